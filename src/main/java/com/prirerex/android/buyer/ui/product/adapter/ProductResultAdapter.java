/*
 * Shows search-result products from a list of AllData, optionally preceded by one header view at
 * adapter position 0, so while a header is set each product index is the adapter position minus
 * one. Binding fills the image, supplier icons, price range, minimum order, ad badge, tags and
 * trade-show text. It also reports each product among the first 40 indices once through the
 * SearchProductViewModel, marking the AllData item after it is reported. Row, inquire-now and
 * mask-button taps go to separately registered listeners, each of which may be null. In a
 * GridLayoutManager the header spans the whole row.
 */
package com.prirerex.android.buyer.ui.product.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.ktbaselib.ext.ViewExtKt;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.ui.view.ProductTagView;
import com.prirerex.android.kotlin.buyer.model.AllData;
import com.prirerex.android.kotlin.buyer.view.ProductMaskView;
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView;
import com.prirerex.android.kotlin.buyer.viewmodel.SearchProductViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class ProductResultAdapter extends RecyclerView.Adapter<ProductResultAdapter.ViewHolder> {
    /**
     * Returned only for position 0, and only while mHeaderView is set.
     */
    public static final int TYPE_HEADER = 0;  //说明是带有Header的
    public static final int TYPE_NORMAL = 1;

    /**
     * Index into mProductEntityList of the item whose mask the row-click handler hides before
     * notifying the listener; -1 means there is none.
     */
    private int mCurrentPosition = -1;

    private String tabView;

    private View mHeaderView;

    private List<AllData> mProductEntityList = new ArrayList<>();

    private SearchProductViewModel model;

    /**
     * Keeps the caller's list itself, not a copy. The model receives every impression report made
     * in onBindViewHolder.
     */
    public ProductResultAdapter(List<AllData> productEntityList, SearchProductViewModel model) {
        this.mProductEntityList = productEntityList;
        this.model = model;
    }

    /**
     * Swaps the list reference and rebinds every row. A null list makes getItemCount return 0.
     */
    public void setData(List<AllData> productEntityList) {
        this.mProductEntityList = productEntityList;
        notifyDataSetChanged();
    }

    private String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Passed unchanged as the first argument of every impression report.
     */
    public void setTabView(String tab) {
        this.tabView = tab;
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every header request wraps the same mHeaderView instance. Its item fields stay unused
        // because onBindViewHolder returns early for the header.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new ViewHolder(mHeaderView);
        }

        View view =
                LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_product_result, parent, false);

        ViewHolder holder = new ViewHolder(view);

        //根据屏幕宽度动态设置产品或公司Logo
        float width =
                (DisplayUtil.getScreenWidth() -
                        DisplayUtil.dpToPx(12) * 2 -
                        DisplayUtil.dpToPx(8)) / 2f;

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) holder.recommendIvItemPic.getLayoutParams();

        // Each picture gets half the width left after two 12dp side margins and one 8dp gap
        // between columns. For example, on a 1080-pixel screen where dpToPx(12) is 36, dpToPx(8)
        // is 24 and dpToPx(2) is 6, width is (1080 - 72 - 24) / 2 = 492, so the image is 486 wide
        // and 492 high.
        lp.width = (int) width - DisplayUtil.dpToPx(2);
        lp.height = (int) width;

        holder.recommendIvItemPic.setLayoutParams(lp);

        return holder;
    }

    /**
     * Receives the product index, with the header excluded, when a row is tapped.
     */
    private ItemClickBackListener itemClickBackListener;

    /**
     * Receives the product index when the row's inquire-now button is tapped.
     */
    private ItemClickBackListener itemInquireNowClickBackListener;

    /**
     * 绑定产品条目；前40个条目各只上报一次曝光
     */
    @Override
    public void onBindViewHolder(@NotNull final ViewHolder holder, final int adapterPosition) {
        if (getItemViewType(adapterPosition) == TYPE_HEADER) {
            return;
        } else {
            // The product index comes from the holder's layout position with the header removed,
            // not from adapterPosition.
            final int position = getRealPosition(holder);
            AllData data = mProductEntityList.get(position);
            // The reported flag lives on the AllData object, so scrolling back and rebinding does
            // not report the item again. position + 1 sends a 1-based rank, so product index 0 is
            // reported as 1.
            if (!data.getImpression() && position < 40) {
                // Any supplier level above zero is reported as "ADV"; zero or below, for example
                // 0, is reported as "AGG".
                String supplierLevel = (data.getSupplierLevel() > 0) ? "ADV" : "AGG";
                model.trackSAGsPPImpression(
                        tabView,
                        true,
                        data.getProductId(),
                        data.getProductName(),
                        data.getOrgId(),
                        supplierLevel,
                        data.getSupplierLevel(),
                        data.getAdvFlag(),
                        position + 1,
                        0,
                        data.getCategoryId()
                );
                data.setImpression(true);
            }

            // The memory cache is skipped, so the image is loaded again on each bind. The same
            // drawable is shown while loading and on failure.
            Glide.with(holder.itemView.getContext())
                    .load(data.getImageUrl())
                    .skipMemoryCache(true)
                    .placeholder(R.mipmap.ic_error)
                    .error(R.mipmap.ic_error)
                    .into(holder.recommendIvItemPic);

            //供应商icon
            SupplierFlagView.ConfigIcon configIcon = new SupplierFlagView.ConfigIcon();
            configIcon.showSupplierLevelP(data.getSupplierLevel(), data.getExhibitorIconFlag());
            holder.sfvShow.onCreateIcon(configIcon.createIcon());

            // The second icon set starts empty. The years badge is added only for a non-empty
            // value other than "0", and the verified badge is added for every item.
            SupplierFlagView.ConfigIcon configIcon2 = new SupplierFlagView.ConfigIcon();

            //供应商在商年限
            if (!TextUtils.isEmpty(data.getYearInBusiness()) && !"0".equals(data.getYearInBusiness())) {
                configIcon2.showSupplierYrs(true, data.getYearInBusiness());
            }

            //显示是否验证
            configIcon2.showVerified(true);

            holder.sfvYear.onCreateIcon(configIcon2.createIcon());

            //产品名字
            holder.recommendTvItemName.setText(data.getProductName());

            String maxPrice = "";
            String minPrice = "";

            // A price counts only when it parses to a number above zero. Null or empty text skips
            // parsing, and text that cannot be parsed throws into the catch, leaving that part
            // empty.
            try {
                if (!TextUtils.isEmpty(data.getMaxOrderPrice())
                        && (Double.parseDouble(data.getMaxOrderPrice()) > 0)
                        && !TextUtils.isEmpty(data.getMaxOrderPrice())) {
                    maxPrice = " - " + data.getMaxOrderPrice();
                }
            } catch (Exception e) {
                //价格无法解析时最高价留空
            }
            try {
                if (!TextUtils.isEmpty(data.getMinOrderPrice())
                        && (Double.parseDouble(data.getMinOrderPrice()) > 0)
                        && !TextUtils.isEmpty(data.getMinOrderPrice())) {
                    minPrice = data.getMinOrderPrice();
                }
            } catch (Exception e) {
                //价格无法解析时最低价留空
            }

            // For example, min "1.5" and max "3" give "US$ 1.5 - 3", and min "2" with max "0"
            // gives "US$ 2". The text is empty only when neither price counts.
            holder.recommendTvItemPrice.setText(
                    (TextUtils.isEmpty(maxPrice)) && TextUtils.isEmpty(minPrice) ?
                            "" : "US$ " + minPrice + maxPrice
            );


            //找到相应的字段值
            String orderUnit = (data.getMinOrderQuantity() > 1) ? data.getOrderUnits() : data.getOrderUom();

            // A quantity above 1 takes getOrderUnits and otherwise getOrderUom. So 5 gives "5 "
            // plus getOrderUnits, 1 gives "1 " plus getOrderUom, and 0 or less leaves the text
            // empty and makes the description view INVISIBLE, so it still keeps its space.
            String minOrderQuantity = "";

            if (data.getMinOrderQuantity() >= 1) {
                minOrderQuantity = data.getMinOrderQuantity() + " " + orderUnit;
            }

            holder.recommendTvItemCount.setText(minOrderQuantity);
            holder.recommendTvItemDesc.setVisibility(data.getMinOrderQuantity() < 1 ? View.INVISIBLE : View.VISIBLE);

            //是否由视频
            holder.recommendIvVideo.setVisibility(TextUtils.isEmpty(data.getVideoUrl()) ? View.GONE : View.VISIBLE);

            //第4/8/12个位置不显示广告角标
            if (position == 4 || position == 8 || position == 12) {
                // These are zero-based product indices, that is the fifth, ninth and thirteenth
                // products. There the badge stays hidden even when getAdvFlag is true.
                holder.recommendTvItemVerAd.setVisibility(View.GONE);
            } else if (data.getAdvFlag()) {
                holder.recommendTvItemVerAd.setVisibility(View.VISIBLE);
            } else {
                holder.recommendTvItemVerAd.setVisibility(View.GONE);
            }

            // getAnalystChoiceFlag counts only when it equals "1"; null or any other value counts
            // as false.
            holder.newProductItemProductTagView.show(
                    data.getAnalystChoiceFlag() != null && data.getAnalystChoiceFlag().equals("1"),
                    data.getOrderFlag(),
                    data.getNewProductFlag()
            );

            // Historical items put the trade-show text in the past-time view and hide the country
            // view. Other items put it in the country view, hidden when empty, and make the
            // past-time view INVISIBLE so it still takes space.
            if (data.getHistorical()) {
                //历史
                holder.recommendTvItemCountry.setVisibility(View.GONE);
                holder.recommendTvItemPastTime.setVisibility(View.VISIBLE);
                holder.recommendTvItemPastTime.setText(data.getTradeShow());
            } else {
                holder.recommendTvItemCountry.setVisibility(TextUtils.isEmpty(data.getTradeShow()) ? View.GONE : View.VISIBLE);
                holder.recommendTvItemPastTime.setVisibility(View.INVISIBLE);
                holder.recommendTvItemCountry.setText(data.getTradeShow());
            }

            // Mask callbacks report holder.getAdapterPosition() at tap time, which counts the
            // header, unlike the product index passed by the row and inquire-now listeners. Each
            // lambda returns null because the mask view's listener types expect a return value.
            holder.productMaskView.setOnAddedInquireListener(isSelect -> {
                if (mItemOnProdMaskBtnClickListener != null) {
                    mItemOnProdMaskBtnClickListener.onAddedInquireListener(holder.productMaskView, data.getProductId(), isSelect, holder.getAdapterPosition());
                }
                return null;
            });

            holder.productMaskView.setOnSaveProductListener(isSelect -> {
                if (mItemOnProdMaskBtnClickListener != null) {
                    mItemOnProdMaskBtnClickListener.onSaveProductListener(holder.productMaskView, data.getProductId(), isSelect, holder.getAdapterPosition());
                }
                return null;
            });

            holder.productMaskView.setOnSimilarListener(() -> null);

            // Passes the product index captured in this bind, not the adapter position.
            holder.tvInquireNow.setOnClickListener(v -> {
                if (itemInquireNowClickBackListener != null) {
                    itemInquireNowClickBackListener.onItemClick(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // Before the row listener runs, any item at mCurrentPosition has its mask flag cleared
            // and is rebound, so its mask hides on that bind.
            holder.itemView.setOnClickListener(v -> {
                if (mCurrentPosition >= 0) {
                    mProductEntityList.get(mCurrentPosition).setShowMask(false);
                    notifyItemChanged(mCurrentPosition);
                }

                if (itemClickBackListener != null) {
                    itemClickBackListener.onItemClick(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            });
            // Mask visibility is set from isShowMask on every bind, which is how a flag cleared by
            // a row tap reaches the screen.
            ViewExtKt.invisible(holder.productMaskView, data.isShowMask());
            holder.productMaskView.show(data.getCollectFlag(), data.getCollectFlag());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. With a header, 10 products give 11 rows.
        if (mProductEntityList == null) return 0;
        return mHeaderView != null ? mProductEntityList.size() + 1 : mProductEntityList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private ImageView recommendIvItemPic;
        private ConstraintLayout recommendClItemRoot;
        private TextView recommendTvItemName;
        private TextView recommendTvItemPrice;
        private TextView recommendTvItemCount;
        private TextView recommendTvItemCountry;
        private TextView recommendTvItemPastTime;
        private ImageView recommendIvVideo;
        private TextView recommendTvItemDesc;
        private ProductMaskView productMaskView;
        private SupplierFlagView sfvShow;
        private SupplierFlagView sfvYear;
        private TextView recommendTvItemVerAd;
        private ProductTagView newProductItemProductTagView;
        private TextView tvInquireNow;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            recommendIvItemPic = itemView.findViewById(R.id.recommendIvItemPic);
            recommendClItemRoot = itemView.findViewById(R.id.recommendClItemRoot);
            recommendTvItemName = itemView.findViewById(R.id.recommendTvItemName);
            recommendTvItemPrice = itemView.findViewById(R.id.recommendTvItemPrice);
            recommendTvItemCount = itemView.findViewById(R.id.recommendTvItemMoq);
            recommendTvItemCountry = itemView.findViewById(R.id.recommendTvItemCountry);
            recommendTvItemPastTime = itemView.findViewById(R.id.recommendTvItemPastTime);
            recommendIvVideo = itemView.findViewById(R.id.recommendIvVideo);
            recommendTvItemDesc = itemView.findViewById(R.id.recommendTvItemDesc);
            productMaskView = itemView.findViewById(R.id.viewProductMaskView);
            sfvShow = itemView.findViewById(R.id.sfvShow);
            sfvYear = itemView.findViewById(R.id.sfvYear);
            recommendTvItemVerAd = itemView.findViewById(R.id.recommendTvItemVerAd);
            newProductItemProductTagView = itemView.findViewById(R.id.newProductItemProductTagView);
            tvInquireNow = itemView.findViewById(R.id.tvInquireNow);
        }
    }

    /**
     * productMaskView 按钮监听
     */
    private ItemOnProdMaskBtnClickListener mItemOnProdMaskBtnClickListener;

    public void setItemOnProdMaskBtnClickListener(ItemOnProdMaskBtnClickListener inquireListener) {
        this.mItemOnProdMaskBtnClickListener = inquireListener;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.getAdapterPosition();
    }

    public interface ItemOnProdMaskBtnClickListener {
        //add and cancel inquire
        void onAddedInquireListener(ProductMaskView productMaskView, String productId, boolean isSelect, int position);

        void onSaveProductListener(ProductMaskView productMaskView, String productId, boolean isSelect, int position);

        void onItemLongClick(ProductMaskView productMaskView);
    }

    public void setItemClickBackListener(ItemClickBackListener listener) {
        this.itemClickBackListener = listener;
    }

    public void setClickInquireNowListener(ItemClickBackListener listener) {
        this.itemInquireNowClickBackListener = listener;
    }

    public interface ItemClickBackListener {
        void onItemClick(int position);
    }


    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // Reports the header as inserted at position 0, which moves every product down by one
        // adapter position.
        notifyItemInserted(0);
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is a header, and only while a header is set. Every other position, and
        // every position when there is no header, is a normal item.
        if (mHeaderView == null) return TYPE_NORMAL;
        if (position == 0) {
            return TYPE_HEADER;
        }

        return TYPE_NORMAL;
    }


    public int getRealPosition(ViewHolder holder) {
        // Uses the layout position, so layout position 3 with a header maps to product index 2,
        // and without a header the value is returned unchanged.
        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position - 1;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The span lookup is installed only if a GridLayoutManager is already set when the adapter
        // attaches. The header then takes every span, for example 2 of 2 in a two-column grid, and
        // each product takes one.
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == TYPE_HEADER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }
}
