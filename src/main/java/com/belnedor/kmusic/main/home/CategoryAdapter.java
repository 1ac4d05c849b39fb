/*
 * Shows the home screen as a vertical list of rows, one per HomeCategory in the caller's list.
 * Each row has a title, a "more" link and a nested RecyclerView whose layout, item layout and item
 * view-model depend on the row's type string. onCreateViewHolder always inflates item_category
 * into a ViewHolder, so each bind takes the first branch of onBindViewHolder. Binding a "song" row
 * records its position in posSongItem, which onClickWatch later reads to queue that row's songs.
 * Clicks leave the adapter as EventBus events (ViewMoreClicked, ItemAlbumClicked,
 * HomeSongItemClicked) rather than direct callbacks.
 */
package com.belnedor.kmusic.main.home;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.base.view.SingleAdapter;
import com.belnedor.kmusic.configs.Global;
import com.belnedor.kmusic.listener.ItemMenuActionSongListener;
import com.belnedor.kmusic.model.Album;
import com.belnedor.kmusic.model.HomeCategory;
import com.belnedor.kmusic.player.QueueManager;
import com.belnedor.kmusic.util.BindingUtil;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.EventBus;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.BaseViewHolder> implements ItemMenuActionSongListener{


    public static final int ITEM_FEATURE = 2;
    public static final int ITEM_NORMAL = 1;
   
    /**
     * The caller's list, kept by reference: HomeFragment clears and refills this same list and
     * then calls notifyDataSetChanged, and each bind reads it fresh.
     */
    private ArrayList<HomeCategory> listData;
    private Context context;
    /**
     * Stays -1 until a "song" row is bound, then holds that row's adapter position; if several
     * song rows were bound, the last one bound wins.
     */
    private int posSongItem = -1;

    public CategoryAdapter(Context context, ArrayList<HomeCategory> data) {
        this.listData = data;
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is not consulted, so every row gets the same item_category layout
        // and ViewHolder.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // A null entry leaves the recycled holder showing whatever row it was last bound to.
            HomeCategory item = listData.get(position);
            if(item != null) {
                viewHolder.tvName.setText(item.name);
                // Only the category and album rows have a "more" list.
                viewHolder.tvMore.setVisibility("song".equals(item.type) ? View.GONE : View.VISIBLE);
                if ("song".equals(item.type)) {
                    // Stored at bind time because onClickWatch only receives the song's index
                    // within this row, not the row's position.
                    posSongItem = position;
                    viewHolder.rcvData.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                    // Passing this as the listener routes the song items' menu actions to
                    // onClickWatch and the other ItemMenuActionSongListener methods below.
                    SingleAdapter adapter = new SingleAdapter(context, R.layout.item_song,
                            item.getListSongs(), ItemSongsVM.class, this);
                    viewHolder.rcvData.setAdapter(adapter);
                }else if("category".equals(item.type)){
                    SingleAdapter adapter = new SingleAdapter(context, R.layout.item_category_music_new,
                            item.getListCategory(), ItemCategoryVM.class);
                    viewHolder.rcvData.setAdapter(adapter);
                    // Two columns; with 5 categories this gives rows of 2, 2 and 1.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
                    gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
                    viewHolder.rcvData.setLayoutManager(gridLayoutManager);
                    // Set again on every bind so a recycled holder posts the name and position of
                    // the row it now shows.
                    setOnClickViewMore(viewHolder.tvMore, item.name, position);
                } else {
                    // The "new", "category hot" and "category top" types all land here and show
                    // albums in a horizontal row, also on a holder bound before as another row.
                    viewHolder.rcvData.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    SingleAdapter adapter = new SingleAdapter(context, R.layout.item_album_home, item.getListAlbum(), ItemAlbumVM.class);
                    viewHolder.rcvData.setAdapter(adapter);
                    setOnClickViewMore(viewHolder.tvMore, item.name, position);
                }
            }
        } else {
            ViewHolderHeader viewHolderHeader = (ViewHolderHeader) holder;
            HomeCategory item = listData.get(position);
            if(item != null){
               // Builds a fresh pager adapter and starts its auto slide on each bind.
               viewHolderHeader.setAdapter(item.getListAlbum());
            }
        }

    }

    private void setOnClickViewMore(TextView tvMore, final String name, final int position) {
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is only announced; whoever subscribes to ViewMoreClicked opens the
                // full list.
                EventBus.getDefault().post(new Global.ViewMoreClicked(name, position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Common parent so the adapter's type parameter can cover both the normal row holder and the
     * pager header holder.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

    }

    public class ViewHolder extends BaseViewHolder{
        TextView tvName;
        TextView tvMore;
        RecyclerView rcvData;

        public ViewHolder(View view) {
            super(view);
            tvMore = view.findViewById(R.id.tv_more);
            tvName = view.findViewById(R.id.tv_name);
            rcvData = view.findViewById(R.id.rcv_data);
            // Default layout manager; onBindViewHolder sets its own manager on every bind, so this
            // one only applies until the first bind.
            rcvData.setLayoutManager(new LinearLayoutManager(context,
                    LinearLayoutManager.HORIZONTAL,false));
        }
    }

    public class ViewHolderHeader extends BaseViewHolder  {

        CircleIndicator circleIndicator;
        ViewPager viewPager;
        HeaderItemAdapter adapter;

        public ViewHolderHeader(View itemView) {
            super(itemView);
            viewPager = itemView.findViewById(R.id.viewPagger);
            circleIndicator = itemView.findViewById(R.id.circleIndicator);
        }

        public void setAdapter(ArrayList<Album> list){
            // Each call makes a new HeaderItemAdapter with its own Handler and Runnable, and a
            // DataSetObserver registered on it keeps the indicator's dot count in step with the
            // pager.
            adapter = new HeaderItemAdapter(list);
            viewPager.setAdapter(adapter);
            circleIndicator.setViewPager(viewPager);
            adapter.registerDataSetObserver(circleIndicator.getDataSetObserver());
            adapter.setAutoSlide();
        }

        public class HeaderItemAdapter extends PagerAdapter {
            /**
             * Milliseconds between automatic page changes.
             */
            private static final long DELAY = 5000;
            /**
             * Holds the image of the most recently instantiated page only.
             */
            public ImageView imageView;
            private ArrayList<Album> mListData;
            private Handler handler = new Handler();
            /**
             * Advances one page per tick and wraps to the first; with 3 albums totalItem is 2, so
             * pages go 0→1→2→0. Each run reposts itself, so the loop continues until destroyItem
             * removes it; with an empty list totalItem is -1, neither branch matches, and it only
             * reposts.
             */
            private Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    int current = viewPager.getCurrentItem();
                    int totalItem = mListData.size() - 1;
                    if(current < totalItem){
                        current+=1;
                        viewPager.setCurrentItem(current);
                    }else if(current == totalItem){
                        viewPager.setCurrentItem(0);
                    }
                    handler.postDelayed(this,DELAY);
                }
            };

            public HeaderItemAdapter(ArrayList<Album> data){
                this.mListData = data;
            }

            @Override
            public int getCount() {
                return mListData.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Pages are keyed by their own root view, which instantiateItem returns as the key
                // object.
                return (view == object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {

                // inflating the page layout
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_pager_header, container, false);
                imageView = itemView.findViewById(R.id.imageView);
                // The banner image is loaded into the page, not the album cover.
                BindingUtil.setImage(imageView, mListData.get(position).banner);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position is captured per page, so each page posts the album it was built
                        // for.
                        EventBus.getDefault().post(new Global.ItemAlbumClicked(mListData.get(position)));
                    }
                });
                // adding the view to the container
                container.addView(itemView);

                return itemView;
            }

            public void setAutoSlide() {
                // Schedules only the first tick; the runnable schedules every later one.
                handler.postDelayed(runnable,DELAY);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Destroying any page cancels the pending tick, and because only the runnable
                // reposts itself, auto sliding stays stopped until setAutoSlide runs again.
                handler.removeCallbacks(runnable);
                // Remove the page from the ViewPager
                container.removeView((RelativeLayout) object);

            }

        }
    }

    @Override
    public void onClickWatch(int position) {
       // -1 means no song row has been bound; otherwise the whole song list becomes the queue,
       // starting at the tapped song's index.
       if(posSongItem != -1) {
           HomeCategory homeCategory = listData.get(posSongItem);
           //start player
           QueueManager.getInstance().addNewQueue(homeCategory.getListSongs(), position);
           EventBus.getDefault().post(new Global.HomeSongItemClicked());
       }
    }

    @Override
    public void onClickAddToQueue(int position) {

    }

    @Override
    public void onClickRemoveFromPlaylist(int position) {

    }

    @Override
    public void onClickDelete(int position) {

    }

    /**
     * Always one type, which matches onCreateViewHolder always building a ViewHolder.
     */
    public int getItemViewType(int position) {
        return ITEM_NORMAL;
    }
}
