/*
 * Shows one trade show's screen: a header with a looping banner and a shortcut grid, followed by
 * an exhibitor list fed by TradeShowViewModel. setupView creates the view models and the list,
 * initData checks a switch status before asking for the show config, and onBindObserve reacts to
 * the resulting LiveData by filling the banner, the list and the loading or error states.
 * Registration, confirmation and e-badge checks run through TradeShowRegisterViewModel and
 * TradeShowConfirmationViewModel, and their results rebuild the header grid or open the next
 * screen. The isOnClick field carries a pending step from the toLogin callback to the
 * register-state observer, which finishes it. Scrolling drives the title background fade and the
 * animated back-to-top button.
 */
package com.prirerex.android.buyer.ui.main;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.example.ktbaselib.util.SPUtil;
import com.example.ktbaselib.view.NewFunctionTipsView;
import com.prirerex.android.baselib.adapter.BaseCommonAdapter;
import com.prirerex.android.baselib.adapter.ViewHolder;
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.ui.BaseApplication;
import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.baselib.util.AppUtil;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.baselib.util.NetworkUtil;
import com.prirerex.android.baselib.util.StatusBarUtil;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.baselib.util.UserManage;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivityTradeShowBinding;
import com.prirerex.android.buyer.databinding.ViewTradeShowHeaderBinding;
import com.prirerex.android.buyer.entity.GridMenuEntity;
import com.prirerex.android.buyer.entity.TradeShowListBannerEntity;
import com.prirerex.android.buyer.tcagent.TCAgentStrategy;
import com.prirerex.android.buyer.tcagent.event.TRecommendedForYouTSEvent;
import com.prirerex.android.buyer.tcagent.event.TRotBannerTSEvent;
import com.prirerex.android.buyer.tcagent.event.TShortCutsTSEvent;
import com.prirerex.android.buyer.ui.account.TradeShowConfirmationsDetailsActivity;
import com.prirerex.android.buyer.ui.common.CommonH5Activity;
import com.prirerex.android.buyer.ui.main.adapter.TopTradeShowBannerAdapter;
import com.prirerex.android.buyer.ui.main.adapter.TradeExhibitorsAdapter;
import com.prirerex.android.buyer.ui.main.binder.TradeShowItemDecoration;
import com.prirerex.android.buyer.ui.product.CommonDialogUtil;
import com.prirerex.android.buyer.ui.product.activity.ProductDetailActivity;
import com.prirerex.android.buyer.ui.supplier.activity.SupplierDetailActivity;
import com.prirerex.android.buyer.ui.supplier.fragment.BoothPhotosFragment;
import com.prirerex.android.buyer.util.RecyclerViewScrollImageUtil;
import com.prirerex.android.buyer.util.ViewUtil;
import com.prirerex.android.buyer.viewmodels.TradeShowConfirmationViewModel;
import com.prirerex.android.buyer.viewmodels.TradeShowViewModel;
import com.prirerex.android.kotlin.buyer.login.LoginContext;
import com.prirerex.android.kotlin.buyer.ui.scan.CaptureActivity;
import com.prirerex.android.kotlin.buyer.ui.tradeshow.EBadgeActivity;
import com.prirerex.android.kotlin.buyer.ui.tradeshow.TradeShowExhibitorListActivity;
import com.prirerex.android.kotlin.buyer.ui.tradeshow.TradeShowRegisterActivity;
import com.prirerex.android.kotlin.buyer.ui.tradeshow.TradeShowSearchActivity;
import com.prirerex.android.kotlin.buyer.viewmodel.SwitchStatusViewModel;
import com.prirerex.android.kotlin.buyer.viewmodel.TradeShowRegisterViewModel;
import com.prirerex.android.uilib.dialog.CommonDialogFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Binds ActivityTradeShowBinding through BaseMvvmActivity and acts as the click listener for the
 * back, scan, back-to-top and search buttons, which onClick dispatches by view id.
 */
public class TradeShowActivity extends BaseMvvmActivity<ActivityTradeShowBinding> implements View.OnClickListener {
    /**
     * Holds the current show, its banner data, its exhibitor list and the show list; most
     * observers and click handlers read the current show id from here rather than from
     * tradeShowId.
     */
    private TradeShowViewModel mViewModel;
    /**
     * Intent extra key read in setupView; start(Context) sets no extra, so tradeShowId becomes
     * null in that case, because getStringExtra returns null for a missing key.
     */
    public static final String KEY_INTENT_TRADE_SHOW_ID = "tradeShowId";
    private TradeExhibitorsAdapter mAdapter;
    /**
     * True while the back-to-top slide runs, so showBackTop and hintBackTop start no second
     * animation on top of a running one.
     */
    private boolean isAnimator = false;
    private LinearLayoutManager mLayoutManager;
    private ViewTradeShowHeaderBinding mHeaderBinding;
    private TradeShowRegisterViewModel mTradeShowRegisterViewModel;
    private TradeShowConfirmationViewModel mShowConfirmationViewModel;
    private SwitchStatusViewModel mSwitchStatusViewModel;
    /**
     * Content view of grid cell 2 (Get Quotes), captured in the grid adapter's convert; used to
     * refresh its new-feature tip and as the highlight target of the user guide, and null until
     * that cell is bound.
     */
    private View itemView;
    /**
     * Kept so onDestroy can clear the show picker's listeners and drop the reference.
     */
    private CommonDialogFragment mCommonDialogFragment;
    /**
     * Inflated once in setupRecycleView and added to the adapter as its header; setUpHeaderView
     * rebuilds the grid inside it but reuses this view.
     */
    private View headerView;

