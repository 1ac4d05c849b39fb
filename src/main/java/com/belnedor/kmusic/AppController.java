/*
 * Keeps process-wide state as the app's Application subclass. onCreate publishes the instance
 * through a static field, then sets up the data store, Volley, interstitial ads, the request
 * singleton and typefaces. The token is read from DataStoreManager on first use and cached, while
 * the video and song lists are created empty on demand and handed out by reference.
 */
package com.belnedor.kmusic;

import android.app.Application;

import com.belnedor.kmusic.configs.Global;
import com.belnedor.kmusic.datastore.BaseDataStore;
import com.belnedor.kmusic.datastore.DataStoreManager;
import com.belnedor.kmusic.model.Song;
import com.belnedor.kmusic.model.Video;
import com.belnedor.kmusic.network.BaseRequest;
import com.belnedor.kmusic.network.VolleyRequestManager;
import com.belnedor.kmusic.util.AdsUtil;
import com.belnedor.kmusic.widgets.textview.TypeFaceUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AppController extends Application {

    /**
     * Null until the system runs onCreate, so getInstance returns null if it is called before
     * then.
     */
    private static AppController instance;
    private String token;
    private int global;

    private ArrayList<Video> playingList;
    private ArrayList<Song> playlistSong;

    public static AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the init calls below, so any of them that go through getInstance already
        // find it set.
        instance = this;
        BaseDataStore.init(this);
        VolleyRequestManager.init(this);
        AdsUtil.initInterstitialAdmob(this);
        BaseRequest.getInstance();
        TypeFaceUtil.getInstant().initTypeFace(this);

    }

    /**
     * Reads the store only while the cache is null; setToken(null) forces a fresh read on the next
     * call.
     */
    public String getToken() {
        if (token == null) {
            token = DataStoreManager.getToken();
        }
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getGlobal() {
        return global;
    }

    public void setGlobal(int global) {
        this.global = global;
    }

    /**
     * Never returns null, and every caller gets the same list object, so edits change the shared
     * list.
     */
    public ArrayList<Video> getPlayingList() {
        if (playingList == null) {
            playingList = new ArrayList<>();
        }
        return playingList;
    }

    public void setPlayingList(ArrayList<Video> playingList) {
        this.playingList = playingList;
    }

    public ArrayList<Song> getPlaylistSong() {
        if (playlistSong == null) {
            playlistSong = new ArrayList<>();
        }
        return playlistSong;
    }

    public void setPlaylistSong(ArrayList<Song> playlistSong) {
        this.playlistSong = playlistSong;
    }

    /**
     * Posts a new RefreshListPlaylist on the default EventBus to its current subscribers.
     */
    public static void sendRefreshPlaylist() {
        EventBus.getDefault().post(new Global.RefreshListPlaylist());
    }
}
