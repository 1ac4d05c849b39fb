package com.belnedor.kmusic.util;

import android.util.Patterns;

public class StringUtil {

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** A password of at least 6 characters (R.string.msg_password_not_valid). */
    public static boolean isGoodField(String text) {
        return text != null && text.length() >= 6;
    }

    /** Null or only blanks. */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
