/*
 * Shows the detail of one RFQ quotation. The QuotationInfo comes in through the fragment
 * arguments, and initData hands it to RfqDetailQuotationViewModel. Four LiveData streams from the
 * view model then fill in the score badge, the quotation list, the file attachments and the image
 * attachments. Each list observer reveals its RecyclerView, and the two attachment observers also
 * reveal the shared attachment heading.
 */
package com.prirerex.android.kotlin.buyer.ui.rfq.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.argumentNullable
import com.example.ktbaselib.ext.initG
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.prirerex.android.baselib.util.SpaceItemDecoration
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentRfqDetailQuotationBinding
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.kotlin.buyer.ui.rfq.adapter.RfqDetailAttachmentFileListAdapter
import com.prirerex.android.kotlin.buyer.ui.rfq.adapter.RfqDetailAttachmentImageListAdapter
import com.prirerex.android.kotlin.buyer.ui.rfq.adapter.RfqDetailQuotationListAdapter
import com.prirerex.android.kotlin.buyer.ui.rfq.model.QuotationInfo
import com.prirerex.android.kotlin.buyer.ui.rfq.viewmodel.RfqDetailQuotationViewModel

class RfqDetailQuotationFragment : KBaseFragment(R.layout.fragment_rfq_detail_quotation) {

    private val mViewBinding by viewBinding2(FragmentRfqDetailQuotationBinding::bind)
    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(RfqDetailQuotationViewModel::class.java)
    }
    /**
     * Read back from the key that newInstance writes. When it is null, initData skips the view
     * model update entirely.
     */
    private val quotation: QuotationInfo? by argumentNullable(INTENT_QUOTATION)
    override fun setupView() {
        // Attaching the adapters is posted to the root view's message queue, so it runs after
        // setupView returns rather than inline.
        mViewBinding.root.post {
            mViewBinding.rfqDetailQuotationRLV.initV(false).adapter = mQuotationAdapter
            mViewBinding.rfqDetailFileAttachmentRLV.initV(MyDividerItemDecoration(context).apply { setDrawable(resources.getDrawable(R.drawable.divider_item_drawble_v_8)) }, false).adapter = mFileAdapter
            // Image attachments use a five-column grid, and SpaceItemDecoration is set up for the
            // same five-column span.
            mViewBinding.rfqDetailImageAttachmentRLV.initG(5, SpaceItemDecoration(4, 4, 0, 0, 5, false, false), false).adapter = mImageAdapter
        }
    }

    override fun onNetworkRefresh() {

    }

    override fun onBindListener() {
    }

    override fun initData() {
        quotation?.let { mViewModel.updateQuotationDetail(it) }
    }

    /**
     * 根据liveData数据，更新UI
     */
    override fun onBindObserve() {
        // The score pair carries the badge background drawable in first and its text in second.
        mViewModel.rfqDetailQuotationRFQScore.observe(this) {
            mViewBinding.rfqDetailQuotationTvScoreValue.text = it.second
            mViewBinding.rfqDetailQuotationTvScoreValue.background = it.first
        }
        mViewModel.rfqDetailQuotationDetail.observe(this) {
            mViewBinding.rfqDetailQuotationRLV.visible()
            mQuotationAdapter.setNewInstance(it.toMutableList())
        }
        mViewModel.rfqDetailQuotationFileAttachmentList.observe(this) {
            // Either the file list or the image list alone is enough to reveal the shared
            // attachment heading.
            mViewBinding.rfqDetailTvAttachment.visible()
            mViewBinding.rfqDetailFileAttachmentRLV.visible()
            mFileAdapter.setNewInstance(it.toMutableList())
        }
        mViewModel.rfqDetailQuotationImageAttachmentList.observe(this) {
            mViewBinding.rfqDetailTvAttachment.visible()
            mViewBinding.rfqDetailImageAttachmentRLV.visible()
            mImageAdapter.setNewInstance(it.toMutableList())
        }
    }

    /**
     * These are lazy, so each adapter is created on first use, whether that is in the posted setup
     * or in an observer.
     */
    private val mFileAdapter by lazy { RfqDetailAttachmentFileListAdapter() }
    private val mImageAdapter by lazy { RfqDetailAttachmentImageListAdapter() }
    private val mQuotationAdapter by lazy { RfqDetailQuotationListAdapter() }

    companion object {

        const val INTENT_QUOTATION = "intent_quotation"

        var mRfqPrice = ""

        /**
         * Stores the quotation, even a null one, as a Parcelable under INTENT_QUOTATION for the
         * quotation delegate to read.
         */
        fun newInstance(quotation: QuotationInfo?) = RfqDetailQuotationFragment().apply {
            arguments = Bundle().apply {
                putParcelable(INTENT_QUOTATION, quotation)
            }
        }
    }
}
