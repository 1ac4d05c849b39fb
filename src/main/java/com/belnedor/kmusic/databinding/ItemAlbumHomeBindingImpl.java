/*
 * Binds one home-screen album row: it keeps the root layout, rounded image and two text views, and
 * fills them from an ItemAlbumVM's image, song count, name and click handler. setViewModel, or a
 * whole-object change notice from the observed view model, sets a dirty bit and asks for a rebind.
 * executeBindings takes the bits, reads every value and writes every bound view. The bits are
 * guarded by synchronizing on this object, and one OnClickListenerImpl is reused across view
 * models.
 */
package com.belnedor.kmusic.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.belnedor.kmusic.R;

public class ItemAlbumHomeBindingImpl extends ItemAlbumHomeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The image container, play icon and count container have ids but no bound value; they
        // take slots 4 to 6 so the superclass still receives them.
        sViewsWithIds.put(R.id.rel_img_song, 4);
        sViewsWithIds.put(R.id.img_play_round_black, 5);
        sViewsWithIds.put(R.id.rel_song_count, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnItemClickedAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemAlbumHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 3 for the root, image and two text views, and 4 to 6 for the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAlbumHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the view model at index 0; the casts of bindings 5, 1, 4, 6, 2 and 3
        // follow the superclass parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (com.joooonho.SelectableRoundedImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imgSong.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtSongCount.setTag(null);
        this.txtSongDesc.setTag(null);
        
        setRootTag(root);
        // Queues a first pass so the views are written even before a view model arrives.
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
        // Only the viewModel id is accepted; any other id returns false.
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
        // notices reach onFieldChange.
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
        // A notice for BR._all marks the row dirty and returns true; a notice for one named
        // property returns false and changes nothing.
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
            // Taking and clearing the bits under the lock means a change made during this pass
            // sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSongCountString = null;
        java.lang.String viewModelImage = null;
        java.lang.String viewModelSongCount = null;
        com.belnedor.kmusic.main.home.ItemAlbumVM viewModel = mViewModel;
        OnClickListenerImpl viewModelOnItemClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // When the view model is null, the image, name and listener keep their null defaults
            // and are still written below.
            if (viewModel != null) {
                // read (viewModel::onItemClicked)::setValue(viewModel)
                viewModelOnItemClickedAndroidViewViewOnClickListener = (((mViewModelOnItemClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnItemClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnItemClickedAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel.name
                viewModelName = viewModel.getName();
                // read viewModel.songCount
                viewModelSongCount = viewModel.getSongCount();
                // read viewModel.image
                viewModelImage = viewModel.getImage();
            }

                // read String.valueOf(viewModel.songCount)
                viewModelSongCountString = java.lang.String.valueOf(viewModelSongCount);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.belnedor.kmusic.util.BindingUtil.setImage(this.imgSong, viewModelImage);
            // A null listener leaves the row root without a click handler.
            this.mboundView0.setOnClickListener(viewModelOnItemClickedAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtSongCount, viewModelSongCountString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtSongDesc, viewModelName);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.belnedor.kmusic.main.home.ItemAlbumVM value;
        /**
         * Re-points the shared listener and returns it, or returns null for a null view model so
         * setOnClickListener receives null.
         */
        public OnClickListenerImpl setValue(com.belnedor.kmusic.main.home.ItemAlbumVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the view model's onItemClicked.
            this.value.onItemClicked(view); 
        }
    }
}
