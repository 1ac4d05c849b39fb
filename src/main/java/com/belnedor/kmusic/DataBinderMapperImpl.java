/*
 * Resolves data-binding objects for the app's layouts. A layout resource id is first mapped to a
 * small local number through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then checks the
 * root view's tag against the one string expected for that layout and constructs the matching
 * binding class, throwing when the tag differs. getLayoutId runs the reverse path from tag string
 * to resource id through InnerLayoutIdLookup, and convertBrIdToString maps the ids in BR back to
 * their names. All tables are filled in static initializers, so they are complete before any
 * lookup runs.
 */
package com.belnedor.kmusic;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.belnedor.kmusic.databinding.ActivityLoginBindingImpl;
import com.belnedor.kmusic.databinding.ActivitySongDetailBindingImpl;
import com.belnedor.kmusic.databinding.BaseListBindingImpl;
import com.belnedor.kmusic.databinding.BaseListFragmentNavBindingImpl;
import com.belnedor.kmusic.databinding.FragmentAlbumBindingImpl;
import com.belnedor.kmusic.databinding.FragmentMymusicBindingImpl;
import com.belnedor.kmusic.databinding.FragmentNowPlayingBindingImpl;
import com.belnedor.kmusic.databinding.FragmentPlaylistBindingImpl;
import com.belnedor.kmusic.databinding.FragmentSearchBindingImpl;
import com.belnedor.kmusic.databinding.FragmentSettingsBindingImpl;
import com.belnedor.kmusic.databinding.ItemAlbumBindingImpl;
import com.belnedor.kmusic.databinding.ItemAlbumHomeBindingImpl;
import com.belnedor.kmusic.databinding.ItemAlbumSongsBindingImpl;
import com.belnedor.kmusic.databinding.ItemArtistBindingImpl;
import com.belnedor.kmusic.databinding.ItemCategoryMusicBindingImpl;
import com.belnedor.kmusic.databinding.ItemCategoryMusicNewBindingImpl;
import com.belnedor.kmusic.databinding.ItemHeaderLaylistBindingImpl;
import com.belnedor.kmusic.databinding.ItemPlaylistSongBindingImpl;
import com.belnedor.kmusic.databinding.ItemSongAddPlaylistBindingImpl;
import com.belnedor.kmusic.databinding.ItemSongAlbumBindingImpl;
import com.belnedor.kmusic.databinding.ItemSongBindingImpl;
import com.belnedor.kmusic.databinding.ItemSongPlaylistBindingImpl;
import com.belnedor.kmusic.databinding.ItemSongQueueBindingImpl;
import com.belnedor.kmusic.databinding.LayoutListPlayingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 24 with no gaps; none is 0, because 0 is what
   * INTERNAL_LAYOUT_ID_LOOKUP returns for a layout it does not hold, and getDataBinder treats 0 as
   * "not ours".
   */
  private static final int LAYOUT__BASELIST = 1;

  private static final int LAYOUT__BASELISTFRAGMENTNAV = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYSONGDETAIL = 4;

  private static final int LAYOUT_FRAGMENTALBUM = 5;

  private static final int LAYOUT_FRAGMENTMYMUSIC = 6;

  private static final int LAYOUT_FRAGMENTNOWPLAYING = 7;

  private static final int LAYOUT_FRAGMENTPLAYLIST = 8;

  private static final int LAYOUT_FRAGMENTSEARCH = 9;

  private static final int LAYOUT_FRAGMENTSETTINGS = 10;

  private static final int LAYOUT_ITEMALBUM = 11;

  private static final int LAYOUT_ITEMALBUMHOME = 12;

  private static final int LAYOUT_ITEMALBUMSONGS = 13;

  private static final int LAYOUT_ITEMARTIST = 14;

  private static final int LAYOUT_ITEMCATEGORYMUSIC = 15;

  private static final int LAYOUT_ITEMCATEGORYMUSICNEW = 16;

  private static final int LAYOUT_ITEMHEADERLAYLIST = 17;

  private static final int LAYOUT_ITEMPLAYLISTSONG = 18;

  private static final int LAYOUT_ITEMSONG = 19;

  private static final int LAYOUT_ITEMSONGADDPLAYLIST = 20;

  private static final int LAYOUT_ITEMSONGALBUM = 21;

  private static final int LAYOUT_ITEMSONGPLAYLIST = 22;

  private static final int LAYOUT_ITEMSONGQUEUE = 23;

  private static final int LAYOUT_LAYOUTLISTPLAYING = 24;

  /**
   * Maps a layout resource id to its local number; the capacity of 24 matches the 24 entries put
   * in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each resource id must appear once here and have a case in getDataBinder plus a tag string in
    // InnerLayoutIdLookup; a layout left out of this table gets null from getDataBinder even if
    // its binding class exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnedor.kmusic.R.layout._base_list, LAYOUT__BASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnedor.kmusic.R.layout._base_list_fragment_nav, LAYOUT__BASELISTFRAGMENTNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnedor.kmusic.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnedor.kmusic.R.layout.activity_song_detail, LAYOUT_ACTIVITYSONGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnedor.kmusic.R.layout.fragment_album, LAYOUT_FRAGMENTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnedor.kmusic.R.layout.fragment_mymusic, LAYOUT_FRAGMENTMYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnedor.kmusic.R.layout.fragment_now_playing, LAYOUT_FRAGMENTNOWPLAYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnedor.kmusic.R.layout.fragment_playlist, LAYOUT_FRAGMENTPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnedor.kmusic.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnedor.kmusic.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnedor.kmusic.R.layout.item_album, LAYOUT_ITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnedor.kmusic.R.layout.item_album_home, LAYOUT_ITEMALBUMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnedor.kmusic.R.layout.item_album_songs, LAYOUT_ITEMALBUMSONGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnedor.kmusic.R.layout.item_artist, LAYOUT_ITEMARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnedor.kmusic.R.layout.item_category_music, LAYOUT_ITEMCATEGORYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnedor.kmusic.R.layout.item_category_music_new, LAYOUT_ITEMCATEGORYMUSICNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnedor.kmusic.R.layout.item_header_laylist, LAYOUT_ITEMHEADERLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnedor.kmusic.R.layout.item_playlist_song, LAYOUT_ITEMPLAYLISTSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnedor.kmusic.R.layout.item_song, LAYOUT_ITEMSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnedor.kmusic.R.layout.item_song_add_playlist, LAYOUT_ITEMSONGADDPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnedor.kmusic.R.layout.item_song_album, LAYOUT_ITEMSONGALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnedor.kmusic.R.layout.item_song_playlist, LAYOUT_ITEMSONGPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnedor.kmusic.R.layout.item_song_queue, LAYOUT_ITEMSONGQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belnedor.kmusic.R.layout.layout_list_playing, LAYOUT_LAYOUTLISTPLAYING);
  }

  /**
   * Builds the binding for a single root view. For example, a layoutId of R.layout.item_song looks
   * up 19 (LAYOUT_ITEMSONG), and a root tagged "layout/item_song_0" yields a new
   * ItemSongBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so an unknown layoutId falls
    // through to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only once the layout is known to belong to this mapper; a view of a
      // foreign layout returns null without its tag being read.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error instead of as "not ours", so a
      // missing tag fails loudly here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with the single expected string, construct
      // the binding on a match, or throw IllegalArgumentException naming the layout and the tag
      // actually received.
      switch(localizedLayoutId) {
        case  LAYOUT__BASELIST: {
          // equals is called on the literal, so a tag of any type (for example an Integer) simply
          // fails the match and reaches the throw below.
          if ("layout/_base_list_0".equals(tag)) {
            return new BaseListBindingImpl(component, view);
          }
          // Only the "_0" form of the tag is accepted, so a tag such as "layout/_base_list_1" on
          // this layout ends up here.
          throw new IllegalArgumentException("The tag for _base_list is invalid. Received: " + tag);
        }
        case  LAYOUT__BASELISTFRAGMENTNAV: {
          if ("layout/_base_list_fragment_nav_0".equals(tag)) {
            return new BaseListFragmentNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _base_list_fragment_nav is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSONGDETAIL: {
          if ("layout/activity_song_detail_0".equals(tag)) {
            return new ActivitySongDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_song_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALBUM: {
          if ("layout/fragment_album_0".equals(tag)) {
            return new FragmentAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYMUSIC: {
          if ("layout/fragment_mymusic_0".equals(tag)) {
            return new FragmentMymusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mymusic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOWPLAYING: {
          if ("layout/fragment_now_playing_0".equals(tag)) {
            return new FragmentNowPlayingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_now_playing is invalid. Received: " + tag);
        }
        // The playlist layouts (fragment_playlist, item_playlist_song, item_song_playlist,
        // item_song_add_playlist) each have their own case; the tag strings differ by word order,
        // so a root must carry exactly its own layout's tag.
        case  LAYOUT_FRAGMENTPLAYLIST: {
          if ("layout/fragment_playlist_0".equals(tag)) {
            return new FragmentPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALBUM: {
          if ("layout/item_album_0".equals(tag)) {
            return new ItemAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALBUMHOME: {
          if ("layout/item_album_home_0".equals(tag)) {
            return new ItemAlbumHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALBUMSONGS: {
          if ("layout/item_album_songs_0".equals(tag)) {
            return new ItemAlbumSongsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album_songs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTIST: {
          if ("layout/item_artist_0".equals(tag)) {
            return new ItemArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYMUSIC: {
          if ("layout/item_category_music_0".equals(tag)) {
            return new ItemCategoryMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYMUSICNEW: {
          if ("layout/item_category_music_new_0".equals(tag)) {
            return new ItemCategoryMusicNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_music_new is invalid. Received: " + tag);
        }
        // The spelling "laylist" runs through the resource name, the constant and the tag alike,
        // so all three must change together for the lookup to keep matching.
        case  LAYOUT_ITEMHEADERLAYLIST: {
          if ("layout/item_header_laylist_0".equals(tag)) {
            return new ItemHeaderLaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_laylist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLISTSONG: {
          if ("layout/item_playlist_song_0".equals(tag)) {
            return new ItemPlaylistSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlist_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSONG: {
          if ("layout/item_song_0".equals(tag)) {
            return new ItemSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSONGADDPLAYLIST: {
          if ("layout/item_song_add_playlist_0".equals(tag)) {
            return new ItemSongAddPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_song_add_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSONGALBUM: {
          if ("layout/item_song_album_0".equals(tag)) {
            return new ItemSongAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_song_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSONGPLAYLIST: {
          if ("layout/item_song_playlist_0".equals(tag)) {
            return new ItemSongPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_song_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSONGQUEUE: {
          if ("layout/item_song_queue_0".equals(tag)) {
            return new ItemSongQueueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_song_queue is invalid. Received: " + tag);
        }
        // The last case; LAYOUT_LAYOUTLISTPLAYING is 24, the highest local number.
        case  LAYOUT_LAYOUTLISTPLAYING: {
          if ("layout/layout_list_playing_0".equals(tag)) {
            return new LayoutListPlayingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_playing is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; a matched layout either
    // returns from its case or throws.
    return null;
  }

  /**
   * Variant for layouts given as several root views; only the first view's tag is looked at.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: an unknown layoutId gives 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout with an untagged first root still throws, even though this method builds no
      // binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, for known and unknown layouts alike.
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder: "layout/item_song_0" gives R.layout.item_song.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    // An unknown tag, including a correct name with another suffix such as "_1", has no entry and
    // comes back as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id back into its name, for example 1 into "viewModel" and 0 into "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, so any id other than 0 or 1 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers consulted together with this one, here the base-adapters mapper from
   * the data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is filled in its own static block the first time convertBrIdToString
   * reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // These pairs must stay in step with the constants in BR, which use the same numbers 0 and
      // 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder class for the tag-to-layout table, filled the first time getLayoutId reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings compared in getDataBinder; values are R.layout ids, the same
     * keys as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each tag is "layout/" plus the resource name plus "_0", the same literal checked in the
      // matching switch case.
      sKeys.put("layout/_base_list_0", com.belnedor.kmusic.R.layout._base_list);
      sKeys.put("layout/_base_list_fragment_nav_0", com.belnedor.kmusic.R.layout._base_list_fragment_nav);
      sKeys.put("layout/activity_login_0", com.belnedor.kmusic.R.layout.activity_login);
      sKeys.put("layout/activity_song_detail_0", com.belnedor.kmusic.R.layout.activity_song_detail);
      sKeys.put("layout/fragment_album_0", com.belnedor.kmusic.R.layout.fragment_album);
      sKeys.put("layout/fragment_mymusic_0", com.belnedor.kmusic.R.layout.fragment_mymusic);
      sKeys.put("layout/fragment_now_playing_0", com.belnedor.kmusic.R.layout.fragment_now_playing);
      sKeys.put("layout/fragment_playlist_0", com.belnedor.kmusic.R.layout.fragment_playlist);
      sKeys.put("layout/fragment_search_0", com.belnedor.kmusic.R.layout.fragment_search);
      sKeys.put("layout/fragment_settings_0", com.belnedor.kmusic.R.layout.fragment_settings);
      sKeys.put("layout/item_album_0", com.belnedor.kmusic.R.layout.item_album);
      sKeys.put("layout/item_album_home_0", com.belnedor.kmusic.R.layout.item_album_home);
      sKeys.put("layout/item_album_songs_0", com.belnedor.kmusic.R.layout.item_album_songs);
      sKeys.put("layout/item_artist_0", com.belnedor.kmusic.R.layout.item_artist);
      sKeys.put("layout/item_category_music_0", com.belnedor.kmusic.R.layout.item_category_music);
      sKeys.put("layout/item_category_music_new_0", com.belnedor.kmusic.R.layout.item_category_music_new);
      sKeys.put("layout/item_header_laylist_0", com.belnedor.kmusic.R.layout.item_header_laylist);
      sKeys.put("layout/item_playlist_song_0", com.belnedor.kmusic.R.layout.item_playlist_song);
      sKeys.put("layout/item_song_0", com.belnedor.kmusic.R.layout.item_song);
      sKeys.put("layout/item_song_add_playlist_0", com.belnedor.kmusic.R.layout.item_song_add_playlist);
      sKeys.put("layout/item_song_album_0", com.belnedor.kmusic.R.layout.item_song_album);
      sKeys.put("layout/item_song_playlist_0", com.belnedor.kmusic.R.layout.item_song_playlist);
      sKeys.put("layout/item_song_queue_0", com.belnedor.kmusic.R.layout.item_song_queue);
      // A layout added to the other two tables also needs its tag here, or getLayoutId returns 0
      // for it.
      sKeys.put("layout/layout_list_playing_0", com.belnedor.kmusic.R.layout.layout_list_playing);
    }
  }
}
