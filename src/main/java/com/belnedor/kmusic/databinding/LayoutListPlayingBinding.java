/*
 * Typed access to the layout_list_playing layout, which holds a single RecyclerView, rcvQueue, and
 * a NowPlayingVM slot. Every inflate overload ends in DataBindingUtil.inflate for
 * R.layout.layout_list_playing followed by a cast, supplying the default DataBindingComponent when
 * none is passed. bind attaches to a root that was already inflated. The RecyclerView is fixed at
 * construction. getViewModel reads the model, and only a subclass's setViewModel assigns it.
 */
package com.belnedor.kmusic.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnedor.kmusic.main.player.NowPlayingVM;

public abstract class LayoutListPlayingBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcvQueue;
    @Bindable
    protected NowPlayingVM mViewModel;

    /**
     * A subclass passes its observed-field count and the RecyclerView it has located.
     */
    protected LayoutListPlayingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rcvQueue
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvQueue = rcvQueue;
    }
    /**
     * The implementing class decides whether assigning the model also triggers a rebind.
     */
    public abstract void setViewModel(@Nullable NowPlayingVM viewModel);

    @Nullable
    public NowPlayingVM getViewModel() {
        return mViewModel;
    }

    /**
     * Adds the layout to root when attachToRoot is true. Otherwise root, if given, only supplies
     * layout params.
     */
    @NonNull
    public static LayoutListPlayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutListPlayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only for a binding made from layout_list_playing.
        return (LayoutListPlayingBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.belnedor.kmusic.R.layout.layout_list_playing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutListPlayingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent and no attaching, so the caller places the returned root.
     */
    @NonNull
    public static LayoutListPlayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutListPlayingBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.belnedor.kmusic.R.layout.layout_list_playing, null, false, bindingComponent);
    }
    public static LayoutListPlayingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of an inflated layout_list_playing for the cast to hold.
     */
    public static LayoutListPlayingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutListPlayingBinding)bind(bindingComponent, view, com.belnedor.kmusic.R.layout.layout_list_playing);
    }
}
