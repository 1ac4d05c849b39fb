/*
 * Keeps the app's persisted state in two stores reached through getInstance(): a key-value
 * preference store for small values and a database connection for favourites and "my list"
 * entries. The user, the channel and the user's playlists are stored as JSON text. Playlist writes
 * rewrite the whole list: getListPlaylist decodes the stored JSON array, the caller edits the list
 * in memory, and the full list is encoded again with Gson under PREF_DATA_LIST_PLAYLIST. The
 * premium flag is a field of the stored user rather than its own key, so premium calls read,
 * change and rewrite that user.
 */
package com.belnedor.kmusic.datastore;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belnedor.kmusic.model.Playlist;
import com.belnedor.kmusic.model.Song;
import com.belnedor.kmusic.model.User;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataStoreManager extends BaseDataStore {

    private static final String TAG = DataStoreManager.class.getSimpleName();

    private static final String PREF_USER = "PREF_USER";
    private static final String PREF_PREMIUM = "PREF_PREMIUM";
    private static final String PREF_TOKEN_USER = "PREF_TOKEN_USER";
    private static final String PREF_DATA_CHANNEL = "PREF_DATA_CHANNEL";
    private static final String PREF_SETTINGS_NOTIFY = "PREF_SETTINGS_NOTIFY";
    private static final String PREF_SETTINGS_KEEP_SCREEN = "PREF_SETTINGS_KEEP_SCREEN";
    private static final String PREF_DATA_VIDEO_IN_PLAYLIST = "PREF_DATA_VIDEO_IN_PLAYLIST";
    private static final String PREF_SETTINGS_NOTIFY_MESSAGE = "PREF_SETTINGS_NOTIFY_MESSAGE";
    private static final String PREF_DATA_LIST_PLAYLIST = "PREF_DATA_LIST_PLAYLIST";

    public static void saveUser(User user) {
        // A null user is ignored, so whatever user was stored before stays in place.
        if(user == null) {
            return;
        }
        String jSon = user.toJSon();
        getInstance().sharedPreferences.putStringValue(PREF_USER, jSon);
    }

    public static void removeUser() {
        // Writes null under the user key instead of using a separate remove call.
        getInstance().sharedPreferences.putStringValue(PREF_USER, null);
    }

    public static User getUser() {
        String jSon = getInstance().sharedPreferences.getStringValue(PREF_USER);
        // Each call decodes a new User with Gson, so changes to the returned object are kept only
        // after they are passed back to saveUser.
        User user = (new Gson()).fromJson(jSon, User.class);
        return user;
    }

    public static void savePremium(boolean enable) {
        // Depends on a user already being stored, because the flag is set on the decoded user and
        // the whole user is then written back.
        User user = getUser();
        user.setPremium(enable);
        saveUser(user);
    }

    public static boolean isPremium() {
        // Rereads and decodes the stored user on every call instead of caching it.
        User user = getUser();
        return user.isPremium();
    }

    public static boolean isNotPremium() {
        User user = getUser();
        return !user.isPremium();
    }

    public static void saveToken(String token) {
        getInstance().sharedPreferences.putStringValue(PREF_TOKEN_USER, token);
    }

    public static String getToken() {
        return getInstance().sharedPreferences.getStringValue(PREF_TOKEN_USER);
    }

    public static String getTokenFCM() {
        // Uses a literal key that is not among the constants above, and falls back to "" when no
        // value is stored.
        return getInstance().sharedPreferences.getStringValue("PREF_TOKEN_FCM", "");
    }

    public static void saveSettingsNotify(boolean status) {
        getInstance().sharedPreferences.putBooleanValue(PREF_SETTINGS_NOTIFY, status);
    }

    public static boolean getSettingsNotify() {
        return getInstance().sharedPreferences.getBooleanValue(PREF_SETTINGS_NOTIFY);
    }

    public static void saveSettingsNotifyMessage(boolean status) {
        getInstance().sharedPreferences.putBooleanValue(PREF_SETTINGS_NOTIFY_MESSAGE, status);
    }

    public static boolean getSettingsNotifyMessage() {
        return getInstance().sharedPreferences.getBooleanValue(PREF_SETTINGS_NOTIFY_MESSAGE);
    }

    public static void setAwakeScreen(boolean status) {
        getInstance().sharedPreferences.putBooleanValue(PREF_SETTINGS_KEEP_SCREEN, status);
    }

    public static boolean isAwakeScreen() {
        return getInstance().sharedPreferences.getBooleanValue(PREF_SETTINGS_KEEP_SCREEN);
    }

    public static ArrayList<Song> getFavourites(){
        // Favourites and "my list" are kept by the database connection, and these methods only
        // forward to it.
        return getInstance().dbConnection.getFavourites();
    }

    public static void saveFavorited(Song song){ getInstance().dbConnection.saveFavorited(song); }

    public static boolean isFavorited(String songId){
        return getInstance().dbConnection.isFavorited(songId);
    }

    public static void unFavorite(String songId){
        getInstance().dbConnection.unFavorite(songId);
    }

    public static void clearFavorites(){
        getInstance().dbConnection.clearFavorites();
    }

    public static ArrayList<Playlist> getMylist(){
        return getInstance().dbConnection.getMyList();
    }

    /**
     * Two overloads let either a Video or a Playlist be saved to "my list".
     */
    public static void saveMyList(com.belnedor.kmusic.model.Video myList){
        getInstance().dbConnection.saveMyList(myList);
    }

    public static void saveMyList(Playlist playList){ getInstance().dbConnection.saveMyList(playList); }

    public static boolean isSavedMyList(String id) {
        return getInstance().dbConnection.isSavedMyList(id);
    }

    public static void deleteMyList(String id) {
        getInstance().dbConnection.deleteMyList(id);
    }

    public static void deleteAllMyList() {
        getInstance().dbConnection.deleteAllMyList();
    }

    // save channel info
    public static void saveChannelInfor(com.belnedor.kmusic.model.Video channel){
        // The channel is encoded by its own toJSon but decoded by Gson, so that output must use
        // field names Gson can map back onto Video.
        getInstance().sharedPreferences.putStringValue(PREF_DATA_CHANNEL, channel.toJSon());
    }

    public static com.belnedor.kmusic.model.Video getChannelInfor(){
        String jSon = getInstance().sharedPreferences.getStringValue(PREF_DATA_CHANNEL);
        return (new Gson()).fromJson(jSon, com.belnedor.kmusic.model.Video.class);
    }

    /**
     * Appends without checking ids, so saving the same playlist twice stores two entries; callers
     * can check isSavedPlayList first.
     */
    public static void saveNewPlaylist(Playlist playlist){
        List<Playlist> list = getListPlaylist();
        if(list == null){
            list = new ArrayList<>();
        }
        list.add(playlist);
        getInstance().sharedPreferences.putStringValue(PREF_DATA_LIST_PLAYLIST,
                (new Gson()).toJson(list));
    }

    public static void updateListPlaylist(List<Playlist> list){
        // Replaces the whole stored array with the given list, keeping its order.
        getInstance().sharedPreferences.putStringValue(PREF_DATA_LIST_PLAYLIST,
                (new Gson()).toJson(list));
    }

    public static Playlist getPlaylistById(String id){
        Playlist playlist = null;
        List<Playlist> list;
        list = DataStoreManager.getListPlaylist();
        if(list == null) {
            return null;
        }
        // Scans the whole list and keeps the last match, so for stored ids [a, b, a] with id "a"
        // the third entry is returned. Every stored playlist needs a non-null id.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).id.equals(id))
                playlist = list.get(i);
        }
        return playlist;
    }

    public static boolean isSavedPlayList(String id){
        List<Playlist> list;
        list = DataStoreManager.getListPlaylist();
        if(list == null) {
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            // Returns on the first match instead of scanning on.
            if (list.get(i).id.equals(id))
                return true;
        }
        return false;
    }

    // get all play list
    public static List<Playlist> getListPlaylist(){
        // "" marks that no list has been stored yet, and in that case an empty list is returned.
        String strPlayList = getInstance().sharedPreferences.getStringValue(PREF_DATA_LIST_PLAYLIST, "");
        // Logs the full stored JSON at error level on every read.
        Log.e(TAG, strPlayList);
        List<Playlist> list = new ArrayList<>();
        if(!strPlayList.equals("")){
            list = getDataList(strPlayList);
        }
        return list;
    }

    /**
     * Parses JSON array text into playlists, mapping each element through Gson.
     */
    public static List<Playlist> getDataList(String data) {
        List<Playlist> list = new ArrayList<>();
        // parse JSON array
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        int maxItem = jsonArray.length();
        Gson gson = new GsonBuilder().create();
        // loop get Array
        for (int i = 0; i < maxItem; i++) {
            // optJSONObject returns null for elements that are not objects, such as numbers,
            // strings or nulls, so those elements are skipped.
            JSONObject jsonObject =  jsonArray.optJSONObject(i);
            if (jsonObject != null) {
                Playlist playlist = gson.fromJson(jsonObject.toString(), Playlist.class);
                list.add(playlist);
            }
        }
        return list;
    }

    public static void updatePlaylistPosition(Playlist playlist){
        // Recomputes the count and the cover before saving. With three songs, count becomes 3 and
        // image becomes the first song's image; with no songs, the old image is kept.
        playlist.count = playlist.getSongs().size();
        if(playlist.getSongs().size() > 0){
            playlist.image = playlist.getSongs().get(0).image;
        }
        List<Playlist> list = getListPlaylist();
        for (int i=0; i<list.size(); i++){
            // Every stored entry with the same id is replaced. If no id matches, nothing is added,
            // and the list is written back unchanged.
            if(list.get(i).id.equals(playlist.id)) {
                list.set(i, playlist);
            }
        }
        getInstance().sharedPreferences.putStringValue(PREF_DATA_LIST_PLAYLIST, (new Gson()).toJson(list));
    }

    public static void removePlaylist(Playlist playlist){
        // Removes the entry whose id matches, then writes the shortened list back.
        List<Playlist> list = getListPlaylist();
        for(int i=0; i<list.size(); i++){
            if(list.get(i).id.equals(playlist.id)){
                list.remove(i);
            }
        }
        getInstance().sharedPreferences.putStringValue(PREF_DATA_LIST_PLAYLIST, (new Gson()).toJson(list));
    }
}
