/*
 * Decides, for every activity that gets created, whether a popup should be shown, by running
 * WorkManager jobs and reading their results. For MainActivity it first runs a delayed
 * list-loading worker and hands the parsed list to PopupAvaiableManager. Only after that does it
 * request the show worker; every other activity goes straight to the show request. The pending
 * show request for each activity is tracked in mWorkRequestIdMaps, replaced when a new one is
 * made, and cancelled in onActivityDestroyed. Worker results arrive through LiveData observed with
 * the activity as lifecycle owner.
 */
package com.prirerex.android.kotlin.buyer.popup.callback

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.prirerex.android.buyer.ui.main.MainActivity
import com.prirerex.android.kotlin.buyer.popup.PopupAvaiableManager
import com.prirerex.android.kotlin.buyer.popup.PopupInquireQuestionDialog
import com.prirerex.android.kotlin.buyer.popup.entity.PopupAvailableData
import com.prirerex.android.kotlin.buyer.popup.entity.PopupShowItemResp
import com.prirerex.android.kotlin.buyer.popup.request.LoadPopupAvailableListWorker
import com.prirerex.android.kotlin.buyer.popup.request.ShowPopupAvaiableWorker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * description: Activity生命周期回调
 */
class PopupAvaiableActivityLifecycleCallback : Application.ActivityLifecycleCallbacks {

    companion object {
        private const val TAG = "PopupAvaiableActivityLifecycleCallback"
    }

