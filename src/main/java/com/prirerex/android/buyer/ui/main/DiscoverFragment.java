/*
 * Hosts the two Discover pages, Following at index 0 and Recommended at index 1, in a ViewPager
 * kept in step with a TabLayout. Selecting a tab releases any playing video and moves the pager;
 * settling a page starts video on the current page fragment. Following needs a login: without one,
 * selection falls back to Recommended, which is also where logout and startup without login land.
 * On Recommended a button switches the layout mode, stores that the tip was seen and posts the new
 * mode on an event bus.
 */
package com.prirerex.android.buyer.ui.main;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.ktbaselib.util.MaskingFactory;
import com.example.ktbaselib.util.SPUtil;
import com.prirerex.android.baselib.tcagent.TCAgentUtil;
import com.prirerex.android.baselib.ui.BaseMvvmFragment;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.baselib.util.StatusBarUtil;
import com.prirerex.android.baselib.util.UserManage;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.FragmentDiscoverBinding;
import com.prirerex.android.kotlin.buyer.config.ConfigHelp;
import com.prirerex.android.kotlin.buyer.login.LoginContext;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import org.salient.artplayer.MediaPlayerManager;

public class DiscoverFragment extends BaseMvvmFragment<FragmentDiscoverBinding> {
    private DiscoverViewPageAdapter mDiscoverViewPageAdapter;
    private List<String> mDiscoverTabItemS = new ArrayList<>();
    /**
     * Tab wanted at startup; onSelectedFollowPage stores it, and setDefaultTab falls back to 1
     * when the user is not logged in.
     */
    private int defaultPosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discover;
    }

    public static DiscoverFragment newInstance() {
        Bundle args = new Bundle();
        DiscoverFragment fragment = new DiscoverFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupView() {
        // "1" starts the toggle with isVerLine true and the ic_hengpai icon; "2", any other value
        // or null start it false with ic_supai.
        String type = ConfigHelp.getDiscoverRecommendedLayout();
        if ("2".equals(type)) {
            mDataBinding.discoverIvRecommChange.setImageResource(R.mipmap.ic_supai);
            isVerLine = false;

        } else if ("1".equals(type)) {
            isVerLine = true;
            mDataBinding.discoverIvRecommChange.setImageResource(R.mipmap.ic_hengpai);
        } else {
            isVerLine = false;
            mDataBinding.discoverIvRecommChange.setImageResource(R.mipmap.ic_supai);
        }

        setImmersive();
    }


    @Override
    public void initData() {
        mDiscoverTabItemS.add(getString(R.string.str_discover_tab_layout_item_following));
        mDiscoverTabItemS.add(getString(R.string.str_discover_tab_layout_item_recommended));
        // Requires every tab in the layout to already have a custom view containing tabItemTv;
        // titles are assigned by index from the list just filled.
        for (int i = 0; i < mDataBinding.productTyTitle.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.productTyTitle.getTabAt(i);
            View view = tab.getCustomView();
            TextView textView = view.findViewById(R.id.tabItemTv);
            textView.setText(mDiscoverTabItemS.get(i));
        }

        mDiscoverViewPageAdapter = new DiscoverViewPageAdapter(getChildFragmentManager());
        mDataBinding.flContainer.setAdapter(mDiscoverViewPageAdapter);
        onBindListener();
        onBindObserve();
        // Runs after the listeners are attached, so the initial selection goes through
        // onTabSelected and its login check.
        onSelectedFollowPage(defaultPosition);
    }

    private void onBindObserve() {
        // After logout Following is no longer allowed, so Recommended is selected.
        LiveEventBus.get("BUS_LOGOUT").observe(this, o -> {
            setDefaultTab(1);
        });

    }

    private void onBindListener() {
        mDataBinding.flContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Syncs the tab to a swiped page; selecting an already selected tab only fires
                // onTabReselected, which does nothing, so the tab and page listeners do not keep
                // calling each other.
                mDataBinding.productTyTitle.getTabAt(mDataBinding.flContainer.getCurrentItem()).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Video starts only once scrolling settles, on whichever fragment setPrimaryItem
                // last reported, and stays null-safe before the first report.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (mDiscoverViewPageAdapter.mCurrentFragment != null) {
                        mDiscoverViewPageAdapter.mCurrentFragment.playCurrentVideo(mDataBinding.flContainer.getCurrentItem());
                    }

                }
            }
        });

        mDataBinding.productTyTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The current video is released before switching, so it does not keep playing on
                // the page being left.
                MediaPlayerManager.instance().releasePlayerAndView(DiscoverFragment.this.getActivity());
                mDataBinding.flContainer.setCurrentItem(tab.getPosition());
                switch (tab.getPosition()) {
                    case 0:
                        TCAgentUtil.discover("Following");
                        // If not logged in, selection falls back to Recommended, which re-enters
                        // this listener at position 1; the lambda passed to isLogin selects
                        // Following when LoginContext invokes it.
                        if (!LoginContext.INSTANCE.isLogin(DiscoverFragment.this.getActivity(), () -> {
                            setDefaultTab(0);
                            return null;
                        })) {
                            setDefaultTab(1);
                            return;
                        }
                        setSelected(tab);
                        break;
                    case 1:
                        MaskingFactory.showGuide(DiscoverFragment.this.getFragmentManager(), 4);
                        TCAgentUtil.discover("Recommended");
                        setSelected(tab);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setUnSelected(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mDataBinding.discoverIvRecommChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is chosen from the old value before it flips: true shows ic_supai and
                // becomes false, matching the mapping used in setupView.
                mDataBinding.discoverIvRecommChange.setImageResource(isVerLine ? R.mipmap.ic_supai : R.mipmap.ic_hengpai);
                mDataBinding.viewRecommChangeTip.setVisibility(View.GONE);
                isVerLine = !isVerLine;
                SPUtil.setShowRecommChangeTips(false);
                // Subscribers receive the new isVerLine value.
                LiveEventBus.get("disvover_recommoned_change").post(isVerLine);

            }
        });

    }

    /**
     * Public entry point for choosing the starting tab; position 0 is honoured only when logged
     * in.
     */
    public void onSelectedFollowPage(int position) {
        defaultPosition = position;
        if (!UserManage.isLogin()) {
            setDefaultTab(1);
        } else {
            setDefaultTab(position);
        }
    }


    private void setDefaultTab(int index) {
        // Returns quietly when the binding is not ready, since this runs from event callbacks that
        // may fire at any time.
        if (mDataBinding == null || mDataBinding.productTyTitle == null) {
            return;
        }
        mDataBinding.productTyTitle.getTabAt(index).select();
        // setSelected may run twice here, once from the tab listener and once directly; it only
        // sets visibility and typeface, so repeating it is harmless.
        setSelected(mDataBinding.productTyTitle.getTabAt(index));
    }

    private void setSelected(TabLayout.Tab tab) {
        // The layout toggle shows only on Recommended; the tip also shows there until the stored
        // flag is cleared by a toggle click.
        mDataBinding.discoverIvRecommChange.setVisibility(tab.getPosition() == 1 ? View.VISIBLE : View.GONE);
        if (SPUtil.isShowRecommChangeTips()) {
            mDataBinding.viewRecommChangeTip.setVisibility(tab.getPosition() == 1 ? View.VISIBLE : View.GONE);
        }

        setTabLayoutItemTextType(tab, Typeface.DEFAULT_BOLD);
    }

    private void setUnSelected(TabLayout.Tab tab) {
        setTabLayoutItemTextType(tab, Typeface.DEFAULT);
    }

    private void setTabLayoutItemTextType(TabLayout.Tab tab, Typeface typeface) {
        View view = tab.getCustomView();
        if (view != null) {
            TextView textView = view.findViewById(R.id.tabItemTv);
            textView.setTypeface(typeface);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, the status bar mode is reapplied and the current page
        // reloads its data.
        if (!hidden) {
            StatusBarUtil.setDarkMode(getActivity());
            if (mDiscoverViewPageAdapter.mCurrentFragment != null) {
                mDiscoverViewPageAdapter.mCurrentFragment.initData();
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private static class DiscoverViewPageAdapter extends FragmentPagerAdapter {
        private BaseMvvmFragment mCurrentFragment;

        public DiscoverViewPageAdapter(@NonNull FragmentManager fm) {
            // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the older ViewPager behaviour of telling each
            // page fragment through setUserVisibleHint when it becomes visible.
            super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 yields Recommended; getCount limits positions to 0 and 1.
            return position == 0 ? FollowingFragment.newInstance() : RecommendedFragment.newInstance();
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Records the visible page; the cast requires every page fragment to extend
            // BaseMvvmFragment.
            mCurrentFragment = (BaseMvvmFragment) object;
            super.setPrimaryItem(container, position, object);
        }
    }

    /**
     * Layout mode shared by setupView, which sets it from config, and the toggle button, which
     * flips and posts it.
     */
    private boolean isVerLine = false;

    private void setImmersive() {
        StatusBarUtil.setTransparentForWindow(requireActivity());
        StatusBarUtil.setDarkMode(getActivity());
        // With the window drawn under a transparent status bar, top padding equal to the status
        // bar height keeps the content below it.
        mDataBinding.discoverCoordinatorLayout.setPadding(0, DisplayUtil.getStatusBarHeight(getContext()), 0, 0);
    }

    public String getTCAgentPageName() {
        return "DiscoverPage";
    }

}
