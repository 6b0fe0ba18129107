/*
 * Edits the user's business address and country. The address, city, province and zip fields are
 * filled from the cached profile. A loaded country list is matched against the profile's country
 * code, and another country can be picked in a launched list screen. The chosen CountryEntity
 * lives in the country view's tag, which the picker, saving and the success handler all read.
 * saveEditProfile checks the trimmed fields and asks the view model to save; on SUCCESS the cached
 * profile is updated and the host activity finishes with RESULT_OK.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentEditProfileBusinessAddressBinding
import com.prirerex.android.kotlin.buyer.model.CountryEntity
import com.prirerex.android.kotlin.buyer.ui.user.country.CountryListActivity
import com.prirerex.android.kotlin.buyer.ui.user.profile.EditProfileCallback
import com.prirerex.android.kotlin.buyer.ui.user.profile.viewmodel.EditUserProfileViewModel
import com.prirerex.android.kotlin.buyer.view.EditProfileView
import com.prirerex.android.kotlin.buyer.viewmodel.CountryViewModel
import com.prirerex.android.loginlib.manage.UserProfilerManage

class EditProfileBusinessAddressFragment : KBaseFragment(R.layout.fragment_edit_profile_business_address), EditProfileCallback {

    companion object {

        private const val EXTRA_POSITION = "extra_position"

        /**
         * The position goes into the arguments and is read back through mPosition, which defaults
         * to 0. setStartResult hands it back to the caller unchanged.
         */
        fun newInstance(position: Int): EditProfileBusinessAddressFragment {
            val fragment = EditProfileBusinessAddressFragment()
            fragment.arguments = Bundle().apply {
                putInt(EXTRA_POSITION, position)
            }
            return fragment
        }
    }

    private lateinit var mEditCountryRegionResult: ActivityResultLauncher<Intent>
    private val viewBinding by viewBinding2(FragmentEditProfileBusinessAddressBinding::bind)

    private val mCountryViewModel by lazy { ViewModelProviders.of(this).get(CountryViewModel::class.java) }
    private val mEditViewModel by lazy { ViewModelProviders.of(this).get(EditUserProfileViewModel::class.java) }
    private val mPosition: Int by argument(EXTRA_POSITION, 0)

    /**
     * These hold the trimmed values from the last saveEditProfile call. The SUCCESS observer
     * writes them into the cached profile, so they must be set before a save is requested.
     */
    private var mBusinessAddress: String = ""
    private var mCityTown: String = ""
    private var mProvinceState: String = ""
    private var mZipCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because result launchers must be registered before the fragment
        // starts. A cancelled pick or a missing extra leaves the current tag and text unchanged. A
        // pick with countryName "X" and telCountryCode "44" is shown as "X(+44)".
        mEditCountryRegionResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            val callCountryEntity = it.data?.getParcelableExtra<CountryEntity?>("key_intent_selected_result_country") ?: return@registerForActivityResult
            val newValue = "${callCountryEntity.countryName}(+${callCountryEntity.telCountryCode})"
            viewBinding.countryRegionView.setProfileValue(newValue)
            viewBinding.countryRegionView.tag = callCountryEntity
        }
    }

    override fun setupView() {
        // If no cached profile exists, the fields keep their inflated contents. The country field
        // is filled later by the country-list observer, not here.
        UserProfilerManage.getMUserProfileInfo()?.let { user ->
            viewBinding.businessAddressView.setProfileValue(user.address)
            viewBinding.cityTownView.setProfileValue(user.city)
            viewBinding.provinceStateView.setProfileValue(user.province)
            viewBinding.zipCodeView.setProfileValue(user.zipCode)
        }
    }

    override fun initData() {
        mCountryViewModel.getCountryList()
        // Focuses the first empty field and opens the keyboard there. When every field is filled,
        // the address field gets focus but no keyboard.
        val firstEmptyProfileView = getFirstEmptyProfileView()
        if (firstEmptyProfileView != null) {
            firstEmptyProfileView.setFocuced()
            firstEmptyProfileView.showKeyboard(requireContext())
        } else {
            viewBinding.businessAddressView.setFocuced()
        }
    }

    private fun getFirstEmptyProfileView(): EditProfileView? {
        val businessAddress = viewBinding.businessAddressView.getProfileValue()
        val cityTown = viewBinding.cityTownView.getProfileValue()
        val provinceState = viewBinding.provinceStateView.getProfileValue()
        val zipCode = viewBinding.zipCodeView.getProfileValue()

        // The order of these checks sets the priority: address, then city, then province, then
        // zip.
        return when {
            businessAddress.isEmpty() -> viewBinding.businessAddressView
            cityTown.isEmpty() -> viewBinding.cityTownView
            provinceState.isEmpty() -> viewBinding.provinceStateView
            zipCode.isEmpty() -> viewBinding.zipCodeView
            else -> null
        }
    }

    override fun onBindListener() {
        viewBinding.countryRegionView.setOnClickListener(SingleClickListener {
            // Clicks do nothing until the tag holds a CountryEntity, which happens only after the
            // list matched the profile's country or a pick returned one.
            val callCountryEntity = it.tag as? CountryEntity ?: return@SingleClickListener
            val intent = CountryListActivity.getIntent(requireActivity(), callCountryEntity.countryName, mCountryViewModel.getLocalCountryResp())
            mEditCountryRegionResult.launch(intent)
        })
    }

    override fun onBindObserve() {
        // Each emission overwrites both the shown name and the tag. When no entity matches, the
        // field is blank and the tag is null, which disables both the picker and saving.
        mCountryViewModel.mCountryListData.observe(this) {
            val countryCode = UserProfilerManage.getMUserProfileInfo()?.countryCode
            val callCountryEntity = it?.firstOrNull { entity -> entity.countryCode == countryCode }
            viewBinding.countryRegionView.setProfileValue(callCountryEntity?.countryName ?: "")
            viewBinding.countryRegionView.tag = callCountryEntity
        }
        mEditViewModel.mDataStatus.observe(this) {
            // DEFAULT is skipped. Any other status hides the loading shown by saveEditProfile, but
            // only SUCCESS updates the cache and finishes.
            if (it == BaseViewModel.DataStatus.DEFAULT) {
                return@observe
            }
            dismissLoading()
            val localCountry = viewBinding.countryRegionView.tag as? CountryEntity
            when (it) {
                BaseViewModel.DataStatus.SUCCESS -> {
                    val userProfileInfo = UserProfilerManage.getUserProfileInfo()
                    // If contactInfo is null, none of the fields change, yet the profile is still
                    // saved and the screen still finishes. The country code is replaced only when
                    // the tag holds an entity.
                    userProfileInfo.contactInfo?.apply {
                        address = mBusinessAddress
                        province = mProvinceState
                        city = mCityTown
                        zipCode = mZipCode
                        if (localCountry != null) {
                            countryCode = localCountry.countryCode
                        }
                    }
                    UserProfilerManage.saveUserProfileInfo(userProfileInfo)
                    setStartResult()
                }
                else -> Unit
            }
        }
    }

    private fun setStartResult() {
        val intent = Intent().apply {
            putExtra("position", mPosition)
        }
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    override fun saveEditProfile() {
        // Without a country entity the save returns silently, with no error hint.
        val callCountryEntity = viewBinding.countryRegionView.tag as? CountryEntity ?: return

        val businessAddress = viewBinding.businessAddressView.getProfileValue()
        val cityTown = viewBinding.cityTownView.getProfileValue()
        val provinceState = viewBinding.provinceStateView.getProfileValue()
        val zipCode = viewBinding.zipCodeView.getProfileValue()

        var isCanSubmit = true
        var focusView: EditProfileView? = null

        // Trims spaces and control characters at both ends
        mBusinessAddress = businessAddress.trim { it <= ' ' }
        // For example, "  12 Main St \n" becomes "12 Main St", while a value made only of
        // whitespace becomes empty and is flagged.
        if (mBusinessAddress.isEmpty()) {
            viewBinding.businessAddressView.showProfileErrorHint()
            isCanSubmit = false
            focusView = viewBinding.businessAddressView
        }
        mCityTown = cityTown.trim { it <= ' ' }
        if (mCityTown.isEmpty()) {
            viewBinding.cityTownView.showProfileErrorHint()
            isCanSubmit = false
            // The elvis keeps the earliest failing field. Every invalid field shows its hint, but
            // focus goes to the first one: with city and zip empty, both are hinted and city is
            // focused.
            focusView = focusView ?: viewBinding.cityTownView
        }
        mProvinceState = provinceState.trim { it <= ' ' }
        if (mProvinceState.isEmpty()) {
            viewBinding.provinceStateView.showProfileErrorHint()
            isCanSubmit = false
            focusView = focusView ?: viewBinding.provinceStateView
        }
        mZipCode = zipCode.trim { it <= ' ' }
        if (mZipCode.isEmpty()) {
            viewBinding.zipCodeView.showProfileErrorHint()
            isCanSubmit = false
            focusView = focusView ?: viewBinding.zipCodeView
        }

        if (!isCanSubmit) {
            focusView?.setFocuced()
            focusView?.showKeyboard(requireContext())
            return
        }

        // The loading indicator is dismissed in the mDataStatus observer once a non-DEFAULT status
        // arrives.
        showLoading()
        mEditViewModel.saveBusinessAddress(callCountryEntity.countryCode, mBusinessAddress, mCityTown, mProvinceState, mZipCode)
    }

}
