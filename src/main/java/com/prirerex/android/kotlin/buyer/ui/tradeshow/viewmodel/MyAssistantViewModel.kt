/*
 * Loads and changes trade-show visit plans and supplier notes through TradeShowApi. Each result
 * goes into its own LiveData holder, and the screen observes a read-only view of that holder made
 * by getLiveData. Every request method passes an API lambda to apiCall, or to apiCallFile for
 * uploads. On success it writes the returned value, or a true flag, into the matching holder. Only
 * getExhibitionRoute gives an error handler; it posts a string resource id to the toast stream and
 * sets dataStatus to ERROR.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.ktbaselib.ext.getLiveData
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.net.TradeShowApi
import com.prirerex.android.kotlin.buyer.net.ext.apiCall
import com.prirerex.android.kotlin.buyer.net.ext.apiCallFile
import com.prirerex.android.kotlin.buyer.resp.AssistantVisitPlanFilter
import com.prirerex.android.kotlin.buyer.resp.FileCommitResp
import com.prirerex.android.kotlin.buyer.resp.QuickLoginWordEntity
import com.prirerex.android.kotlin.buyer.resp.SupplierNoteId
import com.prirerex.android.kotlin.buyer.resp.SupplierNoteShare
import com.prirerex.android.kotlin.buyer.resp.SupplierNoteSuccess
import com.prirerex.android.kotlin.buyer.resp.VisitPlanListEntity
import com.prirerex.android.kotlin.buyer.roomlite.SupplierNoteEntity

import java.io.File
import java.util.ArrayList

import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.RequestBody

class MyAssistantViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Each holder pairs an internal mutable field, written only by this class's request methods,
     * with a public read-only view observed by the UI.
     */
    internal val _mVisitPlanListData: MutableLiveData<List<VisitPlanListEntity>> = MutableLiveData()
    val mVisitPlanListData = getLiveData(_mVisitPlanListData)

    internal val _mVisitPlanDeleteStatus: MutableLiveData<Boolean> = MutableLiveData()
    val mVisitPlanDeleteStatus = getLiveData(_mVisitPlanDeleteStatus)

    internal val _mAssistantConfigStatus: MutableLiveData<String> = MutableLiveData()
    val mAssistantConfigStatus = getLiveData(_mAssistantConfigStatus)

    internal val _mExhibitionRoute: MutableLiveData<String> = MutableLiveData()
    val mExhibitionRoute = getLiveData(_mExhibitionRoute)

    internal val _mSupplierListData: MutableLiveData<List<SupplierNoteEntity>> = MutableLiveData()
    var mSupplierListData = getLiveData(_mSupplierListData)

    internal val _mSupplierNoteDeleteStatus: MutableLiveData<Boolean> = MutableLiveData()
    val mSupplierNoteDeleteStatus = getLiveData(_mSupplierNoteDeleteStatus)


    internal val _mSupplierNoteInfoData: MutableLiveData<SupplierNoteEntity> = MutableLiveData()
    val mSupplierNoteInfoData = getLiveData(_mSupplierNoteInfoData)

    internal val _mSupplierQuickNoteInfoData: MutableLiveData<SupplierNoteEntity> = MutableLiveData()
    val mSupplierQuickNoteInfoData = getLiveData(_mSupplierQuickNoteInfoData)

    internal val _mFileResultData: MutableLiveData<FileCommitResp> = MutableLiveData()
    /**
     * Upload results are written to _mFileResultData but exposed under the name mRfiFileData.
     */
    val mRfiFileData = getLiveData(_mFileResultData)

    internal val _mAddSupplierNoteStatus: MutableLiveData<SupplierNoteSuccess> = MutableLiveData()
    val mAddSupplierNoteStatus = getLiveData(_mAddSupplierNoteStatus)

    internal val _mSupplierNoteDetail: MutableLiveData<SupplierNoteEntity> = MutableLiveData()
    val mSupplierNoteDetail = getLiveData(_mSupplierNoteDetail)

    internal val _mSupplierNoteShare: MutableLiveData<SupplierNoteShare> = MutableLiveData()
    val mSupplierNoteShare = getLiveData(_mSupplierNoteShare)

    /**
     * Private, unlike the other holders, so only postSupplierNoteID can write it.
     */
    private val _mSupplierNoteId: MutableLiveData<SupplierNoteId> = MutableLiveData()
    val mSupplierNoteId = getLiveData(_mSupplierNoteId)

    internal val _mAssistantMyPlannerFilterData: MutableLiveData<AssistantVisitPlanFilter> =
        MutableLiveData()
    val mAssistantMyPlannerFilterData = getLiveData(_mAssistantMyPlannerFilterData)

    internal val _mAssistantMyNoteFilterData: MutableLiveData<AssistantVisitPlanFilter> =
        MutableLiveData()
    val mAssistantMyNoteFilterData = getLiveData(_mAssistantMyNoteFilterData)

    internal val _mAssistantSupplierUploadMapData: MutableLiveData<Boolean> = MutableLiveData()
    val mAssistantSupplierUploadMapData = getLiveData(_mAssistantSupplierUploadMapData)


    /**
     * Created lazily, so the holder exists only once a toast is posted or observed.
     */
    internal val _mToastContent: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
    val mToastContent = getLiveData(_mToastContent)

    internal val _mToastContentWord: MutableLiveData<QuickLoginWordEntity> by lazy {
        MutableLiveData<QuickLoginWordEntity>()
    }
    val mToastContentWord = getLiveData(_mToastContentWord)


    /**
     * Passes no error callback, so a failure leaves the holder's last value unchanged.
     */
    fun postVisitPlanList(tsPeriod: String, tsPhase: String, tsHall: String) {
        apiCall(
            api = { TradeShowApi.postVisitPlanList(tsPeriod, tsPhase, tsHall) },
            success = { _mVisitPlanListData.value = it }
        )
    }

    /**
     * Only true is ever posted, and only on success, so observers never receive a false here.
     */
    fun postDeleteVisitPlan(visitPlanId: String) {
        apiCall(
            api = { TradeShowApi.postDeleteVisitPlan(visitPlanId) },
            success = { _mVisitPlanDeleteStatus.value = true }
        )
    }

    fun getMyAssistantConfig(tsPeriod: String, tsPhase: String) {
        apiCall(
            api = { TradeShowApi.getMyAssistantConfig(tsPeriod, tsPhase) },
            success = { _mAssistantConfigStatus.value = it }
        )
    }

    /**
     * On failure the route is left as it was; instead the net_fail string id goes to
     * mToastContent, and dataStatus switches to ERROR for the base view model's state handling.
     */
    fun getExhibitionRoute(tsPeriod: String) {
        apiCall(
            api = { TradeShowApi.getExhibitionRoute(tsPeriod) },
            success = { _mExhibitionRoute.value = it },
            error = {
                _mToastContent.value = R.string.net_fail
                dataStatus.value = BaseViewModel.DataStatus.ERROR
            }
        )
    }

    fun postSupplierNoteList(tsPeriod: String, tsPhase: String, tsHall: String) {
        apiCall(
            api = { TradeShowApi.postSupplierNoteList(tsPeriod, tsPhase, tsHall) },
            success = { _mSupplierListData.value = it }
        )
    }

    fun postDeleteSupplierNote(noteId: String) {
        apiCall(
            api = { TradeShowApi.postDeleteSupplierNote(noteId) },
            success = { _mSupplierNoteDeleteStatus.value = true }
        )
    }

    fun getSupplierNoteInfo(supplierId: String, tsPeriod: String, tsPhase: String) {
        apiCall(
            api = { TradeShowApi.getSupplierNoteInfo(supplierId, tsPeriod, tsPhase) },
            success = { _mSupplierNoteInfoData.value = it }
        )
    }

    /**
     * Calls the same endpoint as getSupplierNoteInfo but writes to a separate holder, so
     * quick-note observers and full-note observers never receive each other's results.
     */
    fun getSupplierQuickNoteInfo(supplierId: String, tsPeriod: String, tsPhase: String) {
        apiCall(
            api = { TradeShowApi.getSupplierNoteInfo(supplierId, tsPeriod, tsPhase) },
            success = { _mSupplierQuickNoteInfoData.value = it }
        )
    }

    /**
     * Each path becomes one File and one part, in list order; for example ["/a/b.jpg", "/a/c.pdf"]
     * yields an image/jpeg part followed by a multipart/form-data part.
     */
    fun postUploadFile(path: ArrayList<String>) {
        apiCallFile(
            api = { TradeShowApi.uploadFiles(path.map { parseRequestBody(File(it)) }) },
            success = { _mFileResultData.value = it }
        )
    }

    /**
     * Hands off to the overload that takes data first, inside viewModelScope, so the work is
     * cancelled when the view model is cleared; immediatelyUpload defaults to false.
     */
    fun postNoteAllFile(visitPlanId: String, data: SupplierNoteEntity, immediatelyUpload: Boolean = false) {
        viewModelScope.launch {
            postNoteAllFile(data, visitPlanId, immediatelyUpload)
        }
    }

    // Image files are sent as image/jpeg, everything else as multipart/form-data
    internal fun parseRequestBody(file: File): RequestBody {
        // The test matches the extension anywhere in the absolute path and is case-sensitive, so
        // "/sdcard/a.jpg" is sent as image/jpeg while "/sdcard/a.JPG" falls to
        // multipart/form-data.
        return if (file.absolutePath.contains(".jpeg") || file.absolutePath.contains(".png") || file.absolutePath.contains(
                ".jpg")
        ) {
            RequestBody.create(MediaType.parse("image/jpeg"), file)
        } else {
            RequestBody.create(MediaType.parse("multipart/form-data"), file)
        }
    }

    /**
     * Forwards immediatelyUpload unchanged to the server call; the returned SupplierNoteSuccess is
     * published whole, so observers read the outcome from it.
     */
    internal fun postAddSupplierNoteInfo(visitPlanId: String, data: SupplierNoteEntity, immediatelyUpload: Boolean) {
        apiCall(
            api = { TradeShowApi.postAddSupplierNoteInfo(visitPlanId, data, immediatelyUpload) },
            success = { _mAddSupplierNoteStatus.value = it }
        )
    }

    /**
     * Fetches a single note by id into mSupplierNoteDetail, which is separate from the
     * supplier-keyed info holders above.
     */
    fun postSupplierNoteDetail(noteId: String) {
        apiCall(
            api = { TradeShowApi.postSupplierNoteDetail(noteId) },
            success = { _mSupplierNoteDetail.value = it }
        )
    }


    /**
     * Sends the whole list of identifiers in one request and publishes the single share result.
     */
    fun postSupplierNoteShare(mList: List<String>) {
        apiCall(
            api = { TradeShowApi.postSupplierNoteShare(mList) },
            success = { _mSupplierNoteShare.value = it }
        )
    }

    /**
     * Looks up a note id for a supplier within a period and phase, and publishes the result
     * through the private holder.
     */
    fun postSupplierNoteID(supplierId: String, tsPeriod: String, tsPhase: String) {
        apiCall(
            api = { TradeShowApi.postSupplierNoteId(supplierId, tsPeriod, tsPhase) },
            success = { _mSupplierNoteId.value = it }
        )
    }

    /**
     * The API takes tsPeriod before filterType, the reverse of this method's parameter order.
     */
    fun postAssistantVisitPlanFilter(filterType: String, tsPeriod: String) {
        apiCall(
            api = { TradeShowApi.postAssistantVisitPlanFilter(tsPeriod, filterType) },
            success = {
                if (filterType == "NOTE") {
                    _mAssistantMyNoteFilterData.value = it
                } else {
                    _mAssistantMyPlannerFilterData.value = it
                }
            }
        )
    }

    /**
     * Publishes the server's Boolean as returned; it is not converted into a true-only status like
     * the delete calls.
     */
    fun postMapUploadFlag(tsPeriod: String, tsPhase: String) {
        apiCall(
            api = { TradeShowApi.postMapUploadFlag(tsPeriod, tsPhase) },
            success = { _mAssistantSupplierUploadMapData.value = it }
        )
    }

}
