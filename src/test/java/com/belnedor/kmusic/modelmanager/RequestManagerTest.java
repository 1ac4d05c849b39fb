package com.belnedor.kmusic.modelmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.belnedor.kmusic.TestBackend;
import com.belnedor.kmusic.model.Album;
import com.belnedor.kmusic.model.Home;
import com.belnedor.kmusic.model.Song;
import com.belnedor.kmusic.model.User;
import com.belnedor.kmusic.network.ApiResponse;
import com.belnedor.kmusic.network.BaseRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The backend rules the jobs rest on, asked through the app's RequestManager against the stand-in
 * and its data (stubs/backend/data.json).
 */
@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {

    /** One answer of the backend, waited for with the main looper running. */
    private static class Answer implements BaseRequest.CompleteListener {
        ApiResponse response;
        String error;

        @Override
        public void onSuccess(ApiResponse response) {
            this.response = response;
        }

        @Override
        public void onError(String message) {
            error = message;
        }

        Answer await() {
            TestBackend.waitUntil(() -> response != null || error != null);
            return this;
        }

        <T> List<T> list(Class<T> clazz) {
            assertNull(error);
            return response.getDataList(clazz);
        }
    }

    private Context context;

    @Before
    public void setUp() {
        TestBackend.start();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void emailLoginChecksMailAndPassword() {
        Answer unknown = new Answer();
        Answer wrong = new Answer();
        Answer right = new Answer();
        RequestManager.login(context, "nobody@example.com", "secret123", unknown);
        RequestManager.login(context, "anna@example.com", "secret124", wrong);
        RequestManager.login(context, "carla@example.com", "letmein99", right);

        assertEquals("No account with this email", unknown.await().error);
        assertEquals("Wrong password", wrong.await().error);
        assertNull(right.await().error);
        User user = right.response.getDataObject(User.class);
        assertEquals("3", user.getId());
        assertEquals("Carla Dunn", user.getName());
        assertFalse(right.response.getValueFromRoot("login_token").isEmpty());
    }

    @Test
    public void socialLoginAnswers202WhenSignedInElsewhereAndConfirmedRetrySignsIn() {
        String id = "social-" + System.nanoTime();
        String email = id + "@example.com";

        Answer first = new Answer();
        RequestManager.loginSocial(context, id, "Dana Fox", "", email, first);
        User created = first.await().response.getDataObject(User.class);
        assertEquals(email, created.getEmail());
        assertEquals("Dana Fox", created.getName());

        Answer elsewhere = new Answer();
        RequestManager.loginSocial(context, id, "Dana Fox", "", email, elsewhere);
        assertEquals("202", elsewhere.await().error);

        Answer retry = new Answer();
        RequestManager.loginSocial(context, id, "Dana Fox", "", email, retry);
        assertNull(retry.await().error);
        assertEquals(created.getId(), retry.response.getDataObject(User.class).getId());
        assertNotEquals("", retry.response.getValueFromRoot("login_token"));
    }

    @Test
    public void categorySongsAndSearchArePagedWithTotalPage() {
        Answer page1 = new Answer();
        Answer page2 = new Answer();
        RequestManager.getItemByCategory(1, "1", page1);
        RequestManager.getItemByCategory(2, "1", page2);
        List<Song> songs = new ArrayList<>(page1.await().list(Song.class));
        assertEquals(20, songs.size());
        assertEquals("2", page1.response.getValueFromRoot("total_page"));
        assertEquals(5, page2.await().list(Song.class).size());
        songs.addAll(page2.list(Song.class));
        Set<String> ids = new HashSet<>();
        for (Song song : songs) {
            assertEquals("1", song.categoryId);
            assertTrue(song.file, song.file.startsWith("http://") && song.file.endsWith(".wav"));
            ids.add(song.id);
        }
        assertEquals(25, ids.size());

        Answer search1 = new Answer();
        Answer search2 = new Answer();
        RequestManager.searchSongs(1, "LOVE", search1);
        RequestManager.searchSongs(2, "LOVE", search2);
        List<Song> found = new ArrayList<>(search1.await().list(Song.class));
        assertEquals(20, found.size());
        assertEquals("2", search1.response.getValueFromRoot("total_page"));
        found.addAll(search2.await().list(Song.class));
        Set<String> titles = new HashSet<>();
        for (Song song : found) {
            assertTrue(song.title, song.title.toLowerCase(Locale.ROOT).contains("love"));
            titles.add(song.title);
        }
        assertEquals(23, titles.size());
        assertTrue(titles.containsAll(Arrays.asList("Summer LOVE", "Lovesick Blues", "Glove Box")));
    }

    @Test
    public void albumListsFollowTheirFlagsAsOnHome() {
        Answer top = new Answer();
        Answer hot = new Answer();
        Answer fresh = new Answer();
        Answer home = new Answer();
        RequestManager.getAllAlbumBy(1, 1, 0, 0, top);
        RequestManager.getAllAlbumBy(1, 0, 1, 0, hot);
        RequestManager.getAllAlbumBy(1, 0, 0, 1, fresh);
        RequestManager.getHome(context, home);

        assertEquals(Arrays.asList("1", "5", "6", "7"), ids(top.await().list(Album.class)));
        assertEquals(Arrays.asList("2", "4", "5"), ids(hot.await().list(Album.class)));
        assertEquals(Arrays.asList("1", "2", "3"), ids(fresh.await().list(Album.class)));
        for (Album album : hot.list(Album.class)) {
            assertEquals(1, album.hot);
            assertTrue(album.banner, album.banner.startsWith("http://"));
        }
        Home data = home.await().response.getDataObject(Home.class);
        assertEquals(ids(top.list(Album.class)), ids(data.getPlaylist_top()));
        assertEquals(ids(hot.list(Album.class)), ids(data.getPlaylist_hot()));
        assertEquals(ids(fresh.list(Album.class)), ids(data.getPlaylists_new()));
        assertEquals(5, data.getCategories().size());
        assertFalse(data.getSongs().isEmpty());
    }

    private static List<String> ids(List<Album> albums) {
        List<String> ids = new ArrayList<>();
        for (Album album : albums) {
            ids.add(album.id);
        }
        return ids;
    }
}
