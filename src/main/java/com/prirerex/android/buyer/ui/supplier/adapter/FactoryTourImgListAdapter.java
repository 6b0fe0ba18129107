/*
 * Binds factory-tour photos with captions into fixed-width cards laid side by side. Each image is
 * loaded by URL, and margins are set by position so the row has 12dp of outer padding and 8dp gaps
 * between cards.
 */
package com.prirerex.android.buyer.ui.supplier.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.response.SupplierProfileResp;

public class FactoryTourImgListAdapter extends BaseQuickAdapter<SupplierProfileResp.EciDataBean.ValueBean, BaseViewHolder> {
    public FactoryTourImgListAdapter() {
        super(R.layout.view_profile_factory_tour);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierProfileResp.EciDataBean.ValueBean item) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // The first card gets 12dp on the left, the last gets 12dp on the right and 8dp on the
        // left, and every other card gets 8dp on the left only. With a single item the first
        // branch wins, so that card has no right margin.
        if (helper.getAdapterPosition() == 0) {
            layoutParams.leftMargin = DisplayUtil.dpToPx(12);
            layoutParams.rightMargin = DisplayUtil.dpToPx(0);
        } else if (helper.getAdapterPosition() == getItemCount() - 1) {
            layoutParams.rightMargin = DisplayUtil.dpToPx(12);
            layoutParams.leftMargin = DisplayUtil.dpToPx(8);
        } else {
            layoutParams.leftMargin = DisplayUtil.dpToPx(8);
            layoutParams.rightMargin = DisplayUtil.dpToPx(0);
        }
        // Each card is half the screen minus 40dp. For example, a 1080px screen at 3x density
        // gives 540 - 120 = 420px.
        layoutParams.width = DisplayUtil.getScreenWidth() / 2 - DisplayUtil.dpToPx(40);
        // Reassigning the params makes the recycled view lay out again with the new margins and
        // width.
        helper.itemView.setLayoutParams(layoutParams);
        ImageLoader.get().display((ImageView) helper.getView(R.id.ivPic), item.getImageURL());
        helper.setText(R.id.tvTitle, item.getCaption());
    }
}
