/*
 * Abstract binding type of the activity_login layout that callers use; DataBindingUtil returns the
 * implementation through the app's mapper, chosen by the layout id. Every static inflate and bind
 * method ends in DataBindingUtil or bind with R.layout.activity_login, and the ones without a
 * component pass DataBindingUtil's default. The constructor stores the five views it is given as
 * final public fields, so they are set before any binding runs.
 */
package com.belnedor.kmusic.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.main.user.LoginVM;

/**
 * Base for the activity_login layout. It holds the e-mail and password fields, the three sign-in
 * buttons and the LoginVM; a subclass does the actual binding.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * localFieldCount is the number of observable values the subclass tracks; it goes to
     * ViewDataBinding unchanged.
     */
    protected ActivityLoginBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnLogin
        , Button btnLoginFb
        , Button btnLoginGg
        , EditText edtEmail
        , EditText edtPassword
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnLogin = btnLogin;
        this.btnLoginFb = btnLoginFb;
        this.btnLoginGg = btnLoginGg;
        this.edtEmail = edtEmail;
        this.edtPassword = edtPassword;
    }
    /**
     * The subclass stores the value in mViewModel and registers it for change callbacks; null is
     * allowed and clears the bound values.
     */
    public abstract void setViewModel(@Nullable LoginVM ViewModel);

    @Nullable
    public LoginVM getViewModel() {
        return mViewModel;
    }

    @Bindable
    protected LoginVM mViewModel;


    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns the component set app-wide with DataBindingUtil, null when
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root gets no layout params from one and is not attached anywhere.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, null, false, bindingComponent);
    }
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an inflated activity_login layout; the result of the lookup by
        // layout id is cast to this type.
        return (ActivityLoginBinding) bind(bindingComponent, view, R.layout.activity_login);
    }
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final Button btnLoginFb;
    @NonNull
    public final Button btnLoginGg;
    @NonNull
    public final EditText edtEmail;
    @NonNull
    public final EditText edtPassword;
}
