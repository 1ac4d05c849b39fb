/*
 * Keeps the usual binding life cycle for the library screen with nothing to write. invalidateAll
 * sets a dirty bit and requests a pass. executeBindings only clears the bits. No observable is
 * registered, so nothing outside can mark the binding dirty again.
 */
package com.belnedor.kmusic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.main.playlist.ListPlaylistVM;

/**
 * Binds the library tab. No view reads the view model, so setting it only stores it; the views
 * are found by id.
 */
public class FragmentMymusicBindingImpl extends FragmentMymusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.c_tv_title, 2);
        sViewsWithIds.put(R.id.btn_action, 3);
        sViewsWithIds.put(R.id.rcv_data, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Only bit 0x2 is ever set, by invalidateAll; the all-ones start value is replaced in the
     * constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMymusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views: index 0 is the root, 1 btnBack, 2 cTvTitle, 3 btnAction and 4 rcvData.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMymusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields: the view model is not read by any view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root was located by its tag, so that tag is reset; the four views found by id need
        // no reset.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass, so hasPendingBindings reports true until that pass has run.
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
            setViewModel((ListPlaylistVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ListPlaylistVM ViewModel) {
        // Nothing is registered or marked dirty, so later changes inside the list view model never
        // trigger executeBindings.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every slot, so no notification can schedule a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is the whole pass; afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
