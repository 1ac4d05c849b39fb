/*
 * Search screen reused for picking songs to add to a playlist. It inherits the search view model
 * and query handling from SearchFragmentNav and only changes the list setup: it shows the back
 * button, uses the add-to-playlist row layout, and runs an initial search.
 */
package com.belnedor.kmusic.main.playlist;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.base.view.SingleAdapter;
import com.belnedor.kmusic.main.home.ItemSongsVM;
import com.belnedor.kmusic.main.search.SearchFragmentNav;

public class AddSongToPlaylistFragment extends SearchFragmentNav {

    public static AddSongToPlaylistFragment newInstance() {
        Bundle bundle = new Bundle();
        AddSongToPlaylistFragment fragment = new AddSongToPlaylistFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setUpRecyclerView(RecyclerView recyclerView) {
        showHideButtonBack(true);
        // Each row gets an ItemSongsVM built from the view model's shared list and wired to the
        // view model's action listener, so taps on a row are handled by the search view model.
        SingleAdapter adapter = new SingleAdapter(self, R.layout.item_song_add_playlist,
                viewModel.getListData(), ItemSongsVM.class, viewModel.getActionListener());
        recyclerView.setAdapter(adapter);
        onsearch("");  // Show data search default
    }

    @Override
    protected void onFragmentBack() {
        super.onFragmentBack();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
