/*
 * Binds one album row: it keeps the row's root layout, rounded image and two text views, and fills
 * them from an ItemAlbumVM's height, image, song count, name and click handler. setViewModel, or a
 * whole-object change notice from the observed view model, sets a dirty bit and asks for a rebind.
 * executeBindings then takes the bits, reads every value and writes every bound view. The bits are
 * guarded by synchronizing on this object, and one OnClickListenerImpl is reused across view
 * models.
 */
package com.belnedor.kmusic.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.belnedor.kmusic.R;

public class ItemAlbumBindingImpl extends ItemAlbumBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rel_img_song, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // OnClickListener
    private OnClickListenerImpl mViewModelOnItemClickedAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemAlbumBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 3 hold the root, image and two text views found by tag, and 4 holds the
        // id-only layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAlbumBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.joooonho.SelectableRoundedImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imgSong.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtSongCount.setTag(null);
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
        // Only the viewModel id is accepted; any other id returns false so the caller can tell the
        // value was not applied.
        if (com.belnedor.kmusic.BR.viewModel == variableId) {
            setViewModel((com.belnedor.kmusic.main.home.ItemAlbumVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belnedor.kmusic.main.home.ItemAlbumVM ViewModel) {
        // Observes the new view model as local field 0, dropping any earlier registration, so its
        // notices arrive through onFieldChange.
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
                return onChangeViewModel((com.belnedor.kmusic.main.home.ItemAlbumVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.belnedor.kmusic.main.home.ItemAlbumVM ViewModel, int fieldId) {
        // Only a notice for BR._all, meaning every property, marks the row dirty; a notice naming
        // one property returns false and leaves the views as they are.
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
            // Bits are copied and cleared under the lock, so a change arriving while views are
            // written sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSongCountString = null;
        java.lang.String viewModelImage = null;
        int viewModelHeight = 0;
        java.lang.String viewModelSongCount = null;
        com.belnedor.kmusic.main.home.ItemAlbumVM viewModel = mViewModel;
        OnClickListenerImpl viewModelOnItemClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelName = null;

        // Mask 0x3 covers both bits, so a new view model and a full invalidation each lead to
        // reading every value.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read (viewModel::onItemClicked)::setValue(viewModel)
                viewModelOnItemClickedAndroidViewViewOnClickListener = (((mViewModelOnItemClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnItemClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnItemClickedAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel.name
                viewModelName = viewModel.getName();
                // read viewModel.songCount
                viewModelSongCount = viewModel.getSongCount();
                // read viewModel.image
                viewModelImage = viewModel.getImage();
                // read viewModel.height
                viewModelHeight = viewModel.getHeight();
            }

                // read String.valueOf(viewModel.songCount)
                viewModelSongCountString = java.lang.String.valueOf(viewModelSongCount);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.belnedor.kmusic.util.BindingUtil.setLayoutHeight(this.imgSong, viewModelHeight);
            com.belnedor.kmusic.util.BindingUtil.setImage(this.imgSong, viewModelImage);
            // A null view model yields a null listener, which leaves the row root with no click
            // handler.
            this.mboundView0.setOnClickListener(viewModelOnItemClickedAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtSongCount, viewModelSongCountString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtSongDesc, viewModelName);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.belnedor.kmusic.main.home.ItemAlbumVM value;
        /**
         * Points the reused listener at the given view model and returns it, or returns null for a
         * null view model so no handler is installed.
         */
        public OnClickListenerImpl setValue(com.belnedor.kmusic.main.home.ItemAlbumVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to the view model set last through setValue.
            this.value.onItemClicked(view); 
        }
    }
}
