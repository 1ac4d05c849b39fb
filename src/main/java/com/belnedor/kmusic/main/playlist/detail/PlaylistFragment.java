/*
 * Shows one playlist's songs under a collapsing toolbar, with a floating play button and an
 * options dialog for adding songs, renaming and deleting the playlist. The playlist arrives as a
 * Parcelable argument, is read in initialize and handed to PlaylistVM, which loads the songs and
 * backs the list adapter. Each change is saved through DataStoreManager and followed by
 * AppController.sendRefreshPlaylist so playlist screens reload. The same Playlist object is edited
 * in place here and in the view model, so both see renames and song changes.
 */
package com.belnedor.kmusic.main.playlist.detail;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.belnedor.kmusic.AppController;
import com.belnedor.kmusic.R;
import com.belnedor.kmusic.base.view.BaseListFragmentNavBinding;
import com.belnedor.kmusic.base.view.SingleAdapter;
import com.belnedor.kmusic.base.vm.BaseViewModel;
import com.belnedor.kmusic.configs.Global;
import com.belnedor.kmusic.datastore.DataStoreManager;
import com.belnedor.kmusic.main.playlist.addplaylist.PlaylistProcessing;
import com.belnedor.kmusic.main.playlist.detail.list.ItemSongPlayListVM;
import com.belnedor.kmusic.model.Playlist;
import com.belnedor.kmusic.util.AppUtil;
import com.belnedor.kmusic.util.DialogUtil;
import com.belnedor.kmusic.util.StringUtil;

import org.greenrobot.eventbus.EventBus;

public class PlaylistFragment extends BaseListFragmentNavBinding {

    private PlaylistVM viewModel;
    private Playlist playlist;
    private Toolbar toolbar;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private FloatingActionButton buttonPlay;
    /**
     * Options dialog, built on the first menu tap and reused on later ones.
     */
    private Dialog dialog;

    public static PlaylistFragment newInstance(Playlist playlist) {
        Bundle args = new Bundle();
        // The key must match the one read back in initialize.
        args.putParcelable("PREF_KEY_OBJECT", playlist);
        PlaylistFragment fragment = new PlaylistFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initialize() {
        playlist = getArguments().getParcelable("PREF_KEY_OBJECT");
    }

    @Override
    protected int getLayoutInflate() {
        return R.layout.fragment_playlist;
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Relies on playlist already being read from the arguments, because the view model loads
        // its songs by playlist.id straight away.
        viewModel = new PlaylistVM(self, playlist);
        return viewModel;
    }

    @Override
    protected void setUpRecyclerView(RecyclerView recyclerView) {
        showHideActionMenu(true);
        recyclerView.setNestedScrollingEnabled(false);
        // Rows are bound through ItemSongPlayListVM, and their menu actions go to the view model,
        // which handles play and remove.
        recyclerView.setAdapter(new SingleAdapter(self, R.layout.item_song_playlist,
                viewModel.getListData(), ItemSongPlayListVM.class, viewModel.getActionListener()));
    }

    /**
     * Init toolbar
     */
    @Override
    protected void initToolbar(View rootView) {
        super.initToolbar(rootView);

        collapsingToolbarLayout = rootView.findViewById(R.id.collapsing_toolbar);
        collapsingToolbarLayout.setTitle(playlist.title);
        // The expanded title is transparent, so the name shows only once the toolbar has
        // collapsed.
        collapsingToolbarLayout.setExpandedTitleColor(ContextCompat.getColor(self, android.R.color.transparent));

        buttonPlay = rootView.findViewById(R.id.buttonPlay);
        AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The play button shows only while the playlist has songs and the bar is not fully
                // collapsed: with a scroll range of 300, an offset of -300 hides it and -120 shows
                // it.
                if (playlist.count > 0) {
                    if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                        buttonPlay.hide();
                    } else {
                        buttonPlay.show();
                    }
                } else {
                    buttonPlay.hide();
                }
            }
        });
    }

    @Override
    protected void showMenuAction() {
        // Listeners below are set again on each call; they capture this fragment's playlist, so
        // the reused dialog acts the same each time.
        if(dialog == null){
            dialog = DialogUtil.setDialogCustomViewAnim(getActivity(), R.layout.dialog_option_playlist, true);
        }
        final View addSong = dialog.findViewById(R.id.btn_add_song);
        final View changeName = dialog.findViewById(R.id.btn_change_name);
        final View removePlaylist = dialog.findViewById(R.id.btn_remove_playlist);

        addSong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared list is emptied and then filled with the playlist's current songs, so
                // the screen handling AddSongsToPlaylist starts from them and addSongs reports
                // those same songs as already present.
                PlaylistProcessing.getSongs().clear();
                PlaylistProcessing.getSongs().addAll(playlist.getSongs());
                PlaylistProcessing.setPlaylistAdding(playlist);
                // Posted only after the shared list and target playlist are set, so a subscriber
                // reading them sees this playlist.
                EventBus.getDefault().post(new Global.AddSongsToPlaylist());
                Log.e("data", "add song:" + PlaylistProcessing.getSongs().size() + " "+playlist.getSongs().size());
                dialog.dismiss();
                AppController.sendRefreshPlaylist();
            }
        });

        changeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShowDialogChangeName();
                dialog.dismiss();
            }
        });
        removePlaylist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The options dialog closes before the confirmation appears; Cancel does nothing.
                dialog.dismiss();
                DialogUtil.showAlertDialog(self, R.string.remove_playlist, R.string.you_want_remove_playlist, new DialogUtil.IDialogConfirm() {
                    @Override
                    public void onClickOk() {
                        DataStoreManager.removePlaylist(playlist);
                        AppController.sendRefreshPlaylist();
                        // After deletion the screen navigates back through
                        // listener.onFragmentBack, since its playlist is gone from the store.
                        listener.onFragmentBack();
                    }

                    @Override
                    public void onClickCancel() {

                    }
                });
            }
        });

        dialog.show();
    }

    /**
     * Show dialog change name
     */
    private void onShowDialogChangeName(){
        // A separate local dialog reuses the create-playlist layout, with the current title filled
        // in.
        final Dialog dialog = DialogUtil.setDialogCustomView(self, R.layout.dialog_create_playlist, true);
        final EditText editText = dialog.findViewById(R.id.edt_name_playlist);
        final View acceptbt = dialog.findViewById(R.id.btn_ok);
        final View cancelbt = dialog.findViewById(R.id.btn_cancel);

        editText.setText(playlist.title);
        acceptbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(StringUtil.isEmpty(editText.getText().toString())){
                    AppUtil.showToast(self, R.string.name_not_be_blank);
                }else{
                    // The title changes on the shared Playlist object and is then saved;
                    // notifyChange makes bound views reread getTitle from the view model.
                    playlist.title = editText.getText().toString();
                    DataStoreManager.updatePlaylistPosition(playlist);
                    viewModel.notifyChange();
                    dialog.dismiss();
                    AppController.sendRefreshPlaylist();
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
