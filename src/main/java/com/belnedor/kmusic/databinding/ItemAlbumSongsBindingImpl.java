/*
 * Binds one song-list album row from an ItemSongsVM, writing only its image and name to the image
 * view and the description text. setViewModel, or a whole-object notice from the observed view
 * model, sets a dirty bit and asks for a rebind, and executeBindings reads both values and writes
 * both views. The dirty bits are guarded by synchronizing on this object, and no click listener is
 * set on this row.
 */
package com.belnedor.kmusic.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.belnedor.kmusic.R;

public class ItemAlbumSongsBindingImpl extends ItemAlbumSongsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The image container, play icon, count container and song-count text carry only ids; they
        // fill slots 3 to 6, so txt_song_count reaches the superclass but is never given text.
        sViewsWithIds.put(R.id.rel_img_song, 3);
        sViewsWithIds.put(R.id.img_play_round_black, 4);
        sViewsWithIds.put(R.id.rel_song_count, 5);
        sViewsWithIds.put(R.id.txt_song_count, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemAlbumSongsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAlbumSongsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 2 hold the root, image and description found by tag; the order of the casts
        // follows the superclass parameters.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.imgSong.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtSongDesc.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.belnedor.kmusic.BR.viewModel == variableId) {
            setViewModel((com.belnedor.kmusic.main.home.ItemSongsVM) variable);
        }
        else {
            // Any other variable id is left unapplied and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belnedor.kmusic.main.home.ItemSongsVM ViewModel) {
        // Makes the view model observed field 0 so its notices reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.belnedor.kmusic.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.belnedor.kmusic.main.home.ItemSongsVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.belnedor.kmusic.main.home.ItemSongsVM ViewModel, int fieldId) {
        // Only BR._all marks the row dirty; notices naming a single property are ignored.
        if (fieldId == com.belnedor.kmusic.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a change made mid-pass from being lost,
            // since it sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImage = null;
        com.belnedor.kmusic.main.home.ItemSongsVM viewModel = mViewModel;
        java.lang.String viewModelName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves image and name null, and both are still written to the
            // views.
            if (viewModel != null) {
                // read viewModel.image
                viewModelImage = viewModel.getImage();
                // read viewModel.name
                viewModelName = viewModel.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.belnedor.kmusic.util.BindingUtil.setImage(this.imgSong, viewModelImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtSongDesc, viewModelName);
        }
    }
}
