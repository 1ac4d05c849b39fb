/*
 * Holds the views of the item_song_album layout and the ItemSongsVM they show: a more button,
 * duration, item number and title text views. It also offers static factories that inflate or bind
 * that layout. Subclasses implement setViewModel, and getViewModel returns the last stored
 * mViewModel. Factories called without a DataBindingComponent use DataBindingUtil's default
 * component.
 */
package com.belnedor.kmusic.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.main.home.ItemSongsVM;

public abstract class ItemSongAlbumBinding extends ViewDataBinding {
    /**
     * The four views come in already located in the layout and are kept in public final fields.
     */
    protected ItemSongAlbumBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageButton btnMore
        , TextView duration
        , TextView numItem
        , TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnMore = btnMore;
        this.duration = duration;
        this.numItem = numItem;
        this.title = title;
    }
    public abstract void setViewModel(@Nullable ItemSongsVM ViewModel);

    @Nullable
    public ItemSongsVM getViewModel() {
        return mViewModel;
    }

    @Bindable
    protected ItemSongsVM mViewModel;


    @NonNull
    public static ItemSongAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSongAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Parent and attachToRoot follow LayoutInflater rules: with false, the row is not added to
        // the parent.
        return DataBindingUtil.<ItemSongAlbumBinding>inflate(inflater, R.layout.item_song_album, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSongAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSongAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, so the caller places the returned root view.
        return DataBindingUtil.<ItemSongAlbumBinding>inflate(inflater, R.layout.item_song_album, null, false, bindingComponent);
    }
    public static ItemSongAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSongAlbumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view; the cast assumes that view came from item_song_album.
        return (ItemSongAlbumBinding) bind(bindingComponent, view, R.layout.item_song_album);
    }
    @NonNull
    public final ImageButton btnMore;
    @NonNull
    public final TextView duration;
    @NonNull
    public final TextView numItem;
    @NonNull
    public final TextView title;
}
