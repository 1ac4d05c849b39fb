/*
 * Gives every bound activity one fixed creation order and forwards three lifecycle calls to its
 * view model. onCreate lets the subclass prepare, takes the view model, binds the layout to it,
 * and then hands control back through onViewCreated, when the binding field is ready.
 */
package com.belnedor.kmusic.base.view;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.belnedor.kmusic.BR;
import com.belnedor.kmusic.base.vm.BaseViewModel;

/**
 * Activity whose layout getLayoutInflate() is bound to getViewModel(); the view model gets the
 * activity's onResume, onPause and onStop.
 */
public abstract class BaseActivityBinding extends AbstractActivity {
    protected ViewDataBinding binding;
    private BaseViewModel viewModel;

    protected abstract BaseViewModel getViewModel();

    protected abstract ToolbarType getToolbarType();

    protected abstract void onPrepareCreateView();

    protected abstract int getLayoutInflate();

    protected abstract void onViewCreated();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before getViewModel and before the layout is set, so anything the view model or the
        // layout needs can be prepared here.
        onPrepareCreateView();
        viewModel = getViewModel();
        binding = DataBindingUtil.setContentView(this, getLayoutInflate());
        // The layout must declare a variable named viewModel; for any other id, setVariable
        // returns false and nothing is bound.
        binding.setVariable(BR.viewModel, viewModel);
        onViewCreated();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getViewModel must not return null: onResume, onPause and onStop call the view model
        // without a check.
        viewModel.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewModel.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewModel.onStop();
    }
}
