/*
 * Shows a shipping address form for an order and, in edit mode, returns the edited address to the
 * caller. start opens the screen read-only, because it puts KEY_ORDER_EDIT as false. startResult
 * leaves that flag at its default of true and waits for a result. On setup the screen shows a
 * loading state, asks the view model for the country list, and fills the fields from the passed
 * address or, failing that, the user profile. When the list loads, the view model's
 * filterCurrentCountry LiveData sets currentCountry and the region text. Saving validates the
 * required fields, then saves the built ShippingAddress as JSON through SPUtil and returns it in
 * the result intent.
 */
package com.prirerex.android.kotlin.buyer.ui.order.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.argumentNullable
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.getResourcesId
import com.example.ktbaselib.ext.getResourcesName
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.value
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.util.SPUtil
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.view.CleanEditText
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityEditOrderAddressBinding
import com.prirerex.android.kotlin.buyer.model.CountryEntity
import com.prirerex.android.kotlin.buyer.ui.order.model.ShippingAddress
import com.prirerex.android.kotlin.buyer.ui.order.viewmodel.EditShippingAddressViewModel
import com.prirerex.android.kotlin.buyer.ui.user.country.CountryListActivity
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.google.gson.Gson

class EditOrderAddressActivity : KBaseActivity() {

    /**
     * Binding inflated through the viewBinding2 delegate; every view in this screen is reached
     * through it.
     */
    private val mViewBinding: ActivityEditOrderAddressBinding by viewBinding2(ActivityEditOrderAddressBinding::inflate)
    /**
     * Created lazily on first use and scoped to this activity by ViewModelProviders.
     */
    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(EditShippingAddressViewModel::class.java)
    }
    /**
     * Address to prefill, null when the launcher passed null; its countryCode is preferred when
     * matching the current country.
     */
    private val mShippingAddress: ShippingAddress? by argumentNullable(KEY_ORDER_EDIT_ADDRESS_DEFAULT)
    /**
     * Defaults to true when the extra is absent, so screens opened by startResult are editable and
     * screens opened by start are not. Controls the save button, the right icon and whether the
     * fields are enabled.
     */
    private val isEditAddress by argument(KEY_ORDER_EDIT, true)
    /**
     * Written by the filterCurrentCountry observer and by onActivityResult, and read only when
     * saving.
     */
    private var currentCountry: CountryEntity? = null

    companion object {
        const val KEY_ORDER_EDIT = "key_order_edit"
        const val KEY_ORDER_EDIT_ADDRESS_DEFAULT = "key_order_edit_address_default"
        const val KEY_ORDER_EDIT_ADDRESS_RESULT = "key_order_edit_address_result"
        /**
         * Request code that startResult passes to startActivityForResult.
         */
        private const val KEY_ORDER_EDIT_ADDRESS_RESULT_CODE = 298


        /**
         * Read-only launch through startActivity, so no result comes back to the caller.
         */
        fun start(context: Context, mShippingAddress: ShippingAddress?) {
            val bundle = Bundle().apply {
                putParcelable(KEY_ORDER_EDIT_ADDRESS_DEFAULT, mShippingAddress)
                putBoolean(KEY_ORDER_EDIT, false)
            }

            val intent = Intent(context, EditOrderAddressActivity::class.java).also {
                it.putExtras(bundle)
                context.startActivity(it)
            }
        }


        /**
         * Editable launch; the caller receives the saved address under
         * KEY_ORDER_EDIT_ADDRESS_RESULT with RESULT_OK.
         */
        fun startResult(activity: Activity, mShippingAddress: ShippingAddress?) {
            val bundle = Bundle().apply {
                putParcelable(KEY_ORDER_EDIT_ADDRESS_DEFAULT, mShippingAddress)
            }

            val intent = Intent(activity, EditOrderAddressActivity::class.java).also {
                it.putExtras(bundle)
                activity.startActivityForResult(it, KEY_ORDER_EDIT_ADDRESS_RESULT_CODE)
            }

        }


    }

    override fun setupView() {
        setCommonTitle("Shipping Address")
        // loading data.
        showLoading()
        // The outcome arrives through the mCountryDataStatus observer, which also dismisses the
        // loading state.
        mViewModel.getCountryList()

        // appear data.
        setDefaultData()
    }

    override fun initData() {

        //control visibility.
        mViewBinding.editTvSave.visibility(isEditAddress)
        // Both views are shown only when isEditAddress is true.
        mViewBinding.ivIconRight2.visibility(isEditAddress)

    }

    override fun onBindObserve() {
        mViewModel.mCountryDataStatus.observe(this) { status ->
            // loading Status.
            if (status != BaseViewModel.DataStatus.DEFAULT) {
                dismissLoading()
            }
            // success ,init view.
            if (status == BaseViewModel.DataStatus.SUCCESS) {
                // Prefers the passed address's country code and otherwise uses the profile's.
                mViewModel.filterCurrentCountry(
                    mShippingAddress?.countryCode ?: UserProfilerManage.getMUserProfileInfo()?.countryCode.isDefaultValue())
            }
        }

        //init.
        mViewModel.filterCurrentCountry.observe(this) {
            // Kept so that save and later country picks use the matched entity, not just the shown
            // name.
            currentCountry = it
            mViewBinding.edTvRegion.checkValue(it.flavorCountryName)
        }
    }


    override fun onBindListener() {
        with(mViewBinding) {
            editTvSave.setOnClickListener(SingleClickListener {
                // Focus is cleared on every field before validation runs.
                cleanFocus(edTvContactName,
                    edTvTelCountryCode,
                    edTvTelAreaCode,
                    edTvTelNumber,
                    edTvAddressLine1,
                    edTvAddressLine2,
                    edTvProvinceState,
                    edTvZIPCode,
                    edTvCity,
                )
                // When any required field is empty, the screen stays open with error tips shown.
                if (checkInputValue()) {
                    val intent = Intent().apply {

                        // currentCountry is the region shown, matched or picked from the list.
                        // Without one, the saved country code falls back to
                        // UserProfilerManage.countryRegion.
                        val shippingAddress = ShippingAddress.CreateAddress()
                            .setRecipientName(edTvContactName.value)
                            .setCountryCode(currentCountry?.countryCode.isDefaultValue(UserProfilerManage.getCountryRegion()))
                            .setTelCountryCode(edTvTelCountryCode.value)
                            .setTelNum(edTvTelNumber.value)
                            .setAddr1(edTvAddressLine1.value)
                            .setAddr2(edTvAddressLine2.value)
                            .setCity(edTvCity.value)
                            .setStateDesc(edTvProvinceState.value)
                            .setZipCode(edTvZIPCode.value)
                            .setTelAreaCode(edTvTelAreaCode.value)
                            .create()

                        // The address is persisted as JSON and also returned as a parcelable
                        // extra.
                        val strValue = Gson().toJson(shippingAddress)
                        SPUtil.setOrderAddressInfo(strValue)
                        putExtra(KEY_ORDER_EDIT_ADDRESS_RESULT, shippingAddress)
                    }
                    setResult(RESULT_OK, intent)
                    finish()
                }

            })

            // Opens the country list with the currently shown region name.
            edTvRegion.setOnClickListener(SingleClickListener {
                CountryListActivity.start(this@EditOrderAddressActivity, edTvRegion.text.toString(), null)
            })

            // Fields left out here keep any error styling when focused.
            bindFocusChange(edTvContactName,
                edTvTelCountryCode,
                edTvTelNumber,
                edTvAddressLine1,
                edTvCity,
                edTvProvinceState,
                edTvZIPCode)


            // Keeps a leading plus sign on the phone country code.
            edTvTelCountryCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(itemText: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun afterTextChanged(itemText: Editable?) {
                    itemText?.let {
                        if (it.isNotEmpty()) {
                            // Typing 86 becomes +86. The setText call fires afterTextChanged
                            // again, but the text now starts with a plus sign, so it stops there.
                            if (!it.startsWith("+")) {
                                edTvTelCountryCode.setText("+$it")
                                // Moves the cursor to the end after the plus sign is inserted.
                                edTvTelCountryCode.setSelection(edTvTelCountryCode.text?.length
                                    ?: 0)
                            } else if (it.toString()=="+"){
                                // A lone plus sign, such as after deleting the digits, empties the
                                // field.
                                itemText.clear()
                            }
                        }
                    }
                }

                override fun onTextChanged(
                    itemText: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

            })
        }

    }

    /**
     * clean focus.
     */
    private fun cleanFocus(vararg editViews: CleanEditText) {
        // Clears focus on each field passed in.
        editViews.forEach {
            it.clearFocus()
        }
    }

    /**
     * bind focus event.
     */
    private fun bindFocusChange(vararg editViews: CleanEditText) {
        editViews.forEach {
            // On gaining focus, the field gets the normal background and its error tip is hidden.
            it.setOnTextFocusChangeListener { hasFocus ->
                if (hasFocus) {
                    it.setBackgroundResource(R.drawable.common_bg_width_bottom_div)
                    // The tip view is looked up by the field's resource name plus ErrorTips, as
                    // edTvTelNumberErrorTips is for edTvTelNumber. A missing view is skipped.
                    mViewBinding.root.findViewById<View?>(
                        it.getResourcesId(it.getResourcesName() + "ErrorTips"))?.gone()
                }
            }
        }
    }

    /**
     * appear data.
     */
    private fun setDefaultData() {
        with(mViewBinding) {
            // In read-only mode every field is disabled before it is filled.
            enabledEdit(edTvRegion,
                edTvContactName,
                edTvTelCountryCode,
                edTvTelAreaCode,
                edTvTelNumber,
                edTvAddressLine1,
                edTvAddressLine2,
                edTvCity,
                edTvProvinceState,
                edTvZIPCode,
                edTvRegion)
            // A passed address wins over the profile; with neither, the fields stay empty.
            when {
                mShippingAddress != null -> {
                    mShippingAddress?.let {
                        // Unlike the other fields, the recipient name is not trimmed.
                        edTvContactName.checkValue(it.recipientName.isDefaultValue())
                        edTvTelCountryCode.checkValue(it.telCountryCode.isDefaultValue().trim())
                        edTvTelAreaCode.checkValue(it.telAreaCode.isDefaultValue().trim())
                        edTvTelNumber.checkValue(it.telNum.isDefaultValue().trim())
                        edTvAddressLine1.checkValue(it.addr_1.isDefaultValue().trim())
                        edTvAddressLine2.checkValue(it.addr_2.isDefaultValue().trim())
                        edTvCity.checkValue(it.city.isDefaultValue().trim())
                        edTvProvinceState.checkValue(it.stateDesc.isDefaultValue().trim())
                        edTvZIPCode.checkValue(it.zipCode.isDefaultValue().trim())

                        // Falls back to the profile's country region when the address has no
                        // country code.
                        mViewModel.filterCurrentCountry(it.countryCode.isDefaultValue(
                            UserProfilerManage.getCountryRegion()))

                    }
                }
                UserProfilerManage.getMUserProfileInfo() != null -> {
                    UserProfilerManage.getMUserProfileInfo()?.let {
                        // Builds the contact name from first and last name joined by a space.
                        edTvContactName.checkValue("${it.firstName.isDefaultValue()} ${it.lastName.isDefaultValue()}")
                        edTvTelCountryCode.checkValue(it.telCountryCode.isDefaultValue().trim())
                        edTvTelAreaCode.checkValue(it.telAreaCode.isDefaultValue().trim())
                        edTvTelNumber.checkValue(it.phone.isDefaultValue().trim())
                        edTvAddressLine1.checkValue(it.address.isDefaultValue().trim())
                        edTvAddressLine2.checkValue(it.address2.isDefaultValue().trim())
                        edTvCity.checkValue(it.city.isDefaultValue().trim())
                        edTvProvinceState.checkValue(it.province.isDefaultValue().trim())
                        edTvZIPCode.checkValue(it.zipCode.isDefaultValue().trim())

                        mViewModel.filterCurrentCountry(it.countryCode.isDefaultValue(
                            UserProfilerManage.getCountryRegion()))

                    }
                }
                else -> {
                    //do nothing :)
                }
            }
        }

    }


    /**
     * Enables every given field only in edit mode. CleanEditText fields also lose focusability so
     * they cannot be typed into.
     */
    private fun enabledEdit(vararg edit: TextView) {
        edit.forEach {
            it.isEnabled = isEditAddress
            if (it is CleanEditText) {
                it.isFocusable = isEditAddress
                it.isFocusableInTouchMode = isEditAddress
            }
        }
    }

    /**
     * Writes text only when the value passes isNotNullValue, so a blank value leaves the field's
     * current text. Hides the clear icon after a programmatic fill.
     */
    private fun TextView.checkValue(value: String) {
        if (value.isNotNullValue()) {
            this.text = value.isDefaultValue()
            if (this is CleanEditText) {
                setClearDrawableVisible(false)
            }
        }
    }

    /**
     * keep attention to the input value.
     */
    private fun checkInputValue(): Boolean {
        return with(mViewBinding) {
            val isContactNameFilled = onErrorTips(edTvContactName)

            val isTelCountryCodeFilled = onErrorTips(edTvTelCountryCode)
            val isTelNumberFilled = onErrorTips(edTvTelNumber)

            val isAddressLine1Filled = onErrorTips(edTvAddressLine1)
            val isProvinceStateFilled = onErrorTips(edTvProvinceState)
            val isZipCodeFilled = onErrorTips(edTvZIPCode)
            val isCityFilled = onErrorTips(edTvCity)

            isContactNameFilled && isTelCountryCodeFilled && isTelNumberFilled && isAddressLine1Filled && isProvinceStateFilled && isZipCodeFilled && isCityFilled
        }
    }

    /**
     * show error tips.
     */
    private fun onErrorTips(edit: TextView): Boolean {
        // An empty field gets the red background and counts as empty; a filled one gets the normal
        // background.
        val isEmpty = when (edit.text.toString().isNotNullValue()) {
            false -> {
                edit.setBackgroundResource(R.drawable.common_bg_red_bottom_div)
                true
            }
            true -> {
                edit.setBackgroundResource(R.drawable.common_bg_width_bottom_div)
                false
            }
        }
        // Tips are only shown here. A filled field's tip is hidden by the focus listener, not by
        // this method.
        if (isEmpty) {
            val errorView =
                mViewBinding.root.findViewById<View?>(edit.getResourcesId(edit.getResourcesName() + "ErrorTips"))
            errorView?.apply {
                // The phone number tip appears only when the country code is filled, so with both
                // empty only the country code tip shows.
                if (id == mViewBinding.edTvTelNumberErrorTips.id) {
                    visibility = if (mViewBinding.edTvTelCountryCode.value.isNotNullValue()) View.VISIBLE else View.GONE
                } else {
                    visibility = if (isEmpty) View.VISIBLE else View.GONE
                }
            }
        }
        // Returns true when the field is filled.
        return !isEmpty
    }


    /**
     * no need network request.
     */
    override fun onNetworkRefresh() {

}

    /**
     * Handles the country picked in the country list screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with RESULT_OK and request code 0x01 are handled.
        if (resultCode == Activity.RESULT_OK && requestCode == 0x01) {
            // The safe cast gives null when the extra is missing or of another type.
            // currentCountry is still overwritten, so saving then falls back to the profile's
            // country region.
            currentCountry = data?.getParcelableExtra<Parcelable>("key_intent_selected_result_country") as? CountryEntity
            if (currentCountry != null) {
                mViewBinding.edTvRegion.text = currentCountry?.flavorCountryName
                // Replaces the phone country code with the picked country's; the text watcher adds
                // a plus sign if it is missing.
                mViewBinding.edTvTelCountryCode.setText(currentCountry?.telCountryCode)
                // Puts the cursor at the end of the new code.
                mViewBinding.edTvTelCountryCode.setSelection(mViewBinding.edTvTelCountryCode.text?.length?: 0)

            }
        }
    }
}
