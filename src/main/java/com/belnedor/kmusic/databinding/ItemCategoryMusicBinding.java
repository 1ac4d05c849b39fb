/*
 * Declares the binding for the item_category_music layout. It holds an ItemCategoryVM in
 * mViewModel and exposes the row's ImageView as imgSong; storing the VM is left to
 * ItemCategoryMusicBindingImpl through the abstract setViewModel. Every static inflate and bind
 * overload ends in DataBindingUtil with this layout's id, and the default DataBindingComponent is
 * filled in when the caller gives none.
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

public abstract class ItemCategoryMusicBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ItemCategoryVM mViewModel;
    // views
    @NonNull
    public final android.widget.ImageView imgSong;

    protected ItemCategoryMusicBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imgSong
        ) {
        super(bindingComponent, root, localFieldCount);
        // imgSong is set once from the view the subclass passes in and never changes afterwards.
        this.imgSong = imgSong;
    }
    /**
     * The Impl subclass stores the VM, observes it and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ItemCategoryVM viewModel);

    @Nullable
    public ItemCategoryVM getViewModel() {
        // Returns the VM last stored by setViewModel, or null before the first call.
        return mViewModel;
    }

    @NonNull
    public static ItemCategoryMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCategoryMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the row is added to root at once; with false, root only supplies
        // layout parameters.
        return android.databinding.DataBindingUtil.<ItemCategoryMusicBinding>inflate(inflater, com.belnedor.kmusic.R.layout.item_category_music, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCategoryMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCategoryMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent the row is not attached anywhere and the root view's layout parameters
        // are not applied, so the caller must add it to a container.
        return android.databinding.DataBindingUtil.<ItemCategoryMusicBinding>inflate(inflater, com.belnedor.kmusic.R.layout.item_category_music, null, false, bindingComponent);
    }
    public static ItemCategoryMusicBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCategoryMusicBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // item_category_music.
        return (ItemCategoryMusicBinding)bind(bindingComponent, view, com.belnedor.kmusic.R.layout.item_category_music);
    }
}
