/*
 * Drives the now-playing screen from QueueManager's shared state. The title, artist, image and
 * play text are read from the current item on each call. The queue list is one SingleAdapter built
 * once over the manager's queue. The view model listens to the manager for player changes: it
 * subscribes in the constructor and in onResume and leaves in onStop, and each change refreshes
 * both the bound fields and the queue rows. The buttons forward to the manager, but next goes
 * through CountDownTimerService first. The options dialog maps a chosen row to add-to-playlist,
 * share, download or details.
 */
package com.belnedor.kmusic.main.player;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.base.view.SingleAdapter;
import com.belnedor.kmusic.base.vm.BaseViewModel;
import com.belnedor.kmusic.listener.IOnItemClickedListener;
import com.belnedor.kmusic.listener.ItemMenuActionSongListener;
import com.belnedor.kmusic.main.OptionAdapter;
import com.belnedor.kmusic.main.home.ItemSongsVM;
import com.belnedor.kmusic.main.playlist.addplaylist.PlaylistProcessing;
import com.belnedor.kmusic.model.OptionMenu;
import com.belnedor.kmusic.model.Song;
import com.belnedor.kmusic.player.QueueManager;
import com.belnedor.kmusic.service.CountDownTimerService;
import com.belnedor.kmusic.util.AppUtil;
import com.belnedor.kmusic.util.DialogUtil;

/**
 * The now-playing screen: the current song, the player buttons, the song options and the queue
 * list, whose rows play their song.
 */
public class NowPlayingVM extends BaseViewModel implements ItemMenuActionSongListener, QueueManager.IQueueListener {
    private final SingleAdapter queueAdapter;

    public NowPlayingVM(Context self) {
        super(self);
        // Built once with this as its listener, so a tapped queue row calls onClickWatch here.
        queueAdapter = new SingleAdapter(self, R.layout.item_song_queue, QueueManager.getInstance().getQueue(),
                ItemSongQueueVM.class, this);
        // Subscribing from construction lets changes arrive before the first onResume.
        QueueManager.getInstance().addListener(this);
    }

    @Override
    public void getData(int page) {
    }

    @Override
    public void onResume() {
        QueueManager.getInstance().addListener(this);
        // Refreshes at once, since changes made while the screen was stopped were not received.
        onPlayerChanged();
    }

    @Override
    public void onStop() {
        QueueManager.getInstance().removeListener(this);
    }

    @Override
    public void onPlayerChanged() {
        notifyChange();
        // notifyChange makes the queue binding rebind, but setAdapter skips an adapter that is
        // already set, so the rows are refreshed explicitly here.
        queueAdapter.notifyDataSetChanged();
    }

    private Song getSong() {
        return QueueManager.getInstance().getCurrentItem();
    }

    public String getName() {
        // Each of these getters returns null when there is no current song.
        return getSong() == null ? null : getSong().title;
    }

    public String getArtist() {
        return getSong() == null ? null : getSong().artist;
    }

    public String getImage() {
        return getSong() == null ? null : getSong().image;
    }

    public String getPlayText() {
        // Shows the pause label while playing and the play label otherwise.
        return self.getString(QueueManager.getInstance().isPlaying() ? R.string.player_pause : R.string.player_play);
    }

    public RecyclerView.Adapter getQueueAdapter() {
        return queueAdapter;
    }

    /**
     * Binding adapter of the queue list: every rebind passes the same adapter, which is kept so that
     * the list keeps its place.
     */
    @BindingAdapter("adapter")
    public static void setAdapter(RecyclerView view, RecyclerView.Adapter adapter) {
        // A different adapter, including null from a binding with no view model, is set as given.
        if (view.getAdapter() != adapter) {
            view.setAdapter(adapter);
        }
    }

    public void onClickPlayPause(View view) {
        QueueManager.getInstance().playPause();
    }

    /**
     * A free user's skips go through the hourly limit; a refused one says why.
     */
    public void onClickNext(View view) {
        CountDownTimerService.getInstance().onCheckClickToNext(new CountDownTimerService.ILitenerContinue() {
            @Override
            public void onContinue() {
                // next returns false when no song follows, and the user is then told the queue has
                // ended.
                if (!QueueManager.getInstance().next()) {
                    AppUtil.showToast(self, self.getString(R.string.player_queue_end));
                }
            }

            @Override
            public void onNotContinue() {
                AppUtil.showToast(self, self.getString(R.string.player_skip_limit));
            }
        });
    }

    public void onClickPrevious(View view) {
        // previous returns false at the start of the queue, which is reported the same way.
        if (!QueueManager.getInstance().previous()) {
            AppUtil.showToast(self, self.getString(R.string.player_queue_start));
        }
    }

    /**
     * Shows the options of the current song.
     */
    public void onClickOptions(View view) {
        // Captured once, so the chosen option acts on the song shown when the dialog opened even
        // if the player moves on meanwhile.
        final Song song = getSong();
        // With no current song, no dialog opens.
        if (song == null) {
            return;
        }
        final Dialog dialog = DialogUtil.setDialogCustomView(self, R.layout.dialog_song_options, true);
        RecyclerView recyclerView = dialog.findViewById(R.id.rcv_option);
        recyclerView.setLayoutManager(new LinearLayoutManager(self));
        recyclerView.setAdapter(new OptionAdapter(self, OptionMenu.getListOption(self), new IOnItemClickedListener() {
            @Override
            public void onItemClicked(View v, int position) {
                // The dialog closes before the option runs, since some options open another
                // screen.
                dialog.dismiss();
                // The row position is passed as the option, so it must match the OptionMenu.MN_*
                // constants in the order getListOption returns them.
                onClickOption(position, song);
            }
        }));
        dialog.show();
    }

    private void onClickOption(int option, Song song) {
        switch (option) {
            case OptionMenu.MN_ADD_PLAYLIST:
                PlaylistProcessing.showDialogAddSongToPlaylist((Activity) self);
                break;
            case OptionMenu.MN_SHARE:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, song.title);
                // For example, title "Song" and artist "Band" give "Song - Band" followed by the
                // file URL on the next line.
                intent.putExtra(Intent.EXTRA_TEXT, song.title + " - " + song.artist + "\n" + song.file);
                self.startActivity(Intent.createChooser(intent, self.getString(R.string.share)));
                break;
            case OptionMenu.MN_DOWNLOAD:
                ItemSongsVM.download(self, song);
                break;
            case OptionMenu.MN_MORE_INFO:
                // The Song is passed as an Intent extra, so Song has to be Serializable or
                // Parcelable.
                self.startActivity(new Intent(self, SongDetailActivity.class).putExtra(SongDetailActivity.KEY_SONG, song));
                break;
        }
    }

    /**
     * A queue row plays its song.
     */
    @Override
    public void onClickWatch(int position) {
        // position indexes the queue that the adapter shows.
        QueueManager.getInstance().playAt(position);
    }

    /**
     * Queue rows have no add, delete or remove actions, so these three do nothing.
     */
    @Override
    public void onClickAddToQueue(int position) {
    }

    @Override
    public void onClickDelete(int position) {
    }

    @Override
    public void onClickRemoveFromPlaylist(int position) {
    }
}
