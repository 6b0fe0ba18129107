/*
 * Builds the pages of a banner from trade-show banner entities. Each page inflates
 * view_trade_show_banner_item, and the holder loads the entity's image into ivTopBanner with
 * ic_error as the fallback images.
 */
package com.prirerex.android.buyer.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;

import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.entity.TradeShowBannerEntity;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class TopTradeShowBannerAdapter extends BaseBannerAdapter<TradeShowBannerEntity> {
    @Override
    protected void bindData(BaseViewHolder<TradeShowBannerEntity> holder, TradeShowBannerEntity data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public BaseViewHolder<TradeShowBannerEntity> createViewHolder(View itemView, int viewType) {
        return new TopTradeShowBannerAdapter.ViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.view_trade_show_banner_item;
    }

    private static class ViewHolder extends BaseViewHolder<TradeShowBannerEntity> {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(TradeShowBannerEntity data, int position, int pageSize) {
            ImageView mImageView = itemView.findViewById(R.id.ivTopBanner);
            // ic_error is passed for both extra image arguments, so failed or pending loads show
            // the same icon.
            ImageLoader.get().displayThumbnail(mImageView, data.getImage(), R.mipmap.ic_error, R.mipmap.ic_error);
        }
    }
}
