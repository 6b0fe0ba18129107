/*
 * Collects profile edits into key-value maps and sends each one in a coroutine on viewModelScope.
 * All the save methods except saveCompanyName go through onEditUserProfile, which hands a success
 * and an error callback to editUserProfileApiCall. Those callbacks set mDataStatus and may show a
 * toast. saveCountryRegison also publishes the saved code to mEditCountryRegionResult.
 * saveCompanyName instead goes through saveProfileCompanyInfo, which passes no callbacks.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.viewmodel

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.getLiveData
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import kotlinx.coroutines.launch

class EditUserProfileViewModel(application: Application) : BaseViewModel(application) {

    private val _mEditCountryRegionResult by lazy { MutableLiveData<String>() }

    /**
     * Reading the lazy delegate here creates the MutableLiveData while the object is built, so the
     * lazy wrapper does not delay its creation.
     */
    val mEditCountryRegionResult: LiveData<String> = _mEditCountryRegionResult.getLiveData()

    /**
     * This is internal rather than private so other code in this module can post the avatar
     * result, while observers read it through mUploadHeaderAvatarResult.
     */
    internal val _mUploadHeaderAvatarResult by lazy { MutableLiveData<String>() }
    val mUploadHeaderAvatarResult: LiveData<String> = _mUploadHeaderAvatarResult.getLiveData()

    /**
     * Sends salutation and both names in one request. Success sets SUCCESS and shows a long toast;
     * failure only sets ERROR.
     */
    fun saveFullNameProfile(salutation: String, firstName: String, lastName: String) {
        val map = mutableMapOf<String, Any>()
        map["salutation"] = salutation
        map["firstName"] = firstName
        map["lastName"] = lastName
        onEditUserProfile(map, {
            mDataStatus.value = DataStatus.SUCCESS
            ToastUtil.show("Save SuccessFully", Toast.LENGTH_LONG)
        }, {
            mDataStatus.value = DataStatus.ERROR
        })
    }

    fun saveCompanyName(companyName: String) {
        val map = mutableMapOf<String, Any>()
        map["companyName"] = companyName
        saveProfileCompanyInfo(map)
    }

    /**
     * This is the only save method that also publishes to mEditCountryRegionResult, using the same
     * code it sent. It does so before setting SUCCESS.
     */
    fun saveCountryRegison(countryCode: String) {
        val map = mutableMapOf<String, Any>()
        map["countryCode"] = countryCode
        onEditUserProfile(map, {
            _mEditCountryRegionResult.value = countryCode
            mDataStatus.value = DataStatus.SUCCESS
        }, {
            mDataStatus.value = DataStatus.ERROR
        })
    }

    fun saveContractNumber(
        telCountryCode: String,
        telAreaCode: String,
        phoneNum: String,
        telExt: String
    ) {
        val map = mutableMapOf<String, Any>()
        map["telCountryCode"] = telCountryCode
        map["telAreaCode"] = telAreaCode
        // The parameter phoneNum is sent under the key "phone".
        map["phone"] = phoneNum
        map["telExt"] = telExt
        onEditUserProfile(map, {
            mDataStatus.value = DataStatus.SUCCESS
            ToastUtil.show("Save SuccessFully", Toast.LENGTH_LONG)
        }, {
            mDataStatus.value = DataStatus.ERROR
        })
    }

    fun saveBusinessAddress(
        countryCode: String,
        businessAddress: String,
        cityTown: String,
        provinceState: String,
        zipCode: String
    ) {
        val map = mutableMapOf<String, Any>()
        // The request keys differ from the parameter names: provinceState goes as "province",
        // businessAddress as "address" and cityTown as "city".
        map["province"] = provinceState
        map["address"] = businessAddress
        map["city"] = cityTown
        map["zipCode"] = zipCode
        map["countryCode"] = countryCode
        onEditUserProfile(map, {
            mDataStatus.value = DataStatus.SUCCESS
            ToastUtil.show("Save SuccessFully", Toast.LENGTH_LONG)
        }, {
            mDataStatus.value = DataStatus.ERROR
        })
    }

    /**
     * Sends the caller's map unchanged. Unlike the name, phone and address saves, it shows no
     * toast on success.
     */
    fun saveJobFuncationOrJobLevel(requestParams: Map<String, Any>) {
        onEditUserProfile(requestParams, {
            mDataStatus.value = DataStatus.SUCCESS
        }, {
            mDataStatus.value = DataStatus.ERROR
        })
    }

    /**
     * No callbacks are passed, so any status update is left to saveProfileCompanyInfoApiCall.
     * Failures that escape are caught by coroutineExceptionHandler.
     */
    fun saveProfileCompanyInfo(requestParams: Map<String, Any>) {
        viewModelScope.launch(coroutineExceptionHandler) {
            saveProfileCompanyInfoApiCall(requestParams)
        }
    }

    /**
     * Note that editUserProfileApiCall takes the error callback first, so the order here differs
     * from this method's own parameters.
     */
    fun onEditUserProfile(
        params: Map<String, Any>, onSuccessResult: () -> Unit,
        onErrorResult: () -> Unit
    ) {
        viewModelScope.launch(coroutineExceptionHandler) {
            editUserProfileApiCall(onErrorResult, params, onSuccessResult)
        }
    }

    /**
     * This is launched without coroutineExceptionHandler, unlike the other requests.
     */
    fun onUpdateUserAvatar(filePath: String) {
        viewModelScope.launch {
            uploadUserAvatar(filePath)
        }
    }
}
