/*
 * Feeds one song's title, artist, cover and 1-based number to its row. Taps and popup menu items
 * act through the listener held by the base class, cast to ItemMenuActionSongListener, so the
 * adapter must be given a listener of that type. download is static and NowPlayingVM reuses it for
 * the current song. onClickAddPlaylist works on the playlist that PlaylistProcessing is currently
 * filling.
 */
package com.belnedor.kmusic.main.home;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;

import com.belnedor.kmusic.AppController;
import com.belnedor.kmusic.R;
import com.belnedor.kmusic.base.vm.BaseAdapterVM;
import com.belnedor.kmusic.configs.Global;
import com.belnedor.kmusic.datastore.DataStoreManager;
import com.belnedor.kmusic.listener.IOnMenuItemClick;
import com.belnedor.kmusic.listener.ItemMenuActionSongListener;
import com.belnedor.kmusic.main.playlist.addplaylist.PlaylistProcessing;
import com.belnedor.kmusic.model.Playlist;
import com.belnedor.kmusic.model.Song;
import com.belnedor.kmusic.util.AppUtil;

import java.util.ArrayList;

/**
 * Binds one Song into item_song, item_song_album, item_song_add_playlist and item_album_songs.
 * Taps and menu items go to the list's ItemMenuActionSongListener by position.
 */
public class ItemSongsVM extends BaseAdapterVM {

    protected Song item;

    public ItemSongsVM(Context self, Object object, int position) {
        super(self, position);
        item = (Song) object;
    }

    public String getName() {
        return item.title;
    }

    public String getArtistName() {
        return item.artist;
    }

    public String getImage() {
        return item.image;
    }

    public String getNum() {
        // position is 0-based, so row 0 shows "1".
        return String.valueOf(position + 1);
    }

    @Override
    public void setData(Object object) {
        item = (Song) object;
        notifyChange();
    }

    public void onClick(View view) {
        ((ItemMenuActionSongListener) listener).onClickWatch(position);
    }

    public void onClickAction(View view) {
        // The chosen menu item is handled in showPopupMenu below.
        showPopupMenu(view, R.menu.menu_action_song);
    }

    /**
     * A subclass can pass another menu resource; any item id not listed in the switch is ignored.
     */
    protected void showPopupMenu(View view, int menuRes) {
        Global.showPopupMenu(self, view, menuRes, new IOnMenuItemClick() {
            @Override
            public void onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.action_play:
                        ((ItemMenuActionSongListener) listener).onClickWatch(position);
                        break;
                    case R.id.action_add_to_playlist:
                        // The playlist dialog adds the current song, so this one is played first.
                        ((ItemMenuActionSongListener) listener).onClickWatch(position);
                        PlaylistProcessing.showDialogAddSongToPlaylist((Activity) self);
                        break;
                    case R.id.action_download:
                        // Download works straight from the row without the listener.
                        download(self, item);
                        break;
                    case R.id.action_remove_from_playlist:
                        ((ItemMenuActionSongListener) listener).onClickRemoveFromPlaylist(position);
                        break;
                }
            }
        });
    }

    /**
     * Saves the song's file into the public Music folder through the system download manager.
     */
    public static void download(Context self, Song song) {
        // The file URL is the download source, and the title names both the download and the saved
        // file; a title "Song" is saved as Music/Song.mp3.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(song.file));
        request.setTitle(song.title);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_MUSIC, song.title + ".mp3");
        ((DownloadManager) self.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        // The toast confirms only that the download was queued, not that it finished.
        AppUtil.showToast(self, self.getString(R.string.search_downloading, song.title));
    }

    /**
     * Rows of AddSongToPlaylistFragment: adds the song to the playlist being filled and saves it.
     */
    public void onClickAddPlaylist(View view) {
        // addSongs calls onAdded once the song is added, or onNotAdd when the playlist already
        // holds it.
        PlaylistProcessing.addSongs(item, new PlaylistProcessing.IListenerAdded() {
            @Override
            public void onAdded() {
                Playlist playlist = PlaylistProcessing.getPlaylistAdding();
                // The playlist gets a copy of the working song list before it is saved.
                playlist.setSongs(new ArrayList<>(PlaylistProcessing.getSongs()));
                DataStoreManager.updatePlaylistPosition(playlist);
                // After the save, a refresh is sent out so that screens showing playlists reload.
                AppController.sendRefreshPlaylist();
                AppUtil.showToast(self, self.getString(R.string.add_song_to_playlist));
            }

            @Override
            public void onNotAdd() {
                AppUtil.showToast(self, self.getString(R.string.item_already_playlist));
            }
        });
    }
}
