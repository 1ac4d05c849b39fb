/*
 * Loads an album's songs from the server page by page, asking for page 1 as soon as it is built
 * and appending each page to the shared list. A tap on a row replaces the play queue with the list
 * that QueueManager.rePosition builds from the songs and the tapped position. It then posts
 * HomeSongItemClicked, on which MainActivity opens the now-playing screen. The add, delete and
 * remove actions do nothing on this screen.
 */
package com.belnedor.kmusic.main.album;

import android.content.Context;
import android.util.Log;

import com.belnedor.kmusic.base.vm.BaseViewModelList;
import com.belnedor.kmusic.configs.Global;
import com.belnedor.kmusic.listener.ItemMenuActionSongListener;
import com.belnedor.kmusic.model.Album;
import com.belnedor.kmusic.model.Song;
import com.belnedor.kmusic.modelmanager.RequestManager;
import com.belnedor.kmusic.network.ApiResponse;
import com.belnedor.kmusic.network.BaseRequest;
import com.belnedor.kmusic.player.QueueManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Paged songs of one album; a tapped row plays the album from that song.
 */
public class AlbumVM extends BaseViewModelList implements ItemMenuActionSongListener {
    private Album album;

    public AlbumVM(Context self, Album album) {
        super(self);
        this.album = album;
        // The first page is asked for from the constructor, before the fragment has set up its
        // list.
        getData(1);
    }

    public String getName() {
        return album.title;
    }

    public String getImage() {
        return album.image;
    }

    @Override
    public void getData(int page) {
        RequestManager.getItemByPlaylist(page, album.id, new BaseRequest.CompleteListener() {
            @Override
            public void onSuccess(ApiResponse response) {
                ArrayList<Song> listSong = (ArrayList<Song>) response.getDataList(Song.class);
                addListData(listSong);
                // total_page is read as text from the response root and parsed to an int for
                // checkLoadingMoreComplete.
                checkLoadingMoreComplete(Integer.parseInt(response.getValueFromRoot("total_page")));
            }

            @Override
            public void onError(String message) {
                // A failed page is only logged; the list keeps the songs it already had.
                Log.d("AlbumVM", message);
            }
        });
    }

    @Override
    public void onClickWatch(int position) {
        QueueManager.getInstance().addNewQueue(QueueManager.rePosition((ArrayList<Song>) getListData(), position));
        // The queue is replaced before the event goes out, so the screen that opens shows the new
        // queue.
        EventBus.getDefault().post(new Global.HomeSongItemClicked());
    }

    @Override
    public void onClickAddToQueue(int position) {

    }

    @Override
    public void onClickDelete(int position) {

    }

    @Override
    public void onClickRemoveFromPlaylist(int position) {

    }
}
