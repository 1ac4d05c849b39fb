/*
 * Static helpers for a runtime permission check and a two-button confirmation dialog. The
 * permission check returns at once whether the caller may go on; the dialog reports its answer
 * later through IConfirmation.
 */
package com.belnedor.kmusic.configs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

public class GlobalFunctions {

    /**
     * Receives which button of showConfirmationDialog was pressed; a dismissal by back or by a
     * touch outside calls neither method.
     */
    public interface IConfirmation {
        void onPositive();

        void onNegative();
    }

    /**
     * True when every permission is granted; otherwise asks for all of them with reqCode (the
     * answer comes to the activity's onRequestPermissionsResult, in the order given) and returns
     * false.
     */
    public static boolean isGranted(Activity activity, String[] perms, int reqCode, String msg) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED) {
                // The whole array is requested, permissions already granted included, and the loop
                // stops at the first missing one, so one request covers all of them.
                ActivityCompat.requestPermissions(activity, perms, reqCode);
                return false;
            }
        }
        return true;
    }

    public static void showConfirmationDialog(Context context, String message, String positive, String negative,
                                              boolean cancelable, final IConfirmation listener) {
        // The dialog is shown at once, so context must be able to show windows, such as an
        // activity.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // listener must not be null: both buttons call it without a check.
                        listener.onPositive();
                    }
                })
                .setNegativeButton(negative, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onNegative();
                    }
                })
                .show();
    }
}
