/*
 * Edits the salutation, first name and last name of the cached user profile. setupView fills the
 * salutation label and both name fields from the cached profile, and initData then places focus.
 * Tapping the label opens a bottom dialog listing the salutation dictionary, and the chosen entry
 * is kept as the label's tag. saveEditProfile validates the trimmed names and asks the view model
 * to save them. The status observer then writes the values back to the cached profile and finishes
 * the activity with RESULT_OK.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.InputMethodUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentEditProfileFullnameBinding
import com.prirerex.android.kotlin.buyer.resp.CompanyDictData
import com.prirerex.android.kotlin.buyer.resp.UserProfileCompanyManage
import com.prirerex.android.kotlin.buyer.ui.user.profile.EditProfileCallback
import com.prirerex.android.kotlin.buyer.ui.user.profile.adapter.ProfileNickNameAdapter
import com.prirerex.android.kotlin.buyer.ui.user.profile.viewmodel.EditUserProfileViewModel
import com.prirerex.android.kotlin.buyer.view.EditProfileView
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.prirerex.android.uilib.dialog.CommonDialogFragment

/**
 * 编辑 Full Name
 */
class EditProfileFullNameFragment :
    KBaseFragment(R.layout.fragment_edit_profile_fullname), EditProfileCallback {

    companion object {

        /**
         * Argument key; the int stored under it is returned under "position" in the result intent
         * after a successful save.
         */
        private const val EXTRA_POSITION = "extra_position"

        /**
         * Stores the position in the fragment's arguments, where mPosition reads it back,
         * defaulting to 0 when absent.
         */
        fun newInstance(position: Int): EditProfileFullNameFragment {
            val fragment = EditProfileFullNameFragment()
            val bundle = Bundle().apply {
                putInt(EXTRA_POSITION, position)
            }
            fragment.arguments = bundle
            return fragment
        }
    }


    private val viewBinding by viewBinding2(FragmentEditProfileFullnameBinding::bind)

    private val mPosition by argument<Int>(EXTRA_POSITION, 0)

    /**
     * Created on first use and scoped to this fragment, so saveEditProfile and onBindObserve work
     * on the same instance.
     */
    private val mEditViewModel by lazy {
        ViewModelProviders.of(this).get(EditUserProfileViewModel::class.java)
    }

    override fun setupView() {

        // With no cached profile every view stays empty and the label tag stays null, so a later
        // save sends an empty salutation key.
        val userInfo = UserProfilerManage.getMUserProfileInfo()

        userInfo?.let {

            val dictMap = UserProfileCompanyManage.mUserProfileDictEntity.dictMap
            val salutationDict = dictMap?.salutationDict

            // The stored salutation is matched against either the key or the display value of each
            // dictionary entry; with no match the label is blank and its tag null.
            viewBinding.tvProfileNick.text = if (it.salutation.isNotEmpty()) {
                val nickDict: CompanyDictData? =
                    salutationDict?.firstOrNull { data ->
                        data.i18nKey == it.salutation || data.i18nValue == it.salutation
                    }
                // The tag carries the selected dictionary entry, and saveEditProfile and the
                // observer take the salutation key from it rather than from the label text.
                viewBinding.tvProfileNick.tag = nickDict
                nickDict?.i18nValue.orEmpty()
            } else {
                // An empty stored salutation defaults the label to the final dictionary entry.
                val nickDict = salutationDict?.last()
                viewBinding.tvProfileNick.tag = nickDict
                nickDict?.i18nValue.orEmpty()
            }

            viewBinding.firstNameView.setProfileValue(it.firstName)
            viewBinding.lastNameView.setProfileValue(it.lastName)
        }
    }

    override fun initData() {

        // Focuses and opens the keyboard on the first empty name field; when both are filled,
        // first name only receives focus, with no keyboard.
        getFirstEmptyProfileView()?.let {
            it.setFocuced()
            it.showKeyboard(requireContext())
        } ?: let {
            viewBinding.firstNameView.setFocuced()
        }
    }

    /**
     * First name is checked before last name, so with both empty the first name field is returned.
     */
    private fun getFirstEmptyProfileView(): EditProfileView? {

        val firstName = viewBinding.firstNameView.getProfileValue()
        val lastName = viewBinding.lastNameView.getProfileValue()

        return if (firstName.isEmpty()) {
            viewBinding.firstNameView
        } else if (lastName.isEmpty()) {
            viewBinding.lastNameView
        } else {
            null
        }
    }


    override fun onBindListener() {
        // If the salutation dictionary is not loaded, the tap does nothing.
        viewBinding.tvProfileNick.setOnClickListener {
            val dictMap = UserProfileCompanyManage.mUserProfileDictEntity.dictMap
            val salutationDict = dictMap?.salutationDict
            salutationDict?.let {

                // 显示  nick name  选择器
                viewBinding.firstNameView.clearFocus()
                // Both name fields lose focus and touch-mode focusability before the keyboard is
                // hidden and the dialog opens.
                viewBinding.firstNameView.isFocusableInTouchMode = false
                viewBinding.lastNameView.clearFocus()
                viewBinding.lastNameView.isFocusableInTouchMode = false

                InputMethodUtil.hideKeyboard(requireActivity())

                showProfileNickDialog(it)
            }
        }
    }


    override fun saveEditProfile() {

        // 包含 昵称名称等相关 保存

        val profileNick = viewBinding.tvProfileNick.tag as? CompanyDictData
        // With no entry tagged, the key sent is an empty string.
        val nickKey = profileNick?.i18nKey.orEmpty()

        var isValid = true
        var focusProfileView: EditProfileView? = null

        // Trimming every char up to a space strips spaces and control characters at both ends, so
        // "  Ann\t" becomes "Ann" and a name of only spaces counts as empty.
        val firstName = viewBinding.firstNameView.getProfileValue().trim { it <= ' ' }

        if (firstName.isEmpty()) {
            isValid = false
            viewBinding.firstNameView.showProfileErrorHint()
            focusProfileView = viewBinding.firstNameView
        }

        val lastName = viewBinding.lastNameView.getProfileValue().trim { it <= ' ' }

        // Both fields are checked so each empty one shows its hint, while focus goes to the first
        // failing field, first name ahead of last name.
        if (lastName.isEmpty()) {
            isValid = false
            viewBinding.lastNameView.showProfileErrorHint()
            if (focusProfileView == null) {
                focusProfileView = viewBinding.lastNameView
            }
        }

        if (!isValid) {
            focusProfileView?.setFocuced()
            focusProfileView?.showKeyboard(requireContext())
            return
        }

        // The loading indicator stays until the observer sees a status other than DEFAULT.
        showLoading()

        mEditViewModel.saveFullNameProfile(nickKey, firstName, lastName)

    }

    private fun showProfileNickDialog(salutationDict: List<CompanyDictData>) {
        // The dialog is as wide as the screen and anchored at the bottom; its content is wired up
        // once its view has been created.
        val fragment = CommonDialogFragment.newInstance()
        fragment
            .layoutRes(R.layout.fragment_dialog_select_nick_view)
            .layoutParams(DisplayUtil.getScreenWidth(), -3)
            .location(CommonDialogFragment.BOTTOM)
            .setOnViewCreatedListener {
                val rvNickName = it.findViewById<RecyclerView>(R.id.rvNickName)
                val nickNameAdapter = ProfileNickNameAdapter()
                rvNickName.layoutManager = LinearLayoutManager(requireContext())

                val decor = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                ActivityCompat.getDrawable(requireContext(), R.drawable.divider_item_drawble_1)?.let {
                    decor.setDrawable(it)
                }
                rvNickName.addItemDecoration(decor)

                // The adapter gets its own mutable copy of the dictionary list.
                nickNameAdapter.setNewInstance(salutationDict.toMutableList())
                rvNickName.adapter = nickNameAdapter

                val tvCancel = it.findViewById<TextView>(R.id.tvCancel)

                // Picking an entry only updates the label text and tag; nothing is sent until
                // saveEditProfile runs.
                nickNameAdapter.setOnItemClickListener { _, _, i ->
                    val nickName = nickNameAdapter.getItemOrNull(i)
                    nickName?.let {
                        viewBinding.tvProfileNick.text = it.i18nValue
                        viewBinding.tvProfileNick.tag = it
                    }
                    fragment.dismissAllowingStateLoss()
                }

                tvCancel.setOnClickListener {
                    fragment.dismissAllowingStateLoss()
                }
            }
        fragment.show(childFragmentManager, "")
    }

    override fun onBindObserve() {

        // Any status other than DEFAULT dismisses the loading indicator. Only SUCCESS updates the
        // cached profile and ends the screen with RESULT_OK.
        mEditViewModel.mDataStatus.observe(this) {

            // 任何地方 默认 都是 Default
            if (it != BaseViewModel.DataStatus.DEFAULT) {

                if (it == BaseViewModel.DataStatus.SUCCESS) {

                    // The profile is read again here; when it has no contact info the cache is
                    // left unchanged, but the screen still finishes below.
                    val userProfileInfo = UserProfilerManage.getUserProfileInfo()
                    val contactInfo = userProfileInfo.contactInfo

                    contactInfo?.let { contact ->

                        val profileNick = viewBinding.tvProfileNick.tag as? CompanyDictData

                        profileNick?.let {
                            // The cached salutation is overwritten only when a dictionary entry is
                            // tagged.
                            contact.salutation = it.i18nKey
                        }

                        contact.firstName = viewBinding.firstNameView.getProfileValue()

                        contact.lastName = viewBinding.lastNameView.getProfileValue()
                        // The profile is saved first, then the same contact object is saved as
                        // login info.
                        UserProfilerManage.saveUserProfileInfo(userProfileInfo)

                        UserProfilerManage.saveUserLoginInfo(contact)
                    }

                }

                dismissLoading()
                if (it == BaseViewModel.DataStatus.SUCCESS) {
                    // mPosition travels back to the caller under the "position" extra.
                    val intent = Intent().apply {
                        putExtra("position", mPosition)
                    }
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                    requireActivity().finish()
                }
            }
        }
    }
}
