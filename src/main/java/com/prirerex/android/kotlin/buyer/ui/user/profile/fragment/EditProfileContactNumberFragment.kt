/*
 * Edits the user's contact phone number: country, area code, number and extension. setupView fills
 * the fields from the cached profile, and initData requests the country list and focuses the first
 * empty field. The country list observer then picks the user's country and stores it as the tag of
 * the country code view, and a pick from the country list screen replaces that tag.
 * saveEditProfile checks the fields and asks the edit view model to save. When its status turns
 * SUCCESS, the observer writes the trimmed values into the cached profile and finishes the host
 * activity with RESULT_OK.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentEditProfileContactNumberBinding
import com.prirerex.android.kotlin.buyer.model.CountryEntity
import com.prirerex.android.kotlin.buyer.ui.user.country.CountryListActivity
import com.prirerex.android.kotlin.buyer.ui.user.profile.EditProfileCallback
import com.prirerex.android.kotlin.buyer.ui.user.profile.viewmodel.EditUserProfileViewModel
import com.prirerex.android.kotlin.buyer.view.EditProfileView
import com.prirerex.android.kotlin.buyer.viewmodel.CountryViewModel
import com.prirerex.android.loginlib.manage.UserProfilerManage

class EditProfileContactNumberFragment :
    KBaseFragment(R.layout.fragment_edit_profile_contact_number), EditProfileCallback {
    companion object {
        private const val EXTRA_POSITION = "extra_position"
        /**
         * The position goes into the arguments so mPosition can read it back, and setStartResult
         * returns it under "position".
         */
        fun newInstance(position: Int): EditProfileContactNumberFragment {
            val fragment = EditProfileContactNumberFragment()
            val bundle = Bundle()
            bundle.putInt(EXTRA_POSITION, position)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewBinding:FragmentEditProfileContactNumberBinding by viewBinding2(FragmentEditProfileContactNumberBinding::bind)
    private val mCountryViewModel:CountryViewModel by lazy { ViewModelProviders.of(this).get(CountryViewModel::class.java) }
    private val mEditViewModel:EditUserProfileViewModel by lazy { ViewModelProviders.of(this).get(EditUserProfileViewModel::class.java) }
    /**
     * Falls back to 0 when the arguments carry no position.
     */
    private val mPosition by argument(EXTRA_POSITION,0)
    private lateinit var mEditCountryRegionResult: ActivityResultLauncher<Intent>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because AndroidX requires result launchers to be registered
        // before the fragment is started; the country click listener launches it later.
        mEditCountryRegionResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            result:ActivityResult->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val data = result.data
            val countryEntity = data?.getParcelableExtra<CountryEntity>("key_intent_selected_result_country")
            if (countryEntity != null) {
                // For example, countryName "Canada" with telCountryCode "1" displays as
                // "Canada(+1)".
                val hint = "${countryEntity.countryName}(+${countryEntity.telCountryCode})"
                viewBinding.countryCodeView.setProfileValue(hint)
                // The tag holds the chosen CountryEntity. The click listener, saveEditProfile and
                // the success observer all read it; the latter two do nothing while it is unset.
                viewBinding.countryCodeView.tag = countryEntity
            }
        }
    }

    override fun setupView() {
        val mUserProfileInfo = UserProfilerManage.getMUserProfileInfo()
        if (mUserProfileInfo != null) {
            val areaCode = mUserProfileInfo.telAreaCode
            // The area code field shows at most five characters
            val tel = if (areaCode.length > 5)  areaCode.substring(0,5) else  areaCode
            viewBinding.areaCodeView.setProfileValue(tel)
            viewBinding.phoneNumberView.setProfileValue(mUserProfileInfo.phone)
            viewBinding.contactNumExt.setProfileValue(mUserProfileInfo.telExt)
        }
    }

    override fun initData() {
        // The list arrives later through mCountryListData, which onBindObserve handles.
        mCountryViewModel.getCountryList()
        // When all three fields are filled, the area code gets focus but the keyboard is not
        // shown.
        val emptyView = getFirstEmptyProfileView()
        if (emptyView != null) {
            emptyView.setFocuced()
            emptyView.showKeyboard(requireContext())
        } else {
            viewBinding.areaCodeView.setFocuced()
        }
    }

    private fun getFirstEmptyProfileView():EditProfileView? {
        val areaCode = viewBinding.areaCodeView.getProfileValue()
        val phoneNumber = viewBinding.phoneNumberView.getProfileValue()
        val contactExt = viewBinding.contactNumExt.getProfileValue()
        // Fields are checked top to bottom, so the first empty one wins; the country field is
        // never checked here.
        if (areaCode.isEmpty()) {
            return viewBinding.areaCodeView
        }
        if (phoneNumber.isEmpty()) {
            return viewBinding.phoneNumberView
        }
        if (contactExt.isEmpty()) {
            return viewBinding.contactNumExt
        }
        return null
    }

    override fun onBindListener() {
        viewBinding.countryCodeView.setOnClickListener(SingleClickListener {
            // Before any country is set the tag is null, so an empty name is passed as the current
            // selection.
            val  countryEntity = it.tag as? CountryEntity
            val intent = CountryListActivity.getIntent(requireActivity(),countryEntity?.countryName ?: "",mCountryViewModel.getLocalCountryResp(),true)
            mEditCountryRegionResult.launch(intent)
        })
    }

    override fun onBindObserve() {
        mCountryViewModel.mCountryListData.observe(this){
            // With no cached profile both codes are empty, nothing is matched and the tag stays
            // unset.
            val userPhoneCountryCode = UserProfilerManage.getMUserProfileInfo()?.telCountryCode ?: ""
            val userCountryCode = UserProfilerManage.getMUserProfileInfo()?.countryCode ?: ""
            // Prefer matching by phone country code, fall back to the country code
            val country: CountryEntity? = if (userPhoneCountryCode.isNotNullEmpty()){
                it?.firstOrNull { candidate-> candidate.telCountryCode == userPhoneCountryCode  }
            }else if (userCountryCode.isNotNullEmpty()){
                it?.firstOrNull { candidate-> candidate.countryCode == userCountryCode  }
            }else {
                null
            }
            if (country != null) {
                // The fallback only matters for a country matched by countryCode whose
                // telCountryCode is empty; the user's country code is then shown after "+".
                val telContactCode = if (country.telCountryCode.isNotNullEmpty()) country.telCountryCode else userCountryCode
                val hint = "${country.countryName}(+${telContactCode})"
                viewBinding.countryCodeView.setProfileValue(hint)
                viewBinding.countryCodeView.tag = country
            }
        }

        mEditViewModel.mDataStatus.observe(this){
            // DEFAULT means no save has finished yet; any other status ends the loading shown by
            // saveEditProfile.
            if (it == BaseViewModel.DataStatus.DEFAULT) return@observe
            dismissLoading()
            when(it){
                BaseViewModel.DataStatus.SUCCESS -> {
                    val countryCodeTag = viewBinding.countryCodeView.tag
                    // Without a country tag the observer returns before updating the cache and
                    // before finishing, so the screen stays open.
                    if (countryCodeTag == null || countryCodeTag !is CountryEntity) return@observe
                    // Trimming every character up to ' ' removes spaces and control characters,
                    // the same as saveEditProfile, so the cache holds what was sent.
                    val area = viewBinding.areaCodeView.getProfileValue().toString().trim { c -> c <= ' ' }
                    val phone = viewBinding.phoneNumberView.getProfileValue().toString().trim { c -> c <= ' ' }
                    val remark = viewBinding.contactNumExt.getProfileValue().toString().trim { c -> c <= ' ' }
                    val userInfo = UserProfilerManage.getUserProfileInfo()
                    val contactInfo = userInfo.contactInfo
                    // If contactInfo is null the cached profile is left unchanged, yet the
                    // activity still finishes with RESULT_OK.
                    if (contactInfo != null) {
                        contactInfo.telCountryCode = countryCodeTag.telCountryCode
                        contactInfo.telAreaCode = area
                        contactInfo.telExt = remark
                        contactInfo.phone = phone
                        UserProfilerManage.saveUserProfileInfo(userInfo)
                    }
                    setStartResult()
                }
                else -> {}
            }
        }

    }

    /**
     * Returns the fragment's position to the caller and closes the host activity.
     */
    private fun setStartResult() {
        val intent = Intent()
        intent.putExtra("position",mPosition)
        requireActivity().setResult(Activity.RESULT_OK,intent)
        requireActivity().finish()
    }
    /**
     * With no country chosen the save is ignored without an error hint or loading.
     */
    override fun saveEditProfile() {
        var focusView: EditProfileView?  = null
        var cancel = false
        val countryCodeTag = viewBinding.countryCodeView.tag
        if (countryCodeTag == null || countryCodeTag !is CountryEntity) return
        val area = viewBinding.areaCodeView.getProfileValue().toString().trim { it <= ' ' }
        // Both required fields are checked before returning so both error hints show at once, with
        // focus going to the area code first.
        if(TextUtils.isEmpty(area)){
            viewBinding.areaCodeView.showProfileErrorHint()
            focusView = viewBinding.areaCodeView
            cancel = true
        }
        val phone = viewBinding.phoneNumberView.getProfileValue().toString().trim { it <= ' ' }
        if(TextUtils.isEmpty(phone)){
            viewBinding.phoneNumberView.showProfileErrorHint()
            if (focusView == null) {
                focusView = viewBinding.phoneNumberView
            }
            cancel = true
        }
        // The extension is optional and may be sent empty.
        val remark = viewBinding.contactNumExt.getProfileValue().toString().trim { it <= ' ' }
        if (cancel) {
            focusView?.setFocuced()
            focusView?.showKeyboard(requireContext())
            return
        }
        // The loading dialog is dismissed by the mDataStatus observer once the save reports a
        // status other than DEFAULT.
        showLoading()
        mEditViewModel.saveContractNumber(countryCodeTag.telCountryCode,area,phone,remark)
    }
}
