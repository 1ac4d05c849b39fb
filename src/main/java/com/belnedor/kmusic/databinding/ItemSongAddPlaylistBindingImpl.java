/*
 * Fills a song row from an ItemSongsVM: name, artist name and thumbnail, plus two click targets
 * (the whole row and the add-to-playlist button). setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then reads the three getters together and
 * assigns two reused listener objects. With no view model, the texts and image receive null and
 * both listeners are removed.
 */
package com.belnedor.kmusic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnedor.kmusic.main.home.ItemSongsVM;
import com.belnedor.kmusic.util.BindingUtil;

public class ItemSongAddPlaylistBindingImpl extends ItemSongAddPlaylistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    private OnClickListenerImpl1 mViewModelOnClickAddPlaylistAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a view model change and bit 0x2 a full invalidation. The constructor's
     * invalidateAll replaces the initial -1L with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemSongAddPlaylistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are gathered: root 0, thumbnail 1, action button 2, title 3, artist 4. The
        // constructor's casts rely on these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemSongAddPlaylistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves id 0 for observing the view model.
        super(bindingComponent, root, 1, (ImageButton) bindings[2], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        this.btnAction.setTag(null);
        this.imgThumb.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArtist.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks the row for a full first bind, so the views are set even before a view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than viewModel returns false and changes nothing.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (com.belnedor.kmusic.BR.viewModel == variableId) {
            setViewModel((ItemSongsVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemSongsVM ViewModel) {
        // Local field 0 ties the view model's notifications to onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.belnedor.kmusic.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ItemSongsVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ItemSongsVM ViewModel, int fieldId) {
        // Only a whole-object change marks the row dirty. Any other field id returns false, so
        // name, artist and thumbnail are not refreshed for it.
        if (fieldId == com.belnedor.kmusic.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock, so changes made during binding set
        // them again for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnClickAddPlaylistAndroidViewViewOnClickListener = null;
        String viewModelName = null;
        String viewModelArtistName = null;
        String viewModelImage = null;
        ItemSongsVM viewModel = mViewModel;
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // Example: a new row holds 0x2, and setViewModel adds 0x1 to give 0x3. Since 0x3 & 0x3 is
        // nonzero, every view is updated in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.getName()
                viewModelName = viewModel.getName();
                // read viewModel.getArtistName()
                viewModelArtistName = viewModel.getArtistName();
                // read viewModel.getImage()
                viewModelImage = viewModel.getImage();

                // Both listeners are created on first need and only retargeted afterwards.
                if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickAddPlaylistAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickAddPlaylistAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewModelOnClickAddPlaylistAndroidViewViewOnClickListener = mViewModelOnClickAddPlaylistAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnAction.setOnClickListener(viewModelOnClickAddPlaylistAndroidViewViewOnClickListener);
            // BindingUtil.setImage gets the image string, which is null when the view model is
            // null.
            BindingUtil.setImage(this.imgThumb, viewModelImage);
            this.mboundView0.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.tvArtist, viewModelArtistName);
            // The title view shows getName, while the artist view shows getArtistName.
            TextViewBindingAdapter.setText(this.tvTitle, viewModelName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ItemSongsVM value;
        public OnClickListenerImpl setValue(ItemSongsVM value) {
            this.value = value;
            // A null view model returns null, so the row's listener is removed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ItemSongsVM value;
        public OnClickListenerImpl1 setValue(ItemSongsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // This listener forwards to onClickAddPlaylist and is attached to the action button,
            // not the row.
            this.value.onClickAddPlaylist(arg0);
        }
    }
}
