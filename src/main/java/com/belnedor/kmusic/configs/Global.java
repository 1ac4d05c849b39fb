/*
 * Holds a popup-menu helper and plain event classes that screens pass to one another. Each event
 * carries only the fields its constructor sets; the empty ones signal by their type alone, so a
 * receiver tells events apart by class.
 */
package com.belnedor.kmusic.configs;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.belnedor.kmusic.listener.IOnMenuItemClick;
import com.belnedor.kmusic.model.Album;
import com.belnedor.kmusic.model.Category;
import com.belnedor.kmusic.model.Playlist;

/**
 * EventBus events posted between screens, and the popup menu helper.
 */
public class Global {

    /**
     * Shows the menu menuRes anchored at view; a tapped item goes to listener.
     */
    public static void showPopupMenu(Context context, View view, int menuRes, final IOnMenuItemClick listener) {
        // The menu opens anchored to view; context supplies the theme used for the popup.
        PopupMenu popupMenu = new PopupMenu(context, view);
        popupMenu.inflate(menuRes);
        // The anonymous listener adapts the support-library callback to IOnMenuItemClick, so
        // callers deal only with that interface.
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Returning true marks the tap as handled; listener must not be null, since it is
                // called without a check.
                listener.onMenuItemClick(item);
                return true;
            }
        });
        popupMenu.show();
    }

    /** A song was put in the queue: the now-playing screen opens. */
    public static class HomeSongItemClicked {
    }

    /** "More" on a home row. */
    public static class ViewMoreClicked {
        public String name;
        public int position;

        public ViewMoreClicked(String name, int position) {
            this.name = name;
            this.position = position;
        }
    }

    public static class ItemAlbumClicked {
        public Album album;

        public ItemAlbumClicked(Album album) {
            this.album = album;
        }
    }

    public static class ItemCategoryClicked {
        public Category category;

        public ItemCategoryClicked(Category category) {
            this.category = category;
        }
    }

    public static class ItemPlaylistClicked {
        public Playlist playlist;

        public ItemPlaylistClicked(Playlist playlist) {
            this.playlist = playlist;
        }
    }

    public static class AddSongsToPlaylist {
    }

    public static class RefreshListPlaylist {
    }

    public static class RemoveSong {
        /**
         * object is typed Object, so a receiver must check or cast it to the item type it expects.
         */
        public Object object;

        public RemoveSong(Object object) {
            this.object = object;
        }
    }

    public static class PremiumActived {
    }
}
