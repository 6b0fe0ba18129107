/*
 * Fills exhibitor rows for a trade-show list. Each bind sets the logo, name and the star or
 * verified badges, whose visibility also decides which title view appears. After layout it fills a
 * three-column product grid and a booth tag list. Row and grid taps send a tracking event and pass
 * the exhibitor id to the child-view listener. Booth tag taps pass that booth's floor plan
 * instead.
 */
package com.prirerex.android.buyer.ui.main.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.ui.TagFlowLayout;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.entity.TradeShowExhibitorListEntity;
import com.prirerex.android.buyer.tcagent.TCAgentStrategy;
import com.prirerex.android.buyer.tcagent.event.TRecommendedForYouTSEvent;
import com.prirerex.android.buyer.ui.view.SupplierViewP;
import com.prirerex.android.kotlin.buyer.ui.adapter.TradeShowProductListAdapter;
import com.prirerex.android.uilib.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class TradeExhibitorsAdapter extends BaseQuickAdapter<TradeShowExhibitorListEntity, BaseViewHolder> {

    /**
     * Stays 0 until the first grid is measured. The value is then kept and reused for every row.
     */
    private int itemWidth = 0;
    private OnTradeShowBoothClickListener mOnTradeShowBoothClickListener;
    private ItemChildViewClickListener mItemChildViewClickListener;


    public TradeExhibitorsAdapter() {
        super(R.layout.item_trade_show_recommend_exhibitors);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final TradeShowExhibitorListEntity item) {

        MyGridView productGridView = holder.getView(R.id.tradeGvProduct);

        // Posting defers the work until the grid has a measured width. Otherwise getWidth() could
        // return 0.
        productGridView.post(() -> {
            if (itemWidth == 0) {
                // For example, a 1000px grid with 16dp equal to 48px gives (1000 - 48) / 3 = 317px
                // per column, because integer division drops the remainder.
                itemWidth = (productGridView.getWidth() - DisplayUtil.dpToPx(16)) / 3;
            }

            // A null or empty product list clears the items of the grid's current adapter.
            if (item.getListProduct() != null && !item.getListProduct().isEmpty()) {

                List<TradeShowExhibitorListEntity.ListProductBean> productBeanList = new ArrayList<>();
                // At most the first three products are shown. Five products become the entries at
                // indexes 0 to 2, copied into a new list.
                productBeanList.addAll(item.getListProduct().size() > 3 ? item.getListProduct().subList(0, 3) : item.getListProduct());

                // The grid's adapter is created once and then updated with new items. A new
                // itemWidth is passed only at creation.
                if (productGridView.getAdapter() == null) {
                    productGridView.setAdapter(new TradeShowProductListAdapter(holder.itemView.getContext(), itemWidth, productBeanList));
                } else {
                    ((TradeShowProductListAdapter) productGridView.getAdapter()).updateItems(productBeanList);
                }

            } else if (productGridView.getAdapter() != null) {
                ((TradeShowProductListAdapter) productGridView.getAdapter()).updateItems(new ArrayList<>());
            }
        });

        // Grid item taps go to the exhibitor, the same as a tap on the whole row.
        productGridView.setOnItemClickListener((parent, view, position, id) -> {
            toSupplierId(item, holder.getAdapterPosition());
        });

        ImageLoader.get().displayThumbnail(holder.getView(R.id.tradeIvCompany), item.getExhibitorCompanyLogo(), R.mipmap.icon_logo2, R.mipmap.icon_logo2);
        holder.setText(R.id.tradeTvCompany, item.getExhibitorName());

        SupplierViewP supplierViewP = holder.getView(R.id.tradeShowViewP);
        supplierViewP.setText(String.valueOf(item.getExhibitorStarRank()));
        // setGone(id, false) shows the view. The star view appears only for a rank above 0.
        holder.setGone(R.id.tradeShowViewP, !(item.getExhibitorStarRank() > 0));

        // A manufacturer icon takes priority over a verified supplier icon when both strings are
        // set.
        if (!TextUtils.isEmpty(item.getVerifiedManufacturerIconImage())) {
            holder.setImageResource(R.id.tradeImgManufacturer, R.mipmap.icon_manufacturer);
        } else if (!TextUtils.isEmpty(item.getVerifiedSupplierIconImage())) {
            holder.setImageResource(R.id.tradeImgManufacturer, R.mipmap.icon_verified);
        }
        holder.setGone(R.id.tradeImgManufacturer, !(!TextUtils.isEmpty(item.getVerifiedManufacturerIconImage()) || !TextUtils.isEmpty(item.getVerifiedSupplierIconImage())));
        // The level layout is shown when there is a positive star rank or either verified icon.
        holder.setGone(R.id.tradeLevelLayout, !(item.getExhibitorStarRank() > 0 || !TextUtils.isEmpty(item.getVerifiedManufacturerIconImage()) || !TextUtils.isEmpty(item.getVerifiedSupplierIconImage())));
        // This reads the visibility set on the line above, so these lines must stay in this order.
        // The top title shows only when the level layout is gone.
        holder.setGone(R.id.tradeTvCompanyTop, !(holder.getView(R.id.tradeLevelLayout).getVisibility() == View.GONE));

        TagFlowLayout tradeBooth = holder.getView(R.id.tradeBooth);
        tradeBooth.post(() -> {
            if (item.getListBooth() != null && item.getListBooth().size() > 0) {
                tradeBooth.setVisibility(View.VISIBLE);
                List<String> list = new ArrayList<>();
                for (TradeShowExhibitorListEntity.ListBoothBean booth : item.getListBooth()) {
                    // For example, hall "A" and booth "12" produce "Hall:A Booth:12". The 1 and 2
                    // in the format are minimum widths, not argument positions.
                    list.add(String.format("Hall:%1s Booth:%2s", booth.getExhibitorHall(), booth.getExhibitorBoothNum()));
                }
                tradeBooth.onItemCreateDrawableTag(list, R.mipmap.icon_xiaojiantou, 4, DisplayUtil.dpToPx(4));
                // Tags are built in listBooth order, so pos indexes the same booth in
                // toTagFlowSupplierId.
                tradeBooth.setSingleSelectClickListener((pos, view) -> {
                    toTagFlowSupplierId(item, pos);
                });
            } else {
                tradeBooth.setVisibility(View.GONE);
            }
        });

        holder.itemView.setOnClickListener(view -> {
            toSupplierId(item, holder.getAdapterPosition());
        });

    }

    /**
     * The tracking event is sent before the id check, so it is recorded even when the toast is
     * shown.
     */
    private void toSupplierId(TradeShowExhibitorListEntity item, int position) {
        //Tracker.
        TRecommendedForYouTSEvent trackerEntity = new TRecommendedForYouTSEvent(position);
        TCAgentStrategy.newInstance().onTCAgentEvent(trackerEntity);
        // A null or empty exhibitor id shows a toast instead of calling the listener.
        if (!TextUtils.isEmpty(item.getExhibitorId())) {
            if (mItemChildViewClickListener != null) {
                mItemChildViewClickListener.onClickSupplier(item.getExhibitorId());
            }
        } else {
            ToastUtil.show(getContext().getString(R.string.error_str_not_supplier_id));
        }
    }

    private void toTagFlowSupplierId(TradeShowExhibitorListEntity item, int position) {
        //Tracker.
        TRecommendedForYouTSEvent trackerEntity = new TRecommendedForYouTSEvent(position);
        TCAgentStrategy.newInstance().onTCAgentEvent(trackerEntity);
        if (!TextUtils.isEmpty(item.getExhibitorId())) {
            if (mItemChildViewClickListener != null) {
                // The exhibitor id is checked here, but the booth's floor plan is what gets passed
                // on.
                mItemChildViewClickListener.onClickTagFlow(item.getListBooth().get(position).getFloorPlan());
            }
        } else {
            ToastUtil.show(getContext().getString(R.string.error_str_not_supplier_id));
        }
    }


    public interface ItemChildViewClickListener {
        void onClickProduct(String productId);

        void onClickSupplier(String supplierId);

        void onClickTagFlow(String url);

    }

    public void setOnTradeShowBoothClickListener(OnTradeShowBoothClickListener mOnTradeShowBoothClickListener) {
        this.mOnTradeShowBoothClickListener = mOnTradeShowBoothClickListener;
    }

    /**
     * Until this is set, taps only send the tracking event or show the toast.
     */
    public void setItemChildViewClickListener(ItemChildViewClickListener listener) {
        mItemChildViewClickListener = listener;
    }

    public interface OnTradeShowBoothClickListener {
        void onClickBooth(ArrayList<String> floorPlans);
    }

}
