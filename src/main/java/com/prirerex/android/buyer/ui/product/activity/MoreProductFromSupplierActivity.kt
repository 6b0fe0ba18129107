/*
 * Shows a two-column grid of products passed in through the launching Intent, under a
 * caller-supplied title. start() packs the list and title under two string keys, and setupView
 * reads them back with the same keys. setupView also builds the grid, sends item taps to the
 * product detail screen, and falls back to a string resource when the title is missing or empty.
 * The other lifecycle hooks are left empty.
 */
package com.prirerex.android.buyer.ui.product.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.baselib.util.SpaceItemDecoration
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityMoreSupplierProductBinding
import com.prirerex.android.buyer.ui.product.adapter.RecommendProductAdapter
import com.prirerex.android.kotlin.buyer.resp.OrgRelateProductListItem
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity

/**
 * des ：More Products from this Supplier
 */
class MoreProductFromSupplierActivity : KBaseActivity() {

    private val viewBinding by viewBinding2(ActivityMoreSupplierProductBinding::inflate)

    companion object {
        // The extra keys written here must match the ones read in setupView. A null list or title
        // is still put in, and the reader handles both.
        fun start(
            context: Context,
            productsList: ArrayList<OrgRelateProductListItem>?,
            title: String?
        ) {
            Intent().apply {
                putParcelableArrayListExtra("key_product_list", productsList)
                putExtra("key_title", title)
                setClass(context, MoreProductFromSupplierActivity::class.java)
                context.startActivity(this)
            }
        }
    }

    override fun initData() {

    }

    override fun setupView() {
        setWhiteStatusBar()
        viewBinding.moreProductRLV.apply {
            layoutManager = GridLayoutManager(this@MoreProductFromSupplierActivity, 2)
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            // Grid spacing comes from SpaceItemDecoration with these four values, which sets the
            // gaps between the two columns.
            addItemDecoration(SpaceItemDecoration(8, 8, 12, 12))
        }

        val adapter = RecommendProductAdapter()
        viewBinding.moreProductRLV.adapter = adapter
        // The adapter only holds OrgRelateProductListItem entries, so the cast matches what
        // setNewInstance loads below.
        adapter.setOnItemClickListener { clickedAdapter, _, position ->
            val itemData = clickedAdapter.getItem(position) as OrgRelateProductListItem
            // A product with a null productId still opens the detail screen, with an empty id.
            ProductDetailActivity.start(this, itemData.productId ?: "")
        }
        val productList = intent.getParcelableArrayListExtra<OrgRelateProductListItem>("key_product_list")
        val title = intent.getStringExtra("key_title")
        if (title.isNotNullEmpty()) {
            setCommonTitle(title)
        } else {
            setCommonTitle(getString(R.string.str_product_detail_more_from_this_supplier))
        }

        // With no list extra, nothing is loaded and the grid stays empty.
        if (productList != null) {
            adapter.setNewInstance(productList)
        }
    }

    override fun onBindObserve() {

    }

    override fun onBindListener() {
    }

    override fun onNetworkRefresh() {

    }
}
