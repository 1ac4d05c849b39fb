/*
 * Drives playlists through MainActivity's Library tab, with the song picker's search answered by
 * TestBackend. openLibrary can store playlist "Mix" with id 7 before it builds the activity and
 * opens the tab. The helpers lay out lists at a fixed size, find added fragments at any nesting
 * depth, pick popup entries, and search view trees for an exact text. The tests create, fill,
 * play, rename and delete playlists, then check the screen, the library list and DataStoreManager,
 * in one case after the store is read again.
 */
package com.belnedor.kmusic.main.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.TestBackend;
import com.belnedor.kmusic.datastore.BaseDataStore;
import com.belnedor.kmusic.datastore.DataStoreManager;
import com.belnedor.kmusic.main.MainActivity;
import com.belnedor.kmusic.main.playlist.addplaylist.PlaylistProcessing;
import com.belnedor.kmusic.main.playlist.detail.PlaylistFragment;
import com.belnedor.kmusic.model.Playlist;
import com.belnedor.kmusic.model.Song;
import com.belnedor.kmusic.model.User;
import com.belnedor.kmusic.player.QueueManager;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * Playlists from the Library tab of MainActivity: create (an empty name refused), fill through the
 * song picker (backend stand-in), play, remove a song, rename, remove the playlist, and a restart.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        TestBackend.start();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // The user is saved before any activity is built in the tests.
        DataStoreManager.saveUser(new Gson().fromJson("{\"id\":\"1\",\"name\":\"Anna Berg\"}", User.class));
    }

    @After
    public void tearDown() {
        // EventBus and the queue are static: stop the screens so that they unregister, and the
        // song so that the next test starts with nothing playing.
        controller.pause().stop().destroy();
        // playPause toggles, so it is called only while a song plays and leaves the player paused.
        if (QueueManager.getInstance().isPlaying()) {
            QueueManager.getInstance().playPause();
        }
    }

    @Test
    public void createFillPlayAndFindAfterRestart() {
        RecyclerView library = openLibrary();
        // Library row 0 is the create entry, and the stored playlists follow from row 1.
        row(library, 0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_ok).performClick();
        // An empty name gives a toast and leaves the dialog open.
        assertEquals(activity.getString(R.string.msg_title_required), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.edt_name_playlist)).setText("Road trip");
        dialog.findViewById(R.id.btn_ok).performClick();
        idle();

        View screen = find(PlaylistFragment.class).getView();
        // An empty playlist shows the add-songs button and hides its song list.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_add_songs).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rcv_data).getVisibility());
        screen.findViewById(R.id.btn_add_songs).performClick();
        idle();
        View picker = find(AddSongToPlaylistFragment.class).getView();
        RecyclerView found = picker.findViewById(R.id.rcv_data);
        // More than two results, so that rows 0 and 2 both exist.
        TestBackend.waitUntil(() -> found.getAdapter().getItemCount() > 2);
        String first = title(row(found, 2), R.id.tv_title);
        String second = title(row(found, 0), R.id.tv_title);
        // Row 2 is added before row 0, so the playlist must keep the order of the taps, not the
        // picker's order.
        row(found, 2).findViewById(R.id.btn_action).performClick();
        row(found, 0).findViewById(R.id.btn_action).performClick();
        picker.findViewById(R.id.btn_back).performClick();
        idle();

        RecyclerView songs = screen.findViewById(R.id.rcv_data);
        assertEquals(View.VISIBLE, songs.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.btn_add_songs).getVisibility());
        assertEquals(Arrays.asList(first, second), titles(songs, R.id.title));
        assertTrue(shows(screen, "2 songs"));
        Playlist saved = DataStoreManager.getListPlaylist().get(0);
        // The playlist's image is taken from its first song.
        assertEquals(saved.getSongs().get(0).image, saved.image);

        // Play starts from the first song. Tapping row 1 then switches to the second.
        screen.findViewById(R.id.buttonPlay).performClick();
        idle();
        assertEquals(first, QueueManager.getInstance().getCurrentItem().title);
        row(songs, 1).performClick();
        idle();
        assertEquals(second, QueueManager.getInstance().getCurrentItem().title);
        // The library list updates while the playlist screen is open.
        assertEquals("Road trip", title(row(library, 1), R.id.tv_title));

        // A restart: new screens over a new read of the store.
        controller.pause().stop().destroy();
        // After the destroy, the store is set up again, so what follows must come from what was
        // saved.
        BaseDataStore.init(RuntimeEnvironment.getApplication());
        library = openLibrary();
        assertTrue(shows(row(library, 1), "2 songs"));
        row(library, 1).performClick();
        idle();
        screen = find(PlaylistFragment.class).getView();
        assertEquals(Arrays.asList(first, second), titles(screen.findViewById(R.id.rcv_data), R.id.title));
    }

    @Test
    public void removeSongAndRefuseOneAlreadyThere() {
        // Mix holds three songs. Row 1 (Summer LOVE) is the one removed.
        RecyclerView library = openLibrary(song("1", "Love Me Slowly"), song("2", "Summer LOVE"), song("3", "Lovesick Blues"));
        row(library, 1).performClick();
        idle();
        View screen = find(PlaylistFragment.class).getView();
        RecyclerView songs = screen.findViewById(R.id.rcv_data);

        row(songs, 1).findViewById(R.id.btn_more).performClick();
        pickPopupItem(R.id.action_remove_from_playlist);
        assertEquals(Arrays.asList("Love Me Slowly", "Lovesick Blues"), titles(songs, R.id.title));
        assertTrue(shows(screen, "2 songs"));
        // The stored count drops with the song, from 3 to 2.
        assertEquals(2, DataStoreManager.getPlaylistById("7").count);

        option(screen, R.id.btn_add_song);
        View picker = find(AddSongToPlaylistFragment.class).getView();
        RecyclerView found = picker.findViewById(R.id.rcv_data);
        TestBackend.waitUntil(() -> found.getAdapter().getItemCount() > 2);
        for (int i = 0; i < found.getAdapter().getItemCount(); i++) {
            // Love Me Slowly is already in Mix, so tapping it must be refused with a toast and
            // leave both the list and the store unchanged.
            if (title(row(found, i), R.id.tv_title).equals("Love Me Slowly")) {
                row(found, i).findViewById(R.id.btn_action).performClick();
            }
        }
        assertEquals(activity.getString(R.string.item_already_playlist), ShadowToast.getTextOfLatestToast());
        picker.findViewById(R.id.btn_back).performClick();
        idle();
        assertEquals(Arrays.asList("Love Me Slowly", "Lovesick Blues"), titles(songs, R.id.title));
        assertEquals(2, DataStoreManager.getPlaylistById("7").getSongs().size());
    }

    @Test
    public void afterARestartASongAddedFromSongOptionsShowsAndARemovalTakesTheRowTapped() {
        RecyclerView library = openLibrary(song("1", "Love Me Slowly"));
        row(library, 1).performClick();
        idle();
        // The activity is stopped and restarted, not rebuilt, so the same screens must still take
        // updates.
        controller.pause().stop().restart().resume();
        // The add dialog acts on the current song, so Summer LOVE is queued first. Row 1 of the
        // dialog is Mix.
        QueueManager.getInstance().addNewQueue(song("2", "Summer LOVE"));
        idle();
        PlaylistProcessing.showDialogAddSongToPlaylist(activity);
        row(ShadowDialog.getLatestDialog().findViewById(R.id.rcv_data), 1).performClick();
        idle();
        RecyclerView songs = find(PlaylistFragment.class).getView().findViewById(R.id.rcv_data);
        assertEquals(Arrays.asList("Love Me Slowly", "Summer LOVE"), titles(songs, R.id.title));

        // Removing row 0 must remove Love Me Slowly, the row tapped, and keep Summer LOVE.
        row(songs, 0).findViewById(R.id.btn_more).performClick();
        pickPopupItem(R.id.action_remove_from_playlist);
        assertEquals(Arrays.asList("Summer LOVE"), titles(songs, R.id.title));
        assertEquals(1, DataStoreManager.getPlaylistById("7").getSongs().size());
        assertEquals("Summer LOVE", DataStoreManager.getPlaylistById("7").getSongs().get(0).title);
    }

    @Test
    public void renameRefusesBlankAndRemoveAsksFirst() {
        RecyclerView library = openLibrary(song("1", "Love Me Slowly"));
        row(library, 1).performClick();
        idle();
        View screen = find(PlaylistFragment.class).getView();

        option(screen, R.id.btn_change_name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.edt_name_playlist);
        // The rename dialog opens with the current title filled in.
        assertEquals("Mix", name.getText().toString());
        // A name of only spaces is refused like an empty one, and the stored title stays the same.
        name.setText("   ");
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals(activity.getString(R.string.name_not_be_blank), ShadowToast.getTextOfLatestToast());
        assertEquals("Mix", DataStoreManager.getPlaylistById("7").title);
        name.setText("Night mix");
        dialog.findViewById(R.id.btn_ok).performClick();
        idle();
        assertTrue(shows(screen, "Night mix"));
        assertEquals("Night mix", DataStoreManager.getPlaylistById("7").title);
        assertEquals("Night mix", title(row(library, 1), R.id.tv_title));

        option(screen, R.id.btn_remove_playlist);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(1, DataStoreManager.getListPlaylist().size());
        option(screen, R.id.btn_remove_playlist);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, DataStoreManager.getListPlaylist().size());
        assertNull(find(PlaylistFragment.class));
        assertEquals(1, library.getAdapter().getItemCount());
    }

    @Test
    public void playlistMadeFromSongOptionsShowsInLibrary() {
        RecyclerView library = openLibrary();
        // The Library tab keeps listening after the app has been left and come back to.
        controller.pause().stop().restart().resume();
        QueueManager.getInstance().addNewQueue(song("2", "Summer LOVE"));
        idle();
        PlaylistProcessing.showDialogAddSongToPlaylist(activity);
        // Row 0 of the add dialog creates a new playlist, and its name dialog then opens.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.rcv_data), 0).performClick();
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.edt_name_playlist)).setText("Summer");
        create.findViewById(R.id.btn_ok).performClick();
        idle();
        assertEquals("Summer", title(row(library, 1), R.id.tv_title));
    }

    private static Song song(String id, String title) {
        Song song = new Song();
        song.id = id;
        song.title = title;
        song.image = "http://localhost/media/album_" + id + ".png";
        song.file = "http://localhost/media/song_" + id + ".wav";
        return song;
    }

    /** Stores playlist "Mix" (id 7) with the songs given, if any, then opens the Library tab. */
    private RecyclerView openLibrary(Song... songs) {
        // With no songs, no playlist is stored and the library holds only its create row.
        if (songs.length > 0) {
            Playlist playlist = new Playlist("Mix", "7");
            playlist.setSongs(new ArrayList<>(Arrays.asList(songs)));
            // count is set to the number of songs, which the count assertions in the tests rely
            // on.
            playlist.count = songs.length;
            DataStoreManager.saveNewPlaylist(playlist);
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        activity.findViewById(R.id.btn_library).performClick();
        idle();
        return find(ListPlaylistFragment.class).getView().findViewById(R.id.rcv_data);
    }

    /** Opens the playlist screen's options and taps one of them. */
    private void option(View screen, int id) {
        // btn_action opens the playlist screen's options dialog, and the id picks an entry in it.
        screen.findViewById(R.id.btn_action).performClick();
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    private void pickPopupItem(int id) {
        // Takes the menu's ListView out of the latest popup, and clicks the entry by menu id so
        // the menu's order does not matter.
        ListView items = firstList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == id) {
                items.performItemClick(null, i, i);
            }
        }
        idle();
    }

    /**
     * A depth-first search that returns the first ListView found, or null if there is none.
     */
    private static ListView firstList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = firstList(((ViewGroup) view).getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }

    private <T extends Fragment> T find(Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            // Fragments that are listed but no longer added are skipped, so the search returns
            // null once a screen is removed. It goes depth-first into each child manager.
            if (type.isInstance(fragment) && fragment.isAdded()) return type.cast(fragment);
            T inner = find(fragment.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The row view at position, after a layout of the list. */
    private static View row(RecyclerView list, int position) {
        idle();
        // The list is measured and laid out at 480x4000 so every row gets a holder, even in lists
        // the window has not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> titles(RecyclerView list, int id) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(title(row(list, i), id));
        }
        return titles;
    }

    private static String title(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given string. Partial matches
     * do not count.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
