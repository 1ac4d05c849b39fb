/*
 * Checks paging in a list screen against the local test backend. The test fragment wraps
 * MusicByCategoryVM to log each page requested, a plain AppCompat activity hosts it, and scrolling
 * drives the view model's loads. With 25 songs at 20 a page, the expected pages are 1 then 2, and
 * further scrolling must not ask for page 3.
 */
package com.belnedor.kmusic.base.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.TestBackend;
import com.belnedor.kmusic.base.vm.BaseViewModel;
import com.belnedor.kmusic.main.category.MusicByCategoryVM;
import com.belnedor.kmusic.main.home.ItemSongsVM;
import com.belnedor.kmusic.model.Category;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A list screen over MusicByCategoryVM (category 1 holds 25 songs, 20 a page): scrolling to the
 * end shows the next page, and the last page asks for no more.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseListFragmentNavBindingTest {

    /** The category songs list, recording the pages its view model asks for. */
    public static class CategorySongsFragment extends BaseListFragmentNavBinding {
        /**
         * Page numbers in the order getData was called, including calls that return nothing.
         */
        final List<Integer> pages = new ArrayList<>();
        MusicByCategoryVM viewModel;

        @Override
        protected void initialize() {
        }

        @Override
        protected BaseViewModel getViewModel() {
            Category category = new Category();
            category.id = "1";
            // An anonymous subclass, so every page request is logged before the real load runs.
            viewModel = new MusicByCategoryVM(self, category) {
                @Override
                public void getData(int page) {
                    pages.add(page);
                    super.getData(page);
                }
            };
            return viewModel;
        }

        @Override
        protected void setUpRecyclerView(RecyclerView recyclerView) {
            // Uses the viewModel field, so getViewModel must already have run, or this line fails
            // with a null pointer.
            recyclerView.setAdapter(new SingleAdapter(self, R.layout.item_song, viewModel.getListData(),
                    ItemSongsVM.class, viewModel.getActionListener()));
        }
    }

    @Test
    public void scrollingToTheEndLoadsPagesUntilTheLast() {
        TestBackend.start();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup, so the window is created with it.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        CategorySongsFragment fragment = new CategorySongsFragment();
        // commitNow adds the fragment at once, so its list can be found on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        final RecyclerView list = activity.findViewById(R.id.rcv_data);

        // The first page: at least 20 rows.
        TestBackend.waitUntil(() -> list.getAdapter().getItemCount() >= 20);
        scrollToEnd(list);
        // Page 2 adds the remaining 5, giving 20 + 5 = 25.
        TestBackend.waitUntil(() -> list.getAdapter().getItemCount() == 25);
        // The layout manager also counting 25 shows the rows reached the list itself, not just the
        // adapter.
        assertEquals(25, list.getLayoutManager().getItemCount());

        // Two more scrolls at the end; pages staying [1, 2] shows that the short last page stopped
        // further loads.
        scrollToEnd(list);
        scrollToEnd(list);
        assertEquals(Arrays.asList(1, 2), fragment.pages);
        assertEquals(25, list.getAdapter().getItemCount());
    }

    private static void scrollToEnd(RecyclerView list) {
        // Idling before the scroll lets pending layout finish, so the scroll has rows to move
        // through; idling after it runs any load the scroll posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // 100000 px is more than the whole list, so the list stops at its last row.
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
