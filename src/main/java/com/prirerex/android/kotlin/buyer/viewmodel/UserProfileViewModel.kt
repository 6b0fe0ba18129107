/*
 * Loads the logged-in buyer's login profile and profile info from the server into
 * UserProfilerManage, and turns server error codes into logouts or an ERROR status. It also builds
 * the personal and company rows of the profile screens as LiveData lists. The company rows rely on
 * two in-memory sources: the select options given to saveSelectDialogData and the business values
 * remembered after a save. Call saveSelectDialogData before initCompanyInfo, or select rows show
 * raw option codes instead of their names. onUpdateCompanyInfo posts edits, rebuilds the company
 * rows on success and reports the result on mUpdateCompanyProfileState.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel.DataStatus
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.baselib.util.UserManage
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.IntentKey
import com.prirerex.android.kotlin.buyer.model.ProfileItemEntity
import com.prirerex.android.kotlin.buyer.model.TradeShowRegisterThreeEntity
import com.prirerex.android.kotlin.buyer.model.TradeShowRegisterThreeOptionsEntity
import com.prirerex.android.kotlin.buyer.model.UserProfileItemEntity
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.prirerex.android.loginlib.model.UserProfileEntity
import com.prirerex.android.loginlib.model.UserProfileInfoResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class UserProfileViewModel(application: Application) : CountryViewModel(application) {


    /*
    * 获取登录个人信息
    * */
    fun getLoginProfiler() {
        // Returning here also skips the getUserProfiler call at the end, so neither request is
        // made while logged out.
        if (!UserProfilerManage.isLogin()) {
            return
        }
        // launch does not suspend, so getUserProfiler starts right after this coroutine is
        // launched. The two requests run side by side, and either one may finish first.
        viewModelScope.launch(coroutineExceptionHandler) {
            val resp = try {
                // A null coroutineGsonInterface skips the request and leaves resp null, which ends
                // in the ERROR branch below.
                KBuyCoreApi.coroutineGsonInterface?.let{
                    withContext(Dispatchers.IO) {
                        val rep: KBaseResp<UserProfileEntity>? = try {
                            it.getLoginProfiler()
                        } catch (e: Exception) {
                            // A request that throws is logged here; the outer catch also turns any
                            // exception that escapes into a null resp.
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            val exception = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                mDataStatus.value = DataStatus.ERROR
                            }
                            KBaseResp(null)
                        }
                        rep
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }
            withContext(Dispatchers.Main) {
                if (resp != null) {
                    // Codes are compared as strings. The profile is stored before SUCCESS is
                    // posted, so observers reacting to SUCCESS read the new data. A 200 reply with
                    // null data still posts SUCCESS.
                    if (resp.code == "200") {
                        resp.data?.apply {
                            UserProfilerManage.saveUserLoginInfo(this)
                        }
                        mDataStatus.value = DataStatus.SUCCESS
                        var msg: String? = null
                        if (resp.msg.isNotNullValue()) {
                            msg = if (resp.msg.isDefaultValue().isNotEmpty()) {
                                null
                            } else {
                                resp.msg
                            }
                        }
                    } else if (resp.code == "user.150303"){
                        val exception = KExceptionHandle.LoginErrorException(
                            resp.code,
                            resp.data,
                            resp.msg
                        )
                        mDataStatus.value = DataStatus.ERROR
                    } else {
                        val exception = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                        // For each code except user.150306, the logout runs only if LoginContext
                        // (checked separately from UserProfilerManage above) says logged in;
                        // otherwise ERROR is posted. The logout branches never post any status.
                        // Only user.150300.1 logs out without deleting the alias.
                        when (exception.code) {
                            "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else{
                                    mDataStatus.value = DataStatus.ERROR
                                }
                            }
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog(
                                    )
                                } else{
                                    mDataStatus.value = DataStatus.ERROR
                                }
                            }
                            "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else{
                                    mDataStatus.value = DataStatus.ERROR
                                }
                            }
                            "user.150304" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else{
                                    mDataStatus.value = DataStatus.ERROR
                                }
                            }
                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else{
                                    mDataStatus.value = DataStatus.ERROR
                                }
                            }
                            "user.150306" -> {
                                // user.150306 shows the account_out toast and logs out without
                                // checking LoginContext.
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                                mDataStatus.value = DataStatus.ERROR
                            }
                        }
                    }
                } else {
                    // A null resp, whether from a null interface or a caught exception, ends as
                    // ERROR.
                    val exception = ExceptionHandle.ResponeThrowable(-1, "")
                    mDataStatus.value = DataStatus.ERROR
                }
            }
        }
        // Runs right after the launch above, not after the login profile reply arrives.
        this.getUserProfiler()
    }
    /*
* 获取用户信息
* */
    private fun getUserProfiler() {
        if (!UserProfilerManage.isLogin()) {
            return
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            val resp = try {
                KBuyCoreApi.coroutineGsonInterface?.let {
                    withContext(Dispatchers.IO) {
                        val rep: KBaseResp<UserProfileInfoResp>? = try {
                            it.getUserProfileInfo()
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            val exception = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                            }
                            KBaseResp(null)
                        }
                        rep
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }
            withContext(Dispatchers.Main) {
                if (resp != null) {
                    if (resp.code == "200") {
                        resp.data?.apply {
                            // chatFlag is forced to true before saving, so any stored contactInfo
                            // from this request always has it set.
                            contactInfo?.chatFlag = true
                            UserProfilerManage.saveUserProfileInfo(this)
                        }
                        var msg: String? = null
                        if (resp.msg.isNotNullValue()) {
                            msg = if (resp.msg.isDefaultValue().isNotEmpty()) {
                                null
                            } else {
                                resp.msg
                            }
                        }
                    } else if (resp.code == "user.150303") {
                        val exception = KExceptionHandle.LoginErrorException(
                            resp.code,
                            resp.data,
                            resp.msg
                        )
                    } else {
                        val exception = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                        // Same code table as getLoginProfiler, but when LoginContext is not logged
                        // in, nothing happens.
                        when (exception.code) {
                            "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }
                            }
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                }
                            }
                            "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }
                            }
                            "user.150304" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                }
                            }
                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                }
                            }
                            "user.150306" -> {
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                            }
                        }
                    }
                } else {
                    // A null resp changes no status here.
                    val exception = ExceptionHandle.ResponeThrowable(-1, "")
                }
            }
        }
    }

    /**
     * Asks the server whether the trade-show e-badge entry is shown (v4/tradeshow/showEbadge) and
     * hands the answer to [block] on the main thread. A failed request or a missing answer calls
     * nothing, so the entry keeps its layout visibility.
     */
    fun isShowEBadge(block: (Boolean) -> Unit) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val show = try {
                KBuyCoreApi.coroutineGsonInterface?.let {
                    withContext(Dispatchers.IO) { it.showEbadge() }
                }?.data
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }
            show?.let { block(it) }
        }
    }

    /**
     * Rows of the older profile screens (EditProfileActivity, EditInfoActivity): the text shown,
     * the code the screens switch on and, for the business profile rows, the key the business
     * profile screen returns its values under.
     */
    enum class ProfileLabel(val label: String, val code: Int, val key: String = "") {
        NAME("Name", 1),
        EMAIL("Email", 2),
        REGION("Country/Region", 3),
        CONTACTNUMBER("Contact Number", 4),
        COMPANYNAME("Company Name", 5),
        BUSINESSTYPE("Business Type", 6, IntentKey.KEY_USER_BUSINESS_PROFILE_BUSINESS_TYPE),
        OFFICEADDRESS("Office Address", 7, IntentKey.KEY_USER_BUSINESS_PROFILE_OFFICE_ADDRESS),
        EMPLOYEES("Total Number of Employees", 8, IntentKey.KEY_USER_BUSINESS_PROFILE_TOTAL_NUMBER_EMPLOYEES),
        ANNUALSALES("Annual Purchasing Value", 9, IntentKey.KEY_USER_BUSINESS_PROFILE_ANNUAL_SALES_VALUE),
        ROLE("Your Role in Purchasing", 10, IntentKey.KEY_USER_BUSINESS_PROFILE_YOUR_ROLE_TRADES),
        SELLINGCHANNEL("Selling Channel", 11, IntentKey.KEY_USER_BUSINESS_PROFILE_SELLING_CHANNEL);

        /**
         * of checks each row in declaration order and returns the first match. A label match works
         * for any row, but a key match only counts for rows with a non-empty key. For example,
         * of("Email") gives EMAIL, the office address intent key gives OFFICEADDRESS, and an
         * unknown string gives null.
         */
        companion object {
            /** The row a returned item belongs to, matched by its label or its business profile key. */
            fun of(key: String): ProfileLabel? = values().firstOrNull { it.label == key || (it.key.isNotEmpty() && it.key == key) }
        }
    }

    /**
     * Four personal rows, rebuilt in full by initInfo.
     */
    private val mPersonalInfoListData = MutableLiveData<MutableList<UserProfileItemEntity>>()
    val personalInfoListData: LiveData<MutableList<UserProfileItemEntity>> = mPersonalInfoListData.getLiveData()

    /**
     * Company name plus six business rows, rebuilt in full by initCompanyInfo.
     */
    private val mCompanyInfoListData = MutableLiveData<MutableList<UserProfileItemEntity>>()
    val companyInfoListData: LiveData<MutableList<UserProfileItemEntity>> = mCompanyInfoListData.getLiveData()

    /**
     * Set only by onUpdateCompanyInfo, to SUCCESS or ERROR for each save attempt.
     */
    private val mUpdateCompanyProfileStateData = MutableLiveData<DataStatus>()
    val mUpdateCompanyProfileState: LiveData<DataStatus> = mUpdateCompanyProfileStateData.getLiveData()

    /** Options of the select rows, as loaded by the trade show registration's third step. */
    private var mSelectDialogData: TradeShowRegisterThreeEntity? = null

    /** Business profile values known on this screen, by row. */
    private val mCompanyInfoValues = mutableMapOf<ProfileLabel, String>()

    /**
     * Personal rows from the stored user: name, email (with its DOI state), region and contact
     * number.
     */
    fun initInfo() {
        // Blank parts are dropped before joining. A first name with a null last name gives just
        // the first name. Phone parts "CN", "" and "123" give "CN-123", and all-empty parts give
        // "".
        val user = UserManage.getUserEntity()
        val name = listOf(user.userFirstName, user.userLastName).filter { !it.isNullOrEmpty() }.joinToString(" ")
        val phone = listOf(user.phoneCountry, user.areaCode, user.phoneNo).filter { !it.isNullOrEmpty() }.joinToString("-")
        // Null email or region shows as "". Only the email row passes the extra flag and the
        // UserManage.isDoI() result.
        mPersonalInfoListData.value = mutableListOf(
            UserProfileItemEntity(ProfileLabel.NAME.label, name, ProfileLabel.NAME.code),
            UserProfileItemEntity(ProfileLabel.EMAIL.label, user.userEmail ?: "", ProfileLabel.EMAIL.code, true, UserManage.isDoI()),
            UserProfileItemEntity(ProfileLabel.REGION.label, user.userRegion ?: "", ProfileLabel.REGION.code),
            UserProfileItemEntity(ProfileLabel.CONTACTNUMBER.label, phone, ProfileLabel.CONTACTNUMBER.code)
        )
    }

    /**
     * Passing null makes getSelectDialogData return null for every code, so initCompanyInfo then
     * shows raw values.
     */
    fun saveSelectDialogData(entity: TradeShowRegisterThreeEntity?) {
        mSelectDialogData = entity
    }

    /**
     * The options of a select row, or null for a row without options (or before they are loaded).
     */
    fun getSelectDialogData(code: Int): List<TradeShowRegisterThreeOptionsEntity>? {
        // Without saved options every row gets null. For example, code 6 (BUSINESSTYPE) returns
        // busType, while code 7 (OFFICEADDRESS) falls to else and gets null, as a free-text row.
        val data = mSelectDialogData ?: return null
        return when (code) {
            ProfileLabel.BUSINESSTYPE.code -> data.busType
            ProfileLabel.EMPLOYEES.code -> data.companySize
            ProfileLabel.ANNUALSALES.code -> data.annualSource
            ProfileLabel.ROLE.code -> data.purDecRole
            ProfileLabel.SELLINGCHANNEL.code -> data.sellingChannel
            else -> null
        }
    }

    /**
     * Company rows: the stored company name, then the business profile rows with the values saved
     * on this screen, else the stored company info's (business type, company size). A select row
     * shows an option's code by its name (codeDesc).
     */
    fun initCompanyInfo() {
        // A null company info leaves both stored fallbacks null. Only business type and company
        // size have a stored fallback at all.
        val company = UserProfilerManage.getMCompanyInfo()
        val stored = mapOf(ProfileLabel.BUSINESSTYPE to company?.businessType, ProfileLabel.EMPLOYEES to company?.companySize)
        val list = mutableListOf(
            UserProfileItemEntity(ProfileLabel.COMPANYNAME.label, UserManage.getUserEntity().userCompanyName ?: "", ProfileLabel.COMPANYNAME.code)
        )
        listOf(
            ProfileLabel.BUSINESSTYPE, ProfileLabel.OFFICEADDRESS, ProfileLabel.EMPLOYEES,
            ProfileLabel.ANNUALSALES, ProfileLabel.ROLE, ProfileLabel.SELLINGCHANNEL
        ).forEach { label ->
            val value = mCompanyInfoValues[label] ?: stored[label] ?: ""
            // If the value equals an option's code, that option's codeDesc is shown. A value
            // matching no code, a row without options, or any row before options are saved shows
            // the value as is.
            list.add(UserProfileItemEntity(label.label, getSelectDialogData(label.code)?.firstOrNull { it.code == value }?.codeDesc ?: value, label.code))
        }
        // Replaces the whole list, so observers get a fresh list on every call.
        mCompanyInfoListData.value = list
    }

    /**
     * Takes values already saved (by the business profile screen or a row here) and shows them.
     */
    fun updateCompanyInfo(list: List<ProfileItemEntity>) {
        // Must run before initCompanyInfo so the rebuilt rows see the new values.
        rememberCompanyInfo(list)
        initCompanyInfo()
    }

    private fun rememberCompanyInfo(list: List<ProfileItemEntity>) {
        // Items whose key matches no row are dropped. A later item for the same row overwrites an
        // earlier one. Values are kept only in this map, for the ViewModel's lifetime.
        list.forEach { item -> ProfileLabel.of(item.key)?.let { mCompanyInfoValues[it] = item.value } }
    }

    /**
     * Saves business profile values (key to value, as given) through the company edit request and
     * reports the outcome on mUpdateCompanyProfileState.
     */
    fun onUpdateCompanyInfo(list: List<ProfileItemEntity>) {
        // Keys are sent as the items carry them. With duplicate keys, associate keeps the last
        // value.
        val params: Map<String, Any?> = list.associate { it.key to it.value }
        viewModelScope.launch(coroutineExceptionHandler) {
            val resp = try {
                KBuyCoreApi.coroutineGsonInterface?.let {
                    // A null interface leaves resp null, which goes to the ERROR branch with no
                    // toast.
                    withContext(Dispatchers.IO) { it.postEditCompanyInfo(params) }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }
            // The rows are rebuilt before SUCCESS is posted, so an observer of SUCCESS already
            // sees the updated companyInfoListData. Only a 200 reply remembers the edited values.
            if (resp != null && resp.code == "200") {
                updateCompanyInfo(list)
                mUpdateCompanyProfileStateData.value = DataStatus.SUCCESS
            } else {
                // Only a non-empty server message is toasted. A thrown request or a missing
                // message posts ERROR silently.
                resp?.msg?.let { if (it.isNotEmpty()) ToastUtil.show(it) }
                mUpdateCompanyProfileStateData.value = DataStatus.ERROR
            }
        }
    }
}
