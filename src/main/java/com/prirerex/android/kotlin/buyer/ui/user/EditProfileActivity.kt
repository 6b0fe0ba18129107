/*
 * Runs the edit-profile screen: an avatar, a personal list and a company list, each list row
 * editable. initUserInfo reads the stored user from UserManage, asks UserProfileViewModel to
 * rebuild the rows and starts the trade-show option fetch. Observers then fill the two adapters
 * and, once the options arrive, save them and build the company rows. Edits go out to other
 * activities for a result or to a bottom wheel dialog. They come back through onActivityResult,
 * which either updates UserManage and the server or hands company values to the view model, whose
 * state observer refreshes the company list.
 */
package com.prirerex.android.kotlin.buyer.ui.user

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.example.ktbaselib.base.BaseActivity
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.invisible
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.StringUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.baselib.util.UserManage
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.buyer.databinding.ActivityEditProfileNewBinding
import com.prirerex.android.buyer.entity.SortCountryModel
import com.prirerex.android.buyer.ui.account.EditInfoActivity
import com.prirerex.android.buyer.ui.login.activity.CountrySelectActivity
import com.prirerex.android.buyer.util.PictureSelectedUtils
import com.prirerex.android.buyer.viewmodels.EditUserProfileViewMode
import com.prirerex.android.buyer.viewmodels.RegisterViewModel
import com.prirerex.android.kotlin.buyer.model.ProfileItemEntity
import com.prirerex.android.kotlin.buyer.model.TradeShowRegisterThreeOptionsEntity
import com.prirerex.android.kotlin.buyer.model.UserProfileItemEntity
import com.prirerex.android.kotlin.buyer.tcagent.event.AccountTCAgent
import com.prirerex.android.kotlin.buyer.ui.tradeshow.EBadgeActivity
import com.prirerex.android.kotlin.buyer.ui.tradeshow.EditOfficeAddressActivity
import com.prirerex.android.kotlin.buyer.viewmodel.TradeShowRegisterViewModel
import com.prirerex.android.kotlin.buyer.viewmodel.UserProfileViewModel
import com.prirerex.android.uilib.dialog.CommonDialogFragment
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.contrarywind.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener

/**
 * Three more view models are fetched lazily from this activity's ViewModelProvider, so each shares
 * the screen's lifetime and survives configuration changes.
 */
class EditProfileActivity : BaseActivity<UserProfileViewModel, ActivityEditProfileNewBinding>() {

    /**
     * Holds the wheel dialog last shown, so its Cancel and Done buttons can dismiss it and
     * onDestroy can clear its listeners; each showSelectDialog call replaces it.
     */
    private var mCommonDialogFragment: CommonDialogFragment? = null

    override fun onNetworkRefresh() {}

    /**
     * Supplies the trade-show option lists; its SUCCESS status is what saves the select-dialog
     * data and builds the company rows.
     */
    private val mTradeShowRegisterViewModel by lazy {
        ViewModelProviders.of(this).get(TradeShowRegisterViewModel::class.java)
    }
    private val mEditUserProfileViewMode by lazy {
        ViewModelProviders.of(this).get(EditUserProfileViewMode::class.java)
    }
    /**
     * Provides the country list for the picker, the current country and the country-code to
     * phone-code map used when the region changes.
     */
    private val mRegisterViewModel by lazy {
        ViewModelProviders.of(this).get(RegisterViewModel::class.java)
    }

    /**
     * Two separate adapters, so the personal and company lists are filled from different LiveData
     * and clicked with different rules.
     */
    private val piUserProfileAdapter by lazy {
        UserProfileAdapter()
    }
    private val ciUserProfileAdapter by lazy {
        UserProfileAdapter()
    }
    /**
     * Company rows converted for BusinessProfileActivity, then replaced by the list it returns.
     */
    private var profileItemValueList: ArrayList<ProfileItemEntity> = ArrayList()

