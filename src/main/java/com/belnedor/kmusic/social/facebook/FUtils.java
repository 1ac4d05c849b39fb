/*
 * Builds the Graph API URL for a user's normal-size profile picture.
 */
package com.belnedor.kmusic.social.facebook;

public class FUtils {

    public static String getAvatarUrl(String fbUserId) {
        return "https://graph.facebook.com/" + fbUserId + "/picture?type=normal";
    }
}
