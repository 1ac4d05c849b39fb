/*
 * RecyclerView adapter for the playlist screen, where position 0 is the create-playlist header and
 * every later position is a playlist. The view type picks the header or playlist layout, and each
 * bind creates a new ItemHeaderVM or ItemPlaylistVideoVM. The list comes from the caller and is
 * read directly. addDatas and setDatas only send change notifications, so the caller must update
 * that list itself.
 */
package com.belnedor.kmusic.main.playlist;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.ViewGroup;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.base.view.BaseAdapterBinding;
import com.belnedor.kmusic.listener.IBaseListener;
import com.belnedor.kmusic.model.Playlist;

import java.util.ArrayList;
import java.util.List;

public class PlaylistAdapter extends BaseAdapterBinding {

    private ArrayList<Playlist> data;
    private ItemHeaderVM conItemHeader;
    private IBaseListener listener;
    private int position;
    /**
     * Used both as the header's position and as its view type, so it must stay 0 to match the null
     * placeholder ListPlaylistVM puts at index 0.
     */
    private int posItemHeader = 0;
    private boolean isListOffline = false;
    private boolean isFromPlaylist = false;

    public void setFromPlaylist(boolean fromPlaylist) {
        isFromPlaylist = fromPlaylist;
    }

    public PlaylistAdapter(Context context, ArrayList<Playlist> data, IBaseListener listener) {
        super(context);
        this.data = data;
        this.listener = listener;
    }

    public PlaylistAdapter(Context context, ArrayList<Playlist> data, IBaseListener listener, boolean isListOffline) {
        super(context);
        this.data = data;
        this.isListOffline = isListOffline;
        this.listener = listener;
    }


    @Override
    public void addDatas(List<?> collection) {
        int sizeOld = data.size();
        notifyItemRangeInserted(sizeOld + 1, collection.size());
    }

    /**
     * The argument is ignored; the whole list is redrawn from the list given to the constructor.
     */
    @Override
    public void setDatas(List<?> collection) {
        notifyDataSetChanged();
    }


    @Override
    public BaseAdapterBinding.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewBinding;
        if (viewType == posItemHeader) {
            viewBinding = getViewBinding(parent, R.layout.item_header_laylist);
        } else {
            viewBinding = getViewBinding(parent, R.layout.item_playlist_song);
        }
        return new BaseAdapterBinding.ViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(BaseAdapterBinding.ViewHolder holder, int position) {
        if (position == posItemHeader) {
            holder.bind(new ItemHeaderVM(context));
        } else if (position > 0) {
            Object obj = data.get(position);
            // Null entries are left unbound; index 0 is the header placeholder and never reaches
            // this branch.
            if (obj != null) {
                ItemPlaylistVideoVM vm = new ItemPlaylistVideoVM(context, obj, position);
                if (listener != null) {
                    // The listener is attached only when one was given, so a row can be bound
                    // without a listener.
                    vm.setListener(listener);
                }
                holder.bind(vm);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the header slot, because the list holds its null placeholder; three
        // playlists give four rows.
        return data.size();
    }

    @Override
    public void setListener(IBaseListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 returns type 0 and any other position returns type 1, which is how
        // onCreateViewHolder picks the layout.
        if (position == posItemHeader)
            return posItemHeader;
        return 1;
    }

}
