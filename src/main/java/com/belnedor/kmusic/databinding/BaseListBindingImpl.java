/*
 * Finds the RecyclerView of the _base_list layout by its id, keeps the view model without
 * observing it, and binds no values into its views. mDirtyFlags still follows the ViewDataBinding
 * cycle so hasPendingBindings reports work until a pass runs: invalidateAll sets 0x2 and requests
 * a rebind, and executeBindings resets the flags to 0.
 */
package com.belnedor.kmusic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.base.vm.BaseViewModel;

/**
 * Binds _base_list. No view reads the view model, so setting it only stores it; the views are found
 * by id.
 */
public class BaseListBindingImpl extends BaseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 ties rcv_data to bindings[1], which the private constructor casts to
        // RecyclerView; the index must stay below the count of 2 given to mapBindings.
        sViewsWithIds.put(R.id.rcv_data, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BaseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 views: index 0 is the root, 1 rcvData.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BaseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields: the view model is not read by any view.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root's tag is cleared; rcvData is found through its id instead of a tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No expression reads the bits, so only pending or not matters: 0x2 keeps
                // hasPendingBindings true until executeBindings clears it.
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
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        // Only stores the value: no observer registration, no notifyPropertyChanged and no rebind
        // request, so listeners on this binding hear nothing of the change.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed slots, so no field change can arrive here; it always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound; the reset only ends the pending state started by invalidateAll.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
