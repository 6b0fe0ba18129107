/*
 * Runs the inquiry (RFI) form screens: it loads product or supplier inquiry details, quick message
 * templates, match, expiry, upsell and score data, uploads attachments, and submits product or
 * supplier inquiries. Each public request method launches a coroutine in viewModelScope and calls
 * one apiService endpoint through apiCall or apiCallFile. It writes the result into a
 * MutableLiveData that the UI observes through the read-only LiveData paired with it. The product
 * detail held in mSendInquiryResultData is shared state, because the view, click and confirmation
 * tracking events read their product fields from it. A submit success updates LiveData first, then
 * sends the confirmation and status events and the success analytics in onTCA; a failure sends the
 * failed status and onTCA(2).
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.appsflyer.AppsFlyerLib
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.trackConfig.TrackApi
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.util.FirebaseUtils
import com.prirerex.android.buyer.viewmodels.FileSelectViewModel
import com.prirerex.android.kotlin.buyer.net.RetrofitClient
import com.prirerex.android.kotlin.buyer.net.ext.apiCall
import com.prirerex.android.kotlin.buyer.net.ext.apiCallFile
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.resp.FileCommitResp
import com.prirerex.android.kotlin.buyer.resp.QueryDoiStateResp
import com.prirerex.android.kotlin.buyer.resp.QuickMessageResp
import com.prirerex.android.kotlin.buyer.resp.RfiCommitResp
import com.prirerex.android.kotlin.buyer.resp.RfiUpsellEntity
import com.prirerex.android.kotlin.buyer.resp.RfiUserScoreEntity
import com.prirerex.android.kotlin.buyer.resp.SendInquiryResp
import com.prirerex.android.kotlin.buyer.resp.SupplierSendInquiryResp
import com.prirerex.android.kotlin.buyer.tmx.SessionIDManage
import com.prirerex.android.kotlin.buyer.util.FacebookEventManager

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Every request starts in viewModelScope with coroutineExceptionHandler. It is therefore cancelled
 * when the ViewModel is cleared, and an exception not handled inside the coroutine goes to that
 * handler.
 */
class SendInquiryViewModel(application: Application) : FileSelectViewModel(application) {

    /**
     * Besides feeding the UI, this product detail is read by trackSAGsRFIView, trackSAGsClickRFI
     * and trackSAGsRFIConf, so whatever value it holds decides the product fields those events
     * report.
     */
    val mSendInquiryResultData = MutableLiveData<SendInquiryResp>()
    /**
     * Each MutableLiveData here is paired with a LiveData from getLiveData for observers; the
     * mutable side is written by assigning value, which LiveData allows only on the main thread.
     */
    val mSendInquiryData: LiveData<SendInquiryResp> = getLiveData(mSendInquiryResultData)

    val mSupplierSendInquiryResultData = MutableLiveData<SupplierSendInquiryResp>()
    val mSupplierSendInquiryData: LiveData<SupplierSendInquiryResp> =
        getLiveData(mSupplierSendInquiryResultData)

    /**
     * Set to null when the check fails, so observers of mCheckUserDoi must handle a null result as
     * the failure case.
     */
    val mCheckUserDoiResultData = MutableLiveData<QueryDoiStateResp>()
    val mCheckUserDoi: LiveData<QueryDoiStateResp> =
        getLiveData(mCheckUserDoiResultData)

    /**
     * Set to null when the upload fails, so observers can tell a failed upload from a successful
     * response.
     */
    val mRfiFileResultData = MutableLiveData<FileCommitResp>()
    val mRfiFileData: LiveData<FileCommitResp> =
        getLiveData(mRfiFileResultData)

    val mInquiryMsgResultData = MutableLiveData<String>()
    val mInquiryMsgData: LiveData<String> = getLiveData(mInquiryMsgResultData)

    val mSupplierInquiryMsgResultData = MutableLiveData<String>()
    val mSupplierInquiryMsgData: LiveData<String> = getLiveData(mSupplierInquiryMsgResultData)

