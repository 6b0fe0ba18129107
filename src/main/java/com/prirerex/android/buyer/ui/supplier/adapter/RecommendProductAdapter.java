/*
 * Binds product cards for a two-column grid: image, short description, FOB price, MOQ and a
 * direct-order label. A video badge is shown only when the product has a video URL.
 */
package com.prirerex.android.buyer.ui.supplier.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.ktbaselib.view.OrderLabelView;
import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.entity.ProductEntity;

public class RecommendProductAdapter extends BaseQuickAdapter<ProductEntity, BaseViewHolder> {
    public RecommendProductAdapter() {
        super(R.layout.item_supplier_product_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductEntity item) {
        // This is the cell width, not the screen width. At 3x density a 1080px screen gives 540 -
        // 48 = 492px.
        int screenWidth = DisplayUtil.getScreenWidth() / 2 - DisplayUtil.dpToPx(16);
        helper.itemView.getLayoutParams().width = screenWidth;
        ImageLoader.get().display((ImageView) helper.getView(R.id.itemIvItemPic), item.getImageURL());
        // An MOQ of "0" (trimmed, case ignored) shows as empty text and hides the MOQ description,
        // which an empty MOQ also hides. setVisible keeps the view's space while hidden, unlike
        // setGone.
        helper.setText(R.id.itemTvItemName, item.getShortDescription())
                .setGone(R.id.itemIvItemVideo, TextUtils.isEmpty(item.getVideoUrl()))
                .setText(R.id.itemTvItemPrice, item.getFob())
                .setText(R.id.itemTvItemCount, !TextUtils.isEmpty(item.getMoq()) && item.getMoq().trim().equalsIgnoreCase("0") ? "" : item.getMoq())
                .setVisible(R.id.itemTvItemDesc, !TextUtils.isEmpty(item.getMoq()) && !item.getMoq().trim().equalsIgnoreCase("0"));
        OrderLabelView orderLabelView = helper.getView(R.id.orderLabelView);
        orderLabelView.isVisible(item.getDirectOrderFlag());
    }
}
