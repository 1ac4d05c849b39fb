/*
 * Drives MainActivity under Robolectric with a signed-in user and the TestBackend server, covering
 * the bottom tabs, the five home rows, search, the category and album lists, category paging, and
 * a destroy that comes before the home answer. Each test starts from open(), which waits until the
 * home list reports five rows. The helpers then read views: row() scrolls home and returns a
 * nested list, top() gives the fragment in frame_container, list() gives that fragment's rcv_data,
 * and texts() reads one text per position. Each read follows an idle of the main looper, so posted
 * work has already run.
 */
package com.belnedor.kmusic.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.TestBackend;
import com.belnedor.kmusic.datastore.DataStoreManager;
import com.belnedor.kmusic.main.album.AlbumFragment;
import com.belnedor.kmusic.main.album.AllAlbumByFragment;
import com.belnedor.kmusic.main.category.AllCategoryFragment;
import com.belnedor.kmusic.main.category.MusicByCategoryFragment;
import com.belnedor.kmusic.main.home.HomeFragment;
import com.belnedor.kmusic.main.home.MainFragment;
import com.belnedor.kmusic.main.mymusic.MyMusicFragment;
import com.belnedor.kmusic.main.premium.PremiumFragment;
import com.belnedor.kmusic.main.search.SearchFragment;
import com.belnedor.kmusic.main.search.SearchFragmentNav;
import com.belnedor.kmusic.model.User;
import com.belnedor.kmusic.player.QueueManager;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Main screen, home and browsing against the backend stand-in, as a signed-in user runs them. The
 * tall screen keeps every home row and every short list on screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1600dp")
public class MainActivityTest {

    private MainActivity activity;
    /**
     * The outer home list: categories, three album rows and a song list, each row holding its own
     * rcv_data.
     */
    private RecyclerView home;

    @Before
    public void open() {
        // The server has to be up before setup(), because the wait on the home row count below
        // depends on the request that the activity makes.
        TestBackend.start();
        // Every data source reports a 60000 ms length with no preparation delay, so the song that
        // home starts can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // The user is stored before the activity is built, so the main screen opens signed in.
        // Gson fills User straight from the JSON fields.
        DataStoreManager.saveUser(new Gson().fromJson(
                "{\"id\":\"1\",\"name\":\"Anna Berg\",\"email\":\"anna@example.com\"}", User.class));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = activity.findViewById(R.id.rcv_Collection);
        // Reads of row 4 (the songs) need all five rows bound. The tests take their positions from
        // this order.
        TestBackend.waitUntil(() -> home.getAdapter().getItemCount() == 5);
    }

