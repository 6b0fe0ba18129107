/*
 * Lets the user fill in or edit a shipping address and returns it to the calling screen. Setup
 * takes an address passed in through the intent or, failing that, builds one from the logged-in
 * user's profile. It then asks the register view model for the current country and the
 * phone-country data, and initData copies the address into the form. Required inputs are checked
 * as they change and again all together on save, which toggles red underlines and per-field tip
 * views. Picking a region opens a country picker whose result comes back through onActivityResult
 * into the observed current-country LiveData, and saving stores the address as JSON in preferences
 * before finishing with it as the result.
 */
package com.prirerex.android.kotlin.buyer.ui.order

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.BaseActivity
import com.example.ktbaselib.ext.getResourcesId
import com.example.ktbaselib.ext.getResourcesName
import com.example.ktbaselib.ext.getValue
import com.example.ktbaselib.util.KtBaseAppUtil
import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.UserManage
import com.prirerex.android.baselib.view.CleanEditText
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityEditOrderAddressOldBinding
import com.prirerex.android.buyer.entity.SortCountryModel
import com.prirerex.android.buyer.ui.login.activity.CountrySelectActivity
import com.prirerex.android.buyer.viewmodels.RegisterViewModel
import com.prirerex.android.kotlin.buyer.model.OrderAddressEntity
import com.google.gson.Gson

class EditOrderAddressActivity : BaseActivity<BaseViewModel, ActivityEditOrderAddressOldBinding>() {
    /**
     * Address used to prefill the form; it stays null when the intent carries none and no user is
     * logged in.
     */
    private var mOrderAddressEntity: OrderAddressEntity? = null

    /**
     * Created on first use and scoped to this activity; supplies the current-country LiveData, the
     * country list for the picker and the phone-code map.
     */
    private val mRegisterViewModel: RegisterViewModel by lazy {
        ViewModelProviders.of(this).get(RegisterViewModel::class.java)
    }
    /**
     * Country last resolved or picked; its code is what save sends, or an empty string when none
     * was set.
     */
    var mSortCountryModel: SortCountryModel? = null

    override fun setupView() {
        setCommonTitle("Add a Shipping Address")

        // Watchers are attached first, so text set after this point, including prefilled values,
        // runs through the bold and error-tip checks.
        bindInputListener()

        mOrderAddressEntity = intent.getParcelableExtra<OrderAddressEntity>("key_order_edit_address_default")
        // Fallback from the profile: the name is first and last name joined by a space, street
        // address, city, state and ZIP are empty, and the profile country fills both region and
        // country code.
        if (mOrderAddressEntity == null) {
            UserManage.getUserEntity()?.let {
                mOrderAddressEntity = OrderAddressEntity(
                    "${it.userFirstName} ${it.userLastName}",
                    it.phoneCountry,
                    it.phoneNo,
                    "",
                    it.addr1,
                    it.addr2,
                    "",
                    "",
                    "",
                    it.country,
                    it.country
                )
            }
        }

        // The code can be null when no address could be built; it is passed on unchanged.
        mRegisterViewModel.getCurrentCountry(mOrderAddressEntity?.countryCode)
        mRegisterViewModel.getPhoneCountry()
    }

    override fun onNetworkRefresh() {
    }

    override fun initData() {
        setDefaultData()
    }

    override fun getTCAgentPageName(): String {
        return "Add a Shipping Address"
    }

    override fun onBindListener() {
        mViewBinding.editTvSave.setOnClickListener {
            // The double-click guard stops one tap from setting the result twice.
            if (!KtBaseAppUtil.isFastDoubleClick()) {
                if (checkInputValue()) {
                    startResultForm(
                        mViewBinding.edTvContactName.getValue(),
                        mViewBinding.edTvCountryCode.getValue(),
                        mViewBinding.edTvMobileNumber.getValue(),
                        "",
                        mViewBinding.edTvAddressLine1.getValue(),
                        mViewBinding.edTvAddressLine2.getValue(),
                        mViewBinding.edTvCity.getValue(),
                        mViewBinding.edTvProvinceState.getValue(),
                        mViewBinding.edTvZIPCode.getValue(),
                        mViewBinding.edTvRegion.text.toString(),
                        mSortCountryModel?.code ?: ""
                    )
                }
            }
        }

        mViewBinding.edTvRegion.setOnClickListener {
            if (!KtBaseAppUtil.isFastDoubleClick()) {
                // The picker's choice comes back in onActivityResult under request code 22.
                CountrySelectActivity.start(this,
                    mRegisterViewModel.mCountryXmlList, mViewBinding.edTvRegion.text.toString())
            }
        }
    }

    override fun onBindObserve() {
        // Fires both for the country found by getCurrentCountry and for a picked one; null values
        // are ignored, so the region keeps its last text.
        mRegisterViewModel.mCurrentCountry.observe(this, Observer {
            if (it != null) {
                mViewBinding.edTvRegion.setText(
                        Html.fromHtml("<b>${it.name}</b>"))
                mSortCountryModel = it
                checkInputValue(mViewBinding.edTvRegion)
            }
        })
    }

    private fun setDefaultData() {
        mOrderAddressEntity?.let {
            checkValue(mViewBinding.edTvContactName, it.recipientName)
            checkValue(mViewBinding.edTvCountryCode, it.telCountryCode)
            checkValue(mViewBinding.edTvMobileNumber, it.telNum)
            checkValue(mViewBinding.edTvAddressLine1, it.addr1)
            checkValue(mViewBinding.edTvAddressLine2, it.addr2)
            checkValue(mViewBinding.edTvCity, it.city)
            checkValue(mViewBinding.edTvProvinceState, it.stateDesc)
            checkValue(mViewBinding.edTvZIPCode, it.zipCode)
            // Only the region text is set here; the country code sent on save comes from
            // mSortCountryModel, which only the observer sets.
            if (!it.region.isNullOrEmpty()) {
                mViewBinding.edTvRegion.setText(Html.fromHtml("<b>${it.region}</b>"))
                checkInputValue(mViewBinding.edTvRegion)
            }
        }
    }

