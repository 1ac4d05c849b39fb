/*
 * Fills a playlist song row from an ItemPlaylistVideoVM: a title, a count text, an image, and two
 * click targets (the whole row and the action button). setViewModel or invalidateAll mark bits in
 * mDirtyFlags and request a rebind. executeBindings then reads the three getters in one pass and
 * pushes their values and two reused listener objects to the views. With no view model, the texts
 * and image receive null and both listeners are removed.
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

import com.belnedor.kmusic.main.playlist.ItemPlaylistVideoVM;
import com.belnedor.kmusic.util.BindingUtil;
import com.belnedor.kmusic.widgets.textview.TextViewBold;
import com.belnedor.kmusic.widgets.textview.TextViewRegular;

public class ItemPlaylistSongBindingImpl extends ItemPlaylistSongBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Shows the count string; it has no public field in the abstract binding.
     */
    @NonNull
    private final TextViewRegular mboundView3;
    private OnClickListenerImpl1 mViewModelOnClickActionMoreAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 is a view model change and bit 0x2 a full invalidation. The starting -1L is
     * overwritten with 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemPlaylistSongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected: root 0, image 1, title 2, count text 3, action button 4. The
        // constructor's casts depend on this index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemPlaylistSongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; field id 0 is used to observe the view model.
        super(bindingComponent, root, 1, (ImageButton) bindings[4], (ImageView) bindings[1], (TextViewBold) bindings[2]);
        this.btnAction.setTag(null);
        this.img.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextViewRegular) bindings[3];
        // Clearing the tags removes the layout markers that mapBindings used to locate these
        // views.
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests the first bind, so a new row is filled even before a
        // view model is set.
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
        // Returns false for any variable id other than viewModel, leaving the binding untouched.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (com.belnedor.kmusic.BR.viewModel == variableId) {
            setViewModel((ItemPlaylistVideoVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemPlaylistVideoVM ViewModel) {
        // Registers the view model as local field 0, so its notifications reach onFieldChange case
        // 0.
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
                return onChangeViewModel((ItemPlaylistVideoVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ItemPlaylistVideoVM ViewModel, int fieldId) {
        // Only a whole-object change marks the row dirty. Other field ids return false and do not
        // refresh the title, count or image.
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
        // Taking and clearing the flags under the lock lets a change made during binding trigger a
        // fresh pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnClickActionMoreAndroidViewViewOnClickListener = null;
        String count = null;
        String viewModelImage = null;
        String viewModelTitle = null;
        ItemPlaylistVideoVM viewModel = mViewModel;
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // Example: a new row holds 0x2, and setViewModel ORs in 0x1 to give 0x3. Since 0x3 & 0x3
        // is nonzero, all five views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.getCount()
                count = viewModel.getCount();
                // read viewModel.getTitle()
                viewModelTitle = viewModel.getTitle();
                // read viewModel.getImage()
                viewModelImage = viewModel.getImage();

                // Each listener is created once and retargeted on later passes rather than
                // rebuilt.
                if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickActionMoreAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickActionMoreAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewModelOnClickActionMoreAndroidViewViewOnClickListener = mViewModelOnClickActionMoreAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnAction.setOnClickListener(viewModelOnClickActionMoreAndroidViewViewOnClickListener);
            // BindingUtil.setImage receives the image string, which is null when there is no view
            // model.
            BindingUtil.setImage(this.img, viewModelImage);
            this.mboundView0.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView3, count);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ItemPlaylistVideoVM value;
        public OnClickListenerImpl setValue(ItemPlaylistVideoVM value) {
            this.value = value;
            // A null view model yields a null listener, which clears the row's click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ItemPlaylistVideoVM value;
        public OnClickListenerImpl1 setValue(ItemPlaylistVideoVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Unlike OnClickListenerImpl, this listener forwards to onClickActionMore, and it is
            // attached to the action button.
            this.value.onClickActionMore(arg0);
        }
    }
}
