/*
 * Binds one RelativeLayout row to an ItemHeaderVM so that tapping the row calls the view model's
 * onClick. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and then installs or removes the click
 * listener. A whole-object change on the view model, reported with BR._all, also marks the row
 * dirty.
 */
package com.belnedor.kmusic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.belnedor.kmusic.main.playlist.ItemHeaderVM;

public class ItemHeaderLaylistBindingImpl extends ItemHeaderLaylistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full invalidation. The initial -1L
     * sets every bit, but the constructor's invalidateAll replaces it with exactly 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemHeaderLaylistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 tells mapBindings to collect a single view, the root layout, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemHeaderLaylistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is reserved so that updateRegistration can observe the view
        // model.
        super(bindingComponent, root, 1);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (com.belnedor.kmusic.BR.viewModel == variableId) {
            setViewModel((ItemHeaderVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemHeaderVM ViewModel) {
        // Registers the view model under local field 0 so that its change notifications reach
        // onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.belnedor.kmusic.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ItemHeaderVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ItemHeaderVM ViewModel, int fieldId) {
        // Only a whole-object change marks the row dirty. Any other field id returns false and
        // schedules nothing.
        if (fieldId == com.belnedor.kmusic.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets them again for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        ItemHeaderVM viewModel = mViewModel;

        // Example: after construction the flags are 0x2, and setViewModel ORs in 0x1 to give 0x3.
        // Since 0x3 & 0x3 is nonzero, the listener is rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // The listener object is created once and reused; each pass only retargets it with
                // setValue.
                if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ItemHeaderVM value;
        public OnClickListenerImpl setValue(ItemHeaderVM value) {
            this.value = value;
            // Returning null for a null view model makes the row's setOnClickListener remove any
            // earlier listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
