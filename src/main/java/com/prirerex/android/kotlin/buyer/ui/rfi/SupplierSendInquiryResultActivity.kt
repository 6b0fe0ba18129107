/*
 * Shows the outcome of sending an inquiry, picking its content from two launch extras that start()
 * packs into the intent. On success it shows the success icon, the supplier name line with the
 * name colored, and a button into messages. It also asks the view model for the user's RFI score
 * and DOI status. On failure it shows the failure text and a button that just closes the screen.
 * The observers react only to what the success path requested: a score badge, then either a
 * verification code request or a verify-account dialog, and a code dialog once a code is sent.
 */
package com.prirerex.android.kotlin.buyer.ui.rfi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SPUtil
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivitySupplierSendInquiryResultBinding
import com.prirerex.android.buyer.ui.main.MessageActivity
import com.prirerex.android.buyer.ui.main.data.RfiDoiType
import com.prirerex.android.buyer.ui.supplier.dialog.ExchangeCardVerifyAccountDialog
import com.prirerex.android.kotlin.buyer.viewmodel.RfiDoiViewModel
import com.prirerex.android.kotlin.buyer.viewmodel.SendInquiryViewModel

class SupplierSendInquiryResultActivity : KBaseActivity() {
    private val mViewBinding: ActivitySupplierSendInquiryResultBinding by viewBinding2(
        ActivitySupplierSendInquiryResultBinding::inflate
    )
    private val mDataViewModel: SendInquiryViewModel by lazy { ViewModelProviders.of(this).get(SendInquiryViewModel::class.java) }
    private val mRfiDoiViewModel: RfiDoiViewModel by lazy { ViewModelProviders.of(this).get(RfiDoiViewModel::class.java) }

    /**
     * Both values are read from the extras written by start() under these keys.
     */
    private val inquiryName: String by argument(INQUIRY_NAME, "")
    private val isSucceed: Boolean by argument(IS_SUCCEED, false)

    override fun setupView() {
        if (isSucceed) {
            mViewBinding.ivLogo.setImageResource(R.mipmap.inquiry_success)
            mViewBinding.tvContent.text = getString(R.string.str_sent_successfully_mark)
            mViewBinding.tvSupplierName.visibility = View.VISIBLE
            // The formatted template has inquiryName inserted, then only that substring is
            // colored; colorValue is a color resource id resolved later through getColor.
            mViewBinding.tvSupplierName.text = setBoldTextWithColor(String.format(getString(R.string.str_sent_inquiry_supplier_name), inquiryName), inquiryName, com.example.ktbaselib.R.color.color_2D2D2D)
            mViewBinding.btnToInquiry.visibility = View.VISIBLE
        } else {
            mViewBinding.ivLogo.setImageResource(R.mipmap.inquiry_fail)
            mViewBinding.tvContent.text = getString(R.string.str_sent_unsuccessfully_mark)
            mViewBinding.tvInquiryFail.visibility = View.VISIBLE
            mViewBinding.btnSendInquiry.visibility = View.VISIBLE

        }

    }

    /**
     * Adds only a foreground color span over the first occurrence of textToBold; with no match the
     * text is returned unstyled. Example: "Sent to Acme!" with "Acme" gives start 8 and end 12, so
     * the span covers 7..13, the upper bound clamped to the length of 13.
     */
    private fun setBoldTextWithColor(originalString: String, textToBold: String, colorValue: Int): SpannableString {
        val spannableString = SpannableString(originalString)
        val startIndex: Int = originalString.indexOf(textToBold)
        val endIndex = startIndex + textToBold.length
        if (startIndex != -1 && endIndex != -1) {
            val colorSpan = ForegroundColorSpan(getColor(colorValue))
            // Color one extra character on each side, kept within the text bounds
            spannableString.setSpan(colorSpan, (startIndex - 1).coerceAtLeast(0), (endIndex + 1).coerceAtMost(originalString.length), 0)
        }
        return spannableString
    }

    /**
     * Score and DOI data are requested only after a successful send, so on failure the observers
     * below have nothing to react to.
     */
    override fun initData() {
        if(isSucceed) {
            mDataViewModel.getUserScoreData("RFI")
            mDataViewModel.checkUserRfiDoi()
        }
    }

    override fun onBindListener() {
        // The click is tracked only on success, matching the "RFI Success Page" tab name used by
        // trackTradeBtnClick.
        mViewBinding.ivReturn.setOnClickListener(SingleClickListener {
            if(isSucceed) {
                trackTradeBtnClick("Return Button")
            }
            finish()
        })
        mViewBinding.btnSendInquiry.setOnClickListener(SingleClickListener {
            finish()
        })
        mViewBinding.btnToInquiry.setOnClickListener(SingleClickListener {
            trackTradeBtnClick("Mange Your Inquiries")
            MessageActivity.start(this)
        })
    }

    override fun onBindObserve() {
        mDataViewModel.mRfiUserScore.observe(this) {
            // isSucceed is checked again, so a score never appears on the failure layout.
            if (it.hasScoreFlag == true && isSucceed) {
                mViewBinding.llScore.visibility = View.VISIBLE
                mViewBinding.tvScore.text = "+ ${it.score} ${getString(R.string.str_points)}"
            }
        }
        mDataViewModel.mCheckUserDoi.observe(this) {
            // Verification starts only when the user has no DOI and RFI DOI is switched on. The
            // new flow requests a code first, and the verify dialog opens later from the
            // mChatDoiSendCode observer. The old flow shows the account dialog right away.
            if (!it.userDoiFlag && it.openRfiDoiFlag) {
                if (it.openRfiNewDoiBoot) {
                    mRfiDoiViewModel.getDoiCodeSend(RfiDoiType.RfiActType.getType(), "1", false)
                } else {
                    ExchangeCardVerifyAccountDialog.show(supportFragmentManager, true)
                }
            }
        }

        mRfiDoiViewModel.mChatDoiSendCode.observe(this) {
            if (it) {
                // The dialog gets the stored login email, and its loading callbacks drive this
                // activity's showLoading and dismissLoading.
                RfiDoiVerifyDialog.showDialog(supportFragmentManager, SPUtil.getLoginEmailAccount()).apply {
                    onShowLoadingListener {
                        showLoading()
                    }
                    onDisLoadingListener {
                        dismissLoading()
                    }
                }
            }
        }
    }

    private fun trackTradeBtnClick(text: String) {
        TrackApi.createTrack("SA_gsBtnClick").apply {
            appendParams("btn_type", "Function Button - Function")
            appendParams("btn_name", text)
            appendParams("tab_view", "RFI Success Page")
            track()
        }
    }
    companion object {
        const val INQUIRY_NAME = "inquiry_name"
        const val IS_SUCCEED = "is_succeed"

        /**
         * Writes the two extras the argument delegates read, using the same key constants. The
         * isSucceed flag alone selects the success or failure layout.
         */
        fun start(context: Context, isSucceed: Boolean, inquiryName: String) {
            val bundle = Bundle()
            bundle.putBoolean(IS_SUCCEED, isSucceed)
            bundle.putString(INQUIRY_NAME, inquiryName)
            val intent = Intent(context, SupplierSendInquiryResultActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
    /**
     * The base title bar is hidden; this layout supplies its own return button, ivReturn.
     */
    override fun showTitleBar(): Boolean {
        return false
    }
}
