/*
 * Binds up to three recommended supplier cards, each with a logo, name, main markets, business
 * types, badges and a nested horizontal product list. Main markets and business types share the
 * card width, and each widens when the other is empty. The nested product adapter is created once
 * per holder and then reused, getting new products and tracking data on every bind. A card with no
 * supplier has every view reset so recycled holders show nothing stale.
 */
package com.prirerex.android.buyer.ui.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.ktbaselib.ext.ViewExtKt;
import com.example.ktbaselib.trackConfig.TrackApi;
import com.example.ktbaselib.trackConfig.config.TrackConfig;
import com.prirerex.android.baselib.image.TransformationScaleReduce;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.ui.supplier.activity.NewSupplierDetailActivity;
import com.prirerex.android.kotlin.buyer.model.RecommendedSuppliersItem;
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.List;

/**
 * 推荐供应商列表
 */
public class RecommendedSupplierAdapter extends RecyclerView.Adapter<RecommendedSupplierAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero.
     */
    private List<RecommendedSuppliersItem> mSupplierList;
    private String mModuleName;
    private String mInfoType;
    private String mContentType;

    public RecommendedSupplierAdapter(List<RecommendedSuppliersItem> supplierList, String moduleName, String infoType ,String contentType) {
        this.mSupplierList = supplierList;
        this.mModuleName = moduleName;
        this.mInfoType = infoType;
        this.mContentType = contentType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommended_suppliers, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        final RecommendedSuppliersItem item = mSupplierList.get(i);
        if (item.getSupplier() != null) {
            // The logo is loaded at a 48dp target, and the same default logo serves as both
            // placeholder and error image.
            int bitmapSize = DisplayUtil.dpToPx(48);
            Glide.with(holder.supplierIvLogo.getContext())
                    .asBitmap()
                    .load(item.getSupplier().getLogoUrl())
                    .placeholder(R.mipmap.ic_supplier_logo_pro2)
                    .error(R.mipmap.ic_supplier_logo_pro2)
                    .into(new TransformationScaleReduce(holder.supplierIvLogo, bitmapSize));

            holder.supplierTvName.setText(item.getSupplier().getWebsiteName());
            holder.supplierTvMainMarkets.setText(item.getSupplier().getMainMarkets());
            holder.supplierTvBusinessTypes.setText(item.getSupplier().getBusinessTypes());
            // Each call sets its own text's visibility and the other text's max width. Both
            // present gives each half width; one missing gives the other the full 224dp.
            holder.checkMainMarketsIsNotNull(!TextUtils.isEmpty(item.getSupplier().getMainMarkets()));
            holder.checkBusinessTypesIsNotNull(!TextUtils.isEmpty(item.getSupplier().getBusinessTypes()));
            // The divider between the two texts shows only when both are present.
            holder.supplierTvBusinessTypesLine.setVisibility((!TextUtils.isEmpty(item.getSupplier().getBusinessTypes()) && !TextUtils.isEmpty(item.getSupplier().getMainMarkets())) ? View.VISIBLE : View.GONE);

            // A fresh badge config is built on each bind, so badges from an earlier supplier never
            // carry over; the flag badges apply only when flag data exists.
            SupplierFlagView.ConfigIcon configIcon = new SupplierFlagView.ConfigIcon();
            if (item.getFlag() != null) {
                configIcon.showO2o(item.getFlag().getO2oFlag());
                configIcon.showManufacturer(item.getFlag().getVmFlag());
                configIcon.showVerified(item.getFlag().getVsFlag());
            }
            // The level string is parsed through BigDecimal and truncated, so "3.0" gives 3 and an
            // empty value gives 0. A non-numeric string throws NumberFormatException.
            int maxContractLevel = !TextUtils.isEmpty(item.getSupplier().getMaxContractLevel()) ? new BigDecimal(item.getSupplier().getMaxContractLevel()).intValue() : 0;
            // A null icon flag counts as false.
            boolean exhibitorIconFlag = item.getSupplier().getExhibitorIconFlag() != null ? item.getSupplier().getExhibitorIconFlag() : false;
            configIcon.showSupplierLevelP(maxContractLevel, exhibitorIconFlag);
            // The years badge is shown only when a member-since value exists.
            configIcon.showSupplierYrs(!TextUtils.isEmpty(item.getSupplier().getMemberSince()), item.getSupplier().getMemberSince());
            holder.supplierFlagView.onCreateIcon(configIcon.createIcon());

            // Sends a content-click event with the supplier id and package, then opens supplier
            // detail; the holder's context is cast to Activity for that.
            holder.itemView.setOnClickListener((view) -> {
                        final TrackConfig config = TrackApi.createTrack("SA_gsContentClick");
                        config.setModuleName(this.mModuleName);
                        config.setInfoType(this.mInfoType);
                        config.setContentType(this.mContentType);
                        config.setSupplierId(item.getSupplier().getOrgId());
                        config.setSupplierPackage(item.getSupplier().getMaxContractLevel());
                        config.track(true);
                        NewSupplierDetailActivity.Companion.start((Activity) holder.itemView.getContext(), item.getSupplier().getOrgId(), null, true);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
            );
        } else {
            // Clearing the Glide request stops a pending load for an earlier supplier from landing
            // in this recycled view.
            Glide.with(holder.supplierIvLogo.getContext()).clear(holder.supplierIvLogo);
            holder.supplierIvLogo.setImageResource(R.mipmap.ic_supplier_logo_pro2);
            holder.supplierTvName.setText(null);
            holder.supplierTvMainMarkets.setText(null);
            holder.supplierTvBusinessTypes.setText(null);
            holder.checkMainMarketsIsNotNull(false);
            holder.checkBusinessTypesIsNotNull(false);
            holder.supplierTvBusinessTypesLine.setVisibility(View.GONE);
            holder.supplierFlagView.onCreateIcon(new SupplierFlagView.ConfigIcon().createIcon());
            // Empty cards are not clickable.
            holder.itemView.setOnClickListener(null);
        }

        RecommendedSupplierProductAdapter productAdapter = null;
        // The nested adapter and its setup run only on a holder's first bind. Later binds reuse
        // them, so the spacing decoration is not added twice.
        if (holder.supplierRvProducts.getAdapter() == null) {
            productAdapter = new RecommendedSupplierProductAdapter();
            initSupplierRecycleView(holder.itemView.getContext(), holder.supplierRvProducts, productAdapter);
        } else {
            productAdapter = (RecommendedSupplierProductAdapter) holder.supplierRvProducts.getAdapter();
        }
        // Products are set on every bind, including cards without a supplier.
        productAdapter.setProductList(item.getProducts());
        // Track data is set only when an org id exists, and cleared otherwise.
        if (item.getSupplier() != null && item.getSupplier().getOrgId() != null) {
            // Passes the supplier id, contract level and this adapter's three tracking strings
            // down to the product adapter.
            productAdapter.setTrackData(item.getSupplier().getOrgId(), item.getSupplier().getMaxContractLevel(), this.mModuleName, this.mInfoType, this.mContentType);
        } else {
            productAdapter.setTrackData(null, null, null, null, null);
        }
    }

    @Override
    public int getItemCount() {
        // 只展示三项推荐的供应商
        return mSupplierList == null ? 0 : Math.min(mSupplierList.size(), 3);
    }

    public void setSupplierList(List<RecommendedSuppliersItem> supplierList) {
        this.mSupplierList = supplierList;
        // Replaces the list and refreshes every card.
        notifyDataSetChanged();
    }


    /**
     * Sets up a horizontal product strip with nested scrolling off, a view cache of 3, fixed size
     * and 8dp spacing. It must run once per RecyclerView, because each call adds another
     * decoration.
     */
    private void initSupplierRecycleView(Context context, RecyclerView productsRecycleView, RecyclerView.Adapter adapter) {
        productsRecycleView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        productsRecycleView.setItemViewCacheSize(3);
        productsRecycleView.setNestedScrollingEnabled(false);
        productsRecycleView.setHasFixedSize(true);
        productsRecycleView.setAdapter(adapter);
        productsRecycleView.addItemDecoration(new ChoiceItemDecoration(DisplayUtil.dpToPx(8)));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The -1 defaults are always replaced in the constructor.
         */
        private int mBusinessTypesMaxW = -1;
        private int mMainMarketsMaxW = -1;
        private int maxW = 0;
        View itemView;
        private ImageView supplierIvLogo;
        private View supplierTvBusinessTypesLine;
        private TextView supplierTvName;
        private TextView supplierTvMainMarkets;
        private TextView supplierTvBusinessTypes;
        private SupplierFlagView supplierFlagView;
        private RecyclerView supplierRvProducts;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            supplierIvLogo = itemView.findViewById(R.id.supplierIvLogo);
            supplierTvBusinessTypesLine = itemView.findViewById(R.id.supplierTvBusinessTypesLine);
            supplierTvName = itemView.findViewById(R.id.supplierTvName);
            supplierTvMainMarkets = itemView.findViewById(R.id.supplierTvMainMarkets);
            supplierTvBusinessTypes = itemView.findViewById(R.id.supplierTvBusinessTypes);
            supplierFlagView = itemView.findViewById(R.id.supplierFlagView);
            supplierRvProducts = itemView.findViewById(R.id.supplierRvProducts);
            // The card is taken as 224dp wide and each text gets half of it less 12dp. At 3px per
            // dp that is 672 / 2 - 36 = 300px.
            int itemWidth = DisplayUtil.dpToPx(224);
            maxW = itemWidth;
            int halfMaxW = itemWidth / 2;
            mBusinessTypesMaxW = halfMaxW - DisplayUtil.dpToPx(12);
            mMainMarketsMaxW = halfMaxW - DisplayUtil.dpToPx(12);
            supplierTvBusinessTypes.setMaxWidth(mBusinessTypesMaxW);
            supplierTvMainMarkets.setMaxWidth(mMainMarketsMaxW);
        }

        /**
         * Widens main markets to the full card width when business types is hidden.
         */
        void checkBusinessTypesIsNotNull(boolean notNull) {
            ViewExtKt.visibility(supplierTvBusinessTypes, notNull);
            if (notNull) {
                supplierTvMainMarkets.setMaxWidth(mMainMarketsMaxW);
            } else {
                supplierTvMainMarkets.setMaxWidth(maxW);
            }
        }

        /**
         * Widens business types to the full card width when main markets is hidden.
         */
        void checkMainMarketsIsNotNull(boolean notNull) {
            ViewExtKt.visibility(supplierTvMainMarkets, notNull);
            if (notNull) {
                supplierTvBusinessTypes.setMaxWidth(mBusinessTypesMaxW);
            } else {
                supplierTvBusinessTypes.setMaxWidth(maxW);
            }
        }
    }

}
