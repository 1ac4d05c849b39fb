/*
 * Lists the songs of one category page by page, adding each successful page to the inherited list.
 * The watch action replaces the play queue with the current list positioned at the tapped song,
 * then posts an event. Add-to-queue, delete and remove-from-playlist do nothing.
 */
package com.belnedor.kmusic.main.category;

import android.content.Context;
import android.util.Log;

import com.belnedor.kmusic.base.vm.BaseViewModelList;
import com.belnedor.kmusic.configs.Global;
import com.belnedor.kmusic.listener.ItemMenuActionSongListener;
import com.belnedor.kmusic.model.Category;
import com.belnedor.kmusic.model.Song;
import com.belnedor.kmusic.modelmanager.RequestManager;
import com.belnedor.kmusic.network.ApiResponse;
import com.belnedor.kmusic.network.BaseRequest;
import com.belnedor.kmusic.player.QueueManager;
import com.belnedor.kmusic.util.AppUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MusicByCategoryVM extends BaseViewModelList implements ItemMenuActionSongListener {
    Category item;

    public MusicByCategoryVM(Context self, Category item) {
        super(self);
        // item must be set before getData runs, since the request reads item.id. The constructor
        // sets it before asking for page 1.
        this.item = item;
        getData(1);
    }

    @Override
    public void getData(int page) {
        RequestManager.getItemByCategory(page, item.id, new BaseRequest.CompleteListener() {
            @Override
            public void onSuccess(ApiResponse response) {
                // A response flagged as an error is dropped here without a toast, unlike a failure
                // that reaches onError.
                if (!response.isError()) {
                    ArrayList<Song> listSong = (ArrayList<Song>) response.getDataList(Song.class);
                    addListData(listSong);
                    checkLoadingMoreComplete(Integer.parseInt(response.getValueFromRoot("total_page")));
                }
            }

            @Override
            public void onError(String message) {
                Log.d("MusicByCategoryVM", "can not get video detail");
                AppUtil.showToast(self, message);
            }
        });
    }

    @Override
    public void onClickWatch(int position) {
        // The cast requires getListData to return an ArrayList of Song. The queue is built by
        // QueueManager.rePosition from that list and the tapped position.
        QueueManager.getInstance().addNewQueue(QueueManager.rePosition((ArrayList<Song>) getListData(), position));
        // Posted on the default EventBus so that subscribers elsewhere can react to playback
        // starting from this list.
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
