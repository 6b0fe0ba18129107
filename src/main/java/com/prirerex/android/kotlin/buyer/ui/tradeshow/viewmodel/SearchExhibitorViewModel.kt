/*
 * Supplies two keyword-suggestion lists to observers as LiveData: exhibitor suggestions fetched
 * from a remote API, and booth suggestions matched locally against a booth map cached in
 * preferences. The exhibitor path launches on viewModelScope, calls the API on the IO dispatcher,
 * then on Main either publishes the data for code "200" or routes error codes to logout handling.
 * The booth paths run on the caller's thread and read the cached map under a key built from an MD5
 * hex of the trade show ids, indexing booths by their b field.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.Preference
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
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
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.SearchKeywordList
import com.prirerex.android.kotlin.buyer.resp.TradeShowMapBoothResp
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ExhibitorSearchKeywordParam
import com.prirerex.android.kotlin.buyer.ui.tradeshow.view.BoothEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.security.MessageDigest

class SearchExhibitorViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Written only inside this class; observers get the read-only views declared below.
     */
    private val _searchKeywordList = MutableLiveData<List<SearchKeywordList>>()
    private val _searchBoothKeywordList = MutableLiveData<List<SearchKeywordList>>()
    val searchKeywordList: LiveData<List<SearchKeywordList>>
        get() = _searchKeywordList
    val searchBoothKeywordList: LiveData<List<SearchKeywordList>>
        get() = _searchBoothKeywordList

    /**
     * 搜索展商关键字
     */
    fun getSearchSupplierKeyword(keyword: String, tsIds: String) {
        // Comma split, so "3,7" gives ["3","7"] and an empty tsIds gives a one-element list
        // holding "".
        val tsIdsList = tsIds.split(",")
        viewModelScope.launch(coroutineExceptionHandler) {
            val res = try {
                // When coroutineGsonInterface is null, let yields null and the request is treated
                // like a failed call at the final else branch.
                KBuyCoreApi.coroutineGsonInterface?.let { mCoroutineApi ->
                    withContext(Dispatchers.IO) {
                        try {
                            mCoroutineApi.postSupplierSearchKeyword(
                                ExhibitorSearchKeywordParam(keyword, tsIdsList as MutableList<String>)
                            )
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            val throwable = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                throwable.toString()
                            }
                            KBaseResp<List<SearchKeywordList>>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }

            // LiveData.value may only be set on the main thread, so the result is handled on Main.
            withContext(Dispatchers.Main) {
                if (res != null) {
                    // Only "200" publishes; null data leaves the previously published list
                    // untouched.
                    if (res.code == "200") {
                        res.data?.let {
                            _searchKeywordList.value = it
                        }
                        if (res.msg.isNotNullValue()) {
                            res.msg.isDefaultValue()
                        }
                    } else if (res.code == "user.150303") {
                        KExceptionHandle.LoginErrorException(res.code, res.data, res.msg).toString()
                    } else {
                        val throwable = KExceptionHandle.ResponeThrowable(res.code, res.msg)
                        // Logout handling depends on the code: "user.150300.1" logs out with a
                        // dialog, "user.150300.2" and "user.150300" call outLogin(0),
                        // "user.150304" and "user.150305" call outLogin(1). Each of these clears
                        // the push alias where it logs out, and does so only while logged in.
                        when (throwable.code) {
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                } else {
                                    throwable.toString()
                                }
                            }
                            "user.150300.2", "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    throwable.toString()
                                }
                            }
                            "user.150304", "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    throwable.toString()
                                }
                            }
                            "user.150306" -> {
                                // Unlike the other branches, this one does not check
                                // LoginContext.isLogin() and always toasts and logs out.
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                                throwable.toString()
                            }
                        }
                    }
                } else {
                    // Reached when the API interface was null or the call threw.
                    ExceptionHandle.ResponeThrowable(-1, "").toString()
                }
            }
        }
    }

    /**
     * Returns true only if keyword, upper-cased, is exactly a key in the cached booth map for
     * tsIds, e.g. "a12" matches a booth whose b is "A12" but not one whose b is "a12". Empty tsIds
     * or no cached booths give false.
     */
    fun isBoothNumber(keyword: String, tsIds: String): Boolean {
        val boothMap = HashMap<String, BoothEntity>(2000)
        // Preference-delegated read; the key is "ts_map_booth_" plus the MD5 hex of tsIds, so
        // identical id strings share one cache entry. A new TradeShowMapBoothResp is the default.
        val tsmap: TradeShowMapBoothResp? by Preference(TradeShowMapBoothResp(), key = "ts_map_booth_" +
            getMd5String(tsIds))
        if(tsIds.isNotEmpty()){
            if(tsmap?.booths.isNotNullAndNotEmpty()){
                tsmap?.let {
                    if(it.booths.size > 0){
                        boothMap.clear()
                    }
                    it.booths.forEach {
                        // Booths sharing a b value overwrite each other, so the last one wins.
                        boothMap[it.b] = it
                    }
                }
            }
        }
        return boothMap[keyword.uppercase()] != null
    }
    /**
     * 搜索展位关键字
     */
    fun getSearchBoothKeyword(keyword: String, tsIds: String) {
        val keywordList = mutableListOf<SearchKeywordList>()
        if(keyword.isEmpty()|| keyword.length < 2){
            _searchBoothKeywordList.value = keywordList
            return
        }
        val boothMap = HashMap<String, BoothEntity>(2000)
        val tsmap: TradeShowMapBoothResp? by Preference(TradeShowMapBoothResp(), key = "ts_map_booth_" +
            getMd5String(tsIds))
        if(tsIds.isNotEmpty()){
            if(tsmap?.booths.isNotNullAndNotEmpty()){
                tsmap?.let {
                    if(it.booths.size > 0){
                        boothMap.clear()
                    }
                    it.booths.forEach {
                        boothMap[it.b] = it
                    }
                }
                boothMap.run {
                    entries.forEach { entry ->
                        val boothKey = entry.key
                        val boothValue = entry.value
                        // Case-insensitive substring match, so "a1" matches "A1", "A10" and
                        // "B-A12".
                        if (boothKey.contains(keyword, true)) {
                            keywordList.add(SearchKeywordList(keyword = boothKey))
                        }
                    }
                }
                // Plain string order, so "A10" sorts before "A2".
                if(keywordList.size>1) keywordList.sortBy { it.keyword }
                _searchBoothKeywordList.value = keywordList
            }
        }
    }
    /**
     * Hex-encodes the MD5 of the UTF-8 bytes of name into 32 lowercase characters.
     */
    private fun getMd5String(name: String): String {
        val instance = MessageDigest.getInstance("MD5")
        val digest: ByteArray = instance.digest(name.toByteArray())
        val sb = StringBuilder()
        digest.forEach {
            // Masking gives 0..255, and adding 0x100 forces three hex digits, whose first is
            // dropped below: byte -1 gives 511, "1ff", then "ff"; byte 10 gives 266, "10a", then
            // "0a", which keeps the leading zero.
            val str = Integer.toString((it.toInt() and 0xff) + 0x100, 16)
            sb.append(str.substring(1))
        }
        return sb.toString()
    }
}
