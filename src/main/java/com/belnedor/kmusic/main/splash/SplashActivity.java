/*
 * Shows the splash screen and makes sure storage read and write permissions are granted. Then,
 * after 3000 ms, it opens MainActivity if a user is stored, or LoginActivity if not. onCreate
 * checks through GlobalFunctions.isGranted with request code 1; when that reports granted, the
 * delay starts at once. Otherwise the answer comes back in onRequestPermissionsResult. A denial
 * shows a reminder dialog: its positive button asks again, and its negative button finishes the
 * activity.
 */
package com.belnedor.kmusic.main.splash;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import com.belnedor.kmusic.AppController;
import com.belnedor.kmusic.R;
import com.belnedor.kmusic.configs.GlobalFunctions;
import com.belnedor.kmusic.datastore.DataStoreManager;
import com.belnedor.kmusic.main.MainActivity;
import com.belnedor.kmusic.main.user.LoginActivity;
import com.belnedor.kmusic.model.User;
import com.belnedor.kmusic.util.AppUtil;
import com.romainpiel.shimmer.Shimmer;

public class SplashActivity extends AppCompatActivity {
    private Shimmer shimmer;
    /**
     * The order matters: onRequestPermissionsResult reads grantResults[0] and grantResults[1] as
     * these two entries.
     */
    private String[] listPermission = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if (GlobalFunctions.isGranted(this, listPermission, 1, "")) {
            onContinue();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {
                // An empty result array, which Android returns when the request is interrupted,
                // does nothing and leaves the splash showing.
                if (grantResults.length > 0) {
                    // A denial of either permission counts as refusal; both must be granted to
                    // continue.
                    if (grantResults[0] == PackageManager.PERMISSION_DENIED || grantResults[1] == PackageManager.PERMISSION_DENIED) {
                        //show quit
                        showPermissionsReminder(requestCode, true);
                    } else {
                        onContinue();

                    }
                }
                return;
            }
        }
    }

    protected void showPermissionsReminder(final int reqCode, final boolean quitOnNegative) {
        GlobalFunctions.showConfirmationDialog(this, getString(R.string.msg_remind_user_grants_permissions), getString(R.string.allow), getString(R.string.no_thank), false,
                new GlobalFunctions.IConfirmation() {
                    @Override
                    public void onPositive() {
                        // Asks again with the same request code, so the answer returns through
                        // case 1 once more.
                        GlobalFunctions.isGranted(SplashActivity.this, listPermission, reqCode, null);
                    }

                    @Override
                    public void onNegative() {
                        if (quitOnNegative) finish();
                    }
                });
    }

    private void onContinue() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only the presence of a stored user is checked. When there is one, its saved
                // token is put into AppController before MainActivity starts.
                User user = DataStoreManager.getUser();
                if (user != null) {
                    AppController.getInstance().setToken(DataStoreManager.getToken());
                    AppUtil.startActivity(SplashActivity.this, MainActivity.class);
                } else
                    AppUtil.startActivity(SplashActivity.this, LoginActivity.class);
                // Finishing removes the splash from the back stack, so Back does not return to it.
                finish();
            }
        }, 3000);
    }
}
