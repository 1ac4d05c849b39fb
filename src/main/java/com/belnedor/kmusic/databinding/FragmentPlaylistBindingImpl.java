/*
 * Observes a PlaylistVM in local field 0 and keeps the playlist screen in step with it.
 * setViewModel or a notifyChange on the view model sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings takes and clears those bits under the lock. If either was set, it reads each
 * value and both click handlers once, then writes every view in one batch.
 */
package com.belnedor.kmusic.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.main.playlist.detail.PlaylistVM;

/**
 * Binds a PlaylistVM to fragment_playlist: title (collapsing bar and header), cover, song count,
 * the add-songs button of an empty playlist, the list of a non-empty one, and the play button.
 */
public class FragmentPlaylistBindingImpl extends FragmentPlaylistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled by the static block below, which runs after this initializer, so the map is complete
     * before any binding is built.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 7 are tagged views, 8 to 11 views found by id only.
        sViewsWithIds.put(R.id.app_bar_layout, 8);
        sViewsWithIds.put(R.id.btn_back, 9);
        sViewsWithIds.put(R.id.c_tv_title, 10);
        sViewsWithIds.put(R.id.btn_action, 11);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    /**
     * Cover, header title and item count are not public fields; they are reached only through
     * binding slots 2, 3 and 4.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAddSongsAndroidViewViewOnClickListener;
    /**
     * Both listener stubs are created lazily in executeBindings and reused; later passes only
     * replace their view model.
     */
    private OnClickListenerImpl1 mViewModelOnClickPlayAndroidViewViewOnClickListener;

    public FragmentPlaylistBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 root, 1 collapsing toolbar, 2 cover, 3 header title, 4 item count, 5
        // add-songs button, 6 song list, 7 play button, 8 app bar, 9 back, 10 title, 11 action.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPlaylistBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.support.design.widget.AppBarLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.support.design.widget.FloatingActionButton) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            );
        // The views located by tag have those tags reset; the app bar, back, title and action
        // views keep theirs.
        this.btnAddSongs.setTag(null);
        this.buttonPlay.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rcvData.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 in place of the field's all-ones initializer and requests the first pass.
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
            if (com.belnedor.kmusic.BR.viewModel == variableId) {
                setViewModel((PlaylistVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PlaylistVM ViewModel) {
        // Moves observation to the new view model; a null argument only drops the old one.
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
        // Slot 0 is the only registered observable, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PlaylistVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PlaylistVM ViewModel, int fieldId) {
        // notifyChange (field id 0) rebinds the whole screen, e.g. after a rename or a refresh.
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
        // Snapshot and clear under the lock, so a change posted during the pass schedules another.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelImage = null;
        java.lang.String viewModelItemsCount = null;
        // The visibility defaults are 0, which is View.VISIBLE. With a null view model both the
        // add-songs button and the list are shown, with null texts, no image and no click
        // handlers.
        int viewModelShowButtonAdd = 0;
        int viewModelShowList = 0;
        android.view.View.OnClickListener viewModelOnClickAddSongsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickPlayAndroidViewViewOnClickListener = null;
        PlaylistVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // Each getter is called once per pass; the title feeds both the collapsing toolbar
                // and the header text.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                    // read viewModel.itemsCount
                    viewModelItemsCount = viewModel.getItemsCount();
                    // read viewModel.showButtonAdd
                    viewModelShowButtonAdd = viewModel.getShowButtonAdd();
                    // read viewModel.showList
                    viewModelShowList = viewModel.getShowList();
                    // read viewModel::onClickAddSongs
                    viewModelOnClickAddSongsAndroidViewViewOnClickListener = (((mViewModelOnClickAddSongsAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAddSongsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAddSongsAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onClickPlay
                    viewModelOnClickPlayAndroidViewViewOnClickListener = (((mViewModelOnClickPlayAndroidViewViewOnClickListener == null) ? (mViewModelOnClickPlayAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickPlayAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.buttonPlay.setOnClickListener(viewModelOnClickPlayAndroidViewViewOnClickListener);
            this.collapsingToolbar.setTitle(viewModelTitle);
            com.belnedor.kmusic.util.BindingUtil.setImage(this.mboundView2, viewModelImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelItemsCount);
            this.btnAddSongs.setOnClickListener(viewModelOnClickAddSongsAndroidViewViewOnClickListener);
            // showButtonAdd and showList go straight to setVisibility, so they must hold
            // View.VISIBLE, View.INVISIBLE or View.GONE.
            this.btnAddSongs.setVisibility(viewModelShowButtonAdd);
            this.rcvData.setVisibility(viewModelShowList);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PlaylistVM value;
        /**
         * A null view model gives a null listener, so the add-songs button loses its handler
         * instead of dereferencing null in onClick.
         */
        public OnClickListenerImpl setValue(PlaylistVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls the view model stored at the last pass, not the current mViewModel.
            this.value.onClickAddSongs(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PlaylistVM value;
        /**
         * Same null rule for the play button.
         */
        public OnClickListenerImpl1 setValue(PlaylistVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickPlay(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
