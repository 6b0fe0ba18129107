package com.prirerex.android.buyer.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.prirerex.android.buyer.activity.GlobalWebViewActivity;
import com.prirerex.android.buyer.activity.NewProductListActivity;
import com.prirerex.android.buyer.activity.O2OShowCaseListActivity;
import com.prirerex.android.buyer.activity.TradeShowHomeDetailActivity;
import com.prirerex.android.buyer.activity.TradeshowHomeLevel2Activity;
import com.prirerex.android.buyer.bean.AnnouncementListBean;
import com.prirerex.android.buyer.bean.HomeViewListDataBean;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.bean.ShowDataTypeEnum;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.util.EmptyStateHelper;
import com.prirerex.prirerex_app.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The home tab of the legacy main screen: the trade show banners of the home view list, the ways
 * into new products and the O2O showcase, and the current announcement. An announcement in force
 * is kept in pendingAnnouncement, where the main screen finds it before it lets the buyer leave
 * the home tab; a system maintenance notice is shown at once.
 */
public class HomeFragment extends BaseFragment {

    public static AnnouncementListBean.AnnouncementBean pendingAnnouncement;

    ScrollView scrollView;
    LinearLayout bannerLayout;
    View o2oView;
    LinearLayout noDataLayout;
    TextView noDataText;

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_layout;
    }

    @Override
    protected void initViews() {
        View root = getView();
        scrollView = (ScrollView) root.findViewById(R.id.hf_scrollView);
        bannerLayout = (LinearLayout) root.findViewById(R.id.hf_bannerLayout);
        o2oView = root.findViewById(R.id.hf_o2oShowcaseTv);
        noDataLayout = (LinearLayout) root.findViewById(R.id.noDataLayout);
        noDataText = (TextView) root.findViewById(R.id.noDataTv);
        root.findViewById(R.id.hf_newProductTv).setOnClickListener(
                v -> startActivity(new Intent(getActivity(), NewProductListActivity.class)));
        o2oView.setOnClickListener(
                v -> startActivity(new Intent(getActivity(), O2OShowCaseListActivity.class)));
    }

    @Override
    protected void initData() {
        loadHome();
    }

    private void loadHome() {
        noDataLayout.setVisibility(View.GONE);
        if (CommonUtil.isNetworkAvailable(getActivity())) {
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.HF_VIEW_INFO));
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.HF_ANNOUNCEMENT_LIST));
        } else {
            EmptyStateHelper.showEmptyView(getActivity(), noDataLayout, noDataText,
                    ShowDataTypeEnum.DataTyeEnum.NO_INTERNET.type);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent event) {
        if (event.httpEnum == HttpEnum.HF_VIEW_INFO) {
            BaseHttpRequest.getHttpRequest().execHomeViewList();
        } else if (event.httpEnum == HttpEnum.HF_ANNOUNCEMENT_LIST) {
            BaseHttpRequest.getHttpRequest().execAnnouncementList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.HomeViewListEvent event) {
        if ("5".equals(event.resultCode)) {
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.HF_VIEW_INFO));
            return;
        }
        List<HomeViewListDataBean.PortraitEntity> banners = null;
        if ("0".equals(event.resultCode)) {
            try {
                HomeViewListDataBean data = JSON.parseObject(event.resultMessage, HomeViewListDataBean.class);
                banners = data == null ? null : data.getPortrait();
            } catch (Exception e) {
                banners = null;
            }
        }
        showBanners(banners, "0".equals(event.resultCode) ? ShowDataTypeEnum.DataTyeEnum.NO_DATAS.type
                : ShowDataTypeEnum.DataTyeEnum.REQUEST_FAILDE.type);
    }

    private void showBanners(List<HomeViewListDataBean.PortraitEntity> banners, int emptyType) {
        bannerLayout.removeAllViews();
        if (banners == null || banners.isEmpty()) {
            EmptyStateHelper.showEmptyView(getActivity(), noDataLayout, noDataText, emptyType);
            return;
        }
        noDataLayout.setVisibility(View.GONE);
        for (final HomeViewListDataBean.PortraitEntity banner : banners) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.setOnClickListener(v -> openBanner(banner));
            bannerLayout.addView(imageView);
            if (ImageLoader.getInstance().isInited()) {
                ImageLoader.getInstance().displayImage(banner.getImageUrl(), imageView);
            }
        }
    }

    /** A banner with a link opens it; otherwise a leaf show opens its home, a parent its sub-shows. */
    private void openBanner(HomeViewListDataBean.PortraitEntity banner) {
        if (!TextUtils.isEmpty(banner.getUrl())) {
            Intent intent = new Intent(getActivity(), GlobalWebViewActivity.class);
            intent.putExtra(GlobalWebViewActivity.EXTRA_URL, banner.getUrl());
            startActivity(intent);
        } else if ("1".equals(banner.getIsLeaf())) {
            TradeShowHomeDetailActivity.start(banner.getTsId(), banner.getShowId(),
                    banner.getRegButtonDisplayFlag(), banner.getSearchBoxDisplayFlag());
        } else {
            TradeshowHomeLevel2Activity.launch(banner.getTsId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.AnnouncementListEvent event) {
        if (!"0".equals(event.resultCode)) {
            return;
        }
        AnnouncementListBean list;
        try {
            list = JSON.parseObject(event.resultMessage, AnnouncementListBean.class);
        } catch (Exception e) {
            return;
        }
        pendingAnnouncement = null;
        if (list == null || list.getAnnouncement() == null) {
            return;
        }
        long now = list.getCurrentTime();
        for (AnnouncementListBean.AnnouncementBean bean : list.getAnnouncement()) {
            // In force from its start until the end of the event it announces.
            if (bean.getAnnouncementStartTime() <= now && now <= bean.getEventEndTime()) {
                pendingAnnouncement = bean;
                break;
            }
        }
        if (pendingAnnouncement != null
                && pendingAnnouncement.getAnnouncementType() == AnnouncementListBean.SYSTEM_MAINTENANCE_TYPE) {
            EventBus.getDefault().post(new EventUtil.NotifyShowSystemMaintenanceEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.RefreshHomePageEvent event) {
        loadHome();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.HomeScrollToO2OShowcase event) {
        scrollView.post(() -> scrollView.smoothScrollTo(0, o2oView.getTop()));
    }
}
