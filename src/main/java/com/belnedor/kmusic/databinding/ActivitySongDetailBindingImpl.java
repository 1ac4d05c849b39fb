/*
 * Maps the four views of the song detail layout, observes the SongDetailVM and copies its name,
 * artist and image into tvTitle, tvArtist and imgSong. State flows through mDirtyFlags:
 * setViewModel and whole-object change notices set bit 0x1, invalidateAll sets bit 0x2, and a
 * requested rebind leads to executeBindings, which takes and clears the flags under the object
 * lock and pushes values to the views if either bit was set. The constructor calls invalidateAll
 * only after every view field is assigned, so the first pass never meets an unassigned view.
 */
package com.belnedor.kmusic.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivitySongDetailBindingImpl extends ActivitySongDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySongDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 4 views; with no included layouts and no
        // id table, the views are located only by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySongDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order is not parameter order: bindings[3] is tvArtist and bindings[2] is tvTitle,
        // so swapping these casts would show the artist in the title view. The 1 is the single
        // observed slot, slot 0, that setViewModel registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed by mapBindings to find the views; they are cleared once each
        // view is held in a field.
        this.imgSong.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArtist.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending 0x1 bit is dropped, but 0x2 alone still passes
                // the 0x3 test in executeBindings, so all three views are rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, counts as pending; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the view model id is accepted and other ids return false; a value that is not a
            // SongDetailVM throws ClassCastException at the cast.
            if (com.belnedor.kmusic.BR.viewModel == variableId) {
                setViewModel((com.belnedor.kmusic.main.player.SongDetailVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belnedor.kmusic.main.player.SongDetailVM ViewModel) {
        // Registers slot 0 on the new view model, so its change notices reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after the constructor the flags are 0x2; a set before binding runs makes
            // them 0x3, and executeBindings clears both in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.belnedor.kmusic.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.belnedor.kmusic.main.player.SongDetailVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notice (BR._all) marks the view model dirty; a notice for a single
     * property returns false and triggers no rebind.
     */
    private boolean onChangeViewModel(com.belnedor.kmusic.main.player.SongDetailVM ViewModel, int fieldId) {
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
            // Flags are copied and zeroed together under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belnedor.kmusic.main.player.SongDetailVM viewModel = mViewModel;
        java.lang.String viewModelName = null;
        java.lang.String viewModelArtist = null;
        java.lang.String viewModelImage = null;

        // 0x3 covers both the view model bit and the invalidate bit; with flags at 0 nothing is
        // read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the three values stay null and are still handed to the
                // setters below.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.artist
                    viewModelArtist = viewModel.getArtist();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.belnedor.kmusic.util.BindingUtil.setImage(this.imgSong, viewModelImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtist, viewModelArtist);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
