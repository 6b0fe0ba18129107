/*
 * Shows a supplier's products in a two-column grid built from a list passed in through the
 * launching Intent, with buttons to chat with the supplier, send an inquiry or go back. onStart
 * packs the supplier id, name and product list into extras. setupView creates the grid, its
 * adapter and every click handler. initData then hands the parceled list to that adapter, so it
 * needs setupView to have run first. Tapping a product opens its detail screen by product id.
 */
package com.prirerex.android.buyer.ui.supplier.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirerex.android.baselib.util.SpaceItemDecoration;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivitySuppliersProductListBinding;
import com.prirerex.android.buyer.entity.ProductEntity;
import com.prirerex.android.buyer.ui.main.BaseChatMvvmActivity;
import com.prirerex.android.buyer.ui.product.activity.ProductDetailActivity;
import com.prirerex.android.buyer.ui.supplier.adapter.RecommendProductAdapter;
import com.prirerex.android.buyer.util.SendRFIUtil;

import java.util.ArrayList;

public class SuppliersProductActivity extends BaseChatMvvmActivity<ActivitySuppliersProductListBinding> {

    /**
     * Extra key for the product list. The supplier id and name use the literal keys
     * "key_supplier_id" and "key_supplierName", which the chat button reads back.
     */
    public static final String PRODUCT_ENTITY = "ProductEntity";
    private RecommendProductAdapter mProductAdapter;

    /**
     * Starts this screen from the given activity. The list travels as a parcelable array-list
     * extra, so its items must be Parcelable ProductEntity objects.
     */
    public static void onStart(Activity activity, String id,String supplierName, ArrayList<ProductEntity> list) {
        Intent intent = new Intent(activity, SuppliersProductActivity.class);
        intent.putExtra("key_supplier_id", id);
        intent.putExtra("key_supplierName", supplierName);
        intent.putParcelableArrayListExtra(PRODUCT_ENTITY, list);
        activity.startActivity(intent);
    }
    @Override
    public void setupView() {
        setWhiteStatusBar();
        mDataBinding.supplierProductTitle.searchLlBar.setBackgroundResource(R.color.white);
        mDataBinding.supplierProductTitle.commonTvTitle.setText("Products");

        // Two columns to match RecommendProductAdapter, which sizes each cell to half the screen
        // minus 16dp.
        mDataBinding.supplierProductRlv.setLayoutManager(new GridLayoutManager(this, 2));
        mDataBinding.supplierProductRlv.setNestedScrollingEnabled(false);
        mDataBinding.supplierProductRlv.setHasFixedSize(true);
        mDataBinding.supplierProductRlv.addItemDecoration(new SpaceItemDecoration(8,8,12,10));
        mProductAdapter = new RecommendProductAdapter();
        mDataBinding.supplierProductRlv.setAdapter(mProductAdapter);
        mProductAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // getItem returns the ProductEntity bound at the tapped position, and only its
                // product id is passed on to the detail screen.
                ProductEntity data = (ProductEntity) adapter.getItem(position);
                ProductDetailActivity.start(view.getContext(), data.getProductId());
            }
        });
        mDataBinding.tvChatNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the supplier id and name from the launching Intent at click time.
                // getStringExtra yields null for any key that onStart did not put.
                getSupplierChatId(getIntent().getStringExtra("key_supplier_id"), getIntent().getStringExtra("key_supplierName"));
            }
        });
        mDataBinding.tvSendInquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendRFIUtil.getInstance().sendRFI(SuppliersProductActivity.this);
            }
        });
        mDataBinding.supplierProductTitle.commonIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // Fills the grid in one step from the Intent extra. Nothing is paged or fetched here, so
        // the grid shows exactly the list the caller passed.
        mProductAdapter.setNewData(getIntent().getParcelableArrayListExtra(PRODUCT_ENTITY));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_suppliers_product_list;
    }
}