    public static final String ABOUT_THE_SHOW = "About the Show";
    public static final String THIS_FEATURE_WILL_BE_AVAILABLE_DURING_TRADE_SHOWS = "This feature will be available during trade shows.";
    public static final String REGISTER_LIST = "Why Us";

    /**
     * Read only in setupView and passed only by initData; pull-to-refresh calls the no-argument
     * getTradeShowConfig instead.
     */
    private String tradeShowId = "";//历史贸易展Id
    /**
     * Set by the toLogin callback when the user was not logged in at tap time, so the next
     * register-state result carries on to confirmation or registration; the observer clears it as
     * soon as it handles that result.
     */
    private boolean isOnClick = false;
    /**
     * Running sum of negated scroll deltas since the last back-to-top tap; its magnitude against
     * the list height decides whether the back-to-top button shows.
     */
    private int totalDy = 0;
    /**
     * Delayed close posted when the switch check fails; kept in a field so onDestroy can remove it
     * from the loading view's queue and then drop it.
     */
    private Runnable action = () -> finish();

    /**
     * Opens the screen with no show id, so setupView reads null for tradeShowId.
     */
    public static void start(Context mActivity) {
        Intent intent = new Intent();
        intent.setClass(mActivity, TradeShowActivity.class);
        mActivity.startActivity(intent);
    }
    /**
     * Opens the screen for a given show id, stored under KEY_INTENT_TRADE_SHOW_ID.
     */
    public static void start(Context mActivity, String tradeShowId) {
        Intent intent = new Intent();
        intent.putExtra(KEY_INTENT_TRADE_SHOW_ID, tradeShowId);
        intent.setClass(mActivity, TradeShowActivity.class);
        mActivity.startActivity(intent);
    }

    /**
     * 推送的时候调用，需要设置FLAG_ACTIVITY_NEW_TASK
     * @param mActivity
     */
    public static void pushStart(Context mActivity, String tradeShowId) {
        Intent intent = new Intent();
        intent.putExtra(KEY_INTENT_TRADE_SHOW_ID, tradeShowId);
        intent.setClass(mActivity, TradeShowActivity.class);
        // Starting an activity from a Context that is not an Activity, such as the application
        // context, needs FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mActivity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trade_show;
    }

    @Override
    public void setupView() {
        // Null when the screen was opened through start(Context) without an id.
        tradeShowId = getIntent().getStringExtra(KEY_INTENT_TRADE_SHOW_ID);

        // All four view models are scoped to this activity, so they keep their data across
        // configuration changes.
        mViewModel = ViewModelProviders.of(this).get(TradeShowViewModel.class);
        mTradeShowRegisterViewModel = ViewModelProviders.of(this).get(TradeShowRegisterViewModel.class);
        mShowConfirmationViewModel = ViewModelProviders.of(this).get(TradeShowConfirmationViewModel.class);
        mSwitchStatusViewModel = ViewModelProviders.of(this).get(SwitchStatusViewModel.class);
        // setImmersive pads the top bar before layout; setupRecycleView then creates mAdapter and
        // mLayoutManager, which the observers and listeners use.
        setImmersive();
        setupRecycleView();

        mDataBinding.showIvBack.setOnClickListener(this);
        mDataBinding.showIvSao.setOnClickListener(this);
        mDataBinding.ivTradeBackToTop.setOnClickListener(this);
        mDataBinding.showIvSearch.setOnClickListener(this);
    }