    private fun checkValue(edit: CleanEditText, value: String?) {
        // Empty values are skipped so the hint stays visible instead of blank text.
        if (value.isNullOrEmpty()) return
        edit.setText(value)
        // Hides the clear icon right after prefilling, since the user has not typed yet.
        edit.setClearDrawableVisible(false)
    }

    /**
     * The five inputs that must not be empty; the region is a picker and is checked on its own in
     * checkInputValue.
     */
    private val mRequiredEditTextList by lazy {
        listOf(
            mViewBinding.edTvContactName,
            mViewBinding.edTvCountryCode,
            mViewBinding.edTvMobileNumber,
            mViewBinding.edTvAddressLine1,
            mViewBinding.edTvCity
        )
    }

    /**
     * Every input turns bold while it has text, and the required ones also recheck their error
     * state on each change.
     */
    private fun bindInputListener() {
        setEditTextBold(mViewBinding.edTvAddressLine2)
        setEditTextBold(mViewBinding.edTvCity)
        setEditTextBold(mViewBinding.edTvZIPCode)
        setEditTextBold(mViewBinding.edTvProvinceState)

        mRequiredEditTextList.forEach {
            setEditTextBold(it)
            it.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    Html.fromHtml("<b>$s</b>")
                    checkInputValue(it)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            })
        }
    }

    /**
     * With a view, only that view is checked and true means it is filled. Without one, all are
     * checked: for example, an empty contact name and city give errorCount 2 and a false result.
     */
    fun checkInputValue(edit: TextView? = null): Boolean {
        return if (edit != null) {
            !onErrorTips(edit)
        } else {
            // Every field is checked so that all error tips get updated
            var errorCount = 0
            mRequiredEditTextList.forEach {
                if (onErrorTips(it)) {
                    errorCount++
                }
            }
            if (onErrorTips(mViewBinding.edTvRegion)) {
                errorCount++
            }
            errorCount <= 0
        }
    }

    /**
     * Returns true when the text is empty, switching the underline to red and the hint colour, and
     * shows or hides the matching tip view.
     */
    private fun onErrorTips(edit: TextView): Boolean {
        val isError = if (!edit.text.toString().isNullOrEmpty()) {
            edit.setBackgroundResource(R.drawable.common_bg_width_bottom_div)
            edit.setHintTextColor(edit.resources.getColor(com.example.gsdb.R.color.color_999999))
            false
        } else {
            edit.setBackgroundResource(R.drawable.common_bg_red_bottom_div)
            edit.setHintTextColor(edit.resources.getColor(R.color.color_E72528))
            true
        }
        // The tip view's id is the input's id name followed by "ErrorTips"
        val resId = edit.getResourcesId("${edit.getResourcesName()}ErrorTips")
        // When no view has that id the lookup gives null and nothing else changes.
        mViewBinding.root.findViewById<View?>(resId)?.let {
            it.visibility = if (isError) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // Country code and mobile number share one tip row, shown while either tip is visible; a
        // filled code with an empty number keeps it shown.
        val needVisible: Boolean =
            mViewBinding.edTvCountryCodeErrorTips.visibility == View.VISIBLE ||
                    mViewBinding.edTvMobileNumberErrorTips.visibility == View.VISIBLE

        if (needVisible) {
            mViewBinding.edTvCountryCodeLayout.visibility = View.VISIBLE
        } else {
            mViewBinding.edTvCountryCodeLayout.visibility = View.GONE
        }

        return isError
    }

    private fun startResultForm(
        recipientName: String,
        telCountryCode: String,
        telNum: String,
        address: String,
        addr1: String,
        addr2: String,
        city: String,
        stateDesc: String,
        zipCode: String,
        region: String,
        countryCode: String
    ) {
        val intent = Intent()
        val orderAddressEntity = OrderAddressEntity(
            recipientName,
            telCountryCode,
            telNum,
            address,
            addr1,
            addr2,
            city,
            stateDesc,
            zipCode,
            region,
            countryCode
        )

        // The address is stored as JSON in preferences before the result is set.
        SPUtil.setOrderAddressInfo(Gson().toJson(orderAddressEntity))

        intent.putExtra("key_order_edit_address_result", orderAddressEntity)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or any other request code leaves the form untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 22) {
                val sortCountryModel = data?.getSerializableExtra("selectCountry") as SortCountryModel
                // Setting the value triggers the observer, which shows the bold name, stores the
                // model and clears the region error.
                mRegisterViewModel.mCurrentCountry.value = sortCountryModel

                // The phone code is filled from the picked country only when the user left it
                // empty; the cursor moves to its end, or to 0 when the map has no entry.
                if (mViewBinding.edTvCountryCode.text.toString().isNullOrEmpty()){
                    mViewBinding.edTvCountryCode.setText(mRegisterViewModel.mPhoneCountryMap[sortCountryModel.code])
                    mViewBinding.edTvCountryCode.setSelection(
                        mRegisterViewModel.mPhoneCountryMap[sortCountryModel.code]?.length?:0)
                }
            }
        }
    }

    private fun setEditTextBold(editText: EditText){
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Bold while the field has text, back to normal when it is cleared.
                editText.typeface = Typeface.defaultFromStyle(if (s.toString().isNotEmpty()) Typeface.BOLD else Typeface.NORMAL)
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }
}
