// Stand-in for the Facebook Android SDK (com.facebook:facebook-login), which cannot be had here.
// FacebookSdk: initialisation, and the account signed in on this machine, read from the stub setting
// (system property kmusic.stub.facebook.account = "id,name,email"); no setting means no account.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    public static final String ACCOUNT_PROPERTY = "kmusic.stub.facebook.account";
    private static Context applicationContext;

    public static void sdkInitialize(Context context) {
        applicationContext = context;
    }

    /** The stub account as {id, name, email}, or null when none is set. */
    public static String[] getStubAccount() {
        String value = System.getProperty(ACCOUNT_PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        String[] parts = value.split(",", 3);
        return parts.length == 3 ? parts : null;
    }
}
