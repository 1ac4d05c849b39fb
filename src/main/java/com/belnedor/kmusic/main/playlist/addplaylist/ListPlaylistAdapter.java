/*
 * Binds a list of playlists to RecyclerView rows, where a null entry stands for a row that offers
 * to create a new playlist instead of showing a stored one. Each row tap goes to the supplied
 * listener with the adapter position, and the caller decides what that position means.
 */
package com.belnedor.kmusic.main.playlist.addplaylist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.listener.IOnItemClickListener;
import com.belnedor.kmusic.model.Playlist;
import com.belnedor.kmusic.util.ImageUtil;

import java.util.ArrayList;

public class ListPlaylistAdapter extends RecyclerView.Adapter<ListPlaylistAdapter.ViewHolder> {

    private ArrayList<Playlist> playlists;
    private Playlist item;
    private Context context;
    /**
     * Receives the adapter position of each tapped row, read when the click happens.
     */
    private IOnItemClickListener iOnItemClickListener;

    public ListPlaylistAdapter(ArrayList<Playlist> playlists, Context context, IOnItemClickListener iOnItemClickListener) {
        this.playlists = playlists;
        this.context = context;
        this.iOnItemClickListener = iOnItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_playlist, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A null element is the creation row: it shows a fixed icon and label and hides the count.
        Playlist playlist = playlists.get(position);
        if(playlist != null) {
            ImageUtil.setImage(holder.imgPlaylist, playlist.image);
            // Views are recycled, so the count may have been hidden by the "add playlist" row
            holder.tvCount.setVisibility(View.VISIBLE);
            // Plural only above one: count 1 gives "1 song", count 4 gives "4 songs".
            if(playlist.count > 1) {
                holder.tvCount.setText(playlist.count + " songs");
            }else{
                holder.tvCount.setText(playlist.count + " song");
            }
            holder.tvTitle.setText("" + playlist.title);
        }else{
            ImageUtil.setImage(holder.imgPlaylist, R.drawable.ic_add_playlist);
            // GONE lets the title take the count's space; a later bind of a stored playlist sets
            // the count visible again.
            holder.tvCount.setVisibility(View.GONE);
            holder.tvTitle.setText(context.getString(R.string.add_playlist));
        }
    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private View loItem;
        private ImageView imgPlaylist;
        private TextView tvTitle, tvCount;

        public ViewHolder(View v) {
            super(v);
            loItem = v.findViewById(R.id.lo_item);
            imgPlaylist = v.findViewById(R.id.img_playlist);
            tvTitle = v.findViewById(R.id.tv_title);
            tvCount = v.findViewById(R.id.tv_count);
            // The whole row is clickable, and getAdapterPosition is read at click time so it gives
            // the row's current place rather than the position it was first bound at.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iOnItemClickListener.onItemClick(getAdapterPosition());
                }
            });
        }
    }
}
