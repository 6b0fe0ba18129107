package com.prirerex.android.kotlin.buyer.net

import com.jeremyliao.liveeventbus.LiveEventBus
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.AssistantVisitPlanFilter
import com.prirerex.android.kotlin.buyer.resp.FileCommitResp
import com.prirerex.android.kotlin.buyer.resp.MapInfoParam
import com.prirerex.android.kotlin.buyer.resp.ShowPlannerListParam
import com.prirerex.android.kotlin.buyer.resp.SupplierNoteDeleteParam
import com.prirerex.android.kotlin.buyer.resp.SupplierNoteId
import com.prirerex.android.kotlin.buyer.resp.SupplierNoteIdParam
import com.prirerex.android.kotlin.buyer.resp.SupplierNoteShare
import com.prirerex.android.kotlin.buyer.resp.SupplierNoteShareParam
import com.prirerex.android.kotlin.buyer.resp.SupplierNoteSuccess
import com.prirerex.android.kotlin.buyer.resp.VisitPlanDeleteParam
import com.prirerex.android.kotlin.buyer.resp.VisitPlanFilterParam
import com.prirerex.android.kotlin.buyer.resp.VisitPlanListEntity
import com.prirerex.android.kotlin.buyer.roomlite.SupplierNoteEntity
import com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel.postAddSupplierNoteRefresh
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The trade-show assistant requests (visit plans, supplier notes, map flags): each builds its
 * request body and calls the matching KBuyCoreInterface endpoint. Throws when the API is not built
 * yet; the caller's apiCall turns that into a failure.
 */
object TradeShowApi {

    private val api: KBuyCoreInterface
        get() = KBuyCoreApi.coroutineGsonInterface
            ?: throw IllegalStateException("KBuyCoreApi is not initialised")

    suspend fun postVisitPlanList(tsPeriod: String, tsPhase: String, tsHall: String): KBaseResp<MutableList<VisitPlanListEntity>> =
        api.postVisitPlanList(ShowPlannerListParam(tsPeriod, tsPhase, tsHall))

    suspend fun postDeleteVisitPlan(visitPlanId: String): KBaseResp<Boolean> =
        api.postVisitPlanDelete(VisitPlanDeleteParam(visitPlanId, null, null, null))

    suspend fun getMyAssistantConfig(tsPeriod: String, tsPhase: String): KBaseResp<String?> =
        api.getMyAssistantConfig(mapOf("tsPeriod" to tsPeriod, "tsPhase" to tsPhase))

    suspend fun getExhibitionRoute(tsPeriod: String): KBaseResp<String> =
        api.getExhibitionRoute(mapOf("tsPeriod" to tsPeriod))

    suspend fun postSupplierNoteList(tsPeriod: String, tsPhase: String, tsHall: String): KBaseResp<MutableList<SupplierNoteEntity>> =
        api.postSupplierNoteList(ShowPlannerListParam(tsPeriod, tsPhase, tsHall))

    suspend fun postDeleteSupplierNote(noteId: String): KBaseResp<Boolean> =
        api.postSupplierNoteDelete(SupplierNoteDeleteParam(noteId))

    suspend fun getSupplierNoteInfo(supplierId: String, tsPeriod: String, tsPhase: String): KBaseResp<SupplierNoteEntity?> =
        api.getSupplierNoteInfo(SupplierNoteIdParam(supplierId, tsPeriod, tsPhase))

    /**
     * Sends the files as one form: the fixed storeType field and one "files" part per body, in
     * list order.
     */
    suspend fun uploadFiles(files: List<RequestBody>): KBaseResp<FileCommitResp> {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("storeType", "94")
        files.forEachIndexed { index, body ->
            builder.addFormDataPart("files", "file$index", body)
        }
        return api.postUploadFile(builder.build())
    }

    /**
     * Posts the note; the answer says whether it was saved, for visitPlanId and the note's
     * creation date. A saved note that is to be uploaded at once drops its local copy (so the
     * stored-note queue does not post it again) and refreshes the note lists.
     */
    suspend fun postAddSupplierNoteInfo(
        visitPlanId: String,
        data: SupplierNoteEntity,
        immediatelyUpload: Boolean
    ): KBaseResp<SupplierNoteSuccess> {
        val resp = api.postAddSupplierNoteInfo(data)
        val saved = resp.code == "200" && resp.data == true
        if (saved && immediatelyUpload) {
            LiveEventBus.get<String>("bus_supplier_note_refresh").post("")
            postAddSupplierNoteRefresh(data)
        }
        return KBaseResp(
            data = SupplierNoteSuccess(saved, visitPlanId, data.createDate ?: 0L),
            code = resp.code,
            msg = resp.msg
        )
    }

    suspend fun postSupplierNoteDetail(noteId: String): KBaseResp<SupplierNoteEntity> =
        api.postSupplierNoteDetail(SupplierNoteDeleteParam(noteId))

    suspend fun postSupplierNoteShare(noteIdList: List<String>): KBaseResp<SupplierNoteShare> =
        api.postSupplierNoteShare(SupplierNoteShareParam(noteIdList))

    suspend fun postSupplierNoteId(supplierId: String, tsPeriod: String, tsPhase: String): KBaseResp<SupplierNoteId> =
        api.postSupplierNoteID(SupplierNoteIdParam(supplierId, tsPeriod, tsPhase))

    suspend fun postAssistantVisitPlanFilter(tsPeriod: String, filterType: String): KBaseResp<AssistantVisitPlanFilter> =
        api.postAssistantVisitPlanFilter(VisitPlanFilterParam(tsPeriod, filterType))

    suspend fun postMapUploadFlag(tsPeriod: String, tsPhase: String): KBaseResp<Boolean> =
        api.postMapUploadFlag(MapInfoParam(tsPeriod, tsPhase))
}
