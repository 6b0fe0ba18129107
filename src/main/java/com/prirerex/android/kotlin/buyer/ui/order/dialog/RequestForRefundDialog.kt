/*
 * Bottom dialog for requesting a refund. It checks the typed reason, reads the order id from
 * OrderDetailViewModel and asks RequestRefundViewModel to submit. Both ViewModels come from the
 * host activity, so the dialog shares them with that activity. A loading indicator appears on
 * submit and is hidden when requestRefundOrderLiveData emits, and only a true result closes the
 * dialog.
 */
package com.prirerex.android.kotlin.buyer.ui.order.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.CommonDialogFragment
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.LayoutRequestRefundDialogBinding
import com.prirerex.android.kotlin.buyer.ui.order.viewmodel.OrderDetailViewModel
import com.prirerex.android.kotlin.buyer.ui.order.viewmodel.RequestRefundViewModel

/**
 * 申请退款Dialog
 */
class RequestForRefundDialog : CommonDialogFragment() {


	companion object {
		/**
		 * Creates the dialog pinned to the bottom, full screen width and content height, with the
		 * base dialog animation style.
		 */
		fun newInstance(): RequestForRefundDialog {
			val dialog = RequestForRefundDialog()
			dialog.setStyle(DialogFragment.STYLE_NORMAL, com.example.ktbaselib.R.style.BaseDialogAnim)
			dialog.location(CommonDialogFragment.BOTTOM)
			dialog.layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
			return dialog
		}
	}

	private lateinit var mViewBing: LayoutRequestRefundDialogBinding
	/**
	 * This is null while the fragment has no activity, so every use goes through a safe call.
	 */
	private val mViewModel by lazy {
		activity?.let { ViewModelProviders.of(it).get(OrderDetailViewModel::class.java) }
	}

	private val mRequestRefundViewModel by lazy {
		activity?.let { ViewModelProviders.of(it).get(RequestRefundViewModel::class.java) }
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		mViewBing =
			DataBindingUtil.inflate(
				inflater,
				R.layout.layout_request_refund_dialog,
				container,
				false
			)
		return mViewBing.root
	}


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		setupView()
		// This is registered after setupView, which needs the binding made in onCreateView. A
		// false result leaves the dialog open so the user can retry.
		mRequestRefundViewModel?.requestRefundOrderLiveData?.observe(this, Observer { isSuccess ->
			dismissLoading()
			if (isSuccess) {
				dismiss()
			}
		})
	}

	private fun setupView() {
		mViewBing.tvClose.setOnClickListener(SingleClickListener {
			dismiss()
		})
		mViewBing.btnCancel.setOnClickListener(SingleClickListener {
			dismiss()
		})

		mViewBing.btnSubmit.setOnClickListener(SingleClickListener {
			submitRequestRefund()
		})
		mViewBing.etReasonContent.addTextChangedListener(RefundReasonTextWatcher(mViewBing))
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// Neither back press nor an outside tap closes the dialog. Only close, cancel or a
		// successful submit does.
		isCancelable = false
		isCancelOutside(false)
		return super.onCreateDialog(savedInstanceState)
	}

	override fun getTheme(): Int {
		return R.style.TransparentBottomDialogFragment
	}

	private fun submitRequestRefund() {

		val reason = mViewBing.etReasonContent.text.toString().trim()
		// A reason that is blank after trimming shows the tip and stops. A valid one hides any
		// earlier tip.
		if (reason.isEmpty()) {
			mViewBing.tvRefoundReasonTip.visible()
			return
		} else {
			mViewBing.tvRefoundReasonTip.gone()
		}
		val orderId = mViewModel?.getOrderId() ?: ""
		// Without an order id nothing is sent and no loading is shown.
		if (orderId.isEmpty()) return
		mRequestRefundViewModel?.let {
			showLoading()
			it.requestForRefund(orderId, reason)
		}
	}
}