    internal val mRfiMatchResultData = MutableLiveData<String>()
    val mRfiMatchData: LiveData<String> = getLiveData(mRfiMatchResultData)

    internal val mRfiExpireResultData = MutableLiveData<Boolean>()
    val mRfiExpireData: LiveData<Boolean> = getLiveData(mRfiExpireResultData)

    internal val mRfiSupInfoResultData = MutableLiveData<RfiUpsellEntity>()
    val mRfiSupInfoData: LiveData<RfiUpsellEntity> = getLiveData(mRfiSupInfoResultData)

    /**
     * This stream and the next two are filled from the same score endpoint by three different
     * methods, so each caller's result lands in its own stream and does not overwrite the others.
     */
    internal val _mRfiUserScore = MutableLiveData<RfiUserScoreEntity>()
    val mRfiUserScore: LiveData<RfiUserScoreEntity> = getLiveData(_mRfiUserScore)

    internal val _mRSUserScore = MutableLiveData<RfiUserScoreEntity>()
    val mRSUserScore: LiveData<RfiUserScoreEntity> = getLiveData(_mRSUserScore)

    //supplier
    internal val _mFollowSupplierScore = MutableLiveData<RfiUserScoreEntity>()
    val mFollowSupplierScore: LiveData<RfiUserScoreEntity> = getLiveData(_mFollowSupplierScore)

    /**
     * Becomes true after a product inquiry submit succeeds and false after it fails; the supplier
     * submit uses its own flag below.
     */
    internal val _mInquiryCommitScore = MutableLiveData<Boolean>()
    val mInquiryCommitScore: LiveData<Boolean> = getLiveData(_mInquiryCommitScore)

    /**
     * Only postInquiryCommit writes this; a supplier submit leaves it unchanged.
     */
    internal val _mRfiCommitResp = MutableLiveData<RfiCommitResp>()
    val mRfiCommitResp: LiveData<RfiCommitResp> = getLiveData(_mRfiCommitResp)

    internal val _mSupplierInquiryCommitScore = MutableLiveData<Boolean>()
    val mSupplierInquiryCommitScore: LiveData<Boolean> = getLiveData(_mSupplierInquiryCommitScore)

    internal val _mWannaAskList = MutableLiveData<List<QuickMessageResp>>()
    val mWannaAskList: LiveData<List<QuickMessageResp>> = getLiveData(_mWannaAskList)

    internal val _mQuickMsg = MutableLiveData<Boolean>()
    val mQuickMsg: LiveData<Boolean> = getLiveData(_mQuickMsg)

