/*
 * Signs a user in with a Google account. The constructor builds a sign-in client that asks for the
 * default profile plus e-mail. login starts that client's screen for a result, and the activity
 * hands the result's data to onActivityResult. That data becomes a GUser, or an error is reported
 * through the callback given at construction.
 */
package com.belnedor.kmusic.social.googleplus;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;

/**
 * Google sign-in: login() opens the Google sign-in screen with request code RC_SIGN_IN (9001, the
 * code LoginActivity routes here); its result, passed to onActivityResult, is answered as a GUser.
 */
public class GooglePlusManager {
    private static final int RC_SIGN_IN = 9001;
    private FragmentActivity activity;
    private ICallbackGoogleLogin callback;
    private GoogleSignInClient googleSignInClient;

    public GooglePlusManager(FragmentActivity activity, ICallbackGoogleLogin callback) {
        this.activity = activity;
        this.callback = callback;
        // requestEmail is needed for getEmail on the returned account to be filled.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(activity, options);
    }

    public void login() {
        activity.startActivityForResult(googleSignInClient.getSignInIntent(), RC_SIGN_IN);
    }

    /**
     * requestCode is not read; the account is taken from data alone.
     */
    public void onActivityResult(int requestCode, Intent data) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled, and that sends
            // control to onLoginGgError.
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
            String avatar = account.getPhotoUrl() == null ? "" : account.getPhotoUrl().toString();
            callback.onLoginGgSuccess(new GUser(account.getId(), account.getDisplayName(), avatar, account.getEmail()));
        } catch (ApiException e) {
            callback.onLoginGgError();
        }
    }

    public interface ICallbackGoogleLogin {
        void onLoginGgSuccess(GUser user);

        void onLoginGgError();
    }
}
