/*
 * Drives the login screen. It holds the email and password the view sets, checks them and signs in
 * against the server, and also signs in through Facebook or Google. Both login and loginSocial
 * handle success the same way: they store the returned user, set the root login_token as the app
 * token, save that token and call onSignInComplete. A social login takes the profile from the
 * provider callback and passes its id, name, avatar and email to loginSocial. Failed checks go to
 * onSignInError as string resource ids; server errors show a toast.
 */
package com.belnedor.kmusic.main.user;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.belnedor.kmusic.AppController;
import com.belnedor.kmusic.R;
import com.belnedor.kmusic.base.vm.BaseViewModel;
import com.belnedor.kmusic.datastore.DataStoreManager;
import com.belnedor.kmusic.model.User;
import com.belnedor.kmusic.modelmanager.RequestManager;
import com.belnedor.kmusic.network.ApiResponse;
import com.belnedor.kmusic.network.BaseRequest;
import com.belnedor.kmusic.social.facebook.FaceBookManager;
import com.belnedor.kmusic.social.facebook.FbUser;
import com.belnedor.kmusic.social.googleplus.GUser;
import com.belnedor.kmusic.social.googleplus.GooglePlusManager;
import com.belnedor.kmusic.util.AppUtil;
import com.belnedor.kmusic.util.DialogUtil;
import com.belnedor.kmusic.util.StringUtil;

public class LoginVM extends BaseViewModel implements FaceBookManager.ICallbackLoginFacebook, GooglePlusManager.ICallbackGoogleLogin {
    private String userName;
    private String password;
    private ISignInListener mISignInListener;

    public LoginVM(Context context, ISignInListener mISignInListener) {
        super(context);
        this.mISignInListener = mISignInListener;
        // The Facebook SDK is set up before any login click. The Google manager needs a
        // FragmentActivity, so a context of any other type makes this cast throw.
        FaceBookManager.initSdk(self);
        googlePlusManager = new GooglePlusManager((FragmentActivity) self, this);
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public void getData(int page) {

    }

    /**
     * Clears the context and listener references so this object no longer holds the activity.
     */
    public void destroy() {
        self = null;
        mISignInListener = null;
    }

    /****************************
     * EVENT TO VIEW
     ***************************/
    public GooglePlusManager googlePlusManager;

    public void onClickLogin(View view) {
        login();
    }

    public void onClickLoginFb(View view) {
        FaceBookManager.login((Activity) self, this);
    }

    public void onClickLoginGg(View view) {
        googlePlusManager.login();
    }

    public void onClickLoginForgot(View view) {
        mISignInListener.onClickForgotpass();
    }

    public void onClickSignUp(View view) {
        mISignInListener.onClickSignUp();
    }

    /****************************
     * HANDLE EVENT
     ***************************/
    private void login() {
        // The email is checked before the password, so if both are bad, only msg_email_required is
        // reported.
        if (!StringUtil.isValidEmail(userName)) {
            mISignInListener.onSignInError(R.string.msg_email_required);
            return;
        }
        if (!StringUtil.isGoodField(password)) {
            mISignInListener.onSignInError(R.string.msg_password_not_valid);
            return;
        }

        RequestManager.login(self, userName, password, new BaseRequest.CompleteListener() {
            @Override
            public void onSuccess(ApiResponse response) {
                User user = response.getDataObject(User.class);
                // login_token is read from the response root, not from the data object that holds
                // the user. The token is set in AppController first and then read back from it for
                // saving.
                AppController.getInstance().setToken(response.getValueFromRoot("login_token"));
                DataStoreManager.saveUser(user);
                DataStoreManager.saveToken(AppController.getInstance().getToken());
                AppUtil.showToast(self, R.string.msg_login_successfully);
                mISignInListener.onSignInComplete();
            }

            @Override
            public void onError(String message) {
                AppUtil.showToast(self, message);
            }
        });
    }

    @Override
    public void onLoginFbSuccess(FbUser user) {
        // loginSocial only starts the request, so this toast shows before the server answers.
        loginSocial(user.getId(), user.getName(), user.getAvatar(), user.getEmail());
        AppUtil.showToast(self,"login facebook success");
    }

    @Override
    public void onLoginFbError() {
        AppUtil.showToast(self,"login facebook fail!");
    }

    @Override
    public void onLoginGgSuccess(GUser user) {
        loginSocial(user.getId(), user.getFullname(), user.getAvatar(), user.getEmail());
        AppUtil.showToast(self, R.string.signed_in_fmt);
    }

    @Override
    public void onLoginGgError() {
        AppUtil.showToast(self, R.string.signed_out);
    }

    private void loginSocial(final String userId, final String name, final String avatar, final String email) {
        RequestManager.loginSocial(self, userId, name, avatar, email, new BaseRequest.CompleteListener() {
            @Override
            public void onSuccess(ApiResponse response) {
                if (!response.isError()) {
                    User user = response.getDataObject(User.class);
                    Log.e("user", "user: " + new Gson().toJson(user));
                    AppController.getInstance().setToken(response.getValueFromRoot("login_token"));
                    DataStoreManager.saveUser(user);
                    DataStoreManager.saveToken(AppController.getInstance().getToken());
                    AppUtil.showToast(self, R.string.msg_login_successfully);
                    mISignInListener.onSignInComplete();
                }
            }

            @Override
            public void onError(String message) {
                // The message "202" gets a confirmation dialog instead of a toast. OK repeats
                // loginSocial with the same four values, which is why they are final; Cancel
                // leaves the user on the login screen.
                if (message.equals("202")) {
                    DialogUtil.showAlertDialog((AppCompatActivity) self, R.string.msg_your_account_logged_in_on_an_other_device_do_you_sure_continues_log_in, new DialogUtil.IDialogConfirm() {
                        @Override
                        public void onClickOk() {
                            loginSocial(userId, name, avatar, email);
                        }

                        @Override
                        public void onClickCancel() {

                        }
                    });
                } else
                    AppUtil.showToast(self, message);
            }
        });
    }

    /**
     * Implemented by the hosting screen; onSignInError receives a string resource id, not text.
     */
    public interface ISignInListener {
        void onClickForgotpass();

        void onClickSignUp();

        void onSignInComplete();

        void onSignInError(int msg);
    }

}
