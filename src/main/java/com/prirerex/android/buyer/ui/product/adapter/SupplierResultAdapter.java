/*
 * Binds a list of supplier search results into RecyclerView rows inflated from
 * item_supplier_result, showing logo, name, badges, years, trade show lines, categories, business
 * types and country. The adapter keeps the list object passed to its constructor, and setList
 * refills that same object in place rather than swapping it. setKeyword and setCurrentType store
 * state that is read only when a row is tapped. A tap sends one of two analytics events chosen by
 * currentType, then a search tracking call with the keyword, supplier id and position, and then
 * opens the supplier detail screen.
 */
package com.prirerex.android.buyer.ui.product.adapter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.tcagent.TCAgentUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.response.SupplierSearchResp;
import com.prirerex.android.buyer.ui.supplier.activity.SupplierDetailActivity;
import com.prirerex.android.buyer.ui.view.SupplierViewP;
import com.prirerex.android.buyer.ui.view.SupplierViewYrs;
import com.prirerex.android.kotlin.buyer.tcagent.event.TrackingApi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class SupplierResultAdapter extends RecyclerView.Adapter<SupplierResultAdapter.ViewHolder> {

    /**
     * Values for currentType. On tap, any value other than TRACK_EXHIBITORS is tracked as the
     * all-suppliers search.
     */
    public static final int TRACK_ALL = 0;
    public static final int TRACK_EXHIBITORS = 1;

    /**
     * Source-retained annotation, so the check on setCurrentType arguments happens only at lint
     * time and not at runtime.
     */
    @IntDef({TRACK_ALL, TRACK_EXHIBITORS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TackType {
    }

    /**
     * Search keyword passed to the click tracking call; it is null until setKeyword is called.
     */
    private String keyword;
    private int currentType = TRACK_ALL;
    /**
     * Mutated by setList through clear and addAll, so it must be a non-null, modifiable list.
     */
    private List<SupplierSearchResp.ResultsEntity> mSupplierEntityList;

    public SupplierResultAdapter(List<SupplierSearchResp.ResultsEntity> mSupplierEntityList) {
        this.mSupplierEntityList = mSupplierEntityList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_supplier_result, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final SupplierSearchResp.ResultsEntity supplierSearchResp = mSupplierEntityList.get(position);

        // A null or empty logo URL becomes the empty string, so display always receives a non-null
        // source.
        String logoSource = TextUtils.isEmpty(supplierSearchResp.getLogoImgURL()) ? "" : supplierSearchResp.getLogoImgURL();
        ImageLoader.get().display(holder.supplierIvItemPic, logoSource, R.mipmap.icon_logo2, R.mipmap.icon_logo2);

        holder.supplierTvItemName.setText(TextUtils.isEmpty(supplierSearchResp.getSupplierName()) ? "" : supplierSearchResp.getSupplierName());

        // The O2O flag is a string: only a case-insensitive "true" shows the badge, and null or
        // any other text hides it.
        if (supplierSearchResp.getO2OFlag() != null && supplierSearchResp.getO2OFlag().equalsIgnoreCase("true")) {
            holder.supplierIvO2O.setVisibility(VISIBLE);
        } else {
            holder.supplierIvO2O.setVisibility(GONE);
        }
        // A rank of zero or less hides the rank view. Every field in this method sets visibility
        // in both branches, because a recycled holder keeps whatever state its previous row left.
        if (supplierSearchResp.getStarRank() > 0) {
            holder.supplierP.setVisibility(VISIBLE);
            holder.supplierP.setText(supplierSearchResp.getStarRank());
        } else {
            holder.supplierP.setVisibility(GONE);
            holder.supplierP.setVisibility(GONE);
        }
        // With 10 or more years the view uses bg_supplier_yrs_more, and with 1 to 9 it gets back
        // the layout's own background. For example, 12 switches to the alternate drawable and 5
        // restores the default, which matters when the holder last showed a 12.
        if (supplierSearchResp.getYearSince() > 0) {
            holder.supplierYrs.setVisibility(VISIBLE);
            holder.supplierYrs.setText(String.valueOf(supplierSearchResp.getYearSince()));
            if (supplierSearchResp.getYearSince() > 9) {
                holder.supplierYrs.setBackgroundResource(R.drawable.bg_supplier_yrs_more);
            } else {
                holder.supplierYrs.setBackground(holder.supplierYrsDefaultBackground);
            }
        } else {
            holder.supplierYrs.setVisibility(GONE);
        }

        if (supplierSearchResp.isManufacturer()) {
            holder.supplierIvManufacturer.setVisibility(VISIBLE);
        } else {
            holder.supplierIvManufacturer.setVisibility(GONE);
        }

        // The upcoming show line appears only when both dates and country are non-empty, and is
        // rendered as dates, a comma and then the country with no space.
        String upcomingCSFDates = supplierSearchResp.getUpcomingCSFDates();
        String upcomingCSFCountry = supplierSearchResp.getUpcomingCSFCountry();
        if (!TextUtils.isEmpty(upcomingCSFDates)) {
            if (!TextUtils.isEmpty(upcomingCSFCountry)) {
                holder.supplierTvItemCountry.setVisibility(VISIBLE);
                holder.supplierTvItemCountry.setText(supplierSearchResp.getUpcomingCSFDates() + "," + supplierSearchResp.getUpcomingCSFCountry());
            } else {
                holder.supplierTvItemCountry.setVisibility(GONE);
            }
        } else {
            holder.supplierTvItemCountry.setVisibility(GONE);
        }

        // A non-null but empty category list still shows this view, with listToString producing an
        // empty string.
        if (supplierSearchResp.getTopCategoryList() != null) {
            holder.supplierTvProductsItems.setVisibility(VISIBLE);
            holder.supplierTvProductsItems.setText(listToString(supplierSearchResp.getTopCategoryList(), ','));
        } else {
            holder.supplierTvProductsItems.setVisibility(GONE);
        }
        // Past show count is only shown when there is no upcoming show
        if (!TextUtils.isEmpty(upcomingCSFDates)) {
            holder.supplierTvPastTime.setVisibility(GONE);
        } else if (supplierSearchResp.getPastTradeshowCount() > 0) {
            holder.supplierTvPastTime.setVisibility(VISIBLE);
            if (supplierSearchResp.getPastTradeshowCount() > 1) {
                holder.supplierTvPastTime.setText(String.format("Exhibited at %d GS shows", supplierSearchResp.getPastTradeshowCount()));
            } else {
                holder.supplierTvPastTime.setText(String.format("Exhibited at %d GS show", supplierSearchResp.getPastTradeshowCount()));
            }
        } else {
            holder.supplierTvPastTime.setVisibility(GONE);
        }
        // Entries are joined with ", " and the last two characters are cut off to drop the
        // trailing separator, so ["Manufacturer", "Trading"] gives "Manufacturer, Trading". The
        // size check guarantees at least one entry, so the substring end is never negative.
        if (supplierSearchResp.getBusinessTypeList() != null && supplierSearchResp.getBusinessTypeList().size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (String s : supplierSearchResp.getBusinessTypeList()) {
                buffer.append(s).append(", ");
            }
            holder.supplierTvBusinessType.setText(buffer.substring(0, buffer.length() - 2));
        } else {
            holder.supplierTvBusinessType.setText("");
        }

        holder.supplierTvLocation.setText(!TextUtils.isEmpty(supplierSearchResp.getCountry()) ? supplierSearchResp.getCountry() : "");

        // The listener captures the position and entity from this bind. It sends the tab event
        // first, then the keyword tracking call, and only then starts the detail screen.
        holder.itemView.setOnClickListener(v -> {
            if (currentType != TRACK_EXHIBITORS) {
                TCAgentUtil.suppliersSearchAll(position);
            } else {
                TCAgentUtil.suppliersSearchExhibitors(position);
            }
            TrackingApi.trackingSearchSupplier(keyword, supplierSearchResp.getSupplierId(), position);
            SupplierDetailActivity.onStart(holder.itemView.getContext(), supplierSearchResp.getSupplierId());
        });
    }

    /**
     * Appends each element's string form followed by the separator, then drops the one trailing
     * character; [a, b, c] with ',' gives "a,b,c", and an empty list gives "". The list must not
     * be null.
     */
    private static String listToString(List stringList, char separator) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < stringList.size(); i++) {
            result.append(stringList.get(i));
            result.append(separator);
        }
        return stringList.isEmpty() ? "" : result.toString().substring(0, result.toString().length() - 1);
    }

    @Override
    public int getItemCount() {
        return mSupplierEntityList.size();
    }

    /**
     * Empties and refills the constructor's list in place, and a null argument simply leaves the
     * adapter empty. notifyDataSetChanged redraws every row, since no per-item changes are
     * reported.
     */
    public void setList(List<SupplierSearchResp.ResultsEntity> list) {
        mSupplierEntityList.clear();
        if (list != null) {
            mSupplierEntityList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Affects only taps made after this call, because the value is read inside the click listener.
     */
    public void setCurrentType(@TackType int currentType) {
        this.currentType = currentType;
    }

    /**
     * Looks up each row view once per inflated item, so binding does no findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private SupplierViewYrs supplierYrs;
        /**
         * Background the years view has in the inflated layout, captured before any bind changes
         * it, so that rows under 10 years can restore it after the holder showed
         * bg_supplier_yrs_more.
         */
        private Drawable supplierYrsDefaultBackground;
        private SupplierViewP supplierP;
        private ImageView supplierIvItemPic;
        private ConstraintLayout supplierClItemRoot;
        private TextView supplierTvItemName;
        private LinearLayout supplierLlType;

        private ImageView supplierIvO2O;
        private ImageView supplierIvManufacturer;
        private ImageView supplierIvVerified;

        private TextView supplierTvItemCountry;
        private TextView supplierTvPastTime;

        private TextView supplierTvProductsItems;
        private TextView supplierTvBusinessType;
        private TextView supplierTvLocation;


        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            supplierYrs = itemView.findViewById(R.id.searchSupplierViewYrs);
            supplierYrsDefaultBackground = supplierYrs.getBackground();
            supplierP = itemView.findViewById(R.id.searchSupplierViewP);
            supplierIvItemPic = itemView.findViewById(R.id.supplierIvItemPic);
            supplierClItemRoot = itemView.findViewById(R.id.supplierClItemRoot);
            supplierTvItemName = itemView.findViewById(R.id.supplierTvItemName);
            supplierLlType = itemView.findViewById(R.id.supplierLlType);
            supplierIvO2O = itemView.findViewById(R.id.supplierIvO2O);
            supplierIvManufacturer = itemView.findViewById(R.id.supplierIvManufacturer);
            supplierIvVerified = itemView.findViewById(R.id.supplierIvVerified);
            supplierTvItemCountry = itemView.findViewById(R.id.supplierTvItemCountry);
            supplierTvPastTime = itemView.findViewById(R.id.supplierTvPastTime);
            supplierTvProductsItems = itemView.findViewById(R.id.supplierTvProductsItems);
            supplierTvBusinessType = itemView.findViewById(R.id.supplierTvBusinessType);
            supplierTvLocation = itemView.findViewById(R.id.supplierTvLocation);
        }
    }
}
