package com.belnedor.kmusic.datastore;

import android.content.Context;

/**
 * The app's storage: preferences and the SQLite database. init is called once by the Application.
 */
public class BaseDataStore {
    private static BaseDataStore instance;

    public MySharedPreferences sharedPreferences;
    public DbConnection dbConnection;

    public static void init(Context context) {
        instance = new BaseDataStore();
        instance.sharedPreferences = new MySharedPreferences(context);
        instance.dbConnection = new DbConnection(context);
    }

    public static BaseDataStore getInstance() {
        return instance;
    }
}
