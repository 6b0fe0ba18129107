/*
 * Collects a name, contact email and phone number, checks them in that order, and passes them on
 * to SubmitBusinessInfoActivity together with values carried in from the launching intent.
 * setupView builds the tappable privacy notice and styles the inputs. initData reads the file path
 * list and asks RegisterViewModel for the current country and phone country data. The observer set
 * in onBindObserve rewrites the dial code whenever mCurrentCountry changes, both after that load
 * and after a pick returned through onActivityResult.
 */
package com.prirerex.android.kotlin.buyer.ui.tmx

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.example.ktbaselib.base.BaseActivity
import com.example.ktbaselib.ext.moreViewClick
import com.example.ktbaselib.ext.visibility
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.RegexUtils
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityVerifyIdentifyBinding
import com.prirerex.android.buyer.entity.PolicyEnum
import com.prirerex.android.buyer.entity.SortCountryModel
import com.prirerex.android.buyer.ui.common.PolicyWebViewActivity
import com.prirerex.android.buyer.ui.login.activity.CountrySelectActivity
import com.prirerex.android.buyer.viewmodels.RegisterViewModel
import com.prirerex.android.kotlin.buyer.tcagent.event.TmxInfoTCAgent
import com.prirerex.android.kotlin.buyer.util.AppUtil

class VerifyIdentifyActivity : BaseActivity<BaseViewModel, ActivityVerifyIdentifyBinding>() {

    /**
     * Created lazily and scoped to this activity through ViewModelProviders.of(this); it is
     * separate from the BaseViewModel type argument of the base class.
     */
    private val mRegisterViewModel by lazy {
        ViewModelProviders.of(this).get(RegisterViewModel::class.java)
    }
    /**
     * Set by the mCurrentCountry observer and passed to CountrySelectActivity.start along with the
     * country list.
     */
    var countryName: String? = null
    var countryCode: String? = null

    /**
     * Starts empty and is replaced in initData only when the intent carries "filelistPath"; it is
     * then forwarded unchanged in the next screen's bundle.
     */
    var mFileList = arrayListOf<String>()

