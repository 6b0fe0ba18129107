/*
 * Binds one product entry per list row. It clears both video badges, then shows the small badge
 * only for video products, loads the product image, and routes taps on the row container to the
 * callback with the product id.
 */
package com.prirerex.android.buyer.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.util.RxUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.entity.FollowingItemEntity;

import java.util.List;

import kotlin.Unit;

public class FollowingProductAdapter extends BaseQuickAdapter<FollowingItemEntity.SuppleirAlertBean.ProductListBean, BaseViewHolder> {

    private ProductCallback productCallback;

    public FollowingProductAdapter(int layoutResId, List<FollowingItemEntity.SuppleirAlertBean.ProductListBean> data, ProductCallback productCallback) {
        super(layoutResId, data);
        this.productCallback = productCallback;
    }


    @Override
    protected void convert(BaseViewHolder helper, FollowingItemEntity.SuppleirAlertBean.ProductListBean item) {
        helper.setVisible(R.id.iv_video_small, false)
                .setVisible(R.id.iv_video_big, false);

        //商品点击
        RxUtil.clickViewAndThrottle(helper.getView(R.id.cl_following_product), unit -> {
            // The constructor accepts a null callback. In that case taps on the row do nothing.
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
