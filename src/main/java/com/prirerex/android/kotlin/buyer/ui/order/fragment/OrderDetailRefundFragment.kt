/*
 * Shows the refund section of an order detail screen and the dialog a buyer uses to ask for a
 * refund. setOrderDetailInfo first hides every refund view through setupView. It then chooses
 * which labels, reasons and buttons to show from the order status and the refund flags.
 * onBindListener wires the refund button to the dialog built in onRequestRefundConfirmDialog, and
 * wires two other views to in-app web pages. The dialog keeps a live character count of the note
 * and requires a non-empty note before calling mViewModel.requestRefund.
 */
package com.prirerex.android.kotlin.buyer.ui.order.fragment

import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.baselib.util.InputMethodUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ViewOrderDetailRefundInfoBinding
import com.prirerex.android.buyer.ui.common.CommonH5Activity
import com.prirerex.android.kotlin.buyer.model.OrderDetailEntity
import com.prirerex.android.kotlin.buyer.tcagent.event.OrderTCAgent
import com.prirerex.android.kotlin.buyer.ui.order.state.OrderState
import com.prirerex.android.kotlin.buyer.util.CommonDialogUtil
import com.prirerex.android.uilib.dialog.CommonDialogFragment

/**
 * Binds ViewOrderDetailRefundInfoBinding through BaseOrderDetailFragment, whose mViewBinding and
 * mViewModel are used throughout.
 */
