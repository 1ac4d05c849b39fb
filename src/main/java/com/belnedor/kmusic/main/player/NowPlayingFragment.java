/*
 * Fragment for the now-playing screen. It creates and keeps a NowPlayingVM as its view model,
 * inflates fragment_now_playing, and in initView finds the ad view and sizes the song artwork from
 * the screen width.
 */
package com.belnedor.kmusic.main.player;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.belnedor.kmusic.R;
import com.belnedor.kmusic.base.view.BaseFragmentBinding;
import com.belnedor.kmusic.base.vm.BaseViewModel;
import com.belnedor.kmusic.util.AppUtil;

public class NowPlayingFragment extends BaseFragmentBinding {
    private NowPlayingVM viewModel;
    private ImageView imageView;
    private AdView adsView;

    /**
     * The argument bundle is empty; it exists only so the fragment carries a Bundle like its
     * siblings.
     */
    public static NowPlayingFragment newInstance() {
        Bundle bundle = new Bundle();
        NowPlayingFragment fragment = new NowPlayingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Kept in a field as well as returned, so the fragment can still reach its own view model
        // later.
        viewModel = new NowPlayingVM(self);
        return viewModel;
    }

    @Override
    protected void initView(View view) {
        adsView = view.findViewById(R.id.adView);
        imageView = view.findViewById(R.id.img_song);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Width and height both take 90% of the screen width, so the artwork is square; a
        // 1080px-wide screen gives 972 by 972. The params object is edited in place rather than
        // set again.
        params.width = (int) (AppUtil.getScreenWidth(getActivity()) * 0.9);
        params.height = (int) (AppUtil.getScreenWidth(getActivity()) * 0.9);
    }

    @Override
    protected int getLayoutInflate() {
        return R.layout.fragment_now_playing;
    }

    @Override
    protected void initialize() {

    }

    public void stopAnimation() {

    }

    public void startAnimation() {

    }

}
