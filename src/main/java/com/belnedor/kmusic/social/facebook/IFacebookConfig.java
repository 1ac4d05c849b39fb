/*
 * Facebook login constants: the permissions to request and the profile fields to fetch, given as
 * one comma-separated string.
 */
package com.belnedor.kmusic.social.facebook;

import java.util.Arrays;
import java.util.List;

public interface IFacebookConfig {
    String KEY_VALUES_PROFILE = "id,name,email,picture,birthday,gender";

    List<String> LOGIN_PERMISSIONS = Arrays.asList("public_profile",
            "email", "user_photos", "user_birthday" );
}
