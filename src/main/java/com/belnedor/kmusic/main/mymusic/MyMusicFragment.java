package com.belnedor.kmusic.main.mymusic;

import android.os.Bundle;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.main.playlist.ListPlaylistFragment;

/**
 * Library tab: the user's playlists, shown as ListPlaylistFragment shows them, without a back button.
 */
public class MyMusicFragment extends ListPlaylistFragment {

    public static MyMusicFragment newInstance() {
        Bundle args = new Bundle();
        MyMusicFragment fragment = new MyMusicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutInflate() {
        return R.layout.fragment_mymusic;
    }
}