    /**
     * 每个activity对应的work request id
     */
    internal val mWorkRequestIdMaps = SparseArray<UUID>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val workManager = WorkManager.getInstance(activity)
        // For MainActivity the show request waits until the popup list has loaded, because the
        // block runs only after a successful, non-empty load.
        if (activity is MainActivity) {
            getPopupAvailableList(activity, workManager) {
                requestWorkerShowPopup(activity, workManager)
            }
        } else {
            requestWorkerShowPopup(activity, workManager)
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    /**
     * Cancels any show request still pending for this activity and drops its entry, so the map
     * keeps no ids for destroyed activities.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (mWorkRequestIdMaps.indexOfKey(activity.hashCode()) >= 0) {
            val uuid = mWorkRequestIdMaps.get(activity.hashCode())
            if (uuid != null) {
                WorkManager.getInstance(activity).cancelWorkById(uuid)
                mWorkRequestIdMaps.remove(activity.hashCode())
            }
        }
    }


    private fun getPopupAvailableList(
        activity: FragmentActivity,
        workManager: WorkManager,
        block: (() -> Unit)?
    ) {
        // With the 5-second initial delay, MainActivity's show request can come no earlier than
        // about 5 s after creation.
        val workRequest =
            OneTimeWorkRequest.Builder(LoadPopupAvailableListWorker::class.java)
                .setInitialDelay(5, TimeUnit.SECONDS)
                .build()
        workManager.enqueue(workRequest)
        try {
            val workInfoLiveData = workManager.getWorkInfoByIdLiveData(workRequest.id)
            // The observer is bound to the activity's lifecycle, so if the activity is destroyed
            // before the worker finishes, neither the list update nor the block runs.
            workInfoLiveData.observe(activity) {
                if (it.state == WorkInfo.State.SUCCEEDED && it.outputData != Data.EMPTY) {
                    val listType =
                        object : TypeToken<java.util.ArrayList<PopupAvailableData>>() {}.type
                    val value = it.outputData.getString("popupAvailableList")
                    val json = value ?: ""
                    // An empty string or an empty list returns early: the manager keeps its old
                    // data and no show request is made for MainActivity.
                    if (json.isEmpty()) {
                        return@observe
                    }
                    val list = Gson().fromJson<List<PopupAvailableData>>(json, listType)
                    if (list.isEmpty()) {
                        return@observe
                    }
                    PopupAvaiableManager.getInstance().updatePopupAvailableDatas(list)
                    block?.invoke()
                    workManager.cancelWorkById(workRequest.id)
                } else if (it.state == WorkInfo.State.FAILED || it.state == WorkInfo.State.CANCELLED) {
                    workManager.cancelWorkById(workRequest.id)
                }
            }
        } catch (e: Exception) {
            Log.d(TAG, "getPopupAvailableList: ${e.message}")
        }

    }


    /**
     * 请求显示弹窗Worker
     * @param activity Activity
     * @param workManager WorkManager
     */
    private fun requestWorkerShowPopup(
        activity: Activity,
        workManager: WorkManager
    ) {
        val popupAvaiableManager = PopupAvaiableManager.getInstance()
        // A null or empty id means nothing to show; any earlier request recorded for this activity
        // is then left running.
        val popupId = popupAvaiableManager.getShowPopupAvailableId(activity)
        Log.d(TAG, "show popup dialog popupId=$popupId")
        if (popupId.isNullOrEmpty()) {
            return
        }
        //如果存在旧的work request id，则取消
        if (mWorkRequestIdMaps.indexOfKey(activity.hashCode()) >= 0) {
            val uuid = mWorkRequestIdMaps.get(activity.hashCode())
            if (uuid != null) {
                workManager.cancelWorkById(uuid)
                mWorkRequestIdMaps.remove(activity.hashCode())
            }
        }
        val workRequestBuilder = OneTimeWorkRequest.Builder(ShowPopupAvaiableWorker::class.java)
            .setInputData(
                Data.Builder()
                    .put("popupId", popupId)
                    .build()
            )
        // MainActivity gets no delay here because its request already follows the list load; other
        // activities wait 1 second.
        if (activity !is MainActivity) {
            workRequestBuilder.setInitialDelay(1, TimeUnit.SECONDS)
        }
        val workRequest = workRequestBuilder.build()
        workManager.enqueue(workRequest)
        // The id is stored before observing, so onActivityDestroyed can cancel the work even if no
        // state has been delivered yet.
        mWorkRequestIdMaps.put(activity.hashCode(), workRequest.id)
        // Activities that are not a LifecycleOwner never observe the result; their entry stays
        // until destroy or the next request.
        if (activity is LifecycleOwner) {
            workManager.getWorkInfoByIdLiveData(workRequest.id).observe(activity) {
                Log.d(
                    TAG,
                    "requestWorkerShowPopup: workRequest request state = ${it.state},outputData=${it.outputData}"
                )
                // On success with output, the dialog is shown unless the response says not to or
                // the activity is finishing; the finally block clears the entry even when parsing
                // throws.
                if (it.state == WorkInfo.State.SUCCEEDED) {
                    if (it.outputData != Data.EMPTY) {
                        try {
                            val resultJson = it.outputData.getString("PopupShowItem")
                            if (!resultJson.isNullOrEmpty()) {
                                val resp = Gson().fromJson(resultJson, PopupShowItemResp::class.java)
                                if (resp != null && !resp.notShowPopup()) {
                                    // The dialog needs a FragmentActivity; a plain Activity
                                    // returns here without showing anything.
                                    val mActivity = activity as? FragmentActivity ?: return@observe
                                    if (mActivity.isFinishing) return@observe
                                    //去弹窗
                                    PopupInquireQuestionDialog.show(mActivity, resp)
                                }
                            }
                        } catch (e: Exception) {
                            Log.d(TAG, "requestWorkerShowPopup: ${e.message}")
                        } finally {
                            workManager.cancelWorkById(workRequest.id)
                            mWorkRequestIdMaps.remove(activity.hashCode())
                        }
                        return@observe
                    }
                }
                // A success with empty output matches neither branch, so its map entry remains
                // until destroy or the next request.
                if (it.state == WorkInfo.State.FAILED || it.state == WorkInfo.State.CANCELLED) {
                    workManager.cancelWorkById(workRequest.id)
                    mWorkRequestIdMaps.remove(activity.hashCode())
                }
            }
        }
    }

}
