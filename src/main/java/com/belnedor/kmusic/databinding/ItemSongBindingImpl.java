/*
 * Binds one ItemSongsVM to a song row made of a RelativeLayout root, a thumbnail, artist and title
 * text views and an action button. A new view model, or a whole-object change notice from it, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then reads the name, artist, image
 * and both click actions once and pushes them into the views, handing the image string to
 * BindingUtil.setImage. Two reusable stubs route row clicks to onClick and button clicks to
 * onClickAction. mDirtyFlags is touched only under the object's lock, because notices may arrive
 * while a pass is running.
 */
package com.belnedor.kmusic.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemSongBindingImpl extends ItemSongBinding {

    /**
     * Null because no other binding layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no views are kept by id alone. All five mapped slots carry binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These stubs are built lazily on the first bind and reused; each pass only swaps the view
     * model inside them.
     */
    private OnClickListenerImpl mViewModelOnClickActionAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnClickAndroidViewViewOnClickListener;

    public ItemSongBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five slots, one per bound view, and the private constructor casts
        // each slot to its widget.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSongBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, slot 0, for the view model. The slot order is [2]
        // btnAction, [1] imgThumb, [4] tvArtist, [3] tvTitle and [0] the root.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags drops the markers the layout used for mapping, leaving the tags free
        // afterwards.
        this.btnAction.setTag(null);
        this.imgThumb.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArtist.setTag(null);
        this.tvTitle.setTag(null);
        // Attaches this binding to the root view, so later lookups on that view return this same
        // instance.
        setRootTag(root);
        // Marks every expression dirty, so the first pass writes all views even with no view model
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means invalidate everything, and 0x1 means the view model changed.
                // executeBindings rebinds when either bit is in the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no child bindings to ask, a nonzero flag is the only thing that counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted and returns true. Other ids change nothing and return
        // false, and a wrong type fails at the cast.
        boolean variableSet = true;
            if (com.belnedor.kmusic.BR.viewModel == variableId) {
                setViewModel((com.belnedor.kmusic.main.home.ItemSongsVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belnedor.kmusic.main.home.ItemSongsVM ViewModel) {
        // Rewires observation slot 0 to the new view model and stops listening to the old one.
        // Passing null leaves nothing observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding's viewModel property first, then schedules the rebind
        // that applies the new values.
        notifyPropertyChanged(com.belnedor.kmusic.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id is ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.belnedor.kmusic.main.home.ItemSongsVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.belnedor.kmusic.main.home.ItemSongsVM ViewModel, int fieldId) {
        // Only a notice for BR._all marks the row dirty. A change to one named property returns
        // false and leaves the views stale until a full notice or a new view model arrives.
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
        // The flags are taken and reset together under the lock, so a notice arriving mid-pass
        // sets new bits and schedules another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        com.belnedor.kmusic.main.home.ItemSongsVM viewModel = mViewModel;
        java.lang.String viewModelArtistName = null;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewModelOnClickActionAndroidViewViewOnClickListener = null;
        java.lang.String viewModelImage = null;

        // For example, a view model set after the first pass leaves flags at 0x1, and 0x1 & 0x3 =
        // 1, so everything is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves every local null, which blanks the texts, passes null
                // to setImage and removes both listeners.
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
        // This repeats the read block's mask, so the views are written whenever new values were
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnAction.setOnClickListener(viewModelOnClickActionAndroidViewViewOnClickListener);
            // The image string, possibly null, is passed to BindingUtil.setImage to load into
            // imgThumb.
            com.belnedor.kmusic.util.BindingUtil.setImage(this.imgThumb, viewModelImage);
            // The root gets the onClick stub only while a view model is present.
            this.mboundView0.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtist, viewModelArtistName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.belnedor.kmusic.main.home.ItemSongsVM value;
        /**
         * Returns itself for a real view model and null otherwise, so a missing view model means
         * no listener is attached.
         */
        public OnClickListenerImpl setValue(com.belnedor.kmusic.main.home.ItemSongsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // This stub is attached only after setValue with a non-null view model, so value is
            // set whenever btnAction is clicked.
            this.value.onClickAction(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.belnedor.kmusic.main.home.ItemSongsVM value;
        public OnClickListenerImpl1 setValue(com.belnedor.kmusic.main.home.ItemSongsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards row clicks to the view model's onClick.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
