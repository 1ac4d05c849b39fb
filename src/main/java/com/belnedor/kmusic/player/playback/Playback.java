package com.belnedor.kmusic.player.playback;

import android.support.v4.media.session.MediaSessionCompat;

/**
 * Interface that represents a playback of music. This can be implemented by
 * different classes, representing different types of Mediaplayer backends - e.g.
 * local playback, remote playback, or proxy playback (a playback that routes
 * commands to another Playback object).
 */
public interface Playback {

    /**
     * Start/setup the playback.
     * Resources/listeners would be allocated by implementations.
     */
    void start();

    /**
     * Stop the playback. All resources can be de-allocated by implementations here.
     *
     * @param notifyListeners if true and a callback has been set by setCallback,
     *                        callback.onPlaybackStatusChanged will be called after changing
     *                        the state.
     */
    void stop(boolean notifyListeners);

    /**
     * Set the current playback state.
     *
     * @param state new playback state
     */
    void setState(int state);

    /**
     * Get the current playback state.
     *
     * @return current playback state.
     * @see android.support.v4.media.session.PlaybackStateCompat#STATE_PAUSED
     */
    int getState();

    /**
     * @return boolean indicating whether the player is connected or not
     */
    boolean isConnected();

    /**
     * @return true if currently playing an item
     */
    boolean isPlaying();

    /**
     * @return pos if currently playing an item
     */
    long getCurrentStreamPosition();

    /**
     * Set the latest playback position.
     */
    void updateLastKnownStreamPosition();

    /**
     * Pause/stop the current playback, but don't de-allocate the resources.
     * The playback position should be kept in memory so that, in case the user
     * resumes playing some other item and then returns to the current item, playback
     * can resume at the same position.
     */
    void pause();

    /**
     * Seek to a given position
     *
     * @param position position in milliseconds to seek to
     */
    void seekTo(long position);

    /**
     * Indicate that a new item should be prepared for playing (if not already prepared)
     * and started playing immediately.
     *
     */
    void play(MediaSessionCompat.QueueItem item);

    /**
     * Set the callback to be called when important events about the playback
     * happen, like playback completion, errors, etc.
     *
     * @param callback the callback to set.
     */
    void setCallback(Callback callback);

    /**
     * Set the current media id.
     *
     * @param mediaId The current media id from the queue.
     */
    void setCurrentMediaId(String mediaId);

    /**
     * Get the current media id.
     *
     * @return Current media id from the queue.
     */
    String getCurrentMediaId();

    /**
     * Callback to be called during playback during change of state
     * or errors, etc.
     */
    interface Callback {
        /**
         * On current music completed.
         */
        void onCompletion();

        /**
         * on Playback status changed
         * Implementations can use this callback to update playback state on the media sessions.
         */
        void onPlaybackStatusChanged(int state);

        /**
         * @param error to be added to the PlaybackState
         */
        void onError(String error);

        /**
         * @param mediaId being currently played
         */
        void setCurrentMediaId(String mediaId);
    }
}
