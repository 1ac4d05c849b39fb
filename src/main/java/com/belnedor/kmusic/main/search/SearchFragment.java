/*
 * Shows the song results for a search term handed in by the caller. newInstance nests the caller's
 * bundle under KEY_SEARCH, and initialize unwraps it into bundle. getViewModel then gives that
 * bundle to a SearchVM, which loads the first page. setUpRecyclerView reads the term from the same
 * bundle for the title and binds the view model's list to a song adapter. Both of those read
 * bundle, so they need initialize to have run first.
 */
package com.belnedor.kmusic.main.search;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.base.view.BaseListFragmentNavBinding;
import com.belnedor.kmusic.base.view.SingleAdapter;
import com.belnedor.kmusic.base.vm.BaseViewModel;
import com.belnedor.kmusic.main.home.ItemSongsVM;

public class SearchFragment extends BaseListFragmentNavBinding {
    public static final String KEY_SEARCH = "KEY_SEARCH";
    public static SearchFragment newInstance(Bundle bundle) {
        Bundle args = new Bundle();
        args.putBundle(KEY_SEARCH,bundle);
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private SearchVM viewModel;
    private Bundle bundle;
    @Override
    protected BaseViewModel getViewModel() {
        viewModel = new SearchVM(self,bundle);
        return viewModel;
    }

    @Override
    protected void setUpRecyclerView(RecyclerView mRecyclerView) {
        // The term is read with KEY_SEARCH inside the nested bundle, so the caller must store it
        // under that same key. SearchVM reads it the same way.
        String title = bundle.getString(KEY_SEARCH);
        setTitle(String.format(getString(R.string.search_result_with), title));
        showHideActionMenu(false);
        mRecyclerView.setAdapter(new SingleAdapter(self, R.layout.item_song, viewModel.getListData(), ItemSongsVM.class, viewModel.getActionListener()));
    }

    @Override
    protected void initialize() {
        bundle = getArguments().getBundle(KEY_SEARCH);
    }
}
