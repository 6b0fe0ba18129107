/*
 * Binds one product entry per list row in the same way as the following-product adapter, but for
 * the recommended-item entity. It hides both video badges, shows the small one only for video
 * products, loads the image, and passes the product id to the callback when the row container is
 * tapped.
 */
package com.prirerex.android.buyer.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.util.RxUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.entity.RecommendedItemEntity;

import java.util.List;

import kotlin.Unit;

public class RecommendedItemProductAdapter extends BaseQuickAdapter<RecommendedItemEntity.SuppleirAlertBean.ProductListBean, BaseViewHolder> {

    private ProductCallback productCallback;

    public RecommendedItemProductAdapter(int layoutResId, List<RecommendedItemEntity.SuppleirAlertBean.ProductListBean> data, ProductCallback productCallback) {
        super(layoutResId, data);
        this.productCallback = productCallback;
    }


    @Override
    protected void convert(BaseViewHolder helper, RecommendedItemEntity.SuppleirAlertBean.ProductListBean item) {
        helper.setVisible(R.id.iv_video_small, false)
                .setVisible(R.id.iv_video_big, false);

        //商品点击
        RxUtil.clickViewAndThrottle(helper.getView(R.id.cl_following_product), unit -> {
            // A null callback makes taps on the row do nothing.
            if (productCallback != null) {
                productCallback.clickThumb(item.getProductId());
            }
        });
        helper.setVisible(R.id.iv_video_small, item.isVideoFlag());
        ImageLoader.get().display(helper.getView(R.id.iv_product), item.getProductImage());

    }

    public interface ProductCallback {
        void clickThumb(String productId);
    }
}
