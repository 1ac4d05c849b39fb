package com.belnedor.kmusic.main.playlist.detail.list;

import android.content.Context;
import android.view.View;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.main.home.ItemSongsVM;

/**
 * One song row of a playlist (item_song_playlist): number, name and artist as a song row shows
 * them; a tap plays it, and its menu takes it out of the playlist.
 */
public class ItemSongPlayListVM extends ItemSongsVM {

    public ItemSongPlayListVM(Context self, Object object, int position) {
        super(self, object, position);
    }

    @Override
    public void onClickAction(View view) {
        showPopupMenu(view, R.menu.menu_song_playlist);
    }
}
