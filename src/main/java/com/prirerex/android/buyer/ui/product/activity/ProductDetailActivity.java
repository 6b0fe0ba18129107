/*
 * Shows one product's detail screen: gallery, prices, quick specs, HTML description, supplier
 * card, related products and actions for favorite, follow, chat, inquiry, ordering, cart and
 * sharing. Each static entry point checks the product id and then forwards to the Kotlin activity
 * of the same name, passing the id and, for some callers, an inquiry path type. Inside the screen,
 * setupView wires views and view models, onBindObserve subscribes to them, and initData checks the
 * network and then asks ProductDetailViewModel for the product. Each emitted ProductDetailEntity
 * is stored in mProductDetailEntity and drawn by updateUI, and the click handlers later read that
 * stored field. A scroll listener and a tab listener keep the three title tabs and the scroll
 * position in step through mCurrentIndex.
 */
package com.prirerex.android.buyer.ui.product.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.ktbaselib.ext.CommonExtKt;
import com.example.ktbaselib.util.MaskingFactory;
import com.example.ktbaselib.util.SPUtil;
import com.example.ktbaselib.view.defaultpage.NoNetworkView;
import com.example.ktbaselib.view.defaultpage.PPOffShelfPageView;
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.tcagent.TCAgentUtil;
import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.baselib.util.AppUtil;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.baselib.util.StatusBarUtil;
import com.prirerex.android.baselib.util.UserManage;
import com.prirerex.android.buyer.GSApplication;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.databinding.ActivityProductDetailBinding;
import com.prirerex.android.buyer.entity.ProductBaseInfoEntity;
import com.prirerex.android.buyer.entity.ProductDetailEntity;
import com.prirerex.android.buyer.entity.ProductQuickDetailsEntity;
import com.prirerex.android.buyer.tcagent.event.PPCardEvent;
import com.prirerex.android.buyer.ui.chat.ChatActivity;
import com.prirerex.android.buyer.ui.chat.activity.SendInquiryActivity;
import com.prirerex.android.buyer.ui.common.CommonH5Activity;
import com.prirerex.android.kotlin.buyer.ui.user.login.LoginActivity;
import com.prirerex.android.buyer.ui.product.adapter.ProductDetailRecommendAdapter;
import com.prirerex.android.buyer.ui.product.adapter.ProductPriceAdapter;
import com.prirerex.android.buyer.ui.product.adapter.ProductVideoOrPicAdapter;
import com.prirerex.android.buyer.ui.product.fragment.ProductPhotosFragment;
import com.prirerex.android.buyer.ui.supplier.activity.SupplierDetailActivity;
import com.prirerex.android.buyer.util.ViewUtil;
import com.prirerex.android.buyer.viewmodels.CommonFollowingSupplierViewModel;
import com.prirerex.android.buyer.viewmodels.ProductDetailViewModel;
import com.prirerex.android.kotlin.buyer.login.LoginContext;
import com.prirerex.android.kotlin.buyer.model.RecentlyNotificationEntity;
import com.prirerex.android.kotlin.buyer.resp.OrgRelateProductListItem;
import com.prirerex.android.kotlin.buyer.tcagent.event.BrochureTCAgent;
import com.prirerex.android.kotlin.buyer.tcagent.event.KTCAgentUtil;
import com.prirerex.android.kotlin.buyer.tcagent.event.OrderTCAgent;
import com.prirerex.android.kotlin.buyer.tcagent.event.ScanTCAgent;
import com.prirerex.android.kotlin.buyer.tcagent.event.TrackingApi;
import com.prirerex.android.kotlin.buyer.ui.brochure.BrochureActivity;
import com.prirerex.android.kotlin.buyer.ui.order.StartOrderDialog;
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType;
import com.prirerex.android.kotlin.buyer.viewmodel.ShoppingCardViewModel;
import com.prirerex.android.kotlin.buyer.viewmodel.StartOrderAddViewModel;
import com.prirerex.android.thirdparty.share.OnDownloadShareIconListener;
import com.prirerex.android.share.ShareConfig;
import com.prirerex.android.share.ShareDialogClickListener;
import com.prirerex.android.share.entity.ShareInfoEntity;
import com.prirerex.android.share.entity.ShareType;
import com.prirerex.android.uilib.dialog.CommonDialogFragment;
import com.prirerex.android.uilib.view.MyScrollView;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.entity.PPCardSendDetailEntity;

import io.paperdb.Paper;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.salient.artplayer.MediaPlayerManager;

/**
 *  @description: 产品详情界面
 */
public class ProductDetailActivity extends BaseMvvmActivity<ActivityProductDetailBinding> implements View.OnClickListener {

    /**
     * Intent extra holding the product id; initData, onLoadingData and the favorite toggle all
     * read it, and an empty value stops loading entirely.
     */
    public static final String PRODUCT_ID = "productId";
    /**
     * Read with a default of -1 and echoed in the favorite-change event, so a list screen can find
     * the row whose favorite state changed.
     */
    public static final String GROUP_POSITION = "groupPosition";
    public static final String CHILD_POSITION = "childPosition";
    public static final String INQUIRE_NOW_M_APP_PP_ADPOS = "InquireNow_m_APP_PP_ADPOS";
    public static final String INQUIRE_NOW_M_APP_PP_RECOMM = "InquireNow_m_APP_PP_RECOMM";

    /**
     * The SSL warning dialog currently shown, kept so finishDialog can dismiss it before another
     * is built and when the activity is destroyed.
     */
    AlertDialog dialog;

    /**
     * An empty id or the literal "-1" is treated as no product and opens nothing; otherwise only
     * the id is passed on, with no inquiry path type.
     */
    public static void start(Context context, String productId) {
        if (TextUtils.isEmpty(productId) || productId.equals("-1")) {
            return;
        }
        com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity.start(context, productId);
    }


    /**
     * Opens the page exactly as start(Context, String) does; no scan-specific argument reaches the
     * Kotlin activity.
     */
    public static void onScanStart(Context context,String productId){
        if (TextUtils.isEmpty(productId) || productId.equals("-1")) {
            return;
        }
        com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity.start(context, productId);
    }

    /**
     * Same guard as start, but tags the page with the search-ad inquiry path type so inquiries
     * sent from it can be attributed to that entry point.
     */
    public static void searchAdStart(Context context, String productId) {
        if (TextUtils.isEmpty(productId) || productId.equals("-1")) {
            return;
        }
        com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity.start(context, productId, InquiryPathType.RFICTA_M_APP_PP_ADPOS_AND.getType());
    }

    /**
     * Same guard as start, but tags the page with the discover-recommendation inquiry path type.
     */
    public static void onDiscoverRecommendStart(Context context, String productId) {
        if (TextUtils.isEmpty(productId) || productId.equals("-1")) {
            return;
        }
        com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity.start(context, productId, InquiryPathType.RFICTA_M_APP_PP_RECOMM_AND.getType());
    }

    /**
     * Opens the Kotlin page, which takes no list position, so no favorite change is reported back for it.
     *
     * @param context
     * @param productId
     */
    public static void start(Context context, String productId, int groupPosition, int childPosition) {
        // Same empty or "-1" guard as the other entry points; the two position arguments are
        // accepted but not forwarded.
        if (TextUtils.isEmpty(productId) || productId.equals("-1")) {
            return;
        }
        com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity.start(context, productId);
    }


    /**
     * Becomes true once the page has scrolled 300 px or more; the favorite observer and
     * setDetailInfo use it to choose between the scrolled and unscrolled icon sets.
     */
    private boolean isShowTitle = false;
    ProductPriceAdapter mPriceAdapter;
    ProductVideoOrPicAdapter mVideoOrPicAdapter;
    private boolean isClickChatId = false;
    private boolean isClickTabScroll = false;
    ProductDetailRecommendAdapter supplierAdapter;
    /**
     * Title tab index: 0 for the top, 1 for quick details, 2 for related products. The scroll
     * listener writes it before selecting a tab, so the tab callback that follows sees an equal
     * index and does not scroll again.
     */
    private int mCurrentIndex = 0;
    ProductDetailViewModel mProductDetailViewModel;
    CommonFollowingSupplierViewModel mCommonFollowingSupplierViewModel;
    // 购物车 ViewModel
    ShoppingCardViewModel mShoppingCardViewModel;
    /**
     * Every quick-detail row built by setDetailInfo; the page shows at most four of them, and
     * tapping the section title opens a dialog listing all of them.
     */
    private ArrayList<ProductQuickDetailsEntity> quickList;

    StartOrderAddViewModel mStartOrderAddViewModel;
    /**
     * White background of the title bar; its alpha follows the scroll offset from 0 (transparent
     * over the gallery) to 255.
     */
    private Drawable titleDrawable;

    /**
     * Set when the start-order dialog reports an item added to the cart; the next cart tap passes
     * the supplier and product ids and clears the flag, so the ids go with only one visit.
     */
    private boolean isFirstAddShoppingCard = false;

    /**
     * Off-shelf error page, created on the first ERROR status and reused by later ones; released
     * in onDestroy.
     */
    private PPOffShelfPageView mShelfPageView;

