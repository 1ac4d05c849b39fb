/*
 * Feeds one album's title, cover, song count and cell height to its row, and on a tap posts
 * ItemAlbumClicked carrying the album, which MainActivity turns into AlbumFragment. setData lets a
 * recycled row take a new album, and notifyChange refreshes every bound field.
 */
package com.belnedor.kmusic.main.home;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.base.vm.BaseAdapterVM;
import com.belnedor.kmusic.configs.Global;
import com.belnedor.kmusic.model.Album;
import com.belnedor.kmusic.util.AppUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds one Album into item_album and item_album_home; a tap opens the album's songs.
 */
public class ItemAlbumVM extends BaseAdapterVM {

    private Album item;
    private int height;

    /**
     * self must be an Activity, because the constructor casts it to measure the screen.
     */
    public ItemAlbumVM(Context self, Object object, int position) {
        super(self, position);
        item = (Album) object;
        // Square cells in a two-column grid.
        height = AppUtil.getScreenWidth((Activity) self) / 2;
    }

    public String getName() {
        return item.title;
    }

    public String getImage() {
        return item.image;
    }

    public String getSongCount() {
        // bind_count is a format string filled with the album's count.
        return String.format(self.getString(R.string.bind_count), item.count);
    }

    /**
     * For example, on a 1080-pixel-wide screen this returns 540.
     */
    public int getHeight() {
        return height;
    }

    @Override
    public void setData(Object object) {
        item = (Album) object;
        notifyChange();
    }

    public void onItemClicked(View view) {
        EventBus.getDefault().post(new Global.ItemAlbumClicked(item));
    }
}
