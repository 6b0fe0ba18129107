/*
 * Shows a swipeable pager of certificates handed over through the launching Intent, opening at a
 * chosen index. start packs the supplier id, certificate list, position and product-detail flag
 * into a Bundle, and initData reads them back under the same companion keys. The certificate list
 * and supplier id are required: the !! throws if either extra is missing. The page indicator
 * appears only when more than one certificate exists, and the adapter gets the supplier id and
 * flag after it is attached to the pager.
 */
package com.prirerex.android.buyer.ui.supplier.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.buyer.databinding.ActivityCertificationInfoBinding
import com.prirerex.android.buyer.ui.supplier.adapter.CertificatesInfoAdapter
import com.prirerex.android.kotlin.buyer.resp.CertStandard

class CertificationInfoActivity : KBaseActivity() {
    private val viewBinding: ActivityCertificationInfoBinding by viewBinding2(
        ActivityCertificationInfoBinding::inflate
    )

    override fun setupView() {
        setCommonTitle("Certificates")
    }

    override fun initData() {
        val certList =
            intent.getParcelableArrayListExtra<CertStandard>(KEY_INTENT_CERTIFICATION_INFO)

        val topBannerAdapter = CertificatesInfoAdapter(certList!!)
        viewBinding.vpContainer.apply {
            adapter = topBannerAdapter
            // This is set after the adapter is assigned so the pager has pages to move to;
            // position 2 with three certificates opens on the third one.
            currentItem = intent.getIntExtra(KEY_INTENT_POSITION, 0)

            if (certList.size > 1) {
                viewBinding.indicatorCer.visibility = View.VISIBLE
            } else {
                viewBinding.indicatorCer.visibility = View.GONE
            }

            // With this observer registered, the indicator follows later changes to the adapter's
            // data.
            topBannerAdapter.registerDataSetObserver(viewBinding.indicatorCer.dataSetObserver)

        }
        topBannerAdapter.setSupplierId(intent.getStringExtra(KEY_INTENT_SUPPLIER_ID)!!)
        topBannerAdapter.setIsFromProductDetail(intent.getBooleanExtra(KEY_IS_FROM_PRODUCT_DETAIL, false))

        // The indicator is bound last, after the pager already has its adapter and starting page.
        viewBinding.indicatorCer.setViewPager(viewBinding.vpContainer)
    }

    override fun onNetworkRefresh() {

    }

    override fun onBindObserve() {

    }

    override fun onBindListener() {

    }

    companion object {
        const val KEY_INTENT_CERTIFICATION_INFO = "KEY_INTENT_CERTIFICATION_INFO"
        const val KEY_INTENT_POSITION = "KEY_INTENT_POSITION"
        const val KEY_INTENT_SUPPLIER_ID = "KEY_INTENT_SUPPLIER_ID"
        const val KEY_IS_FROM_PRODUCT_DETAIL = "KEY_IS_FROM_PRODUCT_DETAIL"

        @JvmStatic
        fun start(context: Context, supplierId: String, certificates: ArrayList<CertStandard>, position: Int, isFromProductDetail: Boolean) {
            val bundle = Bundle()
            bundle.putString(KEY_INTENT_SUPPLIER_ID, supplierId)
            bundle.putParcelableArrayList(KEY_INTENT_CERTIFICATION_INFO, certificates)
            bundle.putInt(KEY_INTENT_POSITION, position)
            bundle.putBoolean(KEY_IS_FROM_PRODUCT_DETAIL, isFromProductDetail)
            val intent = Intent(context, CertificationInfoActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
