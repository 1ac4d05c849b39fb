/*
 * Shows the songs of one category as a list under the category's name, with the action menu
 * hidden. newInstance writes the Category as JSON into the arguments, and initialize decodes it.
 * It is then handed to MusicByCategoryVM, whose list and action listener feed the item_song
 * adapter.
 */
package com.belnedor.kmusic.main.category;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.base.view.BaseListFragmentNavBinding;
import com.belnedor.kmusic.base.view.SingleAdapter;
import com.belnedor.kmusic.base.vm.BaseViewModel;
import com.belnedor.kmusic.main.home.ItemSongsVM;
import com.belnedor.kmusic.model.Category;
import com.google.gson.Gson;

/**
 * Songs of one category, paged by MusicByCategoryVM.
 */
public class MusicByCategoryFragment extends BaseListFragmentNavBinding {
    private static final String KEY_OBJECT = "OBJECT";
    private MusicByCategoryVM viewModel;
    private Category category;

    public static MusicByCategoryFragment newInstance(Category category) {
        Bundle args = new Bundle();
        args.putString(KEY_OBJECT, category.toJSon());
        MusicByCategoryFragment fragment = new MusicByCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initialize() {
        // Decoding from the arguments gives a recreated fragment the same category back.
        category = new Gson().fromJson(getArguments().getString(KEY_OBJECT), Category.class);
    }

    @Override
    protected BaseViewModel getViewModel() {
        viewModel = new MusicByCategoryVM(self, category);
        return viewModel;
    }

    @Override
    protected void setUpRecyclerView(RecyclerView rcvData) {
        setTitle(category.name);
        showHideActionMenu(false);
        // Row taps and menu items reach the view model's action listener by position.
        rcvData.setAdapter(new SingleAdapter(self, R.layout.item_song, viewModel.getListData(), ItemSongsVM.class, viewModel.getActionListener()));
    }
}
