/*
 * Signs a user in with Facebook and reads their profile. initSdk must run first, because it
 * creates the shared callbackManager that login registers its callback on and that
 * onActivityResult feeds. login opens the sign-in screen, and its outcome reaches the activity,
 * which must hand it to onActivityResult. A success then sends one asynchronous Graph "me" request
 * whose answer becomes an FbUser. Cancel, sign-in error and Graph error all end in onLoginFbError,
 * so callers handle a single failure path.
 */
package com.belnedor.kmusic.social.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import org.json.JSONObject;

/**
 * Facebook sign-in: asks the LOGIN_PERMISSIONS, then reads the KEY_VALUES_PROFILE fields of the
 * signed-in user and answers them as an FbUser. The sign-in screen's result comes back through the
 * activity's onActivityResult, which must be passed to onActivityResult here.
 */
public class FaceBookManager {
    /**
     * Null until initSdk runs; login and onActivityResult both dereference it.
     */
    private static CallbackManager callbackManager;

    public static void initSdk(Context context) {
        FacebookSdk.sdkInitialize(context.getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
    }

    public static void login(Activity activity, final ICallbackLoginFacebook callback) {
        // The callback is registered on the LoginManager singleton each time login is called.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                getProfile(loginResult, callback);
            }

            @Override
            public void onCancel() {
                callback.onLoginFbError();
            }

            @Override
            public void onError(FacebookException error) {
                callback.onLoginFbError();
            }
        });
        LoginManager.getInstance().logInWithReadPermissions(activity, IFacebookConfig.LOGIN_PERMISSIONS);
    }

    private static void getProfile(LoginResult loginResult, final ICallbackLoginFacebook callback) {
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                // Only a Graph error fails here; a missing field gives an empty string, because
                // optString returns "" for an absent key.
                if (response.getError() != null) {
                    callback.onLoginFbError();
                    return;
                }
                // The id is read once and used both as the user id and to build the avatar URL.
                String id = object.optString("id");
                callback.onLoginFbSuccess(new FbUser(id, object.optString("name"),
                        FUtils.getAvatarUrl(id), object.optString("email")));
            }
        });
        Bundle parameters = new Bundle();
        // Limits the answer to the fields listed in KEY_VALUES_PROFILE; a field not requested
        // there comes back empty in the FbUser.
        parameters.putString("fields", IFacebookConfig.KEY_VALUES_PROFILE);
        request.setParameters(parameters);
        request.executeAsync();
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public interface ICallbackLoginFacebook {
        void onLoginFbSuccess(FbUser user);

        void onLoginFbError();
    }
}
