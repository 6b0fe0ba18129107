/*
 * Binds upcoming trade shows with a logo, one line of date, location and country, and booth
 * numbers shown as tappable location tags. Logo taps go through the adapter's child-click
 * mechanism for showRIV. Tag taps go to the single OnTagClickListener set through
 * setTagClickListener, which receives the tag position and the show's booth URL.
 */
package com.prirerex.android.buyer.ui.supplier.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.ui.TagFlowLayout;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.response.SupplierTradeShowResp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TradeShowListAdapter extends BaseQuickAdapter<SupplierTradeShowResp.UpcomingCSFListBean, BaseViewHolder> {
    private OnTagClickListener mTagClickListener;

    public TradeShowListAdapter() {
        super(R.layout.item_supplier_show_list);
        // Registers the logo view so that taps on it reach the adapter's child-click listener.
        addChildClickViewIds(R.id.showRIV);
    }


    public void setTagClickListener(OnTagClickListener tagClickListener) {
        mTagClickListener = tagClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierTradeShowResp.UpcomingCSFListBean item) {
        TagFlowLayout tagFlowLayout = helper.getView(R.id.tradeShowTagFlowLayout);
        ImageLoader.get().display((ImageView) helper.getView(R.id.showRIV), item.getLogoImageUrl(),R.mipmap.home_banner,R.mipmap.home_banner);
        // Empty parts are dropped, and location and country each get a full-width comma prefix.
        // For example, duration D and country C with no location give "D，C". With no duration, the
        // text starts with the comma.
        helper.setText(R.id.itemProductTvAddress, String.format("%s%s%s",
                TextUtils.isEmpty(item.getTradeshowDuration()) ? "" : item.getTradeshowDuration(),
                TextUtils.isEmpty(item.getLocation()) ? "" : "，" + item.getLocation(),
                TextUtils.isEmpty(item.getCountry()) ? "" : "，" + item.getCountry()));
        if (!TextUtils.isEmpty(item.getBoothNumber())) {
            List<String> tagList = new ArrayList<>();
            // Booth numbers are comma-separated, and each untrimmed piece becomes one tag.
            String[] splitTag = item.getBoothNumber().split(",");
            if (splitTag.length > 0) {
                tagList = Arrays.asList(splitTag);
            }
            tagFlowLayout.onCreateDrawableTag(tagList, R.mipmap.ic_location, 3, DisplayUtil.dpToPx(4));
            tagFlowLayout.setSingleSelectClickListener(new TagFlowLayout.OnSingleSelectClickListener() {
                @Override
                public void onClicked(int position, String showText) {
                    if (mTagClickListener != null) {
                        // Every tag passes the same booth URL; only the position differs.
                        mTagClickListener.OnTagClick(position, item.getBoothUrl());
                    }
                }
            });
        } else {
            // An empty tag list and a cleared listener keep a recycled view from showing or firing
            // the previous show's tags.
            tagFlowLayout.onCreateDrawableTag(new ArrayList<String>(), R.mipmap.ic_location, 3, DisplayUtil.dpToPx(4));
            tagFlowLayout.setSingleSelectClickListener(null);
        }
    }

    /**
     * Receives the tapped tag's index and the show's booth URL.
     */
    public interface OnTagClickListener {
        public void OnTagClick(int pos, String url);
    }
}