    /**
     * mInquiryPathType is not sent to the server; it is only handed on to the view event after the
     * detail arrives.
     */
    fun getProductInquiryDetail(
        productId: String,
        mInquiryPathType: String? = null
    ) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // The detail is stored before trackSAGsRFIView runs, and this order matters. That
            // method reads the product fields back from mSendInquiryResultData, so tracking first
            // would report the previous product or none.
            apiCall(
                api = { RetrofitClient.apiService.getProductInquiryDetail(productId) },
                success = {
                    mSendInquiryResultData.value = it
                    trackSAGsRFIView(mInquiryPathType)
                }
            )
        }
    }


    /**
     * Every path becomes one multipart part; an empty list calls the endpoint with no parts.
     */
    fun postUploadFile(
        path: ArrayList<String> //待上传的文件路径
    ) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // The parts are built inside the api lambda, so the files are read when the request
            // runs, not when this method is called.
            apiCallFile(
                api = {
                    val parts = path.map { filePath ->
                        val file = File(filePath)
                        // All parts share the form field name "file" and carry the file's own
                        // name, so the server tells them apart only by file name.
                        MultipartBody.Part.createFormData("file", file.name, parseRequestBody(file))
                    }
                    RetrofitClient.apiService.postUploadFile(parts)
                },
                success = { mRfiFileResultData.value = it },
                error = { mRfiFileResultData.value = null }
            )
        }
    }

    private fun parseFileMapKey(key: String, fileName: String): String {
        //自己拼装key: file1"; filename="file.jpg
        return "$key\"; filename=\"$fileName"
    }

    /**
     * Picks the content type by a case-sensitive substring test on the whole absolute path. For
     * example, /sdcard/a.png and /sdcard/b.jpg both get image/jpeg, while /sdcard/c.JPG and
     * /sdcard/d.pdf get multipart/form-data. A folder named x.png/ also makes any file inside it
     * count as an image.
     */
    internal fun parseRequestBody(file: File): RequestBody {
        // 根据需要自行指定ContentType
        val mediaType: RequestBody
        if (file.absolutePath.contains(".jpeg") || file.absolutePath.contains(".png") || file.absolutePath.contains(
                ".jpg"
            )
        ) {
            mediaType = RequestBody.create(MediaType.parse("image/jpeg"), file)
        } else {
            mediaType = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        }
        return mediaType
    }

    /**
     * All fields go to the server as one map; inquiryType may be null and is then put into the map
     * as a null value.
     */
    fun postInquiryCommit(
        attachmentList: String,
        inquiryProductId: String,
        message: String,
        productNum: String,
        productUnit: String,
        recommendFlag: Boolean,
        inquiryType: String?,
        matchId: String,
        convertRfqFlag: Boolean
    ) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // On success the response is stored before the score flag turns true, so an observer
            // of mInquiryCommitScore can already read mRfiCommitResp. The confirmation event, the
            // success status and onTCA(1) follow. On failure the flag turns false, and the status
            // event carries the error message, or an empty string when there is none.
            apiCall(
                api = {
                    RetrofitClient.apiService.postInquiryCommit(
                        mapOf(
                            "attachmentList" to attachmentList,
                            "inquiryProductId" to inquiryProductId,
                            "message" to message,
                            "productNum" to productNum,
                            "productUnit" to productUnit,
                            "recommendFlag" to recommendFlag,
                            "convertRfqFlag" to convertRfqFlag,
                            "matchId" to matchId,
                            "inquiryType" to inquiryType
                        )
                    )
                },
                success = {
                    _mRfiCommitResp.value = it
                    _mInquiryCommitScore.value = true
                    trackSAGsRFIConf(true, recommendFlag, inquiryType, it)
                    trackSAGsRFIStatus(true)
                    onTCA(1, it)
                },
                error = {
                    _mInquiryCommitScore.value = false
                    trackSAGsRFIStatus(false, it.message ?: "")
                    onTCA(2)
                }
            )
        }
    }

    /**
     * Mirrors postInquiryCommit, but inquiryPathType goes into the request map, and no commit
     * response is stored.
     */
    fun postSupplierInquiryCommit(
        attachmentList: String,
        supplierId: String,
        message: String,
        inquiryPathType: String?
    ) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // The confirmation is sent with product and recommendFlag both false, so its rfiType
            // is "supplier". Its product fields still come from mSendInquiryResultData if a
            // product detail was loaded earlier in this ViewModel.
            apiCall(
                api = {
                    RetrofitClient.apiService.postSupplierInquiryCommit(
                        mapOf(
                            "attachmentList" to attachmentList,
                            "supplierId" to supplierId,
                            "message" to message,
                            "inquiryPathType" to inquiryPathType
                        )
                    )
                },
                success = {
                    _mSupplierInquiryCommitScore.value = true
                    trackSAGsRFIConf(false, false, inquiryPathType, it)
                    trackSAGsRFIStatus(true)
                    onTCA(1, it)
                },
                error = {
                    _mSupplierInquiryCommitScore.value = false
                    trackSAGsRFIStatus(false, it.message ?: "")
                    onTCA(2)
                }
            )
        }
    }

    /**
     * Result and failure both go to mCheckUserDoiResultData; see that field for the null case.
     */
    fun checkUserRfiDoi() {
        viewModelScope.launch(coroutineExceptionHandler) {
            apiCall(
                api = { RetrofitClient.apiService.checkUserRfiDoi() },
                success = { mCheckUserDoiResultData.value = it },
                error = { mCheckUserDoiResultData.value = null }
            )
        }
    }

    /**
     * Unlike getProductInquiryDetail, this load sends no view event.
     */
    fun getSupplierInquiryDetail(supplierId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            apiCall(
                api = { RetrofitClient.apiService.getSupplierInquiryDetail(supplierId) },
                success = { mSupplierSendInquiryResultData.value = it }
            )
        }
    }

    /**
     * Only success writes the LiveData. On failure it keeps its previous value, and the same holds
     * for the fetches below that pass no error handler.
     */
    fun getInquiryMsg(productId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            apiCall(
                api = { RetrofitClient.apiService.getInquiryMsg(productId) },
                success = { mInquiryMsgResultData.value = it }
            )
        }
    }

    fun getSupplierInquiryMsg() {
        viewModelScope.launch(coroutineExceptionHandler) {
            apiCall(
                api = { RetrofitClient.apiService.getSupplierInquiryMsg() },
                success = { mSupplierInquiryMsgResultData.value = it }
            )
        }
    }

    /**
     * Takes no arguments; each call replaces mRfiMatchResultData with the newest result.
     */
    fun getRfiMatch() {
        viewModelScope.launch(coroutineExceptionHandler) {
            apiCall(
                api = { RetrofitClient.apiService.getRfiMatch() },
                success = { mRfiMatchResultData.value = it }
            )
        }
    }

    /**
     * The result is a plain Boolean for the given product, published as is.
     */
    fun getRfiExpire(productId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            apiCall(
                api = { RetrofitClient.apiService.getRfiExpire(productId) },
                success = { mRfiExpireResultData.value = it }
            )
        }
    }

    fun getRfiSupInfo(productId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            apiCall(
                api = { RetrofitClient.apiService.getRfiSupInfo(productId) },
                success = { mRfiSupInfoResultData.value = it }
            )
        }
    }

    /**
     * The map is built before launching, so the arguments are captured at call time. objectId and
     * supplierId are added only when neither null nor empty, since TextUtils.isEmpty covers both.
     * For example, ("A", null, "7") sends transCode=A and supplierId=7 only.
     */
    fun getUserScoreData(type: String, objectId: String? = null, supplierId: String? = null) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["transCode"] = type
        if (!TextUtils.isEmpty(objectId)) {
            map["objectId"] = objectId.isDefaultValue()
        }

        if (!TextUtils.isEmpty(supplierId)) {
            map["supplierId"] = supplierId.isDefaultValue()
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            apiCall(
                api = { RetrofitClient.apiService.getUserScoreData(map) },
                success = { _mRfiUserScore.value = it }
            )
        }
    }

    /**
     * Same request as getUserScoreData; only the target LiveData, _mRSUserScore, differs.
     */
    fun getRSUserScoreData(type: String, objectId: String? = null, supplierId: String? = null) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["transCode"] = type
        if (!TextUtils.isEmpty(objectId)) {
            map["objectId"] = objectId.isDefaultValue()
        }

        if (!TextUtils.isEmpty(supplierId)) {
            map["supplierId"] = supplierId.isDefaultValue()
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            apiCall(
                api = { RetrofitClient.apiService.getUserScoreData(map) },
                success = { _mRSUserScore.value = it }
            )
        }
    }

    /**
     * Same request again, published to _mFollowSupplierScore instead.
     */
    fun getFollowSupplierScoreData(type: String, objectId: String? = null, supplierId: String? = null) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["transCode"] = type
        if (!TextUtils.isEmpty(objectId)) {
            map["objectId"] = objectId.isDefaultValue()
        }

        if (!TextUtils.isEmpty(supplierId)) {
            map["supplierId"] = supplierId.isDefaultValue()
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            apiCall(
                api = { RetrofitClient.apiService.getUserScoreData(map) },
                success = { _mFollowSupplierScore.value = it }
            )
        }
    }

    /**
     * A non-empty supplierId is sent under both supplierId and objectId; an empty one leaves only
     * actionCode.
     */
    fun getUserAction(type: String, supplierId: String) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["actionCode"] = type
        if (!TextUtils.isEmpty(supplierId)) {
            map["supplierId"] = supplierId
        }
        if (!TextUtils.isEmpty(supplierId)) {
            map["objectId"] = supplierId
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            // The success handler is empty, so this call publishes nothing and callers get no
            // result.
            apiCall(
                api = { RetrofitClient.apiService.getUserAction(map) },
                success = { }
            )
        }
    }

    /**
     * messageType is the only request field; the returned templates replace the whole
     * mWannaAskList.
     */
    fun getQuickMsgList(messageType: String) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["messageType"] = messageType
        viewModelScope.launch(coroutineExceptionHandler) {
            apiCall(
                api = { RetrofitClient.apiService.getQuickMsgList(map) },
                success = { _mWannaAskList.value = it }
            )
        }
    }

    /**
     * The ids go under templateIdList. Only success writes _mQuickMsg, and only ever as true, so
     * observers see success but no failure value.
     */
    fun postQuickMsgList(wannaAskList: List<Long>) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["templateIdList"] = wannaAskList
        viewModelScope.launch(coroutineExceptionHandler) {
            apiCall(
                api = { RetrofitClient.apiService.postQuickMsgList(map) },
                success = { _mQuickMsg.value = true }
            )
        }
    }

    /**
     * Builds and sends the view event. Called after the product detail is stored, so it normally
     * has product data to report.
     */
    internal fun trackSAGsRFIView(mInquiryPathType: String? = null) {
        val track = TrackApi.createTrack("SA_gsRFIView").apply {
            setIsTrackUserRole(true,false)
            setFormType("RFI-Page")
            // setInquiryPath is inside this let block too, so with no product detail loaded even
            // the inquiry path is left out of the event.
            mSendInquiryResultData.value?.let {
                setPPId(it.productId.isDefaultValue())
                    .setPPName(it.productTitle.isDefaultValue())
                    .setL1ID(it.l1CategoryId.isDefaultValue())
                    .setL2ID(it.l2CategoryId.isDefaultValue())
                    .setL3ID(it.l3CategoryId.isDefaultValue())
                    .setL4ID(it.l4CategoryId.isDefaultValue())
                    .setSupplierId(it.supplierId.isDefaultValue())
                    .setSupplierPackage(it.supplierType.isDefaultValue(), it.maxContractLevel.toString())
                    .setPPAttributeValue(it.ppAttributeVal)
                    .setInquiryPath(mInquiryPathType ?: "")
                    .setSupplierType(it.supplierType.isDefaultValue())
            }
        }
        track.track()
    }

    /**
     * Unlike the view and confirmation events, this one is not called anywhere in this class, so
     * its caller decides when a click is tracked.
     */
    fun trackSAGsClickRFI(product: Boolean, recommendFlag: Boolean, mInquiryPathType: String? = null) {
        val track = TrackApi.createTrack("SA_gsClickRFI").apply {
            setIsTrackUserRole(true,false)
            // recommendFlag takes precedence over product. (product=true, recommendFlag=true)
            // gives "match upsell", (true, false) gives "product", and (false, false) gives
            // "supplier".
            setRfiType(if (recommendFlag) "match upsell" else if (product) "product" else "supplier")
            setFormType("RFI-Page")
            setTmxSession(SessionIDManage.sessionId)
            // The error session result is fetched only when the session id is null or empty;
            // otherwise an empty string is sent.
            setTmxErrorSession(if (TextUtils.isEmpty(SessionIDManage.sessionId)) SessionIDManage.getErrorSessionResult() else "")
            mSendInquiryResultData.value?.let {
                setPPId(it.productId.isDefaultValue())
                    .setPPName(it.productTitle.isDefaultValue())
                    .setL1ID(it.l1CategoryId.isDefaultValue())
                    .setL2ID(it.l2CategoryId.isDefaultValue())
                    .setL3ID(it.l3CategoryId.isDefaultValue())
                    .setL4ID(it.l4CategoryId.isDefaultValue())
                    .setSupplierId(it.supplierId.isDefaultValue())
                    .setSupplierPackage(it.supplierType.isDefaultValue(), it.maxContractLevel.toString())
                    .setPPAttributeValue(it.ppAttributeVal)
                    .setInquiryPath(mInquiryPathType ?: "")
                    .setSupplierType(it.supplierType.isDefaultValue())
            }
        }
        track.track()
    }

    /**
     * resp may be null; then no RFI id is set, and the rest of the event is still built and sent.
     */
    fun trackSAGsRFIConf(product: Boolean, recommendFlag: Boolean, mInquiryPathType: String? = null, resp: RfiCommitResp?) {
        val track = TrackApi.createTrack("SA_gsRFIConf").apply {
            setIsTrackUserRole(true)
            setRfiType(if (recommendFlag) "match upsell" else if (product) "product" else "supplier")
            setFormType("RFI-Page")
            resp?.let {
                // Only the first id of inquiryIds is reported, and only when the list is neither
                // null nor empty.
                if (it.inquiryIds.isNotNullEmpty()) {
                    setRfiId(resp.inquiryIds[0])
                }
            }
            mSendInquiryResultData.value?.let {
                setPPId(it.productId.isDefaultValue())
                    .setPPName(it.productTitle.isDefaultValue())
                    .setL1ID(it.l1CategoryId.isDefaultValue())
                    .setL2ID(it.l2CategoryId.isDefaultValue())
                    .setL3ID(it.l3CategoryId.isDefaultValue())
                    .setL4ID(it.l4CategoryId.isDefaultValue())
                    .setSupplierId(it.supplierId.isDefaultValue())
                    .setSupplierPackage(it.supplierType.isDefaultValue(), it.maxContractLevel.toString())
                    .setPPAttributeValue(it.ppAttributeVal)
                    .setInquiryPath(mInquiryPathType ?: "")
                    .setSupplierType(it.supplierType.isDefaultValue())
            }
        }
        track.track()
    }

    /**
     * error_reason defaults to an empty string, which the success calls rely on by passing only
     * the status.
     */
    internal fun trackSAGsRFIStatus(rfi_status: Boolean, error_reason: String = "") {
        val track = TrackApi.createTrack("SA_gsRFIStatus").apply {
            setRfiStatus(rfi_status)
            isResetTrackUserRole(false)
            setErrorReason(error_reason)
        }
        track.track()
    }

    /**
     * Type 1 marks a successful submit and 2 a failed one; any other value does nothing.
     */
    internal fun onTCA(type: Int, resp: RfiCommitResp? = null) {
        when (type) {
            1 -> {
                //tca success
                FirebaseUtils().checkStatus("RFI_Submit", "1")
                // Starts empty, so the Facebook and AppsFlyer events are still sent, with an empty
                // id, when resp is null or has no ids.
                var inquiryIds = ""
                resp?.let {
                    if (it.inquiryIds.isNotNullEmpty()) {
                        inquiryIds = it.inquiryIds[0]
                    }
                }

                // Both the Facebook event and the AppsFlyer event below receive the same first
                // inquiry id.
                FacebookEventManager.rfiSubmitEvent(
                    GSApplication.getContext(),
                    inquiryIds
                )
                val map = HashMap<String, Any>()
                map["inquiry_id"] = inquiryIds
                // The AppsFlyer event uses the same "RFI_Submit" name as the Firebase status
                // above, with the id under "inquiry_id".
                AppsFlyerLib.getInstance().logEvent(GSApplication.getContext(), "RFI_Submit", map)
            }
            2 -> {
                // Failure reports only the Firebase status; no Facebook or AppsFlyer event is
                // sent.
                FirebaseUtils().checkStatus("RFI_Submit", "0")
            }
        }
    }


}
