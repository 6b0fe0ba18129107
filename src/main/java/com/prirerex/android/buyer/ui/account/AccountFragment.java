/*
 * Shows the buyer account screen, which switches between a logged-in and a logged-out layout and
 * fills in the title, counts, a cached banner and a fixed list of feature rows. setupView takes
 * view models from the host activity, so their state is shared with anything else in that
 * activity, and wires the clicks and the feature list. initData then registers the LiveData
 * observers and event-bus listeners. showLogin is the central refresh, run on resume, on un-hide,
 * on login and logout events and after a profile load. When logged in it starts requests whose
 * results come back through those observers, and two flags limit some of those requests to once
 * per login session.
 */
package com.prirerex.android.buyer.ui.account;

import android.graphics.Outline;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.example.ktbaselib.util.SPUtil;
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.entity.AppSettingUtil;
import com.prirerex.android.baselib.entity.UserEntity;
import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.ui.BaseMvvmFragment;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.baselib.util.StatusBarUtil;
import com.prirerex.android.baselib.util.UserManage;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.FragmentAccountBinding;
import com.prirerex.android.buyer.response.BannerResp;
import com.prirerex.android.buyer.response.LoginResp;
import com.prirerex.android.kotlin.buyer.ui.user.login.LoginActivity;
import com.prirerex.android.buyer.ui.main.SourcingPreferenceActivity;
import com.prirerex.android.buyer.util.MyDividerItemDecoration;
import com.prirerex.android.buyer.viewmodels.AccountViewModel;
import com.prirerex.android.buyer.viewmodels.ManViewModel;
import com.prirerex.android.buyer.viewmodels.TradeShowConfirmationViewModel;
import com.prirerex.android.kotlin.buyer.login.LoginContext;
import com.prirerex.android.kotlin.buyer.model.AccountFeaturesEntity;
import com.prirerex.android.kotlin.buyer.proxy.BannerClickProxy;
import com.prirerex.android.kotlin.buyer.tcagent.event.AccountTCAgent;
import com.prirerex.android.kotlin.buyer.tcagent.event.KTCAgentUtil;
import com.prirerex.android.kotlin.buyer.tcagent.event.OrderTCAgent;
import com.prirerex.android.kotlin.buyer.ui.adapter.AccountFeaturesListAdapter;
import com.prirerex.android.kotlin.buyer.ui.chatbot.ChatBotActivity;
import com.prirerex.android.kotlin.buyer.ui.coupon.CouponDialog;
import com.prirerex.android.kotlin.buyer.viewmodel.CouponViewModel;
import com.prirerex.android.kotlin.buyer.viewmodel.ShoppingCardViewModel;
import com.prirerex.android.kotlin.buyer.viewmodel.SwitchStatusViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * = 我的界面
 */
public class AccountFragment extends BaseMvvmFragment<FragmentAccountBinding> implements View.OnClickListener {

    /**
     * Each view model is assigned in setupView from the activity's provider, so all of them must
     * be set before initData registers observers on them.
     */
    private AccountViewModel mAccountViewModel;
    private CouponViewModel mCouponViewModel;
    private ManViewModel mManViewModel;
    private SwitchStatusViewModel mSwitchStatusViewModel;
    private ShoppingCardViewModel mShoppingCardViewModel;
    private TradeShowConfirmationViewModel mConfirmationViewModel;
    private AccountFeaturesListAdapter mAccountFeaturesListAdapter;

    /**
     * Attaches an empty arguments bundle; none of the shown code reads arguments.
     */
    public static AccountFragment newInstance() {
        Bundle bundle = new Bundle();
        AccountFragment chatFragment = new AccountFragment();
        chatFragment.setArguments(bundle);
        return chatFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account;
    }


