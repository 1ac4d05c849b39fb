/*
 * Stateless static helpers for activities and views. Each call works only on the Context or
 * Activity passed in, except getIMEI, which also reads, and may write, a private preferences file.
 */
package com.belnedor.kmusic.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.util.UUID;

public class AppUtil {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * message is a string resource id rather than text.
     */
    public static void showToast(Context context, int message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void startActivity(Context context, Class<?> activityClass) {
        context.startActivity(new Intent(context, activityClass));
    }

    /**
     * Pixel width of the default display in its current orientation, so it swaps with the height
     * when the device rotates.
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int convertDpToPixel(float dp) {
        // Uses the system density, not the activity's; at density 1.5, 3 dp gives 4.5, which
        // Math.round makes 5.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to close the keyboard from, so nothing
        // happens.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * A stable id of this device for the backend (no phone permission): the Android id, or else an
     * id made once and kept in preferences.
     */
    public static String getIMEI(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID is used whenever the platform returns one; the preference fallback runs only
        // when it is null.
        if (id != null) {
            return id;
        }
        SharedPreferences preferences = context.getSharedPreferences("DEVICE", Context.MODE_PRIVATE);
        id = preferences.getString("DEVICE_ID", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // commit writes synchronously, so the id is stored before it is returned and later
            // calls read the same one.
            preferences.edit().putString("DEVICE_ID", id).commit();
        }
        return id;
    }
}
