/*
 * Shows the result of sending an inquiry: a success or failure screen, chosen by a launch flag. On
 * success it also loads reward points, an account-verification check and a grid of recommended
 * products. Callers launch it through start, which packs the flags and ids into extras that the
 * argument delegates read back. setupView fills the layout and initData sends view-model requests
 * only on success. onBindObserve then reacts to the LiveData results by showing points, starting a
 * verification flow or filling the adapter, and click handlers send tracking events before
 * navigating.
 */
package com.prirerex.android.kotlin.buyer.ui.rfi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.initG
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SPUtil
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivitySendInquiryResultBinding
import com.prirerex.android.buyer.ui.main.MessageActivity
import com.prirerex.android.buyer.ui.main.data.RfiDoiType
import com.prirerex.android.buyer.ui.supplier.dialog.ExchangeCardVerifyAccountDialog
import com.prirerex.android.kotlin.buyer.model.SendInquiryResultEntity
import com.prirerex.android.kotlin.buyer.ui.live.LiveSlideActivity
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.ui.rfi.adapter.SendInquiryResultAdapter
import com.prirerex.android.kotlin.buyer.ui.rfi.viewmodel.SendInquiryResultViewModel
import com.prirerex.android.kotlin.buyer.viewmodel.RfiDoiViewModel
import com.prirerex.android.kotlin.buyer.viewmodel.SendInquiryViewModel

