/*
 * Declares the binding for the item_header_laylist layout, which publishes no view fields and
 * carries only an ItemHeaderVM in mViewModel; setViewModel is left to a subclass. The static
 * inflate overloads and bind all pass this layout's id to DataBindingUtil, substituting the
 * default DataBindingComponent when the caller supplies none.
 */
package com.belnedor.kmusic.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnedor.kmusic.main.playlist.ItemHeaderVM;

public abstract class ItemHeaderLaylistBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ItemHeaderVM mViewModel;

    /**
     * No view arguments are taken, since this binding exposes no views; only the observable-slot
     * count goes to the base class.
     */
    protected ItemHeaderLaylistBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(@Nullable ItemHeaderVM viewModel);

    @Nullable
    public ItemHeaderVM getViewModel() {
        // Null until a subclass's setViewModel stores a VM.
        return mViewModel;
    }

    @NonNull
    public static ItemHeaderLaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHeaderLaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot true adds the header to root straight away; false uses root only for layout
        // parameters.
        return android.databinding.DataBindingUtil.<ItemHeaderLaylistBinding>inflate(inflater, com.belnedor.kmusic.R.layout.item_header_laylist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHeaderLaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHeaderLaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses no parent and no attachment, so the caller must add the header view to a container.
        return android.databinding.DataBindingUtil.<ItemHeaderLaylistBinding>inflate(inflater, com.belnedor.kmusic.R.layout.item_header_laylist, null, false, bindingComponent);
    }
    public static ItemHeaderLaylistBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHeaderLaylistBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing view; the cast assumes it was inflated from item_header_laylist.
        return (ItemHeaderLaylistBinding)bind(bindingComponent, view, com.belnedor.kmusic.R.layout.item_header_laylist);
    }
}