class OrderDetailRefundFragment :
    BaseOrderDetailFragment<ViewOrderDetailRefundInfoBinding>() {

    /**
     * Hides the refund-specific views so each render starts blank; setOrderDetailInfo relies on
     * this reset because its branches only switch on the views they need.
     */
    override fun setupView() {
        super.setupView()
        arrayOf(
            mViewBinding.refundReasonLayout,
            mViewBinding.rejectReasonLayout,
            mViewBinding.odPaypalGroup,
            mViewBinding.odTvRefund,
            mViewBinding.odPaypalGroup,
            mViewBinding.odTvRefundRequested,
            mViewBinding.odTvRequested
        ).forEach {
            it.visibility = View.GONE
        }
    }

    /**
     * Compares orderStatus against each OrderState ignoring case, then checks refundRejected,
     * refundConfirmed and dispute in that order, so a rejected refund wins even if refundConfirmed
     * is also true.
     */
    override fun setOrderDetailInfo(orderDetailEntity: OrderDetailEntity) {
        setupView()
        // productInfo is forced visible here, and only some branches below hide it again.
        mViewBinding.productInfo.visibility = View.VISIBLE
        // The buyer's note to the supplier is shown only when it is neither null nor empty.
        arrayOf(mViewBinding.refundReasonLayout).forEach { view ->
            view.visibility =
                if (!orderDetailEntity.refundNoteToSupplier.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        // The text is set even while the layout is hidden, so the view never keeps an earlier
        // order's note.
        mViewBinding.odTvRefundReasonTips.text = orderDetailEntity.refundNoteToSupplier
        if (OrderState.CANCELLED.state.equals(orderDetailEntity.orderStatus, ignoreCase = true)) {
            // 退款失败
            if (orderDetailEntity.refundRejected) {
                // The rejection reason appears only when refundNoteToBuyer has text, while
                // odPaypalGroup is shown in every rejected case.
                arrayOf(mViewBinding.rejectReasonLayout).forEach { view ->
                    view.visibility =
                        if (!orderDetailEntity.refundNoteToBuyer.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
                arrayOf(mViewBinding.odPaypalGroup).forEach { view ->
                    view.visibility = View.VISIBLE
                }
                arrayOf(mViewBinding.odTvRefundRequested).forEach { view ->
                    view.visibility = View.GONE
                }
                mViewBinding.odTvRejectReasonTips.text = orderDetailEntity.refundNoteToBuyer
            }
            // 退款成功
            else if (orderDetailEntity.refundConfirmed) {
                // For a confirmed refund, the requested label is reused to display the refunded
                // string.
                mViewBinding.odTvRefundRequested.text = getString(R.string.refunded)
                arrayOf(mViewBinding.odTvRefundRequested).forEach { view ->
                    view.visibility = View.VISIBLE
                }
            }
            else if (orderDetailEntity.dispute) {
                // A cancelled order under dispute, with neither rejection nor confirmation, shows
                // only odPaypalGroup.
                arrayOf(mViewBinding.odPaypalGroup).forEach { view ->
                    view.visibility = View.VISIBLE
                }
            }
            else {
                // Any other cancelled order keeps the product info only if a note to the supplier
                // exists.
                arrayOf(mViewBinding.productInfo).forEach { view ->
                    view.visibility =
                        if (!orderDetailEntity.refundNoteToSupplier.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
            }
        } else if (OrderState.REFUND_ISSUE.state.equals(orderDetailEntity.orderStatus, ignoreCase = true)) {
            // REFUND_ISSUE shows the refunded label without checking any refund flag.
            mViewBinding.odTvRefundRequested.text = getString(R.string.refunded)
            arrayOf(mViewBinding.odTvRefundRequested).forEach { view ->
                view.visibility = View.VISIBLE
            }
        } else if (OrderState.COMPLETED.state.equals(orderDetailEntity.orderStatus, ignoreCase = true)) {
            // A completed order with no supplier note hides the product info; with a note it is
            // labelled as refunded.
            if (orderDetailEntity.refundNoteToSupplier.isNullOrEmpty()) {
                arrayOf(mViewBinding.productInfo).forEach { view ->
                    view.visibility = View.GONE
                }
            } else {
                mViewBinding.odTvRefundRequested.text = getString(R.string.refunded)
                arrayOf(mViewBinding.odTvRefundRequested).forEach { view ->
                    view.visibility = View.VISIBLE
                }
            }
        } else if (OrderState.PAYMENT_REVIEW.state.equals(orderDetailEntity.orderStatus, ignoreCase = true)) {
            // PAYMENT_REVIEW hides both the refund button and the product info.
            arrayOf(
                mViewBinding.odTvRefund,
                mViewBinding.productInfo
            ).forEach { view ->
                view.visibility = View.GONE
            }
        } else {
            // Every other status offers the refund button, whose click opens the confirmation
            // dialog.
            arrayOf(mViewBinding.odTvRefund).forEach { view ->
                view.visibility = View.VISIBLE
            }
        }
    }

    override fun onBindListener() {
        super.onBindListener()
        mViewBinding.odTvRefund.setOnClickListener {
            // Ignore rapid repeated taps
            if (!KtBaseAppUtil.isFastDoubleClick()) {
                // Event 19 is sent before the dialog is built.
                OrderTCAgent(19).onTCAgent()
                onRequestRefundConfirmDialog()
            }
        }
        // Opens the rejection help page in CommonH5Activity at once, with no confirmation step.
        mViewBinding.odTvRefundRejectedTips.setOnClickListener {
            if (!KtBaseAppUtil.isFastDoubleClick()) {
                CommonH5Activity.start(
                    requireActivity(),
                    "https://www.paypal.com/c2/webapps/mpp/seller-dispute-resolution?locale.x=en_C2",
                    true
                )
            }
        }
        mViewBinding.odTvPaypal.setOnClickListener {
            if (!KtBaseAppUtil.isFastDoubleClick()) {
                OrderTCAgent(25).onTCAgent()
                // fragmentManager is null when the fragment is not attached; the event above is
                // still sent, but no dialog appears.
                fragmentManager?.let {
                    // The dispute page opens only from this dialog's single-button callback.
                    CommonDialogUtil.showSingleBtnDialog(
                        it,
                        getString(R.string.str_dialog_go_to_paypal),
                        getString(R.string.str_to_paypal_tips),
                        true,
                        true
                    ) {
                        CommonH5Activity.start(
                            requireActivity(),
                            "https://www.paypal.com/disputes/",
                            true
                        )
                    }
                }
            }
        }
    }

    /**
     * Adds no observers beyond those of the base class.
     */
    override fun onBindObserve() {
        super.onBindObserve()
    }

    /**
     * isCancel(false) and isCancelOutside(false) leave the confirm and cancel buttons as the
     * intended ways to close the dialog.
     */
    private fun onRequestRefundConfirmDialog() {
        // The dialog is shown on this captured manager, so nothing happens while the fragment is
        // detached.
        fragmentManager?.let { fm ->
            val fragment = CommonDialogFragment.newInstance()
            fragment.isCancel(false)
            fragment.isCancelOutside(false)
            fragment.layoutRes(R.layout.dialog_request_refund)
            fragment.location(CommonDialogFragment.CENTER)
            fragment.layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            fragment.setOnViewCreatedListener(object : CommonDialogFragment.OnViewCreatedListener {
                // Runs once the dialog layout exists; every lookup below depends on
                // dialog_request_refund having been set as layoutRes before show.
                override fun onViewCreated(view: View) {
                    val tvRequestRefundT = view.findViewById<TextView>(R.id.dialogTvRequestRefundT)
                    tvRequestRefundT
                        .apply {
                            // The string resource holds markup, which is rendered as styled text.
                            this.text = Html.fromHtml(fragment.getString(R.string.reject_reason_t))
                        }
                    val itemRequired =
                        view.findViewById<TextView>(R.id.dialogTvRequestItemRequired)
                    val tvInputCount = view.findViewById<TextView>(R.id.dialogTvInputCount)
                    // The counter starts at 0 before any typing.
                    tvInputCount.text = Html.fromHtml(fragment.getString(R.string.inputCount, "0"))
                    val etInputNote = view.findViewById<EditText>(R.id.dialogEtInputNote)
                    etInputNote.addTextChangedListener(
                        object : TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                            }

                            // For example, typing "abc" formats inputCount with "3" and hides the
                            // required hint; clearing the field resets the count to 0 but leaves
                            // the hint as it was.
                            override fun afterTextChanged(s: Editable?) {
                                s.toString().run {
                                    if (!TextUtils.isEmpty(this)) {
                                        itemRequired.visibility = View.GONE
                                        tvInputCount.text = Html.fromHtml(fragment.getString(R.string.inputCount, this.length.toString()))
                                    } else {
                                        tvInputCount.text = Html.fromHtml(fragment.getString(R.string.inputCount, "0"))
                                    }
                                }
                            }
                        }
                    )
                    // Touching the background hides the keyboard; returning false leaves the touch
                    // unconsumed, so other handling still runs.
                    view.findViewById<View>(R.id.dialogBg).run {
                        setOnTouchListener { _, _ ->
                            InputMethodUtil.hideKeyboard(etInputNote, fragment.activity)
                            false
                        }
                    }

                    // With text, confirm closes the dialog and submits the note; otherwise it
                    // reveals the required hint and keeps the dialog open.
                    view.findViewById<View>(R.id.dialogTvConfirm).setOnClickListener {
                        etInputNote.text.toString().run {
                            // The "required" hint shows only when the note is empty
                            val showRequired = if (!TextUtils.isEmpty(this)) {
                                // dismissAllowingStateLoss avoids an exception if state was
                                // already saved, and the view-created callback is cleared right
                                // after.
                                fragment.dismissAllowingStateLoss()
                                fragment.setOnViewCreatedListener(null)
                                OrderTCAgent(21).onTCAgent()
                                // Loading is shown before mViewModel.requestRefund sends the note,
                                // and this method does not hide it.
                                showLoading()
                                mViewModel.requestRefund(etInputNote.text.toString())
                                false
                            } else {
                                true
                            }
                            itemRequired.visibility = if (showRequired) View.VISIBLE else View.GONE
                        }
                    }
                    // Cancel closes the dialog without making a request and sends event 20.
                    view.findViewById<View>(R.id.dialogTvCancel).setOnClickListener {
                        fragment.dismissAllowingStateLoss()
                        fragment.setOnViewCreatedListener(null)
                        OrderTCAgent(20).onTCAgent()
                    }
                }
            })
            fragment.show(fm, "")
        }
    }
}
