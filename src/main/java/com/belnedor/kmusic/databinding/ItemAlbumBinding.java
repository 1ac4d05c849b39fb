/*
 * Holds the item_album layout's four views and its ItemAlbumVM variable, while a subclass
 * implements setViewModel. Each inflate overload ends in DataBindingUtil.inflate with
 * R.layout.item_album, and the shorter overloads fill in the default component. bind looks up an
 * existing view under the same layout id. Each cast to this type relies on DataBindingUtil
 * returning a binding for item_album.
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

/**
 * Holds the views of the item_album layout and the ItemAlbumVM variable that fills them.
 */
public abstract class ItemAlbumBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.joooonho.SelectableRoundedImageView imgSong;
    @NonNull
    public final android.widget.RelativeLayout relImgSong;
    @NonNull
    public final android.widget.TextView txtSongCount;
    @NonNull
    public final android.widget.TextView txtSongDesc;
    // variables
    @Bindable
    protected com.belnedor.kmusic.main.home.ItemAlbumVM mViewModel;

    /**
     * The views are passed in once and kept in final fields; localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected ItemAlbumBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.joooonho.SelectableRoundedImageView imgSong, android.widget.RelativeLayout relImgSong, android.widget.TextView txtSongCount, android.widget.TextView txtSongDesc) {
        super(bindingComponent, root, localFieldCount);
        this.imgSong = imgSong;
        this.relImgSong = relImgSong;
        this.txtSongCount = txtSongCount;
        this.txtSongDesc = txtSongDesc;
    }
    /**
     * The subclass stores the model in mViewModel, so getViewModel returns null until the first
     * call.
     */
    public abstract void setViewModel(@Nullable com.belnedor.kmusic.main.home.ItemAlbumVM ViewModel);
    @Nullable
    public com.belnedor.kmusic.main.home.ItemAlbumVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Other overloads end here or in the parentless form, so this is the one that applies root and
     * attachToRoot.
     */
    @NonNull
    public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemAlbumBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_album, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent and no attaching, the root's XML layout parameters have nothing to apply
        // to, so callers that need them should use the overload that takes a root.
        return (ItemAlbumBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_album, null, false, bindingComponent);
    }
    public static ItemAlbumBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAlbumBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_album, or the cast to this type does
        // not hold.
        return (ItemAlbumBinding)bind(bindingComponent, view, R.layout.item_album);
    }
}
