/*
 * Keeps an item_category_music_new row in step with an ItemCategoryVM. The VM's background string
 * is shown in the rounded imgSong through BindingUtil.setImage, its name goes into a private text
 * view, and a click on the root RelativeLayout reaches the VM's onItemClicked. Assigning the VM,
 * or a whole-object notice from it, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then clears the bits under the lock and rewrites the image, text and click
 * listener in a single pass.
 */
package com.belnedor.kmusic.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.belnedor.kmusic.main.home.ItemCategoryVM;
import com.belnedor.kmusic.util.BindingUtil;

public class ItemCategoryMusicNewBindingImpl extends ItemCategoryMusicNewBinding  {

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
     * This text view is held only here and is not exposed on ItemCategoryMusicNewBinding.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mViewModelOnItemClickedAndroidViewViewOnClickListener;

    public ItemCategoryMusicNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 3 views by binding index: 0 is the root RelativeLayout, 1 the rounded image, 2 the
        // text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCategoryMusicNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observable slot passed up is slot 0, which holds the VM.
        super(bindingComponent, root, 1
            , (com.joooonho.SelectableRoundedImageView) bindings[1]
            );
        this.imgSong.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 so the first pass writes every view even
        // before a VM exists.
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
            // Any other id is rejected with false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemCategoryVM ViewModel) {
        // Moves observation in slot 0 from the old VM to the new one; null only unregisters.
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
        // Only BR._all sets bit 0x1 and returns true so the base class reschedules; notices naming
        // one property change nothing here.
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
            // Reads and zeroes the flags together so that updates during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        java.lang.String viewModelBackground = null;
        ItemCategoryVM viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnItemClickedAndroidViewViewOnClickListener = null;

        // Either bit refreshes all views; for instance, after setViewModel the 0x1 bit gives 0x1 &
        // 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a VM all locals stay null: the name is cleared, null goes to setImage,
                // and the click listener is removed.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.background
                    viewModelBackground = viewModel.getBackground();


                    if (mViewModelOnItemClickedAndroidViewViewOnClickListener == null) {
                        mViewModelOnItemClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The cached listener is retargeted rather than recreated on each pass.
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
            // A null VM yields a null listener, which leaves the root without a click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onItemClicked on the VM from the latest setValue, passing the clicked view.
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
