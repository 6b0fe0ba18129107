/*
 * Reacts to edits in the dialog's phone field: each change resets the field frame, hides the phone
 * tip, and turns the phone view's login button on or off by input length.
 */
package com.prirerex.android.kotlin.buyer.ui.showgenie

import android.text.Editable
import android.text.TextWatcher

import com.example.ktbaselib.ext.gone
import com.prirerex.android.baselib.view.CleanEditText
import com.prirerex.android.buyer.R

class PhoneTextWatcher(
    private val text: CleanEditText,
    private val dialog: ShowGenieLoginDialog
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        val text = s.toString()
        // The local string shadows the property, so this.text names the edit view.
        this.text.setBackgroundResource(R.drawable.common_input_edit_frame_dddddd_4)
        dialog.mViewBinding.viewLoginPhone.tvPhoneTip.gone()
        // Seven or more characters enable login; six, for example, keeps it disabled with the pale
        // background.
        if (text.length > 6){
            dialog.mViewBinding.viewLoginPhone.tvLogin.isEnabled = true
            dialog.mViewBinding.viewLoginPhone.tvLogin.setBackgroundResource(R.drawable.bg_100_fc573f_e50113)
        } else{
            dialog.mViewBinding.viewLoginPhone.tvLogin.isEnabled = false
            dialog.mViewBinding.viewLoginPhone.tvLogin.setBackgroundResource(R.drawable.bg_common_78_febcb2_f499a0)
        }
    }
}
