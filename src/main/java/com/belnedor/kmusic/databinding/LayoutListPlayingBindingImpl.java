/*
 * Keeps the queue list of the now-playing layout in step with a NowPlayingVM. Setting the view
 * model, or a whole-object change on it, marks the binding dirty and asks for a rebind.
 * executeBindings then passes the view model's queue adapter to rcvQueue through
 * NowPlayingVM.setAdapter. mDirtyFlags is the shared state and is guarded by synchronized(this):
 * bit 0x1 means the view model changed, bit 0x2 means everything must be rebound, and
 * executeBindings takes and clears both at once.
 */
package com.belnedor.kmusic.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class LayoutListPlayingBindingImpl extends LayoutListPlayingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutListPlayingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 2 bound views: index 0 is the root LinearLayout and
        // index 1 is the RecyclerView passed on as rcvQueue.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutListPlayingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; the view model is field 0, registered in
        // setViewModel and routed through onFieldChange.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvQueue.setTag(null);
        setRootTag(root);
        // Starting with the full-rebind bit means the first executeBindings applies the adapter
        // even before a view model is set, passing null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the all-ones starting value with
                // just the full-rebind bit; a later setViewModel ORs in 0x1, giving 0x3.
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
            // Only the viewModel variable is known; any other id leaves the binding unchanged and
            // returns false.
            if (com.belnedor.kmusic.BR.viewModel == variableId) {
                setViewModel((com.belnedor.kmusic.main.player.NowPlayingVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belnedor.kmusic.main.player.NowPlayingVM ViewModel) {
        // Moves the change listener from the old view model to the new one, or drops it for null,
        // so later changes reach onFieldChange as field 0.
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
                return onChangeViewModel((com.belnedor.kmusic.main.player.NowPlayingVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.belnedor.kmusic.main.player.NowPlayingVM ViewModel, int fieldId) {
        // Only a whole-object change, such as notifyChange, marks the binding dirty; a
        // single-property notification returns false and triggers no rebind.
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
            // Taking and clearing the flags under the lock means a flag set after this point stays
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belnedor.kmusic.main.player.NowPlayingVM viewModel = mViewModel;
        android.support.v7.widget.RecyclerView.Adapter viewModelQueueAdapter = null;

        // 0x3 covers both bits, so either a view model change or a full rebind re-reads the
        // adapter; with a null view model the adapter stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.queueAdapter
                    viewModelQueueAdapter = viewModel.getQueueAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.belnedor.kmusic.main.player.NowPlayingVM.setAdapter(this.rcvQueue, viewModelQueueAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