    @Override
    public void setupView() {
        // Scoping every view model to getActivity() keeps one instance per activity, so these
        // objects outlive this fragment's view and can be reached by sibling screens.
        mCouponViewModel = ViewModelProviders.of(getActivity()).get(CouponViewModel.class);
        mAccountViewModel = ViewModelProviders.of(getActivity()).get(AccountViewModel.class);
        mManViewModel = ViewModelProviders.of(getActivity()).get(ManViewModel.class);
        mSwitchStatusViewModel = ViewModelProviders.of(getActivity()).get(SwitchStatusViewModel.class);
        mShoppingCardViewModel = ViewModelProviders.of(getActivity()).get(ShoppingCardViewModel.class);
        mConfirmationViewModel = ViewModelProviders.of(getActivity()).get(TradeShowConfirmationViewModel.class);
        mDataBinding.accountIvSetting.setOnClickListener(this);
        mDataBinding.accountLlFavorite.setOnClickListener(this);
        mDataBinding.accountLlFollowing.setOnClickListener(this);
        mDataBinding.accountLlShoppingCard.setOnClickListener(this);
        mDataBinding.accountIvSetting2.setOnClickListener(this);


        // Sets the initial layout from the current login state; showLogin re-applies the same
        // choice on every resume and un-hide.
        mDataBinding.loginAccountView.setVisibility(UserManage.isLogin() ? View.VISIBLE : View.GONE);
        mDataBinding.notLoginAccountView.setVisibility(UserManage.isLogin() ? View.GONE : View.VISIBLE);
        // The cast selects the NestedScrollView listener type. The compact title fuTitle shows
        // once scrollY reaches 66 dp converted to pixels, and it hides again when the user scrolls
        // back above that point.
        mDataBinding.contentSlv.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY >= DisplayUtil.dpToPx(66.0F)) {
                mDataBinding.fuTitle.setVisibility(View.VISIBLE);
            } else {
                mDataBinding.fuTitle.setVisibility(View.GONE);
            }
        });
        intiFeaturesList();
    }


    @Override
    public void initData() {
        // Sets an early title of first name, space, last name. showLogin later replaces it with
        // the user name, or with an empty string when logged out. StringBuffer.append writes the
        // text "null" for a null part, so "Ann" and null would give "Ann null".
        UserEntity bean = UserManage.getUserEntity();
        StringBuffer stringBuffer = new StringBuffer().append(bean.getUserFirstName()).append(" ").append(bean.getUserLastName());

        mDataBinding.fcTvTitle.setText(stringBuffer.toString());
        // A sticky observer also receives a login event posted before it registered. Each login
        // reloads the profile and then refreshes the screen.
        LiveEventBus.get("BUS_LOGIN", LoginResp.class).observeSticky(this, o -> {
            mManViewModel.loginUserProfiler();
            showLogin();
        });
        // A logout refresh runs 500 ms later through the loginAccountView handler, rather than
        // inside the event callback.
        LiveEventBus.get("BUS_LOGOUT").observeSticky(this, o -> mDataBinding.loginAccountView.postDelayed(() -> showLogin(), 500L));

        // Rounds the banner outline to an 8 dp corner radius. The clip on the next line is what
        // actually trims the image to that shape.
        mDataBinding.accountIvBanner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DisplayUtil.dpToPx(8.0F));
            }
        });
        mDataBinding.accountIvBanner.setClipToOutline(true);
        // This observer is bound to the fragment's view lifecycle, so it is removed when the view
        // is destroyed.
        mAccountViewModel.getLiveData().observe(getViewLifecycleOwner(), productsAndSuppliersCountEntity -> {
            // Favorite and following counts arrive together in one entity, and each is shown as a
            // plain decimal string.
            mDataBinding.accountTvFavoriteCount.setText(String.valueOf(productsAndSuppliersCountEntity.getProductCount()));
            mDataBinding.accountTvFollowingCount.setText(String.valueOf(productsAndSuppliersCountEntity.getSupplierCount()));

        });

        // Only SUCCESS matters here. isProfileLoaded is set before showLogin so that an empty user
        // name after a successful load does not start another profile request, which would repeat
        // without end.
        mManViewModel.getDataStatusUserInfo().observe(this, dataStatus -> {
            if (dataStatus == BaseViewModel.DataStatus.SUCCESS) {
                isProfileLoaded = true;
                showLogin();
            }
        });
        // Stores the DOI result in the saved user, then shows the DOI prompt only when the result
        // is false.
        mAccountViewModel.getDOIStatusLiveData().observe(getViewLifecycleOwner(), aBoolean -> {
            UserEntity user = UserManage.getUserEntity();
            user.setDoI(aBoolean);
            UserManage.onUpdateUserInfo(user);
            mDataBinding.doiLayout.setVisibility(aBoolean ? View.GONE : View.VISIBLE);
        });
        // Any confirmation status ends the loading state that toTradeConfirmationList turned on.
        mConfirmationViewModel.getTradeShowConfirmationDataStatus().observe(this, aBoolean -> mLoadingState.setValue(false));
        // A single confirmation opens its details screen directly with the response.
        mConfirmationViewModel.getSingleTradeShowConfirmationLiveData().observe(this, resp -> {
            if (resp != null) {
                TradeShowConfirmationsDetailsActivity.onStart(getActivity(), resp);
            }
        });
        // The list screen opens only for two or more entries, so a null, empty or one-item list
        // opens nothing here.
        mConfirmationViewModel.getTradeShowConfirmationListLiveData().observe(this, resp -> {
            if (resp != null && resp.size() > 1) {
                TradeShowConfirmationsListActivity.onStart(getActivity());
            }
        });
        // When the trade-show switch is on, the registration check runs and its results reach the
        // observers above. When it is off, only the loading state is cleared.
        mSwitchStatusViewModel.getMGetTradeShowSwitchStatus().observe(this, aBoolean -> {
            if (aBoolean) {
                mConfirmationViewModel.getCheckRegisterTradeShowConfirmation();
            } else {
                mLoadingState.setValue(false);
            }
        });
        mShoppingCardViewModel.getMGetShoppingCardCount().observe(this, s -> mDataBinding.accountTvShoppingCardCount.setText(s));
        mAccountViewModel.mSourcingClubPointLiveData.observe(this, s -> mDataBinding.loginAccountView.setSourcingClubPoint(s));
    }

    /**
     * Parsed again on each showLogin call. The banner click listener reads it at click time, so it
     * uses the most recent parse.
     */
    private BannerResp bannerResp;

    /**
     * 切换登录、未登录界面
     */
    private void showLogin() {
        // Shows the banner only if the cached JSON is non-empty and contains an account static
        // banner with a non-empty image URL. Every other case hides it. home_banner is the image
        // shown while loading and on error.
        if (!TextUtils.isEmpty(AppSettingUtil.getSaveBannerData())) {
            bannerResp = GsonUtils.fromJson(AppSettingUtil.getSaveBannerData(), BannerResp.class);
            if (bannerResp.getAccountStaticBanner() != null && !TextUtils.isEmpty(bannerResp.getAccountStaticBanner().getBannerImgURL())) {
                mDataBinding.accountIvBanner.setVisibility(View.VISIBLE);
                ImageLoader.get().displayThumbnail(mDataBinding.accountIvBanner, bannerResp.getAccountStaticBanner().getBannerImgURL(), R.mipmap.home_banner, R.mipmap.home_banner);
            } else {
                mDataBinding.accountIvBanner.setVisibility(View.GONE);
            }
        } else {
            mDataBinding.accountIvBanner.setVisibility(View.GONE);
        }
        // The listener is replaced on every showLogin. In the callback given to BannerClickProxy,
        // an empty entity id does nothing. Otherwise loading turns on and coupon info for that id
        // is fetched. Success clears loading and opens CouponDialog for the id, and failure only
        // clears loading.
        mDataBinding.accountIvBanner.setOnClickListener(v -> BannerClickProxy.onBannerClick(getContext(), bannerResp.getAccountStaticBanner(), () -> {
            if (TextUtils.isEmpty(bannerResp.getAccountStaticBanner().getEntityId())) {
                return null;
            }
            mLoadingState.setValue(true);
            mCouponViewModel.getHomeBannerCouponInfo(bannerResp.getAccountStaticBanner().getEntityId(), couponItemInfoResps -> {
                mLoadingState.setValue(false);
                CouponDialog.newInstance(bannerResp.getAccountStaticBanner().getEntityId()).show(getFragmentManager(), "");
                return null;
            }, () -> {
                mLoadingState.setValue(false);
                return null;
            });
            return null;
        }));
        // Logged in: the DOI status is requested once per session through isFirstDOI. The cart
        // count, points and login view data are refreshed on every call.
        if (UserManage.isLogin()) {
            if (!isFirstDOI) {
                isFirstDOI = true;
                mAccountViewModel.getDOIStatus();
            }
            // An empty user name triggers a profile fetch. When that fetch succeeds, the observer
            // calls showLogin again, which then sets the title. After a successful fetch no
            // further fetch is made here until logout.
            if (!isProfileLoaded && TextUtils.isEmpty(UserManage.getUserEntity().getUserName())) {
                mManViewModel.loginUserProfiler();
            }
            mShoppingCardViewModel.getShoppingCardCount();
            mAccountViewModel.getSCPoints();
            mDataBinding.loginAccountView.onRefreshData();
            mDataBinding.fcTvTitle.setText(UserManage.getUserEntity().getUserName());
            mDataBinding.notLoginAccountView.setVisibility(View.GONE);
            mDataBinding.loginAccountView.setVisibility(View.VISIBLE);
        } else {
            // Logged out: both flags are cleared so the next login fetches DOI status and the
            // profile again, and all three counters are reset to "0".
            mDataBinding.fcTvTitle.setText("");
            isFirstDOI = false;
            isProfileLoaded = false;
            mDataBinding.doiLayout.setVisibility(View.GONE);
            mDataBinding.notLoginAccountView.setVisibility(View.VISIBLE);
            mDataBinding.loginAccountView.setVisibility(View.GONE);
            mDataBinding.accountTvFavoriteCount.setText("0");
            mDataBinding.accountTvFollowingCount.setText("0");
            mDataBinding.accountTvShoppingCardCount.setText("0");
        }
    }

    public String getTCAgentPageName() {
        return "AcountPage";
    }

    /**
     * The order matters: counts are requested and the layout refreshed first, then the scroll view
     * returns to the top.
     */
    @Override
    public void onResume() {
        super.onResume();
        mAccountViewModel.getFollowingCount();
        showLogin();
        setTop();
    }

    /**
     * Runs only when the fragment becomes visible again. It sets the status bar to light mode and
     * refreshes like onResume, but it does not scroll back to the top.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarUtil.setLightMode(getActivity());
            mAccountViewModel.getFollowingCount();
            showLogin();
        }
    }

    /**
     * True once DOI status has been requested for the current login; cleared only in showLogin's
     * logged-out branch.
     */
    private boolean isFirstDOI = false;

    /**
     * Set after a successful profile load; it stops showLogin from requesting the profile again
     * until logout.
     */
    private boolean isProfileLoaded = false;

    @Override
    public void onClick(View v) {
        // Both settings icons lead to the same screen. The shopping cart entry logs an event
        // first, then opens the cart list with a null second argument.
        switch (v.getId()) {
            //收藏夹
            case R.id.accountLlFavorite:
                LoginContext.toFavoriteProducts(getActivity());
                break;
            case R.id.accountIvSetting:
            case R.id.accountIvSetting2:
                SettingActivity.onStart(getActivity());
                break;
            case R.id.accountTvLogin:
                LoginActivity.start(getContext());
                break;
            case R.id.accountLlFollowing:
                LoginContext.toFollowSupplier(getActivity());
                break;
            case R.id.accountLlShoppingCard:
                KTCAgentUtil.onAccountShoppingCard();
                LoginContext.toShoppingCardList(getContext(), null);
                break;
            default:
                break;

        }
    }

    /**
     * Nested scrolling is off so the list moves with the outer NestedScrollView instead of
     * scrolling on its own. Fixed size tells RecyclerView that item changes do not resize the list
     * itself.
     */
    private void intiFeaturesList() {
        mAccountFeaturesListAdapter = new AccountFeaturesListAdapter();
        mDataBinding.accountFeaturesList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mDataBinding.accountFeaturesList.setHasFixedSize(true);
        mDataBinding.accountFeaturesList.setNestedScrollingEnabled(false);

        mDataBinding.accountFeaturesList.addItemDecoration(new MyDividerItemDecoration(getContext(), true));
        mDataBinding.accountFeaturesList.setAdapter(mAccountFeaturesListAdapter);
        final List<AccountFeaturesEntity> list = new ArrayList<>();
        // feature ids: 0 orders, 1 sourcing preferences, 2 trade show confirmations, 3 feedback, 4 coupons, 5 chat bot
        list.add(new AccountFeaturesEntity(4, R.mipmap.icon_coupon, getString(R.string.account_my_coupons), false));
        list.add(new AccountFeaturesEntity(0, R.mipmap.icon_order, getString(R.string.account_my_Orders), false));
        list.add(new AccountFeaturesEntity(1, R.mipmap.icon_sourcing, getString(R.string.account_sourcing_preferences)));
        list.add(new AccountFeaturesEntity(2, R.mipmap.icon_trand_show, getString(R.string.account_trade_show_confirmations)));
        list.add(new AccountFeaturesEntity(5, R.mipmap.icon_chatbot, getString(R.string.account_chat_bot)));
        list.add(new AccountFeaturesEntity(3, R.mipmap.icon_feedback, getString(R.string.account_feedback)));
        // position indexes the local list that was given to setNewData. The guard skips clicks
        // when that list is empty.
        mAccountFeaturesListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (list == null || list.size() <= 0) return;
            switch (list.get(position).getId()) {
                case 4:
                    KTCAgentUtil.onMyCoupon();
                    // Saves false through SPUtil and clears the adapter row's red dot, then
                    // redraws only that row before opening the coupon list.
                    SPUtil.setShowMyCoupons(false);
                    mAccountFeaturesListAdapter.getData().get(position).setShowRedDot(false);
                    mAccountFeaturesListAdapter.notifyItemChanged(position);
                    LoginContext.toMyCouponList(getContext());
                    break;
                case 0:
                    toOrderList(list.get(position), position);
                    break;
                case 1:
                    SourcingPreferenceActivity.start(getActivity(), 2);
                    break;
                case 3:
                    FeedbackActivity.onStart(getActivity());
                    break;
                case 2:
                    toTradeConfirmationList(list.get(position), position);
                    break;
                case 5:
                    AccountTCAgent.onEvent("Account_CS");
                    ChatBotActivity.start(getContext());
                    break;
                default:
                    break;
            }
        });
        mAccountFeaturesListAdapter.setNewData(list);
    }

    /**
     * item.isShowRedDot() is read right after it is set to false, so false is what SPUtil saves.
     * The login state is captured before navigation. The callback turns on loading and checks the
     * trade-show switch, and the answer arrives through the switch-status observer in initData.
     */
    private void toTradeConfirmationList(AccountFeaturesEntity item, int position) {
        item.setShowRedDot(false);
        SPUtil.setShowAccountTradeConfirmations(item.isShowRedDot());
        mAccountFeaturesListAdapter.notifyItemChanged(position);
        boolean isLogin = LoginContext.isLogin();
        LoginContext.toTradeShowConfirmationsList(getActivity(), () -> {
            mLoadingState.setValue(true);
            mSwitchStatusViewModel.checkTradeShowSwitchStatus(isLogin);
            return null;
        });
    }

    /**
     * Scrolls the NestedScrollView to its top; called at the end of onResume.
     */
    private void setTop() {
        mDataBinding.contentSlv.scrollTo(0, 0);
    }

    /**
     * Logs the order event, saves the cleared red dot as false through SPUtil, redraws that row,
     * then opens the order list.
     */
    private void toOrderList(AccountFeaturesEntity item, int position) {
        new OrderTCAgent(18).onTCAgent();
        item.setShowRedDot(false);
        SPUtil.setShowOrderNewFeatures(item.isShowRedDot());
        mAccountFeaturesListAdapter.notifyItemChanged(position);
        LoginContext.toMyOrderList(getActivity());
    }
}
