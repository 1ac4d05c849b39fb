/*
 * Robolectric tests that save a user to DataStoreManager, host PremiumFragment in a bare
 * AppCompatActivity, and check its views and list rows. Each test instance registers on the
 * default EventBus and collects Global.PremiumActived events in actived, which the purchase tests
 * read. tearDown unregisters it and resets BillingProcessor's static paid flag, so a paid state
 * never carries into the next test. Backend calls go through call(), which turns RequestManager's
 * callback into a blocking return by polling TestBackend.waitUntil. open() must run before view()
 * or row(), since both read the fragment field it sets.
 */
package com.belnedor.kmusic.main.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.belnedor.kmusic.R;
import com.belnedor.kmusic.TestBackend;
import com.belnedor.kmusic.configs.Global;
import com.belnedor.kmusic.datastore.DataStoreManager;
import com.belnedor.kmusic.main.user.LoginActivity;
import com.belnedor.kmusic.model.User;
import com.belnedor.kmusic.modelmanager.RequestManager;
import com.belnedor.kmusic.network.ApiResponse;
import com.belnedor.kmusic.network.BaseRequest;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Premium tab against the backend stand-in: profile, benefits and premium state, "active
 * premium" through the billing stand-in (unpaid, and paid as only a test can set it), log out.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumFragmentTest {

    /**
     * Events received while this instance is registered, between setUp and tearDown; the purchase
     * tests assert on whether it is empty.
     */
    private final List<Global.PremiumActived> actived = new ArrayList<>();
    private AppCompatActivity activity;
    private PremiumFragment fragment;

    /**
     * With no thread mode given, EventBus delivers on the thread that posts the event.
     */
    @Subscribe
    public void onPremiumActived(Global.PremiumActived event) {
        actived.add(event);
    }

    @Before
    public void setUp() {
        TestBackend.start();
        // Registration on the shared default bus is undone in tearDown; otherwise earlier test
        // instances would keep receiving events.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        // paid is a static field and outlives the test, so it is reset even when a test fails
        // after setting it to true.
        setPaid(false);
    }

    @Test
    public void showsSignedInUserBenefitsAndBackendPremium() {
        // Logs in through RequestManager against TestBackend and takes the User from the
        // response's data object.
        User ben = call(l -> RequestManager.login(RuntimeEnvironment.getApplication(), "ben@example.com", "password1", l))
                .getDataObject(User.class);
        open(ben);
        assertEquals("Ben Cole", ((TextView) view(R.id.tv_name)).getText().toString());
        assertEquals("ben@example.com", ((TextView) view(R.id.tv_mail)).getText().toString());
        // The premium section appears only after the fragment's backend check answers, so this
        // polls instead of asserting once.
        TestBackend.waitUntil(() -> view(R.id.lo_premium).getVisibility() == View.VISIBLE);
        assertTrue(DataStoreManager.isPremium());
        TestBackend.waitUntil(() -> {
            // Picasso hands its images to the main thread after a delay: let the paused clock move.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ((ImageView) view(R.id.img_avatar)).getDrawable() != null;
        });

        RecyclerView list = (RecyclerView) view(R.id.rcv_data);
        // Five benefit rows: row 0 holds the activate button and row 4 the unlimited skips title.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.active_premium),
                ((TextView) row(0).findViewById(R.id.btn_active_premium)).getText().toString());
        assertEquals(activity.getString(R.string.unlimited_skips),
                ((TextView) row(4).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void unpaidPurchaseChangesNothing() {
        // Saved as premium, but the backend says free: the premium part hides and the flag is cleared.
        open(user("{\"id\":\"1\",\"name\":\"Anna Berg\",\"email\":\"anna@example.com\",\"is_premium\":1}"));
        // The saved user starts with is_premium 1, so the local flag starts true; waiting for it
        // to turn false shows the fragment's backend check has finished.
        TestBackend.waitUntil(() -> !DataStoreManager.isPremium());
        assertEquals(View.GONE, view(R.id.lo_premium).getVisibility());

        row(0).findViewById(R.id.btn_active_premium).performClick();
        // Runs work the click posted to the main thread before the state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, view(R.id.lo_premium).getVisibility());
        assertFalse(DataStoreManager.isPremium());
        assertTrue(actived.isEmpty());
        // 0 from the backend means it still records the account as free; -1 would mean the field
        // was missing.
        assertEquals(0, backendIsPremium());
    }

    @Test
    public void paidPurchaseBuysPremiumOnBackend() throws Exception {
        // A new account of its own, so that the seeded users stay free for the other tests.
        User fresh = call(l -> RequestManager.loginSocial(RuntimeEnvironment.getApplication(), "premium-test-buyer",
                "Pat Buyer", "", "pat@example.com", l)).getDataObject(User.class);
        // Precondition: the new account starts free on the backend.
        open(fresh);
        assertEquals(0, backendIsPremium());
        setPaid(true);

        row(0).findViewById(R.id.btn_active_premium).performClick();
        // The PremiumActived event is the signal that the purchase finished, after which the view,
        // the local flag and the backend must all agree on premium.
        TestBackend.waitUntil(() -> !actived.isEmpty());
        assertEquals(View.VISIBLE, view(R.id.lo_premium).getVisibility());
        assertTrue(DataStoreManager.isPremium());
        assertEquals(1, backendIsPremium());
    }

    @Test
    public void logOutAsksThenRemovesUserAndOpensLogin() {
        open(user("{\"id\":\"1\",\"name\":\"Anna Berg\",\"email\":\"anna@example.com\"}"));
        view(R.id.btn_logout).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog only asks; the user stays saved until the positive button is tapped.
        assertNotNull(DataStoreManager.getUser());
        assertNull(shadowOf(activity).getNextStartedActivity());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(DataStoreManager.getUser());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /**
     * The user is saved before the fragment is created so that it can read it; setup() runs the
     * activity through resume, and commitNow attaches the fragment synchronously so getView() is
     * set on return. Each call replaces the activity and fragment fields.
     */
    private void open(User user) {
        DataStoreManager.saveUser(user);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = PremiumFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    private View view(int id) {
        return fragment.getView().findViewById(id);
    }

    /**
     * RecyclerView binds view holders only during layout, so the list is measured and laid out at
     * 1080x1920 first; findViewHolderForAdapterPosition gives null for a position that does not
     * fit on that screen.
     */
    private View row(int position) {
        RecyclerView list = (RecyclerView) view(R.id.rcv_data);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Gson fills a User from the JSON; fields absent from it keep their defaults.
     */
    private static User user(String json) {
        return new com.google.gson.Gson().fromJson(json, User.class);
    }

    private static int backendIsPremium() {
        // Reads is_premium at the response root, or -1 when absent, so a missing field is told
        // apart from 0 or 1.
        return call(RequestManager::checkPremium).getRoot().optInt("is_premium", -1);
    }

    private static ApiResponse call(Consumer<BaseRequest.CompleteListener> request) {
        // A one-element array lets the anonymous listener hand the response back; an error answer
        // calls fail(), which throws AssertionError on whatever thread delivers it.
        final ApiResponse[] answer = new ApiResponse[1];
        request.accept(new BaseRequest.CompleteListener() {
            @Override
            public void onSuccess(ApiResponse response) {
                answer[0] = response;
            }

            @Override
            public void onError(String message) {
                fail(message);
            }
        });
        TestBackend.waitUntil(() -> answer[0] != null);
        return answer[0];
    }

    /** The billing stand-in answers unpaid; only tests set it to paid, through its private field. */
    private static void setPaid(boolean paid) throws Exception {
        // Because paid is static, setBoolean ignores the object argument, so null is accepted.
        Field field = BillingProcessor.class.getDeclaredField("paid");
        field.setAccessible(true);
        field.setBoolean(null, paid);
    }
}