    override fun setupView() {
        setCommonTitle(getString(R.string.verify_identify))
        val spanString =
            SpannableString(getString(R.string.verify_identify_notice))
        // The clickable range runs from character offset 57 to the end of the notice string, so it
        // depends on the length and wording of that string resource.
        spanString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                //跳转隐私政策
                PolicyWebViewActivity.start(
                    this@VerifyIdentifyActivity,
                    PolicyEnum.PRIVACY_POLICY
                )
            }
        }, 57, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Colours the same 57-to-end range as the clickable span, so the link text stands out from
        // the rest of the notice.
        spanString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.color_0078FF
                )
            ), 57, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mViewBinding.tvVerifySelfNotice.text = spanString
        //setMovementMethod()，否则点击无反应
        mViewBinding.tvVerifySelfNotice.movementMethod = LinkMovementMethod.getInstance()
        AppUtil.editTextStyle(mViewBinding.etVerifySelfName)
        AppUtil.editTextStyle(mViewBinding.etVerifySelfEmail)
        AppUtil.editTextStyle(mViewBinding.etVerifySelfMobile)
    }

    override fun initData() {
        // The null check keeps the empty default list when the extra is absent; the second read
        // fetches the same extra again.
        if (intent.getStringArrayListExtra("filelistPath") != null) {
            mFileList = intent.getStringArrayListExtra("filelistPath")!!
        }
        // The observer builds the dial code by looking up the current country's code in
        // mPhoneCountryMap, so the label shows it only once that map has data for the country.
        mRegisterViewModel.getCurrentCountry()
        mRegisterViewModel.getPhoneCountry()
    }
    override fun onNetworkRefresh() {}

    override fun onBindListener() {
        mViewBinding.etVerifySelfNext.setOnClickListener {
            canNext()
        }
        // Tapping either the dial code label or the arrow opens the same country picker.
        arrayOf(mViewBinding.tvVerifySelfCode, mViewBinding.ivVerifySelfDown).moreViewClick {
            CountrySelectActivity.start(
                this@VerifyIdentifyActivity,
                mRegisterViewModel.mCountryXmlList, countryName
            )
        }
        mViewBinding.ivVerifyDelEmail.setOnClickListener {
            mViewBinding.etVerifySelfEmail.text.clear()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // result of the country picker
        if (resultCode == Activity.RESULT_OK && requestCode == 22) {
            val selectCountry: SortCountryModel? =
                data!!.getSerializableExtra("selectCountry") as SortCountryModel
            if (selectCountry != null) {
                mRegisterViewModel.mCurrentCountry.value = selectCountry
            }
        }
    }
    /**
     * Checks name, then email, then mobile, returning at the first field that fails. A failing
     * field shows its tip and a red background, and most failures also log an event. A field that
     * passes is reset to grey with its tip hidden. For example, with an empty name and a bad
     * email, only the name error appears; after the name is filled, the next tap shows the email
     * error.
     */
    fun canNext(){
        //name
        when {
            mViewBinding.etVerifySelfName.text?.trim().isNullOrEmpty() -> {
                mViewBinding.tvVerifySelfNameNull.visibility(true)
                TmxInfoTCAgent.onEvent("TMX_name filed err")
                mViewBinding.tvName.setBackgroundColor(ContextCompat.getColor(this, R.color.color_E72528))
                return
            }
            else -> {
                mViewBinding.tvName.setBackgroundColor(ContextCompat.getColor(this, R.color.color_D8D8D8))
                mViewBinding.tvVerifySelfNameNull.visibility(false)
            }
        }
        when {
            mViewBinding.etVerifySelfEmail.text?.trim().isNullOrEmpty() -> {
                mViewBinding.tvVerifySelfEmailTip.text = "This is required."
                mViewBinding.tvEmail.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_E72528
                    )
                )
                TmxInfoTCAgent.onEvent("TMX_email filed err")
                mViewBinding.tvVerifySelfEmailTip.visibility(true)
                return
            }
            // A non-empty email that fails the format check reaches the else branch. That branch
            // changes the tip text but neither turns tvEmail red nor logs an event, unlike the
            // empty case.
            RegexUtils.isEmail(mViewBinding.etVerifySelfEmail.text?.trim()) -> {
                mViewBinding.tvEmail.setBackgroundColor(ContextCompat.getColor(this, R.color.color_D8D8D8))
                mViewBinding.tvVerifySelfEmailTip.visibility(false)
            }

            else -> {
                mViewBinding.tvVerifySelfEmailTip.text = "Enter a valid email address."
                mViewBinding.tvVerifySelfEmailTip.visibility(true)
                return
            }
        }

        //mobile
        when {
            mViewBinding.etVerifySelfMobile.text?.trim().isNullOrEmpty() -> {
                mViewBinding.tvVerifySelfPhoneNull.visibility(true)
                TmxInfoTCAgent.onEvent("TMX_phone filed err")
                mViewBinding.tvPhone.setBackgroundColor(ContextCompat.getColor(this, R.color.color_E72528))
                return
            }

            else -> {
                mViewBinding.tvVerifySelfPhoneNull.visibility(false)
                mViewBinding.tvPhone.setBackgroundColor(ContextCompat.getColor(this, R.color.color_D8D8D8))
            }
        }
        // Trimmed inputs are sent along with "email" and "issueDesc" copied from the incoming
        // intent. The dial code is taken as displayed, including the leading "+".
        val bundle = Bundle()
        bundle.putString("fullName", mViewBinding.etVerifySelfName.text?.trim().toString())
        bundle.putString("contactEmail", mViewBinding.etVerifySelfEmail.text?.trim().toString())
        bundle.putString("email", intent.getStringExtra("email"))
        bundle.putString("issueDesc", intent.getStringExtra("issueDesc"))
        bundle.putString("phoneCountryCode", mViewBinding.tvVerifySelfCode.text.toString())
        bundle.putString("phoneNumber", mViewBinding.etVerifySelfMobile.text?.trim().toString())
        bundle.putStringArrayList("filelistPath", mFileList)
        TmxInfoTCAgent.onEvent("TMX_identify button")
        // This local val shadows the activity's intent property. The getStringExtra reads above
        // still use the intent that started this activity.
        val intent = Intent(this, SubmitBusinessInfoActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onBindObserve() {
        mRegisterViewModel.mCurrentCountry.observe(this, Observer { countryXmlEntity ->
            countryXmlEntity?.let {
                countryName = it.name
                // The label is "+" followed by the value the map holds for the selected country's
                // code.
                mViewBinding.tvVerifySelfCode.text = "+" + mRegisterViewModel.mPhoneCountryMap[it.code]
            }
        })
        // Shows the clear icon whenever the email text is non-empty, which includes
        // whitespace-only text.
        mViewBinding.etVerifySelfEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (!TextUtils.isEmpty(s.toString())) {
                    mViewBinding.ivVerifyDelEmail.visibility(true)
                } else {
                    mViewBinding.ivVerifyDelEmail.visibility(false)
                }
            }
        })
        // On gaining focus, the icon is shown only if the trimmed text is non-empty, so
        // whitespace-only text hides it here while the watcher above would show it. Losing focus
        // always hides it.
        mViewBinding.etVerifySelfEmail.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    val email = mViewBinding.etVerifySelfEmail.text.toString()
                    if (!TextUtils.isEmpty(email.trim())) {
                        mViewBinding.ivVerifyDelEmail.visibility(true)
                    } else {
                        mViewBinding.ivVerifyDelEmail.visibility(false)
                    }
                } else {
                    mViewBinding.ivVerifyDelEmail.visibility(false)
                }
            }
    }
}
