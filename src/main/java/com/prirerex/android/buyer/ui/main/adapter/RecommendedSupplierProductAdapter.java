/*
 * Shows up to three product thumbnails for one recommended supplier in a RecyclerView. Tapping a
 * product that has an id records a content-click analytics event and opens the product detail
 * screen. setProductList replaces the list and redraws it. setTrackData supplies the supplier and
 * module values that each click event copies, so it should be called before the user can tap.
 */
package com.prirerex.android.buyer.ui.main.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ktbaselib.trackConfig.TrackApi;
import com.example.ktbaselib.trackConfig.config.TrackConfig;
import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.model.RecommendedSupplierProductsItem;
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

class RecommendedSupplierProductAdapter extends RecyclerView.Adapter<RecommendedSupplierProductAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount is 0 before setProductList is called. setProductList can also
     * swap in null, which getItemCount treats as empty.
     */
    private List<RecommendedSupplierProductsItem> mProductList = new ArrayList<>();

    /**
     * The five tracking values are all null until setTrackData runs, and each click reads whatever
     * they hold at click time.
     */
    private String mSupplierId;
    private String mSupplierPackage;
    private String mModuleName;
    private String mInfoType;
    private String mContentType;

    public RecommendedSupplierProductAdapter() {
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommended_suppliers_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageLoader.get().displayThumbnail(holder.ivSuppliersProduct, mProductList.get(position).getProductPrimaryImage());
        // The lambda captures the position it was bound with and reads the product from the
        // current list only when tapped.
        holder.itemView.setOnClickListener(v -> {
            String productId = mProductList.get(position).getProductId();
            // An item with a null or empty product id sends no content-click event and opens no
            // screen, but it still reaches the auto-track call below.
            if (productId != null && !TextUtils.isEmpty(productId)) {
                TrackConfig track = TrackApi.createTrack("SA_gsContentClick");
                track.setModuleName(mModuleName);
                track.setIconType(mInfoType);
                track.setContentType(mContentType);
                track.setPPId(productId);
                track.setSupplierId(mSupplierId);
                track.setSupplierPackage(mSupplierPackage);
                // The event is sent before navigation starts, so it is recorded even when the
                // detail screen opens.
                track.track(true);
                ProductDetailActivity.Companion.start(v.getContext(), productId);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        // Caps the row at three cells: five items show three, two items show two, and a null list
        // shows none.
        return mProductList == null ? 0 : Math.min(mProductList.size(), 3);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivSuppliersProduct;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivSuppliersProduct = itemView.findViewById(R.id.ivSuppliersProduct);
        }
    }

    public void setProductList(List<RecommendedSupplierProductsItem> list) {
        mProductList = list;
        // Redraws everything because the whole list reference is replaced rather than edited in
        // place.
        notifyDataSetChanged();
    }

    public void setTrackData(String supplierId, String supplierPackage, String moduleName, String infoType, String contentType) {
        mSupplierId = supplierId;
        mSupplierPackage = supplierPackage;
        mModuleName = moduleName;
        mInfoType = infoType;
        mContentType = contentType;
    }
}
