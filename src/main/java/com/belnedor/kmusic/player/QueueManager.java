package com.belnedor.kmusic.player;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.belnedor.kmusic.AppController;
import com.belnedor.kmusic.model.Song;
import com.belnedor.kmusic.player.playback.LocalPlayback;
import com.belnedor.kmusic.player.playback.Playback;

import java.util.ArrayList;
import java.util.List;

/**
 * The play queue of the app. It owns the media session (whose playback state is always set, so
 * controllers can read it) and the playback that plays the current song.
 */
public class QueueManager implements Playback.Callback {
    private static QueueManager instance;

    private final MediaSessionCompat mediaSession;
    private final Playback playback;
    private final ArrayList<Song> queue = new ArrayList<>();
    private int currentIndex;
    private final List<IQueueListener> listeners = new ArrayList<>();

    public static QueueManager getInstance() {
        if (instance == null) {
            instance = new QueueManager(AppController.getInstance());
        }
        return instance;
    }

    private QueueManager(Context context) {
        mediaSession = new MediaSessionCompat(context, QueueManager.class.getSimpleName());
        mediaSession.setActive(true);
        playback = new LocalPlayback();
        playback.setCallback(this);
        updatePlaybackState(null);
    }

    public MediaSessionCompat.Token getSessionToken() {
        return mediaSession.getSessionToken();
    }

    /**
     * Returns the list turned so that it starts at position: the songs from position to the end,
     * then the ones before it.
     */
    public static ArrayList<Song> rePosition(ArrayList<Song> songs, int position) {
        ArrayList<Song> list = new ArrayList<>(songs.subList(position, songs.size()));
        list.addAll(songs.subList(0, position));
        return list;
    }

    public void addNewQueue(ArrayList<Song> songs) {
        addNewQueue(songs, 0);
    }

    /**
     * Replaces the queue and starts playing the song at position.
     */
    public void addNewQueue(ArrayList<Song> songs, int position) {
        // The same list object is kept, so the queue screen's adapter keeps seeing it.
        ArrayList<Song> list = new ArrayList<>(songs);
        queue.clear();
        queue.addAll(list);
        playAt(position);
    }

    public void addNewQueue(Song song) {
        ArrayList<Song> songs = new ArrayList<>();
        songs.add(song);
        addNewQueue(songs, 0);
    }

    public ArrayList<Song> getQueue() {
        return queue;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public Song getCurrentItem() {
        return currentIndex < queue.size() ? queue.get(currentIndex) : null;
    }

    public boolean isPlaying() {
        return playback.getState() == PlaybackStateCompat.STATE_PLAYING
                || playback.getState() == PlaybackStateCompat.STATE_BUFFERING;
    }

    /**
     * Plays the queue's song at index.
     */
    public void playAt(int index) {
        currentIndex = index;
        Song song = getCurrentItem();
        if (song == null) {
            return;
        }
        MediaMetadataCompat metadata = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, song.id)
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, song.title)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, song.artist)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, song.image)
                .build();
        mediaSession.setMetadata(metadata);
        MediaDescriptionCompat description = new MediaDescriptionCompat.Builder()
                .setMediaId(song.id)
                .setTitle(song.title)
                .setSubtitle(song.artist)
                .setMediaUri(Uri.parse(song.file))
                .build();
        playback.play(new MediaSessionCompat.QueueItem(description, index));
    }

    /**
     * Pauses a playing song, else plays (or resumes) the current one.
     */
    public void playPause() {
        if (isPlaying()) {
            playback.pause();
        } else {
            playAt(currentIndex);
        }
    }

    /**
     * Moves to the next song; false when the current one is the last.
     */
    public boolean next() {
        if (currentIndex + 1 >= queue.size()) {
            return false;
        }
        playAt(currentIndex + 1);
        return true;
    }

    /**
     * Moves to the previous song; false when the current one is the first.
     */
    public boolean previous() {
        if (currentIndex <= 0) {
            return false;
        }
        playAt(currentIndex - 1);
        return true;
    }

    public void addListener(IQueueListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(IQueueListener listener) {
        listeners.remove(listener);
    }

    private void updatePlaybackState(String error) {
        PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder();
        int state = playback.getState();
        if (error != null) {
            builder.setErrorMessage(PlaybackStateCompat.ERROR_CODE_UNKNOWN_ERROR, error);
            state = PlaybackStateCompat.STATE_ERROR;
        }
        builder.setState(state, playback.getCurrentStreamPosition(), 1.0f, SystemClock.elapsedRealtime());
        if (getCurrentItem() != null) {
            builder.setActiveQueueItemId(currentIndex);
        }
        mediaSession.setPlaybackState(builder.build());
        for (IQueueListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerChanged();
        }
    }

    /**
     * At a song's end the next one plays; after the last one the playback stops.
     */
    @Override
    public void onCompletion() {
        if (!next()) {
            playback.stop(true);
        }
    }

    @Override
    public void onPlaybackStatusChanged(int state) {
        updatePlaybackState(null);
    }

    @Override
    public void onError(String error) {
        updatePlaybackState(error);
    }

    @Override
    public void setCurrentMediaId(String mediaId) {
        playback.setCurrentMediaId(mediaId);
    }

    /**
     * Told whenever the current song or the playback state changes.
     */
    public interface IQueueListener {
        void onPlayerChanged();
    }
}
