/*
 * Wraps one Android SharedPreferences file, opened in private mode from the context passed to the
 * constructor. Each typed put opens an editor, writes one value and commits synchronously. Each
 * get reads with a fixed default (0, "", false or 0f) unless the String overload supplies one. The
 * preferences are fetched from the context again on every call rather than being held in a field.
 */
package com.belnedor.kmusic.datastore;

import android.content.Context;
import android.content.SharedPreferences;

public class MySharedPreferences {
    /**
     * All types share this one file, so keys must be unique across types; reading a key with the
     * getter for a different type throws ClassCastException.
     */
    private static final String APP_PREFERENCES = "APP_PREFERENCES";
    private String TAG = getClass().getSimpleName();
    private Context mContext;

    private MySharedPreferences() {
    }

    public MySharedPreferences(Context context) {
        // The context must be non-null before any put or get is called.
        this.mContext = context;
    }

    public void putLongValue(String key, long value) {
        SharedPreferences.Editor editor = mContext.getSharedPreferences(APP_PREFERENCES,
                Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        // commit blocks until the value is written to disk, and its boolean result is ignored
        // here.
        editor.commit();
    }

    public long getLongValue(String key) {
        SharedPreferences preferences = mContext.getSharedPreferences(APP_PREFERENCES,
                Context.MODE_PRIVATE);
        return preferences.getLong(key, 0);
    }

    public void putIntValue(String key, int value) {
        SharedPreferences.Editor editor = mContext.getSharedPreferences(APP_PREFERENCES,
                Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public int getIntValue(String key) {
        SharedPreferences preferences = mContext.getSharedPreferences(APP_PREFERENCES,
                Context.MODE_PRIVATE);
        return preferences.getInt(key, 0);
    }

    public void putStringValue(String key, String value) {
        SharedPreferences.Editor editor = mContext.getSharedPreferences(APP_PREFERENCES,
                Context.MODE_PRIVATE).edit();
        // In Android, passing a null value to putString removes the key.
        editor.putString(key, value);
        editor.commit();
    }

    public String getStringValue(String key) {
        SharedPreferences preferences = mContext.getSharedPreferences(APP_PREFERENCES,
                Context.MODE_PRIVATE);
        // Returns "" when the key is missing, so a missing key cannot be told apart from a stored
        // empty string.
        return preferences.getString(key, "");
    }

    public String getStringValue(String key, String defaultval) {
        SharedPreferences preferences = mContext.getSharedPreferences(APP_PREFERENCES,
                Context.MODE_PRIVATE);
        return preferences.getString(key, defaultval);
    }

    public void putBooleanValue(String key, Boolean value) {
        SharedPreferences.Editor editor = mContext.getSharedPreferences(APP_PREFERENCES,
                Context.MODE_PRIVATE).edit();
        // The Boolean is unboxed here, so a null value throws NullPointerException.
        editor.putBoolean(key, value);
        editor.commit();
    }

    public boolean getBooleanValue(String key) {
        SharedPreferences preferences = mContext.getSharedPreferences(APP_PREFERENCES,
                Context.MODE_PRIVATE);
        // Returns false when the key is missing, so a flag counts as off until it is first saved.
        return preferences.getBoolean(key, false);
    }

    public void putFloatValue(String key, float value) {
        SharedPreferences.Editor editor = mContext.getSharedPreferences(APP_PREFERENCES,
                Context.MODE_PRIVATE).edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    public float getFloatValue(String key) {
        SharedPreferences preferences = mContext.getSharedPreferences(APP_PREFERENCES,
                Context.MODE_PRIVATE);
        return preferences.getFloat(key, 0);
    }
}
