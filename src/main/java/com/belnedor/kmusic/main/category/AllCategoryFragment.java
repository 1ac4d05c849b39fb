package com.belnedor.kmusic.main.category;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.base.view.BaseListFragmentNavBinding;
import com.belnedor.kmusic.base.view.SingleAdapter;
import com.belnedor.kmusic.base.vm.BaseViewModel;
import com.belnedor.kmusic.main.home.ItemCategoryVM;
import com.belnedor.kmusic.util.AppUtil;

/**
 * Shows every category in a two-column grid, titled all_category, with the action menu hidden.
 * getViewModel creates the AllCategoryVM that setUpRecyclerView then reads. The base class must
 * therefore call getViewModel first, or viewModel is still null.
 */
public class AllCategoryFragment extends BaseListFragmentNavBinding {
    private static final String KEY_OBJECT = "OBJECT";
    AllCategoryVM viewModel;

    @Override
    protected void initialize() {
    }

    public static AllCategoryFragment newInstance() {
        Bundle args = new Bundle();
        AllCategoryFragment fragment = new AllCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseViewModel getViewModel() {
        viewModel = new AllCategoryVM(self);
        return viewModel;
    }

    @Override
    protected void setUpRecyclerView(RecyclerView rcvData) {
        setTitle(R.string.all_category);
        showHideActionMenu(false);
        // Adds 8dp of padding on the left only.
        rcvData.setPadding(AppUtil.convertDpToPixel(8.0F), 0, 0, 0);
        rcvData.setLayoutManager(new GridLayoutManager(self, 2));
        // SingleAdapter binds each entry of the view model's list to item_category_music_new
        // through ItemCategoryVM. Taps go to the view model's action listener.
        rcvData.setAdapter(new SingleAdapter(self, R.layout.item_category_music_new, viewModel.getListData(), ItemCategoryVM.class, viewModel.getActionListener()));
    }
}
