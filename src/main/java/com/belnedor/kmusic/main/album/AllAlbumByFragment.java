/*
 * Shows a titled, two-column grid of albums for one home row. newInstance puts the title and
 * position in the arguments. The whole Bundle goes to AllAlbumByVM, which reads the position to
 * decide what to load, while the title goes to the bar.
 */
package com.belnedor.kmusic.main.album;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.base.view.BaseListFragmentNavBinding;
import com.belnedor.kmusic.base.view.SingleAdapter;
import com.belnedor.kmusic.base.vm.BaseViewModel;
import com.belnedor.kmusic.main.home.ItemAlbumVM;

/**
 * Two-column grid of the new, hot or top albums (KEY_POSITION 1, 2 or 3), paged by AllAlbumByVM.
 */
public class AllAlbumByFragment extends BaseListFragmentNavBinding {
    private static final String KEY_POSITION = "KEY_POSITION";
    private static final String KEY_TITLE = "KEY_TITLE";
    private AllAlbumByVM viewModel;

    public static AllAlbumByFragment newInstance(String title, int position) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putInt(KEY_POSITION, position);
        AllAlbumByFragment fragment = new AllAlbumByFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initialize() {
    }

    @Override
    protected BaseViewModel getViewModel() {
        viewModel = new AllAlbumByVM(self, getArguments());
        return viewModel;
    }

    @Override
    protected void setUpRecyclerView(RecyclerView rcvData) {
        setTitle(getArguments().getString(KEY_TITLE));
        showHideActionMenu(false);
        // Two columns match ItemAlbumVM, which makes each cell as tall as half the screen width.
        rcvData.setLayoutManager(new GridLayoutManager(self, 2));
        // No listener is passed, because ItemAlbumVM posts its own tap event.
        rcvData.setAdapter(new SingleAdapter(self, R.layout.item_album, viewModel.getListData(), ItemAlbumVM.class));
    }
}
