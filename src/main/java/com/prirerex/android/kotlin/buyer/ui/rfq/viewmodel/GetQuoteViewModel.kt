/*
 * Collects and submits a buyer's request for quote (RFQ) from a form, and fetches category
 * suggestions for a product name. createRfq validates name, description and quantity, then builds
 * a parameter map from the form, the toggles, the selected unit and categoryParentStr. If files
 * were picked through the inherited file-selection state, they are uploaded first and the returned
 * attachment list is added as JSON before the RFQ request is sent. Results reach the UI through
 * createDataState, per-field message LiveData and the inherited dataStatus. Analytics events fire
 * around each submission.
 */
package com.prirerex.android.kotlin.buyer.ui.rfq.viewmodel

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.appsflyer.AppsFlyerLib
import com.blankj.utilcode.util.GsonUtils
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.otherwise
import com.example.ktbaselib.ext.toBigInteger
import com.example.ktbaselib.ext.yes
import com.example.ktbaselib.net.KExceptionHandle
import com.example.ktbaselib.trackConfig.TrackApi
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel.DataStatus
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel.DataStatus.ERROR
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel.DataStatus.HINDLOADING
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel.DataStatus.SUCCESS
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.buyer.util.FirebaseUtils
import com.prirerex.android.buyer.viewmodels.FileSelectViewModel
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.model.UnitModel
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.tmx.SessionIDManage
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType
import com.prirerex.android.kotlin.buyer.ui.rfq.model.CategoryModel
import com.prirerex.android.kotlin.buyer.ui.rfq.model.RfqCategorySuggestModel
import com.prirerex.android.kotlin.buyer.util.FacebookEventManager
import java.io.File
import java.math.BigInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class GetQuoteViewModel(application: Application) : FileSelectViewModel(application) {

    var mBundle: Bundle? = null
    /**
     * Toggle flags flipped by onSelectedImproveSupplier and onSelectedMoreSupplier; they are read
     * at submit time as buyerProfile and upsell, and their LiveData mirrors carry only an icon
     * resource id.
     */
    private var isSelectedImproveSupplier = false
    private var isSelectedMoreSupplier = false

    private val _selectedImproveSupplier by lazy { MutableLiveData<Int>() }
    val selectedImproveSupplier = getLiveData(_selectedImproveSupplier)

    private val _selectedMoreSupplier by lazy { MutableLiveData<Int>() }
    val selectedMoreSupplier = getLiveData(_selectedMoreSupplier)

    private val _currentSelectedCategory by lazy { MutableLiveData<CategoryModel>() }
    val currentSelectedCategory = getLiveData(_currentSelectedCategory)

    private val _currentSelectedUnitModel by lazy { MutableLiveData<UnitModel>() }
    /**
     * Its current value is read when building the submit parameters as orderUnit.
     */
    val currentSelectedUnitModel = getLiveData(_currentSelectedUnitModel)

    private val _checkProductName by lazy { MutableLiveData<String>() }
    /**
     * Validation messages for the form fields; checkProductDesc posts an empty string to clear its
     * message once the input passes.
     */
    val checkProductName = getLiveData(_checkProductName)

    private val _checkProductDesc by lazy { MutableLiveData<String>() }
    val checkProductDesc = getLiveData(_checkProductDesc)

    private val _checkProductQuantity by lazy { MutableLiveData<String>() }
    val checkProductQuantity = getLiveData(_checkProductQuantity)

    /**
     * Submission outcome: SUCCESS only when the create call returns code "200", ERROR on any
     * upload or create failure.
     */
    private val _createDataState by lazy { MutableLiveData<DataStatus>() }
    val createDataState = getLiveData(_createDataState)

    init {
        //最大可选图片数量999张
        MAX_SELECT_COUNT = 999
        // Attachment size cap of 17 * 1024 * 1024 = 17,825,792 bytes, overriding the value
        // inherited from FileSelectViewModel.
        MAX_ATTACHMENTS_SIZE = 17 * 1024 * 1024
    }

    fun onSelectedImproveSupplier() {
        isSelectedImproveSupplier = !isSelectedImproveSupplier
        // Posts a drawable id rather than the Boolean, so the observer can set the icon directly.
        _selectedImproveSupplier.value = setSelectedImg(isSelectedImproveSupplier)
    }

    fun onSelectedMoreSupplier() {
        isSelectedMoreSupplier = !isSelectedMoreSupplier
        _selectedMoreSupplier.value = setSelectedImg(isSelectedMoreSupplier)
    }

    fun setCurrentCategory(category: CategoryModel) {
        _currentSelectedCategory.value = category
    }

    fun setCurrentUnitModel(unitModel: UnitModel) {
        _currentSelectedUnitModel.value = unitModel
    }

    /**
     * Checks only that the name passes isNotNullValue; on failure it also hides loading through
     * dataStatus, because createRfq may already be showing it.
     */
    private fun checkProductName(productName: String): Boolean {
        if (!productName.isNotNullValue()) {
            _checkProductName.value = "Please enter a specific product name."
            dataStatus.value = HINDLOADING
            return false
        }
        return productName.isNotNullValue()
    }

    /**
     * Public so the UI can validate the description on its own as well as during submit. The empty
     * check runs before the length check, so a blank field shows the mandatory message rather than
     * the range message.
     */
    fun checkProductDesc(productDesc: String): Boolean {
        if (!productDesc.isNotNullValue()) {
            _checkProductDesc.value = "This is a mandatory field."
            return false
        }

        //20个字符以上验证
        if (productDesc.isNotNullValue() && productDesc.isDefaultValue().length < 20) {
            _checkProductDesc.value = "Please enter 20 - 3000 characters."
            return false
        }

        // Clears any earlier description error once the input is valid.
        _checkProductDesc.value = ""

        return productDesc.isNotNullValue()
    }

    private fun checkProductQuantity(quantity: String): Boolean {
        // Compared as BigInteger so long digit strings cannot overflow an Int or Long; "0" fails
        // and "12" passes.
        if (!(quantity.isNotNullValue() && quantity.toBigInteger() > BigInteger("0"))) {
            _checkProductQuantity.value = "Please enter from 1 to 9 characters."
            return false
        }
        return quantity.isNotNullValue()
    }

    /**
     * Entry point from the form. All three checks run into separate vals before they are combined,
     * so every invalid field gets its message in one pass instead of stopping at the first
     * failure.
     */
    fun createRfq(productName: String, productDesc: String, quantity: String) {
        val isNameValid = checkProductName(productName)
        val isDescValid = checkProductDesc(productDesc)
        val isQuantityValid = checkProductQuantity(quantity)
        if (isDescValid && isNameValid && isQuantityValid) {
            // File paths collected by FileSelectViewModel; an empty list skips the upload step.
            val file = allFileList
            val params: MutableMap<String, Any> = mutableMapOf()


            // trackingPath is added only when the enum's type string is non-empty.
            if (!TextUtils.isEmpty(InquiryPathType.BUYER_ORIENTATION_CORNER_RFQ_NAME.type)) {
                params["trackingPath"] = InquiryPathType.BUYER_ORIENTATION_CORNER_RFQ_NAME.type
            }

            params["productName"] = productName
            params["productDescription"] = productDesc

            // Falls back to "UNT" through isDefaultValue when no unit has been selected.
            params["orderUnit"] = currentSelectedUnitModel.value?.i18nKey.isDefaultValue("UNT")

            params["orderQuantity"] = quantity

            // The supplier toggle is sent as 1 when selected and 2 otherwise, while upsell below
            // is sent as the raw Boolean.
            params["buyerProfile"] = isSelectedImproveSupplier.yes<Int> {  1 }.otherwise {  2 }
            params["upsell"] = isSelectedMoreSupplier
            params["sessionId"] = SessionIDManage.getSessionId()
            // categoryParentStr is comma-separated and ordered from level 1; index 0 is not sent
            // here (only tracked). For example "10,20,30" gives categoryL2 "20" and categoryL3
            // "30", with no categoryL4.
            if (categoryParentStr.isNotNullValue()) {
                categoryParentStr.split(",").let { arrayList ->
                    if (arrayList.size > 1) {
                        params["categoryL2"] = arrayList[1]
                    }
                    if (arrayList.size > 2) {
                        params["categoryL3"] = arrayList[2]
                    }
                    if (arrayList.size > 3) {
                        params["categoryL4"] = arrayList[3]
                    }
                }
            }
            // Upload and creation run in order in one coroutine, so the RFQ is created only after
            // the attachment list is known.
            viewModelScope.launch {
                if (file.isNotNullEmpty()) {
                    try {
                        val multipartBodyBuilder = MultipartBody.Builder()
                        multipartBodyBuilder.setType(MultipartBody.FORM)
                        // Each file is added as a "files" part of the same multipart form, so all
                        // attachments go up in one request.
                        multipartBodyBuilder.addFormDataPart("storeType", "2")
                        if (file.isNotNullEmpty()) {
                            for (element in file) {
                                element.let {
                                    val fileSelect = File(it)
                                    multipartBodyBuilder.addFormDataPart(
                                        "files",
                                        fileSelect.name,
                                        fileSelect.parseRequestBody()
                                    )
                                }
                            }
                        }
                        multipartBodyBuilder.build().let {
                            // The call is null-safe on coroutineGsonInterface; a null response
                            // takes the failure branch below and shows the "file commit failed"
                            // fallback.
                            val fileResp = withContext(Dispatchers.IO) { KBuyCoreApi.coroutineGsonInterface?.postUploadFile(it) }

                            try {
                                // The RFQ is created only if the upload returned a non-empty
                                // attachment list, which is serialized to JSON under
                                // attachmentList so checkTrackParam can report the image upload.
                                val attachmentList = fileResp?.data?.attachmentList
                                (attachmentList?.isNotNullEmpty() ?: false)
                                    .yes {
                                        val gson = GsonUtils.toJson(attachmentList)
                                        params["attachmentList"] = gson
                                        createRfq(params)
                                    }
                                    .otherwise {
                                        _createDataState.value = ERROR
                                        // Two upload error codes map to specific string resources;
                                        // any other failure shows the server message or the
                                        // fallback text.
                                        when (fileResp?.code) {
                                            "upload.001002" -> {
                                                ToastUtil.show(GSApplication.getContext().getString(R.string.tv_file_safe_un_support))
                                            }
                                            "upload.001001" -> {
                                                ToastUtil.show(GSApplication.getContext().getString(R.string.tv_file_safe_zip_support))
                                            }
                                            else -> {
                                                ToastUtil.show(fileResp?.msg.isDefaultValue("file commit failed"))
                                            }
                                        }
                                    }

                            } catch (e: java.lang.Exception) {
                                _createDataState.value = ERROR
                                ToastUtil.show(e.toString())
                            }

                        }
                    } catch (e: java.lang.Exception) {
                        // Covers exceptions from building the multipart body and from the upload
                        // call itself.
                        _createDataState.value = ERROR
                        ToastUtil.show(e.toString())
                    }
                } else {
                    try {
                        // Exceptions from the create request propagate out of the suspend
                        // createRfq and land here.
                        createRfq(params)
                    } catch (e: java.lang.Exception) {
                        _createDataState.value = ERROR
                        ToastUtil.show(e.toString())
                    }
                }
            }

        } else {
            dataStatus.value = HINDLOADING
        }

    }

    /**
     * Sends the request tracking event first, then creates the RFQ on IO. Only code "200" counts
     * as success, which reports the returned id to analytics; a null response or any other code
     * reports failure and posts ERROR.
     */
    private suspend fun createRfq(params: MutableMap<String, Any>) {
        trackCreateRfq(params)
        val it = withContext(Dispatchers.IO) { KBuyCoreApi.coroutineGsonInterface?.onCreateRfq(params) }
        if (it != null && it.code == "200") {
            trackCreateRfqSuccess(params, it.data.isDefaultValue())
            onTCA(1, it.data.isDefaultValue())
            _createDataState.value = SUCCESS
        } else {
            onTCA(2)
            _createDataState.value = ERROR
        }
    }

    /**
     * Type 1 reports a successful submit with the RFQ id to Firebase, Facebook and AppsFlyer; type
     * 2 reports failure to Firebase only; any other value does nothing.
     */
    private fun onTCA(type: Int, rfqId: String? = null) {
        if (type == 1) {
            FirebaseUtils().checkStatus("RFQ_Submit", "1")
            FacebookEventManager.rfqSubmitEvent(GSApplication.getContext(), rfqId.isDefaultValue())
            val eventValues = HashMap<String, Any>()
            eventValues["rfq_id"] = rfqId.isDefaultValue()
            AppsFlyerLib.getInstance().logEvent(GSApplication.getContext(), "RFQ_Submit", eventValues)
        } else if (type == 2) {
            FirebaseUtils().checkStatus("RFQ_Submit", "0")
        }
    }

    /**
     * Comma-separated category ids set from outside; an empty value sends and tracks no category
     * fields.
     */
    var categoryParentStr: String = ""

    /**
     * Chooses the part's media type by searching the whole absolute path for .jpeg, .png or .jpg,
     * so "/pics/a.png" is sent as image/jpeg and "/docs/a.pdf" as multipart/form-data.
     */
    private fun File.parseRequestBody(): RequestBody =
        if (absolutePath.contains(".jpeg") || absolutePath.contains(".png") || absolutePath.contains(
                ".jpg"
            )
        )
            RequestBody.create(MediaType.parse("image/jpeg"), this)
        else RequestBody.create(MediaType.parse("multipart/form-data"), this)


    private fun setSelectedImg(isSelected: Boolean) =
        if (isSelected) R.mipmap.icon_file_sel else R.mipmap.icon_file_multiple

    /**
     * Builds the analytics property map by renaming submit parameters, adding L1 to L4 category
     * ids and an expiry timestamp; keys missing from params are simply left out.
     */
    private fun checkTrackParam(params: MutableMap<String, Any>): MutableMap<String, Any> {
        val trackParams: MutableMap<String, Any> = mutableMapOf()
        if (params["productName"] != null) {
            val productName = params["productName"]
            trackParams["pp_kw"] = productName.toString()
        }
        if (params["productDescription"] != null) {
            val productDescription = params["productDescription"]
            trackParams["products_info"] = productDescription.toString()
        }
        run {
            // True only when the upload step added attachmentList before createRfq was called.
            trackParams["is_image_uploaded"] = params["attachmentList"] != null
        }
        if (params["orderQuantity"] != null) {
            val moq = params["orderQuantity"]
            trackParams["moq"] = moq.toString()
        }
        if (params["orderUnit"] != null) {
            val unt = params["orderUnit"]
            trackParams["quantity_unit"] = unt.toString()
        }
        if (categoryParentStr.isNotNullValue()) {
            categoryParentStr.split(",").let { arrayList ->
                if (arrayList.isNotEmpty()) {
                    trackParams["L1ID"] = arrayList[0]
                }
                if (arrayList.size > 1) {
                    trackParams["L2ID"] = arrayList[1]
                }
                if (arrayList.size > 2) {
                    trackParams["L3ID"] = arrayList[2]
                }
                if (arrayList.size > 3) {
                    trackParams["L4ID"] = arrayList[3]
                }
            }
        }

        // 24*60*60*1000 is 86,400,000 ms, an Int that fits; multiplying by 7 as a Long gives
        // 604,800,000 ms, so the timestamp is seven days from now.
        val expire_date = System.currentTimeMillis() + 24 * 60 * 60 * 1000 * 7.toLong()
        trackParams["expire_date"] = expire_date

        return trackParams
    }

    private fun trackCreateRfq(params: MutableMap<String, Any>) {
        TrackApi.createTrack("SA_gsClickRFQ").apply {
            setIsTrackUserRole(true,false)
            setCustomerParams(checkTrackParam(params))
            track()
        }
    }

    fun trackGetQuoteView() {
        TrackApi
            .createTrack("SA_gsRFQView")
            .setIsTrackUserRole(true,false)
            .track()
    }

    /**
     * Fired only after a "200" create response, with the id taken from the response data.
     */
    private fun trackCreateRfqSuccess(params: MutableMap<String, Any>, rfiId: String?) {
        TrackApi.createTrack("SA_gsRFQConf").apply {
            setIsTrackUserRole(true)
            setRfqId(rfiId.isDefaultValue())
            setCustomerParams(checkTrackParam(params))
            track()
        }
    }

    private val _getRfqCategorySuggestList by lazy { MutableLiveData<List<RfqCategorySuggestModel>>() }
    val getRfqCategorySuggestList = getLiveData(_getRfqCategorySuggestList)
    /**
     * Fetches category suggestions for a product name, with the request on IO and the handling on
     * Main. An exception around the call becomes a null response. Code "200" posts the list, or an
     * empty list when data is null, and sets SUCCESS; other cases post ERROR with an empty list or
     * trigger a logout path depending on the code.
     */
    fun getRfqCategorySuggestList(productName: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val params: MutableMap<String, Any> = mutableMapOf()
            params["productName"] = productName

            val response = try {
                KBuyCoreApi.coroutineGsonInterface?.let { kbci ->
                    withContext(Dispatchers.IO) {
                        try {
                            kbci.getRfqCategorySuggestList(params)
                        }  catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            val errorModel = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                dataStatus.value = ERROR
                                _getRfqCategorySuggestList.value = emptyList()
                            }
                            KBaseResp(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }
            withContext(Dispatchers.Main) {
                response?.takeIf { it.code == "200" }?.let { resp ->
                    _getRfqCategorySuggestList.value = resp.data ?: emptyList()
                    dataStatus.value = SUCCESS
                    if (resp.msg.isNotNullValue()) {
                        resp.msg.isDefaultValue()
                    }
                } ?: run {
                    // This code posts ERROR with an empty list directly and does not reach the
                    // code-based dispatch below.
                    response?.takeIf { it.code == "user.150303" }?.let { resp ->
                        val errorModel = KExceptionHandle.LoginErrorException(
                            resp.code,
                            resp.data,
                            resp.msg
                        )
                        dataStatus.value = ERROR
                        _getRfqCategorySuggestList.value = emptyList()
                    } ?: run {
                        // A non-null response is wrapped in a ResponeThrowable so its code can be
                        // matched; a null response posts ERROR and an empty list inside the run
                        // block, which yields no ResponeThrowable, so no branch below matches.
                        when (
                            val throwable = response?.let {
                                KExceptionHandle.ResponeThrowable(
                                    it.code,
                                    it.msg
                                )
                            } ?: run {
                                val errorModel = ExceptionHandle.ResponeThrowable(-1, "")
                                dataStatus.value = ERROR
                                _getRfqCategorySuggestList.value = emptyList()
                            }) {
                            is KExceptionHandle.ResponeThrowable -> {
                                when (throwable.code) {
                                    "user.150304", "user.150305" -> {
                                            // These session codes log the user out only when
                                            // logged in; otherwise they fall back to ERROR with an
                                            // empty list.
                                            if (LoginContext.isLogin()) {
                                                CommonUtil.deleteJPushAlias()
                                                outLogin(1)
                                            } else {
                                                dataStatus.value = ERROR
                                                _getRfqCategorySuggestList.value = emptyList()
                                            }
                                        }
                                    "user.150300", "user.150300.2" -> {
                                            if (LoginContext.isLogin()) {
                                                CommonUtil.deleteJPushAlias()
                                                outLogin(0)
                                            } else {
                                                dataStatus.value = ERROR
                                                _getRfqCategorySuggestList.value = emptyList()
                                            }
                                        }
                                    "user.150300.1" -> {
                                            if (LoginContext.isLogin()) {
                                                outLoginAndShowDialog()
                                            } else {
                                                dataStatus.value = ERROR
                                                _getRfqCategorySuggestList.value = emptyList()
                                            }
                                        }
                                    "user.150306" -> {
                                            // Unlike the other logout codes, this one shows a
                                            // toast and logs out without checking the login state.
                                            ToastUtil.show(
                                                GSApplication.getInstance()
                                                    .getString(R.string.account_out)
                                            )
                                            CommonUtil.deleteJPushAlias()
                                            outLogin(0)
                                        }
                                    else -> {
                                        dataStatus.value = ERROR
                                        _getRfqCategorySuggestList.value = emptyList()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
