/*
 * Row view model for one saved playlist in PlaylistAdapter. It exposes the title, image, formatted
 * count and a row height for data binding. A click posts ItemPlaylistClicked and makes this
 * playlist the one songs are added to.
 */
package com.belnedor.kmusic.main.playlist;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.base.vm.BaseAdapterVM;
import com.belnedor.kmusic.configs.Global;
import com.belnedor.kmusic.listener.IOnClickListener;
import com.belnedor.kmusic.main.playlist.addplaylist.PlaylistProcessing;
import com.belnedor.kmusic.model.Playlist;
import com.belnedor.kmusic.util.AppUtil;

import org.greenrobot.eventbus.EventBus;

public class ItemPlaylistVideoVM extends BaseAdapterVM implements IOnClickListener {
    private Playlist item;
    private int margin = 0, height;

    public ItemPlaylistVideoVM(Context context, Object object, int position) {
        super(context, position);
        this.item = (Playlist) object;
        // Integer arithmetic on the screen width: half, then times 3, then divided by 4. A 1080px
        // screen gives 540, then 1620, then 405.
        height = AppUtil.getScreenWidth((Activity) context) / 2 * 3 / 4;
        margin = AppUtil.convertDpToPixel(8);
    }

    /**
     * Leaves item null and height 0 until setData supplies a playlist.
     */
    public ItemPlaylistVideoVM(Context context) {
        super(context);
    }

    public String getTitle() {
        return item.title;
    }

    public String getImage() {
        return item.image;
    }

    public String getCount() {
        // The bind_videos_count string resource supplies the format and item.count fills it.
        return String.format(self.getString(R.string.bind_videos_count), item.count);
    }

    @Override
    public void setData(Object object) {
        this.item = (Playlist) object;
        // Tells the binding that every property may have changed, so the title, image and count
        // redraw for the new playlist.
        notifyChange();
    }

    public int getHeight() {
        return height;
    }

    @Override
    public void onClick(View view) {
        EventBus.getDefault().post(new Global.ItemPlaylistClicked(item));
        PlaylistProcessing.setPlaylistAdding(item);
    }

    public void onClickActionMore(View view) {
    }
}
