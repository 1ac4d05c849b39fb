package com.belnedor.kmusic.main.localmusic;

import android.content.Context;
import android.view.View;

import com.belnedor.kmusic.base.vm.BaseAdapterVM;
import com.belnedor.kmusic.listener.IOnItemClickedListener;
import com.belnedor.kmusic.model.Artist;

/**
 * Binds one Artist into item_artist; a tap goes to the list's IOnItemClickedListener.
 */
public class ItemArtistVM extends BaseAdapterVM {
    private Artist item;

    public ItemArtistVM(Context self, Object object, int position) {
        super(self, position);
        item = (Artist) object;
    }

    public String getName() {
        return item.name;
    }

    public String getImage() {
        return item.image;
    }

    /** An Artist carries no song count, so the count line stays empty. */
    public String getItemCount() {
        return "";
    }

    @Override
    public void setData(Object object) {
        item = (Artist) object;
        notifyChange();
    }

    public void onClick(View view) {
        if (listener != null) ((IOnItemClickedListener) listener).onItemClicked(view, position);
    }
}
