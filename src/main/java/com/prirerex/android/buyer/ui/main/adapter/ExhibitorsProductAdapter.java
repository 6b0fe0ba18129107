/*
 * Shows up to three product tiles with image, FOB price, MOQ and coupon tag. Tile images are sized
 * once when each holder is created. A click sends a content-click tracking event, tagged with the
 * module, info and content type given to the constructor, then opens the product detail screen.
 */
package com.prirerex.android.buyer.ui.main.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ktbaselib.trackConfig.TrackApi;
import com.example.ktbaselib.trackConfig.config.TrackConfig;
import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.resp.HomeProductEntity;
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 精选展品
 */
public class ExhibitorsProductAdapter extends RecyclerView.Adapter<ExhibitorsProductAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero.
     */
    private List<HomeProductEntity> mChosenList;

    /**
     * These three strings are copied onto every click event this adapter sends.
     */
    private String mModuleName;
    private String mInfoType;
    private String mContentType;

    public ExhibitorsProductAdapter(List<HomeProductEntity> chosenHousesEntities, String moduleName,String infoType, String contentType) {
        this.mChosenList = chosenHousesEntities;
        this.mModuleName = moduleName;
        this.mInfoType = infoType;
        this.mContentType = contentType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_choice, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // 图片宽高固定为可用宽度的三分之一
        float chosenItemPx = (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(24) - DisplayUtil.dpToPx(24) - (DisplayUtil.dpToPx(8) * 2)) / 3;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.homeIvChoice.getLayoutParams();
        // The square side is truncated to int. With a 1080px screen at 3px per dp, (1080 - 72 - 72
        // - 48) / 3 = 296px.
        layoutParams.width = (int) chosenItemPx;
        layoutParams.height = (int) chosenItemPx;
        holder.homeIvChoice.setLayoutParams(layoutParams);

        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        final HomeProductEntity entity = mChosenList.get(i);
        ImageLoader.get().displayThumbnail(holder.homeIvChoice, entity.getPrimaryImageUrl());
        if (!TextUtils.isEmpty(entity.getProductFOBMin())) {
            holder.homeTvChoicePieces.setText(String.format("US$ %s", entity.getProductFOBMin()));

        } else {
            // The price is cleared on an empty value so a recycled holder does not keep an earlier
            // tile's price.
            holder.homeTvChoicePieces.setText("");
        }
        holder.homeTvChoicePrice.setText(String.format("MOQ %d", entity.getMinOrderQuantity()));
        // Visibility is set in both branches so recycled tiles do not keep a stale coupon tag.
        holder.homeIvCouponTag.setVisibility(entity.getCouponFlag() ? View.VISIBLE : View.GONE);
        // The listener is replaced on each bind and captures this entity and bind position.
        holder.itemView.setOnClickListener((view) -> {
                    final TrackConfig config = TrackApi.createTrack("SA_gsContentClick");
                    // Supplier, category, row and module fields are filled only when tracking data
                    // exists, but the event is sent in both cases.
                    if (entity.getProductTrackingVO() != null) {
                        config.setSupplierId(entity.getProductTrackingVO().getSupplierId());
                        config.setSupplierType(entity.getProductTrackingVO().getSupplierType());
                        config.setSupplierPackage(entity.getProductTrackingVO().getSupplierType(), entity.getProductTrackingVO().getSupplierPackage());

                        config.setL1ID(entity.getProductTrackingVO().getL1CategoryId());
                        config.setL2ID(entity.getProductTrackingVO().getL2CategoryId());
                        config.setL3ID(entity.getProductTrackingVO().getL3CategoryId());
                        config.setL4ID(entity.getProductTrackingVO().getL4CategoryId());

                        // The row is 1-based, so the first tile reports "1".
                        config.setPPRow("" + (i + 1));
                        config.setPPId(entity.getProductTrackingVO().getProductId());
                        config.setModuleName(this.mModuleName);
                        config.setInfoType(this.mInfoType);
                        config.setContentType(this.mContentType);
                    }
                    config.track(true);
                    // Tracking is sent before navigating to the product detail screen.
                    ProductDetailActivity.start(view.getContext(), entity.getProductId());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
        );
    }

    @Override
    public int getItemCount() {
        // 只展示三项精选展品
        return mChosenList == null ? 0 : Math.min(mChosenList.size(), 3);
    }

    public void setChosenList(List<HomeProductEntity> chosenList) {
        // Replaces the list and refreshes every row.
        this.mChosenList = chosenList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        private ImageView homeIvChoice;
        private ImageView homeIvCouponTag;
        private TextView homeTvChoicePieces;
        private TextView homeTvChoicePrice;

        public ViewHolder(View itemView) {
            super(itemView);
            // Holds the same root view that the base class receives.
            this.itemView = itemView;
            homeIvChoice = (ImageView) itemView.findViewById(R.id.homeIvChoice);
            homeIvCouponTag = (ImageView) itemView.findViewById(R.id.homeIvCouponTag);
            homeTvChoicePieces = (TextView) itemView.findViewById(R.id.homeTvChoicePieces);
            homeTvChoicePrice = (TextView) itemView.findViewById(R.id.homeTvChoicePrice);
        }
    }

}
