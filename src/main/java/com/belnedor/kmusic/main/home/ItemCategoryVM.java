/*
 * Feeds one category's name and background image to its row, and on a tap posts
 * ItemCategoryClicked with the category, which MainActivity turns into MusicByCategoryFragment.
 * setData swaps in a new category for a recycled row, and notifyChange refreshes all its bindings.
 */
package com.belnedor.kmusic.main.home;

import android.content.Context;
import android.view.View;

import com.belnedor.kmusic.base.vm.BaseAdapterVM;
import com.belnedor.kmusic.configs.Global;
import com.belnedor.kmusic.model.Category;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds one Category into item_category_music(_new); a tap opens the category's songs.
 */
public class ItemCategoryVM extends BaseAdapterVM {

    private Category item;

    public ItemCategoryVM(Context self, Object object, int position) {
        super(self, position);
        item = (Category) object;
    }

    public String getName() {
        return item.name;
    }

    /**
     * The background is the category's image field.
     */
    public String getBackground() {
        return item.image;
    }

    @Override
    public void setData(Object object) {
        item = (Category) object;
        notifyChange();
    }

    public void onItemClicked(View view) {
        EventBus.getDefault().post(new Global.ItemCategoryClicked(item));
    }
}