    @Test
    public void eachBottomButtonShowsItsPageAndIsMarked() {
        ViewPager pager = activity.findViewById(R.id.view_pagger);
        int[] buttons = {R.id.btn_home, R.id.btn_search, R.id.btn_library, R.id.btn_premium};
        Class<?>[] pages = {HomeFragment.class, SearchFragmentNav.class, MyMusicFragment.class, PremiumFragment.class};
        // The order 3, 1, 2, 0 makes each click leave the tab clicked before it, and the last step
        // returns to the first tab.
        for (int tab : new int[]{3, 1, 2, 0}) {
            activity.findViewById(buttons[tab]).performClick();
            idle();
            assertEquals(tab, pager.getCurrentItem());
            // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>". The
            // pages live in the child manager of the fragment on top, so they are looked up there.
            Fragment page = top().getChildFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.view_pagger + ":" + tab);
            assertEquals(pages[tab], page.getClass());
            assertTrue(page.getUserVisibleHint());
            for (int i = 0; i < buttons.length; i++) {
                Object background = activity.findViewById(buttons[i]).getBackground();
                // The marked button has a BitmapDrawable background. Each other button must have a
                // ColorDrawable of color 0, and any other background type fails here with a
                // ClassCastException.
                assertTrue(i == tab ? background instanceof BitmapDrawable
                        : ((ColorDrawable) background).getColor() == 0);
            }
        }
    }

    @Test
    public void homeShowsTheBackendDataAndItsSearchOpensResults() {
        // Each rowTitle call goes through row(), which scrolls home to that position first.
        assertEquals(Arrays.asList("Categories", "New albums", "Hot albums", "Top albums"),
                Arrays.asList(rowTitle(0), rowTitle(1), rowTitle(2), rowTitle(3)));
        // Category rows have no text id, so 0 makes texts() read the second child of each row.
        assertEquals(Arrays.asList("Pop", "Rock", "Jazz", "Classical", "Chill"), texts(row(0), 0));
        assertEquals(Arrays.asList("Morning Light", "City Nights", "Blue Room"), texts(row(1), R.id.txt_song_desc));
        assertEquals(Arrays.asList("City Nights", "Loud and Clear", "Old Friends"), texts(row(2), R.id.txt_song_desc));
        assertEquals(Arrays.asList("Morning Light", "Old Friends", "Quiet Hours", "Northern Roads"),
                texts(row(3), R.id.txt_song_desc));
        // Row 4 is the song list, read through tv_title. Ten songs are expected.
        List<String> songs = texts(row(4), R.id.tv_title);
        assertEquals(10, songs.size());
        assertEquals("Love Me Slowly", songs.get(0));
        // Nothing played yet, so the first home song starts.
        assertEquals("Love Me Slowly", QueueManager.getInstance().getCurrentItem().title);

        MenuItem search = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("rain", true);
        // Checking both the fragment type and the count keeps the read off the previous screen's
        // list and off an adapter that is still empty.
        TestBackend.waitUntil(() -> top() instanceof SearchFragment && list().getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("Love Train", "Love in the Rain", "Rain Dance"), texts(list(), R.id.tv_title));
        // Back must pop the search screen and leave MainFragment on top.
        activity.onBackPressed();
        idle();
        assertTrue(top() instanceof MainFragment);
    }

    @Test
    public void anAlbumRowOnAHolderThatShowedTheCategoryGridIsAHorizontalRowAgain() {
        RecyclerView.Adapter adapter = home.getAdapter();
        // A holder is made for position 0's view type, the category grid, and then the same holder
        // is bound to position 1, an album row, as recycling would do.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(home, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, 1);
        RecyclerView albums = holder.itemView.findViewById(R.id.rcv_data);
        // GridLayoutManager extends LinearLayoutManager, so this cast also passes for a leftover
        // grid manager. Only the orientation tells the two apart.
        assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) albums.getLayoutManager()).getOrientation());
    }

    @Test
    public void leavingBeforeTheHomeAnswerComesIsNoCrash() throws Exception {
        CountDownLatch left = new CountDownLatch(1);
        // seen goes to the server, which fills it from its own thread, so a thread-safe list is
        // used.
        List<String> seen = new CopyOnWriteArrayList<>();
        HttpServer server = TestBackend.answerWith("{\"status\":\"success\",\"data\":{\"categories\":[],"
                + "\"playlists_new\":[],\"playlist_hot\":[],\"playlist_top\":[],\"songs\":[]}}", left, seen);
        try {
            // The activity runs all the way to destroyed before the latch is counted down.
            Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
            left.countDown();
            // The answer is handled on the main looper within this.
            long until = System.currentTimeMillis() + 1000;
            // The loop idles for a full wall-clock second rather than once, because the answer
            // comes from the server thread at an unknown time. A crash from a callback into the
            // destroyed activity would surface from idle().
            while (System.currentTimeMillis() < until) {
                idle();
            }
        } finally {
            // stop(0) closes the server with no grace delay, and it also runs when the loop
            // throws.
            server.stop(0);
        }
    }

    @Test
    public void categoriesMoreListsThemAndACategoryOpensItsSongs() {
        ((View) row(0).getParent()).findViewById(R.id.tv_more).performClick();
        TestBackend.waitUntil(() -> top() instanceof AllCategoryFragment && list().getAdapter().getItemCount() == 5);
        assertEquals(Arrays.asList("Pop", "Rock", "Jazz", "Classical", "Chill"), texts(list(), 0));

        // Position 2 of Pop, Rock, Jazz, Classical, Chill is Jazz, which the next screen's title
        // must show.
        list().findViewHolderForAdapterPosition(2).itemView.performClick();
        TestBackend.waitUntil(() -> top() instanceof MusicByCategoryFragment && list().getAdapter().getItemCount() == 6);
        assertEquals("Jazz", ((TextView) top().getView().findViewById(R.id.c_tv_title)).getText().toString());
        assertEquals(Arrays.asList("Glove Box", "Secret Love", "Love Again", "Rain Dance", "Stay Awake", "Small Talk"),
                texts(list(), R.id.tv_title));

        // The category's back button must return to the full category list, not to home.
        top().getView().findViewById(R.id.btn_back).performClick();
        idle();
        assertTrue(top() instanceof AllCategoryFragment);
    }

    @Test
    public void albumRowMoreListsItsAlbumsAndAnAlbumOpensItsNumberedSongs() {
        ((View) row(1).getParent()).findViewById(R.id.tv_more).performClick();
        TestBackend.waitUntil(() -> top() instanceof AllAlbumByFragment && list().getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("Morning Light", "City Nights", "Blue Room"), texts(list(), R.id.txt_song_desc));

        // Position 1 is "City Nights". Its album screen lists seven songs.
        list().findViewHolderForAdapterPosition(1).itemView.performClick();
        TestBackend.waitUntil(() -> top() instanceof AlbumFragment && list().getAdapter().getItemCount() == 7);
        assertEquals(Arrays.asList("Summer LOVE", "Lost Love", "Tainted Love", "Blue Monday", "Firefly", "Tidal",
                "Afterglow"), texts(list(), R.id.title));
        // num_item numbers the songs from 1 in list order, so the seven rows read 1 to 7.
        assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6", "7"), texts(list(), R.id.num_item));
    }

    @Test
    public void hotAndTopRowsOpenTheirOwnAlbumLists() {
        // The album row's position is the KEY_POSITION: 2 hot, 3 top.
        String[][] albums = {{"City Nights", "Loud and Clear", "Old Friends"},
                {"Morning Light", "Old Friends", "Quiet Hours", "Northern Roads"}};
        for (int position = 2; position <= 3; position++) {
            String title = rowTitle(position);
            ((View) row(position).getParent()).findViewById(R.id.tv_more).performClick();
            // Copied into a local that does not change, so the lambda can capture it.
            int expected = albums[position - 2].length;
            TestBackend.waitUntil(() -> top() instanceof AllAlbumByFragment && list().getAdapter().getItemCount() == expected);
            assertEquals(Arrays.asList(albums[position - 2]), texts(list(), R.id.txt_song_desc));
            // The list screen takes its title from the row that opened it, for example "Hot
            // albums" for position 2.
            assertEquals(title, ((TextView) top().getView().findViewById(R.id.c_tv_title)).getText().toString());
            // Going back puts home on top again, so the next row() call acts on home.
            activity.onBackPressed();
            idle();
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void categorySongsArePagedUntilTheLastPage() {
        // Pop has 25 songs: two pages of 20.
        row(0).findViewHolderForAdapterPosition(0).itemView.performClick();
        TestBackend.waitUntil(() -> top() instanceof MusicByCategoryFragment && list().getAdapter().getItemCount() == 20);
        // A second idle and recheck show that the first page alone does not pull in page two
        // without a scroll.
        idle();
        assertEquals(20, list().getAdapter().getItemCount());

        // Scrolling to the last row of page one, position 19, must load page two: 20 plus 5 makes
        // 25.
        list().scrollToPosition(19);
        TestBackend.waitUntil(() -> list().getAdapter().getItemCount() == 25);

        // A one-element array, because the anonymous observer cannot assign to a local variable.
        final int[] changes = {0};
        list().getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        // At the last song of the last page, no further load may change the list. onChanged counts
        // full refreshes, and the count check below covers insertions.
        list().scrollToPosition(24);
        long until = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < until) {
            idle();
        }
        assertEquals(0, changes[0]);
        assertEquals(25, list().getAdapter().getItemCount());
    }

    private void idle() {
        // Runs every task that is due now on the paused main looper, without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen on top of the main screen's container. */
    private Fragment top() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private RecyclerView list() {
        return top().getView().findViewById(R.id.rcv_data);
    }

    /** The nested list of home row i. */
    private RecyclerView row(int i) {
        home.scrollToPosition(i);
        idle();
        // The scroll and idle above lay the row out. Without them the holder lookup can return
        // null.
        return home.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.rcv_data);
    }

    private String rowTitle(int i) {
        return ((TextView) ((View) row(i).getParent()).findViewById(R.id.tv_name)).getText().toString();
    }

    /** The texts of view textId (0: the second child, the category name) in each row, in order. */
    private List<String> texts(RecyclerView list, int textId) {
        idle();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Category rows carry no id for their name, so position 1 among the row's children is
            // used.
            View text = textId == 0 ? ((ViewGroup) row).getChildAt(1) : row.findViewById(textId);
            out.add(((TextView) text).getText().toString());
        }
        return out;
    }
}
