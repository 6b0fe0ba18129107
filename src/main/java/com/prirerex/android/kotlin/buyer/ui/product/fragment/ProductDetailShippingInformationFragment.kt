/*
 * Shows a product's shipping details as a list of label and value rows in a section that starts
 * hidden. Product data comes from a ProductDetailViewModel shared with the host activity. Each
 * emission of its shipping-info observable is turned into rows by setShippingInfo, and those rows
 * are passed to the list adapter. After every emission, including a null one, the view model's
 * hideOrShowRootView gets the root view.
 */
package com.prirerex.android.kotlin.buyer.ui.product.fragment

import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.visibility
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ViewProductDetailShippingInformationBinding
import com.prirerex.android.kotlin.buyer.resp.ShippingInfoEntity
import com.prirerex.android.kotlin.buyer.resp.ShippingInfoList
import com.prirerex.android.kotlin.buyer.ui.product.apdater.ProductDetailShippingInfoListAdapter
import com.prirerex.android.kotlin.buyer.ui.product.viewmodel.ProductDetailViewModel

class ProductDetailShippingInformationFragment :
    KBaseFragment(R.layout.view_product_detail_shipping_information) {
    /**
     * The view model is scoped to the host activity, so it is the same instance other fragments of
     * that activity use. Because lazy caches its first result, a null here (no activity at first
     * access) stays null, and then no observer is ever registered.
     */
    private val mViewModel: ProductDetailViewModel? by lazy {
        activity?.let {
            ViewModelProviders.of(it).get(ProductDetailViewModel::class.java)
        }
    }
    private val mViewBinding by viewBinding2(ViewProductDetailShippingInformationBinding::bind)
    private val mShippingInfoAdapter: ProductDetailShippingInfoListAdapter by lazy {
        ProductDetailShippingInfoListAdapter()
    }
    /**
     * This one buffer is reused. It is cleared at the start of each setShippingInfo call and then
     * refilled.
     */
    private val shippingInfoList = mutableListOf<ShippingInfoList>()

    override fun initData() {

    }

    override fun setupView() {
        // The section stays hidden until data arrives, so an empty block is not shown first.
        mViewBinding.root.gone()
        mViewBinding.rvShippingInfo.initV(false).adapter = mShippingInfoAdapter
    }

    override fun onNetworkRefresh() {
    }

    override fun onBindListener() {
    }

    override fun onBindObserve() {
        mViewModel?.mProductShippingInfoList?.observe(this) {
            it?.let {
                setShippingInfo(it)
            }
            // This runs after setShippingInfo and also for null emissions, so the view model's
            // call on the root comes after any visibility set in setShippingInfo.
            mViewModel?.hideOrShowRootView(mViewBinding.root)
        }
    }

    /**
     * Rows are added in a fixed order: FOB port, lead time, weight per unit, dimensions per unit,
     * US HTS code, units per carton, carton dimensions, carton weight. A field is left out when
     * isNotNullEmpty fails. For example, an entity with only leadTimeRange and weightPerUnit set
     * gives two rows: lead time first, then weight. Each label is read from string resources
     * through the application context.
     */
    private fun setShippingInfo(data: ShippingInfoEntity) {
        shippingInfoList.clear()
        if (data.fobPort.isNotNullEmpty()) {
            val shippingInfoEntity = ShippingInfoList(
                GSApplication.getContext().getString(R.string.tv_pp_detail_fob_port),
                data.fobPort ?: ""
            )
            shippingInfoList.add(shippingInfoEntity)
        }
        if (data.leadTimeRange.isNotNullEmpty()) {
            val shippingInfoEntity = ShippingInfoList(
                GSApplication.getContext().getString(R.string.tv_pp_detail_lead_time),
                data.leadTimeRange ?: ""
            )
            shippingInfoList.add(shippingInfoEntity)
        }
        if (data.weightPerUnit.isNotNullEmpty()) {
            val shippingInfoEntity = ShippingInfoList(
                GSApplication.getContext().getString(R.string.tv_pp_detail_weight_per),
                data.weightPerUnit ?: ""
            )
            shippingInfoList.add(shippingInfoEntity)
        }
        if (data.dimensionsPerUnit.isNotNullEmpty()) {
            val shippingInfoEntity = ShippingInfoList(
                GSApplication.getContext().getString(R.string.tv_pp_detail_dimensions_per),
                data.dimensionsPerUnit ?: ""
            )
            shippingInfoList.add(shippingInfoEntity)
        }
        if (data.usHTSCode.isNotNullEmpty()) {
            val shippingInfoEntity = ShippingInfoList(
                GSApplication.getContext().getString(R.string.tv_pp_detail_us_hts),
                data.usHTSCode ?: ""
            )
            shippingInfoList.add(shippingInfoEntity)
        }
        if (data.unitsPerExportCarton.isNotNullEmpty()) {
            val shippingInfoEntity = ShippingInfoList(
                GSApplication.getContext().getString(R.string.tv_pp_detail_units_per),
                data.unitsPerExportCarton ?: ""
            )
            shippingInfoList.add(shippingInfoEntity)
        }
        if (data.exportCartonDimensions.isNotNullEmpty()) {
            val shippingInfoEntity = ShippingInfoList(
                GSApplication.getContext().getString(R.string.tv_pp_detail_export_carton),
                data.exportCartonDimensions ?: ""
            )
            shippingInfoList.add(shippingInfoEntity)
        }
        if (data.exportCartonWeight.isNotNullEmpty()) {
            val shippingInfoEntity = ShippingInfoList(
                GSApplication.getContext().getString(R.string.tv_pp_detail_export_weight),
                data.exportCartonWeight ?: ""
            )
            shippingInfoList.add(shippingInfoEntity)
        }

        // When no field qualifies, this method changes neither the visibility nor the adapter.
        if (shippingInfoList.isNotEmpty()) {
            mViewBinding.root.visibility()
            mShippingInfoAdapter.setList(shippingInfoList)
        }
    }
}
