/*
 * Declares the binding for the item_artist layout: public handles to a thumbnail image and two
 * text views, plus the ItemArtistVM that subclasses bind. The static inflate and bind methods
 * create or attach a binding for item_artist and cast it to this type, and the forms without a
 * component pass the default one.
 */
package com.belnedor.kmusic.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnedor.kmusic.R;

public abstract class ItemArtistBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView imgThumb;
    @NonNull
    public final android.widget.TextView tvArtist;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Bindable
    protected com.belnedor.kmusic.main.localmusic.ItemArtistVM mViewModel;

    /**
     * The base class learns how many observed objects to track; the three views arrive already
     * located.
     */
    protected ItemArtistBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imgThumb, android.widget.TextView tvArtist, android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.imgThumb = imgThumb;
        this.tvArtist = tvArtist;
        this.tvTitle = tvTitle;
    }
    /**
     * Left to subclasses, which decide how the model is stored and observed.
     */
    public abstract void setViewModel(@Nullable com.belnedor.kmusic.main.localmusic.ItemArtistVM ViewModel);
    @Nullable
    public com.belnedor.kmusic.main.localmusic.ItemArtistVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class by layout id; the cast takes it to be this type.
        return (ItemArtistBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_artist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attaching, so the caller places the returned root itself.
        return (ItemArtistBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_artist, null, false, bindingComponent);
    }
    public static ItemArtistBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemArtistBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from item_artist.
        return (ItemArtistBinding)bind(bindingComponent, view, R.layout.item_artist);
    }
}
