/*
 * Screen that lists the saved playlists. getViewModel creates the ListPlaylistVM.
 * setUpRecyclerView sets the title, hides the action menu and binds a PlaylistAdapter over that
 * view model's list, with the fragment passed as the item listener.
 */
package com.belnedor.kmusic.main.playlist;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.base.view.BaseListFragmentNavBinding;
import com.belnedor.kmusic.base.vm.BaseViewModel;
import com.belnedor.kmusic.listener.IBaseListener;
import com.belnedor.kmusic.model.Playlist;

import java.util.ArrayList;

public class ListPlaylistFragment extends BaseListFragmentNavBinding implements IBaseListener {
    private ListPlaylistVM listPlaylistVM;

    public static ListPlaylistFragment newInstance() {
        Bundle bundle = new Bundle();
        ListPlaylistFragment fragment = new ListPlaylistFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initialize() {

    }

    @Override
    protected void setUpRecyclerView(RecyclerView recyclerView) {
        this.setTitle(getString(R.string.playlist));
        showHideActionMenu(false);
        // getViewModel must have run first, because listPlaylistVM is assigned only there. The
        // cast relies on ListPlaylistVM having passed an ArrayList of Playlist, with a null at
        // index 0 for the header row.
        PlaylistAdapter adapter = new PlaylistAdapter(self, (ArrayList<Playlist>) listPlaylistVM.getListData(), this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected BaseViewModel getViewModel() {
        listPlaylistVM = new ListPlaylistVM(self);
        return listPlaylistVM;
    }


}
