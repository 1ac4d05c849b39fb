/*
 * Fragment base that binds its layout to a view model. onCreateView calls initialize, takes the
 * view model from getViewModel, inflates and binds getLayoutInflate(), then passes the root to
 * initView; onResume, onPause and onStop are later forwarded to the same view model.
 */
package com.belnedor.kmusic.base.view;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnedor.kmusic.BR;
import com.belnedor.kmusic.base.vm.BaseViewModel;

/**
 * Screen whose layout getLayoutInflate() is bound to getViewModel(); the view model gets the
 * screen's onResume, onPause and onStop.
 */
public abstract class BaseFragmentBinding extends Fragment {
    protected Activity self;
    protected ViewDataBinding binding;
    private BaseViewModel viewModel;

    protected abstract void initialize();

    protected abstract BaseViewModel getViewModel();

    protected abstract void initView(View view);

    protected abstract int getLayoutInflate();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        self = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initialize and getViewModel run each time the view is created, for example again after a
        // return from the back stack, and the returned view model replaces the previous one.
        initialize();
        viewModel = getViewModel();
        binding = DataBindingUtil.inflate(inflater, getLayoutInflate(), container, false);
        binding.setVariable(BR.viewModel, viewModel);
        // initView gets the bound root, so views it looks up already carry the view model's values
        // once the binding executes.
        initView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // getViewModel must not return null: these forwards call the view model without a check.
        viewModel.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.onStop();
    }
}
