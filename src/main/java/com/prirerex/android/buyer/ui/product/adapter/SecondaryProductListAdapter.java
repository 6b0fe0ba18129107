package com.prirerex.android.buyer.ui.product.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.ktbaselib.view.OrderLabelView;
import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.entity.ProductEntity;

/**
 * Shows products in a two-column grid. Each card's width is computed once from the screen width
 * and applied on every bind. convert fills image, name, FOB price, MOQ, a video badge, a
 * manufacturer or verified icon, and a direct-order label. It also builds an "upcoming dates,
 * country" caption that is shown only when it has text.
 */
public class SecondaryProductListAdapter extends BaseQuickAdapter<ProductEntity, BaseViewHolder> {
    int width ;
    public SecondaryProductListAdapter(){
        super(R.layout.item_grid_recycler_list);
        // Half the screen width less 16dp. On a 1080px screen at density 3 this is 540 - 48 =
        // 492px per card.
        width = DisplayUtil.getScreenWidth() / 2 - DisplayUtil.dpToPx(16.0F);
    }
    @Override
    protected void convert(BaseViewHolder helper, ProductEntity item) {
        // The width is written onto the item's existing layout params object, so every recycled
        // card is held to the same computed width.
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        layoutParams.width = width;
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(item.getUpcomingCSFDates())){
            stringBuffer.append(item.getUpcomingCSFDates());
        }
        // Joins the two parts with a comma only when both are present. Dates "X" with country "Y"
        // gives "X,Y", country alone gives "Y", and with neither the caption view is hidden.
        if (!TextUtils.isEmpty(stringBuffer.toString()) && !TextUtils.isEmpty(item.getUpcomingCSFCountry())){
            stringBuffer.append(",");
            stringBuffer.append(item.getUpcomingCSFCountry());
        }else if (!TextUtils.isEmpty(item.getUpcomingCSFCountry())){
            stringBuffer.append(item.getUpcomingCSFCountry());
        }
        ImageLoader.get().display((ImageView) helper.getView(R.id.itemIvItemPic),item.getImageURL());
        // The MOQ value and its label are shown or hidden together, and the video badge appears
        // only when a video URL exists.
        helper.setVisible(R.id.itemIvItemVideo,!TextUtils.isEmpty(item.getVideoUrl()))
                .setText(R.id.itemTvItemName,item.getVeryShortDescription())
                .setText(R.id.itemTvItemPrice,item.getFob())
                .setText(R.id.itemTvItemCount,item.getMoq())
                .setVisible(R.id.itemTvItemCount,!TextUtils.isEmpty(item.getMoq()))
                .setVisible(R.id.itemTvItemDesc,!TextUtils.isEmpty(item.getMoq()))
                .setImageResource(R.id.itemIvItemType,item.isManufacturer() ? R.mipmap.icon_manufacturer : R.mipmap.icon_verified)
                .setVisible(R.id.itemIvItemTypeDesc,!TextUtils.isEmpty(stringBuffer.toString()))
                .setText(R.id.itemIvItemTypeDesc,stringBuffer.toString());
        OrderLabelView orderLabelView = helper.getView(R.id.orderLabelView);
        orderLabelView.isVisible(item.getDirectOrderFlag());
    }
}
