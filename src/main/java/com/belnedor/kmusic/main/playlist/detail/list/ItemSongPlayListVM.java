package com.belnedor.kmusic.main.playlist.detail.list;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.configs.Global;
import com.belnedor.kmusic.listener.IOnMenuItemClick;
import com.belnedor.kmusic.listener.ItemMenuActionSongListener;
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
        Global.showPopupMenu(self, view, R.menu.menu_song_playlist, new IOnMenuItemClick() {
            @Override
            public void onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.action_play:
                        ((ItemMenuActionSongListener) listener).onClickWatch(position);
                        break;
                    case R.id.action_remove_from_playlist:
                        ((ItemMenuActionSongListener) listener).onClickRemoveFromPlaylist(position);
                        break;
                }
            }
        });
    }
}
