/*
 * Queue row view model that keeps the parent song-row behaviour and only changes the action button
 * to open the queue download popup menu.
 */
package com.belnedor.kmusic.main.player;

import android.content.Context;
import android.view.View;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.main.home.ItemSongsVM;

public class ItemSongQueueVM extends ItemSongsVM {
    public ItemSongQueueVM(Context context, Object object, int position) {
        super(context, object, position);
    }

    @Override
    public void onClickAction(View view) {
        showPopupMenu(view, R.menu.menu_action_song_queue_download);
    }
}
