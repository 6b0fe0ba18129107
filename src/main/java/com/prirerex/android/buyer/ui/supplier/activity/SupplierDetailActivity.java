/*
 * Shows one supplier's detail page: a header filled from the supplier's basic info, a five-page
 * pager with two mirrored tab strips, and footer actions for inquiry and chat. Follow, share,
 * search and categories buttons sit in the header. The supplier id comes from the launching
 * intent; initPage hands it to every page fragment, and several click paths read it again. The
 * header is drawn from the basic-info LiveData of SupplierDetailsViewModel. Follow results from
 * CommonFollowingSupplierViewModel are fed back into that view model. Both view models are created
 * in setupView, and onClick and onBindObserve depend on them existing.
 */
package com.prirerex.android.buyer.ui.supplier.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.tcagent.TCAgentUtil;
import com.prirerex.android.baselib.util.AppUtil;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.baselib.util.StatusBarUtil;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.baselib.util.UserManage;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.databinding.ActivitySupplierMainBinding;
import com.prirerex.android.buyer.response.SupplierBasicInfoResp;
import com.prirerex.android.kotlin.buyer.ui.user.login.LoginActivity;
import com.prirerex.android.buyer.ui.main.BaseChatMvvmActivity;
import com.prirerex.android.buyer.ui.supplier.fragment.SupplierDetailFeedListFragment;
import com.prirerex.android.buyer.ui.supplier.fragment.SupplierDetailHomeFragment;
import com.prirerex.android.buyer.ui.supplier.fragment.SupplierDetailProductListFragment;
import com.prirerex.android.buyer.ui.supplier.fragment.SupplierDetailProfileFragment;
import com.prirerex.android.buyer.ui.supplier.fragment.SupplierDetailTradeShowsListFragment;
import com.prirerex.android.buyer.ui.view.SupplierViewP;
import com.prirerex.android.buyer.util.PopupUtil;
import com.prirerex.android.buyer.util.SendRFIUtil;
import com.prirerex.android.buyer.util.ViewUtil;
import com.prirerex.android.buyer.viewmodels.CommonFollowingSupplierViewModel;
import com.prirerex.android.buyer.viewmodels.SupplierDetailsViewModel;
import com.prirerex.android.kotlin.buyer.login.LoginContext;
import com.prirerex.android.kotlin.buyer.tcagent.event.ScanTCAgent;
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType;
import com.prirerex.android.thirdparty.share.OnDownloadShareIconListener;
import com.prirerex.android.share.ShareConfig;
import com.prirerex.android.share.ShareDialogClickListener;
import com.prirerex.android.share.entity.ShareInfoEntity;
import com.prirerex.android.share.entity.ShareType;
import com.prirerex.android.uilib.dialog.CommonDialogFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import org.salient.artplayer.MediaPlayerManager;

/**
 * Handles its own clicks through one onClick switch keyed by view id. Tracks the selected tab in
 * currentTabPosition, which is shared by both tab strips and the pager.
 */
public class SupplierDetailActivity extends BaseChatMvvmActivity<ActivitySupplierMainBinding> implements View.OnClickListener {
    public static final String INQUIRE_NOW_M_APP_SUPP_RECOMM = "InquireNow_m_APP_SUPP_RECOMM";//来源：App首页推荐供应商发询盘
    /**
     * Intent extra key for the supplier id. It is read in initData, initPage, the chat click and
     * the send-inquiry follow listener.
     */
    public static final String SUPPLIER_ID = "supplierId";
    private SupplierDetailsViewModel mDetailsViewModel;
    private CommonFollowingSupplierViewModel mFollowSupplierViewModel;
    /**
     * Holds one fragment per tab, in the same order as tabTitleStr. The pager adapter and
     * setTabLayout both index into this list.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private LinearLayout supplierTabLayout, supplierFcTabLayout;
    /**
     * -1 means no tab has been selected yet, so the first setTabLayout call has nothing to
     * deselect.
     */
    private int currentTabPosition = -1;
    /**
     * Index i of this array and of tabTitleStr binds to child i of both tab strips and to fragment
     * i. Both tab layouts therefore need at least five children, or getChildAt returns null in the
     * setup loop.
     */
    private int[] mainTabDrawable = new int[]{R.drawable.tab_supplier_home_select, R.drawable.tab_supplier_product_select, R.drawable.tab_supplier_profile_select, R.drawable.tab_supplier_trade_show_select, R.drawable.tab_supplier_feeds_select};
    private String[] tabTitleStr = new String[]{"Home", "Products", "Profile", "Trade Shows", "Feeds"};

