/*
 * Declares the typed binding for the now playing screen. It exposes public final fields for the ad
 * banner, the previous, play, next and options buttons, the song image and the title and artist
 * text. It also keeps the NowPlayingVM variable, whose setter the concrete subclass supplies. The
 * static inflate and bind methods resolve fragment_now_playing through DataBindingUtil and cast
 * its ViewDataBinding result. Each overload without a component passes the default one.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnedor.kmusic.main.player.NowPlayingVM;
import com.google.android.gms.ads.AdView;

public abstract class FragmentNowPlayingBinding extends ViewDataBinding {
    @NonNull
    public final AdView adView;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final Button btnOptions;
    @NonNull
    public final Button btnPlay;
    @NonNull
    public final Button btnPrevious;
    @NonNull
    public final ImageView imgSong;
    @NonNull
    public final TextView tvSongArtist;
    @NonNull
    public final TextView tvSongTitle;
    @Bindable
    protected NowPlayingVM mViewModel;

    /**
     * The views arrive already cast from the mapped bindings array; each is stored once and never
     * reassigned.
     */
    protected FragmentNowPlayingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AdView adView
        , Button btnNext
        , Button btnOptions
        , Button btnPlay
        , Button btnPrevious
        , ImageView imgSong
        , TextView tvSongArtist
        , TextView tvSongTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.btnNext = btnNext;
        this.btnOptions = btnOptions;
        this.btnPlay = btnPlay;
        this.btnPrevious = btnPrevious;
        this.imgSong = imgSong;
        this.tvSongArtist = tvSongArtist;
        this.tvSongTitle = tvSongTitle;
    }
    public abstract void setViewModel(@Nullable NowPlayingVM viewModel);

    @Nullable
    public NowPlayingVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentNowPlayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNowPlayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast is needed because the generic call is typed to ViewDataBinding; with
        // attachToRoot true the inflated layout is also added to root.
        return (FragmentNowPlayingBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.belnedor.kmusic.R.layout.fragment_now_playing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNowPlayingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNowPlayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the root unattached, so the caller adds
        // getRoot() to its container.
        return (FragmentNowPlayingBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.belnedor.kmusic.R.layout.fragment_now_playing, null, false, bindingComponent);
    }
    public static FragmentNowPlayingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNowPlayingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated fragment_now_playing layout; the base class
        // result is cast to this type.
        return (FragmentNowPlayingBinding)bind(bindingComponent, view, com.belnedor.kmusic.R.layout.fragment_now_playing);
    }
}
