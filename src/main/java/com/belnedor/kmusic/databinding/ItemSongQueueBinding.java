/*
 * Declares the typed view fields and the ItemSongQueueVM slot for one row built from
 * item_song_queue. The constructor receives four views already located by a subclass and keeps
 * them in final fields. Every inflate path ends in DataBindingUtil.inflate for
 * R.layout.item_song_queue and casts the result, using the default DataBindingComponent when none
 * is given. bind does the same for a view inflated earlier. getViewModel reads the row's model,
 * and only the abstract setViewModel writes it.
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

import com.belnedor.kmusic.main.player.ItemSongQueueVM;

/**
 * Base for one row: a thumbnail, title and artist text, and an action button.
 */
public abstract class ItemSongQueueBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnAction;
    @NonNull
    public final ImageView imgThumb;
    @NonNull
    public final TextView tvArtist;
    @NonNull
    public final TextView tvTitle;
    /**
     * Holds the row's model. It stays null until setViewModel is called with one.
     */
    @Bindable
    protected ItemSongQueueVM mViewModel;

    /**
     * Views are taken in parameter order. Swapping two views of the same type, such as tvArtist
     * and tvTitle, would still compile but would bind the wrong text.
     */
    protected ItemSongQueueBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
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
    public abstract void setViewModel(@Nullable ItemSongQueueVM viewModel);

    @Nullable
    public ItemSongQueueVM getViewModel() {
        return mViewModel;
    }

    /**
     * Reaches the four-argument form with the default component. attachToRoot true adds the row to
     * root.
     */
    @NonNull
    public static ItemSongQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSongQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a ViewDataBinding type argument and then casts. The cast succeeds only for
        // a binding created from item_song_queue.
        return (ItemSongQueueBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.belnedor.kmusic.R.layout.item_song_queue, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSongQueueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Leaves the row without a parent, so the caller must attach the returned root.
     */
    @NonNull
    public static ItemSongQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemSongQueueBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.belnedor.kmusic.R.layout.item_song_queue, null, false, bindingComponent);
    }
    public static ItemSongQueueBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of an inflated item_song_queue, or the cast fails.
     */
    public static ItemSongQueueBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemSongQueueBinding)bind(bindingComponent, view, com.belnedor.kmusic.R.layout.item_song_queue);
    }
}
