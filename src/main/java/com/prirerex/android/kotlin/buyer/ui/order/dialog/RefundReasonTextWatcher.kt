/*
 * Keeps the refund dialog's reason-length counter in step with the reason text by writing the
 * current character count after each edit.
 */
package com.prirerex.android.kotlin.buyer.ui.order.dialog

import android.text.Editable
import android.text.TextWatcher
import com.prirerex.android.buyer.databinding.LayoutRequestRefundDialogBinding

class RefundReasonTextWatcher(private val binding: LayoutRequestRefundDialogBinding) : TextWatcher {
	override fun afterTextChanged(s: Editable?) {
		val msg = s.toString()

		// Empty text shows "0", and any other text shows its length, so "late" shows "4".
		if (msg.isEmpty()) {

			binding.tvReasonContentLength.text = "0"
		} else {
			binding.tvReasonContentLength.text = msg.length.toString()
		}
	}

	override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

	}

	override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

	}
}
