/*
 * Shows the buyer's own request part of an RFQ detail screen: a score label, a one-to-one hint
 * row, a quotation list and file and image attachment lists. The fragment reads an RfqInfo and a
 * one-to-one flag from its arguments and passes the RfqInfo to its view model in initData. Four
 * LiveData observers then fill the views. setupView attaches the three lists inside a post on the
 * root view. Each list is revealed only when its observer receives data. newInstance packs both
 * arguments under the companion's keys.
 */
package com.prirerex.android.kotlin.buyer.ui.rfq.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.argumentNullable
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.initG
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.SpaceItemDecoration
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentRfqDetailMyRequestBinding
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.kotlin.buyer.ui.rfq.adapter.RfqDetailAttachmentFileListAdapter
import com.prirerex.android.kotlin.buyer.ui.rfq.adapter.RfqDetailAttachmentImageListAdapter
import com.prirerex.android.kotlin.buyer.ui.rfq.adapter.RfqDetailQuotationListAdapter
import com.prirerex.android.kotlin.buyer.ui.rfq.model.RfqInfo
import com.prirerex.android.kotlin.buyer.ui.rfq.viewmodel.RfqDetailMyRequestViewModel

class RfqDetailMyRequestFragment : KBaseFragment(R.layout.fragment_rfq_detail_my_request) {
    private val mViewBinding: FragmentRfqDetailMyRequestBinding by viewBinding2(viewBinder = { FragmentRfqDetailMyRequestBinding.bind(it) })
    /**
     * ViewModelProviders.of(this) scopes the view model to this fragment rather than to the host
     * activity.
     */
    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(RfqDetailMyRequestViewModel::class.java)
    }

    /**
     * May be null. A null value still goes to updateMyRequest, and it keeps the one-to-one row
     * hidden because the inquiryFlag check cannot equal true.
     */
    private val rfqInfo: RfqInfo? by argumentNullable(INTENT_RFQ_DETAIL_MY_REQUEST)
    private val mShowOneToOne: Boolean by argument(INTENT_RFQ_DETAIL_SHOW_ONE_TO_ONE)
    private val mImageAdapter by lazy {
        RfqDetailAttachmentImageListAdapter()
    }
    private val mFileAdapter by lazy {
        RfqDetailAttachmentFileListAdapter()
    }
    private val mQuotationAdapter by lazy {
        RfqDetailQuotationListAdapter()
    }

    override fun setupView() {
        // The three adapters are lazy, so each is created here on first access unless an observer
        // touched it earlier.
        mViewBinding.root.post {
            mViewBinding.rfqDetailMyRequestRLV.initV(wrapContent = false)
                .adapter = mQuotationAdapter
            mViewBinding.rfqDetailFileAttachmentRLV.initV(
                itemDecoration = MyDividerItemDecoration(context).apply {
                    setDrawable(resources.getDrawable(R.drawable.divider_item_drawble_v_8))
                },
                wrapContent = false
            ).adapter =
                mFileAdapter
            // The image attachments use a grid, with a spacing decoration instead of the divider
            // drawable used for files.
            mViewBinding.rfqDetailImageAttachmentRLV.initG(
                5,
                SpaceItemDecoration(4, 4, 0, 0, 5, false, false),
                wrapContent = false
            ).adapter =
                mImageAdapter
        }
    }

    override fun initData() {
        mViewModel.updateMyRequest(rfqInfo)
    }

    override fun onBindObserve() {
        mViewModel.rfqDetailMyRequestRFQScore.observe(
            this,
            Observer {
                // The pair carries a color string in first and the label text in second.
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // such as an empty one.
                mViewBinding.rfqDetailMyRequestTvScoreValue.text = it.second
                mViewBinding.rfqDetailMyRequestTvScoreValue.setTextColor(Color.parseColor(it.first))
                mViewBinding.itemRfqDetailScoreOne.run {
                    // Both conditions must hold. A null rfqInfo, or a null or false inquiryFlag,
                    // hides the row even when mShowOneToOne is true.
                    if (rfqInfo?.inquiryFlag == true && mShowOneToOne) {
                        visible()
                    } else {
                        gone()
                    }
                    // Runs on every score emission, replacing the previous click listener rather
                    // than adding another.
                    setOnClickListener(
                        SingleClickListener {
                            ToastUtil.show(
                                getString(R.string.tv_rfq_one_to_one_tip),
                                5000
                            )
                        }
                    )
                }
            }
        )
        mViewModel.rfqDetailMyRequestDetail.observe(
            this,
            Observer {
                mViewBinding.rfqDetailMyRequestRLV.visible()
                // toMutableList hands the adapter its own copy, so later changes in the adapter do
                // not reach the view model's list.
                mQuotationAdapter.setNewInstance(it.toMutableList())
            }
        )
        mViewModel.rfqDetailMyRequestFileAttachmentList.observe(
            this,
            Observer {
                // The attachment title is shared by both attachment lists. Either a file or an
                // image emission shows it, and nothing here hides it again.
                mViewBinding.rfqDetailTvAttachment.visible()
                mViewBinding.rfqDetailFileAttachmentRLV.visible()
                mFileAdapter.setNewInstance(it.toMutableList())
            }
        )
        mViewModel.rfqDetailMyRequestImageAttachmentList.observe(
            this,
            Observer {
                mViewBinding.rfqDetailTvAttachment.visible()
                mViewBinding.rfqDetailImageAttachmentRLV.visible()
                mImageAdapter.setNewInstance(it.toMutableList())
            }
        )
    }

    override fun onBindListener() {
    }

    override fun onNetworkRefresh() {
    }

    companion object {
        const val INTENT_RFQ_DETAIL_MY_REQUEST = "intent_rfq_detail_my_request"
        const val INTENT_RFQ_DETAIL_SHOW_ONE_TO_ONE = "intent_rfq_detail_show_one_to_one"
        /**
         * Both values go into the Bundle. A null rfqInfo is stored as null and comes back as null
         * through argumentNullable.
         */
        fun newInstance(rfqInfo: RfqInfo?, isShowOneToOne: Boolean): RfqDetailMyRequestFragment {
            return RfqDetailMyRequestFragment().apply {
                this.arguments = Bundle().apply {
                    putParcelable(INTENT_RFQ_DETAIL_MY_REQUEST, rfqInfo)
                    putBoolean(INTENT_RFQ_DETAIL_SHOW_ONE_TO_ONE, isShowOneToOne)
                }
            }
        }
    }
}
