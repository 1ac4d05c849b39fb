/*
 * Holds typed references to the three views of the activity_song_detail layout (an ImageView and
 * two TextViews) and the song detail view model they show, and offers static factories that
 * inflate or bind that layout through DataBindingUtil. The constructor only stores the views it is
 * handed; a subclass such as ActivitySongDetailBindingImpl maps them and implements setViewModel.
 * Overloads without a DataBindingComponent fill in DataBindingUtil's default and forward to the
 * ones that take it, so every path ends in one DataBindingUtil call keyed by
 * R.layout.activity_song_detail.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.belnedor.kmusic.main.player.SongDetailVM;

public abstract class ActivitySongDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgSong;
    @NonNull
    public final TextView tvArtist;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected SongDetailVM mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed fields;
     * ActivitySongDetailBindingImpl passes 1, the slot that watches the view model.
     */
    protected ActivitySongDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imgSong
        , TextView tvArtist
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSong = imgSong;
        this.tvArtist = tvArtist;
        this.tvTitle = tvTitle;
    }
    public abstract void setViewModel(@Nullable SongDetailVM viewModel);

    @Nullable
    public SongDetailVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySongDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component; with attachToRoot false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySongDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The result is cast from ViewDataBinding, so a binding of another class for this layout
        // id would fail here with ClassCastException.
        return (ActivitySongDetailBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.belnedor.kmusic.R.layout.activity_song_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySongDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySongDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (ActivitySongDetailBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.belnedor.kmusic.R.layout.activity_song_detail, null, false, bindingComponent);
    }
    public static ActivitySongDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySongDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of an already inflated activity_song_detail layout; the
        // ViewDataBinding.bind result is cast to this type.
        return (ActivitySongDetailBinding)bind(bindingComponent, view, com.belnedor.kmusic.R.layout.activity_song_detail);
    }
}
