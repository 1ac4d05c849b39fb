/*
 * Plays songs through MainActivity and its now-playing screen, using the TestBackend server and
 * Robolectric's media player shadow. setUp gives the nineteen song files a 10-second length and
 * clears the QueueManager and CountDownTimerService singletons. openNowPlaying signs in a free or
 * premium user, opens category 1 through an EventBus event, taps a song, and copies the queue,
 * whose first item is the tapped song. The tests click the screen's buttons and option rows, move
 * the main looper's clock forward to end songs, and compare the title views and the media
 * session's state with that copy.
 */
package com.belnedor.kmusic.main.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.TestBackend;
import com.belnedor.kmusic.configs.Global;
import com.belnedor.kmusic.datastore.DataStoreManager;
import com.belnedor.kmusic.main.MainActivity;
import com.belnedor.kmusic.main.category.MusicByCategoryFragment;
import com.belnedor.kmusic.model.Category;
import com.belnedor.kmusic.model.OptionMenu;
import com.belnedor.kmusic.model.Playlist;
import com.belnedor.kmusic.model.Song;
import com.belnedor.kmusic.model.User;
import com.belnedor.kmusic.player.QueueManager;
import com.belnedor.kmusic.service.CountDownTimerService;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The player as a user drives it from MainActivity: a song tapped in a category plays on the
 * now-playing screen; its buttons, queue list, song end, skip limit and song options.
 */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingTest {
    /**
     * One song's length in ms. It is used both to register the media and to move the clock just
     * past a song's end.
     */
    private static final int SONG_MS = 10_000;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private View screen;
    private List<Song> queue;

    @Before
    public void setUp() throws Exception {
        // The media base is the returned API address with "/api/" replaced by "/media/". Each file
        // then becomes that base plus "song_<n>.wav".
        String media = TestBackend.start().replace("/api/", "/media/");
        for (int i = 1; i <= 19; i++) {
            // Each file lasts SONG_MS with no preparation delay, so playback can start as soon as
            // the looper runs.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(media + "song_" + i + ".wav"),
                    new ShadowMediaPlayer.MediaInfo(SONG_MS, 0));
        }
        // Singletons outlive a test in Robolectric's sandbox: each test starts the app's own anew.
        java.lang.reflect.Field field = QueueManager.class.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
        CountDownTimerService.instance = null;
    }

    @After
    public void tearDown() {
        // controller stays null in tests that never open the screen, such as the rePosition test.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void tappedSongPlaysAndButtonsMoveThroughQueue() {
        openNowPlaying(false, 1);
        assertEquals(queue.get(0).title, text(R.id.tv_song_title));
        assertEquals(queue.get(0).artist, text(R.id.tv_song_artist));
        // Preparing and starting play goes through the looper, so the test waits for STATE_PLAYING
        // before reading the button.
        TestBackend.waitUntil(() -> state() == PlaybackStateCompat.STATE_PLAYING);
        // While the song plays, the play button shows the pause label. After a click it must show
        // the play label.
        assertEquals(activity.getString(R.string.player_pause), text(R.id.btn_play));

        click(R.id.btn_play);
        assertEquals(PlaybackStateCompat.STATE_PAUSED, state());
        assertEquals(activity.getString(R.string.player_play), text(R.id.btn_play));
        click(R.id.btn_play);
        assertEquals(PlaybackStateCompat.STATE_PLAYING, state());

        click(R.id.btn_next);
        assertEquals(queue.get(1).title, text(R.id.tv_song_title));
        click(R.id.btn_previous);
        assertEquals(queue.get(0).title, text(R.id.tv_song_title));

        RecyclerView list = screen.findViewById(R.id.rcv_queue);
        assertEquals(queue.size(), list.getAdapter().getItemCount());
        // Tapping queue row 3 jumps straight to that song.
        row(list, 3).performClick();
        idle();
        assertEquals(queue.get(3).title, text(R.id.tv_song_title));

        // The song ends: the next one plays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SONG_MS + 500));
        // 10500 ms on the clock passes the end of song 3, and song 4 must be playing.
        assertEquals(queue.get(4).title, text(R.id.tv_song_title));
        assertEquals(PlaybackStateCompat.STATE_PLAYING, state());
    }

    @Test
    public void optionsAddToPlaylistsShareDownloadAndShowDetail() {
        openNowPlaying(false, 0);
        Song first = queue.get(0);
        option(OptionMenu.MN_ADD_PLAYLIST);
        // Playlist row 0 opens the create dialog, since no playlist exists yet. The new playlist
        // then holds the current song.
        pickPlaylist(0);
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.edt_name_playlist)).setText("Drive");
        create.findViewById(R.id.btn_ok).performClick();
        idle();
        Playlist saved = DataStoreManager.getListPlaylist().get(0);
        assertEquals("Drive", saved.title);
        assertEquals(Arrays.asList(first.id), ids(saved.getSongs()));

        click(R.id.btn_next);
        option(OptionMenu.MN_ADD_PLAYLIST);
        // After the create row, row 1 is the playlist made above. The first add of song 1
        // succeeds, and the second is refused.
        pickPlaylist(1);
        assertEquals(activity.getString(R.string.add_song_to_playlist), ShadowToast.getTextOfLatestToast());
        option(OptionMenu.MN_ADD_PLAYLIST);
        pickPlaylist(1);
        assertEquals(activity.getString(R.string.item_already_playlist), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(first.id, queue.get(1).id), ids(DataStoreManager.getListPlaylist().get(0).getSongs()));

        Song song = queue.get(1);
        option(OptionMenu.MN_SHARE);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The started intent is a chooser that carries the send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(song.file));

        option(OptionMenu.MN_DOWNLOAD);
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        // The request must point at the song's own file URL.
        assertEquals(song.file, ((ShadowDownloadManager.ShadowRequest) Shadow.extract(downloads.getRequest(0))).getUri().toString());

        option(OptionMenu.MN_MORE_INFO);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        // The detail screen is built from the started intent, so its title and artist have to come
        // from that intent.
        SongDetailActivity shown = Robolectric.buildActivity(SongDetailActivity.class, detail).setup().get();
        assertEquals(song.title, ((TextView) shown.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(song.artist, ((TextView) shown.findViewById(R.id.tv_artist)).getText().toString());
    }

    @Test
    public void rePositionStartsAtTappedSong() {
        ArrayList<Song> songs = new ArrayList<>();
        for (String id : new String[]{"a", "b", "c", "d"}) {
            Song song = new Song();
            song.id = id;
            songs.add(song);
        }
        // Rotating a, b, c, d at index 2 gives c, d, a, b. Index 0 returns the same order.
        assertEquals(Arrays.asList("c", "d", "a", "b"), ids(QueueManager.rePosition(songs, 2)));
        assertEquals(Arrays.asList("a", "b", "c", "d"), ids(QueueManager.rePosition(songs, 0)));
    }

    @Test
    public void queueEndStopsAndNextSaysSo() {
        openNowPlaying(false, 0);
        // A two-song queue with the last song current, so btn_next has nowhere to go.
        QueueManager.getInstance().addNewQueue(new ArrayList<>(queue.subList(0, 2)), 1);
        idle();
        click(R.id.btn_next);
        assertEquals(activity.getString(R.string.player_queue_end), ShadowToast.getTextOfLatestToast());
        assertEquals(queue.get(1).title, text(R.id.tv_song_title));
        // When the last song ends, play stops and the title stays on it rather than moving on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SONG_MS + 500));
        assertEquals(PlaybackStateCompat.STATE_STOPPED, state());
        assertEquals(queue.get(1).title, text(R.id.tv_song_title));
    }

    @Test
    public void freeUserFourthSkipInTheHourIsRefused() {
        openNowPlaying(false, 0);
        // A free user gets three skips (songs 1 to 3). The fourth must be refused, leaving song 3
        // on screen.
        for (int i = 1; i <= 3; i++) {
            click(R.id.btn_next);
            assertEquals(queue.get(i).title, text(R.id.tv_song_title));
        }
        click(R.id.btn_next);
        assertEquals(activity.getString(R.string.player_skip_limit), ShadowToast.getTextOfLatestToast());
        assertEquals(queue.get(3).title, text(R.id.tv_song_title));
    }

    @Test
    public void premiumUserIsNeverRefused() {
        openNowPlaying(true, 0);
        // Six skips go through for the premium user with no skip-limit toast.
        for (int i = 1; i <= 6; i++) {
            click(R.id.btn_next);
            assertEquals(queue.get(i).title, text(R.id.tv_song_title));
        }
        assertNotEquals(activity.getString(R.string.player_skip_limit), ShadowToast.getTextOfLatestToast());
    }

    /** Signs in, lets home start its song, opens category 1 and taps its row at position. */
    private void openNowPlaying(boolean premium, int position) {
        DataStoreManager.saveUser(new Gson().fromJson(premium
                ? "{\"id\":\"2\",\"name\":\"Ben Cole\",\"is_premium\":1}"
                : "{\"id\":\"1\",\"name\":\"Anna Berg\",\"is_premium\":0}", User.class));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The test waits until home has queued its song, so the category tap below replaces an
        // existing queue.
        TestBackend.waitUntil(() -> QueueManager.getInstance().getCurrentItem() != null);
        // The event is posted directly, with the category from JSON, instead of tapping the home
        // row.
        EventBus.getDefault().post(new Global.ItemCategoryClicked(new Gson().fromJson("{\"id\":\"1\",\"name\":\"Pop\"}", Category.class)));
        idle();
        RecyclerView songs = find(MusicByCategoryFragment.class).getView().findViewById(R.id.rcv_data);
        // More than seven rows, so that every position the tests tap exists.
        TestBackend.waitUntil(() -> songs.getAdapter().getItemCount() > 7);
        row(songs, position).performClick();
        idle();
        // A copy, so later changes to the manager's queue do not alter the expected order.
        queue = QueueManager.rePosition(new ArrayList<>(QueueManager.getInstance().getQueue()), 0);
        screen = find(NowPlayingFragment.class).getView();
        assertEquals(((TextView) row(songs, position).findViewById(R.id.tv_title)).getText().toString(),
                text(R.id.tv_song_title));
    }

    private void option(int option) {
        click(R.id.btn_options);
        // The OptionMenu constants are used as row positions in the options dialog.
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.rcv_option);
        row(options, option).performClick();
        idle();
    }

    private void pickPlaylist(int position) {
        row(ShadowDialog.getLatestDialog().findViewById(R.id.rcv_data), position).performClick();
        idle();
    }

    private int state() {
        // Reads the state from the MediaControllerCompat attached to the activity, which is the
        // same state the session reports.
        return MediaControllerCompat.getMediaController(activity).getPlaybackState().getState();
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static List<String> ids(List<Song> songs) {
        List<String> ids = new ArrayList<>();
        for (Song song : songs) {
            ids.add(song.id);
        }
        return ids;
    }

    private <T extends Fragment> T find(Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        // Failing with the class name makes a missing screen clear in the test report.
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    private static void idle() {
        // Moves the paused looper's clock 100 ms forward and runs the tasks due within it,
        // including short delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static View row(RecyclerView list, int position) {
        idle();
        // A list inside a dialog or a hidden screen may never have been laid out, so it is
        // measured and laid out at 480x4000. Rows that are not laid out have no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