    @Override
    protected void onBindObserve() {
        super.onBindObserve();
        // Banner data sets the title, stores the show id through SPUtil when it is non-empty, and
        // passes LoginContext.isLogin a callback that requests the registration state for that
        // show; setBanner then refreshes the pager from the same LiveData value.
        mViewModel.getTradeShowBannerLiveData().observe(this, (TradeShowListBannerEntity entity) -> {
            mDataBinding.showTvSelect.setText(entity.getShowName());
            if(!TextUtils.isEmpty(entity.getShowId())) {
                SPUtil.setHistoryTradeShowId(entity.getShowId());
               LoginContext.INSTANCE.isLogin(this, false, () -> {
                    mTradeShowRegisterViewModel.checkTradeShowRegisterState(entity.getShowId());
                    return null;
                });
            }
            setBanner();
        });
        // Each delivery replaces the data and removes the old footer; the end-of-list footer is
        // added back only for a non-empty list, so a null or empty list shows none.
        mViewModel.getTradeShowExhibitorListLiveData().observe(this, list -> {
            mAdapter.setNewData(list);
            mAdapter.removeAllFooterView();
            if (list != null && list.size() > 0) {
                View view = View.inflate(this, R.layout.view_trade_show_end, null);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                mAdapter.addFooterView(view);
            }
        });
        // Any status other than DEFAULT ends the loading indicator and both refresh and load-more
        // animations; SUCCESS then reveals the content, and ERROR switches the loading view to its
        // error page.
        mViewModel.mDataStatus.observe(this, status -> {
            if(status != BaseViewModel.DataStatus.DEFAULT) {
                mLoadingState.setValue(false);
                mDataBinding.tradeSrlList.finishRefresh(0);
                mDataBinding.tradeSrlList.finishLoadMore(0);
            }
            if(status == BaseViewModel.DataStatus.SUCCESS) {
                showContent();
                onLoadSuccess();
            }
            if(status == BaseViewModel.DataStatus.ERROR) {
                showError();
            }
        });
        // Handled like mDataStatus for SUCCESS, but REFRESHNODATA or ERROR clears the list data
        // and footer instead of showing the error page.
        mViewModel.exhibitorStatus.observe(this, status -> {
            if(status != BaseViewModel.DataStatus.DEFAULT) {
                mLoadingState.setValue(false);
                mDataBinding.tradeSrlList.finishRefresh(0);
                mDataBinding.tradeSrlList.finishLoadMore(0);
            }
            if(status == BaseViewModel.DataStatus.SUCCESS){
                showContent();
                onLoadSuccess();
            }
            if(status == BaseViewModel.DataStatus.REFRESHNODATA || status == BaseViewModel.DataStatus.ERROR){
                mAdapter.setNewData(null);
                mAdapter.removeAllFooterView();
            }
        });
        // Rebuilds the grid with the confirmation or register entry and, for a registered user,
        // asks whether an e-badge exists. With a pending tap (isOnClick), a registered user goes
        // straight to the confirmation info and an unregistered one goes to toNextStep.
        mTradeShowRegisterViewModel.getMCheckTradeShowRegisterState().observe(this, isShow -> {
            mLoadingState.setValue(false);
            setUpHeaderView(isShow, false);
            if(isShow) {
                mViewModel.checkShowEbadge();
            }
            if(isOnClick){
                isOnClick = false;
                if(!isShow){
                    toNextStep();
                }else {
                    getTradeShowConfirmationInfo();
                }
            }
        });
        // Opens the confirmation details only when an entity arrives; a null result only ends
        // loading.
        mShowConfirmationViewModel.checkIsRegisterTradeShowLiveData().observe(this, registerDetailsEntity -> {
            mLoadingState.setValue(false);
            if(registerDetailsEntity != null){
                TradeShowConfirmationsDetailsActivity.onStart(this, registerDetailsEntity);
            }
        });
        // A true result opens the registration form for the current show when the user is logged
        // in, and otherwise goes through toLogin.
        mTradeShowRegisterViewModel.getMCheckHasTradeShowRegister().observe(this, isSuccess -> {
            mLoadingState.setValue(false);
            if(isSuccess){
                if(UserManage.isLogin()) {//登录
                    TradeShowRegisterActivity.start(this, mViewModel.getCurrentTradeShowId(),
                            false, false);
                }else{
                    toLogin();
                }
            }
        });
        // Only SUCCESS is acted on here; it makes the top bar controls and the list visible.
        mViewModel.getTradeShowConfigDataStatusLiveData().observe(this, status -> {
            if(status == BaseViewModel.DataStatus.SUCCESS) {
                onLoadSuccess();
            }
        });
        // A non-empty product id ends loading and opens that product's detail screen.
        mViewModel.getIsHasProductDetailLiveData().observe(this, productId -> {
            if(!TextUtils.isEmpty(productId)) {
                mLoadingState.setValue(false);
                ProductDetailActivity.start(this, productId);
            }
        });
        // A non-empty supplier id ends loading and opens that supplier's detail screen.
        mViewModel.getIsHasSupplierDetailLiveData().observe(this, supplierId -> {
            if(!TextUtils.isEmpty(supplierId)) {
                mLoadingState.setValue(false);
                SupplierDetailActivity.onStart(this, supplierId);
            }
        });
        // Only a true result rebuilds the grid, replacing the fifth entry with the e-badge; false
        // leaves the register or confirmation entry in place.
        mViewModel.getEbadgeStatusLiveData().observe(this, isHasEbadge -> {
            if(isHasEbadge) {
                setUpHeaderView(true, true);
            }
        });
        // The payload is either the current show id, which re-checks registration for it, or
        // another show's id string, which switches to that show by its position in the show list.
        LiveEventBus.get("bus_trade_show_register_success").observe(this, idOrPosition -> {
            if(Objects.equals(mViewModel.getCurrentTradeShowId(), idOrPosition)) {
                mTradeShowRegisterViewModel.checkTradeShowRegisterState(mViewModel.getCurrentTradeShowId());
            }else if (idOrPosition instanceof String){
                mViewModel.onSwitchTradeShow(mViewModel.getTradeShowEntityPosition((String) idOrPosition));
            }
        });
    }

