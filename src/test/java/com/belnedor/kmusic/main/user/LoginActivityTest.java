/*
 * Robolectric tests of LoginActivity against TestBackend: email sign-in, input checks that keep a
 * request from being sent, the backend's error text, and Google and Facebook sign-in. The social
 * accounts come from the FB and GG system properties as "id,name,email"; tearDown clears both so
 * an account set by one test is not seen by the next. open builds and idles the activity, signIn
 * fills the fields and taps login, signInWith answers the social screen with OK, and
 * assertOpensMain waits for the start and checks the saved user and token.
 */
package com.belnedor.kmusic.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.TestBackend;
import com.belnedor.kmusic.datastore.DataStoreManager;
import com.belnedor.kmusic.main.MainActivity;
import com.sun.net.httpserver.HttpServer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static final String FB = "kmusic.stub.facebook.account";
    private static final String GG = "kmusic.stub.google.account";

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @After
    public void tearDown() {
        System.clearProperty(FB);
        System.clearProperty(GG);
    }

    private LoginActivity open() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Runs work posted while the activity was created.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void signIn(LoginActivity activity, String email, String password) {
        ((EditText) activity.findViewById(R.id.edt_email)).setText(email);
        ((EditText) activity.findViewById(R.id.edt_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a social button and answers its sign-in screen as the user would (OK). */
    private void signInWith(LoginActivity activity, int button) {
        activity.findViewById(button).performClick();
        ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        // The same start is also queued as a plain started activity; taking it off keeps later
        // getNextStartedActivity checks from seeing it.
        shadowOf(activity).getNextStartedActivity();
        // Answers with RESULT_OK and an empty Intent as the data.
        shadowOf(activity).receiveResult(screen.intent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertOpensMain(final LoginActivity activity, String email) {
        // The sign-in answer arrives asynchronously; peek leaves the Intent queued so the next
        // line can take it.
        TestBackend.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(email, DataStoreManager.getUser().getEmail());
        assertFalse(DataStoreManager.getToken().isEmpty());
    }

    /**
     * Depth-first search of the view tree for a TextView with exactly this text, so the check does
     * not depend on which view shows the message.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private void assertRefusedUnsent(LoginActivity activity, int message) {
        assertTrue(shows(activity.getWindow().getDecorView(), activity.getString(message)));
        // A shown dialog is taken as the sign that a request started.
        assertNull("a request was sent", ShadowDialog.getLatestDialog());
        assertNull(DataStoreManager.getUser());
    }

    @Test
    public void emailSignInOpensMainAndRemembersUser() {
        LoginActivity activity = open();
        signIn(activity, "anna@example.com", "secret123");
        assertOpensMain(activity, "anna@example.com");
        assertEquals(activity.getString(R.string.msg_login_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emailSignInSendsThePasswordInThePostBodyNotTheUrl() throws Exception {
        List<String> seen = new CopyOnWriteArrayList<>();
        // The server answers every request with an error JSON, so the app shows a toast that the
        // test waits on, and it records each request into seen; it is stopped in finally even when
        // the wait fails.
        HttpServer server = TestBackend.answerWith("{\"status\":\"error\",\"message\":\"seen\"}", new CountDownLatch(0), seen);
        try {
            signIn(open(), "anna@example.com", "secret123");
            TestBackend.waitUntil(() -> ShadowToast.getLatestToast() != null);
        } finally {
            server.stop(0);
        }
        // seen[0] is the request line and seen[1] the body: the POST line must not hold the
        // password and the body must.
        assertTrue(seen.get(0), seen.get(0).startsWith("POST /api/login") && !seen.get(0).contains("secret123"));
        assertTrue(seen.get(1), seen.get(1).contains("password=secret123"));
    }

    @Test
    public void malformedEmailIsRefusedAndNothingSent() {
        LoginActivity activity = open();
        // No @ in the address, so the email check refuses it.
        signIn(activity, "anna.example.com", "secret123");
        assertRefusedUnsent(activity, R.string.msg_email_required);
    }

    @Test
    public void shortPasswordIsRefusedAndNothingSent() {
        LoginActivity activity = open();
        // "123" is too short for the password check.
        signIn(activity, "anna@example.com", "123");
        assertRefusedUnsent(activity, R.string.msg_password_not_valid);
    }

    @Test
    public void wrongPairShowsBackendMessageAndStays() {
        LoginActivity activity = open();
        signIn(activity, "anna@example.com", "wrong-password");
        TestBackend.waitUntil(() -> ShadowToast.getLatestToast() != null);
        // The toast shows the backend's own message text.
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertNull(DataStoreManager.getUser());
    }

    @Test
    public void googleSignInFailsWithoutAccountAndSignsInTheSetOne() {
        LoginActivity activity = open();
        // With no GG account set, the Google sign-in reports signed_out and nothing starts.
        signInWith(activity, R.id.btn_login_gg);
        assertEquals(activity.getString(R.string.signed_out), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        System.setProperty(GG, "g-501,Eva Green,eva@example.com");
        signInWith(activity, R.id.btn_login_gg);
        assertOpensMain(activity, "eva@example.com");
        assertEquals("Eva Green", DataStoreManager.getUser().getName());
    }

    @Test
    public void facebookSignInElsewhereAsksAndConfirmedRetrySignsIn() {
        System.setProperty(FB, "fb-502,Finn Hale,finn@example.com");
        LoginActivity first = open();
        signInWith(first, R.id.btn_login_fb);
        assertOpensMain(first, "finn@example.com");
        // Only the local user is removed, so the second sign-in with the same account gets the
        // other-device question.
        DataStoreManager.removeUser();

        LoginActivity activity = open();
        signInWith(activity, R.id.btn_login_fb);
        TestBackend.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.msg_your_account_logged_in_on_an_other_device_do_you_sure_continues_log_in),
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // Nothing starts until the question is answered.
        assertNull(shadowOf(activity).peekNextStartedActivity());

        ((AlertDialog) ask).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertOpensMain(activity, "finn@example.com");
    }
}
