/*
 * Declares the binding for the item_category_music_new layout. It carries an ItemCategoryVM in
 * mViewModel and exposes the row's rounded image view as imgSong, while
 * ItemCategoryMusicNewBindingImpl supplies setViewModel. The static inflate and bind overloads
 * pass this layout's id to DataBindingUtil and use the default DataBindingComponent whenever the
 * caller passes none.
 */
package com.belnedor.kmusic.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnedor.kmusic.main.home.ItemCategoryVM;

public abstract class ItemCategoryMusicNewBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ItemCategoryVM mViewModel;
    // views
    @NonNull
    public final com.joooonho.SelectableRoundedImageView imgSong;

    protected ItemCategoryMusicNewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.joooonho.SelectableRoundedImageView imgSong
        ) {
        super(bindingComponent, root, localFieldCount);
        // imgSong is fixed at construction to the SelectableRoundedImageView the subclass mapped,
        // and is never reassigned.
        this.imgSong = imgSong;
    }
    /**
     * The Impl subclass stores the VM, registers it for change notices and requests a rebind.
     */
    public abstract void setViewModel(@Nullable ItemCategoryVM viewModel);

    @Nullable
    public ItemCategoryVM getViewModel() {
        // Returns the last VM stored by setViewModel, or null before the first call.
        return mViewModel;
    }

    @NonNull
    public static ItemCategoryMusicNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCategoryMusicNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // If attachToRoot is true the row becomes a child of root at once; otherwise root only
        // provides layout parameters.
        return android.databinding.DataBindingUtil.<ItemCategoryMusicNewBinding>inflate(inflater, com.belnedor.kmusic.R.layout.item_category_music_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCategoryMusicNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCategoryMusicNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so no parent layout parameters apply
        // and the caller attaches the row itself.
        return android.databinding.DataBindingUtil.<ItemCategoryMusicNewBinding>inflate(inflater, com.belnedor.kmusic.R.layout.item_category_music_new, null, false, bindingComponent);
    }
    public static ItemCategoryMusicNewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCategoryMusicNewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an already inflated view; the cast relies on it being an item_category_music_new
        // view.
        return (ItemCategoryMusicNewBinding)bind(bindingComponent, view, com.belnedor.kmusic.R.layout.item_category_music_new);
    }
}
