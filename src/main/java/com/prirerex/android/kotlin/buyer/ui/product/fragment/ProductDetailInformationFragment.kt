/*
 * Shows the product's key specifications and an optional technical-specification PDF entry, using
 * the ProductDetailViewModel shared with the host activity. setupView hides the root at first.
 * onBindObserve then listens to two LiveData streams. Specification items go to
 * setProductInformation, which builds an HTML string for a web view. A visibility flag and file
 * data go to setPDF, which sets up the PDF entry and its click navigation.
 */
package com.prirerex.android.kotlin.buyer.ui.product.fragment

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ViewProductDetailProductInformationBinding
import com.prirerex.android.kotlin.buyer.resp.KeySpecificationDetailsItem
import com.prirerex.android.kotlin.buyer.ui.brochure.BrochureActivity
import com.prirerex.android.kotlin.buyer.ui.product.viewmodel.ProductDetailViewModel

class ProductDetailInformationFragment : KBaseFragment(R.layout.view_product_detail_product_information) {

    /**
     * Taken from the host activity's ViewModel store, so every fragment of that activity gets the
     * same instance; it is null when there is no activity, and then no observers are registered.
     */
    private val mViewModel by lazy { activity?.run { ViewModelProviders.of(this)[ProductDetailViewModel::class.java] } }
    private val mViewBinding: ViewProductDetailProductInformationBinding by viewBinding2(ViewProductDetailProductInformationBinding::bind)

    override fun setupView() {
        mViewBinding.root.gone()
    }

    override fun initData() {
    }

    override fun onBindObserve() {
        mViewModel?.run {
            // setProductInformation runs first, so hideOrShowRootView gets the root after its
            // visibility has been set for the new list.
            mProductInformation.observe(this@ProductDetailInformationFragment, Observer {
                setProductInformation(it)
                hideOrShowRootView(mViewBinding.root)
            })
            mProductPdfInfo.observe(this@ProductDetailInformationFragment, Observer {
                setPDF(it)
            })
        }
    }


    override fun onBindListener() {

    }

    override fun onNetworkRefresh() {
    }

    private fun setProductInformation(data: List<KeySpecificationDetailsItem>) {
        if (data.isNotNullEmpty()) {
            mViewBinding.root.visible()
            val stringBuffer: StringBuffer = StringBuffer()
            data.forEach {
                // A "head" item, in any letter case, adds only the text of its first content, so
                // it needs at least one content entry; other items add each content in order, with
                // an image tag before the text when img is set. E.g. head "Size" then a body with
                // img a.png and text 10cm gives Size</br><img width=100% src=a.png /></br>10cm.
                if ("head".equals(it.type, true)) {
                    stringBuffer.append("${it.contents.first().txt}").append("</br>")
                } else {
                    it.contents.forEach { c ->
                        if (c.img.isNotNullEmpty()) {
                            stringBuffer.append("<img width=100% src=${c.img} />").append("</br>")
                        }
                        stringBuffer.append("${c.txt}")
                    }
                }
            }
            mViewBinding.productDetailTvInformationDesc.loadDataWithBaseURL(stringBuffer.toString())
        } else {
            // An empty list hides the whole section.
            mViewBinding.root.gone()
        }
    }


    /**
     * The Boolean decides whether the PDF entry is shown and wired; the inner pair's second string
     * is shown as the file size, and its first string is passed to BrochureActivity.
     */
    private fun setPDF(data: Pair<Boolean, Pair<String, String>>) {
        mViewBinding.run {
            productDetailPDFBV.visibility(data.first)
            if (data.first) {
                productDetailPDFBV.setFileName("Technical Specification")
                productDetailPDFBV.setFileSize(data.second.second)
                productDetailPDFBV.setOnClickListener(SingleClickListener {
                    context?.run {
                        // Supplier fields are read from mProductSupplierBasicInfo at click time,
                        // so the latest value is used, not the one present when setPDF ran.
                        BrochureActivity.onStart(
                                this,
                                "Technical Specification",
                                data.second.first,
                                mViewModel?.mProductSupplierBasicInfo?.value?.orgId.isDefaultValue(),
                                mViewModel?.mProductSupplierBasicInfo?.value?.companyName.isDefaultValue(),
                                false,
                                mViewModel?.mProductSupplierBasicInfo?.value?.maxContractLevel.isDefaultValue(),
                                mViewModel?.mProductSupplierBasicInfo?.value?.supplierType.isDefaultValue(),
                                true
                        )
                    }

                })
                WithData(Unit)
            } else {
                Otherwise
            }
        }
    }
}
