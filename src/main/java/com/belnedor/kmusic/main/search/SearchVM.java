/*
 * Loads song search results and handles actions on items in the song list. The bundle constructor
 * takes the term from KEY_SEARCH, subscribes to the event bus and fetches page 1 through getData,
 * which adds each page with addListData. search instead sets the list to the results for a new
 * term. Tapping an item starts a new play queue with that song and posts HomeSongItemClicked. A
 * RemoveSong event drops the matching song from the list. Event bus subscription follows onResume
 * and onPause.
 */
package com.belnedor.kmusic.main.search;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.belnedor.kmusic.base.vm.BaseViewModelList;
import com.belnedor.kmusic.configs.Global;
import com.belnedor.kmusic.listener.IOnItemClickedListener;
import com.belnedor.kmusic.listener.ItemMenuActionSongListener;
import com.belnedor.kmusic.model.Song;
import com.belnedor.kmusic.modelmanager.RequestManager;
import com.belnedor.kmusic.network.ApiResponse;
import com.belnedor.kmusic.network.BaseRequest;
import com.belnedor.kmusic.player.QueueManager;
import com.belnedor.kmusic.util.AppUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchVM extends BaseViewModelList implements IOnItemClickedListener, ItemMenuActionSongListener {

    /**
     * Only getData reads this; search does not change it, so getData keeps using the term from the
     * bundle.
     */
    private String keyword = "";
    public SearchVM(Context context) {
        super(context);
    }

    public SearchVM(Context context, Bundle bundle) {
        super(context, bundle);
        // Uses SearchFragment's key, so the bundle must be the inner one that SearchFragment
        // unwrapped from its arguments.
        keyword = bundle.getString(SearchFragment.KEY_SEARCH);
        EventBus.getDefault().register(this);
        getData(1);
    }

    @Override
    public void getData(int page) {
        RequestManager.searchSongs(page,keyword,new BaseRequest.CompleteListener() {
            @Override
            public void onSuccess(ApiResponse response) {
                // When the response reports an error, nothing happens. Only failures that reach
                // onError show a toast.
                if(!response.isError()) {
                    ArrayList<Song> dataArray = (ArrayList<Song>)response.getDataList(Song.class);
                    // Unlike search, this adds to the list through addListData instead of setting
                    // it.
                    addListData(dataArray);
                    checkLoadingMoreComplete(1);
                }
            }

            @Override
            public void onError(String message) {
                AppUtil.showToast(self,message);
            }
        });
    }


    public void search(int page,String strSearch) {
        RequestManager.searchSongs(page,strSearch,new BaseRequest.CompleteListener() {
            @Override
            public void onSuccess(ApiResponse response) {
                if(!response.isError()) {
                    ArrayList<Song> list = (ArrayList<Song>) response.getDataList(Song.class);
                    setListData(list);
                    Log.e("list"," "+new Gson().toJson(list));
                    checkLoadingMoreComplete(1);
                }
            }

            @Override
            public void onError(String message) {
                AppUtil.showToast(self,message);
            }
        });
    }


    @Override
    public void onClickWatch(int position) {
        // position indexes the list the adapter shows, and the cast expects every item there to be
        // a Song.
        QueueManager.getInstance().addNewQueue((Song) getListData().get(position));
        EventBus.getDefault().post(new Global.HomeSongItemClicked());
    }

    @Override
    public void onClickAddToQueue(int position) {

    }

    @Override
    public void onClickRemoveFromPlaylist(int position) {

    }

    @Override
    public void onClickDelete(int position) {

    }


    @Override
    public void onResume() {
        super.onResume();
        // The guard is needed because the bundle constructor already registered this object, and
        // EventBus throws on a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // With the Context-only constructor, this object is not registered until its first
        // onResume.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Global.RemoveSong removeSong) {
        // Removes the song equal to removeSong.object, then sets the same list back through
        // setListData.
        ArrayList listData = getListData();
        listData.remove(removeSong.object);
        setListData(listData);
    }

}
