/*
 * Gives typed access to the fragment_search views and a SearchVM slot. Every inflate overload ends
 * in DataBindingUtil.inflate with R.layout.fragment_search, and the overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent(). bind wraps a layout that was
 * already inflated. The four view fields are final and set once in the constructor, while the view
 * model lives in mViewModel, which only a subclass's setViewModel writes.
 */
package com.belnedor.kmusic.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.main.search.SearchVM;

/**
 * Base binding for the fragment_search layout: the search header (back, keyword field, search
 * button) over the result list, and the SearchVM variable.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAction;
    @NonNull
    public final TextView btnBack;
    @NonNull
    public final EditText cTvTitle;
    @NonNull
    public final RecyclerView rcvData;
    @Bindable
    protected SearchVM mViewModel;

    /**
     * _localFieldCount is the number of observable values the subclass watches. It is passed up so
     * ViewDataBinding can size its table of change listeners.
     */
    protected FragmentSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView btnAction
        , TextView btnBack
        , EditText cTvTitle
        , RecyclerView rcvData
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.btnBack = btnBack;
        this.cTvTitle = cTvTitle;
        this.rcvData = rcvData;
    }
    /**
     * Each subclass decides whether assigning the model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable SearchVM viewModel);

    @Nullable
    public SearchVM getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root. With false, root only supplies
     * layout params and may be null.
     */
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSearchBinding>inflate(inflater, R.layout.fragment_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the four-argument form with a null parent and attachToRoot false, so the caller must
     * add the returned root view to a container itself.
     */
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSearchBinding>inflate(inflater, R.layout.fragment_search, null, false, bindingComponent);
    }
    /**
     * Uses the default component; the two-argument form states what view must be.
     */
    public static FragmentSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of an inflated fragment_search layout.
     */
    public static FragmentSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSearchBinding)bind(bindingComponent, view, R.layout.fragment_search);
    }
}
