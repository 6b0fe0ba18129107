/*
 * Binds the middle section of the home list: three product grids, a horizontal supplier strip and
 * a static banner, all inside one row. The binder owns the adapters and the lists; each setter
 * stores a list and passes it to its adapter. onBinderViewHolder shows each section only when its
 * stored list is non-empty, so data must be set before the row is bound or rebound. A flag set by
 * setShowSourcingFestivalUI chooses which of two ready-to-order layouts appears. "More" links
 * report to OnItemClickListener, and banner taps go through BannerClickProxy with a callback that
 * forwards to OnClickCouponBannerListener.
 */
package com.prirerex.android.buyer.ui.main.binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.example.ktbaselib.ext.DrawableExtKt;
import com.example.ktbaselib.trackConfig.TrackApi;
import com.prirerex.android.baselib.adapter.CommonListAdapter;
import com.prirerex.android.baselib.adapter.ItemViewBinder;
import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.entity.HomeMiddleEntity;
import com.prirerex.android.buyer.ui.main.adapter.ChoiceItemDecoration;
import com.prirerex.android.buyer.ui.main.adapter.ExhibitorsProductAdapter;
import com.prirerex.android.buyer.ui.main.adapter.RecommendedSupplierAdapter;
import com.prirerex.android.buyer.util.MyDividerItemDecoration;
import com.prirerex.android.kotlin.buyer.model.RecommendedSuppliersItem;
import com.prirerex.android.kotlin.buyer.proxy.BannerClickProxy;
import com.prirerex.android.kotlin.buyer.resp.HomeProductEntity;
import com.prirerex.android.kotlin.buyer.ui.banner.BannerItem;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class MiddleViewHolder extends ItemViewBinder<HomeMiddleEntity, MiddleViewHolder.ViewHolder> {
    /**
     * Created once in the constructor and reused by every holder this binder creates.
     */
    private ExhibitorsProductAdapter mNewProductAdapter;
    private ExhibitorsProductAdapter mReadyOrderProductAdapter;
    private ExhibitorsProductAdapter mReadyOrderProductAdapterSourcingFestival;
    private RecommendedSupplierAdapter mSupplierAdapter;

    private List<HomeProductEntity> mNewProductList = new ArrayList<>();
    /**
     * Shared by both ready-to-order setters. Whichever of setReadyOrderProductList and
     * setReadyOrderProductSourcingFestivalList ran last decides whether the active ready-to-order
     * layout is shown.
     */
    private List<HomeProductEntity> mReadyOrderProductList = new ArrayList<>();
    private List<RecommendedSuppliersItem> mSupplierList = new ArrayList<>();
    /**
     * False by default, so the standard ready-to-order layout is used until
     * setShowSourcingFestivalUI(true) is called.
     */
    private boolean isShowSourcingFestivalUI = false;

    private OnItemClickListener mOnItemClickListener;
    private OnClickCouponBannerListener mOnClickCouponBannerListener;
    /**
     * Passed to setRecycledViewPool for each three-column grid. It is package-private, so
     * same-package code can set it before holders are created.
     */
    RecyclerView.RecycledViewPool mSharedPool;

    /**
     * Read at bind time to decide whether the banner shows, and read again by the banner's click
     * listener at click time.
     */
    private BannerItem mMiddleBanner;

    public MiddleViewHolder(OnItemClickListener onItemClickListener, OnClickCouponBannerListener onClickCouponBannerListener) {
        mOnItemClickListener = onItemClickListener;
        mOnClickCouponBannerListener = onClickCouponBannerListener;
        // Each adapter gets its section title. The festival adapter alone starts with null instead
        // of one of this binder's empty lists, and it receives data only through
        // setReadyOrderProductSourcingFestivalList.
        mNewProductAdapter = new ExhibitorsProductAdapter(mNewProductList, StringUtils.getString(R.string.home_new_products), "Product", "Product Image");
        mReadyOrderProductAdapter = new ExhibitorsProductAdapter(mReadyOrderProductList, StringUtils.getString(R.string.ready_to_order), "Product", "Product Image");
        mReadyOrderProductAdapterSourcingFestival = new ExhibitorsProductAdapter(null, StringUtils.getString(R.string.ready_to_order), "Product", "Product Image");
        mSupplierAdapter = new RecommendedSupplierAdapter(mSupplierList, StringUtils.getString(R.string.home_recommended_supplier), "Supplier", "Supplier Name");
    }

    @Override
    protected int getItemViewId() {
        return R.layout.view_home_middle;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout homeReadyOrderProductLayout, homeReadyOrderSourcingFestivalLayout;
        ConstraintLayout homeNewProductLayout;
        ImageView homeIvMiddleBanner;
        ConstraintLayout homeSuppliersLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            homeReadyOrderProductLayout = itemView.findViewById(R.id.homeReadyOrderProductLayout);
            //The layout of sourcing festival
            homeReadyOrderSourcingFestivalLayout = itemView.findViewById(R.id.homeReadyOrderSourcingFestivalLayout);

            homeNewProductLayout = itemView.findViewById(R.id.homeNewProductLayout);
            homeIvMiddleBanner = itemView.findViewById(R.id.homeIvMiddleBanner);
            homeSuppliersLayout = itemView.findViewById(R.id.homeSuppliersLayout);
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View itemView) {
        // Each grid and the supplier strip is wired to its shared adapter once, when the holder is
        // created, not on every bind.
        RecyclerView homeRvReadyOrderProductSourcingFestival = itemView.findViewById(R.id.homeRvReadyOrderProductSourcingFestival);
        initRecyclerView(itemView.getContext(), homeRvReadyOrderProductSourcingFestival, mReadyOrderProductAdapterSourcingFestival);

        RecyclerView homeRvReadyOrderProduct = itemView.findViewById(R.id.homeRvReadyOrderProduct);
        initRecyclerView(itemView.getContext(), homeRvReadyOrderProduct, mReadyOrderProductAdapter);

        RecyclerView homeRvNewProduct = itemView.findViewById(R.id.homeRvNewProduct);
        initRecyclerView(itemView.getContext(), homeRvNewProduct, mNewProductAdapter);

        RecyclerView homeRvSuppliers = itemView.findViewById(R.id.homeRvSuppliers);
        initSupplierRecycleView(itemView.getContext(), homeRvSuppliers, mSupplierAdapter);

        View homeTvReadyOrderProductMoreSourcingFestival = itemView.findViewById(R.id.homeTvReadyOrderProductMoreSourcingFestival);
        // Every "more" link and the festival image ivSF get the same listener shape. The int they
        // pass is the item view's getVerticalScrollbarPosition value read at creation, not an
        // adapter position.
        setToClick(homeTvReadyOrderProductMoreSourcingFestival, itemView.getVerticalScrollbarPosition());
        View ivSF = itemView.findViewById(R.id.ivSF);
        setToClick(ivSF, itemView.getVerticalScrollbarPosition());

        View homeTvReadyOrderProductMore = itemView.findViewById(R.id.homeTvReadyOrderProductMore);
        setToClick(homeTvReadyOrderProductMore, itemView.getVerticalScrollbarPosition());


        View homeTvNewProductMore = itemView.findViewById(R.id.homeTvNewProductMore);
        setToClick(homeTvNewProductMore, itemView.getVerticalScrollbarPosition());

        View homeTvSuppliersMore = itemView.findViewById(R.id.homeTvSuppliersMore);
        setToClick(homeTvSuppliersMore, itemView.getVerticalScrollbarPosition());
        return new ViewHolder(itemView);
    }

    private void setToClick(View vuv, int postion) {
        // The listener receives the clicked view, so a receiver tells the links apart by view id.
        // The entity argument is always null here.
        vuv.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, postion, null);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void onBinderViewHolder(CommonListAdapter adapter, ViewHolder holder, HomeMiddleEntity entity, int position) {
        // At most one of the two ready-to-order layouts can be visible, because the other is
        // forced GONE. For example, with the flag true and three stored items, the festival layout
        // shows and the standard one hides; with the flag true and an empty list, both hide.
        if (isShowSourcingFestivalUI) {
            checkVisibility(holder.homeReadyOrderSourcingFestivalLayout, mReadyOrderProductList != null && mReadyOrderProductList.size() > 0);
            checkVisibility(holder.homeReadyOrderProductLayout, false);
        } else {
            checkVisibility(holder.homeReadyOrderProductLayout, mReadyOrderProductList != null && mReadyOrderProductList.size() > 0);
            checkVisibility(holder.homeReadyOrderSourcingFestivalLayout, false);
        }

        // The new-product and supplier sections each show only when their own stored list has at
        // least one entry.
        checkVisibility(holder.homeNewProductLayout, mNewProductList != null && mNewProductList.size() > 0);
        checkVisibility(holder.homeSuppliersLayout, mSupplierList != null && mSupplierList.size() > 0);

        // The banner wrapper shows only when a banner is set and its image URL is non-empty;
        // otherwise the wrapper is GONE. The home_banner mipmap is passed for both fallback image
        // arguments.
        if (mMiddleBanner != null && !TextUtils.isEmpty(mMiddleBanner.getImageUrl())) {
            holder.itemView.findViewById(R.id.homeIvMiddleBannerLayout).setVisibility(View.VISIBLE);
            ImageLoader.get().displayThumbnail(holder.homeIvMiddleBanner, mMiddleBanner.getImageUrl(), R.mipmap.home_banner, R.mipmap.home_banner);
        } else {
            holder.itemView.findViewById(R.id.homeIvMiddleBannerLayout).setVisibility(View.GONE);
        }

        // The listener reads mMiddleBanner when clicked, so it uses whichever banner was set last.
        // The image can only be tapped while its wrapper is visible, which requires a banner with
        // an image at bind time.
        holder.homeIvMiddleBanner.setOnClickListener(v->{
            // Sends the static-banner click event with the banner id before the click is routed.
            TrackApi.createTrack("SA_gsBanner_clicks").setBannerType("static banner").setBannerId(mMiddleBanner.getBannerId()).track(true);
            BannerClickProxy.INSTANCE.onBannerClick(holder.itemView.getContext(), mMiddleBanner, ()->{
                if (mOnClickCouponBannerListener != null) {
                    mOnClickCouponBannerListener.onItemClick(v, mMiddleBanner);
                }
                // The callback must return a value, so it returns null after notifying the coupon
                // listener, if one is set.
                return null;
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    private void initRecyclerView(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // Uses three columns and prefetches three items, so the first row is ready when this
        // nested grid scrolls into view.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        gridLayoutManager.setInitialPrefetchItemCount(3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setNestedScrollingEnabled(false);
        // Fixed size tells RecyclerView that adapter content changes do not change this view's own
        // size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setRecycledViewPool(mSharedPool);
        recyclerView.addItemDecoration(new ChoiceItemDecoration(DisplayUtil.dpToPx(4)));
    }

    private void initSupplierRecycleView(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // Lays the suppliers out in a single horizontal strip instead of a grid.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recyclerView.setItemViewCacheSize(3);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        MyDividerItemDecoration itemDecoration = new MyDividerItemDecoration(context, RecyclerView.HORIZONTAL, true);
        // drawable(6, 6) supplies the divider drawn between supplier cards.
        itemDecoration.setDrawable(DrawableExtKt.drawable(6, 6));
        recyclerView.addItemDecoration(itemDecoration);
        // Clears any existing fling listener first, because PagerSnapHelper throws when attached
        // to a RecyclerView that already has one. After attaching, each swipe settles on a single
        // supplier card.
        recyclerView.setOnFlingListener(null);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);
    }

    private void checkVisibility(ViewGroup layout, boolean visibility) {
        // Uses GONE rather than INVISIBLE so an empty section takes no space in the row.
        layout.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void setNewProductList(List<HomeProductEntity> list) {
        this.mNewProductList = list;
        // Hands the same list reference to the adapter. The section's visibility changes only at
        // the next bind.
        mNewProductAdapter.setChosenList(list);

    }

    public void setReadyOrderProductList(List<HomeProductEntity> list) {
        this.mReadyOrderProductList = list;
        mReadyOrderProductAdapter.setChosenList(list);
    }

    public void setReadyOrderProductSourcingFestivalList(List<HomeProductEntity> list) {
        // Writes the same field as setReadyOrderProductList, so a null or empty list here also
        // hides the standard layout when the flag is false.
        this.mReadyOrderProductList = list;
        mReadyOrderProductAdapterSourcingFestival.setChosenList(list);

    }

    public void setSupplierList(List<RecommendedSuppliersItem> list) {
        this.mSupplierList = list;
        // Stores the list for the visibility check and passes it to the supplier adapter.
        mSupplierAdapter.setSupplierList(list);

    }


    public interface OnItemClickListener {
        void onItemClick(View view, int postion, HomeMiddleEntity entity);
    }

    public interface OnClickCouponBannerListener {
        void onItemClick(View view, BannerItem entity);
    }

    public void setShowSourcingFestivalUI(boolean showSourcingFestivalUI) {
        // Takes effect only when the row is next bound.
        isShowSourcingFestivalUI = showSourcingFestivalUI;
    }

    /**
     * Drops the product data and the click listener, then sets both ready-to-order adapters to
     * null. After this call, neither ready-to-order setter may run, and any new holder would
     * attach null adapters to those two grids.
     */
    public void clear() {
        setNewProductList(null);
        setOnItemClickListener(null);
        setReadyOrderProductList(null);
        setReadyOrderProductSourcingFestivalList(null);
        mReadyOrderProductAdapter = null;
        mReadyOrderProductAdapterSourcingFestival = null;
        if (mReadyOrderProductList != null) {
            this.mReadyOrderProductList.clear();
            this.mReadyOrderProductList = null;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public BannerItem getMiddleBanner() {
        return mMiddleBanner;
    }

    public void setMiddleBanner(BannerItem middleBannerEntity) {
        this.mMiddleBanner = middleBannerEntity;
    }
}
