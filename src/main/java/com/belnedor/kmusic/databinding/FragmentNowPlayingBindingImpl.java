/*
 * Drives the now playing screen from a NowPlayingVM: song title, artist, image, the play button's
 * text and four click handlers. It also hands the same view model to an included
 * layout_list_playing binding. setViewModel and a notifyChange on the observed view model set bit
 * 0x1, and invalidateAll sets 0x2. executeBindings snapshots and clears those bits, then, if
 * either was set, reads every value once and writes all views. The included binding is
 * invalidated, checked and executed along with this one, after this binding's own views.
 */
package com.belnedor.kmusic.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentNowPlayingBindingImpl extends FragmentNowPlayingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all: slot 8, under the root in slot 0, holds the included layout's binding,
        // and slot 9 holds the ad banner found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"layout_list_playing"},
            new int[] {8},
            new int[] {com.belnedor.kmusic.R.layout.layout_list_playing});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belnedor.kmusic.R.id.adView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included list; each pass gives it the same view model, and it shares this
     * binding's invalidate and pending checks.
     */
    @Nullable
    private final com.belnedor.kmusic.databinding.LayoutListPlayingBinding mboundView01;
    /**
     * The four listener stubs are created on first use in executeBindings and reused afterwards;
     * later passes only swap their view model.
     */
    private OnClickListenerImpl mViewModelOnClickPreviousAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnClickPlayPauseAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnClickNextAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnClickOptionsAndroidViewViewOnClickListener;

    public FragmentNowPlayingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNowPlayingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 image, 2 title, 3 artist, 4 previous, 5 play, 6 next, 7 options, 9 ad
        // banner. The count 1 is the observed view model.
        super(bindingComponent, root, 1
            , (com.google.android.gms.ads.AdView) bindings[9]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The views located by tag have those tags reset; the ad banner, found by id, is left
        // alone.
        this.btnNext.setTag(null);
        this.btnOptions.setTag(null);
        this.btnPlay.setTag(null);
        this.btnPrevious.setTag(null);
        this.imgSong.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.belnedor.kmusic.databinding.LayoutListPlayingBinding) bindings[8];
        this.tvSongArtist.setTag(null);
        this.tvSongTitle.setTag(null);
        setRootTag(root);
        // The field initializer of mDirtyFlags runs before this body, so the 0x2 written by
        // invalidateAll is what the first pass sees.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is marked dirty as well, so its views are rebuilt when
        // executeBindingsOn runs it.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included layout also counts, so a check covers both bindings.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (com.belnedor.kmusic.BR.viewModel == variableId) {
                setViewModel((com.belnedor.kmusic.main.player.NowPlayingVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belnedor.kmusic.main.player.NowPlayingVM ViewModel) {
        // Slot 0 now observes the new view model and releases the old one; a null argument only
        // releases.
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
                return onChangeViewModel((com.belnedor.kmusic.main.player.NowPlayingVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.belnedor.kmusic.main.player.NowPlayingVM ViewModel, int fieldId) {
        // Only notifyChange on the whole view model sets bit 0x1. A notification for one property,
        // such as playText, returns false, and the views stay as they were.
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
        // Snapshot and clear under the lock; bits set while the views are written survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belnedor.kmusic.main.player.NowPlayingVM viewModel = mViewModel;
        java.lang.String viewModelName = null;
        java.lang.String viewModelArtist = null;
        java.lang.String viewModelImage = null;
        java.lang.String viewModelPlayText = null;
        android.view.View.OnClickListener viewModelOnClickPreviousAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickPlayPauseAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickNextAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickOptionsAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: with a null view model every string and listener stays null. The texts
                // are cleared, all four buttons lose their click handlers, and null is passed to
                // setImage.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.artist
                    viewModelArtist = viewModel.getArtist();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                    // read viewModel.playText
                    viewModelPlayText = viewModel.getPlayText();
                    // read viewModel::onClickPrevious
                    viewModelOnClickPreviousAndroidViewViewOnClickListener = (((mViewModelOnClickPreviousAndroidViewViewOnClickListener == null) ? (mViewModelOnClickPreviousAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickPreviousAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onClickPlayPause
                    viewModelOnClickPlayPauseAndroidViewViewOnClickListener = (((mViewModelOnClickPlayPauseAndroidViewViewOnClickListener == null) ? (mViewModelOnClickPlayPauseAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickPlayPauseAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onClickNext
                    viewModelOnClickNextAndroidViewViewOnClickListener = (((mViewModelOnClickNextAndroidViewViewOnClickListener == null) ? (mViewModelOnClickNextAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnClickNextAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onClickOptions
                    viewModelOnClickOptionsAndroidViewViewOnClickListener = (((mViewModelOnClickOptionsAndroidViewViewOnClickListener == null) ? (mViewModelOnClickOptionsAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnClickOptionsAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.btnNext.setOnClickListener(viewModelOnClickNextAndroidViewViewOnClickListener);
            this.btnOptions.setOnClickListener(viewModelOnClickOptionsAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnPlay, viewModelPlayText);
            this.btnPlay.setOnClickListener(viewModelOnClickPlayPauseAndroidViewViewOnClickListener);
            this.btnPrevious.setOnClickListener(viewModelOnClickPreviousAndroidViewViewOnClickListener);
            com.belnedor.kmusic.util.BindingUtil.setImage(this.imgSong, viewModelImage);
            // The child receives the view model before executeBindingsOn runs it, so both layouts
            // reflect the same view model after one pass.
            this.mboundView01.setViewModel(viewModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSongArtist, viewModelArtist);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSongTitle, viewModelName);
        }
        // Runs outside the dirty check, so the child's own pending changes are applied even when
        // this binding had none.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.belnedor.kmusic.main.player.NowPlayingVM value;
        /**
         * Returns null for a null view model, so the button gets no listener at all rather than
         * one whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.belnedor.kmusic.main.player.NowPlayingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the view model stored by the last binding pass, not to whatever
            // mViewModel holds now.
            this.value.onClickPrevious(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.belnedor.kmusic.main.player.NowPlayingVM value;
        /**
         * Same null rule for the play/pause button.
         */
        public OnClickListenerImpl1 setValue(com.belnedor.kmusic.main.player.NowPlayingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPlayPause(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.belnedor.kmusic.main.player.NowPlayingVM value;
        /**
         * Same null rule for the next button.
         */
        public OnClickListenerImpl2 setValue(com.belnedor.kmusic.main.player.NowPlayingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNext(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.belnedor.kmusic.main.player.NowPlayingVM value;
        /**
         * Same null rule for the options button.
         */
        public OnClickListenerImpl3 setValue(com.belnedor.kmusic.main.player.NowPlayingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickOptions(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
