/*
 * Edits an office address: four text fields are prefilled from intent extras, and Save returns
 * their current text to the caller. start() launches the screen for a result with request code
 * 2000. The Save handler replies with result code 2001 under the same four extra keys, so a caller
 * matches on both numbers and reads those keys back. The country list is requested from
 * CountryViewModel during initData. A country returned under request code 1 with RESULT_OK is
 * pushed into that view model.
 */
package com.prirerex.android.kotlin.buyer.ui.user.ui

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.baselib.util.InputMethodUtil
import com.prirerex.android.buyer.databinding.ActivityOfficeAddressProfileBinding
import com.prirerex.android.kotlin.buyer.model.CountryEntity
import com.prirerex.android.kotlin.buyer.viewmodel.CountryViewModel

class OfficeAddressActivity : KBaseActivity() {

    /**
     * Each property reads the intent extra whose key matches the companion constants, and falls
     * back to an empty string when the extra is absent.
     */
    val address: String by argument("address", "")
    val city: String by argument("city", "")
    val province: String by argument("province", "")
    val zipCode: String by argument("zipCode", "")
    var countryName: String? = null

    private val mViewBinding: ActivityOfficeAddressProfileBinding by viewBinding2(ActivityOfficeAddressProfileBinding::inflate)
    private val mCountryViewModel by lazy {
        ViewModelProviders.of(this).get(CountryViewModel::class.java)
    }

    override fun setupView() {
        setCommonTitle("Office Address")
        setCommonIvBack {
            onBackPressed()
        }
    }

    override fun initData() {
        // A field is filled only when its value is non-empty, so an empty extra leaves the
        // layout's own initial text in place.
        if (address.isNotNullEmpty()) {
            mViewBinding.address.setText(address)
        }
        if (city.isNotNullEmpty()) {
            mViewBinding.city.setText(city)
        }
        if (province.isNotNullEmpty()) {
            mViewBinding.province.setText(province)
        }
        if (zipCode.isNotNullEmpty()) {
            mViewBinding.zipCode.setText(zipCode)
        }
        mCountryViewModel.getCountryList()
    }

    override fun onBindObserve() {
    }


    private fun checkIsAllInput() = (mViewBinding.address.text.toString().isNotEmpty()
            && mViewBinding.city.text.toString().isNotEmpty()
            && mViewBinding.province.text.toString().isNotEmpty()
            && mViewBinding.zipCode.text.toString().isNotEmpty())



    override fun onNetworkRefresh() {

    }

    override fun onBindListener() {
        mViewBinding.save.setOnClickListener {
            // The keyboard is hidden through the address field before the activity finishes.
            InputMethodUtil.hideKeyboard(mViewBinding.address, this)
            val intent = Intent()
            // The result keys are written as literals that match ADDRESS, CITY, PROVINCE and
            // ZIPCODE, so a caller can read them with those constants.
            intent.putExtra("address",mViewBinding.address.text.toString())
            intent.putExtra("city", mViewBinding.city.text.toString())
            intent.putExtra("province",mViewBinding.province.text.toString())
            intent.putExtra("zipCode",mViewBinding.zipCode.text.toString())
            // The code 2001 is not RESULT_OK, so a caller must test for this exact value before
            // reading the extras.
            setResult(2001,intent)
            finish()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful reply to request code 1 is handled; every other result returns early.
        if (resultCode != Activity.RESULT_OK || requestCode != 1) return
        val countryEntity = data?.getSerializableExtra("key_intent_selected_result_country") as CountryEntity
        if (countryEntity.isNotNull()) {
            mCountryViewModel.updateCurrentCountry(countryEntity)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {

        /**
         * These keys are shared by start() and the argument delegates above; renaming one breaks
         * the prefill for that field.
         */
        const val ADDRESS = "address"
        const val CITY = "city"
        const val PROVINCE = "province"
        const val ZIPCODE = "zipCode"

        fun start(
            context: Activity,
            address: String,
            city: String,
            province: String,
            zipCode: String
        ) {
            val intent = Intent(context, OfficeAddressActivity::class.java)
            intent.putExtra(ADDRESS, address)
            intent.putExtra(CITY, city)
            intent.putExtra(PROVINCE, province)
            intent.putExtra(ZIPCODE, zipCode)
            // Request code 2000 pairs with result code 2001 from Save when the caller handles the
            // reply.
            context.startActivityForResult(intent, 2000)
        }
    }
}
