/*
 * Lets the user type a term into the title field and search songs, instead of receiving the term
 * in arguments. createdAllView wires both the action button and the keyboard's search action to
 * onsearch. onsearch hides the keyboard, keeps the text in keywork, shows it in the field's hint
 * and asks SearchVM for page 1. Results land in the list that the adapter from setUpRecyclerView
 * is bound to. The view model is built without a bundle, so nothing loads until a search runs.
 */
package com.belnedor.kmusic.main.search;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.base.view.BaseListFragmentNavBinding;
import com.belnedor.kmusic.base.view.SingleAdapter;
import com.belnedor.kmusic.base.vm.BaseViewModel;
import com.belnedor.kmusic.main.home.ItemSongsVM;
import com.belnedor.kmusic.util.AppUtil;

public class SearchFragmentNav extends BaseListFragmentNavBinding {
    public static final String KEY_SEARCH = "KEY_SEARCH";
    public static SearchFragmentNav newInstance() {
        Bundle args = new Bundle();
        SearchFragmentNav fragment = new SearchFragmentNav();
        fragment.setArguments(args);
        return fragment;
    }

    protected SearchVM viewModel;
    protected Bundle bundle;
    protected EditText tvTitle;
    /**
     * Holds the last submitted term; stays empty until the first search.
     */
    protected String keywork = "";
    @Override
    protected BaseViewModel getViewModel() {
        viewModel = new SearchVM(self);
        return viewModel;
    }

    @Override
    protected void setUpRecyclerView(RecyclerView mRecyclerView) {
        mRecyclerView.setAdapter(new SingleAdapter(self, R.layout.item_song, viewModel.getListData(), ItemSongsVM.class, viewModel.getActionListener()));
    }

    @Override
    protected void initialize() {

    }

    @Override
    protected void createdAllView(View view) {
        btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onsearch();
            }
        });
        // tvTitle is only assigned here, and onsearch reads it, so the listeners that call
        // onsearch are attached in this same method.
        tvTitle = view.findViewById(R.id.c_tv_title);
        tvTitle.setHint(getString(R.string.enter_to_search));
        tvTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Returning false for any other
                // action, such as done or next, lets the field handle it as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onsearch();
                    return true;
                }
                return false;
            }
        });
    }

    private void onsearch() {
        AppUtil.hideSoftKeyboard(getActivity());
        keywork = tvTitle.getText().toString();
        // The formatted term goes into the hint, not the text, so it only shows once the user
        // clears the field.
        tvTitle.setHint(String.format(getString(R.string.search_result_with),keywork));
        // Always asks for page 1; SearchVM.search sets the list to these results rather than
        // adding to it.
        viewModel.search(1,tvTitle.getText().toString());
    }

    /**
     * Overload for callers that supply the term themselves. It does not update keywork or the
     * hint.
     */
    protected void onsearch(String search) {
        AppUtil.hideSoftKeyboard(getActivity());
        viewModel.search(1,search);
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected int getLayoutInflate() {
        return R.layout.fragment_search;
    }
}