    /**
     * Rejects an empty id or the literal "-1". Otherwise it delegates to
     * NewSupplierDetailActivity.start with no extra arguments, so this helper never launches this
     * class itself.
     */
    public static void onStart(Context context, String supplierId) {
        if (TextUtils.isEmpty(supplierId) || supplierId.equals("-1")) {
            return;
        }
        NewSupplierDetailActivity.start(context, supplierId, null, null, null);
    }

    /**
     * Same guard and hand-off as onStart; this entry point passes no extra arguments either.
     */
    public static void onScanStart(Context context, String supplierId) {
        if (TextUtils.isEmpty(supplierId) || supplierId.equals("-1")) {
            return;
        }
        NewSupplierDetailActivity.start(context, supplierId, null, null, null);
    }

    /**
     * Like onStart, but forwards the recommend-supplier inquiry path type as the fifth argument.
     */
    public static void onDiscoverRecommendStart(Context context, String supplierId) {
        if (TextUtils.isEmpty(supplierId) || supplierId.equals("-1")) {
            return;
        }
        NewSupplierDetailActivity.start(context, supplierId, null, null, InquiryPathType.RFICTA_M_APP_SUPP_RECOMM_AND.getType());
    }

    @Override
    public void setupView() {
        // The footer stays INVISIBLE, still taking its space, until the home-data observer reports
        // SUCCESS and shows it.
        mDataBinding.viewFootBtn.bottomLayout.setVisibility(View.INVISIBLE);
        // The window is made transparent below, so the title bar draws under the status bar. Its
        // top padding is the status bar height plus 10dp; for example, 72px plus 30px at density 3
        // gives 102px.
        mDataBinding.supplierTitleLayout.setPadding(mDataBinding.supplierTitleLayout.getPaddingLeft(),
                DisplayUtil.getStatusBarHeight(this) + DisplayUtil.dpToPx(10),
                mDataBinding.supplierTitleLayout.getPaddingRight(),
                mDataBinding.supplierTitleLayout.getPaddingBottom());
        StatusBarUtil.setTransparentForWindow(this);
        // Both view models are scoped to this activity, so the same instances survive
        // configuration changes.
        mDetailsViewModel = ViewModelProviders.of(this).get(SupplierDetailsViewModel.class);
        mFollowSupplierViewModel = ViewModelProviders.of(this).get(CommonFollowingSupplierViewModel.class);
        supplierTabLayout = mDataBinding.viewSupplierMainTabLayout.itemSupplierHomeTabLayout;
        supplierFcTabLayout = mDataBinding.viewSupplierMainFcTabLayout.itemSupplierFcHomeTabLayout;
        // Labels both tab strips from the parallel arrays. Only the main strip gets icons; the
        // second strip gets text only.
        for (int i = 0; i < tabTitleStr.length; i++) {
            ((TextView) supplierTabLayout.getChildAt(i).findViewById(R.id.layoutMainHomeTv)).setText(tabTitleStr[i]);
            ((ImageView) supplierTabLayout.getChildAt(i).findViewById(R.id.layoutMainHomeIv)).setImageResource(mainTabDrawable[i]);
            ((TextView) supplierFcTabLayout.getChildAt(i).findViewById(R.id.fcLayoutHomeTv)).setText(tabTitleStr[i]);
            // Copied into an effectively final local so the click lambdas can capture the loop
            // index.
            int finalI = i;
            supplierTabLayout.getChildAt(i).setOnClickListener(view -> setTabLayout(finalI));
            supplierFcTabLayout.getChildAt(i).setOnClickListener(view -> setTabLayout(finalI));
        }
        // Must run after the strip fields are assigned, because initPage ends with
        // setTabLayout(0), which reads them.
        initPage();
    }

