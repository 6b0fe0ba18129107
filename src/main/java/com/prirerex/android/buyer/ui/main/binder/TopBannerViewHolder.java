/*
 * Binds the home page's top section: a rounded, auto-playing banner carousel above a five-entry
 * menu grid. The binder keeps the banner items and menu entries itself; setBannerList and initMenu
 * fill them, and each bind pushes them into the holder's carousel and a fresh grid adapter. Banner
 * taps record an analytics event, then go to BannerClickProxy, whose callback forwards to the
 * coupon-banner listener. Menu taps go to the item listener. onCreateViewHolder caches the grid
 * and carousel so registerBannerLoop and setIsShowTradeShows can reach them later, and both do
 * nothing until a holder has been created.
 */
package com.prirerex.android.buyer.ui.main.binder;

import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ktbaselib.trackConfig.TrackApi;
import com.prirerex.android.baselib.adapter.BaseCommonAdapter;
import com.prirerex.android.baselib.adapter.CommonListAdapter;
import com.prirerex.android.baselib.adapter.ItemViewBinder;
import com.prirerex.android.baselib.ui.BaseApplication;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.entity.HomeMenuEntity;
import com.prirerex.android.buyer.entity.HomeTopEntity;
import com.prirerex.android.buyer.ui.main.adapter.TopBannerAdapter;
import com.prirerex.android.buyer.util.ViewUtil;
import com.prirerex.android.kotlin.buyer.proxy.BannerClickProxy;
import com.prirerex.android.kotlin.buyer.ui.banner.BannerItem;
import com.prirerex.android.kotlin.buyer.ui.live.sensorsdata.LiveBannerPageSourceData;
import com.prirerex.android.uilib.view.MyGridView;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TopBannerViewHolder extends ItemViewBinder<HomeTopEntity, TopBannerViewHolder.ViewHolder> {
    /**
     * The carousel's create calls and the page-click handler both use this one list instance.
     * setBannerList refills it in place, so a click position always indexes the same list the
     * carousel was built from.
     */
    private List<BannerItem> bannerList = new ArrayList<>();
    private BannerItem mMiddleBanner;
    /**
     * initMenu rebuilds this list with five entries in a fixed order (Category, RFQ, TradeShows,
     * Top, AC). Grid click positions index straight into it.
     */
    List<HomeMenuEntity> menuList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private OnClickCouponBannerListener mOnClickCouponBannerListener;

    /**
     * Builds the default, non-blue menu at once, so a bind has entries even if setIsShowTradeShows
     * is never called.
     */
    public TopBannerViewHolder(OnItemClickListener onItemClickListener) {
        super();
        initMenu(false);
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Also keeps the coupon-banner listener, which the banner click callback calls once
     * BannerClickProxy invokes it.
     */
    public TopBannerViewHolder(OnItemClickListener onItemClickListener,
                               OnClickCouponBannerListener onClickCouponBannerListener) {
        super();
        initMenu(false);
        mOnItemClickListener = onItemClickListener;
        mOnClickCouponBannerListener = onClickCouponBannerListener;

    }

    @Override
    protected int getItemViewId() {
        return R.layout.view_home_topbanner;
    }

    /**
     * Both fields point at the views of the most recently created holder only, and later setters
     * act on those views alone.
     */
    private View homeGvMenu;
    private BannerViewPager homeVpTopBanner;

    @Override
    protected ViewHolder onCreateViewHolder(View itemView) {
        final ViewHolder viewHolder = new ViewHolder(itemView);

        // Rounds the carousel's corners by 8dp through its outline; without setClipToOutline the
        // pages would still draw square corners.
        viewHolder.homeVpTopBanner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DisplayUtil.dpToPx(8f));
            }
        });
        viewHolder.homeVpTopBanner.setClipToOutline(true);
        // Width is the screen minus a 12dp margin on each side, and height keeps a 351:160 ratio.
        // For example, a width of 1032px gives 1032 * 160 / 351 = 470.4, truncated to 470px.
        float width = DisplayUtil.getScreenWidth() - 2 * DisplayUtil.dpToPx(12f);
        // The carousel's parent must give it FrameLayout.LayoutParams; any other type makes this
        // cast throw ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewHolder.homeVpTopBanner.getLayoutParams();
        layoutParams.width = (int) width;
        layoutParams.height = (int) (width * 160 / 351);
        viewHolder.homeVpTopBanner.setLayoutParams(layoutParams);

        // Pages advance every 5 seconds with a 200 ms scroll, and the loop stops while the
        // carousel is detached from the window.
        viewHolder.homeVpTopBanner
                .setInterval(5 * 1000)
                .setAutoPlay(true)
                .setIndicatorStyle(4)
                .setIndicatorSlideMode(4)
                .setScrollDuration(200)
                .stopLoopWhenDetachedFromWindow(true);
        ViewUtil.setBannerIndicator(viewHolder.homeVpTopBanner);
        viewHolder.homeVpTopBanner.setAdapter(new TopBannerAdapter());
        viewHolder.homeVpTopBanner.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View clickedView, int position) {
                // The position is used as an index into bannerList, so the list must match the
                // pages the carousel currently shows.
                BannerItem item = bannerList.get(position);
                // For live-stream landing pages, the page-source data is serialized by Gson into a
                // JSONObject and attached to the clicked view; no banner-click event is sent. A
                // JSONException is swallowed, so the click still goes through.
                if ("LIVESTREAMING_LANDINGPAGE".equalsIgnoreCase(item.getJumpType())) {
                    try {
                        SensorsDataAPI.sharedInstance().setViewProperties(clickedView,new JSONObject(new Gson().toJson(new LiveBannerPageSourceData())));
                    } catch (JSONException e) {
                    }
                } else if (!TextUtils.isEmpty(bannerList.get(position).getBannerId())) {
                    // Any other banner sends a hero-banner click event only when it has a
                    // non-empty id. Without an id, tracking is skipped but navigation below still
                    // runs.
                    TrackApi.createTrack("SA_gsBanner_clicks").
                            setBannerType("hero banner")
                            .setBannerId(bannerList.get(position).getBannerId()).track(true);

                }
                // The callback hands the coupon listener a null view, and it returns null to
                // satisfy the proxy's callback type.
                BannerClickProxy.onBannerClick(viewHolder.itemView.getContext(), item, () -> {
                    if (mOnClickCouponBannerListener != null) {
                        mOnClickCouponBannerListener.onItemClick(null, position, bannerList.get(position));
                    }
                    return null;
                });

            }
        });

        // The list may still be empty when the holder is created; onBinderViewHolder calls create
        // again with the current contents.
        viewHolder.homeVpTopBanner.create(bannerList);
        homeGvMenu = viewHolder.homeGvMenu;
        homeVpTopBanner = viewHolder.homeVpTopBanner;
        return viewHolder;
    }

    /**
     * The flag switches every entry to its blue icon, not only Trade Shows. Labels are resolved
     * from the application instance.
     */
    private void initMenu(boolean isShowTradeShow) {
        menuList.clear();
        menuList.add(new HomeMenuEntity(isShowTradeShow ? R.mipmap.ic_home_menu_categories_blue : R.mipmap.ic_home_menu_categories, HomeMenuEntity.MenuType.Category, BaseApplication.getInstance().getString(R.string.home_menu_categories)));
        menuList.add(new HomeMenuEntity(isShowTradeShow ? R.mipmap.ic_home_menu_getquotes_blue : R.mipmap.ic_home_menu_getquotes, HomeMenuEntity.MenuType.RFQ, BaseApplication.getInstance().getString(R.string.home_menu_quotes)));
        menuList.add(new HomeMenuEntity(isShowTradeShow ? R.mipmap.ic_home_menu_shows_blue : R.mipmap.ic_home_menu_shows, HomeMenuEntity.MenuType.TradeShows, BaseApplication.getInstance().getString(R.string.home_menu_shows)));
        menuList.add(new HomeMenuEntity(isShowTradeShow ? R.mipmap.ic_home_menu_top_blue : R.mipmap.ic_home_menu_top, HomeMenuEntity.MenuType.Top, BaseApplication.getInstance().getString(R.string.home_menu_top)));
        menuList.add(new HomeMenuEntity(isShowTradeShow ? R.mipmap.ic_home_menu_analyst_choice_blue : R.mipmap.ic_home_menu_analyst_choice, HomeMenuEntity.MenuType.AC, BaseApplication.getInstance().getString(R.string.home_menu_ac)));
    }

    @Override
    protected void onBinderViewHolder(CommonListAdapter adapter, final ViewHolder holder, HomeTopEntity item, int position) {
        // An empty list hides the whole carousel. The indicator shows only when there are two or
        // more pages.
        if (bannerList != null && bannerList.size() > 0) {
            holder.homeVpTopBanner.setVisibility(View.VISIBLE);
            holder.homeVpTopBanner.setIndicatorVisibility(bannerList.size() > 1 ? View.VISIBLE : View.GONE);
            holder.homeVpTopBanner.create(bannerList);
        } else {
            holder.homeVpTopBanner.setVisibility(View.GONE);
        }

        // A new adapter is built on each bind over the shared menuList. The red-dot view is always
        // hidden.
        BaseCommonAdapter<HomeMenuEntity> menuAdapter = new BaseCommonAdapter<HomeMenuEntity>(holder.itemView.getContext(), menuList, R.layout.item_home_menu) {

            @Override
            public void convert(com.prirerex.android.baselib.adapter.ViewHolder holder, HomeMenuEntity item, int position) {
                holder.setText(R.id.homeTvMenu, item.menuDesc);
                holder.setVisible(R.id.imgNewFunctionRedDot, false);
                holder.setImageResource(R.id.homeIvMenu, item.resId);
            }

        };
        holder.homeGvMenu.setAdapter(menuAdapter);
    }

    public List<BannerItem> getBannerList() {
        return bannerList;
    }

    /**
     * Ties the carousel's looping to the given lifecycle. Call this after a holder exists; before
     * that it does nothing.
     */
    public void registerBannerLoop(Lifecycle lifecycleRegistry){
        if(homeVpTopBanner != null){
            homeVpTopBanner.setLifecycleRegistry(lifecycleRegistry);
        }
    }

    /**
     * Copies the items into the existing list, and null or empty input simply clears it. The
     * carousel only shows the change after the next bind calls create.
     */
    public void setBannerList(List<BannerItem> bannerList) {
        this.bannerList.clear();
        if (bannerList != null && bannerList.size() > 0) {
            this.bannerList.addAll(bannerList);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        MyGridView homeGvMenu;
        public BannerViewPager homeVpTopBanner;

        public ViewHolder(View itemView) {
            super(itemView);
            homeGvMenu = itemView.findViewById(R.id.homeGvMenu);
            homeVpTopBanner = itemView.findViewById(R.id.homeVpTopBanner);

            // The click position indexes menuList, and the analytics helper records the tap after
            // the listener has run.
            homeGvMenu.setOnItemClickListener((parent, view, position, id) -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, position, menuList.get(position));
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);

            });
        }
    }

    public interface OnClickCouponBannerListener {
        void onItemClick(View view, int position, BannerItem item);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, HomeMenuEntity item);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public BannerItem getMiddleBanner() {
        return mMiddleBanner;
    }

    public void setMiddleBanner(BannerItem middleBanner) {
        mMiddleBanner = middleBanner;
    }

    public View getHomeGvMenu() {
        return homeGvMenu;
    }

    /**
     * If called before any holder exists, the request is dropped and the menu keeps its default
     * icons.
     */
    public void setIsShowTradeShows(boolean isShowTradeShows) {
        if (homeGvMenu != null) {
            highlightTradeShowIcon(isShowTradeShows);
        }
    }

    /**
     * Forces five columns, rebuilds menuList in place, and refreshes the grid's current adapter.
     * It expects a bind to have already set that adapter, because the adapter shares menuList.
     */
    private void highlightTradeShowIcon(boolean isShowTradeShows) {
        ((MyGridView) homeGvMenu).setNumColumns(5);
        initMenu(isShowTradeShows);
        ((BaseAdapter) ((MyGridView) homeGvMenu).getAdapter()).notifyDataSetChanged();
    }
}
