/*
 * Shows one song's details: the Song passed in the intent under KEY_SONG is wrapped in a
 * SongDetailVM, and the activity_song_detail layout is shown without a toolbar; the creation hooks
 * do nothing.
 */
package com.belnedor.kmusic.main.player;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.base.view.AbstractActivity;
import com.belnedor.kmusic.base.view.BaseActivityBinding;
import com.belnedor.kmusic.base.vm.BaseViewModel;
import com.belnedor.kmusic.model.Song;

/**
 * "More info" of a song: its image, title and artist.
 */
public class SongDetailActivity extends BaseActivityBinding {
    public static final String KEY_SONG = "KEY_SONG";

    @Override
    protected BaseViewModel getViewModel() {
        // The starting code must put a Song extra under KEY_SONG, because the view model's getters
        // read its fields directly.
        return new SongDetailVM(this, (Song) getIntent().getParcelableExtra(KEY_SONG));
    }

    @Override
    protected AbstractActivity.ToolbarType getToolbarType() {
        return AbstractActivity.ToolbarType.NONE;
    }

    @Override
    protected void onPrepareCreateView() {
    }

    @Override
    protected int getLayoutInflate() {
        return R.layout.activity_song_detail;
    }

    @Override
    protected void onViewCreated() {
    }
}
