/*
 * Holds the five views of the fragment_album layout (back, title and action TextViews, an
 * ImageView and a RecyclerView) plus an AlbumVM that a subclass stores through setViewModel, and
 * supplies static inflate and bind factories for that layout. Each overload lacking a
 * DataBindingComponent fills in DataBindingUtil's default and forwards, so every path ends in one
 * DataBindingUtil call with R.layout.fragment_album. The constructor only assigns the views it
 * receives; locating them and binding view model values to them is left to the subclass.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.main.album.AlbumVM;

/**
 * Base binding for the fragment_album layout: the title bar (back, title, action), the album
 * cover and the song list, and the AlbumVM variable.
 */
public abstract class FragmentAlbumBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAction;
    @NonNull
    public final TextView btnBack;
    @NonNull
    public final TextView cTvTitle;
    @NonNull
    public final ImageView imgAlbum;
    @NonNull
    public final RecyclerView rcvData;
    /**
     * Typed as AlbumVM, unlike the list bindings' BaseViewModel, so only album view models fit;
     * getViewModel returns null until one is set.
     */
    @Bindable
    protected AlbumVM mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of fields the subclass
     * observes; the views must already be mapped from the inflated fragment_album layout.
     */
    protected FragmentAlbumBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView btnAction
        , TextView btnBack
        , TextView cTvTitle
        , ImageView imgAlbum
        , RecyclerView rcvData
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.btnBack = btnBack;
        this.cTvTitle = cTvTitle;
        this.imgAlbum = imgAlbum;
        this.rcvData = rcvData;
    }
    public abstract void setViewModel(@Nullable AlbumVM viewModel);

    @Nullable
    public AlbumVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; when attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The type argument fixes the return type; a binding of another class for this layout id
        // would fail with ClassCastException where the result is assigned.
        return DataBindingUtil.<FragmentAlbumBinding>inflate(inflater, R.layout.fragment_album, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller adds the root view to a
        // hierarchy.
        return DataBindingUtil.<FragmentAlbumBinding>inflate(inflater, R.layout.fragment_album, null, false, bindingComponent);
    }
    public static FragmentAlbumBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, as the inflate overloads without one do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of an inflated fragment_album layout.
     */
    public static FragmentAlbumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAlbumBinding)bind(bindingComponent, view, R.layout.fragment_album);
    }
}
