/*
 * Requests the show-item record for one popup id, given as input, as a WorkManager background job.
 * doWork reads the id, uses the analytics SDK's anonymous id as the device id, and picks a user
 * id. It then makes a blocking request. On response code "200", the PopupShowItemResp is written
 * as JSON under "PopupShowItem", where callers can decode it and check notShowPopup.
 */
package com.prirerex.android.kotlin.buyer.popup.request

import android.content.Context
import android.util.Log
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.popup.body.PopupShowItemBody
import com.prirerex.android.kotlin.buyer.popup.entity.PopupShowItemResp
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

class ShowPopupAvaiableWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    private val TAG = "ShowPopupAvaiableWorker"

    override fun doWork(): Result {
        return try {
            val popupId = inputData.getString("popupId")
            // A missing or empty "popupId" input fails at once, without any network call.
            if (popupId.isNullOrEmpty())
                return Result.failure()

            val androidId = SensorsDataAPI.sharedInstance().anonymousId
            // Without the anonymous id the request body cannot be built, so the work fails.
            if (androidId.isNullOrEmpty())
                return Result.failure()

            // Logged-in users send their account id. Otherwise the analytics SDK's login id is
            // sent instead.
            val userId = if (LoginContext.isLogin()) {
                UserProfilerManage.getUserId()
            } else {
                SensorsDataAPI.sharedInstance().loginId
            }

            val body = PopupShowItemBody(androidId, popupId, userId)
            val itemResp =
                KBuyCoreApi.coroutineGsonInterface?.getShowItem(body)?.execute()?.body()
            Log.d(TAG, "doWork: itemResp=$itemResp")
            return if (itemResp?.code == "200") {
                // A 200 response without data succeeds with empty output, so callers must handle a
                // missing "PopupShowItem" key.
                val data =
                    if (itemResp.data == null) Data.EMPTY else createPopupShowItemData(itemResp.data)
                return Result.Success(data)
            } else {
                Result.failure()
            }
        } catch (e: Exception) {
            // Any exception, including a failed request, ends the work as failed and is not
            // retried.
            Result.failure()
        }
    }

    private fun createPopupShowItemData(data: PopupShowItemResp): Data {
        val builder = Data.Builder()
        builder.put("PopupShowItem", Gson().toJson(data))
        return builder.build()
    }
}
