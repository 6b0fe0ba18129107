/*
 * Shows an order's product list and supplier row in the order detail screen, fed by the shared
 * view model's orderDetailProductDetail LiveData. The root view stays hidden until the first
 * emission, when setData loads at most five products and stores the supplier and order values the
 * click handlers later read. The view-more toggle keeps its expanded state in the checked flag of
 * orderDetailTvCartViewMore and switches the adapter between the first five items and the full
 * list. Product taps open product detail, the supplier name opens the supplier page, and the chat
 * button starts an order chat.
 */
package com.prirerex.android.kotlin.buyer.ui.order.fragment

import com.example.ktbaselib.ext.drawable
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentOrderDetailProductDetailBinding
import com.prirerex.android.buyer.ui.supplier.activity.NewSupplierDetailActivity
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.kotlin.buyer.chat.ChatTools
import com.prirerex.android.kotlin.buyer.ui.order.adapter.OrderDetailProductListAdapter
import com.prirerex.android.kotlin.buyer.ui.order.model.OrderDetailProductDetail
import com.prirerex.android.kotlin.buyer.ui.order.model.OrderDetailProductItem
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity

class ODProductFragment : ODBaseFragment(R.layout.fragment_order_detail_product_detail) {
    private val mViewBinding by viewBinding2(FragmentOrderDetailProductDetailBinding::bind)
    private val mAdapter by lazy { OrderDetailProductListAdapter() }

    /**
     * These three values are set only in setData and stay empty until the first emission arrives.
     */
    private var supplierId = ""
    private var supplierName = ""
    private var orderNumber = ""

    override fun setupView() {
        // Kept hidden so an empty layout is not shown before the observer delivers data.
        mViewBinding.root.gone()

        mViewBinding.orderDetailTvProductListRLV.initV(
            MyDividerItemDecoration(context, false).apply {
                setDrawable(drawable(1, 16, com.example.ktbaselib.R.color.white))
            }
        ).apply {
            // Nested scrolling is turned off so scroll gestures are passed on to the parent view.
            isNestedScrollingEnabled = false
            adapter = mAdapter
        }
    }

    override fun onBindListener() {
        mAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.data[position] as OrderDetailProductItem).let {
                context?.let { mContext ->
                    ProductDetailActivity.start(
                        mContext,
                        it.productId.isDefaultValue()
                    )
                }
            }
        }

        mViewBinding.orderDetailTvSupplierName.setOnClickListener(SingleClickListener {
            context?.let { NewSupplierDetailActivity.start(it, supplierId) }
        })

        mViewBinding.orderDetailTvSupplierChat.setOnClickListener(SingleClickListener {
            context?.let {
                ChatTools.Config(it, supplierName, ChatTools.ChatType.ORDER)
                    .setOrderId(
                        supplierId,
                        orderNumber,
                        mViewModel?.getSupplierUserId().isDefaultValue()
                    ).toChat()
            }
        })

        mViewBinding.orderDetailClickViewMore.setOnClickListener(SingleClickListener {
            // A checked state means the list is collapsed: setData checks it when there are more
            // than five items. With 8 products the list starts at 5 rows. The first click unchecks
            // it and shows all 8, with "view less" and the up icon. A second click checks it again
            // and goes back to 5.
            mViewBinding.orderDetailTvCartViewMore.run { isChecked = !isChecked }

            val mIsExpanded = mViewBinding.orderDetailTvCartViewMore.isChecked
            val size = mViewModel?.orderDetailProductDetail?.value?.productList?.size ?: 0

            mAdapter.setNewInstance(
                if (mIsExpanded) {
                    // subList(0, 5) would throw on fewer than five items, so this size check
                    // guards the collapse branch.
                    if (size > 5) {
                        mViewModel?.orderDetailProductDetail?.value?.productList?.subList(0, 5)
                            ?.toMutableList()
                    } else {
                        mViewModel?.orderDetailProductDetail?.value?.productList?.toMutableList()
                    }
                } else {
                    mViewModel?.orderDetailProductDetail?.value?.productList?.toMutableList()
                }
            )

            mViewBinding.orderDetailTvCartViewMore.text =
                getString(if (mIsExpanded) R.string.view_more else R.string.view_less)
            mViewBinding.orderDetailIvViewMoreIcon.setImageResource(
                if (mIsExpanded) R.mipmap.ic_down_blue else R.mipmap.ic_up_blue
            )
        })
    }

    override fun onBindObserve() {
        mViewModel?.run {
            orderDetailProductDetail.observe(this@ODProductFragment) {
                mViewBinding.root.visible()
                setData(it)
            }
        }
    }

    private fun setData(it: OrderDetailProductDetail) {
        with(mViewBinding) {
            // With 7 products, morethan5 is true: the adapter gets the first 5 and the toggle
            // group is shown. With 5 products or a null list, all items are shown and the group is
            // hidden.
            val morethan5 = (it.productList?.size ?: 0) > 5
            mAdapter.setNewInstance(
                if (morethan5) {
                    // subList returns a view of the source list, and toMutableList copies it so
                    // the adapter gets a list of its own.
                    it.productList?.subList(0, 5)?.toMutableList()
                } else {
                    it.productList?.toMutableList()
                }
            )
            supplierId = it.supplierId
            supplierName = it.supplierName
            orderNumber = it.orderNumber
            orderDetailTvSupplierName.text = it.supplierName
            // Every emission resets the toggle to collapsed, so new data always starts with at
            // most five rows.
            orderDetailTvCartViewMore.isChecked = morethan5
            orderDetailTvCartViewMore.text = getString(R.string.view_more)
            orderDetailIvViewMoreIcon.setImageResource(R.mipmap.ic_down_blue)
            orderDetailViewMoreGroup.visibility(morethan5)
        }
    }

    override fun initData() {
    }
}
