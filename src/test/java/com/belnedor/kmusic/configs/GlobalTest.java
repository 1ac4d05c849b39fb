/*
 * Checks a playlist row's popup menu by driving it as a user would. A row view model opens its
 * menu on an anchor view. The test then finds the menu's list inside Robolectric's latest popup
 * window and clicks an item by id. The row's listener records which action arrived and with which
 * position; both actions are tried, with one menu opening for each.
 */
package com.belnedor.kmusic.configs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.listener.ItemMenuActionListener;
import com.belnedor.kmusic.main.home.ItemPlaylistVM;
import com.belnedor.kmusic.model.Playlist;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Global.showPopupMenu as a playlist row uses it: a tapped menu item reaches the row's listener
 * with the row's position.
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalTest {

    @Test
    public void popupMenuItemsReachTheRowListener() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        // A laid-out 100 by 100 anchor gives the popup a real view to attach to.
        FrameLayout content = new FrameLayout(activity);
        View anchor = new View(activity);
        content.addView(anchor, 100, 100);
        activity.setContentView(content);
        // Runs the pending layout so the anchor has a size and a window before the menu opens.
        shadowOf(Looper.getMainLooper()).idle();

        final List<String> calls = new ArrayList<>();
        // The third argument, 3, is the position the listener is expected to receive for both
        // actions.
        ItemPlaylistVM row = new ItemPlaylistVM(activity, new Playlist("Morning", "p1"), 3);
        row.setListener(new ItemMenuActionListener() {
            @Override
            public void onClickWatch(int position) {
                calls.add("watch " + position);
            }

            @Override
            public void onClickAddToList(int position) {
                calls.add("add " + position);
            }
        });

        // The menu is opened again before each click, so each click works on a fresh popup.
        row.onClickActionMore(anchor);
        clickMenuItem(R.id.action_add_to_mylist);
        row.onClickActionMore(anchor);
        clickMenuItem(R.id.action_watch);
        // Both order and positions count: add first, then watch, each with position 3.
        assertEquals(Arrays.asList("add 3", "watch 3"), calls);
    }

    private static void clickMenuItem(int id) {
        // Lets the popup finish showing before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Only the most recently shown popup is inspected, which is why the menu is reopened
        // before each click.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView listView = findList(popup.getContentView());
        ListAdapter adapter = listView.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Matches on the menu item id rather than the position, so the test does not depend on
            // item order.
            if (((MenuItem) adapter.getItem(i)).getItemId() == id) {
                // performItemClick goes through the list's item click listener as a tap would;
                // idling afterwards runs whatever the click posted.
                listView.performItemClick(adapter.getView(i, null, listView), i, adapter.getItemId(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("the popup menu has no item " + id);
    }

    /**
     * A depth-first search of the popup's views; the first ListView found is taken as the menu,
     * and null means there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
