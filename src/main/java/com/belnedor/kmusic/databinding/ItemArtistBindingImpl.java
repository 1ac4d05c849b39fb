/*
 * Binds an ItemArtistVM to an artist row: the VM's image string goes to imgThumb through
 * BindingUtil.setImage, its name to tvTitle, its item count to tvArtist, and a click on the root
 * RelativeLayout is passed to the VM's onClick. Setting the view model, or a whole-object change
 * notice from it, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object's lock and writes all views in one pass. One lazily created
 * OnClickListenerImpl is reused and pointed at the current VM on each pass.
 */
package com.belnedor.kmusic.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.belnedor.kmusic.util.BindingUtil;

public class ItemArtistBindingImpl extends ItemArtistBinding  {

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
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public ItemArtistBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into an array by binding index: 0 is the root layout, 1 the
        // image, 2 and 3 the two text views. Both static tables are null because the layout has no
        // includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemArtistBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observable slots; setViewModel registers the VM in slot
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each captured view's tag is cleared, and setRootTag then marks the root with this
        // binding.
        this.imgThumb.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArtist.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set; invalidateAll replaces it with the 0x2 bit. That
        // is enough for the first pass to write every view, with nulls if no VM has been set yet.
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
            // Any set bit means executeBindings still has work; the lock keeps this read in step
            // with writers of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id changes nothing and returns false.
        if (com.belnedor.kmusic.BR.viewModel == variableId) {
            setViewModel((com.belnedor.kmusic.main.localmusic.ItemArtistVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belnedor.kmusic.main.localmusic.ItemArtistVM ViewModel) {
        // Moves observation in slot 0 to the new VM so its notices reach onFieldChange; null
        // simply stops observing the old one.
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
                return onChangeViewModel((com.belnedor.kmusic.main.localmusic.ItemArtistVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.belnedor.kmusic.main.localmusic.ItemArtistVM ViewModel, int fieldId) {
        // Only a whole-object notice sets bit 0x1, and returning true lets the base class schedule
        // the rebind. A notice naming a single property returns false and leaves the row as it is.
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
            // Copying and clearing in one locked step means a change that arrives during this pass
            // sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        java.lang.String viewModelItemCount = null;
        java.lang.String viewModelImage = null;
        com.belnedor.kmusic.main.localmusic.ItemArtistVM viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // Either bit triggers a full refresh. For example, right after construction 0x2 & 0x3 =
        // 0x2, which is nonzero. With a null VM every local stays null, so both texts are cleared,
        // setImage receives null and the root loses its click listener.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.itemCount
                    viewModelItemCount = viewModel.getItemCount();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();


                    if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // For a non-null VM, setValue returns the same listener instance with only its
                    // target swapped.
                    viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingUtil.setImage(this.imgThumb, viewModelImage);
            this.mboundView0.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtist, viewModelItemCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.belnedor.kmusic.main.localmusic.ItemArtistVM value;
        public OnClickListenerImpl setValue(com.belnedor.kmusic.main.localmusic.ItemArtistVM value) {
            this.value = value;
            // Returning null for a null VM makes executeBindings remove the click listener instead
            // of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to the VM stored by the last setValue.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
