/*
 * Shows one album's songs in a list, with the album title in the bar and the action menu hidden.
 * newInstance stores the album as JSON in the arguments, and initialize reads it back. The album
 * is then handed to AlbumVM in getViewModel and used again in setUpRecyclerView, so initialize
 * must run before getViewModel, and getViewModel before setUpRecyclerView.
 */
package com.belnedor.kmusic.main.album;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.base.view.BaseListFragmentNavBinding;
import com.belnedor.kmusic.base.view.SingleAdapter;
import com.belnedor.kmusic.base.vm.BaseViewModel;
import com.belnedor.kmusic.main.home.ItemSongsVM;
import com.belnedor.kmusic.model.Album;
import com.google.gson.Gson;

/**
 * An album's cover and its numbered songs.
 */
public class AlbumFragment extends BaseListFragmentNavBinding {
    private static final String KEY_OBJECT = "OBJECT";
    private AlbumVM viewModel;
    private Album album;

    public static AlbumFragment newInstance(Album album) {
        Bundle args = new Bundle();
        // Keeping the album in the arguments lets a recreated fragment get it back.
        args.putString(KEY_OBJECT, album.toJSon());
        AlbumFragment fragment = new AlbumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initialize() {
        album = new Gson().fromJson(getArguments().getString(KEY_OBJECT), Album.class);
    }

    @Override
    protected int getLayoutInflate() {
        return R.layout.fragment_album;
    }

    @Override
    protected BaseViewModel getViewModel() {
        viewModel = new AlbumVM(self, album);
        return viewModel;
    }

    @Override
    protected void setUpRecyclerView(RecyclerView rcvData) {
        setTitle(album.title);
        showHideActionMenu(false);
        // Rows use item_song_album, numbered by ItemSongsVM.getNum; taps and menu items go to the
        // view model's action listener by position.
        rcvData.setAdapter(new SingleAdapter(self, R.layout.item_song_album, viewModel.getListData(), ItemSongsVM.class, viewModel.getActionListener()));
    }
}
