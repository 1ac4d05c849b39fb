/*
 * Builds the app's dialogs. Custom-layout dialogs are returned unshown, for the caller to fill and
 * show. OK/Cancel alerts are shown at once, and their buttons call back through IDialogConfirm.
 */
package com.belnedor.kmusic.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public class DialogUtil {

    public interface IDialogConfirm {
        void onClickOk();

        void onClickCancel();
    }

    /** A dialog showing layout (not shown yet). */
    public static Dialog setDialogCustomView(Context context, int layout, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        // A transparent window background leaves the layout's own background and corners as the
        // only visible frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    /** A dialog showing layout at the bottom of the screen, sliding in (not shown yet). */
    public static Dialog setDialogCustomViewAnim(Context context, int layout, boolean cancelable) {
        Dialog dialog = setDialogCustomView(context, layout, cancelable);
        Window window = dialog.getWindow();
        // Full width and only as tall as the layout; with BOTTOM gravity this makes a sheet along
        // the screen's lower edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        // Reuses the keyboard's slide-up animation for showing and hiding.
        window.getAttributes().windowAnimations = android.R.style.Animation_InputMethod;
        return dialog;
    }

    public static void showAlertDialog(AppCompatActivity activity, int message, IDialogConfirm listener) {
        show(new AlertDialog.Builder(activity).setMessage(message), listener);
    }

    public static void showAlertDialog(Context context, int title, int message, IDialogConfirm listener) {
        show(new AlertDialog.Builder(context).setTitle(title).setMessage(message), listener);
    }

    /**
     * Each button calls the listener's matching method, and the alert dismisses itself after
     * either click. Closing it any other way calls neither method.
     */
    private static void show(AlertDialog.Builder builder, final IDialogConfirm listener) {
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClickOk();
            }
        }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClickCancel();
            }
        }).show();
    }
}
