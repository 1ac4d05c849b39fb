/*
 * Renders a list whose first row is a header holding an activate button, and whose remaining rows
 * each show one bonus with an image, a title and a text. The row's position alone picks its type,
 * and that type picks the layout. ViewHolder looks up only the views that exist in that layout.
 * Binding either fills the bonus views or sends clicks on the header button to the listener. Index
 * 0 of the list is always drawn as the header, so the caller must reserve that slot;
 * PremiumFragment puts null there.
 */
package com.belnedor.kmusic.main.premium;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.model.BonusReceived;
import com.belnedor.kmusic.util.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class BonusReceivedAdapter extends RecyclerView.Adapter<BonusReceivedAdapter.ViewHolder> {
   /**
    * View-type codes: position 0 maps to HEADER and every other position maps to ITEM, and the
    * holder and layout choice compare against these values.
    */
   public static int HEADER = 0;
   public static   int ITEM = 1;
    private Context context;
    /**
     * Backing list whose entry at index 0 is never read for display, because that row is the
     * header; a null list makes getItemCount report zero rows.
     */
    private ArrayList<BonusReceived> bonusReceiveds;
    private IlistenerActivePremium ilistenerActivePremium;

    public BonusReceivedAdapter(Context context, ArrayList<BonusReceived> bonusReceiveds, IlistenerActivePremium ilistenerActivePremium) {
        this.context = context;
        this.bonusReceiveds = bonusReceiveds;
        this.ilistenerActivePremium = ilistenerActivePremium;
    }

    @Override
    public int getItemViewType(int position) {
        // For a five-element list the types come out as 0, 1, 1, 1, 1.
        if (position==0){
            return HEADER;
        }else
            return ITEM;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view ;
        // Any type other than ITEM gets the header layout.
        if (viewType==ITEM){
            view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_bonus_received, parent, false);

            }else
                 view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_header_premium, parent, false);

        return new ViewHolder(view,viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemCount() <= 0) return;
        // The entry is read before the position check, so index 0 is fetched even though its value
        // is ignored.
        BonusReceived bonusReceived = bonusReceiveds.get(position);
        if (position!=0) {
            // A null entry past the header leaves the row's views untouched, so a recycled row
            // keeps its earlier content.
            if (bonusReceived == null) {
                return;
            }
            holder.tvTitle.setText(bonusReceived.title);
            holder.tvContent.setText(bonusReceived.content);
            ImageUtil.setImage(holder.img, bonusReceived.image);
        }else {
            holder.btnActivePremium.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ilistenerActivePremium.onActivePremium();
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Calling size() on a null list throws NullPointerException, which is caught here so the
        // adapter shows no rows.
        try {
            return bonusReceiveds.size();
        } catch (NullPointerException ex) {
            return 0;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView img;
        private TextView tvTitle,tvContent;
        private TextView btnActivePremium;
        public ViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            // A header holder leaves img, tvTitle and tvContent null, and an item holder leaves
            // btnActivePremium null, so binding must only touch views that match the row's type.
            if (viewType==ITEM){
                this.img = itemView.findViewById(R.id.img);
                this.tvTitle = itemView.findViewById(R.id.tv_title);
                this.tvContent = itemView.findViewById(R.id.tv_content);
            }else {
                this.btnActivePremium = itemView.findViewById(R.id.btn_active_premium);

            }
        }
    }

    public interface IlistenerActivePremium{
        void  onActivePremium();
    }
}
