/*
 * Robolectric tests of where SplashActivity goes after its timed delay, depending on whether a
 * user is saved, and of how it handles a refused storage permission. startGranted grants both
 * storage permissions to the application before the activity is built, so no permission request
 * holds up the delay. The paused main looper clock is moved with idleFor to reach the timed start.
 */
package com.belnedor.kmusic.main.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.datastore.DataStoreManager;
import com.belnedor.kmusic.main.MainActivity;
import com.belnedor.kmusic.main.user.LoginActivity;
import com.belnedor.kmusic.model.User;
import com.google.gson.Gson;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Same order as the grant results passed to onRequestPermissionsResult, index by index.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private SplashActivity startGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void withoutSavedUserOpensLoginAfterThreeSeconds() {
        SplashActivity splash = startGranted();
        // No start at 2900 ms and a start by 3100 ms brackets the delay between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).peekNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withSavedUserOpensMain() {
        DataStoreManager.saveUser(new Gson().fromJson(
                "{\"id\":\"1\",\"name\":\"Anna Berg\",\"email\":\"anna@example.com\"}", User.class));
        SplashActivity splash = startGranted();
        // Moving the clock exactly 3 seconds is enough for the start to be queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void refusedStorageShowsReminderAllowAsksAgainNoThanksCloses() {
        // Nothing granted here, so the activity asks for the permissions with request code 1.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest first = shadowOf(splash).getLastRequestedPermission();
        assertEquals(1, first.requestCode);

        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        splash.onRequestPermissionsResult(1, STORAGE, denied);
        AlertDialog reminder = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.msg_remind_user_grants_permissions),
                ((TextView) reminder.findViewById(android.R.id.message)).getText().toString());
        // Allow asks again: a new PermissionsRequest object is recorded and the activity stays
        // open.
        reminder.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(first, shadowOf(splash).getLastRequestedPermission());
        assertFalse(splash.isFinishing());

        splash.onRequestPermissionsResult(1, STORAGE, denied);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent started;
        // Drains every start queued after the delay; any Intent with a component would name a real
        // activity and fail with its description.
        while ((started = shadowOf(splash).getNextStartedActivity()) != null) {
            assertNull("opened " + started, started.getComponent());
        }
    }
}
