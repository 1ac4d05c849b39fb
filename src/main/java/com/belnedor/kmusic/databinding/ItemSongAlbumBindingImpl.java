/*
 * Binds one ItemSongsVM to a song row made of a FrameLayout root, number, title and artist text
 * views and a more button. Setting the view model, or the view model announcing a full change,
 * sets a bit in mDirtyFlags and asks for a rebind. The rebind later runs executeBindings, which
 * reads the view model's getters once and writes the results into the views. Two reusable click
 * stubs forward row clicks to the view model's onClick and button clicks to its onClickAction.
 * Every read and write of mDirtyFlags happens under the object's lock, because change notices can
 * arrive while a binding pass is under way.
 */
package com.belnedor.kmusic.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemSongAlbumBindingImpl extends ItemSongAlbumBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no views are kept by id alone, so the five mapped slots are all views with
     * binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * These two listener stubs are created on the first bind and then reused; later passes only
     * repoint them at the current view model.
     */
    private OnClickListenerImpl mViewModelOnClickActionAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnClickAndroidViewViewOnClickListener;

    public ItemSongAlbumBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns five slots, one per bound view, which
        // the private constructor then casts to their widget types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSongAlbumBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 holds the view model. The array
        // order fixes which view is which: [4] btnMore, [3] duration, [1] numItem, [2] title and
        // [0] the root.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag removes the marker the layout used to find the view, so the tag is
        // free once mapping is done.
        this.btnMore.setTag(null);
        this.duration.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numItem.setTag(null);
        this.title.setTag(null);
        // This stores the binding on the root view, so a later lookup on that view finds this
        // instance instead of building a new one.
        setRootTag(root);
        // Marking everything dirty makes the first pass fill every view, even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 is the invalidate-all bit. executeBindings tests the mask 0x3, so this bit alone, or
        // the 0x1 bit set on a view model change, is enough for a full pass.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so any nonzero flag is the whole answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is recognised. Any other id leaves the binding unchanged and returns
        // false, and a value of the wrong type fails at the cast.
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
        // Moves observation slot 0 to the new view model, so notices from the old one no longer
        // reach onFieldChange. With null, nothing is observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own viewModel property, then schedules the rebind
        // that applies the new data.
        notifyPropertyChanged(com.belnedor.kmusic.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.belnedor.kmusic.main.home.ItemSongsVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.belnedor.kmusic.main.home.ItemSongsVM ViewModel, int fieldId) {
        // Only a whole-object notice (BR._all) marks the row dirty. A notice for one named
        // property returns false, and the views stay as they are until the next full change or a
        // new view model.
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
        // The flags are copied and cleared in one locked step. A change that lands during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        com.belnedor.kmusic.main.home.ItemSongsVM viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewModelOnClickActionAndroidViewViewOnClickListener = null;
        java.lang.String viewModelNum = null;
        java.lang.String viewModelArtistName = null;

        // Either bit triggers a full read. For example, flags of 0x2 after construction give 0x2 &
        // 0x3 = 2, so every view is bound.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every local stays null, so the texts are cleared and both
                // listeners are detached.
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
        // This uses the same mask as the read block, so the views are written exactly when fresh
        // values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            // The stub is passed only after setValue received a view model; otherwise null removes
            // the button's listener.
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
        private com.belnedor.kmusic.main.home.ItemSongsVM value;
        /**
         * Returns itself only when given a view model, so the caller gets null, and therefore
         * attaches no listener, when there is none.
         */
        public OnClickListenerImpl setValue(com.belnedor.kmusic.main.home.ItemSongsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // executeBindings calls setValue only with a non-null view model, so an attached stub
            // always has a view model to forward to. This stub serves btnMore.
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
            // Forwards clicks on the root row to the view model's onClick.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
