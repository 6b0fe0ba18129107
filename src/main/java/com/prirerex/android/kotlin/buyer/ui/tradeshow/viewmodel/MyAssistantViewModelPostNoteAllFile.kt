/*
 * Uploads a supplier note's local files and then saves the note with the returned attachments.
 * With no file paths, or only paths starting with "http", the note is saved directly through
 * postAddSupplierNoteInfo. Otherwise a multipart form with storeType "94" and one "files" part per
 * local path is uploaded on the IO dispatcher. The returned attachments become SupplierFileParam
 * entries appended to data.attachmentList before saving. An empty upload result or any exception
 * publishes a failed SupplierNoteSuccess to _mAddSupplierNoteStatus instead.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.resp.SupplierFileParam
import com.prirerex.android.kotlin.buyer.resp.SupplierNoteSuccess
import com.prirerex.android.kotlin.buyer.roomlite.SupplierNoteEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody

import java.io.File

suspend fun MyAssistantViewModel.postNoteAllFile(data: SupplierNoteEntity, visitPlanId: String, immediatelyUpload: Boolean) {

    // A null or empty list skips the upload step entirely.
    if (!data.fileStringList.isNotNullAndNotEmpty()) {
        postAddSupplierNoteInfo(visitPlanId, data, immediatelyUpload)
        return
    }
    try {
        var hasFile = false
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        builder.addFormDataPart("storeType", "94")
        // The check at the top ensures the list is not null here.
        data.fileStringList!!.forEach {
            val file = File(it)
            // Entries starting with "http" are already uploaded and are skipped
            if (!it.startsWith("http")) {
                hasFile = true
                builder.addFormDataPart("files", file.name, parseRequestBody(file))
            }
        }
        val body: MultipartBody = builder.build()
        // Example: for [a path starting with "http", /sdcard/b.jpg] only b.jpg becomes a part, so
        // hasFile is true; if every path starts with "http", the built body goes unused.
        if (!hasFile) {
            postAddSupplierNoteInfo(visitPlanId, data, immediatelyUpload)
            return
        }
        val resp = withContext(Dispatchers.IO){
            // If coroutineGsonInterface is null, resp is null and the failure branch below runs.
            KBuyCoreApi.coroutineGsonInterface?.postUploadFile(body)
        }
        if (resp?.data?.attachmentList.isNotNullAndNotEmpty()) {
            val list = ArrayList<SupplierFileParam>()
            resp?.data?.attachmentList?.forEach {
                list.add(SupplierFileParam(it.type, it.fileKey, it.name, it.size.toLong(), it.url))
            }
            // If data.attachmentList is null, the uploaded entries are dropped, but the note is
            // still saved.
            data.attachmentList?.addAll(list)
            postAddSupplierNoteInfo(visitPlanId, data, immediatelyUpload)
        } else {
            _mAddSupplierNoteStatus.value = SupplierNoteSuccess(false, visitPlanId, data.createDate.isDefaultValue())
        }
    } catch (e: Exception) {
        // Same failure status as an empty upload result, so observers cannot tell the two cases
        // apart.
        _mAddSupplierNoteStatus.value = SupplierNoteSuccess(false, visitPlanId, data.createDate.isDefaultValue())
    }
}
