/*
 * Holds static state and dialogs for putting songs into playlists. showDialogAddSongToPlaylist
 * lists the stored playlists behind a leading null entry. A tap either appends the queue's current
 * song to the chosen playlist or, for the first row, opens a dialog that creates a playlist
 * holding just that song. A separate static song list, reached through getSongs and addSongs, and
 * the playlistAdding reference are shared with the playlist detail screen, which sets them before
 * posting an AddSongsToPlaylist event.
 */
package com.belnedor.kmusic.main.playlist.addplaylist;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.belnedor.kmusic.AppController;
import com.belnedor.kmusic.R;
import com.belnedor.kmusic.datastore.DataStoreManager;
import com.belnedor.kmusic.listener.IOnItemClickListener;
import com.belnedor.kmusic.model.Playlist;
import com.belnedor.kmusic.model.Song;
import com.belnedor.kmusic.player.QueueManager;
import com.belnedor.kmusic.util.AppUtil;
import com.belnedor.kmusic.util.DialogUtil;
import com.belnedor.kmusic.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class PlaylistProcessing {

    /**
     * Rows of the open picker dialog; index 0 is null and adapter positions index straight into
     * this list.
     */
    private static ArrayList<Playlist> playlists;
    /**
     * Songs gathered for the playlist in playlistAdding; created lazily by getSongs or addSongs
     * and shared between screens.
     */
    private static ArrayList<Song> songs;
    private static Playlist playlistAdding;

    /**
     * Show dialog add playlist
     */
    public static void showDialogAddSongToPlaylist(final Activity self) {
        final Dialog dialog = DialogUtil.setDialogCustomView(self, R.layout.popup_layout_add_playlist, true);
        LinearLayout loPopup = dialog.findViewById(R.id.lo_popup);
        // The popup takes 70% of the screen on each axis, e.g. 756 by 1568 pixels on a 1080 by
        // 2240 screen.
        loPopup.getLayoutParams().width = (int) (AppUtil.getScreenWidth(self) * 0.7);
        loPopup.getLayoutParams().height = (int) (AppUtil.getScreenHeight(self) * 0.7);

        RecyclerView recyclerView = dialog.findViewById(R.id.rcv_data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(self);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        playlists = new ArrayList<>();
        // The null at index 0 makes the adapter draw the "add playlist" row, so stored playlists
        // start at index 1.
        playlists.add(0, null);
        List<Playlist> lists = DataStoreManager.getListPlaylist();
        if(lists != null){
            for (int i = 0; i < lists.size(); i++) {
                playlists.add(lists.get(i));
            }
        }
        recyclerView.setAdapter(new ListPlaylistAdapter(playlists, self, new IOnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The picker is dismissed after this returns; the create branch opens its own
                // dialog, which stays up after the picker is dismissed.
                onProcessAddPlaylist(position, self);
                dialog.dismiss();
            }
        }));
        dialog.show();
    }

    /**
     * On process add playlist
     */
    private static void onProcessAddPlaylist(final int position, final Context self){
        // The song added is whatever the queue points at when the row is tapped.
        final Song song = QueueManager.getInstance().getCurrentItem();
        if(position != 0){
            Playlist playlist = playlists.get(position);
            // This local list is the playlist's own song list, not the static songs field, so
            // adding to it changes the playlist object before it is saved.
            ArrayList<Song> songs = playlist.getSongs();
            int duplicated = 0;
            // Matches by id alone; the loop keeps going after a match, which only sets the same
            // flag again.
            for (int i = 0; i < songs.size(); i++) {
                if(songs.get(i).id.equals(song.id)){
                    duplicated = 1;
                }
            }
            if(duplicated == 1){
                AppUtil.showToast(self, self.getString(R.string.item_already_playlist));
            }else {
                songs.add(song);
                // count is kept equal to the list size so labels and the detail screen agree with
                // what is saved.
                playlist.count = songs.size();
                DataStoreManager.updatePlaylistPosition(playlist);
                // Tells open playlist screens to reload from the store after the save.
                AppController.sendRefreshPlaylist();
                AppUtil.showToast(self, self.getString(R.string.add_song_to_playlist));
            }
        }else{
            final Dialog dialog = DialogUtil.setDialogCustomView(self, R.layout.dialog_create_playlist, false);
            final EditText editText = dialog.findViewById(R.id.edt_name_playlist);
            final View acceptbt = dialog.findViewById(R.id.btn_ok);
            final View cancelbt = dialog.findViewById(R.id.btn_cancel);

            acceptbt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!StringUtil.isEmpty(editText.getText().toString())){
                        // The second constructor argument is System.currentTimeMillis as a decimal
                        // string.
                        Playlist playlist = new Playlist(editText.getText().toString(), Long.toString(System.currentTimeMillis()));
                        playlist.count = 1;
                        // A new playlist starts with count 1 and takes its cover image from the
                        // song it is created with.
                        playlist.image = song.image;
                        ArrayList<Song> songs = new ArrayList<>();
                        songs.add(song);
                        playlist.setSongs(songs);
                        DataStoreManager.saveNewPlaylist(playlist);
                        AppController.sendRefreshPlaylist();
                        AppUtil.showToast(self, self.getString(R.string.add_song_to_playlist));
                        dialog.dismiss();
                    }else{
                        // When the name is reported empty, the dialog stays open so the user can
                        // type again.
                        AppUtil.showToast(self, self.getString(R.string.msg_title_required));
                    }
                }
            });

            cancelbt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
    }

    /**
     * Get list song
     */
    public static ArrayList<Song> getSongs() {
        if (songs == null) {
            songs = new ArrayList<Song>();
        }
        return songs;
    }

    /**
     * Add songs
     */
    public static void addSongs(Song song, IListenerAdded iListenerAdded) {
        // Created on first use, so callers need not call getSongs first.
        if (songs == null) {
            songs = new ArrayList<Song>();
        }
        int duplicated = 0;
        for (Song music : songs) {
            // Unlike the picker above, a song counts as already present only when both id and
            // title match.
            if (music.id.equals(song.id) && music.title.equals(song.title)) {
                duplicated = 1;
            }
        }
        if (duplicated == 1) {
            // Each call runs exactly one of the two callbacks.
            iListenerAdded.onNotAdd();
        } else {
            songs.add(song);
            iListenerAdded.onAdded();
        }
    }

    /**
     * Records which playlist the gathered songs are meant for; the detail screen sets it before
     * posting AddSongsToPlaylist.
     */
    public static void setPlaylistAdding(Playlist playlistAdding) {
        PlaylistProcessing.playlistAdding = playlistAdding;
    }

    public static Playlist getPlaylistAdding() {
        return playlistAdding;
    }

    public interface IListenerAdded {
        void onAdded();

        void onNotAdd();
    }
}
