/*
 * Hosts the four main tabs in a ViewPager and switches them from four bottom buttons. Every button
 * click goes through changeTab, which moves the pager without animation, highlights the chosen
 * button and clears the other three. currentTab starts null, so the first changeTab(TAB_HOME) in
 * initView always applies; after that a repeated tab is ignored. TabMenu order, the page indexes
 * in changeTab and the cases in getItem must stay in step.
 */
package com.belnedor.kmusic.main.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import com.belnedor.kmusic.R;
import com.belnedor.kmusic.base.view.BaseFragment;
import com.belnedor.kmusic.main.mymusic.MyMusicFragment;
import com.belnedor.kmusic.main.premium.PremiumFragment;
import com.belnedor.kmusic.main.search.SearchFragmentNav;

public class MainFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Declaration order matches pager pages 0 to 3.
     */
    public enum TabMenu {
        TAB_HOME, TAB_SEARCH, TAB_LIBRARY, TAB_PREMIUM
    }

    private View loMenu;
    /**
     * Null until initView selects the first tab.
     */
    private TabMenu currentTab;
    private ViewPager viewPager;
    private RelativeLayout btnHome;
    private RelativeLayout btnLibrary;
    private RelativeLayout btnSearch;
    private RelativeLayout btnPremium;


    public static MainFragment newInstance() {
        Bundle args = new Bundle();
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        setHasOptionsMenu(false);
    }

    @Override
    protected void initView(View v) {
        viewPager = v.findViewById(R.id.view_pagger);
        // The child fragment manager nests the tab fragments inside this fragment.
        viewPager.setAdapter(new TabViewPaggerAdapter(getChildFragmentManager()));

        initMenuBottom(v);
        // Buttons must be found first, because changeTab sets their backgrounds.
        changeTab(TabMenu.TAB_HOME);
    }

    private void initMenuBottom(View v) {
        btnHome = v.findViewById(R.id.btn_home);
        btnLibrary = v.findViewById(R.id.btn_library);
        btnSearch = v.findViewById(R.id.btn_search);
        btnPremium = v.findViewById(R.id.btn_premium);

        btnHome.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
        btnLibrary.setOnClickListener(this);
        btnPremium.setOnClickListener(this);
    }

    @Override
    protected void getData() {

    }

    protected int getLayoutInflate() {
        return R.layout.fragment_main;
    }

    @Override
    public void onClick(View v) {
        // Compares by identity against the stored button views.
        if(v == btnHome) {
            changeTab(TabMenu.TAB_HOME);
        } else if(v == btnSearch) {
            changeTab(TabMenu.TAB_SEARCH);
        } else if(v == btnLibrary) {
            changeTab(TabMenu.TAB_LIBRARY);
        } else if(v == btnPremium) {
            changeTab(TabMenu.TAB_PREMIUM);
        }
    }

    public void changeTab(TabMenu t) {
        // Reselecting the current tab does nothing; null passes through on the first call.
        if(currentTab != null && currentTab.equals(t)) return;
        currentTab = t;
        switch (t) {
            case TAB_HOME:
                // false jumps straight to the page with no scroll animation.
                viewPager.setCurrentItem(0, false);
                // Only the chosen button gets the selected drawable; the other three are reset to
                // transparent so at most one looks selected.
                btnHome.setBackgroundResource(R.drawable.bg_selected_item);
                btnSearch.setBackgroundColor(getResources().getColor(R.color.transparent));
                btnLibrary.setBackgroundColor(getResources().getColor(R.color.transparent));
                btnPremium.setBackgroundColor(getResources().getColor(R.color.transparent));
                break;
            case TAB_SEARCH:
                viewPager.setCurrentItem(1, false);
                btnSearch.setBackgroundResource(R.drawable.bg_selected_item);
                btnHome.setBackgroundColor(getResources().getColor(R.color.transparent));
                btnLibrary.setBackgroundColor(getResources().getColor(R.color.transparent));
                btnPremium.setBackgroundColor(getResources().getColor(R.color.transparent));
                break;
            case TAB_LIBRARY:
                viewPager.setCurrentItem(2, false);
                btnLibrary.setBackgroundResource(R.drawable.bg_selected_item);
                btnSearch.setBackgroundColor(getResources().getColor(R.color.transparent));
                btnHome.setBackgroundColor(getResources().getColor(R.color.transparent));
                btnPremium.setBackgroundColor(getResources().getColor(R.color.transparent));
                break;
            case TAB_PREMIUM:
                viewPager.setCurrentItem(3, false);
                btnPremium.setBackgroundResource(R.drawable.bg_selected_item);
                btnSearch.setBackgroundColor(getResources().getColor(R.color.transparent));
                btnLibrary.setBackgroundColor(getResources().getColor(R.color.transparent));
                btnHome.setBackgroundColor(getResources().getColor(R.color.transparent));
                break;
        }
    }

    private class TabViewPaggerAdapter extends FragmentPagerAdapter {
        /**
         * Read once when the adapter is built; the tabs array needs at least 4 entries for
         * getPageTitle.
         */
        String[] titles = getResources().getStringArray(R.array.tabs);

        public TabViewPaggerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // FragmentPagerAdapter calls getItem only when it has no fragment for that
                    // position yet, so each tab's fragment is created once per fragment manager.
                    return HomeFragment.newInstance();
                case 1:
                    return SearchFragmentNav.newInstance();
                case 2:
                    return MyMusicFragment.newInstance();
                case 3:
                    return PremiumFragment.newInstance();
            }
            // Positions outside 0 to 3 give null; getCount keeps the pager from asking for them.
            return null;
        }

        @Override
        public int getCount() {
            // One page for each TabMenu entry.
            return 4;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from the resource array, by the same index as the pages.
            return this.titles[position];
        }
    }


}
