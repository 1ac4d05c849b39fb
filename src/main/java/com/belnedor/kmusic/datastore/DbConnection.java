/*
 * Stores favourite songs and saved playlists in two SQLite tables, each row an id key plus the
 * item written as JSON text. The public methods go through three private helpers. save writes a
 * row and replaces any row with the same id. exists checks for an id. readAll returns every data
 * column in insertion order, and the getters turn those back into objects with Gson.
 */
package com.belnedor.kmusic.datastore;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.belnedor.kmusic.model.Playlist;
import com.belnedor.kmusic.model.Song;
import com.belnedor.kmusic.model.Video;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Favourite songs and "my list" playlists, each row an id and the item as JSON.
 */
public class DbConnection extends SQLiteOpenHelper {
    private static final String DB_NAME = "kmusic.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE_FAVOURITE = "favourite";
    private static final String TABLE_MY_LIST = "my_list";
    private static final String COL_ID = "id";
    private static final String COL_DATA = "data";

    public DbConnection(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is the primary key, so each table holds at most one row per id; the replace in save
        // relies on this.
        db.execSQL("CREATE TABLE " + TABLE_FAVOURITE + " (" + COL_ID + " TEXT PRIMARY KEY, " + COL_DATA + " TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_MY_LIST + " (" + COL_ID + " TEXT PRIMARY KEY, " + COL_DATA + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<Song> getFavourites() {
        ArrayList<Song> list = new ArrayList<>();
        for (String json : readAll(TABLE_FAVOURITE)) {
            // Songs come back in the order readAll gives, which is the order they were last
            // written.
            list.add(new Gson().fromJson(json, Song.class));
        }
        return list;
    }

    public void saveFavorited(Song song) {
        // Saving a song that is already a favourite overwrites its row with the new JSON instead
        // of adding a second one.
        save(TABLE_FAVOURITE, song.id, song.toJSon());
    }

    public boolean isFavorited(String songId) {
        return exists(TABLE_FAVOURITE, songId);
    }

    public void unFavorite(String songId) {
        // Deleting an id that is not stored removes nothing and raises no error.
        getWritableDatabase().delete(TABLE_FAVOURITE, COL_ID + " = ?", new String[]{songId});
    }

    public void clearFavorites() {
        getWritableDatabase().delete(TABLE_FAVOURITE, null, null);
    }

    public ArrayList<Playlist> getMyList() {
        ArrayList<Playlist> list = new ArrayList<>();
        for (String json : readAll(TABLE_MY_LIST)) {
            list.add(new Gson().fromJson(json, Playlist.class));
        }
        return list;
    }

    public void saveMyList(Video video) {
        // A Video is stored as the Playlist it converts to, under that playlist's id.
        saveMyList(video.convertToPlaylist());
    }

    public void saveMyList(Playlist playlist) {
        save(TABLE_MY_LIST, playlist.id, playlist.toJSon());
    }

    public boolean isSavedMyList(String id) {
        return exists(TABLE_MY_LIST, id);
    }

    public void deleteMyList(String id) {
        getWritableDatabase().delete(TABLE_MY_LIST, COL_ID + " = ?", new String[]{id});
    }

    public void deleteAllMyList() {
        getWritableDatabase().delete(TABLE_MY_LIST, null, null);
    }

    private void save(String table, String id, String json) {
        ContentValues values = new ContentValues();
        values.put(COL_ID, id);
        values.put(COL_DATA, json);
        // CONFLICT_REPLACE deletes the old row with the same id and inserts a new one, so the row
        // gets a new rowid and moves to the end of readAll's order. For example, favourites A, B,
        // C become B, C, A after A is saved again.
        getWritableDatabase().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private boolean exists(String table, String id) {
        Cursor cursor = getReadableDatabase().query(table, new String[]{COL_ID}, COL_ID + " = ?",
                new String[]{id}, null, null, null);
        try {
            // moveToFirst is true only when the query matched a row; the finally block closes the
            // cursor whether this returns or throws.
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    private ArrayList<String> readAll(String table) {
        ArrayList<String> list = new ArrayList<>();
        // Ordering by rowid returns rows oldest write first; an empty table gives an empty list,
        // not null.
        Cursor cursor = getReadableDatabase().query(table, new String[]{COL_DATA}, null, null, null, null, "rowid");
        try {
            while (cursor.moveToNext()) {
                // Column 0 is data, the only column queried.
                list.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