    /**
     * The DOI banner is shown only for users who are not DOI; the e-badge link's visibility comes
     * from the view model's callback.
     */
    override fun setupView() {
        setWhiteStatusBar()
        setCommonTitle(getString(R.string.str_title_edit_profile))
        if (!UserManage.isDoI()) {
            mViewBinding.doiLayout.doiLayout.visibility()
        }
        initRLV(mViewBinding.personalInformationList, piUserProfileAdapter)
        initRLV(mViewBinding.companyInformationList, ciUserProfileAdapter)
        mViewModel.isShowEBadge {
            mViewBinding.clickToSeeEBadge.visibility(it)
        }
    }

    /**
     * With nested scrolling off, each list moves with the surrounding scroll view instead of
     * scrolling on its own.
     */
    private fun initRLV(rlv: RecyclerView, adapter: UserProfileAdapter) {
        rlv.initV().apply {
            isNestedScrollingEnabled = false
            this.adapter = adapter
        }
    }

    override fun onBindListener() {
        // Click listeners ignore rapid repeated taps
        mViewBinding.profileAvatarRoot.setOnClickListener {
            if (!KtBaseAppUtil.isFastDoubleClick()) {
                // Read and write storage permissions are requested together; the picker opens only
                // when all are granted, and a refusal leaves the screen unchanged.
                SoulPermission.getInstance()
                    .checkAndRequestPermissions(
                        Permissions.build(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        object : CheckRequestPermissionsListener {
                            override fun onAllPermissionOk(allPermissions: Array<Permission>) {
                                this@EditProfileActivity.toSelectedPhoto()
                            }

                            override fun onPermissionDenied(refusedPermissions: Array<Permission>) {
                            }
                        }
                    )
            }
        }
        mViewBinding.clickToSeeEBadge.setOnClickListener {
            if (!KtBaseAppUtil.isFastDoubleClick()) {
                AccountTCAgent.onEvent("User profile_Ebadge")
                startActivity(Intent(this, EBadgeActivity::class.java))
            }
        }
        mViewBinding.doiLayout.ivDoiClose.setOnClickListener {
            if (!KtBaseAppUtil.isFastDoubleClick()) {
                mViewBinding.doiLayout.doiLayout.gone()
            }
        }
        mViewBinding.tvCompanyInformationAddMore.setOnClickListener {
            if (!KtBaseAppUtil.isFastDoubleClick()) {
                // The list is rebuilt on each tap, so entries from an earlier visit are not
                // carried over.
                profileItemValueList = ArrayList()
                ciUserProfileAdapter.data?.run {
                    if (isNotEmpty()) {
                        forEach {
                            // A label matching a ProfileLabel is sent as that label's key; any
                            // other label is sent unchanged as its own text.
                            profileItemValueList.add(ProfileItemEntity(UserProfileViewModel.ProfileLabel.of(it.label)?.key ?: it.label, it.value))
                        }
                    }
                }
                AccountTCAgent.onEvent("User profile_add company")
                val bundle = Bundle()
                bundle.putParcelableArrayList("key_user_business_profile_item_list", profileItemValueList)
                val mIntent = Intent(this, BusinessProfileActivity::class.java)
                mIntent.putExtras(bundle)
                // The edited list comes back in the REQUEST_USER_BUSINESS_INFO_CODE branch of
                // onActivityResult.
                startActivityForResult(mIntent, REQUEST_USER_BUSINESS_INFO_CODE)
            }
        }
        piUserProfileAdapter.setOnItemClickListener { adapter, _, position ->
            val mItem = adapter.data[position] as UserProfileItemEntity
            // Region rows open the country picker with the current value preselected. Every other
            // personal row goes to EditInfoActivity, and its return only triggers a full reload.
            if (mItem.code == UserProfileViewModel.ProfileLabel.REGION.code) {
                CountrySelectActivity.start(
                    this,
                    mRegisterViewModel.mCountryXmlList,
                    mItem.value
                )
            } else {
                EditInfoActivity.onStartResult(this, mItem.code, EDIT_REQUEST_CODE)
            }
        }
        ciUserProfileAdapter.setOnItemClickListener { adapter, _, position ->
            val mItem = adapter.data[position] as UserProfileItemEntity
            when (mItem.code) {
                UserProfileViewModel.ProfileLabel.OFFICEADDRESS.code -> {
                    // The address is split on the full-width comma and its parts are passed by
                    // position; missing parts become empty strings. For example, "A，B" gives rbb =
                    // A, sr = B and d = "".
                    mItem.value.split("，").run {
                        val mIntent = Bundle()
                        if (isNotEmpty()) {
                            mIntent.run {
                                putString(
                                    "key_intent_trade_show_register_rbb",
                                    getOrElse(0) { "" }
                                )
                                putString(
                                    "key_intent_trade_show_register_sr",
                                    getOrElse(1) { "" }
                                )
                                putString(
                                    "key_intent_trade_show_register_d",
                                    getOrElse(2) { "" }
                                )
                            }
                        }
                        val intent = Intent(this@EditProfileActivity, EditOfficeAddressActivity::class.java)
                        intent.putExtras(mIntent)
                        // The row position is used as the request code, and the result arrives
                        // under a custom result code rather than RESULT_OK.
                        startActivityForResult(intent, position)
                    }
                }
                UserProfileViewModel.ProfileLabel.COMPANYNAME.code -> {
                    EditInfoActivity.onStartResult(this, mItem.code, EDIT_REQUEST_CODE)
                }
                else -> {
                    // Any other company row is a select field edited in the wheel dialog.
                    showEditDialog(mItem)
                }
            }
        }
    }

    private fun showEditDialog(mItem: UserProfileItemEntity) {
        // Nothing opens when the view model has no option list for this code.
        mViewModel.getSelectDialogData(mItem.code)?.also {
            showSelectDialog(it, mItem.value, mItem)
        }
    }

    /**
     * Country lookups start before the profile is drawn; initUserInfo may run again once the
     * current country arrives.
     */
    override fun initData() {
        mRegisterViewModel.getCurrentCountry()
        mRegisterViewModel.getPhoneCountry()
        initUserInfo()
    }

    override fun onBindObserve() {
        // The phone code is refreshed from the map and the screen redrawn only when the fetched
        // country's name matches the user's country, ignoring case.
        mRegisterViewModel.mCurrentCountry.observe(this, Observer {
            if (it != null) {
                val userEntity = UserManage.getUserEntity()
                if (userEntity.country.equals(it.name, true)) {
                    UserManage.onUpdatePhoneCode(mRegisterViewModel.mPhoneCountryMap[it.code])
                    initUserInfo()
                }
            }
        })

        // The loader started in toSelectedPhoto is dismissed on any result, but the stored and
        // shown avatar change only for a non-empty URL.
        mEditUserProfileViewMode.updateUserAvatarLiveData.observe(this, Observer {
            dismissLoading()
            if (!TextUtils.isEmpty(it)) {
                UserManage.onUpdateUserAvatar(it)
                ImageLoader.get().displayAvatar(mViewBinding.ivAvatar, it)
            }
        })

        mViewModel.personalInfoListData.observe(this, Observer {
            if (it != null) {
                piUserProfileAdapter.setNewData(it)
            }
        })
        mViewModel.companyInfoListData.observe(this, Observer {
            if (it != null) {
                ciUserProfileAdapter.setNewData(it)
            }
        })
        // DEFAULT leaves the loader from initUserInfo running until a final status arrives. On
        // SUCCESS the options are saved before initCompanyInfo runs, and only then is the company
        // section shown.
        mTradeShowRegisterViewModel.mRegisterThreeStatus.observe(this, Observer {
            if (it != null) {
                if (it != BaseViewModel.DataStatus.DEFAULT) {
                    dismissLoading()
                }
                if (it == BaseViewModel.DataStatus.SUCCESS) {
                    mViewModel.saveSelectDialogData(mTradeShowRegisterViewModel.getThreeEntity())
                    mViewModel.initCompanyInfo()
                    mViewBinding.companyProfile.visibility(true)
                }
            }
        })
        // As with the options status, every non-DEFAULT state closes the loader shown before
        // onUpdateCompanyInfo.
        mViewModel.mUpdateCompanyProfileState.observe(this, Observer {
            if (it != null) {
                if (it != BaseViewModel.DataStatus.DEFAULT) {
                    dismissLoading()
                }
                if (it == BaseViewModel.DataStatus.SUCCESS) {
                    // The view model has already rebuilt the rows with the saved values (a select
                    // row by its option's name).
                    ciUserProfileAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * RESULT_OK results are dispatched by request code. The office-address editor answers with its
     * own result code and the row position as the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Result of the country picker
                22 -> {
                    data?.also {
                        // The extra is cast to SortCountryModel; region and phone code are written
                        // locally before the upload, and oldUser is kept for the error path.
                        val mCountryModel = it.getSerializableExtra("selectCountry") as SortCountryModel
                        val oldUser = UserManage.getUserEntity()
                        UserManage.onUpdateUserRegion(mCountryModel.name, mCountryModel.code)
                        UserManage.onUpdatePhoneCode(mRegisterViewModel.mPhoneCountryMap[mCountryModel.code])
                        // The local user entity was already updated above. A failed upload puts
                        // the old user back and shows the failure, as the server keeps the old
                        // region.
                        BuyCoreApi.getInstance().onUpdateUserProfile(UserManage.getUserEntity())
                            .subscribe({}, { e ->
                                UserManage.onUpdateUserInfo(oldUser)
                                initUserInfo()
                                ToastUtil.show(e)
                            })
                        // Setting mCurrentCountry also fires its observer in onBindObserve, which
                        // redraws once more when the names match.
                        mRegisterViewModel.mCurrentCountry.value = mCountryModel
                        initUserInfo()
                    }
                }
                EDIT_REQUEST_CODE -> {
                    initUserInfo()
                }
                REQUEST_USER_BUSINESS_INFO_CODE -> {
                    data?.also {
                        // A missing list becomes empty and is still passed to the view model.
                        profileItemValueList =
                            it.getParcelableArrayListExtra<ProfileItemEntity>("key_user_business_profile_item_list")
                                ?: ArrayList()
                        mViewModel.updateCompanyInfo(profileItemValueList)
                    }
                }
            }
        } else if (resultCode == 1048577) {
            // Office address edited; requestCode is the adapter position
            data?.apply {
                ciUserProfileAdapter.getItem(requestCode)?.apply {
                    // The three parts are rejoined with the full-width comma in the same rbb, sr,
                    // d order the split used when the editor was opened.
                    value =
                        "${getStringExtra("key_intent_trade_show_register_rbb")}，${getStringExtra(
                            "key_intent_trade_show_register_sr"
                        )}，${getStringExtra("key_intent_trade_show_register_d")}"
                    showLoading()
                    // Only the office address is sent; the list refresh waits for the
                    // mUpdateCompanyProfileState observer.
                    mViewModel.onUpdateCompanyInfo(arrayListOf(
                        ProfileItemEntity(UserProfileViewModel.ProfileLabel.OFFICEADDRESS.label, value)
                    ))
                }
            }
        }
    }

    /**
     * Opens single-image selection. After a pick the image view is shown, loading starts, and the
     * first item's cutPath goes to the upload, whose URL comes back through
     * updateUserAvatarLiveData.
     */
    fun toSelectedPhoto() {
        PictureSelectedUtils.newInstance()
            .onShowSingleSelect(this, false, object : OnResultCallbackListener<LocalMedia> {

                override fun onResult(result: MutableList<LocalMedia>?) {
                    result?.apply {
                        if (isNotEmpty()) {
                            mViewBinding.ivAvatar.visibility()
                            mViewBinding.tvAvatar.invisible()
                            showLoading()
                            mEditUserProfileViewMode.onUpdateUserAvatar(this[0].cutPath)
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Shows the stored avatar image when a URL exists, otherwise a text built by
     * StringUtil.getStringName from first and last name. It then rebuilds the rows and refetches
     * the options, so every call re-triggers the company-row build.
     */
    private fun initUserInfo() {
        val userEntity = UserManage.getUserEntity()
        if (!TextUtils.isEmpty(userEntity.userAvatar)) {
            mViewBinding.ivAvatar.visibility()
            mViewBinding.tvAvatar.gone()
            ImageLoader.get().displayAvatar(mViewBinding.ivAvatar, userEntity.userAvatar)
        } else {
            mViewBinding.ivAvatar.gone()
            mViewBinding.tvAvatar.run {
                visibility()
                text = StringUtil.getStringName(userEntity.userFirstName, userEntity.userLastName)
            }
        }
        mViewModel.initInfo()
        showLoading()
        mTradeShowRegisterViewModel.getRegisterThreeStepList()
    }

    /**
     * The wheel lists each option's codeDesc and starts on the entry equal to selectItem, or on
     * the first entry when selectItem is empty.
     */
    private fun showSelectDialog(
        mList: List<TradeShowRegisterThreeOptionsEntity>,
        selectItem: String,
        mItem: UserProfileItemEntity
    ) {
        val fragmentManager = supportFragmentManager
        val fragment = CommonDialogFragment.newInstance()
            .apply {
                location(CommonDialogFragment.BOTTOM)
                layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutRes(R.layout.view_dialog_wheel)
            }
            .setOnViewCreatedListener { view -> // 在此处面板内容，视图行为
                val dialogWheelView = view.findViewById<WheelView>(R.id.dialogWheelView)
                    .apply { setCyclic(false) }
                // Wheel entries are built from mList in the same order, so the wheel's current
                // index selects the matching option in mList.
                mList.getToStringList().apply {
                    dialogWheelView.adapter = ArrayWheelAdapter(this)
                    dialogWheelView.currentItem = if (selectItem.isNotEmpty()) indexOf(selectItem) else 0
                }

                view.findViewById<View>(R.id.dialogTvCancel)
                    .setOnClickListener {
                        if (!KtBaseAppUtil.isFastDoubleClick()) {
                            mCommonDialogFragment?.dismiss()
                        }
                    }
                view.findViewById<View>(R.id.dialogTvDone)
                    .setOnClickListener {
                        if (!KtBaseAppUtil.isFastDoubleClick()) {
                            mCommonDialogFragment?.dismiss()
                            // The chosen option is read from mList by the wheel's current index.
                            mList[dialogWheelView.currentItem]
                                .apply {
                                    // The adapter item takes the code the request sends. On
                                    // success the view model rebuilds the rows with its name.
                                    mItem.value = code
                                    showLoading()
                                    mViewModel.onUpdateCompanyInfo(arrayListOf(ProfileItemEntity(mItem.label, mItem.value)))
                                }
                        }
                    }
            }
        // The fragment is stored after show, so its buttons reach it through
        // mCommonDialogFragment.
        fragment.show(fragmentManager, "")
        mCommonDialogFragment = fragment
    }

    /**
     * A null list gives an empty wheel instead of failing.
     */
    fun List<TradeShowRegisterThreeOptionsEntity>?.getToStringList() = this?.map {
        it.codeDesc
    } ?: emptyList<String>()

    /**
     * The dialog's listeners are cleared before the reference is dropped, so the fragment no
     * longer holds lambdas that capture this activity.
     */
    override fun onDestroy() {
        mCommonDialogFragment?.apply {
            setOnViewDismissListener(null)
            setOnViewCreatedListener(null)
        }
        mCommonDialogFragment = null
        super.onDestroy()
    }

    companion object {
        /**
         * Request codes for EditInfoActivity and BusinessProfileActivity, each matched in
         * onActivityResult.
         */
        const val EDIT_REQUEST_CODE = 0x01
        const val REQUEST_USER_BUSINESS_INFO_CODE = 0x02

        /**
         * Both overloads start this screen with a plain explicit intent; for an Activity argument
         * Kotlin picks this more specific one.
         */
        fun onStart(activity: Activity) {
            activity.apply {
                startActivity(
                    Intent(
                        this,
                        EditProfileActivity::class.java
                    )
                )
            }
        }

        fun onStart(activity: Context) {
            activity.apply {
                startActivity(
                    Intent(
                        this,
                        EditProfileActivity::class.java
                    )
                )
            }
        }
    }
}
