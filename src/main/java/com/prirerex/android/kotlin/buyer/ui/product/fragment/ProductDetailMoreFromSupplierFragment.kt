/*
 * Shows a horizontal strip of products from the same supplier, fed by the activity-scoped
 * ProductDetailViewModel. setupView hides the section and attaches the adapter, then onBindObserve
 * sends each mProductFromSupplier value to setListData, which shows the section and fills the
 * adapter only for a non-empty list. Tapping an item opens that product's detail screen, and
 * tapping the title opens MoreProductFromSupplierActivity with the ViewModel's current list.
 */
package com.prirerex.android.kotlin.buyer.ui.product.fragment

import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.subList
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.initH
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ViewProductDetailMoreFromSupplierBinding
import com.prirerex.android.buyer.ui.product.activity.MoreProductFromSupplierActivity
import com.prirerex.android.buyer.util.HorizontalItemDecoration
import com.prirerex.android.kotlin.buyer.resp.OrgRelateProductListItem
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.ui.product.apdater.ProductDetailRelatedListAdapter
import com.prirerex.android.kotlin.buyer.ui.product.viewmodel.ProductDetailViewModel

//more from supplier
class ProductDetailMoreFromSupplierFragment :
    KBaseFragment(R.layout.view_product_detail_more_from_supplier) {

    private val mViewBinding: ViewProductDetailMoreFromSupplierBinding by viewBinding2(ViewProductDetailMoreFromSupplierBinding::bind)
    /**
     * Scoped to the host activity, so this fragment reads the same ProductDetailViewModel as the
     * activity; it is null when no activity is attached, which is why every use goes through a
     * safe call.
     */
    private val mViewModel: ProductDetailViewModel? by lazy {
        activity?.let {
            ViewModelProviders.of(it)[ProductDetailViewModel::class.java]
        }
    }
    private val mListAdapter: ProductDetailRelatedListAdapter by lazy { ProductDetailRelatedListAdapter() }


    override fun setupView() {
        // The section stays hidden until setListData receives a non-empty list.
        mViewBinding.root.gone()
        mViewBinding.productDetailRvMoreSupplier.initH(
            HorizontalItemDecoration(
                true,
                true,
                DisplayUtil.dpToPx(16F),
                DisplayUtil.dpToPx(16F),
                DisplayUtil.dpToPx(12F)
            )
        ).adapter = mListAdapter
    }

    override fun onBindListener() {
        // The adapter item is checked with is, so a non-matching item leaves bean null before the
        // product id is built into the string.
        mListAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            val bean = if (item is OrgRelateProductListItem) {
                item
            } else {
                null
            }
            context?.let {
                ProductDetailActivity.start(
                    it, "${bean?.productId}"
                )
            }
        }
        mViewBinding.productDetailTvMoreSupplierTitle.setOnClickListener(SingleClickListener {
            // Hands on the ViewModel's whole list value, not the subList(15) result that the strip
            // displays.
            mViewModel?.mProductFromSupplier?.let {
                MoreProductFromSupplierActivity.start(
                    requireActivity(),
                    it.value as ArrayList<OrgRelateProductListItem>?,
                    null
                )
            }
        })
    }

    override fun initData() {

    }

    override fun onNetworkRefresh() {

    }

    override fun onBindObserve() {
        // Observing with the fragment as owner ties delivery of updates to this fragment's
        // lifecycle.
        mViewModel?.mProductFromSupplier?.observe(this, {
            setListData(it)
        })
    }

    private fun setListData(list: List<OrgRelateProductListItem>?) {
        // A null or empty list hides the whole section, title included.
        mViewBinding.root.visibility(!list.isNullOrEmpty())
        if (!list.isNullOrEmpty()) {
            mListAdapter.setNewInstance(list.subList(15).toMutableList())
        } else {
            // Passing null empties the adapter, so no products from an earlier list remain.
            mListAdapter.setNewInstance(null)
        }
    }
}
