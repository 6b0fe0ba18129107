/*
 * Shows related products in a RecyclerView. Each card is sized from the screen width so that about
 * two and a fifth cards span it. setProductList swaps in a new list and rebinds everything. Each
 * bind fills image, name, FOB price and MOQ text, and sets a click that opens the product detail
 * screen for that item's product id. getProductEntityList hands out the same list the adapter
 * reads, so changing it directly changes what is shown, with no notify call.
 */
package com.prirerex.android.buyer.ui.product.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.entity.ProductDetailEntity;
import com.prirerex.android.buyer.ui.product.activity.ProductDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The list is created empty in the constructor and is never null, so getItemCount and
 * onBindViewHolder need no null checks.
 */
public class ProductDetailRecommendAdapter extends RecyclerView.Adapter<ProductDetailRecommendAdapter.ViewHolder> {

    private List<ProductDetailEntity.RelatedProductsBean> mProductEntityList;

    public ProductDetailRecommendAdapter() {
        super();
        mProductEntityList = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_recommend, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        // Takes three 12dp gaps off the screen width and divides the rest by 2.2. On a 1080px
        // screen at density 3, 12dp is 36px: (1080 - 108) / 2.2 ≈ 441px, which becomes the card
        // width and the square image side.
        float itemWidth = (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(12.0F) * 3) / 2.2f;
        // The casts need the image to sit in a ConstraintLayout and the card root in a FrameLayout
        // in item_product_recommend; any other parent type throws ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewHolder.recommendIvItemPic.getLayoutParams();
        layoutParams.width = (int) itemWidth;
        layoutParams.height = (int) itemWidth;
        viewHolder.recommendIvItemPic.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams rootParams = (FrameLayout.LayoutParams) viewHolder.recommendClItemRoot.getLayoutParams();
        rootParams.width = (int) itemWidth;
        rootParams.topMargin = DisplayUtil.dpToPx(8.0F);
        rootParams.rightMargin = DisplayUtil.dpToPx(12.0F);
        viewHolder.recommendClItemRoot.setLayoutParams(rootParams);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductDetailEntity.RelatedProductsBean productEntity = mProductEntityList.get(position);
        ImageLoader.get().display(holder.recommendIvItemPic, productEntity.getImgURL());
        holder.tvName.setText(productEntity.getProductName());
        holder.tvPrice.setText(productEntity.getFob());
        holder.tvMoq.setText(productEntity.getMoq());
        // The label beside the MOQ value is hidden when the MOQ is empty, so no bare caption is
        // left showing.
        holder.tvMoqDesc.setVisibility(TextUtils.isEmpty(productEntity.getMoq()) ? View.GONE : View.VISIBLE);
        // The lambda captures the product bound at this moment, so a recycled holder opens
        // whatever product it was last bound to.
        holder.itemView.setOnClickListener(v -> {
            ProductDetailActivity.start(holder.itemView.getContext(), productEntity.getProductId());
        });
    }

    @Override
    public int getItemCount() {
        return mProductEntityList.size();
    }

    /**
     * Clears first, so passing null leaves an empty list rather than the old items.
     */
    public void setProductList(List<ProductDetailEntity.RelatedProductsBean> productList) {
        mProductEntityList.clear();
        if (productList != null) {
            mProductEntityList.addAll(productList);
        }
        notifyDataSetChanged();
    }

    public List<ProductDetailEntity.RelatedProductsBean> getProductEntityList() {
        return mProductEntityList;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView recommendIvItemPic;
        private ConstraintLayout recommendClItemRoot;
        private TextView tvName;
        private TextView tvPrice;
        private TextView tvMoq;
        private TextView tvMoqDesc;
        private View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.recommendIvItemPic = itemView.findViewById(R.id.recommendIvItemPic);
            this.recommendClItemRoot = itemView.findViewById(R.id.recommendClItemRoot);
            this.tvPrice = itemView.findViewById(R.id.recommendTvItemPrice);
            this.tvMoq = itemView.findViewById(R.id.recommendTvItemCount);
            this.tvMoqDesc = itemView.findViewById(R.id.recommendTvItemDesc);
            this.tvName = itemView.findViewById(R.id.recommendTvItemName);
        }
    }
}
