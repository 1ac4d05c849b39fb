/*
 * Declares the typed binding for the item_song layout. It holds the four bound views and the
 * ItemSongsVM as a bindable property. Its static inflate and bind methods use DataBindingUtil to
 * turn the layout, or an already-inflated view, into an instance. ItemSongBindingImpl supplies
 * setViewModel and the actual binding work, so callers inflate or bind first and then set the view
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
import android.widget.ImageView;
import android.widget.TextView;

import com.belnedor.kmusic.main.home.ItemSongsVM;

public abstract class ItemSongBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnAction;
    @NonNull
    public final ImageView imgThumb;
    @NonNull
    public final TextView tvArtist;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected ItemSongsVM mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass needs. The views arrive
     * already found and cast by the subclass.
     */
    protected ItemSongBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageButton btnAction
        , ImageView imgThumb
        , TextView tvArtist
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.imgThumb = imgThumb;
        this.tvArtist = tvArtist;
        this.tvTitle = tvTitle;
    }
    /**
     * ItemSongBindingImpl implements this by storing the value in mViewModel, observing it and
     * scheduling a rebind.
     */
    public abstract void setViewModel(@Nullable ItemSongsVM viewModel);

    @Nullable
    public ItemSongsVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root as well as bound.
        return (ItemSongBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.belnedor.kmusic.R.layout.item_song, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return (ItemSongBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.belnedor.kmusic.R.layout.item_song, null, false, bindingComponent);
    }
    public static ItemSongBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSongBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from item_song. The cast assumes that layout maps to this
        // class.
        return (ItemSongBinding)bind(bindingComponent, view, com.belnedor.kmusic.R.layout.item_song);
    }
}
