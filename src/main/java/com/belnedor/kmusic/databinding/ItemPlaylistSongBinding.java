/*
 * Holds the views of the item_playlist_song layout and the ItemPlaylistVideoVM they show: an
 * action button, an image and a bold title. It also offers static factories that inflate or bind
 * that layout. ItemPlaylistSongBindingImpl supplies setViewModel and the binding work, and
 * getViewModel returns whatever was last stored in mViewModel. Factories called without a
 * DataBindingComponent fall back to DataBindingUtil's default component.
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
import android.widget.ImageView;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.main.playlist.ItemPlaylistVideoVM;
import com.belnedor.kmusic.widgets.textview.TextViewBold;

public abstract class ItemPlaylistSongBinding extends ViewDataBinding {
    /**
     * The views arrive already located in the inflated layout and are kept in public final fields,
     * so callers can reach them directly.
     */
    protected ItemPlaylistSongBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageButton btnAction
        , ImageView img
        , TextViewBold tvTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnAction = btnAction;
        this.img = img;
        this.tvTitle = tvTitle;
    }
    public abstract void setViewModel(@Nullable ItemPlaylistVideoVM ViewModel);

    @Nullable
    public ItemPlaylistVideoVM getViewModel() {
        return mViewModel;
    }

    /**
     * Bindable so that setViewModel can announce the change through notifyPropertyChanged(BR.viewModel).
     */
    @Bindable
    protected ItemPlaylistVideoVM mViewModel;


    @NonNull
    public static ItemPlaylistSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPlaylistSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Parent and attachToRoot follow LayoutInflater rules: with attachToRoot false the row is
        // built but not added to the parent.
        return DataBindingUtil.<ItemPlaylistSongBinding>inflate(inflater, R.layout.item_playlist_song, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPlaylistSongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPlaylistSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return DataBindingUtil.<ItemPlaylistSongBinding>inflate(inflater, R.layout.item_playlist_song, null, false, bindingComponent);
    }
    public static ItemPlaylistSongBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPlaylistSongBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // item_playlist_song.
        return (ItemPlaylistSongBinding) bind(bindingComponent, view, R.layout.item_playlist_song);
    }
    /**
     * A click on this button is routed by ItemPlaylistSongBindingImpl to the view model's
     * onClickActionMore.
     */
    @NonNull
    public final ImageButton btnAction;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextViewBold tvTitle;
}
