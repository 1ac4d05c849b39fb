/*
 * Binds one ItemSongPlayListVM to a playlist song row made of a FrameLayout root, number, title
 * and artist text views and a more button. Setting the view model, or receiving a whole-object
 * change notice from it, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * reads the getters and both click actions once and writes them into the views. Two reusable stubs
 * route row clicks to onClick and button clicks to onClickAction. Every access to mDirtyFlags is
 * locked on the binding, since notices can arrive while a pass runs.
 */
package com.belnedor.kmusic.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemSongPlaylistBindingImpl extends ItemSongPlaylistBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no views are kept by id alone. All five mapped slots are views with binding
     * expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * These listener stubs are created once, on the first bind with a view model, and then reused
     * with a new target each pass.
     */
    private OnClickListenerImpl mViewModelOnClickActionAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnClickAndroidViewViewOnClickListener;

    public ItemSongPlaylistBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots from the inflated tree, and the private constructor casts
        // each slot to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSongPlaylistBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one observable slot, slot 0, holds the view model. The mapping is [4] btnMore, [3]
        // duration, [1] numItem, [2] title and [0] the root.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each tag is cleared once mapping no longer needs it, so it is free for other use.
        this.btnMore.setTag(null);
        this.duration.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numItem.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view reuses this
        // instance.
        setRootTag(root);
        // Forces a complete first pass, so all views are written even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The whole flag word is replaced with the invalidate-all bit 0x2. Together with
                // the view model bit 0x1, this forms the mask 0x3 that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no nested bindings, so only this binding's own flags matter.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel returns true. Any other id is left untouched and reports false, and a
        // value of the wrong type throws at the cast.
        boolean variableSet = true;
            if (com.belnedor.kmusic.BR.viewModel == variableId) {
                setViewModel((com.belnedor.kmusic.main.playlist.detail.list.ItemSongPlayListVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belnedor.kmusic.main.playlist.detail.list.ItemSongPlayListVM ViewModel) {
        // Switches observation slot 0 from the old view model to the new one, or to nothing when
        // given null.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the viewModel property are notified before the rebind is scheduled.
        notifyPropertyChanged(com.belnedor.kmusic.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.belnedor.kmusic.main.playlist.detail.list.ItemSongPlayListVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.belnedor.kmusic.main.playlist.detail.list.ItemSongPlayListVM ViewModel, int fieldId) {
        // Only BR._all marks the row dirty. A change to a single named property returns false, so
        // the row keeps its old texts until a full notice or a new view model arrives.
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
        // Reading and clearing happen in one locked step, so bits set by a notice during this pass
        // trigger another pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        com.belnedor.kmusic.main.playlist.detail.list.ItemSongPlayListVM viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewModelOnClickActionAndroidViewViewOnClickListener = null;
        java.lang.String viewModelNum = null;
        java.lang.String viewModelArtistName = null;

        // For example, right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so this
        // block runs and every value is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the view model is null, every local stays null, so all three texts are
                // cleared and both click listeners are removed.
                if (viewModel != null) {
                    // read viewModel::getName
                    viewModelName = viewModel.getName();
                    // read viewModel::onClickAction
                    viewModelOnClickActionAndroidViewViewOnClickListener = (((mViewModelOnClickActionAndroidViewViewOnClickListener == null) ? (mViewModelOnClickActionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickActionAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::getNum
                    viewModelNum = viewModel.getNum();
                    // read viewModel::getArtistName
                    viewModelArtistName = viewModel.getArtistName();
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // This uses the same condition as the read block, so writes happen exactly when fresh
        // values exist.
        if ((dirtyFlags & 0x3L) != 0) {

            // btnMore receives the stub only if setValue got a view model; otherwise null clears
            // its listener.
            this.btnMore.setOnClickListener(viewModelOnClickActionAndroidViewViewOnClickListener);
            // The artist name is what fills the view called duration.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.duration, viewModelArtistName);
            this.mboundView0.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.numItem, viewModelNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.belnedor.kmusic.main.playlist.detail.list.ItemSongPlayListVM value;
        /**
         * Returns itself only for a non-null view model, so a null view model yields no listener.
         */
        public OnClickListenerImpl setValue(com.belnedor.kmusic.main.playlist.detail.list.ItemSongPlayListVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // executeBindings passes only non-null view models to setValue, so an attached stub
            // always has a view model to call onClickAction on.
            this.value.onClickAction(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.belnedor.kmusic.main.playlist.detail.list.ItemSongPlayListVM value;
        public OnClickListenerImpl1 setValue(com.belnedor.kmusic.main.playlist.detail.list.ItemSongPlayListVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards clicks on the root row to the view model's onClick.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
