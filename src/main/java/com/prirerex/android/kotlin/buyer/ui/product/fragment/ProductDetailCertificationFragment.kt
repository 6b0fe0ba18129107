/*
 * Shows a product's certificates in a panel that stays hidden until the activity-scoped
 * ProductDetailViewModel publishes a certificate list. setupView hides the root and wires the
 * clicks, and onBindObserve passes each published list to setList. setList refills two
 * index-aligned buffers: the full ProductCert list and a converted CertStandard list that is
 * handed to CertificationInfoActivity. Only the first three certificates are listed, with an arrow
 * shown when there are more.
 */
package com.prirerex.android.kotlin.buyer.ui.product.fragment

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ViewProductDetailCertificationBinding
import com.prirerex.android.buyer.ui.supplier.activity.CertificationInfoActivity
import com.prirerex.android.kotlin.buyer.resp.CertStandard
import com.prirerex.android.kotlin.buyer.resp.ProductCert
import com.prirerex.android.kotlin.buyer.ui.product.apdater.ProductDetailCerListAdapter
import com.prirerex.android.kotlin.buyer.ui.product.viewmodel.ProductDetailViewModel

class ProductDetailCertificationFragment : KBaseFragment(R.layout.view_product_detail_certification) {

    /**
     * Scoped to the host activity, so any other caller using the same activity gets this instance;
     * it stays null if the fragment has no activity when first read.
     */
    private val mViewModel: ProductDetailViewModel? by lazy {
        activity?.run {
            ViewModelProviders.of(this).get(ProductDetailViewModel::class.java)
        }

    }

    private val mViewBinding by viewBinding2(ViewProductDetailCertificationBinding::bind)

    private val mListAdapter by lazy { ProductDetailCerListAdapter() }

    /**
     * Both buffers follow the order of the last emitted list, so an adapter position is also a
     * valid index into certStandardList.
     */
    private val allList = mutableListOf<ProductCert>()
    private val certStandardList = arrayListOf<CertStandard>()

    override fun setupView() {
        mViewBinding.root.gone()
        mViewBinding.productDetailRlvCertification.initV().adapter = mListAdapter
        mViewBinding.clProductCertification.setOnClickListener {
            context?.run {
                // The header always opens the viewer at index 0 with every certificate, not just
                // the three listed.
                CertificationInfoActivity.start(this, mViewModel!!.supplierId, certStandardList, 0, true)
            }
        }

        // 点击条目跳转证书详情
        mListAdapter.setOnItemClickListener { adapter, view, position ->
            if (allList.isEmpty()) return@setOnItemClickListener
                // The adapter holds the first items of the same list, so position 2 opens
                // certStandardList[2].
                context?.run {
                    CertificationInfoActivity.start(this, mViewModel!!.supplierId, certStandardList, position, true)
                }
        }
    }

    override fun initData() {

    }

    override fun onBindListener() {
    }

    override fun onBindObserve() {
        mViewModel?.mProductCertificationList?.observe(this@ProductDetailCertificationFragment, Observer {
            setList(it)
            // Runs after setList, so the view model has the final say on the root's visibility.
            mViewModel?.hideOrShowRootView(mViewBinding.root)
        })
    }

    override fun onNetworkRefresh() {
    }

    private fun setList(list: List<ProductCert>) {
        // The arrow appears only when items are hidden: 4 certificates show it, while exactly 3 do
        // not.
        if (list.size > 3) {
            mViewBinding.ivArrow.visibility = View.VISIBLE
        } else {
            mViewBinding.ivArrow.visibility = View.GONE
        }

        // Cleared first so repeated emissions replace the data instead of appending duplicates.
        allList.clear()
        certStandardList.clear()

        if (list.isNotEmpty()) {
            mViewBinding.root.visible()
            allList.addAll(list)
            toCertStandardList(list)
            // 只取前三个
            val subList = if (list.size >= 3) list.subList(0, 3) else list
            // With 5 certificates this shows indices 0 to 2. toMutableList copies the slice, so
            // the adapter does not hold a view onto the emitted list.
            mListAdapter.setNewInstance(subList.toMutableList())
        } else {
            mViewBinding.root.gone()
            mListAdapter.setNewInstance(null)
        }
    }

    private fun toCertStandardList(list: List<ProductCert>?) {
        list?.run {
            forEach {
                // Each certificate maps in order with the fixed type "PRODUCT", its id as text and
                // two empty fields.
                val cert = CertStandard(
                    it.certificateAgent,
                    it.certificateId.toString(),
                    it.certImageUrl,
                    it.certificateNum,
                    it.certificateScope,
                    "PRODUCT",
                    it.expiryDate,
                    it.issueDate,
                    "",
                    "",
                    it.certificateStandard,
                    it.certThumbImageUrl
                )

                certStandardList.add(cert)
            }
        }
    }

}
