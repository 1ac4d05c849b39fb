/*
 * Holds the RecyclerView of the _base_list layout together with a view model typed only as
 * BaseViewModel, and provides static inflate and bind factories for that layout. Overloads without
 * a DataBindingComponent fill in DataBindingUtil's default and forward, so each path ends in one
 * DataBindingUtil call with R.layout._base_list. The constructor stores the view it is given; the
 * subclass maps it and decides what setViewModel does, which in BaseListBindingImpl is only to
 * store the value.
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
 * Base binding for the _base_list layout: a bare list, and the viewModel variable (any screen view model).
 */
public abstract class BaseListBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView rcvData;
    /**
     * Declared as BaseViewModel, so any screen view model fits; getViewModel returns whatever the
     * subclass last stored, or null before the first set.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed fields;
     * BaseListBindingImpl passes 0.
     */
    protected BaseListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView rcvData
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvData = rcvData;
    }
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The type argument sets the return type, so no cast is written here; a binding of another
        // class for this layout id would still fail with ClassCastException where the result is
        // assigned.
        return DataBindingUtil.<BaseListBinding>inflate(inflater, R.layout._base_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BaseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach: the caller adds the returned root view to its hierarchy.
        return DataBindingUtil.<BaseListBinding>inflate(inflater, R.layout._base_list, null, false, bindingComponent);
    }
    public static BaseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of an inflated _base_list layout.
     */
    public static BaseListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (BaseListBinding)bind(bindingComponent, view, R.layout._base_list);
    }
}
