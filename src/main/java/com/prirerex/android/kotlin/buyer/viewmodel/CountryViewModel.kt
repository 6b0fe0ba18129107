/*
 * Holds the buyer's country list and the currently selected country as LiveData for the UI.
 * getCountryList first shows the saved or passed-in list, if there is one, and then always asks
 * the server. A successful server reply replaces the saved copy and is applied the same way.
 * Applying a list picks the selected country through updateCurrentCountry and then rebuilds the
 * displayed list, its index letters and the load status in sortCountry. selectCountry and
 * searchCountry look entries up in that displayed list, so they return null until a list has been
 * applied.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.Preference
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.model.CountryEntity
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.CountryListResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class CountryViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Read and written through the Preference delegate, with an empty CountryListResp (null list,
     * null locale) as the default. A successful server load overwrites it.
     */
    private var localCountryData: CountryListResp by Preference(CountryListResp(null, null))

    private val _countryListData = MutableLiveData<List<CountryEntity>>()
    val mCountryListData = _countryListData.getLiveData()

    private val _currentCountry = MutableLiveData<CountryEntity>()
    val mCurrentCountry = _currentCountry.getLiveData()

    /**
     * Starts as false and is only changed together with the current country in
     * updateCurrentCountry, so the two stay in step.
     */
    private val _euCountryFlag = MutableLiveData(false)

    /**
     * 判断当前国家是否是欧盟国家
     */
    val isEuCountry = _euCountryFlag.getLiveData()

    /**
     * Set only in sortCountry (SUCCESS or NODATA) and in the server-load failure paths (ERROR).
     */
    private val _countryDataStatus = MutableLiveData<DataStatus>()
    val mCountryDataStatus = _countryDataStatus.getLiveData()

    private val _countryLetterList = MutableLiveData<List<String>>()
    val mCountryLetterList = _countryLetterList.getLiveData()

    /**
     * 加载本地存储国家列表设置
     * */
    fun getLocalCountryResp(): CountryListResp {
        return localCountryData
    }

    /**
     * Returns null until some list or a call to updateCurrentCountry has set a country. The
     * getters below then fall back to an empty string, or to false for the EU flag.
     */
    fun getCurrentCountry(): CountryEntity? {
        return _currentCountry.value
    }

    fun getCurrentCountryName(): String {
        return getCurrentCountry()?.flavorCountryName ?: ""
    }

    fun getCurrentCountryCode(): String {
        return getCurrentCountry()?.countryCode ?: ""
    }

    fun getCurrentCountryTelCode(): String {
        return getCurrentCountry()?.telCountryCode ?: ""
    }

    fun getCurrentCountryEUFlag(): Boolean {
        return getCurrentCountry()?.euflag ?: false
    }

    /**
     * 获取国家列表，先加载本地数据，再加载服务器数据
     * @param defaultCountry 默认显示国家名称
     * @param countryListResp 外部传入的国家列表数据
     * */
    fun getCountryList(
        defaultCountry: String = "",
        countryListResp: CountryListResp? = null
    ) {
        // A list passed in by the caller is applied without the emptiness and locale checks used
        // for the saved copy. The server is still queried afterwards and may replace the
        // selection.
        if (countryListResp != null) {
            localCountry(countryListResp, defaultCountry)
            loadServerCountList(defaultCountry)
            return
        }

        // The saved copy is used only when it has countries and a locale. Otherwise nothing is
        // shown until the server answers, which happens in both cases.
        if (localCountryData.list.isNotNullAndNotEmpty() && localCountryData.locale.isNotNull())
            localCountry(localCountryData, defaultCountry)
        loadServerCountList(defaultCountry)
    }

    /**
     * Calls in this class pass the caller's default, so after a server load the selection follows
     * it, or the response locale when it is empty.
     */
    private fun loadServerCountList(defaultCountry: String = "") {
        viewModelScope.launch(coroutineExceptionHandler) {
            var resp: KBaseResp<CountryListResp>? = null
            try {
                // If the API interface is null, resp stays null and the null branch below marks
                // the status ERROR.
                KBuyCoreApi.coroutineGsonInterface?.let {
                    resp = withContext(Dispatchers.IO) {
                        try {
                            it.getCountryList()
                        } catch (e: Exception) {
                            // A failed request is logged and replaced by a response with null
                            // data, and the status is set to ERROR on the main thread.
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            val handledEx = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                _countryDataStatus.value = DataStatus.ERROR
                            }
                            KBaseResp<CountryListResp>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
            }
            // 在主线程处理服务器返回的数据
            withContext(Dispatchers.Main) {
                if (resp != null) {
                    // Only a "200" reply with non-null data updates the cache and the selection. A
                    // "200" with null data changes neither the list nor the status.
                    if (resp?.code == "200") {
                        resp!!.data?.let { serverCountryListResp ->
                            localCountryData = serverCountryListResp
                            localCountry(localCountryData, defaultCountry)
                        }

                        if (resp!!.msg.isNotNullValue() && resp!!.msg.isDefaultValue().isEmpty()) {

                        } else {

                        }

                    } else if (resp?.code == "user.150303") {
                        val handledEx: Throwable =
                            KExceptionHandle.LoginErrorException(resp!!.code, resp?.data, resp?.msg)
                        // A "user.150303" code only marks the load as failed. It does not sign the
                        // user out.
                        _countryDataStatus.value = DataStatus.ERROR
                    } else {
                        val handledEx: KExceptionHandle.ResponeThrowable =
                            KExceptionHandle.ResponeThrowable(resp!!.code, resp?.msg)
                        // The codes that sign the user out do so only while logged in, and then
                        // leave the status as it is. When logged out they fall back to ERROR.
                        // "user.150306" shows a toast and signs out whatever the login state.
                        when (handledEx.code) {
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                } else {
                                    _countryDataStatus.value = DataStatus.ERROR
                                }
                            }

                            "user.150300.2", "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    _countryDataStatus.value = DataStatus.ERROR
                                }
                            }

                            "user.150304", "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    _countryDataStatus.value = DataStatus.ERROR
                                }
                            }

                            "user.150306" -> {
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }

                            else -> {
                                _countryDataStatus.value = DataStatus.ERROR
                            }
                        }
                    }
                } else {
                    _countryDataStatus.value = DataStatus.ERROR
                }
            }
        }
    }

    /**
     * Callers pass either the saved copy or the fresh server data.
     */
    private fun localCountry(countryListResp: CountryListResp, defaultCountry: String) {
        if (countryListResp.list.isNotNullAndNotEmpty()) {
            // An explicit default name wins. Otherwise the name of the locale's country is used,
            // for example defaultCountry "" with a locale named "France" looks for "France".
            val defaultCountryName = when {
                defaultCountry.isNotNullEmpty() -> defaultCountry
                else -> countryListResp.locale?.flavorCountryName
            }
            // flavorCountryName is countryName, so this matches the same name as selectCountry,
            // but case-sensitively; with no match the current country stays as it was.
            countryListResp.list?.find { it.countryName == defaultCountryName }?.let { defEntity ->
                updateCurrentCountry(defEntity)
            }
        } else {
            // With no countries in the list, the locale entity itself becomes the current country,
            // if it is present.
            countryListResp.locale?.let { localeEntity ->
                updateCurrentCountry(localeEntity)
            }
        }
        // Runs even for an empty or null list, so the displayed list is cleared and the status
        // becomes NODATA.
        sortCountry(countryListResp.list, countryListResp.hots)
    }

    /**
     * Public so that a user's pick also updates the EU flag. Both values are set synchronously, so
     * this must run on the main thread.
     */
    fun updateCurrentCountry(country: CountryEntity) {
        _currentCountry.value = country
        _euCountryFlag.value = country.euflag
    }

    private fun sortCountry(list: List<CountryEntity>?, hostList: List<CountryEntity>?) {
        val countryList = ArrayList<CountryEntity>()
        // Sorts by sortLetters, then groups by whether the key is one capital A–Z. groupBy keeps
        // groups in order of first appearance, so sorted keys "A","AB","B" come out as A, B, AB.
        val entityMap = list?.sortedBy { it.sortLetters }?.groupBy {
            it.sortLetters.matches(Regex("[A-Z]"))
        }
        entityMap?.let {
            for (entry in it.entries) {
                countryList.addAll(entry.value)
            }
        }
        if (hostList != null) {
            // Marks the hot entries in place, so the same objects keep isHost true wherever else
            // they are referenced.
            hostList.forEach {
                it.isHost = true
            }
            // Hot entries go to the front and are not removed from the main list, so a country can
            // appear twice.
            countryList.addAll(0, hostList)
        }
        // Kept index-aligned with the displayed list, hot entries included, so letter i belongs to
        // entry i.
        _countryLetterList.value = countryList.map { it.sortLetters }
        _countryListData.value = countryList
        // Hot entries alone do not count as data. Only a non-empty main list gives SUCCESS.
        _countryDataStatus.value =
            if (list != null && list.isNotEmpty()) DataStatus.SUCCESS else DataStatus.NODATA
    }

    fun selectCountry(countryName: String): CountryEntity? {
        // Matches the name ignoring case, unlike the case-sensitive match in localCountry. Because
        // hot entries come first, a hot copy is returned before the same country in the main list.
        return _countryListData.value?.find {
            it.flavorCountryName.equals(countryName, true)
        }
    }

    /**
     * 根据国家代码比较相等（忽略大小写），返回CountryEntity
     * */
    fun searchCountry(countryCode: String): CountryEntity? {
        // Scans the displayed list, hot entries first, and returns null if no list has been
        // applied yet.
        return _countryListData.value?.find {
            it.countryCode.equals(countryCode, true)
        }
    }
}
