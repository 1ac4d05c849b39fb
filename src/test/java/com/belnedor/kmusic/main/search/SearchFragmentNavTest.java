/*
 * Robolectric tests that host SearchFragmentNav in an AppCompatActivity and drive a search against
 * TestBackend. openTab starts the backend, makes ShadowMediaPlayer report every data source as a
 * 60-second track so a tapped song can play, keeps the ActivityController so a test can pause and
 * resume, and caches the search field and list. Tests type a keyword, trigger the search by the
 * IME action or the button, wait for the adapter to fill, and compare the laid-out titles as a
 * set.
 */
package com.belnedor.kmusic.main.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.TestBackend;
import com.belnedor.kmusic.player.QueueManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The Search tab against the backend stand-in: a keyword lists the songs whose name holds it and a
 * row plays its song.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentNavTest {

    private ActivityController<AppCompatActivity> controller;
    private View root;
    private EditText field;
    private RecyclerView list;

    @Before
    public void openTab() {
        TestBackend.start();
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource dataSource) {
                // Duration of 60000 ms with a preparation delay of 0 ms.
                return new ShadowMediaPlayer.MediaInfo(60000, 0);
            }
        });
        controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the unstarted activity so it applies before onCreate inflates any
        // views.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SearchFragmentNav.newInstance()).commitNow();
        // Runs work the fragment posted while starting, before the views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        root = activity.findViewById(android.R.id.content);
        field = root.findViewById(R.id.c_tv_title);
        list = root.findViewById(R.id.rcv_data);
    }

    @Test
    public void keywordListsMatchingSongsAndRowPlays() {
        assertEquals("", field.getText().toString());
        assertEquals(field.getContext().getString(R.string.enter_to_search), field.getHint().toString());

        // Upper case "RAIN" matches "Love in the Rain", "Rain Dance" and "Love Train", so the
        // match ignores case and may fall inside a word.
        field.setText("RAIN");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestBackend.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(new HashSet<>(Arrays.asList("Love in the Rain", "Rain Dance", "Love Train")), rowTitles());

        // The title is read from row 1 before the click, so it is checked against the queue
        // whatever order the rows come in.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        String title = ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(title, QueueManager.getInstance().getCurrentItem().title);
    }

    @Test
    public void buttonSearchesAndNoMatchGivesEmptyListAfterPause() {
        field.setText("moon");
        root.findViewById(R.id.btn_action).performClick();
        TestBackend.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(new HashSet<>(Arrays.asList("Paper Moon")), rowTitles());

        // SearchVM unregisters from EventBus on pause without having registered: the tab still works.
        controller.pause().resume();
        field.setText("xyzzy");
        root.findViewById(R.id.btn_action).performClick();
        // The list already held "Paper Moon", so reaching 0 shows that the empty result replaced
        // the earlier rows.
        TestBackend.waitUntil(() -> list.getAdapter().getItemCount() == 0);
    }

    /**
     * Lays the list out at 480x2000 so that RecyclerView creates child rows to read. The final
     * assertion requires one laid-out child per adapter item with a distinct title; rows that do
     * not fit, or duplicate titles, make it fail.
     */
    private Set<String> rowTitles() {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        assertEquals(list.getAdapter().getItemCount(), titles.size());
        return titles;
    }
}
