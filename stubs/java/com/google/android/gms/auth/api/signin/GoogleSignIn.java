// Stand-in for Google Play services' GoogleSignIn: the sign-in screen's result signs in the account set
// for this machine in the stub setting (system property kmusic.stub.google.account = "id,name,email");
// it fails when none is set (status 12500) and when the screen gave no result (12501, cancelled).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    public static final String ACCOUNT_PROPERTY = "kmusic.stub.google.account";

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null) {
            return new Task<>(null, new ApiException(12501));
        }
        String value = System.getProperty(ACCOUNT_PROPERTY);
        String[] parts = value == null ? new String[0] : value.split(",", 3);
        if (parts.length != 3) {
            return new Task<>(null, new ApiException(12500));
        }
        return new Task<>(new GoogleSignInAccount(parts[0], parts[1], parts[2]), null);
    }
}
