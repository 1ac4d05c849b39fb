/*
 * View-model for one Playlist item in a bound list: it exposes title, image, a formatted count and
 * a computed height to the item layout. Taps and popup-menu choices are forwarded to the listener
 * held by BaseAdapterVM, together with this item's position. The listener must implement
 * IOnItemClickedListener for taps and ItemMenuActionListener for menu choices, since it is cast to
 * each. setData lets a reused view-model switch to another playlist and refresh its bindings.
 */
package com.belnedor.kmusic.main.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.base.vm.BaseAdapterVM;
import com.belnedor.kmusic.configs.Global;
import com.belnedor.kmusic.listener.IOnClickListener;
import com.belnedor.kmusic.listener.IOnItemClickedListener;
import com.belnedor.kmusic.listener.IOnMenuItemClick;
import com.belnedor.kmusic.listener.ItemMenuActionListener;
import com.belnedor.kmusic.model.Playlist;
import com.belnedor.kmusic.util.AppUtil;

public class ItemPlaylistVM extends BaseAdapterVM implements IOnClickListener {

    private Playlist item;
    private int margin;
    private int height;

    public ItemPlaylistVM(Context self, Object object, int position) {
        super(self, position);
        item = (Playlist) object;
        // Integer math left to right, so a 1080 px wide screen gives 1080/2=540, ×3=1620, /4=405
        // px; the context must be an Activity.
        height = AppUtil.getScreenWidth((Activity)self)/2 * 3/4;
        margin = AppUtil.convertDpToPixel(8);
    }

    public String getTitle() {
        return item.title;
    }

    public String getImage() {
        return item.image;
    }

    public String getCount() {
        // The count is formatted through the bind_count resource pattern rather than shown raw.
        String format = self.getString(R.string.bind_count);
        return String.format(format, item.count);
    }

    public int getHeight() {
        return height;
    }

    @Override
    public void setData(Object object) {
        // notifyChange makes every bound getter re-read the new playlist.
        item = (Playlist) object;
        notifyChange();
    }

    @Override
    public void onClick(View view) {
        if (listener != null) ((IOnItemClickedListener) listener).onItemClicked(view, position);
        Bundle bundle = new Bundle();
        bundle.putParcelable("PREF_KEY_OBJECT", item);
    }

    public void onClickActionMore(View view) {
        // Inside this callback, item is the chosen MenuItem and shadows the Playlist field.
        Global.showPopupMenu(self, view, R.menu.playlist_item, new IOnMenuItemClick() {
            @Override
            public void onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_add_to_mylist:
                        ((ItemMenuActionListener) listener).onClickAddToList(position);
                        break;
                    case R.id.action_watch:
                        ((ItemMenuActionListener) listener).onClickWatch(position);
                        break;
                }
            }
        });
    }
}
