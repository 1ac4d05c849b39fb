/*
 * Shows a list of OptionMenu entries in a RecyclerView, one item_menu row per entry with its
 * title, and hides the divider under the last row. A tap on a row sends that row's current adapter
 * position to the listener given to the constructor, with null as the first argument. The adapter
 * keeps the list it was given rather than a copy, so any change to that list shows only after the
 * adapter is notified.
 */
package com.belnedor.kmusic.main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.listener.IOnItemClickedListener;
import com.belnedor.kmusic.model.OptionMenu;

import java.util.List;

public class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.ViewHolder> {
    private List<OptionMenu> mDatas;
    private Context context;
    private IOnItemClickedListener listener;

    public OptionAdapter(Context context, List<OptionMenu> datas, IOnItemClickedListener listener) {
        mDatas = datas;
        this.context = context;
        this.listener = listener;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        OptionMenu item = mDatas.get(position);
        // Only the final row loses its divider. The else branch is needed because a recycled
        // holder keeps the visibility it was given for an earlier position.
        if (position == mDatas.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        // A null entry still counts in getItemCount and gets a row, but its title text is left
        // unchanged from whatever that view showed before.
        if (item != null) {
            holder.bind(item);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_title);
            divider = itemView.findViewById(R.id.divider);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so it reflects moves made since
                    // the row was bound. It can be RecyclerView.NO_POSITION while the row is being
                    // removed.
                    listener.onItemClicked(null, getAdapterPosition());
                }
            });
        }

        public void bind(OptionMenu optionMenu) {
            tvName.setText(optionMenu.title);
        }

    }
}
