/*
 * Keeps scan records stored on the device in step with a paged scan history held on the server.
 * initLoadData first reads every stored ScanInfoEntity from the local database and uploads their
 * parameter maps if there are any. Only after that does it request page 1 of the server list.
 * Local rows are removed after a successful upload, and they are pushed to localScanData when the
 * upload fails so the screen can still show them. getScanList and postQRScanInfo map server codes
 * the same way: "200" is success, several "user.1503xx" codes end the session when logged in, and
 * the rest go to the error or failure path. Network and database calls run on Dispatchers.IO, and
 * callbacks are switched back to Dispatchers.Main.
 */
package com.prirerex.android.buyer.ui.scan.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.base.KPageResp
import com.example.ktbaselib.base.KPageViewModel
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.ui.BaseApplication
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.scan.model.ScanHistoryData
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.roomlite.AppDatabase
import com.prirerex.android.kotlin.buyer.roomlite.ScanInfoEntity
import com.prirerex.android.kotlin.buyer.roomlite.ScanInfoEntityListMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ScanHistoryData is the page item type for KPageViewModel, which supplies currentPage,
 * currentSize, onPage and onPageError used below.
 */
class ScanHistoryViewModel(application:Application):KPageViewModel<ScanHistoryData>(application){

    /**
     * Written only from initLoadData's upload-failure path. Although lazy, it is created during
     * construction, because localScanData's initializer reads it.
     */
    val mLocalScanLiveData: MutableLiveData<List<ScanInfoEntity>> by lazy { MutableLiveData<List<ScanInfoEntity>>() }


    /**
     * Observers read this property; only this class posts to the mutable field behind it.
     */
    val localScanData: LiveData<List<ScanInfoEntity>> = mLocalScanLiveData.getLiveData()

    /**
     * A null or empty local list skips the upload and goes straight to the page 1 request.
     * Otherwise the list request waits for the upload outcome, so the server list is fetched after
     * the upload either succeeds or fails.
     */
    fun initLoadData() {
        getLocalScanHistory { dataList ->
            if(dataList.isNotNullAndNotEmpty()){
                // The elvis only satisfies the parameter type; this branch runs after the
                // non-empty check.
                postQRScanInfo(dataList ?: emptyList(), uploadFail = {
                    //如果上传失败，需要显示出来本地的扫码历史记录
                    mLocalScanLiveData.postValue(dataList)
                    getScanList(true)
                }, uploadSuccess = {
                    getScanList(true)
                    deleteLocalScanHistory()
                })
            }else{
                // Nothing stored locally, so no upload is needed before loading the first page.
                getScanList(true)
            }

        }
    }