@Suppress("UNCHECKED_CAST")
class SendInquiryResultActivity : KBaseActivity() {
    companion object {
        const val IS_SUCCEED = "is_succeed"
        const val INQUIRY_NAME = "inquiry_name"
        const val INQUIRY_ID = "inquiry_Id"
        const val PRODUCT_ID = "product_Id"
        const val IS_FROM_LIVE = "is_from_live"

        /**
         * Both flags must be given, while the two ids default to null and are put into the bundle
         * even when null.
         */
        fun start(
            context: Context,
            isSucceed: Boolean,
            inquiryName: String,
            isFromLive: Boolean,
            inquiryId: String? = null,
            productId: String? = null
        ) {
            val bundle = Bundle()
            bundle.putBoolean(IS_SUCCEED, isSucceed)
            bundle.putString(INQUIRY_NAME, inquiryName)
            bundle.putString(INQUIRY_ID, inquiryId)
            bundle.putString(PRODUCT_ID, productId)
            bundle.putBoolean(IS_FROM_LIVE, isFromLive)
            val intent = Intent(context, SendInquiryResultActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private val mViewBinding: ActivitySendInquiryResultBinding by viewBinding2(ActivitySendInquiryResultBinding::inflate)
    /**
     * Each view model is created on first access and scoped to this activity, so the requests in
     * initData and the observers in onBindObserve talk to the same instance.
     */
    private val mDataViewModel: SendInquiryViewModel by lazy {
        ViewModelProviders.of(this)[SendInquiryViewModel::class.java]
    }
    private val mResultViewModel: SendInquiryResultViewModel by lazy {
        ViewModelProviders.of(this)[SendInquiryResultViewModel::class.java]
    }

    private val mRfiDoiViewModel: RfiDoiViewModel by lazy {
        ViewModelProviders.of(this)[RfiDoiViewModel::class.java]
    }

    private val inquiryName by argument(INQUIRY_NAME, "")

    private val inquiryId by argument(INQUIRY_ID, "")
    private val productId by argument(PRODUCT_ID, "")
    /**
     * Picks the layout branch in setupView and gates every request in initData; the score observer
     * and the return button's tracking check it again.
     */
    private val isSucceed by argument(IS_SUCCEED, false)
    private val isFromLive by argument(IS_FROM_LIVE, false)

    private val mAdapter by lazy { SendInquiryResultAdapter() }

    override fun showTitleBar(): Boolean {
        return false
    }

    override fun setupView() {
        // Each branch only makes views visible, so the other branch's views keep whatever
        // visibility the layout gives them.
        if (isSucceed) {
            mViewBinding.ivLogo.setImageResource(R.mipmap.inquiry_success)
            mViewBinding.tvContent.text = getString(R.string.str_sent_successfully_mark)
            mViewBinding.tvProductName.visibility = View.VISIBLE
            // The inquiry name is inserted into the formatted string and then found again, so that
            // only that part is drawn in the given color.
            mViewBinding.tvProductName.text = setBoldTextWithColor(
                String.format(
                    getString(R.string.str_sent_inquiry_product_name),
                    inquiryName
                ), inquiryName, com.example.ktbaselib.R.color.color_2D2D2D
            )
            mViewBinding.btnToInquiry.visibility = View.VISIBLE
        } else {
            mViewBinding.ivLogo.setImageResource(R.mipmap.inquiry_fail)
            mViewBinding.tvContent.text = getString(R.string.str_sent_unsuccessfully_mark)
            mViewBinding.tvInquiryFail.visibility = View.VISIBLE
            // On the failure screen this button only closes the activity, returning the user to
            // the previous screen.
            mViewBinding.btnSendInquiry.visibility = View.VISIBLE
        }
        // The recommendations use a two-column grid, and the footer is inflated without a parent
        // and shown after the last item.
        mViewBinding.rvRecommendProduct.initG(2).adapter = mAdapter
        val endView = LayoutInflater.from(this).inflate(
            R.layout.view_list_end2, null, false
        )
        mAdapter.setFooterView(endView)
    }

    private fun setBoldTextWithColor(
        text: String,
        boldText: String,
        color: Int
    ): SpannableString {
        // Example: text "For [Pump] now" with boldText "Pump" gives start 5 and end 9. The span
        // then runs from 4 to 10, coloring "[Pump]".
        val boldStart = text.indexOf(boldText)
        val boldEnd = boldStart + boldText.length
        val boldSpannable = SpannableString(text)
        // If boldText does not occur, the text comes back with no span.
        if (boldStart != -1 && boldEnd != -1) {
            // The color argument is a resource id, and getColor turns it into the actual color
            // value.
            val colorSpan = ForegroundColorSpan(getColor(color))
            // The span also covers the character before and after the highlighted text
            boldSpannable.setSpan(colorSpan, boldStart - 1, boldEnd + 1, 0)
        }
        return boldSpannable
    }

    override fun initData() {
        // The failure screen makes no requests, so none of the observers below receive data from
        // it.
        if (isSucceed) {
            // "RFI" selects which score type the points request asks for.
            mDataViewModel.getUserScoreData("RFI")
            mDataViewModel.checkUserRfiDoi()
            mResultViewModel.getInquiryRecommendList(inquiryId, productId)
        }
    }

    override fun onBindListener() {
        mViewBinding.ivReturn.setOnClickListener(SingleClickListener {
            // Only the success page is tracked, because the tracking helper always reports the
            // "RFI Success Page" tab.
            if (isSucceed)
                trackTradeBtnClick("Return Button")
            finish()
        })
        mViewBinding.btnSendInquiry.setOnClickListener(SingleClickListener {
            finish()
        })

        mViewBinding.btnToInquiry.setOnClickListener(SingleClickListener {
            trackTradeBtnClick("Mange Your Inquiries")
            MessageActivity.start(this)
        })

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            val sendInquiryResultEntity =
                item as SendInquiryResultEntity
            val trackConfig = TrackApi.createTrack("SA_gsContentClick")
            // If the item has no tracking data, the click event is still sent, just without
            // module, position, product, category or supplier fields.
            sendInquiryResultEntity.productTrackingVO?.let {
                trackConfig.setModuleName("Buyers are also interested in")
                trackConfig.setInfoType("Product")
                trackConfig.setContentType("Product Image")
                // The position is reported counting from 1, so the first grid item is sent as "1".
                trackConfig.setPPPos("${position + 1}")
                trackConfig.setPPId(sendInquiryResultEntity.productId)
                trackConfig.setL1ID(it.l1CategoryId)
                trackConfig.setL2ID(it.l2CategoryId)
                trackConfig.setL3ID(it.l3CategoryId)
                trackConfig.setL4ID(it.l4CategoryId)
                trackConfig.setSupplierId(it.supplierId)
                trackConfig.setSupplierType(it.supplierType)
                trackConfig.setSupplierPackage(it.supplierType, it.supplierPackage)
            }
            trackConfig.track(true)
            ProductDetailActivity.start(
                this,
                sendInquiryResultEntity.productId,
                InquiryPathType.RFICTA_APP_RFI_SUCCESS_PAGE_BUYER_INTERESTED_IN_AND.type
            )
        }
    }

    override fun onBindObserve() {
        mDataViewModel.mRfiUserScore.observe(this) {
            // hasScoreFlag is nullable, and a null counts as false. Example: a score of 10 shows
            // "+ 10 " followed by the points string.
            if (it.hasScoreFlag == true && isSucceed) {
                mViewBinding.llScore.visibility = View.VISIBLE
                mViewBinding.tvScore.text =
                    "+ " + it.score + " " + getString(R.string.str_points)
            }
        }
        mDataViewModel.mCheckUserDoi.observe(this) { it ->
            if (!it.userDoiFlag && it.openRfiDoiFlag) {
                if (it.openRfiNewDoiBoot) {
                    mRfiDoiViewModel.getDoiCodeSend(
                        RfiDoiType.RfiActType.getType(), "1", false
                    )
                } else {
                    ExchangeCardVerifyAccountDialog.show(supportFragmentManager, true)
                }

            }
        }
        mRfiDoiViewModel.mChatDoiSendCode.observe(this) {
            // A false result does nothing. A true result hands off to the live screen's dialog
            // when the inquiry came from live, or otherwise opens the code dialog for the login
            // email.
            if (it) {
                if (isFromLive) {
                    LiveSlideActivity.startDialog(this, true)
                } else {
                    RfiDoiVerifyDialog.showDialog(supportFragmentManager, SPUtil.loginEmailAccount)
                        .apply {
                            // The dialog's loading callbacks drive this activity's loading
                            // indicator.
                            this.onShowLoadingListener {
                                showLoading()
                            }
                            this.onDisLoadingListener {
                                dismissLoading()
                            }
                        }
                }
            }
        }
        mResultViewModel.mSendInquiryResult.observe(this) {
            // An empty list leaves the adapter and the recommendation section untouched.
            if (it.isNotEmpty()) {
                mAdapter.setList(it)
                // The data set is also refreshed explicitly after setList.
                mAdapter.notifyDataSetChanged()
                mViewBinding.llRecommend.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Used by both the return button and the manage-inquiries button, and only the btn_name
     * differs between them.
     */
    private fun trackTradeBtnClick(btnName: String) {
        val config = TrackApi.createTrack("SA_gsBtnClick")
        config.appendParams("btn_type", "Function Button - Function")
        config.appendParams("btn_name", btnName)
        config.appendParams("tab_view", "RFI Success Page")
        config.track()
    }

}
