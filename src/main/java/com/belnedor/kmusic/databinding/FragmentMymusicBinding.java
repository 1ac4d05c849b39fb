/*
 * Declares the typed binding for the library screen. It exposes the back, title and action text
 * views and the playlist RecyclerView as public final fields. It also keeps the ListPlaylistVM
 * variable, whose setter the concrete subclass supplies. The static inflate and bind methods
 * resolve fragment_mymusic through DataBindingUtil, and each overload without a component passes
 * the default one.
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
import android.widget.TextView;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.main.playlist.ListPlaylistVM;

/**
 * Base binding for the fragment_mymusic layout: the title bar (back, title, action) over the
 * playlists, and the ListPlaylistVM variable.
 */
public abstract class FragmentMymusicBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAction;
    @NonNull
    public final TextView btnBack;
    @NonNull
    public final TextView cTvTitle;
    @NonNull
    public final RecyclerView rcvData;
    @Bindable
    protected ListPlaylistVM mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve. Each view is
     * stored once, and the fields stay fixed for the life of the binding.
     */
    protected FragmentMymusicBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView btnAction
        , TextView btnBack
        , TextView cTvTitle
        , RecyclerView rcvData
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.btnBack = btnBack;
        this.cTvTitle = cTvTitle;
        this.rcvData = rcvData;
    }
    public abstract void setViewModel(@Nullable ListPlaylistVM viewModel);

    @Nullable
    public ListPlaylistVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMymusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; getRoot of the returned
        // binding is the layout's own root in either case.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMymusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMymusicBinding>inflate(inflater, R.layout.fragment_mymusic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMymusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMymusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated unattached and its root gets no layout params
        // from a container, so the caller must add getRoot() itself.
        return DataBindingUtil.<FragmentMymusicBinding>inflate(inflater, R.layout.fragment_mymusic, null, false, bindingComponent);
    }
    public static FragmentMymusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of an inflated fragment_mymusic layout.
     */
    public static FragmentMymusicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding for this layout id through the base class and casts the result to
        // this type.
        return (FragmentMymusicBinding)bind(bindingComponent, view, R.layout.fragment_mymusic);
    }
}
