/*
 * Shows each certificate in mCerList as one ViewPager page with its image or a PDF placeholder, a
 * list of detail rows and, for product certificates, a button to a product list. instantiateItem
 * inflates a fresh layout for each position, fills it through setupView and returns its root view
 * as the page key; destroyItem and isViewFromObject both depend on that key being the view itself.
 * isFromProductDetail is read while a page is built, so it must be set before pages are created.
 * mSupplierId is read only when the button is tapped.
 */
package com.prirerex.android.buyer.ui.supplier.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import com.example.ktbaselib.ext.drawableBgRadiusBorder
import com.example.ktbaselib.ext.isNotNull
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.DateUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ViewCertificationBinding
import com.prirerex.android.buyer.ui.common.CommonPhotoPreviewActivity
import com.prirerex.android.buyer.ui.supplier.activity.CertificationProductListActivity
import com.prirerex.android.kotlin.buyer.model.TempInfo
import com.prirerex.android.kotlin.buyer.resp.CertStandard
import com.prirerex.android.kotlin.buyer.ui.brochure.BrochureActivity

class CertificatesInfoAdapter(
    var mCerList: ArrayList<CertStandard>
) : PagerAdapter() {

    var mSupplierId: String? = null
    /**
     * When true, every page hides the product list button. Pages already built keep whatever state
     * they were built with.
     */
    private var isFromProductDetail = false

    override fun getCount(): Int {
        return mCerList.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast holds because instantiateItem always returns the root view as the page object.
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without a parent, so the root is attached to the pager by the addView call
        // below.
        val binding = ViewCertificationBinding.inflate(LayoutInflater.from(container.context))
        setupView(binding, position)
        container.addView(binding.root)
        return binding.root
    }

    private fun setupView(binding: ViewCertificationBinding, position: Int) {

        val context = binding.root.context
        val cer = mCerList[position]

        binding.tvCerName.text =
            if (cer.certificateType == "PRODUCT") "Product Certifications" else "Company Certificate"
        // A URL is treated as a PDF if it contains ".pdf" anywhere, not only at its end.
        val isPdf = cer.certificateImageUrl.contains(".pdf")
        if (isPdf) {
            ImageLoader.get()
                .display(binding.ivCer, context.getDrawable(R.mipmap.default_pdf))
            binding.tvPdfHint.visibility = View.VISIBLE
        } else {
            ImageLoader.get().display(binding.ivCer, cer.certificateImageUrl)
            binding.tvPdfHint.visibility = View.GONE
        }

        binding.ivCer.setOnClickListener {
            // The check is repeated inside the listener, so the tap uses the same PDF test as the
            // image choice above.
            if (cer.certificateImageUrl.contains(".pdf")) {
                BrochureActivity.onStart(
                    context,
                    cer.standard,
                    cer.certificateImageUrl,
                    "",
                    "",
                    false,
                    "",
                    "",
                    false
                )
            } else {
                // Preview all non-PDF certificates, starting at the tapped one
                val list =
                    ArrayList(mCerList.filterNot { it.certificateImageUrl.contains(".pdf") }
                        .map { it.certificateImageUrl })
                // If the same URL appears more than once, the last match wins. For example, with
                // [a, b, a] and a tapped page showing a, preview starts at 2.
                var startPosition = 0
                list.forEachIndexed { index, s ->
                    if (TextUtils.equals(s, cer.certificateImageUrl)) {
                        startPosition = index
                    }
                }
                CommonPhotoPreviewActivity.start(context, startPosition, list)
            }
        }

        binding.rvCerInfo.layoutManager = LinearLayoutManager(context)
        val adapter = BasicInfoAdapter()
        binding.rvCerInfo.adapter = adapter

        val list = arrayListOf<TempInfo>()

        // Rows are added in a fixed order: Standard, Number, Issue By, Validity, Scope/Range. Null
        // or empty fields produce no row.
        cer.standard?.let { if (it.isNotEmpty()) list.add(TempInfo("Standard", it)) }
        cer.certificateNum?.let { if (it.isNotEmpty()) list.add(TempInfo("Number", it)) }
        cer.certificateAgent?.let { if (it.isNotEmpty()) list.add(TempInfo("Issue By", it)) }
        // An expiry date without an issue date yields no Validity row.
        if (cer.issueDate.isNotNull()) {
            val validity = if (cer.expiryDate.isNotNull()) {
                // With both dates present, the row reads "issue~expiry", each formatted as
                // yyyy-MM-dd.
                DateUtil.long2Str(cer.issueDate!!.toLong(), "yyyy-MM-dd") + "~" + DateUtil.long2Str(
                    cer.expiryDate!!.toLong(),
                    "yyyy-MM-dd"
                )
            } else {
                DateUtil.long2Str(cer.issueDate!!.toLong(), "yyyy-MM-dd")
            }
            list.add(TempInfo("Validity", validity))
        }
        cer.certificateScope?.let { if (it.isNotEmpty()) list.add(TempInfo("Scope/Range", it)) }

        adapter.setNewData(list)

        if (isFromProductDetail) {
            binding.tvToProductList.visibility = View.GONE
        } else {
            // Only product certificates get the styled button. Company certificates hide it.
            if (cer.certificateType == "PRODUCT") {
                binding.tvToProductList.background = drawableBgRadiusBorder(
                    R.color.white,
                    30f,
                    R.color.color_E72528,
                    1
                )
                binding.tvToProductList.setOnClickListener {
                    // Passes the standards of all product certificates in list order, together
                    // with the tapped page's own standard.
                    val list =
                        mCerList.filter { it.certificateType == "PRODUCT" }.map { it.standard }
                    val supplierId = mSupplierId
                    // The tap does nothing until a supplier id has been set.
                    if (supplierId != null) {
                        CertificationProductListActivity.start(
                            context,
                            supplierId,
                            mCerList[position].standard,
                            list as ArrayList<String>
                        )
                    }
                }
            } else {
                binding.tvToProductList.visibility = View.GONE
            }
        }

    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Identity comparison, matching the root view that instantiateItem returned as the key.
        return view === obj
    }

    /**
     * Same effect as assigning mSupplierId directly. It may be called after pages exist, since the
     * value is read at tap time.
     */
    fun setSupplierId(supplierId: String) {
        mSupplierId = supplierId
    }

    /**
     * Call this before the adapter builds pages.
     */
    fun setIsFromProductDetail(fromProductDetail: Boolean) {
        isFromProductDetail = fromProductDetail
    }

}
