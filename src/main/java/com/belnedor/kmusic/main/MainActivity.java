/*
 * Sets up the single activity. It connects a media controller to the player's session, starts the
 * countdown timer service and, on a fresh start, places MainFragment in frame_container. While
 * started it listens on the default EventBus. Each Global event it gets adds a matching screen
 * over the current one through showFragment, which puts that screen on the back stack, and
 * onFragmentBack pops the top screen. Events posted while the activity is stopped are not
 * received, because it unregisters in onStop.
 */
package com.belnedor.kmusic.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.app.Fragment;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.base.view.BaseListFragmentNavBinding;
import com.belnedor.kmusic.configs.Global;
import com.belnedor.kmusic.main.album.AlbumFragment;
import com.belnedor.kmusic.main.album.AllAlbumByFragment;
import com.belnedor.kmusic.main.category.AllCategoryFragment;
import com.belnedor.kmusic.main.category.MusicByCategoryFragment;
import com.belnedor.kmusic.main.home.HomeFragment;
import com.belnedor.kmusic.main.home.MainFragment;
import com.belnedor.kmusic.main.player.NowPlayingFragment;
import com.belnedor.kmusic.main.playlist.AddSongToPlaylistFragment;
import com.belnedor.kmusic.main.playlist.detail.PlaylistFragment;
import com.belnedor.kmusic.player.QueueManager;
import com.belnedor.kmusic.service.CountDownTimerService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts MainFragment and opens, over it, the screens that the Global events ask for.
 */
public class MainActivity extends AppCompatActivity implements BaseListFragmentNavBinding.INavListener {

    public static final String TAG = MainActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));
        try {
            // Registering the controller with the activity makes it available to code that asks
            // the activity for its media controller; if connecting to the session token fails, the
            // error is only logged and the activity goes on without a controller.
            MediaControllerCompat.setMediaController(this,
                    new MediaControllerCompat(this, QueueManager.getInstance().getSessionToken()));
        } catch (RemoteException e) {
            Log.e(TAG, e.toString());
        }
        // Calling startService on a service that is already running delivers another start request
        // to it rather than creating a second instance.
        startService(new Intent(this, CountDownTimerService.class));
        // After a recreation the fragment manager restores MainFragment itself; adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame_container, MainFragment.newInstance()).commit();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keep exactly one registration per visible
        // period; EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Shows a screen over the main screen; back (button or device key) pops it.
     */
    public void showFragment(Fragment fragment) {
        // add, not replace, keeps the screens below in place under the new one.
        getSupportFragmentManager().beginTransaction().add(R.id.frame_container, fragment).addToBackStack(null).commit();
    }

    @Override
    public void onFragmentBack() {
        // Pops only the top entry; MainFragment was added without addToBackStack, so it is never
        // popped here.
        getSupportFragmentManager().popBackStack();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Global.HomeSongItemClicked event) {
        // In AlbumVM the queue is replaced just before this event is posted, so the screen opens
        // on the chosen song.
        showFragment(NowPlayingFragment.newInstance());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Global.ViewMoreClicked event) {
        // The home rows sit one below their HomeFragment.POSITION_* constant; 1 new, 2 hot and 3 top
        // are the KEY_POSITION values that AllAlbumByVM reads.
        if (event.position == HomeFragment.POSITION_CATEGORY - 1) {
            showFragment(AllCategoryFragment.newInstance());
        } else {
            // Any other position, including the album rows, opens the album grid with the tapped
            // row's title and position.
            showFragment(AllAlbumByFragment.newInstance(event.name, event.position));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Global.ItemAlbumClicked event) {
        // Each of these handlers hands the tapped item to the screen's newInstance, which stores
        // it as JSON in the arguments.
        showFragment(AlbumFragment.newInstance(event.album));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Global.ItemCategoryClicked event) {
        showFragment(MusicByCategoryFragment.newInstance(event.category));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Global.ItemPlaylistClicked event) {
        showFragment(PlaylistFragment.newInstance(event.playlist));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Global.AddSongsToPlaylist event) {
        showFragment(AddSongToPlaylistFragment.newInstance());
    }
}
