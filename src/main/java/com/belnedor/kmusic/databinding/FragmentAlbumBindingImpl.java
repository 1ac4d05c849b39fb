/*
 * Turns an AlbumVM into the cover image of the album screen and keeps it current. setViewModel, or
 * a notifyChange on the observed view model, sets bit 0x1 in mDirtyFlags, and invalidateAll sets
 * bit 0x2. executeBindings later takes and clears those bits under the lock. If either bit was
 * set, it reads getImage once and passes the value to BindingUtil.setImage.
 */
package com.belnedor.kmusic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.main.album.AlbumVM;

/**
 * Binds the album screen: the cover shows viewModel.image; the other views are found by id.
 */
public class FragmentAlbumBindingImpl extends FragmentAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.c_tv_title, 3);
        sViewsWithIds.put(R.id.btn_action, 4);
        sViewsWithIds.put(R.id.rcv_data, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a new or changed view model and bit 0x2 a full invalidate; executeBindings
     * tests both with the mask 0x3. The constructor replaces the all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views: index 0 is the root, 1 the tagged cover, 2 to 5 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observable slot that setViewModel registers as
        // index 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            );
        // The cover and the root were located by their tags during mapping, so those tags are
        // reset to null; the views found by id keep theirs.
        this.imgAlbum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Id 1 is the viewModel variable.
        if (com.belnedor.kmusic.BR.viewModel == variableId) {
            setViewModel((AlbumVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AlbumVM ViewModel) {
        // Observes the new view model in slot 0 and releases the old one, so its notifyChange
        // calls reach onFieldChange; a null argument only drops the old registration.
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
                return onChangeViewModel((AlbumVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AlbumVM ViewModel, int fieldId) {
        // Only a whole-object change marks the binding dirty; a notification for one named
        // property returns false and leaves the cover as it is.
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
        // Copying and clearing under the lock means a change that arrives while views are written
        // sets the bits again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImage = null;
        AlbumVM viewModel = mViewModel;

        // Example: the constructor leaves 0x2 and setViewModel adds 0x1, so the flags are 0x3 and
        // one pass calls getImage once. With a null view model the image stays null, and null is
        // handed to setImage.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.image
                viewModelImage = viewModel.getImage();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.belnedor.kmusic.util.BindingUtil.setImage(this.imgAlbum, viewModelImage);
        }
    }
}