    /**
     * Sets the refresh layout's header height to the top bar's measured height, then makes the
     * title, scan, search, selector and list visible.
     */
    private void onLoadSuccess(){
        mDataBinding.tradeSrlList.setHeaderHeight(mDataBinding.tradeClTop.getHeight());
        mDataBinding.showTvSelect.setVisibility(View.VISIBLE);
        mDataBinding.showIvSao.setVisibility(View.VISIBLE);
        mDataBinding.tradeSrlList.setVisibility(View.VISIBLE);
        mDataBinding.showIvSearch.setVisibility(View.VISIBLE);
        mDataBinding.showTvSelectLayout.setVisibility(View.VISIBLE);
    }

    private void setupRecycleView() {
        // Load-more is off, so the list is refreshed only by pull-to-refresh.
        mDataBinding.tradeSrlList.setEnableLoadMore(false);
        mDataBinding.tradeRvList.setHasFixedSize(true);
        mDataBinding.tradeRvList.setItemViewCacheSize(20);
        mLayoutManager = new LinearLayoutManager(this);
        mDataBinding.tradeRvList.setLayoutManager(mLayoutManager);
        // Items are separated by an 8 dp TradeShowItemDecoration, and change animations are turned
        // off right after so item updates do not cross-fade.
        int heightDriver = DisplayUtil.dpToPx(8);
        mDataBinding.tradeRvList.addItemDecoration(new TradeShowItemDecoration(heightDriver));
       ((SimpleItemAnimator)mDataBinding.tradeRvList.getItemAnimator()).setSupportsChangeAnimations(false);

        // Inflated without a parent so it can become the adapter header; the binding is kept for
        // later grid and banner updates.
        headerView = LayoutInflater.from(this).inflate(R.layout.view_trade_show_header, null, false);
        mHeaderBinding = DataBindingUtil.bind(headerView);
        // First build shows the register entry and no e-badge until the register-state result
        // arrives.
        setUpHeaderView(false, false);
        mAdapter = new TradeExhibitorsAdapter();
        mAdapter.addHeaderView(headerView);
        mDataBinding.tradeRvList.setAdapter(mAdapter);
        RecyclerViewScrollImageUtil.onPauseRequestsImg(mDataBinding.tradeRvList, this);
        mDataBinding.tradeRvList.setAdapter(mAdapter);
        mDataBinding.tradeRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // While the header (position 0) is the first visible item, the distance it has
                // scrolled off (-getTop) sets the title background: hidden for the first third of
                // the banner height, then fading in linearly. Example: banner 600 px gives
                // lineHeight 200; top at -300 gives alpha (300 - 200) / 200 = 0.5, and 1.0 at
                // -400.
                if (mLayoutManager != null) {
                    int position = mLayoutManager.findFirstVisibleItemPosition();
                    if (position == 0) {
                        View view = mLayoutManager.findViewByPosition(position);
                        int topBannerHeight = view.findViewById(R.id.tradeVpTopBanner).getHeight();
                        int modifyTotalRoll = -view.getTop();
                        int lineHeight = topBannerHeight / 3;
                        if (modifyTotalRoll < lineHeight) {
                            mDataBinding.tradeTitleBg.setVisibility(View.GONE);
                        } else {
                            mDataBinding.tradeTitleBg.setVisibility(View.VISIBLE);
                            float alpha = (modifyTotalRoll - lineHeight) / (float) lineHeight;
                            mDataBinding.tradeTitleBg.setAlpha(alpha);
                        }
                    } else {
                        // Once the header has scrolled away, the background is shown at the alpha
                        // it last received.
                        mDataBinding.tradeTitleBg.setVisibility(View.VISIBLE);
                    }
                    //显示GoTop按钮
                    totalDy -= dy;
                    // Scrolling down (dy > 0) drives totalDy negative; once its size passes one
                    // list height, for example 1600 px scrolled in a 1500 px list, the button
                    // shows, and scrolling back inside that range hides it.
                    if (Math.abs(totalDy) > mDataBinding.tradeRvList.getHeight()) {
                        showBackTop();
                    } else {
                        hintBackTop();
                    }
                }
            }
        });
    }
    /**
     * Go Top按钮，滑动超过列表高度后显示
     */
    private void showBackTop() {
        if (!isAnimator) {
            // Starts the show animation only from GONE or INVISIBLE and only while none is
            // running, so repeated scroll callbacks do not restart it.
            if (mDataBinding.ivTradeBackToTop.getVisibility() == View.GONE
                    || mDataBinding.ivTradeBackToTop.getVisibility() == View.INVISIBLE) {
                onChangeBackTopIcon(true);
            }
        }
    }

    /**
     * 隐藏Go Top
     */
    private void hintBackTop() {
        if (!isAnimator) {
            // Starts the hide animation only while the button is VISIBLE and no animation is
            // running.
            if (mDataBinding.ivTradeBackToTop.getVisibility() == View.VISIBLE) {
                onChangeBackTopIcon(false);
            }
        }
    }

    /**
     * 动画实现Go Top按钮改变
     *
     * @param isShow 是否显示Go Top按钮，否则隐藏
     */
    private void onChangeBackTopIcon(final boolean isShow) {
        // Set before start as well as in onAnimationStart, so a scroll callback arriving in
        // between cannot start a second animation.
        isAnimator = true;
        // Slide distance is the button height plus its bottom padding: showing moves translationY
        // from that distance to 0, hiding from 0 to that distance. Example: 48 px tall with 12 px
        // padding slides 60 px in 500 ms.
        float paddingBottom = mDataBinding.ivTradeBackToTop.getHeight()
                + mDataBinding.ivTradeBackToTop.getPaddingBottom();
        if (isShow) {
            // Made visible before sliding in; on hide, GONE is set only when the slide ends or is
            // cancelled, so the button stays drawn while it moves out.
            mDataBinding.ivTradeBackToTop.setVisibility(View.VISIBLE);
        }
        ValueAnimator value = ValueAnimator.ofFloat(isShow ? paddingBottom : 0.0f, isShow ? 0.0f : paddingBottom);
        value.setDuration(500);
        value.addUpdateListener(animation -> {
            float percent = (float) animation.getAnimatedValue();
            mDataBinding.ivTradeBackToTop.setTranslationY(percent);
        });
        value.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimator = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimator = false;
                if (!isShow) {
                    mDataBinding.ivTradeBackToTop.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Cancel clears the flag too, so a cancelled run does not block later show or hide
                // animations.
                isAnimator = false;
                if (!isShow) {
                    mDataBinding.ivTradeBackToTop.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        value.start();
    }

    /**
     * Rebuilds the five-entry grid and its click listener on every registration or e-badge change;
     * the listener captures this call's isShow and isShowEbadge, so taps follow the latest
     * rebuild. Each call also re-runs initBanner and schedules the user guide 500 ms later.
     */
    private void setUpHeaderView(boolean isShow, boolean isShowEbadge) {
        List<GridMenuEntity> list = new ArrayList<>();
        list.add(new GridMenuEntity(R.mipmap.icon_shortlisted_exihibit, BaseApplication.getInstance().getString(R.string.followed_exhibitors)));
        list.add(new GridMenuEntity(R.mipmap.icon_about_the_show, BaseApplication.getInstance().getString(R.string.trade_about)));
        list.add(new GridMenuEntity(R.mipmap.icon_get_quotes, BaseApplication.getInstance().getString(R.string.trade_get_quotes)));
        list.add(new GridMenuEntity(R.mipmap.icon_show_floorplan, BaseApplication.getInstance().getString(R.string.trade_floorplan)));
        // The fifth entry is the e-badge when one exists, otherwise confirmation for a registered
        // user (isShow) or register for everyone else.
        if(isShowEbadge) {
            list.add(new GridMenuEntity(R.mipmap.icon_e_bage, BaseApplication.getInstance().getString(R.string.trade_ebadge)));
        }else {
            list.add(new GridMenuEntity(isShow ? R.mipmap.icon_confirmation : R.mipmap.icon_trade_show_register
                    , BaseApplication.getInstance().getString(isShow ? R.string.trade_tradeShow_confirmation : R.string.trade_tradeShow_register)));
        }
        BaseCommonAdapter adapter = new BaseCommonAdapter<GridMenuEntity>(headerView.getContext(), list
                , R.layout.item_trade_show_menu) {
            @Override
            public void convert(ViewHolder holder, GridMenuEntity o, int position) {
                //新功能提示
                if(position == 2){
                    // Cell 2 shows its new-feature tip while the SPUtil flag is set, and is
                    // remembered as itemView for the tip refresh and the user guide.
                    NewFunctionTipsView imgNewFunctionTipsView = holder.getView(R.id.imgNewFunctionTipsView);
                    imgNewFunctionTipsView.isVisibility(SPUtil.isHasTradeShowRFQOnClickNews());
                    itemView = holder.getContentView();
                }
                holder.setText(R.id.homeTvMenu, o.menuDesc);
                holder.setImageResource(R.id.homeIvMenu, o.resId);
            }
        };
        mHeaderBinding.tradeGvMenu.setAdapter(adapter);
        mHeaderBinding.tradeGvMenu.setOnItemClickListener((adapterView, v, position, l) -> {
            switch (position) {
                case 0://Followed Exhibitors
                    TCAgentStrategy.newInstance().onTCAgentEvent(new TShortCutsTSEvent(0));
                    LoginContext.INSTANCE.toTradeFollowSupplier(this);
                    break;
                case 1://About the Show
                    TCAgentStrategy.newInstance().onTCAgentEvent(new TShortCutsTSEvent(1));
                    // Reads the banner LiveData's current value; an empty About URL leaves the tap
                    // with only the reported event.
                    String aboutUrl = mViewModel.getTradeShowBannerLiveData().getValue().getAboutShow();
                    if(!TextUtils.isEmpty(aboutUrl)) {
                        CommonH5Activity.start(this, aboutUrl, ABOUT_THE_SHOW);
                    }
                    break;
                case 2://Get Quotes
                    // Clearing the flag first means the tip refresh just below hides the tip on
                    // the remembered cell.
                    SPUtil.setHasTradeShowRFQOnClickNews(false);
                    if(itemView != null) {
                        NewFunctionTipsView imgNewFunctionTipsView = itemView.findViewById(R.id.imgNewFunctionTipsView);
                        imgNewFunctionTipsView.isVisibility(SPUtil.isHasTradeShowRFQOnClickNews());
                    }
                    TCAgentStrategy.newInstance().onTCAgentEvent(new TShortCutsTSEvent(2));
                    // Registered for a show that is not expired: the switch check decides whether
                    // the quote request carries the current show name and id or opens without show
                    // context. Any other case opens it without show context.
                    if(isShow && !mTradeShowRegisterViewModel.getMCheckTradeShowIsExpiredState()){
                        mLoadingState.setValue(true);
                        mSwitchStatusViewModel.checkTradeShowSwitchStatus(true
                                , isStatus -> {
                                    mLoadingState.setValue(false);
                                    if(isStatus){
                                        LoginContext.INSTANCE.toSendRFQ(this, mViewModel.getCurrentTradeShowName(),
                                                mViewModel.getCurrentTradeShowId());
                                    }else {
                                        LoginContext.INSTANCE.toSendRFQ(this);
                                    }
                                    return null;
                                });
                    }else{
                        LoginContext.INSTANCE.toSendRFQ(this);
                    }
                    break;
                case 3://Show Floorplan
                    TCAgentStrategy.newInstance().onTCAgentEvent(new TShortCutsTSEvent(3));
                    // An empty floor plan URL shows a toast that the feature comes with trade
                    // shows instead of opening a page.
                    String floorPlan = mViewModel.getTradeShowBannerLiveData().getValue().getFloorPlan();
                    if(!TextUtils.isEmpty(floorPlan)) {
                        CommonH5Activity.start(this, floorPlan, true);
                    }else{
                        ToastUtil.show(THIS_FEATURE_WILL_BE_AVAILABLE_DURING_TRADE_SHOWS);
                    }
                    break;
                // With an e-badge this cell opens it. Otherwise a user who is not logged in
                // triggers checkIsHasRegisterTs, whose observer continues the flow, and a
                // logged-in user goes through toLogin.
                case 4:
                    if(isShowEbadge){
                        EBadgeActivity.start(this);
                    }else {
                        TCAgentStrategy.newInstance().onTCAgentEvent(new TShortCutsTSEvent(4));
                        if (!UserManage.isLogin()) {
                            mLoadingState.setValue(true);
                            mTradeShowRegisterViewModel.checkIsHasRegisterTs();
                        }else {
                            toLogin();
                        }
                    }
                    break;
            }
        });
        // Opens the full exhibitor list for the current show, passing its pavilion list.
        mHeaderBinding.tvToExhibitorList.setOnClickListener(v -> {
            TCAgentStrategy.newInstance().onTCAgentEvent(new TRecommendedForYouTSEvent());
            TradeShowExhibitorListActivity.start(this, mViewModel.getCurrentTradeShowId(),
                    (ArrayList) mViewModel.getPavilionList());
        });
        // Delayed so the grid can bind cell 2 and set itemView first; without itemView the guide
        // is skipped.
        mHeaderBinding.tradeGvMenu.postDelayed(this::showUserGuideView, 500);
        initBanner();
    }

    /**
     * Configures the looping auto-play banner pager (5000 ms between pages, 200 ms scroll) and
     * fills it from the banner LiveData's current value.
     */
    private void initBanner() {
        mHeaderBinding.tradeVpTopBanner.setInterval(5000);
        mHeaderBinding.tradeVpTopBanner.setCanLoop(true);
        mHeaderBinding.tradeVpTopBanner.setAutoPlay(true);
        mHeaderBinding.tradeVpTopBanner.setIndicatorStyle(4);
        mHeaderBinding.tradeVpTopBanner.setIndicatorSlideMode(4);
        mHeaderBinding.tradeVpTopBanner.setScrollDuration(200);
        mHeaderBinding.tradeVpTopBanner.setAdapter(new TopTradeShowBannerAdapter());
        mHeaderBinding.tradeVpTopBanner.setOnPageClickListener((clickedView, position) -> {
            TCAgentStrategy.newInstance().onTCAgentEvent(new TRotBannerTSEvent(position));
            // Looks up the clicked page's URL by position in the current banner list; an empty URL
            // opens nothing.
            String jumpUrl = mViewModel.getTradeShowBannerLiveData().getValue().getBanner().get(position).getUrl();
            if (!TextUtils.isEmpty(jumpUrl)) {
                CommonH5Activity.start(this, jumpUrl);
            }
        });
        ViewUtil.setBannerIndicator(mHeaderBinding.tradeVpTopBanner);
        mHeaderBinding.tradeVpTopBanner.create(mViewModel.getTradeShowBannerLiveData().getValue().getBanner());
    }

    /**
     * The local isOnClick is the login state at call time and differs from the field. Already
     * logged in, the callback continues with toNextStep; a user who logs in during the flow sets
     * the field and re-checks registration, so the register-state observer finishes the step.
     */
    private void toLogin() {
        boolean isOnClick = UserManage.isLogin();
        LoginContext.INSTANCE.toTradeShowRegister(this, mViewModel.getCurrentTradeShowId(), () -> {
            if(isOnClick){//登录
                toNextStep();
            }else{
                this.isOnClick = true;
                mTradeShowRegisterViewModel.checkTradeShowRegisterState(mViewModel.getCurrentTradeShowId());
            }
            return null;
        });
    }

    /**
     * The result arrives in the checkIsRegisterTradeShowLiveData observer, which ends the loading
     * indicator.
     */
    private void getTradeShowConfirmationInfo(){
        mLoadingState.setValue(true);
        mShowConfirmationViewModel.getTradeShowConfirmationInfo(mViewModel.getCurrentTradeShowId());
    }

    /**
     * A latest register state of true goes to the confirmation details; null or false asks whether
     * a registration exists, and that observer opens the form or login.
     */
    private void toNextStep(){
        if(mTradeShowRegisterViewModel.getMCheckTradeShowRegisterState() != null
                && mTradeShowRegisterViewModel.getMCheckTradeShowRegisterState().getValue() != null
                && mTradeShowRegisterViewModel.getMCheckTradeShowRegisterState().getValue()){
            getTradeShowConfirmationInfo();
        }else{
            mLoadingState.setValue(true);
            mTradeShowRegisterViewModel.checkIsHasRegisterTs();
        }

    }

    /**
     * The indicator shows only for two or more banners, so a null or single-item list hides it;
     * refreshData then swaps in the new list on the pager built by initBanner.
     */
    private void setBanner() {
        mHeaderBinding.tradeVpTopBanner.setIndicatorVisibility(mViewModel.getTradeShowBannerLiveData().getValue().getBanner() != null
                && mViewModel.getTradeShowBannerLiveData().getValue().getBanner().size() > 1 ? View.VISIBLE : View.GONE);
        mHeaderBinding.tradeVpTopBanner.refreshData(mViewModel.getTradeShowBannerLiveData().getValue().getBanner());
    }

    /**
     * 设置沉浸式
     */
    private void setImmersive() {
        // Draws under a transparent status bar and adds the status bar height to the top bar's
        // existing top padding, so its controls sit below the status bar.
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setTransparentForWindow(this);
        mDataBinding.tradeClTop.setPadding(
                mDataBinding.tradeClTop.getPaddingLeft(),
                DisplayUtil.getStatusBarHeight(this) + mDataBinding.tradeClTop.getPaddingTop(),
                mDataBinding.tradeClTop.getPaddingRight(),
                mDataBinding.tradeClTop.getPaddingBottom()
        );
    }

    @Override
    public void initData() {
        if(NetworkUtil.isNetworkAvailable(this)) {
            mLoadingState.setValue(true);
            mSwitchStatusViewModel.checkTradeShowSwitchStatus(true,
                    isOk -> {
                        if(isOk){
                            mViewModel.getTradeShowConfig(tradeShowId);
                        }else {
                            mLoadingState.setValue(false);
                            mDataBinding.tradeShowXLoadingView.postDelayed(action, 2000);
                        }
                        return null;
                    });
        }else{
            StatusBarUtil.setDarkMode(this);
            mDataBinding.showIvBack.setImageResource(R.mipmap.icon_back);
            mDataBinding.tradeShowXLoadingView.setOnRetryClickListener(v -> {
                showContent();
                mDataBinding.tradeShowXLoadingView.postDelayed(this::initData, 50);
            });
            mDataBinding.tradeShowXLoadingView.showNoNetwork();
        }
    }

    /**
     * Error page uses the dark status bar and back icon; reload restores the content state and
     * re-runs initData 50 ms later, repeating the switch check.
     */
    private void showError() {
        StatusBarUtil.setDarkMode(this);
        mDataBinding.showIvBack.setImageResource(R.mipmap.icon_back);
        mDataBinding.tradeShowXLoadingView.setOnReloadClickListener(view -> {
            showContent();
            mDataBinding.tradeShowXLoadingView.postDelayed(this::initData, 50);
        });
        mDataBinding.tradeShowXLoadingView.showError();
    }

    /**
     * Restores the content view and switches back to the non-dark status bar with a white back
     * icon used over the banner.
     */
    private void showContent() {
        mDataBinding.tradeShowXLoadingView.showContent();
        StatusBarUtil.setDarkMode(this, false);
        mDataBinding.showIvBack.setImageResource(R.mipmap.ic_back_white);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.showIvBack:
                finish();
                break;
            case R.id.showIvSao:
                // isPeriodRequest(1000) throttles repeated taps; with camera permission granted
                // the scanner opens, and a denial opens this app's system settings page and shows
                // a toast.
                if (!AppUtil.isPeriodRequest(1000)) {
                    SoulPermission.getInstance().checkAndRequestPermissions(
                            Permissions.build(Manifest.permission.CAMERA),
                            new CheckRequestPermissionsListener() {
                                @Override
                                public void onAllPermissionOk(Permission[] allPermissions) {
                                    CaptureActivity.start(TradeShowActivity.this, true);
                                }

                                @Override
                                public void onPermissionDenied(Permission[] refusedPermissions) {
                                    // The package: URI selects this app's details page in system
                                    // settings.
                                    Uri packageURI = Uri.parse("package:" + getPackageName());
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    ToastUtil.show("Cannot scan without permission");
                                }
                            });
                }
                break;
            case R.id.ivTradeBackToTop:
                // Resets the scroll sum so counting starts again from the top, jumps to the first
                // item without smooth scrolling, then slides the button out.
                totalDy = 0;
                mDataBinding.tradeRvList.scrollToPosition(0);
                onChangeBackTopIcon(false);
                break;
            case R.id.showIvSearch:
                TradeShowSearchActivity.start(this, mViewModel.getCurrentTradeShowId(),
                        mViewModel.getCurrentTradeShowName());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onBindListener() {
        mDataBinding.tradeSrlList.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh calls the no-argument getTradeShowConfig, so tradeShowId from the
            // intent is not passed again.
            mViewModel.getTradeShowConfig();
        });
        mDataBinding.showTvSelect.setOnClickListener(v -> {
            // Fast double taps are ignored so only one show picker opens.
            if(AppUtil.isFastDoubleClick()){
                return;
            }
            // Picker opens at half the screen height with the current title preselected; choosing
            // a show scrolls the list to the top, shows loading and switches the view model's show
            // by list position.
            mCommonDialogFragment = CommonDialogUtil.onShowSelectTypeDialog(getSupportFragmentManager(), this,
                    mViewModel.getTradeShowListDialogData(), mDataBinding.showTvSelect.getText().toString(),
                    DisplayUtil.getScreenHeight() / 2,
                    position -> {
                        if(mLayoutManager != null) {
                            mLayoutManager.scrollToPosition(0);
                        }
                        mLoadingState.setValue(true);
                        mViewModel.onSwitchTradeShow(position);
                    });
        });
        mDataBinding.showIvMore.setOnClickListener(v -> {
            List<String> list = new ArrayList<>();
            list.add(ABOUT_THE_SHOW);
            list.add("Plan Your Travel");
            list.add("Follow Us");
            list.add("About the Venue");
            CommonDialogUtil.onSelectedListDialog(getSupportFragmentManager(), this, list, "", content -> {

            });
        });

        // Booth photos open as a fragment over the content view from index 0; the back-stack entry
        // lets Back close it, and commitAllowingStateLoss does not throw if the tap lands after
        // state was saved.
        mAdapter.setOnTradeShowBoothClickListener(photos -> getSupportFragmentManager()
                .beginTransaction()
                .add(android.R.id.content, BoothPhotosFragment.newInstance(photos, 0))
                .addToBackStack("productPhotoFragment")
                .commitAllowingStateLoss());
        mAdapter.setItemChildViewClickListener(new TradeExhibitorsAdapter.ItemChildViewClickListener() {
            @Override
            public void onClickProduct(String productId) {
                // Product and supplier taps first ask the view model to check the id; the
                // observers above open the detail only for a non-empty result.
                mLoadingState.setValue(true);
                mViewModel.checkIsHasProductDetail(productId);
            }

            @Override
            public void onClickSupplier(String key) {
                mLoadingState.setValue(true);
                mViewModel.checkIsHasSupplierDetail(key);
            }

            @Override
            public void onClickTagFlow(String key) {
                // Tag taps open the given key as a page in CommonH5Activity.
                CommonH5Activity.start(TradeShowActivity.this, key, true);
            }
        });
    }

    /**
     * Shows the guide pointing at the Get Quotes cell; the SPUtil flag is cleared before showing
     * so the guide appears once, and nothing happens while itemView is unbound.
     */
    private void showUserGuideView() {
        if(itemView != null) {
            if (SPUtil.isHasTradeShowRFQNews()) {
                SPUtil.setHasTradeShowRFQNews(false);
                mDataBinding.tradeShowUserGuideView.setVisibility(View.VISIBLE);
                mDataBinding.tradeShowUserGuideView.setArrowDownRight(R.mipmap.icon_jiantou);
                mDataBinding.tradeShowUserGuideView.setArrowDownRightMoveY(DisplayUtil.dpToPx(24f));
                mDataBinding.tradeShowUserGuideView.setTipViewMoveY(itemView, DisplayUtil.dpToPx(16f));
                mDataBinding.tradeShowUserGuideView.setHighLightView(itemView, DisplayUtil.dpToPx(4f), DisplayUtil.dpToPx(4f));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the pending close so finish cannot run after destruction, then drops the dialog
        // listeners and the banner click listener and adapter before unbinding the header.
        if (action != null) {
            mDataBinding.tradeShowXLoadingView.removeCallbacks(action);
            action = null;
        }
        if (mCommonDialogFragment != null) {
            mCommonDialogFragment.setOnViewDismissListener(null);
            mCommonDialogFragment.setOnViewCreatedListener(null);
            mCommonDialogFragment = null;
        }
        mHeaderBinding.tradeVpTopBanner.setOnPageClickListener(null);
        mHeaderBinding.tradeVpTopBanner.setAdapter(null);
        if(mHeaderBinding != null){
            mHeaderBinding.unbind();
            mHeaderBinding = null;
        }

        super.onDestroy();
    }

    @Override
    public String getTCAgentPageName() {
        // Fixed page name returned to the base activity for this screen.
        return "TradeShowPage";
    }
}
