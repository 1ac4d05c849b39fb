/*
 * Keeps the login views in step with a LoginVM through a dirty-flag cycle. setViewModel and change
 * callbacks from the view model set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes the bits, reads the view model, and writes the two fields and the three click
 * listeners. Edits in the text fields flow the other way, through the inverse listeners into the
 * view model's setters. The constructor ends in invalidateAll, so the first pass also installs the
 * text watchers.
 */
package com.belnedor.kmusic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.belnedor.kmusic.main.user.LoginVM;

/**
 * Binds a LoginVM to the login screen: the e-mail and password fields two-way to userName and
 * password, and the three buttons to onClickLogin, onClickLoginFb and onClickLoginGg.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Null: the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: every tracked view is found by its binding tag, none by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root layout, kept only so its tag can be cleared; no binding writes to it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The click adapters are created once and reused across passes; each pass only repoints them
     * at the current view model.
     */
    private OnClickListenerImpl mViewModelOnClickLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnClickLoginFbAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnClickLoginGgAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName
            //         is viewModel.setUserName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtEmail);
            // mViewModel is read once into a local; with no view model set, the typed text is
            // dropped.
            LoginVM viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setUserName(callbackArg_0);
            }
        }
    };
    private InverseBindingListener edtPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtPassword);
            LoginVM viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPassword(callbackArg_0);
            }
        }
    };
    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full invalidation. -1 forces a
     * complete first bind.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings finds the views by their binding tags and fills the array that the private
     * constructor unpacks.
     */
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Tracks 6 views: 0 root, 1 edtEmail, 2 edtPassword, 3 btnLogin, 4 btnLoginFb, 5 btnLoginGg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * The array goes through this(...) because the superclass constructor must receive the views
     * before any field of this class can be set.
     */
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the view model at index 0.
        super(bindingComponent, root, 1, (Button) bindings[3], (Button) bindings[4], (Button) bindings[5], (EditText) bindings[1], (EditText) bindings[2]);
        // The binding tags are no longer needed once mapBindings has found the views, so they are
        // cleared and the tags are left free.
        this.btnLogin.setTag(null);
        this.btnLoginFb.setTag(null);
        this.btnLoginGg.setTag(null);
        this.edtEmail.setTag(null);
        this.edtPassword.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, where DataBindingUtil.getBinding finds
        // it again.
        setRootTag(root);
        // Sets the full-bind bit before any variable is set, so the first executeBindings also
        // installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2 alone already runs every block, since the field and
            // button block tests the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it, so several changes before
        // the next frame are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, so a pending first bind or a new view model both report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (com.belnedor.kmusic.BR.viewModel == variableId) {
            // A value of another type fails this cast with a ClassCastException; null passes and
            // clears the view model.
            setViewModel((LoginVM) variable);
        } else {
            // Any other id sets nothing and is reported as false to the caller.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginVM ViewModel) {
        // updateRegistration with index 0 stops observing the previous view model and observes the
        // new one, so its change calls reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding object that its viewModel variable changed; the views
        // themselves are updated by the rebind.
        notifyPropertyChanged(com.belnedor.kmusic.BR.viewModel);
        // The rebind reads the 0x1 bit set just above.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the only observed field, the one registered in setViewModel.
                return onChangeViewModel((LoginVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LoginVM ViewModel, int fieldId) {
        // Only BR._all marks the binding dirty; any other property id is reported as unhandled.
        if (fieldId == com.belnedor.kmusic.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            // true makes the base class schedule a rebind; the views refresh only on calls that
            // report BR._all, such as notifyChange.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so a change that arrives while the views
            // are written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelUserName = null;
        String viewModelPassword = null;
        LoginVM viewModel = mViewModel;
        View.OnClickListener viewModelOnClickLoginAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnClickLoginFbAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnClickLoginGgAndroidViewViewOnClickListener = null;

        // Example: right after the constructor the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // fields, the buttons and the watchers are all set in the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the locals stay null, so the fields are emptied and the
            // buttons lose their click listeners.
            if (viewModel != null) {
                // read viewModel.getUserName()
                viewModelUserName = viewModel.getUserName();
                // read viewModel.getPassword()
                viewModelPassword = viewModel.getPassword();

                if (mViewModelOnClickLoginAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickLoginAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns null when given null, so a button only ever gets a listener
                // that has a view model to call.
                viewModelOnClickLoginAndroidViewViewOnClickListener = mViewModelOnClickLoginAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickLoginFbAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickLoginFbAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewModelOnClickLoginFbAndroidViewViewOnClickListener = mViewModelOnClickLoginFbAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickLoginGgAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickLoginGgAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                viewModelOnClickLoginGgAndroidViewViewOnClickListener = mViewModelOnClickLoginGgAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The listeners are set even when null, which removes any listener from a previous
            // view model.
            this.btnLogin.setOnClickListener(viewModelOnClickLoginAndroidViewViewOnClickListener);
            this.btnLoginFb.setOnClickListener(viewModelOnClickLoginFbAndroidViewViewOnClickListener);
            this.btnLoginGg.setOnClickListener(viewModelOnClickLoginGgAndroidViewViewOnClickListener);
            // setText leaves the field alone when it already shows the same text, so a write-back
            // from the watcher does not move the cursor.
            TextViewBindingAdapter.setText(this.edtEmail, viewModelUserName);
            TextViewBindingAdapter.setText(this.edtPassword, viewModelPassword);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The watchers are set once, on the full bind, and write the typed text back to the
            // view model.
            TextViewBindingAdapter.setTextWatcher(this.edtEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtPasswordandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private LoginVM value;
        /**
         * Each call repoints this one shared instance at the current view model and returns it, or
         * null for a null view model.
         */
        public OnClickListenerImpl setValue(LoginVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Reached only while a view model is bound: with none, the button's listener was set
            // to null.
            this.value.onClickLogin(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private LoginVM value;
        public OnClickListenerImpl1 setValue(LoginVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Same pattern as OnClickListenerImpl, calling onClickLoginFb.
            this.value.onClickLoginFb(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private LoginVM value;
        public OnClickListenerImpl2 setValue(LoginVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Same pattern as OnClickListenerImpl, calling onClickLoginGg.
            this.value.onClickLoginGg(arg0);
        }
    }
}
