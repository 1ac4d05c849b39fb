/*
 * Plays one song at a time from its URL and reports its state to a Callback. play prepares the
 * player asynchronously in BUFFERING, onPrepared starts it as PLAYING, pause and stop move it to
 * PAUSED and STOPPED, and MediaPlayer completion and error events are passed on. The fields state,
 * prepared and currentPosition are shared by these calls and the player's own callbacks, and they
 * decide whether play resumes or restarts and whether onPrepared starts the song.
 */
package com.belnedor.kmusic.player.playback;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import java.io.IOException;

/**
 * Playback over a MediaPlayer that streams the queue item's media URI (the song's file URL).
 */
public class LocalPlayback implements Playback, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    private static final String TAG = LocalPlayback.class.getSimpleName();

    /**
     * Created by the first play, reset and reused by later ones, and set to null by stop, so the
     * methods that touch it check for null first.
     */
    private MediaPlayer mediaPlayer;
    private int state = PlaybackStateCompat.STATE_NONE;
    private Callback callback;
    private String currentMediaId;
    /**
     * Position in milliseconds, reported while the player is missing or not yet prepared;
     * onPrepared seeks to it.
     */
    private long currentPosition;
    /**
     * True from onPrepared until the next reset; getCurrentPosition and seekTo are only called on
     * the player while it is set.
     */
    private boolean prepared;

    @Override
    public void start() {
    }

    /**
     * The position is saved before the player is released, so getCurrentStreamPosition still
     * reports it afterwards.
     */
    @Override
    public void stop(boolean notifyListeners) {
        state = PlaybackStateCompat.STATE_STOPPED;
        updateLastKnownStreamPosition();
        releaseMediaPlayer();
        if (notifyListeners && callback != null) {
            callback.onPlaybackStatusChanged(state);
        }
    }

    @Override
    public void setState(int state) {
        this.state = state;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public long getCurrentStreamPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : currentPosition;
    }

    @Override
    public void updateLastKnownStreamPosition() {
        currentPosition = getCurrentStreamPosition();
    }

    /**
     * Sets PAUSED even while the song is still buffering, which tells onPrepared not to start it.
     */
    @Override
    public void pause() {
        if (isPlaying()) {
            mediaPlayer.pause();
            currentPosition = mediaPlayer.getCurrentPosition();
        }
        state = PlaybackStateCompat.STATE_PAUSED;
        if (callback != null) {
            callback.onPlaybackStatusChanged(state);
        }
    }

    /**
     * While the player is unprepared, only the stored value changes, and onPrepared seeks to it.
     */
    @Override
    public void seekTo(long position) {
        currentPosition = position;
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo((int) position);
        }
    }

    @Override
    public void play(MediaSessionCompat.QueueItem item) {
        String mediaId = item.getDescription().getMediaId();
        // The same item while paused resumes where it stopped; anything else starts from the beginning.
        if (mediaId.equals(currentMediaId) && mediaPlayer != null && state == PlaybackStateCompat.STATE_PAUSED) {
            // Paused before it was prepared: onPrepared starts it.
            if (prepared) {
                mediaPlayer.start();
                state = PlaybackStateCompat.STATE_PLAYING;
            } else {
                state = PlaybackStateCompat.STATE_BUFFERING;
            }
            if (callback != null) {
                callback.onPlaybackStatusChanged(state);
            }
            return;
        }
        // A new item: its position and prepared flag start over, so onPrepared begins it at 0.
        currentMediaId = mediaId;
        currentPosition = 0;
        prepared = false;
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
        } else {
            // Reset returns the reused player to its idle state, where setDataSource is allowed.
            mediaPlayer.reset();
        }
        // Set before prepareAsync so that onPrepared sees BUFFERING and starts playback.
        state = PlaybackStateCompat.STATE_BUFFERING;
        try {
            mediaPlayer.setDataSource(item.getDescription().getMediaUri().toString());
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            Log.e(TAG, "can not play " + mediaId, e);
            state = PlaybackStateCompat.STATE_ERROR;
            if (callback != null) {
                callback.onError(e.getMessage());
            }
            return;
        }
        if (callback != null) {
            callback.onPlaybackStatusChanged(state);
        }
    }

    @Override
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void setCurrentMediaId(String mediaId) {
        currentMediaId = mediaId;
    }

    @Override
    public String getCurrentMediaId() {
        return currentMediaId;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        // Paused while it was preparing: stays paused.
        if (state != PlaybackStateCompat.STATE_BUFFERING) {
            return;
        }
        // Example: seekTo(30000) during preparation makes the song start at 30 s; otherwise it
        // starts at 0.
        mp.seekTo((int) currentPosition);
        mp.start();
        state = PlaybackStateCompat.STATE_PLAYING;
        if (callback != null) {
            callback.onPlaybackStatusChanged(state);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The callback chooses what follows; QueueManager plays the next song or stops.
        if (callback != null) {
            callback.onCompletion();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.e(TAG, "media player error what=" + what + " extra=" + extra);
        state = PlaybackStateCompat.STATE_ERROR;
        if (callback != null) {
            callback.onError("MediaPlayer error " + what + " (" + extra + ")");
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion; the state stays ERROR, so the next play of the same item starts it over.
        return true;
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            // Reset comes before release; prepared is cleared, so the next play, which builds a
            // new player, waits for onPrepared again.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            prepared = false;
        }
    }
}
