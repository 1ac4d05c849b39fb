/*
 * Holds the four views of the _base_list_fragment_nav layout, three TextViews and a RecyclerView,
 * plus a view model typed only as BaseViewModel, and provides static inflate and bind factories
 * for that layout. Calls without a DataBindingComponent fill in DataBindingUtil's default and
 * forward to the overloads that take one, so each path ends in a single DataBindingUtil call keyed
 * by R.layout._base_list_fragment_nav. The views arrive through the constructor; a subclass such
 * as BaseListFragmentNavBindingImpl maps them and implements setViewModel.
 */
package com.belnedor.kmusic.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.base.vm.BaseViewModel;

/**
 * Base binding for the _base_list_fragment_nav layout: the list screen with a title bar (back, title, action button) over the list, and the viewModel variable (any screen view model).
 */
public abstract class BaseListFragmentNavBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnAction;
    @NonNull
    public final android.widget.TextView btnBack;
    @NonNull
    public final android.widget.TextView cTvTitle;
    @NonNull
    public final android.support.v7.widget.RecyclerView rcvData;
    /**
     * Any BaseViewModel subtype can be stored here; getViewModel returns it unchanged, or null
     * before one is set.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * Parameters come in field order, not layout order: BaseListFragmentNavBindingImpl passes
     * array indexes 3, 1, 2, 4 for btnAction, btnBack, cTvTitle, rcvData, and 0 as
     * _localFieldCount.
     */
    protected BaseListFragmentNavBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnAction
        , android.widget.TextView btnBack
        , android.widget.TextView cTvTitle
        , android.support.v7.widget.RecyclerView rcvData
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.btnBack = btnBack;
        this.cTvTitle = cTvTitle;
        this.rcvData = rcvData;
    }
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BaseListFragmentNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; with attachToRoot false, root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseListFragmentNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The type argument sets the result type; a binding of another class for this layout id
        // would fail with ClassCastException where it is assigned.
        return DataBindingUtil.<BaseListFragmentNavBinding>inflate(inflater, R.layout._base_list_fragment_nav, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BaseListFragmentNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseListFragmentNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so the caller must place the returned root view itself.
        return DataBindingUtil.<BaseListFragmentNavBinding>inflate(inflater, R.layout._base_list_fragment_nav, null, false, bindingComponent);
    }
    public static BaseListFragmentNavBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of an inflated _base_list_fragment_nav layout.
     */
    public static BaseListFragmentNavBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (BaseListFragmentNavBinding)bind(bindingComponent, view, R.layout._base_list_fragment_nav);
    }
}