    /**
     * Picks the page number before sending the request. With currentPage = 3, a call with
     * isRefresh = false asks for page 4, while isRefresh = true asks for page 1.
     */
    fun getScanList(
        isRefresh:Boolean = false
       ) {

        currentPage = if (isRefresh) 1 else currentPage + 1
        // A LinkedHashMap keeps the entries in insertion order, pageSize first and pageNum second,
        // when the map is passed to getEBadgeScanList.
        val conditionMap = LinkedHashMap<String, Any>()
        conditionMap["pageSize"] = currentSize
        conditionMap["pageNum"] = currentPage


        // Runs in viewModelScope, so the request is tied to this ViewModel's lifetime;
        // coroutineExceptionHandler receives exceptions not caught inside.
        viewModelScope.launch(coroutineExceptionHandler) {
            val result = try {
                // When getCoroutineGsonInterface returns null, let is skipped and result stays
                // null, which ends in onPageError below.
                KBuyCoreApi.getCoroutineGsonInterface()?.let { api ->
                    withContext(Dispatchers.IO) {
                        try {
                            api.getEBadgeScanList(
                                conditionMap
                            )
                        } catch (e: Exception) {
                            // request failed: log it, stop this block and report the error on the main thread
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                onPageError(isRefresh)
                            }
                            KBaseResp<KPageResp<ScanHistoryData>>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                // An exception outside the inner block becomes a null result, which is handled the
                // same as a missing API.
                LogUtil.e(e.stackTraceToString())
                null
            }
            withContext(Dispatchers.Main) {
                if (result != null) {
                    // Only the exact string "200" counts as success; data and the refresh flag go
                    // unchanged to onPage.
                    if (result.code == "200") {
                        val data = result.data
                            onPage(isRefresh, data)

                        if (result.msg.isNotNullValue()){ result.msg.isDefaultValue()
                        }


                    } else if (result.code == "user.150303") {
                        onPageError(isRefresh)
                    } else {
                        // Only the code of this throwable is used; msg is carried but not read
                        // here.
                        val responeThrowable = KExceptionHandle.ResponeThrowable(result.code, result.msg)
                        // The session codes act only when LoginContext reports a logged-in user;
                        // otherwise they fall back to onPageError. On the logout paths onPageError
                        // is not called. "user.150300.1" logs out through outLoginAndShowDialog.
                        // "user.150300.2" and "user.150300" clear the push alias and call
                        // outLogin(0), and "user.150304" and "user.150305" do the same with
                        // outLogin(1).
                        when(responeThrowable.code){
                            "user.150300.1" ->{
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                }else{
                                    onPageError(
                                        isRefresh
                                    )
                                }
                            }
                            "user.150300.2" ->{
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }else{
                                    onPageError(
                                        isRefresh
                                    )
                                }
                            }
                            "user.150300" ->{
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }else{
                                    onPageError(
                                        isRefresh
                                    )
                                }
                            }
                            "user.150304" ->{
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                }else{
                                    onPageError(
                                        isRefresh
                                    )
                                }
                            }

                            "user.150305" ->{
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                }else{
                                    onPageError(
                                        isRefresh
                                    )
                                }
                            }
                            "user.150306" ->{
                                // Unlike the other session codes, this one logs out whether or not
                                // the user is logged in, and it shows the account_out message
                                // first.
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                                // Any code not listed above, including null, counts as a page
                                // error.
                                onPageError(
                                    isRefresh
                                )
                            }
                        }
                    }
                } else {
                    onPageError(isRefresh)
                }
            }
        }

    }

    /**
     * The callbacks run on the main thread. On the session codes handled with a logout while
     * logged in, neither callback is called. In that case initLoadData neither fetches the list
     * nor deletes local rows.
     */
    fun postQRScanInfo(
        listData:List<ScanInfoEntity>,
        uploadSuccess:()->Unit,
        uploadFail:()->Unit){
        viewModelScope.launch(coroutineExceptionHandler) {
            val result = try {
                KBuyCoreApi.getCoroutineGsonInterface()?.let { api ->
                    withContext(Dispatchers.IO) {
                        try {
                            // Entities whose scanParamMap is null are skipped. If every
                            // entity is skipped, an empty list is still posted.
                            val scanDataList = arrayListOf<Map<String,Any>>().apply {
                                // Only each entity's scanParamMap is sent; other entity fields are
                                // not part of the upload.
                                listData.forEach {
                                    it.scanParamMap?.let { it1 ->
                                        add(it1)
                                    }
                                }
                            }
                            // The maps are wrapped in ScanInfoEntityListMap, which is the body
                            // type postQRScanList takes.
                            val dataList = ScanInfoEntityListMap(scanDataList)
                            api.postQRScanList(
                              dataList
                            )
                        } catch (e: Exception) {
                            // upload failed: log it, stop this block and report the failure on the main thread
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                uploadFail()
                            }
                            KBaseResp<Any>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }
            // The response is mapped the same way as in getScanList, with uploadSuccess and
            // uploadFail taking the place of onPage and onPageError.
            withContext(Dispatchers.Main) {
                if (result != null) {
                    if (result.code == "200") {
                        uploadSuccess()
                        if (result.msg.isNotNullValue()){ result.msg.isDefaultValue()
                        }


                    } else if (result.code == "user.150303") {
                        // "user.150303" is treated as a plain failure, so local rows are kept and
                        // shown.
                        uploadFail()
                    } else {
                        val responeThrowable = KExceptionHandle.ResponeThrowable(result.code, result.msg)
                        when(responeThrowable.code){
                            "user.150300.1" ->{
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                }else{
                                    uploadFail()
                                }
                            }
                            "user.150300.2" ->{
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }else{
                                    uploadFail()
                                }
                            }
                            "user.150300" ->{
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }else{
                                    uploadFail()
                                }
                            }
                            "user.150304" ->{
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                }else{
                                    uploadFail()
                                }
                            }

                            "user.150305" ->{
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                }else{
                                    uploadFail()
                                }
                            }
                            "user.150306" ->{
                                // This branch logs out even when no user is logged in.
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                                uploadFail()
                            }
                        }
                    }
                } else {
                    // A missing API or a request that threw ends here, so the caller still learns
                    // the upload did not succeed.
                    uploadFail()
                }
            }
        }
    }

    /**
     * The database read runs on IO, and the callback is then posted to the main thread. The result
     * is passed through as-is; the type allows null, which initLoadData treats like an empty list.
     */
    fun getLocalScanHistory(loadCallback:(List<ScanInfoEntity>?)->Unit){
        viewModelScope.launch(Dispatchers.IO) {
            val data = AppDatabase.getInstance(BaseApplication.getContext()).scanInfoDao().getAllData()
            // Logs the whole list of rows under the tag "TAG".
            Log.d("TAG", "getLocalScanHistory: $data")
            withContext(Dispatchers.Main){
                loadCallback(data)
            }

        }
    }
    /**
     * Fire-and-forget: there is no callback, and it calls deleteAllData rather than removing only
     * the rows that were uploaded.
     */
    fun deleteLocalScanHistory(){
        viewModelScope.launch(Dispatchers.IO) {
            AppDatabase.getInstance(BaseApplication.getContext()).scanInfoDao().deleteAllData()
        }
    }

}
