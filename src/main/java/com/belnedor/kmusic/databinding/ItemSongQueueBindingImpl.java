/*
 * Renders one queue row from an observed ItemSongQueueVM and routes its two click targets back to
 * that model. setViewModel registers the model as local field 0, sets dirty bit 0x1 and requests a
 * rebind. A notifyChange on the model arrives through onFieldChange as BR._all and sets the same
 * bit, while invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock,
 * reads name, artist and image once, and pushes them into the views with two cached click
 * listeners. A null model sets both texts and both listeners to null.
 */
package com.belnedor.kmusic.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemSongQueueBindingImpl extends ItemSongQueueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found by its binding tag rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Created on the first bind that has a model and reused afterwards. Each setValue call
     * repoints it at the current model.
     */
    private OnClickListenerImpl mViewModelOnClickActionAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnClickAndroidViewViewOnClickListener;

    public ItemSongQueueBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root RelativeLayout, 1 imgThumb, 2 btnAction, 3 tvTitle and 4
        // tvArtist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSongQueueBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which holds the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.btnAction.setTag(null);
        this.imgThumb.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArtist.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 bit with 0x2. Both bits fall inside the 0x3 mask that
                // executeBindings tests, so a full pass still runs.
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
            if (com.belnedor.kmusic.BR.viewModel == variableId) {
                setViewModel((com.belnedor.kmusic.main.player.ItemSongQueueVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belnedor.kmusic.main.player.ItemSongQueueVM ViewModel) {
        // Moves the change listener from the previous model to this one, or drops it when the
        // argument is null. Later notifyChange calls on the model then reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(com.belnedor.kmusic.BR.viewModel);
        // Schedules executeBindings for later instead of running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model registered in setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.belnedor.kmusic.main.player.ItemSongQueueVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.belnedor.kmusic.main.player.ItemSongQueueVM ViewModel, int fieldId) {
        // Only whole-object changes mark the row dirty. A notification for a single property id
        // returns false and leaves the views as they are.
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
            // Snapshot and reset happen in one locked step, so changes made during the pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        com.belnedor.kmusic.main.player.ItemSongQueueVM viewModel = mViewModel;
        java.lang.String viewModelArtistName = null;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewModelOnClickActionAndroidViewViewOnClickListener = null;
        java.lang.String viewModelImage = null;

        // 0x3 covers both the model bit and the invalidate-all bit, and either one forces a full
        // re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local stays null, including both listeners.
                if (viewModel != null) {
                    // read viewModel::getName
                    viewModelName = viewModel.getName();
                    // read viewModel::onClickAction
                    viewModelOnClickActionAndroidViewViewOnClickListener = (((mViewModelOnClickActionAndroidViewViewOnClickListener == null) ? (mViewModelOnClickActionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickActionAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::getArtistName
                    viewModelArtistName = viewModel.getArtistName();
                    // read viewModel::getImage
                    viewModelImage = viewModel.getImage();
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // The same mask gates the writes, so reads and view updates happen together or not at all.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener removes any earlier click handler from the button.
            this.btnAction.setOnClickListener(viewModelOnClickActionAndroidViewViewOnClickListener);
            com.belnedor.kmusic.util.BindingUtil.setImage(this.imgThumb, viewModelImage);
            // Taps on the row go to onClick, while taps on the button go to onClickAction.
            this.mboundView0.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtist, viewModelArtistName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.belnedor.kmusic.main.player.ItemSongQueueVM value;
        public OnClickListenerImpl setValue(com.belnedor.kmusic.main.player.ItemSongQueueVM value) {
            this.value = value;
            // Returning null for a null model makes setOnClickListener clear the handler instead
            // of installing one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls the model captured at the last bind.
            this.value.onClickAction(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but routes clicks to the model's onClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.belnedor.kmusic.main.player.ItemSongQueueVM value;
        public OnClickListenerImpl1 setValue(com.belnedor.kmusic.main.player.ItemSongQueueVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
