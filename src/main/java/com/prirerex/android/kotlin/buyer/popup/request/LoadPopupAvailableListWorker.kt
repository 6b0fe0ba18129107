/*
 * Fetches the list of popups available to the "App" platform as a WorkManager background job and
 * returns it as output Data. doWork makes a blocking request and checks the response code. On
 * "200" it stores the list as one JSON string under "popupAvailableList", and consumers must
 * decode that string back into PopupAvailableData entries.
 */
package com.prirerex.android.kotlin.buyer.popup.request

import android.content.Context
import android.util.Log
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.popup.entity.PopupAvailableData
import com.google.gson.Gson

class LoadPopupAvailableListWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    private val TAG = "LoadPopupAvailableListW"

    override fun doWork(): Result {
        return try {
            Log.d(TAG, "doWork: ")
            val params = mapOf("platformType" to "App")
            // A null anywhere in this chain, such as an unset interface or an empty body, yields
            // null and so fails below.
            val resp =
                KBuyCoreApi.coroutineGsonInterface?.getPopupAvailableList(params)?.execute()?.body()
            return if (resp?.code == "200") {
                // A 200 response with no data still succeeds, with empty output rather than an
                // empty JSON array.
                val data =
                    if (resp.data == null) Data.EMPTY else createPopupAvailableListData(resp.data)
                return Result.success(data)
            } else {
                Result.failure()
            }
        } catch (e: Exception) {
            // Network and parsing exceptions end the work as failed rather than retried.
            Result.failure()
        }
    }

    private fun createPopupAvailableListData(data: List<PopupAvailableData>): Data {
        val builder = Data.Builder()
        builder.put("popupAvailableList", Gson().toJson(data))
        return builder.build()
    }
}
