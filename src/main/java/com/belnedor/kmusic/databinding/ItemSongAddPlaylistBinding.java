/*
 * Holds the views of the item_song_add_playlist layout and the ItemSongsVM they display: an action
 * button, a thumbnail and two text views for title and artist. It also provides static inflate and
 * bind factories for that layout. ItemSongAddPlaylistBindingImpl supplies setViewModel and fills
 * the views, and getViewModel returns the last stored mViewModel. Factories without a
 * DataBindingComponent use DataBindingUtil's default component.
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
import android.widget.TextView;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.main.home.ItemSongsVM;

public abstract class ItemSongAddPlaylistBinding extends ViewDataBinding {
    /**
     * The views are handed in already found in the inflated layout and stored in public final
     * fields for direct access.
     */
    protected ItemSongAddPlaylistBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageButton btnAction
        , ImageView imgThumb
        , TextView tvArtist
        , TextView tvTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnAction = btnAction;
        this.imgThumb = imgThumb;
        this.tvArtist = tvArtist;
        this.tvTitle = tvTitle;
    }
    public abstract void setViewModel(@Nullable ItemSongsVM ViewModel);

    @Nullable
    public ItemSongsVM getViewModel() {
        return mViewModel;
    }

    /**
     * Bindable so that setViewModel can announce the change through notifyPropertyChanged(BR.viewModel).
     */
    @Bindable
    protected ItemSongsVM mViewModel;


    @NonNull
    public static ItemSongAddPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSongAddPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Follows LayoutInflater rules for parent and attachToRoot: with false, the row is not
        // added to the parent.
        return DataBindingUtil.<ItemSongAddPlaylistBinding>inflate(inflater, R.layout.item_song_add_playlist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSongAddPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSongAddPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so the caller must place the returned root view
        // itself.
        return DataBindingUtil.<ItemSongAddPlaylistBinding>inflate(inflater, R.layout.item_song_add_playlist, null, false, bindingComponent);
    }
    public static ItemSongAddPlaylistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSongAddPlaylistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view; the cast assumes it came from item_song_add_playlist.
        return (ItemSongAddPlaylistBinding) bind(bindingComponent, view, R.layout.item_song_add_playlist);
    }
    /**
     * ItemSongAddPlaylistBindingImpl routes this button's click to the view model's
     * onClickAddPlaylist.
     */
    @NonNull
    public final ImageButton btnAction;
    @NonNull
    public final ImageView imgThumb;
    @NonNull
    public final TextView tvArtist;
    @NonNull
    public final TextView tvTitle;
}
