/*
 * Supplies the detail screen's data bindings and song actions for one Playlist, whose songs it
 * reloads from DataStoreManager by id. Play actions hand songs to QueueManager and post
 * HomeSongItemClicked. Removal edits the playlist's song list, saves it and broadcasts a refresh,
 * which comes back through onMessageEvent as a reload.
 */
package com.belnedor.kmusic.main.playlist.detail;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.belnedor.kmusic.AppController;
import com.belnedor.kmusic.R;
import com.belnedor.kmusic.base.vm.BaseViewModelList;
import com.belnedor.kmusic.configs.Global;
import com.belnedor.kmusic.datastore.DataStoreManager;
import com.belnedor.kmusic.listener.ItemMenuActionSongListener;
import com.belnedor.kmusic.main.playlist.addplaylist.PlaylistProcessing;
import com.belnedor.kmusic.model.Playlist;
import com.belnedor.kmusic.model.Song;
import com.belnedor.kmusic.player.QueueManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View model for the playlist detail screen. It registers on EventBus when constructed and again
 * on resume, and unregisters in onStop.
 */
public class PlaylistVM extends BaseViewModelList implements ItemMenuActionSongListener {

    Playlist playlist;

    public PlaylistVM(Context context, Playlist playlist) {
        super(context);
        this.playlist = playlist;
        EventBus.getDefault().register(this);
        // Loads the first page at once, so the list is filled before the screen binds to it.
        getData(1);
    }

    public String getTitle() {
        return playlist.title;
    }

    public String getImage() {
        return playlist.image;
    }

    public String getThumb() {
        return playlist.image;
    }

    public String getDescription() {
        return playlist.description;
    }

    /**
     * getShowButtonAdd and getShowList are complementary: count 0 shows the add button and hides
     * the list, and any higher count does the reverse.
     */
    public int getShowButtonAdd() {
        return playlist.count > 0 ? View.GONE : View.VISIBLE;
    }

    public int getShowList() {
        return playlist.count > 0 ? View.VISIBLE : View.GONE;
    }

    public String getItemsCount() {
        // bind_count is a format string that receives the count as its argument.
        return String.format(self.getString(R.string.bind_count), playlist.count);
    }

    public void onClickAddSongs(View view) {
        // Empties the shared list, so adding starts from no songs; the fragment's menu path
        // instead pre-fills it with the playlist's songs.
        PlaylistProcessing.getSongs().clear();
        PlaylistProcessing.setPlaylistAdding(playlist);
        EventBus.getDefault().post(new Global.AddSongsToPlaylist());
        Log.e("data", "add song:");
    }

    public void onClickPlay(View view) {
        // The whole displayed list becomes the new queue, whereas onClickWatch queues a single
        // song.
        QueueManager.getInstance().addNewQueue((ArrayList) getListData());
        EventBus.getDefault().post(new Global.HomeSongItemClicked());
        Log.e("data", "list song:" + getListData().size());
    }

    @Override
    public void onClickWatch(int position) {
        QueueManager.getInstance().addNewQueue((Song) getListData().get(position));
        EventBus.getDefault().post(new Global.HomeSongItemClicked());
    }

    @Override
    public void onClickAddToQueue(int position) {
        //Not implement
    }

    @Override
    public void onClickRemoveFromPlaylist(int position) {
        // Only positions up to the last index are accepted: with 3 songs, 0 to 2 pass and 3 is
        // ignored.
        if(position <= playlist.getSongs().size()-1) {
            ArrayList<Song> songs = playlist.getSongs();
            songs.remove(position);
            playlist.count = songs.size();
            playlist.setSongs(songs);
            DataStoreManager.updatePlaylistPosition(playlist);
            notifyChange();
            // The broadcast also reaches this view model's own subscriber while registered, which
            // reloads the list from the store.
            AppController.sendRefreshPlaylist();
        }
    }

    @Override
    public void onClickDelete(int position) {
        //Not implement
    }

    @Override
    public void getData(int page) {
        // Songs are reloaded from the store by id and kept on the playlist object, so a removal
        // index and a save meet the list on display; count follows them.
        ArrayList<Song> songs = DataStoreManager.getPlaylistById(playlist.id).getSongs();
        playlist.setSongs(songs);
        playlist.count = songs.size();
        setListData(songs);
        checkLoadingMoreComplete(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // No refresh events arrive after this until onResume registers again.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Global.RefreshListPlaylist refreshListPlaylist) {
        refreshData(1);
    }

    /**
     * Same reload as getData, plus notifyChange so bindings that read count, such as the
     * visibilities and the item count, update.
     */
    public void refreshData(int page) {
        ArrayList<Song> songs = DataStoreManager.getPlaylistById(playlist.id).getSongs();
        playlist.setSongs(songs);
        playlist.count = songs.size();
        setListData(songs);
        checkLoadingMoreComplete(page);
        notifyChange();
    }

}
