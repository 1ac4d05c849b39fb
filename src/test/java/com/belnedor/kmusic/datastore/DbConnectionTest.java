/*
 * Exercises DataStoreManager's favourites and my-list stores through its static calls only, with
 * one test per store. Each test saves entries, checks their presence by id and reads everything
 * back. It then removes one entry and finally all of them, so each step also checks the effect of
 * the previous one.
 */
package com.belnedor.kmusic.datastore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnedor.kmusic.model.Playlist;
import com.belnedor.kmusic.model.Song;
import com.belnedor.kmusic.model.Video;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Favourites and "my list" through DataStoreManager: kept (once per id, values with quotes too),
 * read back whole, removed one by one and all at once.
 */
@RunWith(RobolectricTestRunner.class)
public class DbConnectionTest {

    @Test
    public void favouritesAreKeptAndRemoved() {
        DataStoreManager.saveFavorited(song("1", "Rain Dance"));
        // The apostrophe in the id and the SQL-like title must both come back unchanged.
        DataStoreManager.saveFavorited(song("it's", "Quote; DROP TABLE favourite"));
        // Saving id 1 again must not add a second row; the size check below proves it.
        DataStoreManager.saveFavorited(song("1", "Rain Dance"));

        assertTrue(DataStoreManager.isFavorited("1"));
        assertTrue(DataStoreManager.isFavorited("it's"));
        // An id that was never saved reads as not favourited.
        assertFalse(DataStoreManager.isFavorited("2"));
        ArrayList<Song> favourites = DataStoreManager.getFavourites();
        // Compared as sets because the read-back order is not asserted here.
        assertEquals(new HashSet<>(Arrays.asList("1", "it's")), new HashSet<>(songIds(favourites)));
        assertEquals(2, favourites.size());
        assertTrue(titles(favourites).contains("Quote; DROP TABLE favourite"));

        DataStoreManager.unFavorite("1");
        assertFalse(DataStoreManager.isFavorited("1"));
        // Exactly the other entry is left after id 1 is removed.
        assertEquals(Arrays.asList("it's"), songIds(DataStoreManager.getFavourites()));

        DataStoreManager.clearFavorites();
        assertFalse(DataStoreManager.isFavorited("it's"));
        assertTrue(DataStoreManager.getFavourites().isEmpty());
    }

    @Test
    public void myListKeepsPlaylistsAndVideosAndRemovesThem() {
        // A Playlist and a Video go into the same list, and both come back as Playlist.
        DataStoreManager.saveMyList(new Playlist("Morning", "p1"));
        Video video = new Video();
        video.id = "v'2";
        video.title = "Clip";
        video.count = 3;
        // A Video id with an apostrophe, saved with a count of 3 that must survive the round trip.
        DataStoreManager.saveMyList(video);

        assertTrue(DataStoreManager.isSavedMyList("p1"));
        assertTrue(DataStoreManager.isSavedMyList("v'2"));
        ArrayList<Playlist> myList = DataStoreManager.getMylist();
        assertEquals(2, myList.size());
        // Read-back order here is the save order: the playlist, then the video.
        assertEquals("Morning", myList.get(0).title);
        assertEquals("Clip", myList.get(1).title);
        assertEquals(3, myList.get(1).count);

        DataStoreManager.deleteMyList("p1");
        assertFalse(DataStoreManager.isSavedMyList("p1"));
        // Deleting by id removes only that entry.
        assertTrue(DataStoreManager.isSavedMyList("v'2"));

        DataStoreManager.deleteAllMyList();
        assertTrue(DataStoreManager.getMylist().isEmpty());
    }

    /**
     * Only id and title are set; all other fields keep their defaults.
     */
    private static Song song(String id, String title) {
        Song song = new Song();
        song.id = id;
        song.title = title;
        return song;
    }

    private static List<String> titles(List<Song> songs) {
        List<String> titles = new ArrayList<>();
        for (Song song : songs) {
            titles.add(song.title);
        }
        return titles;
    }

    private static List<String> songIds(List<Song> songs) {
        List<String> ids = new ArrayList<>();
        for (Song song : songs) {
            ids.add(song.id);
        }
        return ids;
    }
}
