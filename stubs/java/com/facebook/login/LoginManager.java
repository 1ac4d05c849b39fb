// Stand-in for the Facebook SDK's LoginManager: sign-in starts the Facebook screen for a result
// (request code 64206 as in the SDK); that result signs in the account set for this machine in
// kmusic.stub.facebook.account, and fails when none is set.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {
    public static final int REQUEST_CODE = 64206;
    public static final String ACTION_LOGIN = "com.facebook.stub.LOGIN";
    private static LoginManager instance;

    public static LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        ((CallbackManager.Impl) callbackManager).registerCallback(REQUEST_CODE, new CallbackManager.Callback() {
            @Override
            public boolean onActivityResult(int resultCode, Intent data) {
                if (resultCode != Activity.RESULT_OK) {
                    callback.onCancel();
                    return true;
                }
                // The SDK reads the token from the returned intent; this stub ignores data and
                // signs in the stub account, so any RESULT_OK succeeds whenever an account is set.
                String[] account = FacebookSdk.getStubAccount();
                if (account == null) {
                    callback.onError(new FacebookException("No Facebook account set in " + FacebookSdk.ACCOUNT_PROPERTY));
                } else {
                    callback.onSuccess(new LoginResult(new AccessToken(account[0])));
                }
                return true;
            }
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(ACTION_LOGIN);
        intent.putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