    @Override
    protected void onBindListener() {
        // Routes each listed view's clicks to onClick, where the view id selects the action.
        ViewUtil.viewOnClicked(this,
                mDataBinding.ivNotDataFoot,
                mDataBinding.ivNotData,
                mDataBinding.onShowLayout,
                mDataBinding.viewFootBtn.tvSendInquiry,
                mDataBinding.viewFootBtn.tvChatNow,
                mDataBinding.supplierImgBtnFollowing,
                mDataBinding.supplierImgBtnFollow,
                mDataBinding.supplierIvCategories,
                mDataBinding.supplierIvShare,
                mDataBinding.supplierTvSearch,
                mDataBinding.supplierIvBack);
        // Keeps the tab strips in step with swipes. When setTabLayout calls setCurrentItem, this
        // fires again, but by then currentTabPosition already equals the position, so the early
        // return stops the loop.
        mDataBinding.supplierViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTabLayout(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }

    @Override
    public void initData() {
        // With no supplier id it only shows a toast and returns, so the loading indicator is never
        // raised.
        if (TextUtils.isEmpty(getIntent().getStringExtra(SUPPLIER_ID))) {
            ToastUtil.show("supplier\u2019s website is under construction.");
            return;
        }
        // Cleared later by the follow loading-state observer, or by any non-DEFAULT home data
        // status.
        mLoadingState.setValue(true);
    }

    @Override
    public void onClick(View v) {
        // Every click first releases the media player and its view, so playback never continues
        // behind a new action.
        MediaPlayerManager.instance().releaseMediaPlayer();
        MediaPlayerManager.instance().releasePlayerAndView(this);
        switch (v.getId()) {
            case R.id.supplierImgBtnFollow://关注供应商
            case R.id.supplierImgBtnFollowing://取消关注供应商
                // Only the follow buttons are throttled against rapid repeated taps.
                if (AppUtil.isFastDoubleClick()) {
                    return;
                }
                if (UserManage.isLogin()) {
                    // Chooses between unfollow and follow from the follow state held in the
                    // details view model. The result returns through
                    // getAddSupplierFollowingLiveData to onUpdateFollowedState.
                    if (mDetailsViewModel.isFollowIng()) {
                        mFollowSupplierViewModel.postUnFollowingSupplier(mDetailsViewModel.getSupplierId());
                    } else {
                        mFollowSupplierViewModel.postAddFollowingSupplier(mDetailsViewModel.getSupplierId());
                    }
                } else {
                    LoginActivity.start(this);
                }
                break;
            case R.id.tvSendInquiry://发送询盘
                if (UserManage.isLogin()) {
                    // When the intent carries this extra, its value is passed to sendRFI;
                    // otherwise the one-argument overload is used.
                    if (!TextUtils.isEmpty(getIntent().getStringExtra("key_intent_discover_recommend_supplier_send_rfi"))) {
                        SendRFIUtil.getInstance().sendRFI(this, getIntent().getStringExtra("key_intent_discover_recommend_supplier_send_rfi"));
                    } else {
                        SendRFIUtil.getInstance().sendRFI(this);
                    }
                } else {
                    LoginActivity.start(this);
                }
                break;
            case R.id.tvChatNow://立即聊天
                if (UserManage.isLogin()) {
                    // Uses the title text currently on screen as the chat name. The basic-info
                    // observer sets it, so before that data arrives the text is whatever the
                    // layout holds.
                    getSupplierChatId(getIntent().getStringExtra(SUPPLIER_ID), mDataBinding.supplierTvTitleName.getText().toString());
                } else {
                    LoginActivity.start(this);
                }
                break;
            case R.id.onShowLayout:
                CommonDialogFragment commonDialogFragment = CommonDialogFragment.newInstance();
                // The bottom dialog cannot be dismissed by cancelling, so the close icon wired
                // below is the way out.
                commonDialogFragment.layoutRes(R.layout.view_supplier_details_o2o_des)
                        .isCancel(false)
                        .location(CommonDialogFragment.BOTTOM)
                        .setOnViewCreatedListener(view -> {
                            ImageView ivCloseDialog = view.findViewById(R.id.ivCloseDialog);
                            SupplierViewP suppliers_View_P = view.findViewById(R.id.supplierTvVipLayout);
                            // Mirrors the header badges into the dialog: each row takes the
                            // visibility of its matching header view, so hidden badges also hide
                            // their explanation rows.
                            suppliers_View_P.setText(mDataBinding.supplierDetailViewP.getText());
                            view.findViewById(R.id.o2oLayout).setVisibility(mDataBinding.supplierIvo2o.getVisibility());
                            view.findViewById(R.id.packageLayout).setVisibility(mDataBinding.supplierDetailViewP.getVisibility());
                            view.findViewById(R.id.verifiedManufacturerLayout).setVisibility(mDataBinding.ivVerifiedManufacturerFlag.getVisibility());
                            view.findViewById(R.id.verifiedSupplierLayout).setVisibility(mDataBinding.ivVerified.getVisibility());
                            ivCloseDialog.setOnClickListener(v1 -> commonDialogFragment.dismissAllowingStateLoss());
                        });
                // Shown with an empty fragment tag.
                commonDialogFragment.show(getSupportFragmentManager(), "");
                break;
            case R.id.supplierIvBack://返回
                finish();
                break;
            case R.id.supplierTvSearch:
                SupplierSearchActivity.onStart(this, mDetailsViewModel.getSupplierId());
                break;
            case R.id.supplierIvCategories:
                // the supplier type and contract level are not part of this page's data
                SupplierCategoriesActivity.start(this, mDetailsViewModel.getSupplierId(), "", "", mDetailsViewModel.getSupplierName(), false);
                break;
            case R.id.supplierIvShare:
                TCAgentUtil.onClickTCAgent(2);
                String shareTitle = mDetailsViewModel.getSupplierName();
                // Falls back to an empty logo URL when basic info has not loaded yet.
                String imgUrl = mDetailsViewModel.getBasicInfoRespMutableLiveData().getValue() != null ?
                        mDetailsViewModel.getBasicInfoRespMutableLiveData().getValue().getLogoImgUrl(): "";
                // Success and failure both build the same entity, differing only in the bitmap
                // (null on failure), so the share dialog opens either way.
                ShareConfig.INSTANCE.downloadShareIcon(imgUrl, new OnDownloadShareIconListener() {
                    @Override
                    public void onDownloadSuccess(Bitmap bitmap) {
                        ShareInfoEntity shareEntity = new ShareInfoEntity(shareTitle, "", R.drawable.thumb, bitmap, "", null);
                        share(shareEntity);
                    }

                    @Override
                    public void onDownloadFail() {
                        ShareInfoEntity shareEntity = new ShareInfoEntity(shareTitle, "", R.drawable.thumb, null, "", null);
                        share(shareEntity);
                    }
                });
                break;
        }
    }

    /**
     * Fills in the shared entity per platform when an item is chosen. Each of the three handled
     * platforms gets a URL built from the supplier id and fires a tracking call with its own
     * channel label. Any other share type leaves the entity untouched and sends no tracking.
     */
    private void share(ShareInfoEntity shareEntity) {
        ShareConfig.INSTANCE.shareDialog(shareEntity, getSupportFragmentManager(), new ShareDialogClickListener() {
            @Override
            public void onItemClick(ShareType shareType, ShareInfoEntity shareInfoEntity) {
                switch (shareType) {
                    case WEIXIN:
                        shareInfoEntity.setTitle(mDetailsViewModel.getSupplierName());
                        shareInfoEntity.setDescription("Request inquiry online with this supplier now on Example Trade App.");
                        shareInfoEntity.setUrl(String.format("https://mobileapi.example/service/supp?supplierId=%s&platform=android&appVersion=v4.6.3(151322)", mDetailsViewModel.getSupplierId()));
                        // The tracking result and any error are both swallowed by empty callbacks,
                        // so a failed tracking call does not affect sharing.
                        BuyCoreApi.getInstance().setTrackingShare("WeChat_F", "Supplier", mDetailsViewModel.getSupplierId()).subscribe(resp -> {
                        }, throwable -> {
                        });
                        break;
                    case FACEBOOK:
                        // For this platform the title and description are cleared and only the URL
                        // is kept.
                        shareInfoEntity.setTitle("");
                        shareInfoEntity.setDescription("");
                        shareInfoEntity.setUrl(String.format("https://mobileapi.example/service/supp?supplierId=%s&platform=android&appVersion=v4.6.3(151322)", mDetailsViewModel.getSupplierId()));
                        BuyCoreApi.getInstance().setTrackingShare("Facebook", "Supplier", mDetailsViewModel.getSupplierId()).subscribe(resp -> {
                        }, throwable -> {
                        });
                        break;
                    case WEIXIN_MOMENT:
                        shareInfoEntity.setTitle(mDetailsViewModel.getSupplierName());
                        shareInfoEntity.setDescription("");
                        shareInfoEntity.setUrl(String.format("https://mobileapi.example/service/supp?supplierId=%s&platform=android&appVersion=v4.6.3(151322)", mDetailsViewModel.getSupplierId()));
                        BuyCoreApi.getInstance().setTrackingShare("WeChat_C", "Supplier", mDetailsViewModel.getSupplierId()).subscribe(resp -> {
                        }, throwable -> {
                        });
                        break;
                }
            }

            @Override
            public void onCancelClick() {

            }
        }, null);
    }

    @Override
    public void onBackPressed() {
        // If the media player consumes the back press, the activity stays open.
        if (MediaPlayerManager.instance().backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // Pauses playback whenever the page leaves the foreground.
        MediaPlayerManager.instance().pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the player tied to this activity before teardown.
        MediaPlayerManager.instance().releasePlayerAndView(this);
        super.onDestroy();
    }

    /**
     * Builds the five page fragments, each handed the intent's supplier id. The list is cleared
     * first, so a repeated call does not append duplicates.
     */
    private void initPage() {
        String supplierId = getIntent().getStringExtra(SUPPLIER_ID);
        mFragments.clear();
        mFragments.add(SupplierDetailHomeFragment.newInstance(supplierId));
        mFragments.add(SupplierDetailProductListFragment.newInstance(supplierId));
        mFragments.add(SupplierDetailProfileFragment.newInstance(supplierId));
        mFragments.add(SupplierDetailTradeShowsListFragment.newInstance(supplierId));
        mFragments.add(SupplierDetailFeedListFragment.newInstance(supplierId));
        // An offscreen limit equal to the page count keeps every page alive once it has been
        // created, instead of rebuilding pages while the user switches tabs.
        mDataBinding.supplierViewPage.setOffscreenPageLimit(mFragments.size());
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed; the others
        // stay created but not resumed.
        mDataBinding.supplierViewPage.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        // Selects the first tab. Because currentTabPosition starts at -1, nothing is deselected on
        // this first call.
        setTabLayout(0);
    }

    @Override
    public void onBindObserve() {
        super.onBindObserve();
        //监听follow
        LiveEventBus.get("BUS_SUPPLIER_SEND_RFI_FOLLOW")
                .observe(this, o -> mFollowSupplierViewModel.postAddFollowingSupplier(getIntent().getStringExtra(SUPPLIER_ID), false));
        // Redraws the header on each basic-info emission and also hands the info to SendRFIUtil
        // for later inquiries. The star-rank view shows only for a non-empty rank, and the years
        // view only when yearSince is above 0.
        mDetailsViewModel.getBasicInfoRespMutableLiveData().observe(this, supplierBasicInfoResp -> {
            SendRFIUtil.getInstance().setSupplierBasicInfo(supplierBasicInfoResp);
            ImageLoader.get().display(mDataBinding.supplierIvLogo, supplierBasicInfoResp.getLogoImgUrl(), R.mipmap.icon_logo2, R.mipmap.icon_logo2);
            mDataBinding.supplierTvTitleName.setText(supplierBasicInfoResp.getSupplierName());
            mDataBinding.supplierIvo2o.setVisibility(supplierBasicInfoResp.isO2OFlag() ? View.VISIBLE : View.GONE);
            mDataBinding.ivVerifiedManufacturerFlag.setVisibility(supplierBasicInfoResp.isVerifiedManufacturerFlag() ? View.VISIBLE : View.GONE);
            mDataBinding.ivVerified.setVisibility(supplierBasicInfoResp.isVerified() ? View.VISIBLE : View.GONE);
            mDataBinding.supplierDetailViewP.setVisibility(!TextUtils.isEmpty(supplierBasicInfoResp.getStarRank()) ? View.VISIBLE : View.GONE);
            mDataBinding.supplierDetailViewP.setText(supplierBasicInfoResp.getStarRank());
            mDataBinding.supplierDetailViewYrs.setVisibility(supplierBasicInfoResp.getYearSince() > 0 ? View.VISIBLE : View.GONE);
            mDataBinding.supplierDetailViewYrs.setText(supplierBasicInfoResp.getYearSince());
            // Exactly one of the follow and following buttons is visible. INVISIBLE, rather than
            // GONE, keeps the header layout from shifting.
            mDataBinding.supplierImgBtnFollow.setVisibility(!supplierBasicInfoResp.isFollowing() ? View.VISIBLE : View.INVISIBLE);
            mDataBinding.supplierImgBtnFollowing.setVisibility(supplierBasicInfoResp.isFollowing() ? View.VISIBLE : View.INVISIBLE);
            //供应商follow状态改变
            LiveEventBus.get("bus_supplier_following_update").post(supplierBasicInfoResp.isFollowing());
            //h5-app
            if (getIntent().getBooleanExtra("key_h5_to_app_supplier", false)) {
                if (LoginContext.isLogin() && !mDetailsViewModel.isFollowIng()) {
                    mFollowSupplierViewModel.postAddFollowingSupplier(mDetailsViewModel.getSupplierId());
                }
            }
        });
        // Any follow loading-state change clears the activity's loading indicator, whatever the
        // state value.
        mFollowSupplierViewModel.getFollowedLoadingState().observe(this, state -> {
            mLoadingState.setValue(false);
        });
        // Feeds each follow or unfollow result back into the details view model, which owns the
        // follow state.
        mFollowSupplierViewModel.getAddSupplierFollowingLiveData().observe(this,
                o -> mDetailsViewModel.onUpdateFollowedState(o));
        //监听首页数据加载
        mDetailsViewModel.getHomeDataStatus().observe(this, dataStatus -> {
            // Only DEFAULT keeps the loading indicator. SUCCESS reveals the content, footer and
            // header actions, while any other status only ends loading and leaves the empty-state
            // views as they are.
            if (dataStatus != BaseViewModel.DataStatus.DEFAULT) mLoadingState.setValue(false);
            if (dataStatus == BaseViewModel.DataStatus.SUCCESS) {
                mDataBinding.supplierTitleLayout.setBackgroundResource(R.mipmap.ic_supplier_top_bg);
                ViewUtil.viewGone(mDataBinding.ivNotData, mDataBinding.ivNotDataFoot);
                ViewUtil.viewVisibility(mDataBinding.viewFootBtn.bottomLayout,
                        mDataBinding.supplierIvCategories,
                        mDataBinding.supplierIvShare,
                        mDataBinding.onShowLayout,
                        mDataBinding.contentLayout,
                        mDataBinding.supplierTvSearch,
                        mDataBinding.onShowLayout);
                // Shows a tip popup anchored to the chat button after a successful load.
                PopupUtil.showPopupWindowTips(this, getString(R.string.str_try_file_attachment_feature), mDataBinding.viewFootBtn.tvChatNow);
            } else {
                // A failed load records the scan error event only when the page was opened with
                // the H5 flag.
                if (getIntent().getBooleanExtra("key_h5_to_app_supplier", false)) {
                    ScanTCAgent.onTCAgentEvent("Scan_spl exp err");
                }
            }
        });
        // Only the Integer 0 acts here: it flips the locally held follow flag and swaps the two
        // buttons without asking the server. Any other value or type is ignored.
        LiveEventBus.get("bus_recommended_follow_status_changed").observe(this,o -> {
            if(o != null && o instanceof Integer){
                if((Integer)o == 0){
                    SupplierBasicInfoResp supplierBasicInfoResp = mDetailsViewModel.getSupplierBasicInfo();
                    supplierBasicInfoResp.setFollowing(!supplierBasicInfoResp.isFollowing());
                    mDataBinding.supplierImgBtnFollow.setVisibility(!supplierBasicInfoResp.isFollowing() ? View.VISIBLE : View.INVISIBLE);
                    mDataBinding.supplierImgBtnFollowing.setVisibility(!supplierBasicInfoResp.isFollowing() ? View.INVISIBLE : View.VISIBLE);
                }
            }
        });
    }

    /**
     * Deselects the previous tab on both strips, selects the new one and shows its indicator view,
     * then moves the pager. Finally it asks the new page to scroll back to its top. Calling it
     * again for the current tab does nothing.
     */
    private void setTabLayout(int position) {
        if (currentTabPosition == position) return;
        if (currentTabPosition >= 0) {
            ViewUtil.setViewSelected(false, (TextView) supplierTabLayout.getChildAt(this.currentTabPosition).findViewById(R.id.layoutMainHomeTv),
                    (ImageView) supplierTabLayout.getChildAt(this.currentTabPosition).findViewById(R.id.layoutMainHomeIv),
                    (TextView) supplierFcTabLayout.getChildAt(this.currentTabPosition).findViewById(R.id.fcLayoutHomeTv));
            ViewUtil.viewInvisible(supplierTabLayout.getChildAt(this.currentTabPosition).findViewById(R.id.layoutMainHomeView),
                    supplierFcTabLayout.getChildAt(this.currentTabPosition).findViewById(R.id.fcLayoutHomeView));
        }
        ViewUtil.setViewSelected(true, (TextView) supplierTabLayout.getChildAt(position).findViewById(R.id.layoutMainHomeTv),
                (ImageView) supplierTabLayout.getChildAt(position).findViewById(R.id.layoutMainHomeIv),
                (TextView) supplierFcTabLayout.getChildAt(position).findViewById(R.id.fcLayoutHomeTv));
        ViewUtil.viewVisibility(supplierTabLayout.getChildAt(position).findViewById(R.id.layoutMainHomeView), supplierFcTabLayout.getChildAt(position).findViewById(R.id.fcLayoutHomeView));
        // Updated before setCurrentItem, so the onPageSelected callback that setCurrentItem can
        // trigger hits the early return instead of re-running this method.
        currentTabPosition = position;
        mDataBinding.supplierViewPage.setCurrentItem(currentTabPosition);
        // The five fragment classes are checked one by one, because restTop is called through each
        // concrete type rather than a shared one.
        if (mFragments.get(currentTabPosition) instanceof SupplierDetailHomeFragment) {
            ((SupplierDetailHomeFragment) mFragments.get(currentTabPosition)).restTop();
        } else if (mFragments.get(currentTabPosition) instanceof SupplierDetailProductListFragment) {
            ((SupplierDetailProductListFragment) mFragments.get(currentTabPosition)).restTop();
        } else if (mFragments.get(currentTabPosition) instanceof SupplierDetailProfileFragment) {
            ((SupplierDetailProfileFragment) mFragments.get(currentTabPosition)).restTop();
        } else if(mFragments.get(currentTabPosition) instanceof SupplierDetailTradeShowsListFragment){
            ((SupplierDetailTradeShowsListFragment) mFragments.get(currentTabPosition)).restTop();
        }else if(mFragments.get(currentTabPosition) instanceof SupplierDetailFeedListFragment){
            ((SupplierDetailFeedListFragment) mFragments.get(currentTabPosition)).restTop();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_supplier_main;
    }

    @Override
    public String getTCAgentPageName() {
        // The page name reported to the TCAgent analytics for this screen.
        return "SupplierProfilePage";
    }
}
