/*
 * Home tab: fetches the home data from the server and shows it as category rows through
 * CategoryAdapter. initView creates the shared list and adapter before requesting data, because
 * the success callback clears and refills that list and then notifies the adapter. convertData
 * turns the Home response into rows in a fixed order and, when nothing is playing, queues the
 * first song. The options menu's search field opens SearchFragment through the host MainActivity.
 */
package com.belnedor.kmusic.main.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.base.view.BaseFragment;
import com.belnedor.kmusic.main.MainActivity;
import com.belnedor.kmusic.main.search.SearchFragment;
import com.belnedor.kmusic.model.Home;
import com.belnedor.kmusic.model.HomeCategory;
import com.belnedor.kmusic.model.Song;
import com.belnedor.kmusic.modelmanager.RequestManager;
import com.belnedor.kmusic.network.ApiResponse;
import com.belnedor.kmusic.network.BaseRequest;
import com.belnedor.kmusic.player.QueueManager;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment {

    public static final String TAG = HomeFragment.class.getName();

    /**
     * These are loop indexes in convertData, not adapter positions: index 0 is skipped, so the
     * category row sits at adapter position 0 and the song row at 4.
     */
    public static final int POSITION_FEATURE = 0;
    public static final int POSITION_CATEGORY = 1;
    public static final int POSITION_NEW = 2;
    public static final int POSITION_HOT = 3;
    public static final int POSITION_TOP = 4;
    public static final int POSITION_SONG = 5;


    private CategoryAdapter adapter;
    /**
     * The same list instance is handed to CategoryAdapter; it is only cleared and refilled, never
     * replaced.
     */
    private ArrayList<HomeCategory> listData;
    private Home home;
    private RecyclerView rcvCollection;

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    protected void initView(View v) {
        rcvCollection = v.findViewById(R.id.rcv_Collection);
        // Must run before getData so listData and adapter exist when the request completes.
        setUpReclerView();
        setHasOptionsMenu(true);
        getData();
    }

    protected void init(){}

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_home, menu);
        final MenuItem item = menu.findItem(R.id.action_search);
        ((SearchView) item.getActionView()).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The typed keyword opens the search results over the main screen.
                Bundle bundle = new Bundle();
                bundle.putString(SearchFragment.KEY_SEARCH, query);
                // Collapsing first closes the search field before the results fragment is shown.
                item.collapseActionView();
                ((MainActivity) getActivity()).showFragment(SearchFragment.newInstance(bundle));
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    @Override
    protected void getData() {
        getHome();
    }

    private void getHome() {
        // On success the list is rebuilt from scratch, unless the fragment has left its activity by
        // then. On error it is only logged and the current rows stay.
        RequestManager.getHome(self, new BaseRequest.CompleteListener() {
            @Override
            public void onSuccess(ApiResponse response) {
                // A reply arriving after the fragment was detached is dropped, since getString and
                // the adapter need an attached fragment.
                if (!isAdded()) {
                    return;
                }
                // Old rows are removed so a repeat load replaces rather than appends.
                if(!listData.isEmpty()){
                    listData.clear();
                }
                home = response.getDataObject(Home.class);
                convertData();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error) {
                Log.e(TAG,error);
            }
        });
    }

    protected int getLayoutInflate() {
        return R.layout.fragment_home;
    }

    private void setUpReclerView() {
        listData = new ArrayList<>();
        adapter = new CategoryAdapter(self, listData);
        // The outer list's size does not depend on its content, which lets the RecyclerView skip
        // layout passes when rows change.
        rcvCollection.setHasFixedSize(true);
        rcvCollection.setLayoutManager(new LinearLayoutManager(self));
        rcvCollection.setAdapter(adapter);
    }


    private void convertData() {
        HomeCategory category = null;
        // Six passes, one per POSITION constant; pass 0 builds an empty category that is never
        // added, so the list ends with 5 rows: category, new, hot, top, song.
        for (int i = 0; i < 6; i++){
            category = new HomeCategory();
            if(i == POSITION_CATEGORY){
                category.setType("category");
                category.getListCategory().addAll(home.getCategories());
                category.setName(getString(R.string.home_item_category));
            }else if(i == POSITION_NEW){
                category.setType("new");
                category.getListAlbum().addAll(home.getPlaylists_new());
                category.setName(getString(R.string.home_item_title_new_playlist));
            }else if(i == POSITION_HOT){
                category.setType("category hot");
                category.getListAlbum().addAll(home.getPlaylist_hot());
                category.setName(getString(R.string.home_item_title_hot));
            } else if(i == POSITION_TOP){
                category.setType("category top");
                category.getListAlbum().addAll(home.getPlaylist_top());
                category.setName(getString(R.string.home_item_all_artists));
            }else if(i == POSITION_SONG){
                category.setType("song");
                category.getListSongs().addAll(home.getSongs());
                //start player
                if(home.getSongs().size() > 0 && !isPlaying()){
                    Song song = home.getSongs().get(0);
                    QueueManager.getInstance().addNewQueue(song);
                }
            }
            if(i != POSITION_FEATURE) {
                listData.add(category);
            }
        }
    }

    /**
     * Counts only STATE_PLAYING as playing; paused or stopped sessions, or no controller on the
     * activity, give false.
     */
    private boolean isPlaying() {
        MediaControllerCompat mediaControllerCompat = MediaControllerCompat.getMediaController(getActivity());
        if(mediaControllerCompat != null){
            return mediaControllerCompat.getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING;
        }
        return false;
    }
}
