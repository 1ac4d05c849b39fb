/*
 * View model that loads all saved playlists from DataStoreManager into a new list headed by a null
 * placeholder and hands it to the base class through setListData. It reloads whenever a
 * RefreshListPlaylist event arrives on EventBus. Its subscription runs from the constructor or
 * onResume until onStop.
 */
package com.belnedor.kmusic.main.playlist;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.belnedor.kmusic.base.vm.BaseViewModelList;
import com.belnedor.kmusic.configs.Global;
import com.belnedor.kmusic.datastore.DataStoreManager;
import com.belnedor.kmusic.model.Playlist;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListPlaylistVM extends BaseViewModelList {
    private ArrayList<Playlist> playlists;

    public ListPlaylistVM(Context context) {
        super(context);
        // Registered before the first load (and again on resume) so refresh events from the create
        // dialog reach this view model until onStop.
        EventBus.getDefault().register(this);
        getData(1);
    }

    @Override
    public void onItemClicked(View v, int position) {

    }

    @Override
    public void getData(int page) {
        // The page argument is ignored; every call loads the full stored list.
        ArrayList<Playlist> arrPlaylistPref = (ArrayList<Playlist>) DataStoreManager.getListPlaylist();
        playlists = new ArrayList<>();
        // First entry is the "create playlist" header
        playlists.add(null);
        playlists.addAll(arrPlaylistPref);
        // Logs the whole list, header placeholder included, as JSON at error level under the
        // PlaylistVideoVM tag.
        Log.e("PlaylistVideoVM", new Gson().toJson(playlists));
        setListData(playlists);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The guard is needed because the constructor already registered this object, and EventBus
        // rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the reload and setListData run
     * there even if the event was posted elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Global.RefreshListPlaylist refreshListPlaylist) {
        getData(1);
    }
}
