/*
 * Binds ItemSongsVM and ItemSongQueueVM into item_song inside a bare AppCompatActivity, taps the
 * row's action button, and picks an entry from the popup it opens. The assertions check that each
 * pick reaches the listener with the row's position, that add-to-playlist opens a dialog, and that
 * download queues one DownloadManager request for the song's file. A second test sends the same
 * song to a stored playlist twice through onClickAddPlaylist and expects the second call to be
 * refused, leaving both the song list and count unchanged.
 */
package com.belnedor.kmusic.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.databinding.ItemSongBinding;
import com.belnedor.kmusic.datastore.DataStoreManager;
import com.belnedor.kmusic.listener.ItemMenuActionSongListener;
import com.belnedor.kmusic.main.player.ItemSongQueueVM;
import com.belnedor.kmusic.main.playlist.addplaylist.PlaylistProcessing;
import com.belnedor.kmusic.model.Playlist;
import com.belnedor.kmusic.model.Song;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Song rows: their popup menus reach the list's listener, and the add-to-playlist row refuses a
 * song the playlist already holds.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemSongsVMTest {

    private AppCompatActivity activity;
    /**
     * Each callback is logged as "kind position", so the order and the positions of all calls
     * compare as one string.
     */
    private final List<String> calls = new ArrayList<>();
    private final ItemMenuActionSongListener listener = new ItemMenuActionSongListener() {
        @Override public void onClickWatch(int position) { calls.add("watch " + position); }
        @Override public void onClickAddToQueue(int position) { calls.add("queue " + position); }
        @Override public void onClickRemoveFromPlaylist(int position) { calls.add("remove " + position); }
        @Override public void onClickDelete(int position) { calls.add("delete " + position); }
    };

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() because AppCompat widgets need an AppCompat theme when
        // the layout is inflated in onCreate.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
    }

    private static Song song(String id, String title) {
        Song song = new Song();
        song.id = id;
        song.title = title;
        // The download test later expects exactly this URL in the request.
        song.file = "http://localhost/media/" + id + ".mp3";
        return song;
    }

    /** Binds the row into item_song, taps its action button and picks menuItem in the popup. */
    private void pick(ItemSongsVM row, int menuItem) {
        // The listener is set before binding, so the click handlers the binding installs can reach
        // it.
        row.setListener(listener);
        ItemSongBinding binding = ItemSongBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());
        binding.setViewModel(row);
        // Bindings are applied now instead of on the next frame, so the action button's handler is
        // in place before the click.
        binding.executePendingBindings();
        shadowOf(Looper.getMainLooper()).idle();
        binding.btnAction.performClick();
        // The shadow records the popup the click showed. Its menu entries sit in a ListView
        // somewhere inside the content view.
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        ListView items = findList(popup.getContentView());
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((android.view.MenuItem) items.getAdapter().getItem(i)).getItemId() == menuItem) {
                // The entry is matched by menu id rather than by position, so the menu's order
                // does not matter. If the id is missing, nothing is clicked and the following
                // assertion fails.
                items.performItemClick(null, i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A depth-first search that returns the first ListView in the tree, or null if there is none.
     */
    private static ListView findList(android.view.View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView list = findList(group.getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }

    @Test
    public void popupItemsReachTheListener() {
        pick(new ItemSongsVM(activity, song("1", "One"), 4), R.id.action_play);
        assertEquals("[watch 4]", calls.toString());

        // Add to playlist plays the song (the dialog adds the current one) and opens the playlist dialog.
        pick(new ItemSongsVM(activity, song("2", "Two"), 2), R.id.action_add_to_playlist);
        // The add-to-playlist pick also calls onClickWatch for that row, position 2, so the log
        // gains "watch 2".
        assertEquals("[watch 4, watch 2]", calls.toString());
        assertNotNull(ShadowDialog.getLatestDialog());

        pick(new ItemSongQueueVM(activity, song("3", "Three"), 1), R.id.action_play);
        assertEquals("[watch 4, watch 2, watch 1]", calls.toString());
        pick(new ItemSongQueueVM(activity, song("3", "Three"), 1), R.id.action_download);
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // One request, because this is the only download picked in the test.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals("http://localhost/media/3.mp3", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }

    @Test
    public void songAlreadyInPlaylistIsRefused() {
        // Stores an empty playlist with id 42 and makes it the add target.
        Playlist playlist = new Playlist("Mix", "42");
        playlist.setSongs(new ArrayList<Song>());
        DataStoreManager.saveNewPlaylist(playlist);
        PlaylistProcessing.setPlaylistAdding(playlist);
        // The static song list in PlaylistProcessing is cleared, since static state can remain
        // from an earlier test in the same run.
        PlaylistProcessing.getSongs().clear();

        // Called directly with a null View, without going through the popup.
        new ItemSongsVM(activity, song("7", "Seven"), 0).onClickAddPlaylist(null);
        assertEquals(activity.getString(R.string.add_song_to_playlist), ShadowToast.getTextOfLatestToast());
        assertEquals(1, DataStoreManager.getPlaylistById("42").getSongs().size());

        // Same song id 7 but at row position 3, so the refusal depends on the song, not on where
        // its row is.
        new ItemSongsVM(activity, song("7", "Seven"), 3).onClickAddPlaylist(null);
        assertEquals(activity.getString(R.string.item_already_playlist), ShadowToast.getTextOfLatestToast());
        assertEquals(1, DataStoreManager.getPlaylistById("42").getSongs().size());
        // count also stays at 1, so the refused add leaves the stored total alone.
        assertEquals(1, DataStoreManager.getPlaylistById("42").count);
    }
}
