/*
 * Declares the typed binding for the playlist detail screen. It exposes public final fields for
 * the app bar, the collapsing toolbar, the back, title and action views, the add-songs and play
 * buttons and the song RecyclerView. It also keeps the PlaylistVM variable that the concrete
 * subclass sets. The static inflate and bind methods resolve fragment_playlist through
 * DataBindingUtil and cast the ViewDataBinding result. Each overload without a component passes
 * the default one.
 */
package com.belnedor.kmusic.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.main.playlist.detail.PlaylistVM;

/**
 * Base binding for the fragment_playlist layout: the playlist's collapsing header, its song list
 * and the play button, bound to a PlaylistVM.
 */
public abstract class FragmentPlaylistBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TextView btnAction;
    @NonNull
    public final Button btnAddSongs;
    @NonNull
    public final TextView btnBack;
    @NonNull
    public final FloatingActionButton buttonPlay;
    @NonNull
    public final TextView cTvTitle;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final RecyclerView rcvData;
    @Bindable
    protected PlaylistVM mViewModel;

    /**
     * The base class receives the observed slot count; each view is stored once, and the fields
     * stay fixed for the life of the binding.
     */
    protected FragmentPlaylistBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , TextView btnAction
        , Button btnAddSongs
        , TextView btnBack
        , FloatingActionButton buttonPlay
        , TextView cTvTitle
        , CollapsingToolbarLayout collapsingToolbar
        , RecyclerView rcvData
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnAction = btnAction;
        this.btnAddSongs = btnAddSongs;
        this.btnBack = btnBack;
        this.buttonPlay = buttonPlay;
        this.cTvTitle = cTvTitle;
        this.collapsingToolbar = collapsingToolbar;
        this.rcvData = rcvData;
    }
    public abstract void setViewModel(@Nullable PlaylistVM viewModel);

    @Nullable
    public PlaylistVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot true the inflated layout is also
        // added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentPlaylistBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_playlist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so the root gets no layout params from a
        // container and the caller must add getRoot() itself.
        return (FragmentPlaylistBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_playlist, null, false, bindingComponent);
    }
    public static FragmentPlaylistBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPlaylistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Finds the binding of an already inflated view through the base class; the cast assumes
        // the view came from fragment_playlist.
        return (FragmentPlaylistBinding)bind(bindingComponent, view, R.layout.fragment_playlist);
    }
}
