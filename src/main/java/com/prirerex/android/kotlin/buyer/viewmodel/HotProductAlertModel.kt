/*
 * Loads the hot-product alert for one email id from the buyer core API and exposes its page title,
 * time, first two group tab titles and a flat list of display rows as LiveData, with the load
 * outcome reported through the inherited mDataStatus. getHotProductAlertItem runs the request on
 * the IO dispatcher, then on Main either publishes those fields or turns the response code into a
 * toast, a logout or an error status. makeHotPAModelList flattens the groups into header rows and
 * product rows, and getTitlePosition finds the header indices in such a list. trackSAClick sends a
 * click event and does not touch the loaded state.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.base.KPageViewModel
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.example.ktbaselib.trackConfig.TrackApi
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel.DataStatus
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.model.HotPAGroupEntity
import com.prirerex.android.kotlin.buyer.model.OtherHotPAListEntity
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.ui.chat.message.HotPAModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HotProductAlertModel(application: Application) :
    KPageViewModel<OtherHotPAListEntity>(application) {
    private val _pageTitle by lazy { MutableLiveData<String>() }
    val mPageTitle: LiveData<String> = _pageTitle.getLiveData()
    private val _pageTime by lazy { MutableLiveData<Long>() }
    val mPageTime: LiveData<Long> = _pageTime.getLiveData()
    private val _groupOneTitle by lazy { MutableLiveData<String>() }
    val mGroupOneTitle: LiveData<String> = _groupOneTitle.getLiveData()
    private val _groupTwoTitle by lazy { MutableLiveData<String>() }
    val mGroupTwoTitle: LiveData<String> = _groupTwoTitle.getLiveData()
    /**
     * Holds the rows built by makeHotPAModelList; it is set to null when a successful response
     * carries no data.
     */
    private val _hotPADate by lazy { MutableLiveData<List<HotPAModel>>() }
    val mHotPADate: LiveData<List<HotPAModel>> = _hotPADate.getLiveData()

    /**
     * Fetches the alert for emailId and ends in one of three ways: success publishes every field
     * and sets SUCCESS; a non-"200" code is handled by the code table below; a null response shows
     * a generic error and sets ERROR.
     */
    fun getHotProductAlertItem(emailId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val response = try {
                // When coroutineGsonInterface is null, let yields null, so response is null and
                // the generic error branch at the end runs.
                KBuyCoreApi.coroutineGsonInterface?.let { api ->
                    withContext(Dispatchers.IO) {
                        try {
                            api.getHotProductAlertItemList(mapOf("emailId" to emailId))
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            val throwable = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                ToastUtil.show(throwable.message)
                                mDataStatus.value = DataStatus.ERROR
                            }
                            cancel()
                            KBaseResp<OtherHotPAListEntity>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }
            withContext(Dispatchers.Main) {
                if (response != null) {
                    // Only the string code "200" counts as success; a null data still publishes
                    // null title, time, first tab title and rows.
                    if (response.code == "200") {
                        val data = response.data
                        _pageTitle.value = data?.title
                        _pageTime.value = data?.time
                        _groupOneTitle.value = data?.groupList?.getOrNull(0)?.tabTitle
                        // The second tab title is written only when there are at least two groups.
                        // With a single group, _groupTwoTitle keeps whatever value it held before.
                        if (data != null && data.groupList.size >= 2) {
                            _groupTwoTitle.value = data.groupList[1].tabTitle
                        }
                        _hotPADate.value = data?.let { makeHotPAModelList(it.groupList) }
                        mDataStatus.value = DataStatus.SUCCESS
                        if (isNotNullValue(response.msg)) {
                            isDefaultValue(response.msg)
                        }
                    } else {
                        // This code always shows a toast and sets ERROR, whether or not the user
                        // is logged in.
                        if (response.code == "user.150303") {
                            val exception = KExceptionHandle.LoginErrorException(
                                response.code,
                                response.data,
                                response.msg
                            )
                            ToastUtil.show(exception.message)
                            mDataStatus.value = DataStatus.ERROR
                        } else {
                            val exception =
                                KExceptionHandle.ResponeThrowable(response.code, response.msg)
                            // For these session codes, a logged-in user is logged out:
                            // "user.150300.1" shows a dialog, and the rest delete the JPush alias
                            // and call outLogin with 0 or 1. A logged-out user only gets a toast
                            // and ERROR. On the logout paths mDataStatus is left unchanged.
                            when (exception.code) {
                                "user.150300.1" -> {
                                    if (LoginContext.isLogin()) {
                                        outLoginAndShowDialog()
                                    } else {
                                        ToastUtil.show(exception.message)
                                        mDataStatus.value = DataStatus.ERROR
                                    }
                                }
                                "user.150300.2" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else {
                                        ToastUtil.show(exception.message)
                                        mDataStatus.value = DataStatus.ERROR
                                    }
                                }
                                "user.150300" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else {
                                        ToastUtil.show(exception.message)
                                        mDataStatus.value = DataStatus.ERROR
                                    }
                                }
                                "user.150304" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else {
                                        ToastUtil.show(exception.message)
                                        mDataStatus.value = DataStatus.ERROR
                                    }
                                }
                                "user.150305" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else {
                                        ToastUtil.show(exception.message)
                                        mDataStatus.value = DataStatus.ERROR
                                    }
                                }
                                "user.150306" -> {
                                    ToastUtil.show(
                                        GSApplication.getInstance()
                                            .getString(R.string.account_out)
                                    )
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }
                                else -> {
                                    ToastUtil.show(exception.message)
                                    mDataStatus.value = DataStatus.ERROR
                                }
                            }
                        }
                    }
                } else {
                    // A null response has no code or message, so a ResponeThrowable with code -1
                    // and an empty message supplies the toast text.
                    val exception = ExceptionHandle.ResponeThrowable(-1, "")
                    ToastUtil.show(exception.message)
                    mDataStatus.value = DataStatus.ERROR
                }
            }
        }
    }

    /**
     * Each group contributes one header row (title, desc, empty product list) and then one row per
     * pair of products with null title and desc. A group with 5 products gives 1 + 3 = 4 rows,
     * holding 2, 2 and 1 products.
     */
    private fun makeHotPAModelList(groupList: List<HotPAGroupEntity>): List<HotPAModel> {
        val list = arrayListOf<HotPAModel>()
        groupList.forEach { model ->
            list.add(HotPAModel(model.title, model.inquiryPath, model.desc, listOf(), model.tabTitle))
            // This resolves to the private chunked member below, not the standard library one.
            for (chunkedList in model.productList.chunked(2)) {
                list.add(HotPAModel(null, model.inquiryPath, null, chunkedList, model.tabTitle))
            }
        }
        return list
    }


    /**
     * Returns the indices of rows whose title and desc are both non-empty. In makeHotPAModelList
     * output only header rows can match, because product rows have null title and desc. For a
     * header, two product rows and a second header, the result is [0, 3].
     */
    fun getTitlePosition(tempList: List<HotPAModel>): List<Int> {
        val titlePosList = ArrayList<Int>()
        var pos = 0
        for (item in tempList) {
            if (!TextUtils.isEmpty(item.title) && !TextUtils.isEmpty(item.desc)){
                titlePosList.add(pos)
            }
            pos += 1
        }
        return titlePosList
    }

    // Splits the items into consecutive sublists of at most [size] elements
    private fun <T> Iterable<T>.chunked(size: Int): List<List<T>> {
        // Copies the items into a list so they can be read by index and sliced with subList.
        val items = this.toList()
        return buildList {
            // size must be positive, because a step of zero or less throws
            // IllegalArgumentException. For 5 items and size 2, the starts are 0, 2 and 4, and the
            // last slice is cut to end at 5.
            for (start in 0 until items.size step size) {
                add(items.subList(start, minOf(start + size, items.size)))
            }
        }
    }

    /**
     * Builds the "SA_gsContentClick" track with module name, info type, content type and pp id,
     * and sends it with track().
     */
    fun trackSAClick(moduleName: String, infoType: String, contentType: String, ppID: String) {
        TrackApi.createTrack("SA_gsContentClick").apply {
            appendParams("module_name", moduleName)
            appendParams("info_type", infoType)
            appendParams("content_type", contentType)
            appendParams("pp_id", ppID)
        }.track()
    }

}
