/*
 * Records exception reports through ReportSaveHelper and sends the stored backlog to the server,
 * at most once every three minutes. The upload drains the stored list, posts each entry
 * synchronously on the IO dispatcher and stores back only the entries that did not succeed.
 */
package com.prirerex.android.kotlin.buyer.report

import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ReportExceptionHelper {

    fun reportExceptionDataIO(entity: ExceptionDataEntity) {
        ReportSaveHelper.saveSystemExceptionData(entity.exceptionMessage, entity.businessType)
    }


    fun uploadAllExceptionDataIO() {
        try {
            val lastUploadTime = (SPUtil.getSaveSP(
                "upload_exception_error_time",
                0L
            ) as Number).toLong()
            // 3 * 60 * 1000 = 180000 ms, so after an upload at 0 a call at 120000 is skipped but
            // one at 200000 goes ahead; the time is saved only when stored data exists.
            if (System.currentTimeMillis() - lastUploadTime > 3 * 60 * 1000) {
                CoroutineScope(Dispatchers.IO).launch {
                val exceptionDataEntities = ReportSaveHelper.getPaperExceptionData()
                if (exceptionDataEntities.size > 0) {
                    // Failures are appended back afterwards, so records saved by other callers in
                    // the meantime survive, subject to the 30-entry cap.
                    ReportSaveHelper.deletePaperExceptionData()
                    SPUtil.saveSP(
                        "upload_exception_error_time",
                        System.currentTimeMillis()
                    )
                    // Entries that fail to upload are stored again afterwards
                    var hasErrorDataList = ArrayList<ExceptionDataEntity>()
                    hasErrorDataList.addAll(exceptionDataEntities)
                    var index = 0
                    for (entity in exceptionDataEntities) {
                        try {
                            val call =
                                KBuyCoreApi.gsonInterface?.postUploadExceptionInfo(entity)
                            val response = call?.execute()
                            // A null interface, a thrown exception or any code other than "200"
                            // keeps the entry in the retry list.
                            if (response?.body()?.code == "200") {
                                hasErrorDataList.remove(entity)
                            }
                        } catch (e: Exception) {
                        }
                        index += 1
                    }
                    for (exceptionDataEntity in hasErrorDataList) {
                        ReportSaveHelper.savePaperExceptionData(exceptionDataEntity)
                    }
                }
              }
            }
        } catch (e: Exception) {
        }
    }
}
