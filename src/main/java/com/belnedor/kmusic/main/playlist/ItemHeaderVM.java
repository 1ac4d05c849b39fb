/*
 * View model for the create-playlist header row; it carries no data, so setData ignores its
 * argument. A click opens a dialog, and a confirmed non-empty name creates a playlist, makes it
 * the target for adding songs and saves it. It then posts a refresh event and a clicked event on
 * EventBus so listening screens reload and open the new playlist.
 */
package com.belnedor.kmusic.main.playlist;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.base.vm.BaseAdapterVM;
import com.belnedor.kmusic.configs.Global;
import com.belnedor.kmusic.datastore.DataStoreManager;
import com.belnedor.kmusic.listener.IOnClickListener;
import com.belnedor.kmusic.main.playlist.addplaylist.PlaylistProcessing;
import com.belnedor.kmusic.model.Playlist;
import com.belnedor.kmusic.util.AppUtil;
import com.belnedor.kmusic.util.DialogUtil;
import com.belnedor.kmusic.util.StringUtil;

import org.greenrobot.eventbus.EventBus;

public class ItemHeaderVM extends BaseAdapterVM implements IOnClickListener {

    public ItemHeaderVM(Context context) {
        super(context);
    }

    @Override
    public void setData(Object object) {

    }


    @Override
    public void onClick(View view) {
        showDialogCreatePlaylist();
    }

    private void showDialogCreatePlaylist() {
        final Dialog dialog = DialogUtil.setDialogCustomView(self, R.layout.dialog_create_playlist, true);
        final EditText editText = dialog.findViewById(R.id.edt_name_playlist);
        View btnOk = dialog.findViewById(R.id.btn_ok);
        View btnCancel = dialog.findViewById(R.id.btn_cancel);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty name only shows the title-required toast and leaves the dialog open.
                if (!StringUtil.isEmpty(editText.getText().toString())) {
                    // The second constructor argument is the current time in milliseconds as text,
                    // and the count starts at zero.
                    Playlist newPlaylist = new Playlist(editText.getText().toString(), Long.toString(System.currentTimeMillis()));
                    newPlaylist.count = 0;
                    /** Make the new playlist the one songs are added to */
                    PlaylistProcessing.setPlaylistAdding(newPlaylist);
                    // Empties the shared pending-song list so songs picked for an earlier playlist
                    // do not carry over to this one.
                    PlaylistProcessing.getSongs().clear();
                    /** Save playlist created to the data store */
                    DataStoreManager.saveNewPlaylist(newPlaylist);
                    AppUtil.showToast(self, self.getString(R.string.create_playlist));
                    // The refresh is posted first, so ListPlaylistVM reloads from the data store,
                    // which now holds the saved playlist, before the new playlist is reported as
                    // clicked.
                    EventBus.getDefault().post(new Global.RefreshListPlaylist());
                    EventBus.getDefault().post(new Global.ItemPlaylistClicked(newPlaylist));
                    dialog.dismiss();
                } else {
                    AppUtil.showToast(self, self.getString(R.string.msg_title_required));
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
