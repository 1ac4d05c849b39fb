/*
 * Keeps an item_category_music row in step with an ItemCategoryVM. The VM's background string is
 * loaded into imgSong by BindingUtil.setImage, its name goes into the private text view, and a
 * click on the root RelativeLayout calls the VM's onItemClicked. setViewModel and whole-object
 * change notices set bits in mDirtyFlags and ask for a rebind. executeBindings then swaps the bits
 * out under the lock and writes all three views together, reusing one lazily created
 * OnClickListenerImpl retargeted to the current VM.
 */
package com.belnedor.kmusic.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.belnedor.kmusic.main.home.ItemCategoryVM;
import com.belnedor.kmusic.util.BindingUtil;

public class ItemCategoryMusicBindingImpl extends ItemCategoryMusicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This text view is held only here and, unlike imgSong, is not exposed on
     * ItemCategoryMusicBinding.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mViewModelOnItemClickedAndroidViewViewOnClickListener;

    public ItemCategoryMusicBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped by binding index: 0 is the root layout, 1 the image, 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCategoryMusicBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is passed up; setViewModel uses slot 0 for the VM.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.imgSong.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets only the 0x2 bit, which still passes the 0x3 test, so the first pass writes every
        // view, with nulls if no VM has been set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.belnedor.kmusic.BR.viewModel == variableId) {
            setViewModel((ItemCategoryVM) variable);
        }
        else {
            // Any id other than viewModel leaves the state untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemCategoryVM ViewModel) {
        // Re-points slot 0 at the new VM so its notices arrive through onFieldChange; null just
        // stops observing the previous one.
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
                return onChangeViewModel((ItemCategoryVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ItemCategoryVM ViewModel, int fieldId) {
        // Only BR._all marks bit 0x1, and returning true lets the base class schedule the rebind.
        // A notice for one property is ignored, so the row refreshes only on whole-object changes
        // or a new VM.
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
            // Snapshot and clear in one locked step, so a change landing mid-pass sets new bits
            // and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        java.lang.String viewModelBackground = null;
        ItemCategoryVM viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnItemClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null VM keeps every local null: the text is cleared, null is passed to
                // setImage, and the root's click listener is removed.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.background
                    viewModelBackground = viewModel.getBackground();


                    if (mViewModelOnItemClickedAndroidViewViewOnClickListener == null) {
                        mViewModelOnItemClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // For a non-null VM, setValue hands back the reused listener now aimed at this
                    // VM.
                    viewModelOnItemClickedAndroidViewViewOnClickListener = mViewModelOnItemClickedAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingUtil.setImage(this.imgSong, viewModelBackground);
            this.mboundView0.setOnClickListener(viewModelOnItemClickedAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ItemCategoryVM value;
        public OnClickListenerImpl setValue(ItemCategoryVM value) {
            this.value = value;
            // Null in gives null out, which is how the root ends up without a listener when there
            // is no VM.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the click and the clicked view to the VM set by the last setValue.
            this.value.onItemClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