    /**
     * Latest product detail from the view model, null until the first load succeeds; most click
     * handlers return early while it is null.
     */
    private ProductDetailEntity mProductDetailEntity;

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_detail;
    }

    @Override
    public void setupView() {
        // Runs first so the title bar is pushed below the transparent status bar before the rest
        // of the layout is set up.
        setImmersive();
        // All four view models come from this activity's ViewModelProvider, so they keep their
        // state for as long as the activity's ViewModel scope lasts.
        mProductDetailViewModel = ViewModelProviders.of(this).get(ProductDetailViewModel.class);
        mStartOrderAddViewModel = ViewModelProviders.of(this).get(StartOrderAddViewModel.class);
        mShoppingCardViewModel = ViewModelProviders.of(this).get(ShoppingCardViewModel.class);
        mCommonFollowingSupplierViewModel = ViewModelProviders.of(this).get(CommonFollowingSupplierViewModel.class);

        // Starting at alpha 0 leaves the title bar see-through until the user scrolls.
        titleDrawable = new ColorDrawable(getResources()
                .getColor(android.R.color.white));
        titleDrawable.setAlpha(0);
        mDataBinding.productTitleLayout.productLlTitle.setBackground(titleDrawable);
        mDataBinding.productSv.setOnScrollChangedListener(new MyScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int y) {
                // True when the viewport touches the end of the content: with content 3000 px
                // high, viewport 1800 px and scrollY 1200, 1200 + 1800 == 3000. A short last
                // section can never scroll its top under the title, so reaching the bottom also
                // counts as the related-products tab.
                boolean isReachBottom = mDataBinding.productSv.getScrollY() + mDataBinding.productSv.getMeasuredHeight() == mDataBinding.productSv.getChildAt(0).getMeasuredHeight();
                // Picks the tab from y: with a quick-details offset of 800 and a related-products
                // offset of 2000, y = 500 gives 0, y = 1000 gives 1 (or 2 at the bottom), and y =
                // 2500 gives 2.
                if (y >= 0 && y < getQuickHeight()) {
                    mCurrentIndex = 0;
                } else if (y >= getQuickHeight() && y < getRecommendedHeight()) {
                    mCurrentIndex = isReachBottom ? 2 : 1;
                } else if (y >= getRecommendedHeight()) {
                    mCurrentIndex = 2;
                }
                // Selecting the tab calls scrollToIndexHeight, which returns at once because
                // mCurrentIndex already matches, so syncing the tab never moves the scroll
                // position.
                mDataBinding.productTitleLayout.productTyTitle.getTabAt(mCurrentIndex).select();
                // Three bands: below 100 px the light icon set shows and the tabs are hidden; from
                // 100 to 299 px only the tabs appear; from 300 px the dark icons and the tab
                // divider show.
                if (y < 100) {
                    mDataBinding.productTitleLayout.productIvTitleBack.setImageResource(R.mipmap.ic_product_back);
                    mDataBinding.productTitleLayout.productIvTitleCollect.setImageResource(mProductDetailEntity != null && mProductDetailEntity.isFavorite() ? R.mipmap.icon_favorite_sel : R.mipmap.icon_favorite_nor);
                    mDataBinding.productTitleLayout.productIvTitleMore.setImageResource(R.mipmap.ic_share_def);
                    mDataBinding.productTitleLayout.productIvShoppingCart.setImageResource(R.mipmap.icon_shopping_cart_1);
                    mDataBinding.productTitleLayout.productTyTitle.setVisibility(View.INVISIBLE);
                    mDataBinding.productTitleLayout.productTyTitleView.setVisibility(View.GONE);
                    isShowTitle = false;
                } else if (y < 300) {
                    mDataBinding.productTitleLayout.productTyTitleView.setVisibility(View.GONE);
                    mDataBinding.productTitleLayout.productTyTitle.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.productTitleLayout.productTyTitleView.setVisibility(View.VISIBLE);
                    mDataBinding.productTitleLayout.productTyTitle.setVisibility(View.VISIBLE);
                    mDataBinding.productTitleLayout.productIvTitleBack.setImageResource(R.mipmap.icon_back);
                    mDataBinding.productTitleLayout.productIvTitleCollect.setImageResource(mProductDetailEntity != null && mProductDetailEntity.isFavorite() ? R.mipmap.icon_favorite_sel_gundong : R.mipmap.icon_favorite_nor_gundong);
                    mDataBinding.productTitleLayout.productIvTitleMore.setImageResource(R.mipmap.ic_share_sel);
                    mDataBinding.productTitleLayout.productIvShoppingCart.setImageResource(R.mipmap.icon_shopping_cart_2);
                    // Caps y so the alpha below stops at 255; for y = 150 the integer formula
                    // gives 150 * 255 / 300 = 127, about half opaque.
                    y = 300;
                    isShowTitle = true;
                }
                // 改变透明度
                titleDrawable.setAlpha(y * 255 / 300 + 0);
            }
        });
        // Selecting and reselecting a tab both scroll to its section; scrollToIndexHeight ignores
        // the tab the page is already on.
        mDataBinding.productTitleLayout.productTyTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                scrollToIndexHeight(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                scrollToIndexHeight(tab);
            }
        });

        // Horizontal gallery of the optional video followed by the product images, filled in
        // setDetailInfo.
        mVideoOrPicAdapter = new ProductVideoOrPicAdapter(this);
        LinearLayoutManager videoLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mDataBinding.productDetailPriceLayout.productRvVideoOrPic.setLayoutManager(videoLayoutManager);
        mDataBinding.productDetailPriceLayout.productRvVideoOrPic.setTriggerOffset(0.01f);
        mDataBinding.productDetailPriceLayout.productRvVideoOrPic.setFlingFactor(0.15f);
        mDataBinding.productDetailPriceLayout.productRvVideoOrPic.setHasFixedSize(true);
        mDataBinding.productDetailPriceLayout.productRvVideoOrPic.setAdapter(mVideoOrPicAdapter);
        mVideoOrPicAdapter.setOnItemClickListener(new ProductVideoOrPicAdapter.OnItemClickListener() {
            @Override
            public void onVideoClick(ProductDetailEntity.PicEntity picEntity, int position) {

            }

            @Override
            public void onImageClick(int position) {
                // Example: with data [video, img1, img2], tapping position 2 opens the viewer at
                // (2 - 1) % 3 = 1, which is img2 in the image-only list; without a video, [img1,
                // img2] and position 1 give 1 % 2 = 1.
                boolean isVideo = false;
                ArrayList<String> urls = new ArrayList<>();

                // Only Image entries become viewer urls; a Video entry only raises the flag that
                // shifts the index. The viewer fragment is added over android.R.id.content with a
                // back-stack entry, so Back closes it.
                for (ProductDetailEntity.PicEntity entity : mVideoOrPicAdapter.getData()) {
                    if (entity.type == ProductDetailEntity.PicType.Image) {
                        urls.add(entity.url);
                    } else if (entity.type == ProductDetailEntity.PicType.Video) {
                        isVideo = true;
                    }
                }
                // 有视频时首项为视频，图片索引需减一
                getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content,
                                ProductPhotosFragment.Companion.newInstance(
                                        urls,
                                        isVideo ? (position - 1) % mVideoOrPicAdapter.getData().size()
                                                : (position % mVideoOrPicAdapter.getData().size())
                                )
                        ).addToBackStack("productPhotoFragment").commitAllowingStateLoss();


            }
        });
        mDataBinding.productDetailPriceLayout.productRvVideoOrPic.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Updates the counter when a scroll settles: actual position 1 in a 5-item gallery
                // shows "2/5". While no item is settled the position is NO_POSITION and the text
                // is left as it is.
                List<ProductDetailEntity.PicEntity> data = mVideoOrPicAdapter.getData();
                if (data != null & data.size() > 0) {
                    int actualCurrentPosition = mDataBinding.productDetailPriceLayout.productRvVideoOrPic.getActualCurrentPosition();
                    if (actualCurrentPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mDataBinding.productDetailPriceLayout.productTvVideoOrPicCount.setText(String.format("%d/%d", actualCurrentPosition + 1, recyclerView.getAdapter().getItemCount()));
                }
            }
        });

        // Grid for ranged prices, filled only when the product has MOQ/FOB ranges.
        mPriceAdapter = new ProductPriceAdapter();
        mDataBinding.productDetailPriceLayout.productGvPrice.setAdapter(mPriceAdapter);


        // Related-products row. All item animator durations are zero and change animations are
        // off, so replacing the list redraws it without animation.
        LinearLayoutManager supplierLayoutManager = new LinearLayoutManager(getApplication(), LinearLayoutManager.HORIZONTAL, false);
        mDataBinding.productRvMoreSupplier.setLayoutManager(supplierLayoutManager);
        mDataBinding.productRvMoreSupplier.setFocusable(false);
        mDataBinding.productRvMoreSupplier.getItemAnimator().setAddDuration(0);
        mDataBinding.productRvMoreSupplier.getItemAnimator().setChangeDuration(0);
        mDataBinding.productRvMoreSupplier.getItemAnimator().setMoveDuration(0);
        mDataBinding.productRvMoreSupplier.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) (mDataBinding.productRvMoreSupplier.getItemAnimator())).setSupportsChangeAnimations(false);
        supplierAdapter = new ProductDetailRecommendAdapter();
        mDataBinding.productRvMoreSupplier.setAdapter(supplierAdapter);


        // The more-viewed row gets the same horizontal, non-animated setup as the related-products
        // row.
        LinearLayoutManager viewedLayoutManager = new LinearLayoutManager(getApplication(), LinearLayoutManager.HORIZONTAL, false);
        mDataBinding.productRvMoreViewed.setLayoutManager(viewedLayoutManager);
        mDataBinding.productRvMoreViewed.setFocusable(false);
        mDataBinding.productRvMoreViewed.getItemAnimator().setAddDuration(0);
        mDataBinding.productRvMoreViewed.getItemAnimator().setChangeDuration(0);
        mDataBinding.productRvMoreViewed.getItemAnimator().setMoveDuration(0);
        mDataBinding.productRvMoreViewed.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) (mDataBinding.productRvMoreViewed.getItemAnimator())).setSupportsChangeAnimations(false);

        // These views share the activity's onClick, which dispatches on the view id.
        mDataBinding.productTvMoreSupplierTitle.setOnClickListener(this);
        mDataBinding.productBottomLayout.productTvBottomSend.setOnClickListener(this);
        mDataBinding.productBottomLayout.productTvBottomChat.setOnClickListener(this);
        mDataBinding.productClSupplier.productClSupplier.setOnClickListener(this);
        mDataBinding.productTitleLayout.productIvTitleMore.setOnClickListener(this);
        mDataBinding.productBottomLayout.productTvStartOrder.setOnClickListener(this);
        mDataBinding.productDetailPriceLayout.productDetailTvBtnAddToCard.setOnClickListener(this);
        mDataBinding.productDetailPriceLayout.productDetailTvBtnAddToCard2.setOnClickListener(this);

        // Nested scrolling is turned off on both inner lists so they move with the outer scroll
        // view instead of scrolling on their own.
        mDataBinding.productDetailInformationLayout.productLvInformationDesc.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.productDetailInformationLayout.productLvInformationDesc.setHasFixedSize(true);
        mDataBinding.productDetailInformationLayout.productLvInformationDesc.setNestedScrollingEnabled(false);

        mDataBinding.productDetailQuickLayout.productRlvQuick.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.productDetailQuickLayout.productRlvQuick.setHasFixedSize(true);
        mDataBinding.productDetailQuickLayout.productRlvQuick.setNestedScrollingEnabled(false);

        // Follow changes made on other screens reach this page through the event bus; a null value
        // is ignored and anything else is cast to Boolean.
        LiveEventBus.get("bus_supplier_following_update").observe(this, value -> {
            if (value == null) {
                return;
            }
            boolean isFollow = (Boolean) value;
            if (mProductDetailEntity != null) {
                mProductDetailEntity.setFollow(isFollow);
            }
            updateFollowState(isFollow);
        });

        // Shown by initData when there is no network; its refresh button reruns the load through
        // onRefreshData.
        mNoNetworkView = new NoNetworkView(this);
        mNoNetworkView.setBackground(R.color.white);
        mNoNetworkView.setTopPadding(209);
        mNoNetworkView.setOnRefreshClickListener(view -> {
            onRefreshData();
            return null;
        });

        // Requests the cart badge count through LoginContext.isLogin; the BUS_LOGIN and
        // bus_refresh_shopping_card observers request it again later.
        LoginContext.isLogin(null, () -> {
            mShoppingCardViewModel.getShoppingCardCount();

            return null;
        });
    }

    /**
     * Ignores the tab the page is already on, which stops the loop between the scroll listener
     * selecting a tab and this method scrolling to it.
     */
    private void scrollToIndexHeight(TabLayout.Tab tab) {
        if (mCurrentIndex == tab.getPosition()) {
            return;
        }
        isClickTabScroll = true;
        mCurrentIndex = tab.getPosition();
        switch (tab.getPosition()) {
            case 0:
                mDataBinding.productSv.scrollTo(0, 0);
                break;
            case 1:
                // Both branches end at getQuickHeight(): scrollY 300 with an offset of 800 gives
                // 300 + 500 = 800, and scrollY 1000 is capped to 800. A non-positive offset leaves
                // the position unchanged.
                int y = mDataBinding.productSv.getScrollY();
                if (y > getQuickHeight()) {
                    y = getQuickHeight();
                } else {
                    y = y + (getQuickHeight() - y);
                }
                if (y > 0) {
                    mDataBinding.productSv.scrollTo(0, y);
                }
                break;
            case 2:
                // At the bottom of the content the page stays where it is, because the related
                // section's top cannot be scrolled any higher; otherwise the same arithmetic as
                // case 1 lands on getRecommendedHeight().
                boolean isReachBottom = mDataBinding.productSv.getScrollY() + mDataBinding.productSv.getMeasuredHeight() == mDataBinding.productSv.getChildAt(0).getMeasuredHeight();
                if (isReachBottom) {
                    mDataBinding.productSv.scrollTo(0, mDataBinding.productSv.getScrollY());
                } else {
                    int targetScrollY = mDataBinding.productSv.getScrollY();
                    if (targetScrollY > getRecommendedHeight()) {
                        targetScrollY = getRecommendedHeight();
                    } else {
                        targetScrollY = targetScrollY + (getRecommendedHeight() - targetScrollY);
                    }
                    if (targetScrollY > 0) {
                        mDataBinding.productSv.scrollTo(0, targetScrollY);
                    }
                }
                break;
        }

    }


    /**
     * The title back arrow finishes the activity directly, with no confirmation.
     */
    @Override
    protected void onBindListener() {
        mDataBinding.productTitleLayout.productIvTitleCollect.setOnClickListener(this);
        mDataBinding.productTitleLayout.productIvShoppingCart.setOnClickListener(this);
        mDataBinding.productClSupplier.productBtnSupplierFollow.setOnClickListener(this);
        mDataBinding.productClSupplier.productBtnSupplierFollowing.setOnClickListener(this);
        mDataBinding.productDetailQuickLayout.productClQuickTitle.setOnClickListener(this);
        mDataBinding.productClSupplier.brochureFile.setOnClickListener(this);
        mDataBinding.productTitleLayout.productIvTitleBack.setOnClickListener((v)->{finish();});
    }

    @Override
    protected void onBindObserve() {
        super.onBindObserve();

        // Any status other than DEFAULT ends the spinner and shows content. SUCCESS reveals the
        // scroll view, title actions and bottom bar. ERROR shows the off-shelf page with a fixed
        // title and, when the page was opened with key_h5_to_app_product, logs a scan exposure
        // error event.
        mProductDetailViewModel.getDataStatus().observe(this, (it) -> {
            if (it != BaseViewModel.DataStatus.DEFAULT) {
                mLoadingState.setValue(false);
                mDataBinding.ppDetailXLoadingView.showContent();
            }
            if (it == BaseViewModel.DataStatus.SUCCESS) {
                mDataBinding.ivLoadingErrorBgLayout.setVisibility(View.GONE);
                mDataBinding.productSv.setVisibility(View.VISIBLE);
                mDataBinding.productTitleLayout.productIvTitleCollect.setVisibility(View.VISIBLE);
                mDataBinding.productTitleLayout.productIvShoppingCart.setVisibility(View.VISIBLE);
                mDataBinding.productTitleLayout.productIvTitleMore.setVisibility(View.VISIBLE);
                mDataBinding.productBottomLayout.productClBottom.setVisibility(View.VISIBLE);
                mDataBinding.productTitleLayout.tvPPTitle.setVisibility(View.GONE);
            } else if (it == BaseViewModel.DataStatus.ERROR) {
                if (mShelfPageView == null) {
                    mShelfPageView = new PPOffShelfPageView(GSApplication.getContext());
                }
                mDataBinding.productTitleLayout.tvPPTitle.setVisibility(View.VISIBLE);
                mDataBinding.productTitleLayout.tvPPTitle.setText("Currently unavailable");
                mDataBinding.ppDetailXLoadingView.showError(mShelfPageView);
                if(getIntent().getBooleanExtra("key_h5_to_app_product",false)){
                    ScanTCAgent.onTCAgentEvent("Scan_pp exp err");
                }
            }
        });

        // 收藏状态
        mProductDetailViewModel.getAddFavoriteLiveData().observe(this, isFavoriteCodeStatus -> {
            // Updates the cached favorite flag, then posts the new state with the two list
            // positions from the intent, which default to -1 when they were not supplied.
            mLoadingState.setValue(false);
            if (mProductDetailEntity != null) {
                mProductDetailEntity.setFavorite(isFavoriteCodeStatus);
            }
            // 这里增加了联动
            LiveEventBus.get("bus_pp_detail_following_state_update")
                    .post(new RecentlyNotificationEntity(
                            getIntent().getIntExtra(GROUP_POSITION, -1),
                            getIntent().getIntExtra(CHILD_POSITION, -1),
                            isFavoriteCodeStatus));
            mDataBinding.productTitleLayout.productIvTitleCollect.setImageResource(isShowTitle
                    // 显示tab的时候，添加图标切换
                    ? (isFavoriteCodeStatus ? R.mipmap.icon_favorite_sel_gundong : R.mipmap.icon_favorite_nor_gundong)
                    // tab隐藏的时候添加图标切换
                    : (isFavoriteCodeStatus ? R.mipmap.icon_favorite_sel : R.mipmap.icon_favorite_nor));
        });

        // 供应商 follow 和 unfollow, 对应 mCommonFollowingSupplierViewModel.postAddFollowingSupplier
        mCommonFollowingSupplierViewModel.getAddSupplierFollowingLiveData().observe(this, isFollow -> {
            // Handles both follow and unfollow results the same way as the
            // bus_supplier_following_update event: cache the flag, then switch the buttons.
            mLoadingState.setValue(false);
            if (mProductDetailEntity != null) {
                mProductDetailEntity.setFollow(isFollow);
            }
            updateFollowState(isFollow);
        });
        // Every emission replaces the cached entity and redraws the whole page, including the
        // browsing history written by setDetailInfo.
        mProductDetailViewModel.getProductDetail().observe(this, bean -> {
            mProductDetailEntity = bean;
            updateUI(mProductDetailEntity);
        });
        // 监听获取 ChatId
        mProductDetailViewModel.getChatIdResultEntityMutableLiveData().observe(this, chatIdResultEntity -> {
            // The spinner is turned off before the null check, so a failed chat id lookup still
            // ends the loading state.
            mLoadingState.setValue(false);

            if (chatIdResultEntity == null) {
                return;
            }

            // Company name and first image fall back to "" when missing, so the chat screen always
            // receives strings.
            final String companyName;
            if (mProductDetailEntity != null && mProductDetailEntity.getSupplier() != null && mProductDetailEntity.getSupplier().getCompanyName() != null) {
                companyName = mProductDetailEntity.getSupplier().getCompanyName();
            } else {
                companyName = "";
            }

            final String imageUrl;
            if (mProductDetailEntity != null && mProductDetailEntity.getProduct() != null && !mProductDetailEntity.getProduct().getImgUrls().isEmpty()) {
                imageUrl = mProductDetailEntity.getProduct().getImgUrls().get(0);
            } else {
                imageUrl = "";
            }

            // A product card is attached to the chat only when the detail has a product URL;
            // otherwise null is passed and the chat opens without a card.
            PPCardSendDetailEntity cardSendDetailEntity = null;
            if (mProductDetailEntity != null && !TextUtils.isEmpty(mProductDetailEntity.getProductUrl())) {
                cardSendDetailEntity = new PPCardSendDetailEntity(imageUrl, mProductDetailEntity.getProduct().getProductName(),
                        mProductDetailEntity.getProduct().getFob(), mProductDetailEntity.getProduct().getMoq(),
                        mProductDetailEntity.getProduct().getProductId(),
                        mProductDetailEntity.getProductUrl());
            }
            // A final copy is needed because the anonymous IUIKitCallBack below captures it.
            final PPCardSendDetailEntity sendDetailEntity = cardSendDetailEntity;
            // 1: IM 已登录
            if (TIMManager.getInstance().getLoginStatus() == 1) {
                new PPCardEvent(PPCardEvent.Companion.getCHATBYPAGE_TYPE()).onTCAgent();
                ChatActivity.startSend(this, chatIdResultEntity.getSuppChatUserId(), companyName, sendDetailEntity);
            } else {
                // When IM is not logged in, signs in with the returned id and signature first,
                // then opens the same chat on success; on error nothing opens and no message is
                // shown.
                TUIKit.login(chatIdResultEntity.getTencentId(), chatIdResultEntity.getSignature(), new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        new PPCardEvent(PPCardEvent.Companion.getCHATBYPAGE_TYPE()).onTCAgent();
                        ChatActivity.startSend(ProductDetailActivity.this, chatIdResultEntity.getSuppChatUserId(), companyName, sendDetailEntity);
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                    }
                });
            }
        });

        // When an inquiry is sent with follow requested, the supplier is followed only if it is
        // not already followed, so no duplicate follow call is made.
        LiveEventBus.get("BUS_SUPPLIER_SEND_RFI_FOLLOW").observe(this, value -> {
            if (mProductDetailEntity != null && !mProductDetailEntity.isFollow()) {
                mCommonFollowingSupplierViewModel.postAddFollowingSupplier(mProductDetailEntity.getSupplierId());
            }
        });

        // 监听直接下单
        mStartOrderAddViewModel.getMStartOrderLiveData().observe(this, (startOrderResp -> {
            // Each start-order response builds a new StartOrderDialog. ints receives the cart
            // icon's window x and y, which are passed with the icon width to the dialog's
            // setShoppingCard.
            mLoadingState.setValue(false);
            int[] ints = new int[2];
            mDataBinding.productTitleLayout.productIvShoppingCart.getLocationInWindow(ints);
            mStartOrderDialog = StartOrderDialog.newInstance();
            mStartOrderDialog
                    .setShoppingCard(ints, mDataBinding.productTitleLayout.productIvShoppingCart.getWidth())
                    .setAddShoppingCardListener((num) -> {
                        // num is parsed with Integer.parseInt, so it must be decimal integer text;
                        // the flag makes the next cart tap carry this product's ids.
                        isFirstAddShoppingCard = true;
                        mDataBinding.productTitleLayout.productShoppingCartCount.setCount(Integer.parseInt(num), 100, false);
                        return null;
                    })
                    .show(getSupportFragmentManager(), "");
        })
        );
        // 监听加载状态
        mStartOrderAddViewModel.mDataStatus.observe(this, dataStatus -> {
            // Ends the spinner for any non-DEFAULT status, which also covers order requests that
            // fail and so never reach the response observer.
            if (dataStatus != BaseViewModel.DataStatus.DEFAULT) {
                mLoadingState.setValue(false);
            }
        });

        mShoppingCardViewModel.getMGetShoppingCardCount().observe(this, (num) -> {
            mDataBinding.productTitleLayout.productShoppingCartCount.setCount(Integer.parseInt(num), 100, false);
        });

        // On logout the badge is reset to 0 locally with no request; login and cart refresh events
        // fetch the count again.
        LiveEventBus.get("BUS_LOGOUT").observe(this, (isLogout) -> {
            mDataBinding.productTitleLayout.productShoppingCartCount.setCount(0, 0, false);
        });

        LiveEventBus.get("BUS_LOGIN").observe(this, (isLogout) -> {
            mShoppingCardViewModel.getShoppingCardCount();
        });

        LiveEventBus.get("bus_refresh_shopping_card").observe(this, (isLogout) -> {
            mShoppingCardViewModel.getShoppingCardCount();
        });

    }

    private void toChat(String chatId) {
        ProductDetailEntity value = mProductDetailViewModel.getProductDetail().getValue();
        if (value != null && value.getSupplier() != null) {
            ChatActivity.start(this, chatId, value.getSupplier().getCompanyName());
        }


    }


    /**
     * Without a product id the page stays in its initial state. Otherwise isNetwork runs the first
     * block when a network is present, or shows mNoNetworkView.
     */
    @Override
    public void initData() {
        // item的ProductId不能为空
        if (TextUtils.isEmpty(getIntent().getStringExtra(PRODUCT_ID))) {
            return;
        }

        CommonExtKt.isNetwork(this, () -> {
            onLoadingData();
            return null;
        }, () -> {
            mDataBinding.ppDetailXLoadingView.showNoNetwork(mNoNetworkView);
            return null;
        });
    }

    /**
     * Shows the content view first, then retries initData 50 ms later through the loading view's
     * message queue.
     */
    private void onRefreshData() {
        mDataBinding.ppDetailXLoadingView.showContent();
        mDataBinding.ppDetailXLoadingView.postDelayed(() -> initData(), 50);
    }

    /**
     * The fetch is started after a 300 ms timer tied to the activity lifecycle through
     * bindLifecycle, while the spinner is turned on at once.
     */
    private void onLoadingData() {
        Flowable.timer(300, TimeUnit.MILLISECONDS)
                .as(bindLifecycle())
                .subscribe(it -> mProductDetailViewModel.getProductData(getIntent().getStringExtra(PRODUCT_ID)));
        mLoadingState.setValue(true);
    }

    /**
     * Clears the order dialog's listener so it holds no lambda from this activity, releases the
     * media player for this context and dismisses any SSL dialog.
     */
    @Override
    protected void onDestroy() {
        if (mStartOrderDialog != null) {
            mStartOrderDialog.setAddShoppingCardListener(null);
            mStartOrderDialog = null;
        }
        mShelfPageView = null;
        super.onDestroy();
        MediaPlayerManager.instance().releasePlayerAndView(this);
        finishDialog();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.productBtnSupplierFollow:
            case R.id.productBtnSupplierFollowing:
                // Both follow buttons share this case: it ignores fast double taps, sends
                // logged-out users to login, then follows or unfollows based on the cached flag.
                // The spinner stays on until the follow observer fires.
                if (AppUtil.isFastDoubleClick()) {
                    return;
                }

                if (!UserManage.isLogin()) {
                    LoginActivity.start(this);
                    return;
                }
                if (mProductDetailEntity == null) {
                    return;
                }
                if (!mProductDetailEntity.isFollow()) {
                    mCommonFollowingSupplierViewModel.postAddFollowingSupplier(mProductDetailEntity.getSupplierId());
                } else {
                    mCommonFollowingSupplierViewModel.postUnFollowingSupplier(mProductDetailEntity.getSupplierId());
                }
                mLoadingState.setValue(true);
                break;
            // Favorite toggle uses the id from the intent, not from the entity, and picks add or
            // delete from the cached favorite flag; the favorite observer ends the spinner.
            case R.id.productIvTitleCollect:
                if (AppUtil.isFastDoubleClick()) {
                    return;
                }
                if (!UserManage.isLogin()) {
                    LoginActivity.start(this);
                    return;
                }
                if (mProductDetailEntity == null) {
                    return;
                }

                if (TextUtils.isEmpty(getIntent().getStringExtra(PRODUCT_ID))) {
                    return;
                }
                if (!mProductDetailEntity.isFavorite()) {
                    mProductDetailViewModel.postAddUserItem(getIntent().getStringExtra(PRODUCT_ID));
                } else {
                    mProductDetailViewModel.postDelUserItem(getIntent().getStringExtra(PRODUCT_ID));
                }
                mLoadingState.setValue(true);
                break;
            // Opens the cart list; the supplier and product ids go into the bundle only if an item
            // was added through the start-order dialog since the last cart tap.
            case R.id.productIvShoppingCart: // 购物车
                KTCAgentUtil.onPPDetailToShoppingCard();
                Bundle bundle = new Bundle();
                if (isFirstAddShoppingCard) {
                    bundle.putString("key_shopping_card_supplier_id", mProductDetailEntity.getSupplierId());
                    bundle.putString("key_shopping_card_product_id", mProductDetailEntity.getProduct().getProductId());
                    isFirstAddShoppingCard = false;
                }
                LoginContext.toShoppingCardList(this, bundle);
                break;
            // The order red-dot preference is cleared and then read back, so the dot hides right
            // away; the order request itself runs only after the login check passes.
            case R.id.productTvStartOrder:
                if (AppUtil.isFastDoubleClick()) {
                    return;
                }
                OrderTCAgent orderTCAgent = new OrderTCAgent(1);
                orderTCAgent.onTCAgent();
                SPUtil.setShowPPDetailOrderRedDotTips(false);
                mDataBinding.productBottomLayout.productOrder.isVisibility(SPUtil.isShowPPDetailOrderRedDotTips());
                LoginContext.isLogin(this, () -> {
                    mLoadingState.setValue(true);
                    mStartOrderAddViewModel.startAddOrder(mProductDetailEntity.getProduct().getProductId());
                    return null;
                });


                break;
            // Both add-to-cart buttons send the same startAddOrder request as Start Order, and the
            // response opens the StartOrderDialog.
            case R.id.productDetailTvBtnAddToCard:
            case R.id.productDetailTvBtnAddToCard2:
                if (AppUtil.isFastDoubleClick()) {
                    return;
                }
                KTCAgentUtil.onPPDetailAddToCard();
                LoginContext.isLogin(this, () -> {
                    mLoadingState.setValue(true);
                    mStartOrderAddViewModel.startAddOrder(mProductDetailEntity.getProduct().getProductId());
                    return null;
                });
                break;
            // Requests a chat id for the product; the chat id observer then opens the chat,
            // logging into IM first if needed.
            case R.id.productTvBottomChat:
                if (!UserManage.isLogin()) {
                    LoginActivity.start(this);
                    return;
                }
                if (mProductDetailEntity == null || mProductDetailEntity.getProduct() == null) {
                    return;
                }
                TrackingApi.trackingProductChat(mProductDetailEntity.getProduct().getProductId());
                mLoadingState.setValue(true);
                mProductDetailViewModel.getChatId(mProductDetailEntity.getProduct().getProductId());
                break;
            case R.id.productTvBottomSend:
                if (!UserManage.isLogin()) {
                    LoginActivity.start(this);
                    return;
                }
                // Reads the view model's current value instead of the cached field; both are set
                // from the same emission.
                ProductDetailEntity value = mProductDetailViewModel.getProductDetail().getValue();
                if (value == null || value.getProduct() == null) {
                    return;
                }
                ProductDetailEntity.SupplierBean supplier = value.getSupplier();
                String inquire = "";
                // 统计type
                TrackingApi.trackingProductRfi(value.getProduct().getProductId());
                // The inquiry path comes from the intent, with the search-ad extra taking
                // precedence over the recommendation extra and "" when neither is present.
                if (!TextUtils.isEmpty(getIntent().getStringExtra("key_intent_search_ad_product_send_rfi"))) {
                    inquire = getIntent().getStringExtra("key_intent_search_ad_product_send_rfi");
                } else if (!TextUtils.isEmpty(getIntent().getStringExtra("key_intent_discover_recommend_product_send_rfi"))) {
                    inquire = getIntent().getStringExtra("key_intent_discover_recommend_product_send_rfi");
                }
                // Both branches open the same inquiry screen; without a company name they pass ""
                // and a following flag that is false when there is no supplier.
                if (supplier != null && supplier.getCompanyName() != null) {
                    SendInquiryActivity.start(this, 1, value.getProduct().getProductId(),
                            value.getSupplier().getCompanyName(),
                            value.getSupplier().isIsFollowing(),
                            value.getProduct().getProductName(), inquire, null, null);
                } else {
                    SendInquiryActivity.start(this, 1, value.getProduct().getProductId(),
                            "",
                            supplier != null && supplier.isIsFollowing(),
                            value.getProduct().getProductName(), inquire, null, null);
                }
                break;
            case R.id.productClSupplier:
                if (AppUtil.isFastDoubleClick()) {
                    return;
                }
                if (mProductDetailEntity == null) {
                    return;
                }
                // Opens the supplier page for the product's supplier id.
                SupplierDetailActivity.onStart(this, mProductDetailEntity.getSupplierId());
                break;
            case R.id.productClQuickTitle:
                // Opens the full quick-details dialog only when at least one row was built.
                if (quickList != null && quickList.size() > 0) {
                    onShowQuickDetailsDialog(quickList);
                }

                break;
            case R.id.productTvMoreSupplierTitle:
                if (AppUtil.isFastDoubleClick()) {
                    return;
                }
                if (mProductDetailEntity == null) {
                    return;
                }
                // The page already shows the first 15 related products, so only the rest are
                // passed: with 20 products, items 15 to 19 (five) are converted. With 15 or fewer,
                // the whole list is passed.
                MoreProductFromSupplierActivity.Companion.start(this, toMoreProducts(
                        new ArrayList<>(
                                mProductDetailEntity.getRelatedProducts() != null &&
                                        mProductDetailEntity.getRelatedProducts().size() > 15 ?
                                        mProductDetailEntity.getRelatedProducts().subList(15, mProductDetailEntity.getRelatedProducts().size()) :
                                        mProductDetailEntity.getRelatedProducts()
                        )), null);
                break;
            case R.id.productIvTitleMore:
                if (mProductDetailEntity != null && mProductDetailEntity.getProduct() != null) {
                    TCAgentUtil.onClickTCAgent(1);
                    // The first product image becomes the share icon, or "" when there are no
                    // images; both the success and failure callbacks open the share dialog, with
                    // or without the bitmap.
                    String shareIconUrl = mProductDetailEntity.getProduct() != null && mProductDetailEntity.getProduct().getImgUrls() != null
                            && mProductDetailEntity.getProduct().getImgUrls().size() > 0 ?
                            mProductDetailEntity.getProduct().getImgUrls().get(0) : "";

                    ShareConfig.INSTANCE.downloadShareIcon(shareIconUrl, new OnDownloadShareIconListener() {
                        @Override
                        public void onDownloadSuccess(Bitmap logoUrl) {
                            ShareInfoEntity shareInfoEntity = new ShareInfoEntity("Check out this product on Sample Trade App",
                                    "", R.drawable.thumb, logoUrl, "", null);
                            share(shareInfoEntity);
                        }

                        @Override
                        public void onDownloadFail() {
                            ShareInfoEntity shareInfoEntity = new ShareInfoEntity("Check out this product on Sample Trade App",
                                    "", R.drawable.thumb, null, "", null);
                            share(shareInfoEntity);
                        }
                    });

                }
                break;
            // 品牌手册
            case R.id.brochureFile:
                // Opens the brochure only when the supplier has a PDF catalog; the last three
                // arguments are the defaults noted below.
                if (mProductDetailEntity != null && mProductDetailEntity.getSupplier() != null && mProductDetailEntity.getSupplier().getPdfCataLog() != null) {
                    BrochureTCAgent tcAgent = new BrochureTCAgent("brochure_PP Page");
                    tcAgent.onTCAgent();
                    BrochureActivity.onStart(this,
                            mProductDetailEntity.getSupplier().getPdfCataLog().getFileName(),
                            mProductDetailEntity.getSupplier().getPdfCataLog().getUrl(),
                            mProductDetailEntity.getSupplier().getSupplierId(),
                            mProductDetailEntity.getSupplier().getCompanyName(),
                            mProductDetailEntity.getSupplier().isIsFollowing(),
                            // package, type and bottom bar as BrochureActivity reads them when absent
                            "0", "", true);
                }
                break;
        }
    }

    private void setDetailInfo(ProductBaseInfoEntity value) {
        if (value == null) {
            return;
        }
        // 本地记录浏览足迹, List 中没有则添加, 最多保留 3 个元素
        List<String> l4Id = Paper.book().read("BrowseCategoriesL4", new ArrayList<>());
        List<String> l4Prod = Paper.book().read("BrowseCategoriesProdL4", new ArrayList<>());
        // A stored null, not only a missing key, falls back to an empty list.
        if (l4Id == null) {
            l4Id = new ArrayList<>();
        }
        if (l4Prod == null) {
            l4Prod = new ArrayList<>();
        }
        if (!l4Id.contains(value.getL4CategoryId())) {
            l4Id.add(value.getL4CategoryId());
        }
        if (l4Id.size() > 3) {
            l4Id.remove(0);
        }
        Paper.book().write("BrowseCategoriesL4", l4Id);

        if (!l4Prod.contains(value.getL4ProdId())) {
            l4Prod.add(value.getL4ProdId());
        }
        if (l4Prod.size() > 3) {
            l4Prod.remove(0);
        }
        Paper.book().write("BrowseCategoriesProdL4", l4Prod);
        mDataBinding.productDetailPriceLayout.productDetailIvAC.setVisibility(value.isAC() ? View.VISIBLE : View.GONE);
        mDataBinding.productDetailPriceLayout.productTvTitle.setText(value.getProductName());
        mDataBinding.productDetailPriceLayout.productClPrice.setVisibility(View.VISIBLE);
        // Sets the favorite icon from the fresh data, using the dark set once the page is scrolled
        // past 300 px.
        mDataBinding.productTitleLayout.productIvTitleCollect.setImageResource(isShowTitle
                // 显示tab的时候，添加图标切换
                ? (value.isFavorite() ? R.mipmap.icon_favorite_sel_gundong : R.mipmap.icon_favorite_nor_gundong)
                // tab隐藏的时候添加图标切换
                : (value.isFavorite() ? R.mipmap.icon_favorite_sel : R.mipmap.icon_favorite_nor));
        mDataBinding.productDetailPriceLayout.pdOrderLabelView.isVisible(value.getDirectOrderFlag());
        // Start Order and both add-to-cart buttons show only when the direct-order flag is "y" in
        // any letter case.
        ViewUtil.viewVisibility(
                "y".toLowerCase().equalsIgnoreCase(value.getDirectOrderFlag().toLowerCase()),
                mDataBinding.productBottomLayout.productTvStartOrder,
                mDataBinding.productDetailPriceLayout.productDetailTvBtnAddToCard,
                mDataBinding.productDetailPriceLayout.productDetailTvBtnAddToCard2);

        // 下单红点提示始终隐藏
        ViewUtil.viewVisibility(value.isDirectOrderFlag(), mDataBinding.productBottomLayout.productTvStartOrder);
        mDataBinding.productBottomLayout.productOrder.isVisibility(value.isDirectOrderFlag() ? false : false);

        // 下单状态 tracking
        TrackingApi.trackingIsOrder(value.getProductId(),value.getDirectOrderFlag());
        // 添加是否可立即下单的tip

        MaskingFactory.showClick(getSupportFragmentManager(), value.isDirectOrderFlag() ? 7 : 6, () -> {
            CommonH5Activity.start(this, "https://www.sampletrade.example/SITE/DIRECTORDER.HTM");
        });

        // 有视频时先放入视频项, 以第一张图片作为视频封面, 再放入图片
        List<ProductDetailEntity.PicEntity> productVideoAndPics = new ArrayList<>();
        // When there is a video it comes first and uses the first image as its cover, followed by
        // every image. A video plus three images gives four entries and the counter "1/4"; an
        // empty gallery hides the counter, which would read "0/0".
        if (!TextUtils.isEmpty(value.getVideoUrl())) {
            ProductDetailEntity.PicEntity videoEntity = new ProductDetailEntity.PicEntity();
            videoEntity.type = ProductDetailEntity.PicType.Video;
            videoEntity.url = value.getVideoUrl();
            videoEntity.videoPic = (value != null && !value.getImgUrls().isEmpty()) ? value.getImgUrls().get(0) : "";
            productVideoAndPics.add(videoEntity);
        }

        if (value != null && !value.getImgUrls().isEmpty()) {
            for (String url : value.getImgUrls()) {
                ProductDetailEntity.PicEntity picEntity = new ProductDetailEntity.PicEntity();
                picEntity.type = ProductDetailEntity.PicType.Image;
                picEntity.url = url;
                productVideoAndPics.add(picEntity);
            }
        }
        // 视频和照片为空，不显示数量
        mDataBinding.productDetailPriceLayout.productTvVideoOrPicCount.setVisibility(productVideoAndPics.size() > 0 ? View.VISIBLE : View.GONE);
        mDataBinding.productDetailPriceLayout.productTvVideoOrPicCount.setText(String.format("%s/%s", productVideoAndPics.size() > 0 ? 1 : 0, productVideoAndPics.size()));
        mVideoOrPicAdapter.setProductPicList(productVideoAndPics);
        // 判断是价格范围还是单个价格
        if (value.getMoqFobRange() == null || value.getMoqFobRange().isEmpty()) {
            mDataBinding.productDetailPriceLayout.productDetailSinglePrice.setVisibility(View.VISIBLE);
            mDataBinding.productDetailPriceLayout.productDetailMorePrice.setVisibility(View.GONE);

            // Single-price layout: price, MOQ and lead time each hide when their text is empty.
            mDataBinding.productDetailPriceLayout.tvPrice.setVisibility(TextUtils.isEmpty(value.getFob()) ? View.GONE : View.VISIBLE);
            mDataBinding.productDetailPriceLayout.tvMoq.setVisibility(TextUtils.isEmpty(value.getMoq()) ? View.GONE : View.VISIBLE);
            mDataBinding.productDetailPriceLayout.tvLeadTime.setVisibility(TextUtils.isEmpty(value.getLeadTime()) ? View.GONE : View.VISIBLE);
            mDataBinding.productDetailPriceLayout.tvPrice.setText(value.getFob());
            mDataBinding.productDetailPriceLayout.tvMoq.setText("Min. Order: " + value.getMoq());
            mDataBinding.productDetailPriceLayout.tvLeadTime.setText("Lead Time：" + value.getLeadTime());

        } else {
            // Ranged-price layout: the ranges go to the grid adapter, with one lead time line that
            // hides when empty.
            mDataBinding.productDetailPriceLayout.productDetailMorePrice.setVisibility(View.VISIBLE);
            mDataBinding.productDetailPriceLayout.productDetailSinglePrice.setVisibility(View.GONE);
            mDataBinding.productDetailPriceLayout.productDetailTvLeadTime.setText("Lead Time：" + value.getLeadTime());
            mDataBinding.productDetailPriceLayout.productDetailTvLeadTime.setVisibility(TextUtils.isEmpty(value.getLeadTime()) ? View.GONE : View.VISIBLE);
            mPriceAdapter.setList(value.getMoqFobRange());
        }

        // Rebuilt on every load in a fixed order; each field adds a row only when its trimmed
        // value is not empty.
        quickList = new ArrayList<>();
        //  FOB Port /Payment Method /Brand Name /Model Number /VSPD /MOQ
        //  Dimensions Per Unit /Weight Per Unit /Unit Per Export Carton /Export Carton Dimensions
        //  Export Carton Weight /Origin /Main Export Market(s) /Available Certifications
        if (!TextUtils.isEmpty(value.getFobPort().trim())) {
            ProductQuickDetailsEntity quickDetails = new ProductQuickDetailsEntity();
            quickDetails.setKey("FOB Port:");
            quickDetails.setValue(TextUtils.isEmpty(value.getFobPort()) ? "" : value.getFobPort());
            quickList.add(quickDetails);
        }
        if (!TextUtils.isEmpty(value.getPaymentTerm().trim())) {
            ProductQuickDetailsEntity quickDetails = new ProductQuickDetailsEntity();
            quickDetails.setKey("Payment Method:");
            quickDetails.setValue(TextUtils.isEmpty(value.getPaymentTerm()) ? "" : value.getPaymentTerm());
            quickList.add(quickDetails);
        }
        if (!TextUtils.isEmpty(value.getBrandName().trim())) {
            ProductQuickDetailsEntity quickDetails = new ProductQuickDetailsEntity();
            quickDetails.setKey("Brand Name:");
            quickDetails.setValue(TextUtils.isEmpty(value.getBrandName()) ? "" : value.getBrandName());
            quickList.add(quickDetails);
        }
        if (!TextUtils.isEmpty(value.getModelNumber().trim())) {
            ProductQuickDetailsEntity quickDetails = new ProductQuickDetailsEntity();
            quickDetails.setKey("Model Number:");
            quickDetails.setValue(TextUtils.isEmpty(value.getModelNumber()) ? "" : value.getModelNumber());
            quickList.add(quickDetails);
        }

        if (!TextUtils.isEmpty(value.getFobPort().trim())) {
            ProductQuickDetailsEntity quickDetails = new ProductQuickDetailsEntity();
            quickDetails.setKey("VSPD:");
            quickDetails.setValue(TextUtils.isEmpty(value.getProductName()) ? "" : value.getProductName());
            quickList.add(quickDetails);
        }
        if (!TextUtils.isEmpty(value.getMoq().trim())) {
            ProductQuickDetailsEntity quickDetails = new ProductQuickDetailsEntity();
            quickDetails.setKey("MOQ:");
            quickDetails.setValue(TextUtils.isEmpty(value.getMoq()) ? "" : value.getMoq());
            quickList.add(quickDetails);
        }

        if (!TextUtils.isEmpty(value.getDimensions().trim())) {
            ProductQuickDetailsEntity quickDetails = new ProductQuickDetailsEntity();
            quickDetails.setKey("Dimensions Per Unit:");
            quickDetails.setValue(TextUtils.isEmpty(value.getDimensions()) ? "" : value.getDimensions());
            quickList.add(quickDetails);
        }


        if (!TextUtils.isEmpty(value.getWeight().trim())) {
            ProductQuickDetailsEntity quickDetails = new ProductQuickDetailsEntity();
            quickDetails.setKey("Weight Per Unit:");
            quickDetails.setValue(TextUtils.isEmpty(value.getWeight()) ? "" : value.getWeight());
            quickList.add(quickDetails);
        }
        if (!TextUtils.isEmpty(value.getExportCartonUnit().trim())) {
            ProductQuickDetailsEntity quickDetails = new ProductQuickDetailsEntity();
            quickDetails.setKey("Unit Per Export Carton:");
            quickDetails.setValue(TextUtils.isEmpty(value.getExportCartonUnit()) ? "" : value.getExportCartonUnit());
            quickList.add(quickDetails);
        }

        if (!TextUtils.isEmpty(value.getExportDimensions().trim())) {
            ProductQuickDetailsEntity quickDetails = new ProductQuickDetailsEntity();
            quickDetails.setKey("Export Carton Dimensions:");
            quickDetails.setValue(TextUtils.isEmpty(value.getExportDimensions()) ? "" : value.getExportDimensions());
            quickList.add(quickDetails);
        }

        if (!TextUtils.isEmpty(value.getExportWeight().trim())) {
            ProductQuickDetailsEntity quickDetails = new ProductQuickDetailsEntity();
            quickDetails.setKey("Export Carton Weight:");
            quickDetails.setValue(TextUtils.isEmpty(value.getExportWeight()) ? "" : value.getExportWeight());
            quickList.add(quickDetails);
        }

        if (!TextUtils.isEmpty(value.getCountryCode().trim())) {
            ProductQuickDetailsEntity quickDetails = new ProductQuickDetailsEntity();
            quickDetails.setKey("Origin:");
            quickDetails.setValue(TextUtils.isEmpty(value.getCountryCode()) ? "" : value.getCountryCode());
            quickList.add(quickDetails);
        }

        // Markets are joined with commas and the trailing comma is cut off: ["US", "EU"] gives
        // "US,EU," and then "US,EU".
        if (value.getExportMarkets() != null && !value.getExportMarkets().isEmpty()) {
            StringBuffer stringBuffer = new StringBuffer();
            for (String string : value.getExportMarkets()) {
                stringBuffer.append(string);
                stringBuffer.append(",");
            }
            String export = (!TextUtils.isEmpty(stringBuffer.toString()) && stringBuffer.toString().length() > 0) ?
                    stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1) : "";
            ProductQuickDetailsEntity quickDetails = new ProductQuickDetailsEntity();
            quickDetails.setKey("Main Export Market(s):");
            quickDetails.setValue(export);
            quickList.add(quickDetails);
        }

        // Certifications are checked without trimming, unlike the fields above.
        if (!TextUtils.isEmpty(value.getCertificateStandard())) {

            ProductQuickDetailsEntity quickDetails = new ProductQuickDetailsEntity();
            quickDetails.setKey("Available Certifications:");
            quickDetails.setValue(TextUtils.isEmpty(value.getCertificateStandard()) ? "" : value.getCertificateStandard());
            quickList.add(quickDetails);
        }

        // The section shows the first four rows; the full list stays in quickList for the dialog.
        // INVISIBLE keeps the section's space, and getQuickHeight still treats it as present.
        if (quickList.size() > 0) {
            mDataBinding.productDetailQuickLayout.productClQuick.setVisibility(View.VISIBLE);
            QuickDetailsAdapter adapter = new QuickDetailsAdapter();
            mDataBinding.productDetailQuickLayout.productRlvQuick.setAdapter(adapter);
            adapter.setNewData(quickList.size() > 4 ? quickList.subList(0, 4) : quickList);
        } else {
            mDataBinding.productDetailQuickLayout.productClQuick.setVisibility(View.INVISIBLE);
        }

        // Builds HTML as the optional short spec plus a newline, then an img tag and text for each
        // detail, with a newline only after the last one: two details give "short\n<img src=A
        // />txtA<img src=B />txtB\n".
        if (value.getKeySpecificationDetails() != null && value.getKeySpecificationDetails().size() > 0) {
            StringBuffer keySpecification = new StringBuffer();
            keySpecification.append(TextUtils.isEmpty(value.getShortKeySpecification())
                    ? "" : value.getShortKeySpecification() + "\n");
            for (int i = 0; i < value.getKeySpecificationDetails().size(); i++) {
                keySpecification.append("<img src=" + value.getKeySpecificationDetails().get(i).getImg() + " />");
                keySpecification.append(value.getKeySpecificationDetails().get(i).getTxt());
                keySpecification.append(i < (value.getKeySpecificationDetails().size() - 1) ? "" : "\n");//最后一个要换行
            }

            getHtmlData(keySpecification.toString());
        } else if (!TextUtils.isEmpty(value.getShortKeySpecification())) {
            // Without detail rows, only the short spec is rendered; with neither, the description
            // section stays as laid out.
            getHtmlData(value.getShortKeySpecification());
        }

        // A page opened with key_h5_to_app_product by a logged-in user adds the product to
        // favorites automatically when it is not already a favorite.
        if (getIntent().getBooleanExtra("key_h5_to_app_product",false) && LoginContext.isLogin() && !mProductDetailEntity.isFavorite()) {
            if (!mProductDetailEntity.isFavorite()) {
                mProductDetailViewModel.postAddUserItem(getIntent().getStringExtra(PRODUCT_ID));
            }
        }

    }

    /**
     * Row adapter shared by the page section and the dialog. Position 0 gives (0 + 1) % 2 = 1, so
     * color_F6F6F6; position 1 gives 0, so white, and rows keep alternating.
     */
    private static class QuickDetailsAdapter extends BaseQuickAdapter<ProductQuickDetailsEntity, BaseViewHolder> {
        public QuickDetailsAdapter() {
            super(R.layout.item_product_details_quick);
        }

        @Override
        protected void convert(BaseViewHolder holder, ProductQuickDetailsEntity entity) {
            holder.setText(R.id.tvKey, entity.getKey())
                    .setText(R.id.tvValue, entity.getValue());
            holder.itemView.setBackgroundColor(
                    getContext().getResources().getColor((holder.getAdapterPosition() + 1) % 2 == 0 ? R.color.white : R.color.color_F6F6F6)
            );
        }
    }

    /**
     * Wraps the description in a page whose style caps images at the view width, then loads it
     * with no base URL.
     */
    private void getHtmlData(String desc) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer
                .append("<html>")
                .append("<head><style>img{max-width:100%;width:auto;height:auto;}</style></head>")
                .append("<body>")
                .append(desc)
                .append("</body>")
                .append("</html>");
        // Mixed-content mode exists from API 21, so older devices skip this setting.
        if (Build.VERSION.SDK_INT >= 21) {
            mDataBinding.productDetailInformationLayout.productTvInformationDesc.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mDataBinding.productDetailInformationLayout.productTvInformationDesc.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Errors on URLs without the site's domain string cancel the load at once; for the
                // site itself a dialog names the error type, with a generic message for other
                // error types.
                String url = error.getUrl();
                if (!url.contains("sampletrade.example")) {
                    handler.cancel();
                    return;
                }
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ProductDetailActivity.this);
                    String message = "SSL Certificate error.";
                    switch (error.getPrimaryError()) {
                        case SslError.SSL_UNTRUSTED:
                            message = getString(R.string.ssl_untrusted);
                            break;
                        case SslError.SSL_EXPIRED:
                            message = getString(R.string.ssl_expired);
                            break;
                        case SslError.SSL_IDMISMATCH:
                            message = getString(R.string.ssl_invalid);
                            break;
                        case SslError.SSL_NOTYETVALID:
                            message = getString(R.string.ssl_invalid);
                            break;
                    }
                    message += getString(R.string.ssl_continue);
                    builder.setTitle(getString(R.string.ssl_title));
                    builder.setMessage(message);
                    builder.setPositiveButton("continue", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            handler.cancel();
                        }
                    });
                    builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            handler.cancel();
                        }
                    });

                    // Any previous SSL dialog is dismissed first, so only one is on screen.
                    finishDialog();
                    dialog = builder.create();
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mDataBinding.productDetailInformationLayout.productTvInformationDesc.getSettings().setJavaScriptEnabled(true);
        mDataBinding.productDetailInformationLayout.productTvInformationDesc.getSettings().setBlockNetworkImage(false);
        mDataBinding.productDetailInformationLayout.productTvInformationDesc.getSettings().setDefaultTextEncodingName("utf-8");
        mDataBinding.productDetailInformationLayout.productTvInformationDesc.loadDataWithBaseURL(null, stringBuffer.toString(), "text/html", "UTF-8", null);
        mDataBinding.productDetailInformationLayout.productClInformation.setVisibility(View.VISIBLE);

    }

    /**
     * Scroll offset at which the quick-details section sits just under the title bar: top 900, top
     * margin 20 and title 120 give 760. When the section is GONE it returns the viewport height,
     * pushing that band out of normal reach.
     */
    private int getQuickHeight() {
        if (mDataBinding.productDetailQuickLayout.productClQuick != null && mDataBinding.productDetailQuickLayout.productClQuick.getVisibility() != View.GONE) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mDataBinding.productDetailQuickLayout.productClQuick.getLayoutParams();
            return mDataBinding.productDetailQuickLayout.productClQuick.getTop() - layoutParams.topMargin - mDataBinding.productTitleLayout.productLlTitle.getMeasuredHeight();
        } else {
            return mDataBinding.productSv.getMeasuredHeight();
        }
    }

    /**
     * Same calculation for the related-products section, which stays GONE when a product has no
     * related products.
     */
    private int getRecommendedHeight() {
        if (mDataBinding.productClMoreSupplier != null && mDataBinding.productClMoreSupplier.getVisibility() != View.GONE) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mDataBinding.productClMoreSupplier.getLayoutParams();
            return mDataBinding.productClMoreSupplier.getTop() - layoutParams.topMargin - mDataBinding.productTitleLayout.productLlTitle.getMeasuredHeight();
        } else {
            return mDataBinding.productSv.getMeasuredHeight();
        }
    }


    /**
     * Makes the status bar transparent with dark icons, then moves the title bar down by the
     * status bar height plus its own top padding, for example 72 + 0 = 72 px.
     */
    private void setImmersive() {
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mDataBinding.productTitleLayout.productClTitle.getLayoutParams();
        layoutParams.topMargin = DisplayUtil.getStatusBarHeight(this) + mDataBinding.productTitleLayout.productClTitle.getPaddingTop();
        mDataBinding.productTitleLayout.productClTitle.setLayoutParams(layoutParams);
    }

    /**
     * Shows at most the first 15 related products; only when there are more does the title get an
     * arrow and become enabled for the "more" screen.
     */
    private void updateUI(ProductDetailEntity value) {
        setDetailInfo(value.getProduct());
        setSupplierInfo(value.getSupplier());
        if (value.getRelatedProducts() != null && !value.getRelatedProducts().isEmpty()) {
            mDataBinding.productClMoreSupplier.setVisibility(View.VISIBLE);
            supplierAdapter.setProductList(value.getRelatedProducts() != null && value.getRelatedProducts().size() > 15 ?
                    value.getRelatedProducts().subList(0, 15) : value.getRelatedProducts());
            if (value.getRelatedProducts() != null && value.getRelatedProducts().size() > 15) {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_right_arrow_light);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mDataBinding.productTvMoreSupplierTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                mDataBinding.productTvMoreSupplierTitle.setEnabled(true);
            }
        }
    }

    /**
     * Supplier card: business types are joined with commas and the trailing comma removed, and
     * response time codes 1 to 4 map to fixed ranges; any other code leaves the time empty.
     */
    private void setSupplierInfo(ProductDetailEntity.SupplierBean value) {
        if (value == null) {
            return;
        }
        mDataBinding.productClSupplier.productClSupplier.setVisibility(View.VISIBLE);
        mDataBinding.productClSupplier.productTvSupplierName.setText(value.getCompanyName());
        mDataBinding.productClSupplier.productIvSupplierCountry.setText(value.getCountry());
        // 品牌手册
        mDataBinding.productClSupplier.brochureFile.setVisibility(value.isPdfCataLog() ? View.VISIBLE : View.GONE);
        mDataBinding.productClSupplier.brochureFile.setBrochureInfo(value.getPdfCataLog());
        StringBuffer stringBuffer = new StringBuffer();
        if (value.getBusType() != null && !value.getBusType().isEmpty()) {
            for (String string : value.getBusType()) {
                stringBuffer.append(string);
                stringBuffer.append(",");
            }
        }
        // 响应时间
        StringBuffer timeBuffer = new StringBuffer();

        switch (Integer.valueOf(value.getResponseTimeCode())) {
            case 1:
                timeBuffer.append(" >72H");
                break;
            case 2:
                timeBuffer.append(" 48H ~ 72H");
                break;
            case 3:
                timeBuffer.append(" 24H ~ 48H");
                break;
            case 4:
                timeBuffer.append(" <24H");
                break;
        }

        ImageLoader.get().display(mDataBinding.productClSupplier.productIvSupplier, value.getLogoUrl(), R.mipmap.icon_logo2, R.mipmap.icon_logo2);
        updateFollowState(value.isIsFollowing());
        mDataBinding.productClSupplier.productTvSupplierType.setText(
                !TextUtils.isEmpty(stringBuffer.toString()) ?
                        stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1) : "");

        // Only response rate code 1 shows "High" and its row; every other code hides the row.
        mDataBinding.productClSupplier.productTvSupplierRate.setText(value.getResponseRateCode() == 1 ? "High" : "");

        mDataBinding.productClSupplier.productTvSupplierRateLayout.setVisibility(
                // 根据传递来的code来确定隐藏部分
                value.getResponseRateCode() == 1 ? View.VISIBLE : View.GONE);

        mDataBinding.productClSupplier.productTvSupplierTime.setText(!TextUtils.isEmpty(timeBuffer.toString()) ? timeBuffer.toString() : "");

        mDataBinding.productClSupplier.productTvSupplierEmployees.setText(!TextUtils.isEmpty(value.getTotalStaffCount()) ?
                value.getTotalStaffCount() : "");
    }

    /**
     * Exactly one of the two buttons is visible; INVISIBLE keeps both in the layout so the card
     * does not shift when the state changes.
     */
    private void updateFollowState(boolean isFollow) {
        mDataBinding.productClSupplier.productBtnSupplierFollow.setVisibility(isFollow ? View.INVISIBLE : View.VISIBLE);
        mDataBinding.productClSupplier.productBtnSupplierFollowing.setVisibility(isFollow ? View.VISIBLE : View.INVISIBLE);
    }


    /**
     * Held so onDestroy can detach the dialog's add-to-cart listener.
     */
    private StartOrderDialog mStartOrderDialog;
    private NoNetworkView mNoNetworkView = null;


    private void onShowQuickDetailsDialog(List<ProductQuickDetailsEntity> list) {
        try {
            CommonDialogFragment dialogFragment = CommonDialogFragment.newInstance();
            dialogFragment.layoutRes(R.layout.common_dialog_list);
            dialogFragment.isCancelOutside(true);
            // 列表高度最多为屏幕高度的 4/5, 否则自适应
            int dialogHeight = list.size() * DisplayUtil.dpToPx(52) >= DisplayUtil.getScreenHeight() - DisplayUtil.getScreenHeight() / 5 ?
                    Math.min(DisplayUtil.getScreenHeight() - DisplayUtil.getScreenHeight() / 5, list.size() * DisplayUtil.dpToPx(52)) :
                    ViewGroup.LayoutParams.WRAP_CONTENT;


            dialogFragment.layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            int height = dialogHeight;
            // The list view exists only after the dialog inflates its layout, so its height,
            // adapter and close button are set in this callback.
            dialogFragment.setOnViewCreatedListener((view) -> {
                RecyclerView contentView = view.findViewById(R.id.dialogRlv);
                contentView.getLayoutParams().height = height;
                contentView.setNestedScrollingEnabled(false);
                contentView.setHasFixedSize(true);
                contentView.setLayoutManager(new LinearLayoutManager(this));
                view.findViewById(R.id.ivCloseDialog).setOnClickListener(v -> dialogFragment.dismissAllowingStateLoss());
                QuickDetailsAdapter adapter = new QuickDetailsAdapter();
                contentView.setAdapter(adapter);
                adapter.setNewData(list);
            });
            dialogFragment.show(getSupportFragmentManager(), "");
        } catch (Exception ignored) {

        }
    }


    /**
     * Safe to call when no dialog exists; it clears the reference so the next SSL error builds a
     * fresh one.
     */
    private void finishDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    private void share(ShareInfoEntity shareInfoEntity) {
        // Each channel gets its own title, link and description, all built from the product id,
        // and reports the channel with type "PP"; tracking results and errors are ignored.
        ShareConfig.INSTANCE.shareDialog(shareInfoEntity, getSupportFragmentManager(), new ShareDialogClickListener() {

            @Override
            public void onItemClick(ShareType type, ShareInfoEntity shareInfo) {
                /**
                 * PP页面分享 ---> 记录分享渠道和产品 Id, type字段传 PP
                 */

                switch (type) {
                    case FACEBOOK:
                        // Facebook gets an empty title and description with only the link; both
                        // WeChat cases use the link as the description too.
                        shareInfo.setTitle("");
                        shareInfo.setUrl(String.format("https://mobileapi.sampletrade.example/service/product?productId=%s&platform=android&appVersion=v4.6.3(151322)", mProductDetailEntity.getProduct().getProductId()));
                        shareInfo.setDescription("");
                        BuyCoreApi.getInstance().setTrackingShare("Facebook",
                                "PP",
                                mProductDetailEntity.getProduct().getProductId())
                                .subscribe((v) -> {
                                }, (eror) -> {
                                });
                        break;
                    case WEIXIN:
                        shareInfo.setTitle("Check out this product on Sample Trade App");
                        shareInfo.setUrl(String.format("https://mobileapi.sampletrade.example/service/product?productId=%s&platform=android&appVersion=v4.6.3(151322)", mProductDetailEntity.getProduct().getProductId()));
                        shareInfo.setDescription(String.format("https://mobileapi.sampletrade.example/service/product?productId=%s&platform=android&appVersion=v4.6.3(151322)", mProductDetailEntity.getProduct().getProductId()));
                        BuyCoreApi.getInstance().setTrackingShare("WeChat_F",
                                "PP",
                                mProductDetailEntity.getProduct().getProductId())
                                .subscribe((v) -> {
                                }, (eror) -> {
                                });
                        break;
                    case WEIXIN_MOMENT:
                        shareInfo.setTitle("Check out this product on Sample Trade App");
                        shareInfo.setUrl(String.format("https://mobileapi.sampletrade.example/service/product?productId=%s&platform=android&appVersion=v4.6.3(151322)", mProductDetailEntity.getProduct().getProductId()));
                        shareInfo.setDescription(String.format("https://mobileapi.sampletrade.example/service/product?productId=%s&platform=android&appVersion=v4.6.3(151322)", mProductDetailEntity.getProduct().getProductId()));
                        BuyCoreApi.getInstance().setTrackingShare("WeChat_C",
                                "PP",
                                mProductDetailEntity.getProduct().getProductId())
                                .subscribe((v) -> {
                                }, (eror) -> {
                                });
                        break;
                }
            }

            @Override
            public void onCancelClick() {

            }
        }, null);
    }

    /**
     * Page name used for this screen's analytics events.
     */
    @Override
    public String getTCAgentPageName() {

        return "ProductProfilePage";
    }

    /** The "more from this supplier" screen lists OrgRelateProductListItem rows: picture, name and price of each product. */
    private static ArrayList<OrgRelateProductListItem> toMoreProducts(List<ProductDetailEntity.RelatedProductsBean> products) {
        ArrayList<OrgRelateProductListItem> items = new ArrayList<>();
        // Keeps the input order and copies id, name, image URL and FOB price into each item; the
        // other three fields stay null.
        for (ProductDetailEntity.RelatedProductsBean product : products) {
            items.add(new OrgRelateProductListItem(product.getProductId(), product.getProductName(),
                    product.getImgURL(), product.getFob(), null, null, null));
        }
        return items;
    }
}
