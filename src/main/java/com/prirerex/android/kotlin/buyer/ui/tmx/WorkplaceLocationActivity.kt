/*
 * Collects a four-part workplace address of room, street, district and region, and returns it to
 * the calling screen. initData fills the fields from intent extras and asks RegisterViewModel for
 * the current country. The mCurrentCountry observer then writes the country code and name into the
 * region field. Each text change rebuilds the Save button, which is red only when all four fields
 * have text. Save returns the values with result code 1048577. Tapping the region opens a country
 * picker, and its result is fed back through mCurrentCountry.
 */
package com.prirerex.android.kotlin.buyer.ui.tmx

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.BaseActivity
import com.example.ktbaselib.ext.isNotNull
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.InputMethodUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityOfficeAddressBinding
import com.prirerex.android.buyer.entity.SortCountryModel
import com.prirerex.android.buyer.ui.login.activity.CountrySelectActivity
import com.prirerex.android.buyer.viewmodels.RegisterViewModel
import com.prirerex.android.kotlin.buyer.tcagent.event.TmxInfoTCAgent
import com.prirerex.android.kotlin.buyer.util.AppUtil

/**
 *公司地址
 */

class WorkplaceLocationActivity : BaseActivity<BaseViewModel, ActivityOfficeAddressBinding>() {

    /**
     * Created lazily the first time it is used. It supplies both the current-country LiveData and
     * the country list passed to the picker.
     */
    private val mRegisterViewModel: RegisterViewModel by lazy {
        ViewModelProviders.of(this).get(RegisterViewModel::class.java)
    }

    /**
     * These hold the extras received at start and are read only to prefill the three text fields.
     */
    var addr1: String? = null
    var addr2: String? = null
    var addr3: String? = null

    /**
     * countryCode is replaced whenever mCurrentCountry emits and is returned on Save. countryName
     * is sent to the picker as the current selection.
     */
    var countryCode: String? = null
    var countryName: String? = null


    override fun setupView() {

        setCommonTitle(R.string.office_address_title)

        setCommonIvBack {
            onBackPressed()
        }

        AppUtil.editTextStyle(mViewBinding.etOfficeAddressRoom)
        AppUtil.editTextStyle(mViewBinding.etOfficeAddressStreet)
        AppUtil.editTextStyle(mViewBinding.etOfficeAddressDistrict)
        AppUtil.editTextStyle(mViewBinding.tvOfficeAddressRegion)


    }

    override fun initData() {
        addr1 = intent.getStringExtra("addr1")
        addr2 = intent.getStringExtra("addr2")
        addr3 = intent.getStringExtra("addr3")
        countryCode = intent.getStringExtra("countryCode")


        // takeIf drops empty strings, so a blank extra leaves the field as the layout defines it.
        addr1?.takeIf { !it.isNullOrEmpty() }?.apply {

            mViewBinding.etOfficeAddressRoom.setText(addr1)
        }

        addr2?.takeIf { !it.isNullOrEmpty() }?.apply {
            mViewBinding.etOfficeAddressStreet.setText(addr2)
        }

        addr3?.takeIf { !it.isNullOrEmpty() }?.apply {
            mViewBinding.etOfficeAddressDistrict.setText(addr3)
        }

        // Builds the Save button from the prefilled values. Later rebuilds come from the text
        // watchers set up in bindTextChange.
        setSaveUI()
        // countryCode may be null here, and the lookup result arrives only through the
        // mCurrentCountry observer.
        mRegisterViewModel.getCurrentCountry(countryCode)

    }

    /**
     * The colour is fixed when the button is built, so this method must run again after each edit.
     * The click handler checks checkIsAllInput again, so a tap while any field is empty does
     * nothing.
     */
    private fun setSaveUI() {

        setCommonRightTextView(
            "Save",
            R.color.transparent, -2, -1,
            if (checkIsAllInput()) R.color.color_E72528 else com.example.gsdb.R.color.color_999999
        ) {

            if (checkIsAllInput()) {
                val intent = Intent().putExtra(
                    "key_workplace_location_room",
                    mViewBinding.etOfficeAddressRoom.text.toString()
                )
                intent.putExtra(
                    "key_workplace_location_street",
                    mViewBinding.etOfficeAddressStreet.text.toString()
                )
                intent.putExtra(
                    "key_workplace_location_district",
                    mViewBinding.etOfficeAddressDistrict.text.toString()
                )
                intent.putExtra(
                    "key_workplace_location_region",
                    mViewBinding.tvOfficeAddressRegion.text.toString()
                )
                // This sends the code of the last country emitted by mCurrentCountry, which can
                // still be null if none arrived.
                intent.putExtra(
                    "key_workplace_location_country_code",
                    countryCode
                )
                // The result code is not RESULT_OK, so the caller has to compare against this
                // exact value.
                setResult(1048577, intent)
                TmxInfoTCAgent.onEvent("TMX_save button")
                finish()
            }

        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        TmxInfoTCAgent.onEvent("TMX_address back")
    }


    /**
     * Text is tested for non-emptiness only, so a field holding just a space counts as filled.
     */
    private fun checkIsAllInput() =
        mViewBinding.etOfficeAddressRoom.text.toString().isNotEmpty() &&
                mViewBinding.etOfficeAddressStreet.text.toString().isNotEmpty() &&
                mViewBinding.etOfficeAddressDistrict.text.toString().isNotEmpty() &&
                mViewBinding.tvOfficeAddressRegion.text.toString().isNotEmpty()

    override fun onBindListener() {

        // The picker receives the view model's loaded country list and the current name, which it
        // can show as preselected.
        mViewBinding.tvOfficeAddressRegion.setOnClickListener {
            CountrySelectActivity.start(
                this, mRegisterViewModel.mCountryXmlList, countryName
            )

        }

    }

    override fun onBindObserve() {

        bindTextChange(
            mViewBinding.etOfficeAddressRoom,
            mViewBinding.etOfficeAddressStreet,
            mViewBinding.etOfficeAddressDistrict,
            mViewBinding.tvOfficeAddressRegion
        )

        // Null emissions are ignored. Setting the region text fires that field's watcher, which
        // rebuilds the Save button.
        mRegisterViewModel.mCurrentCountry.observe(this, Observer {
            it?.let {
                countryCode = it.code
                countryName = it.name
                mViewBinding.tvOfficeAddressRegion.text = countryName
            }

        })


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result with request code 22 is handled; any other result leaves the
        // country unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 22) {
            val country = data?.getSerializableExtra("selectCountry") as SortCountryModel
            if (country.isNotNull()) {
                // Routing the picked country through the LiveData reuses the observer, which
                // updates the code, the name and the region text together.
                mRegisterViewModel.mCurrentCountry.value = country
            }
        }
    }


    override fun onDestroy() {
        // The keyboard is hidden before super.onDestroy, while the view and window are still
        // attached.
        InputMethodUtil.hideKeyboard(mViewBinding.etOfficeAddressRoom, this)
        super.onDestroy()
    }

    /**
     * Each view gets its own watcher, and only afterTextChanged acts, calling setSaveUI once per
     * edit.
     */
    private fun bindTextChange(vararg mTextView: TextView) {
        for (view in mTextView) {
            view.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    setSaveUI()

                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            })
        }
    }


    override fun onNetworkRefresh() {
    }

}
