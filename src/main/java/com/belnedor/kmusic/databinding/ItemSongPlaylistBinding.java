/*
 * Declares the typed binding for the item_song_playlist layout. It exposes the more button, the
 * duration, number and title text views, and an ItemSongPlayListVM as a bindable property. The
 * static inflate and bind overloads produce instances through DataBindingUtil, with or without a
 * parent and with the default or a given component. ItemSongPlaylistBindingImpl implements
 * setViewModel and performs the binding, so the usual order is inflate or bind, then set the view
 * model.
 */
package com.belnedor.kmusic.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belnedor.kmusic.main.playlist.detail.list.ItemSongPlayListVM;

public abstract class ItemSongPlaylistBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnMore;
    @NonNull
    public final TextView duration;
    @NonNull
    public final TextView numItem;
    @NonNull
    public final TextView title;
    @Bindable
    protected ItemSongPlayListVM mViewModel;

    /**
     * The subclass passes in its observable-slot count and the views it has already found and
     * cast.
     */
    protected ItemSongPlaylistBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageButton btnMore
        , TextView duration
        , TextView numItem
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMore = btnMore;
        this.duration = duration;
        this.numItem = numItem;
        this.title = title;
    }
    /**
     * ItemSongPlaylistBindingImpl implements this by observing the value, storing it in mViewModel
     * and requesting a rebind.
     */
    public abstract void setViewModel(@Nullable ItemSongPlayListVM viewModel);

    @Nullable
    public ItemSongPlayListVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemSongPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSongPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the new layout is also added to root.
        return (ItemSongPlaylistBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.belnedor.kmusic.R.layout.item_song_playlist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSongPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSongPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses no parent and does not attach, so the caller must place the root view itself.
        return (ItemSongPlaylistBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.belnedor.kmusic.R.layout.item_song_playlist, null, false, bindingComponent);
    }
    public static ItemSongPlaylistBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSongPlaylistBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from item_song_playlist. The cast relies on that layout
        // mapping to this class.
        return (ItemSongPlaylistBinding)bind(bindingComponent, view, com.belnedor.kmusic.R.layout.item_song_playlist);
    }
}
