/*
 * Lets the user edit the company name in the cached user profile. setupView fills the field from
 * the stored company info, and initData focuses it, opening the keyboard only when it is empty.
 * The host calls saveEditProfile through EditProfileCallback; it trims the input, rejects blanks,
 * shows loading and asks the view model to save. The mDataStatus observer then writes the name
 * into the cached profile and finishes the activity with RESULT_OK. mCompanyName carries the
 * trimmed name from the save call to the observer.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentEditProfileCompanyNameBinding
import com.prirerex.android.kotlin.buyer.ui.user.profile.EditProfileCallback
import com.prirerex.android.kotlin.buyer.ui.user.profile.viewmodel.EditUserProfileViewModel
import com.prirerex.android.loginlib.manage.UserProfilerManage

class EditProfileCompanyNameFragment : KBaseFragment(R.layout.fragment_edit_profile_company_name),
    EditProfileCallback {
    companion object {
        private const val EXTRA_POSITION = "extra_position"

        /**
         * The position goes into the fragment arguments and is returned unchanged to the caller as
         * the "position" result extra.
         */
        fun newInstance(position: Int): EditProfileCompanyNameFragment {
            return EditProfileCompanyNameFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_POSITION, position)
                }
            }
        }
    }

    private val viewBinding by viewBinding2(FragmentEditProfileCompanyNameBinding::bind)
    /**
     * Falls back to 0 when the argument is absent.
     */
    private val mPosition by argument(EXTRA_POSITION, 0)
    private val mEditViewModel: EditUserProfileViewModel by lazy {
        ViewModelProviders.of(this).get(EditUserProfileViewModel::class.java)
    }

    /**
     * This must be set before saveCompanyName runs, because the observer reads it to update the
     * cache.
     */
    private var mCompanyName: String = ""

    override fun setupView() {
        val companyName: String = UserProfilerManage.getMCompanyInfo()?.companyName ?: ""
        viewBinding.companyNameView.setProfileValue(companyName)
    }

    override fun initData() {
        val value = viewBinding.companyNameView.getProfileValue()
        viewBinding.companyNameView.setFocuced()
        if (value.isEmpty()) {
            viewBinding.companyNameView.showKeyboard(requireContext())
        }
    }

    override fun onBindObserve() {
        mEditViewModel.mDataStatus.observe(this@EditProfileCompanyNameFragment, Observer {
            // DEFAULT is ignored; any other status dismisses loading, but only SUCCESS updates the
            // profile.
            if (it == BaseViewModel.DataStatus.DEFAULT) return@Observer
            dismissLoading()
            if (it == BaseViewModel.DataStatus.SUCCESS) {
                val userProfileInfo = UserProfilerManage.getUserProfileInfo()
                val companyInfo = userProfileInfo.companyInfo
                // If companyInfo is null, the name is not written, yet the profile is still saved
                // and the activity still finishes.
                companyInfo?.companyName = mCompanyName
                UserProfilerManage.saveUserProfileInfo(userProfileInfo)

                val intent = Intent()
                intent.putExtra("position", mPosition)
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            }
        })
    }

    override fun onBindListener() {

    }

    override fun saveEditProfile() {
        val value = viewBinding.companyNameView.getProfileValue()
        // Strips leading and trailing characters up to the space code, so "  Acme\t" becomes
        // "Acme".
        mCompanyName = value.trim { it <= ' ' }

        // Whitespace-only input ends up empty here and shows the error hint instead of saving.
        if (mCompanyName.isEmpty()) {
            viewBinding.companyNameView.showProfileErrorHint()
            viewBinding.companyNameView.setFocuced()
            viewBinding.companyNameView.showKeyboard(requireContext())
            return
        }

        showLoading()
        mEditViewModel.saveCompanyName(mCompanyName)
    }
}
