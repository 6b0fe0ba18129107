/*
 * Shows a form for asking that an account be reactivated: full name, country code, phone and a
 * description, sent together with an email passed in at launch. Each field is checked when it
 * loses focus and all four again on submit. The view model publishes each result through an
 * observed value that shows or hides the field's tip and sets its frame. A successful submit
 * status closes the screen, and any status clears the loading dialog.
 */
package com.prirerex.android.kotlin.buyer.ui.tmx

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.click2
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.value
import com.example.ktbaselib.ext.isVisibility
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visibility
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.InputMethodUtil
import com.prirerex.android.baselib.util.SpannableStringUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityReactivateYourAccountBinding
import com.prirerex.android.buyer.ui.common.CommonH5Activity
import com.prirerex.android.buyer.util.UserUtil
import com.prirerex.android.kotlin.buyer.viewmodel.TmxViewModel

class ReactivateYourAccountActivity : KBaseActivity() {
    private val mViewBinding: ActivityReactivateYourAccountBinding by viewBinding2(ActivityReactivateYourAccountBinding::inflate)
    /**
     * Created on first use, so it is only touched once the lifecycle callbacks below run.
     */
    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(TmxViewModel::class.java)
    }
    /**
     * Read from the launch extras under REACTIVATE_EMAIL, falling back to an empty string when
     * started without it.
     */
    private val email: String by argument(REACTIVATE_EMAIL, "")


    override fun onNetworkRefresh() {

    }

    override fun setupView() {
        setCommonTitle("Reactivate Your Account")
        val str = getString(R.string.tv_reactivate_your_account)
        // Needed so the clickable span on the title actually receives taps; without it the help
        // icon would not respond.
        mViewBinding.tvReactivateTitle.movementMethod = LinkMovementMethod.getInstance()
        // The trailing character of the title is replaced by a clickable help icon
        mViewBinding.tvReactivateTitle.text = SpannableStringUtil.getTextImageSpannableAndClick(str, str.length - 1, str.length, R.mipmap.icon_wenhao2) {
            // Tapping the icon opens the help centre in the app's web page screen, titled "Help
            // Center".
            CommonH5Activity.start(this, "https://m.staging.marketplace.example/member/helpCenter", "Help Center")
        }
    }

    override fun onBindListener() {
        mViewBinding.tvReactivateSubmit.click2 {
            submitData()
        }
        with(mViewBinding) {
            // Each field follows the same pattern: gaining focus hides its tip and resets it to
            // the neutral frame, and losing focus validates it.
            etReactivateName.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    tvNameTips.gone()
                    setEditSelBg(etReactivateName)
                } else {
                    mViewModel.checkFullName(etReactivateName.value)
                }
            }
            etReactivateCode.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    tvCountryCodeTips.gone()
                    setEditSelBg(etReactivateCode)
                } else {
                    mViewModel.checkCountryCode(etReactivateCode.value)
                }
            }
            etReactivatePhone.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    tvPhoneTips.gone()
                    setEditSelBg(etReactivatePhone)
                } else {
                    mViewModel.checkPhone(etReactivatePhone.value)
                }
            }
            etReactivateDes.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    tvDesTips.gone()
                    setEditSelBg(etReactivateDes)
                } else {
                    mViewModel.checkDes(etReactivateDes.value)
                }
            }
            etReactivateDes.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Counts trimmed characters, so "  hi " shows 2 and spaces alone show 0.
                    mViewBinding.tvReactivateNum.text = s.toString().trim().length.toString()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
        }
    }

    private fun submitData() {
        if (checkContent()) {
            showLoading()
            // Only reached when all four checks pass; the loading dialog stays up until the view
            // model reports a status.
            mViewModel.postAccountAppeal(UserUtil.getEditValue(mViewBinding.etReactivateName), UserUtil.getEditValue(mViewBinding.etReactivateCode),
                    UserUtil.getEditValue(mViewBinding.etReactivatePhone), UserUtil.getEditValue(mViewBinding.etReactivateDes), email)
        }

    }

    private fun checkContent(): Boolean {
        InputMethodUtil.hideKeyboard(this)
        // Every check is stored before combining, so all four tips and frames are refreshed even
        // when the first field already fails, rather than stopping at the first failure.
        val checkFullName = mViewModel.checkFullName(mViewBinding.etReactivateName.value)
        val checkCountryCode = mViewModel.checkCountryCode(mViewBinding.etReactivateCode.value)
        val checkPhone = mViewModel.checkPhone(mViewBinding.etReactivatePhone.value)
        val checkDes = mViewModel.checkDes(mViewBinding.etReactivateDes.value)
        return checkFullName && checkCountryCode && checkPhone && checkDes
    }

    /**
     * A true value gives the e72528 frame and false the neutral eeeeee frame.
     */
    private fun setEditBg(checkView: View, isTrue: Boolean) {
        checkView.setBackgroundResource(if (isTrue) R.drawable.common_input_edit_frame_e72528_4 else R.drawable.common_input_edit_frame_eeeeee_4)
    }

    /**
     * Shows the tip when isTrue and hides it otherwise, then applies the matching frame.
     */
    private fun setEditBg(cEditTag: View, textView: TextView, isTrue: Boolean) {
        textView.visibility(isTrue)
        setEditBg(cEditTag, isTrue)
    }

    /**
     * Resets the frame without touching any tip.
     */
    private fun setEditSelBg(editTextView: View) {
        editTextView.setBackgroundResource(R.drawable.common_input_edit_frame_eeeeee_4)
    }

    override fun onBindObserve() {
        with(mViewModel) {
            checkFullName.observe(this@ReactivateYourAccountActivity, Observer {
                setEditBg(mViewBinding.etReactivateName, mViewBinding.tvNameTips, it)
            })
            checkCountryCode.observe(this@ReactivateYourAccountActivity, Observer {
                // Any country code result first clears the phone tip, since both share one line;
                // the phone observer decides whether to show it again.
                if (mViewBinding.tvPhoneTips.isVisibility()) {
                    mViewBinding.tvPhoneTips.visibility = View.GONE
                }
                setEditBg(mViewBinding.etReactivateCode, mViewBinding.tvCountryCodeTips, it)
            })
            checkPhone.observe(this@ReactivateYourAccountActivity, Observer {
                // Phone and country code share one tips line; keep the country code tip if it is already shown
                if (it && mViewBinding.tvCountryCodeTips.isVisibility()) {
                    // Example: a true phone result while the country code tip is showing changes
                    // only the phone frame and does not show the phone tip over it.
                    setEditBg(mViewBinding.etReactivatePhone, it)
                } else {
                    setEditBg(mViewBinding.etReactivatePhone, mViewBinding.tvPhoneTips, it)
                }
            })
            checkDes.observe(this@ReactivateYourAccountActivity, Observer {
                setEditBg(mViewBinding.etReactivateDes, mViewBinding.tvDesTips, it)
            })

            // Loading is dismissed for every status, but the screen finishes only on SUCCESS; any
            // other status leaves the form filled in so the user can try again.
            mDataStatus.observe(this@ReactivateYourAccountActivity, Observer {
                dismissLoading()
                if (it == BaseViewModel.DataStatus.SUCCESS) {
                    ToastUtil.show("Submit Success")
                    finish()
                }
            })

        }
    }

    /**
     * No data is loaded up front; the only request is the one made on submit.
     */
    override fun initData() {

    }

    companion object {
        const val REACTIVATE_EMAIL = "reactivate_email"
        /**
         * Puts the email in the extras under REACTIVATE_EMAIL so the email property can read it;
         * passing an empty string has the same result as omitting it.
         */
        fun start(context: Context, email: String) {
            val bundle = Bundle().apply {
                putString(REACTIVATE_EMAIL, email)
            }
            val intent = Intent(context, ReactivateYourAccountActivity::class.java).apply {
                putExtras(bundle)
            }
            context.startActivity(intent)
        }
    }
}
