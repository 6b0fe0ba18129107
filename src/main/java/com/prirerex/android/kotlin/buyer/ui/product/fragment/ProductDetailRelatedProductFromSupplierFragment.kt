/*
 * Shows a horizontal list of other products from the current product's supplier, fed by the
 * ProductDetailViewModel shared with the host activity. The section starts hidden and appears only
 * once the supplier-product LiveData delivers a non-empty list, while the supplier-info LiveData
 * sets the header title. Tapping an item opens ProductDetailActivity for that product, and tapping
 * the title opens MoreProductFromSupplierActivity with the whole current list and the current
 * title.
 */
package com.prirerex.android.kotlin.buyer.ui.product.fragment

import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.initH
import com.example.ktbaselib.ext.subList
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ViewProductDetailMoreFromSupplierBinding
import com.prirerex.android.buyer.ui.product.activity.MoreProductFromSupplierActivity
import com.prirerex.android.buyer.util.HorizontalItemDecoration
import com.prirerex.android.kotlin.buyer.resp.OrgRelateProductListItem
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.ui.product.apdater.ProductDetailRelatedListAdapter
import com.prirerex.android.kotlin.buyer.ui.product.viewmodel.ProductDetailViewModel

class ProductDetailRelatedProductFromSupplierFragment :
    KBaseFragment(R.layout.view_product_detail_more_from_supplier) {

    /**
     * Scoped to the host activity, so this fragment reads the same LiveData as the activity; it is
     * null if first read while detached, and every later use then does nothing.
     */
    private val mViewModel by lazy { activity?.run {
        ViewModelProviders.of(this).get(ProductDetailViewModel::class.java)
    } }

    private val mViewBinding: ViewProductDetailMoreFromSupplierBinding by viewBinding2(ViewProductDetailMoreFromSupplierBinding::bind)
    private val mListAdapter by lazy { ProductDetailRelatedListAdapter() }
    private var title = ""//related or verified

    override fun setupView() {
        // Kept hidden until setListData gets a non-empty list, so no blank section shows.
        gone(mViewBinding.root)
        mViewBinding.productDetailRvMoreSupplier.initH(
            itemDecoration = HorizontalItemDecoration(
                true,
                true,
                DisplayUtil.dpToPx(16f),
                DisplayUtil.dpToPx(16f),
                DisplayUtil.dpToPx(12f)
            )
        ).setAdapter(mListAdapter)
    }

    /**
     * True picks tv_pp_detail_related_title and false the other string; the text is stored in
     * title so the title click can pass it on.
     */
    private fun setTitle(verifiedStatus:Boolean){
        title = if (verifiedStatus){
            GSApplication.getContext().getString(R.string.tv_pp_detail_related_title)
        }else
            GSApplication.getContext().getString(R.string.tv_pp_detail_related_verified_title)
        mViewBinding.productDetailTvMoreSupplierTitle.text = title
    }

    override fun onBindListener() {
        mListAdapter.setOnItemClickListener { adapter, _, position ->
            val mItem = adapter.getItem(position) as? OrgRelateProductListItem
            // Skipped when the fragment has no context.
            context?.let {
                ProductDetailActivity.start(
                    it,
                    mItem?.productId.toString()
                )
            }
        }
        mViewBinding.productDetailTvMoreSupplierTitle.setOnClickListener(SingleClickListener {
            mViewModel?.run {
                mProductRelatedFromSupplier?.apply {
                    // Passes the LiveData's current value, which is null before the first
                    // emission, and the last title set, which is empty until supplier info
                    // arrives.
                    MoreProductFromSupplierActivity.start(requireActivity(),
                        this.value as ArrayList<OrgRelateProductListItem>?, this@ProductDetailRelatedProductFromSupplierFragment.title)
                }
            }
        })
    }

    override fun initData() {
    }

    override fun onBindObserve() {

        mViewModel?.run {

            mProductRelatedFromSupplier?.observe(this@ProductDetailRelatedProductFromSupplierFragment) {
                setListData(it)
            }

            mProductSupplierBasicInfo?.observe(this@ProductDetailRelatedProductFromSupplierFragment){
                // A null info object and a false flag both give false.
                setTitle(it?.let { supplierInfo ->  supplierInfo.verifiedSupplierFlag  } == true)
            }

        }

    }

    private fun setListData(
        list: List<OrgRelateProductListItem>?
    ) {
        // A null or empty list returns early, leaving the visibility and adapter contents as they
        // were.
        if (list.isNullOrEmpty()) return
        visible(mViewBinding.root)
        mListAdapter.setList(list.subList(15).toMutableList())
    }

    override fun onNetworkRefresh() {
    }
}
