/*
 * Loads a paged notification list from the buyer API, deletes single notifications and marks them
 * read. Each call builds a one-off NetworkBaseBoundResource and adds its subscription to the
 * shared disposable container. Paging state and loading status live in a PageManager bound to the
 * base class's mDataStatus, and list results and errors flow into it. A confirmed delete removes
 * the item locally and then posts its position through a LiveData for observers.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.buyer.api.NetworkBaseBoundResource
import com.prirerex.android.buyer.api.RequestHelper
import com.prirerex.android.buyer.response.BaseResp
import com.prirerex.android.kotlin.buyer.model.NotificationEntity
import com.prirerex.android.kotlin.buyer.resp.NotificationResp
import com.prirerex.android.kotlin.buyer.util.PageManager

import io.reactivex.Flowable

class NotificationListViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Created lazily on first access, wrapping the mDataStatus inherited from BaseViewModel.
     */
    private val _mPageManager: PageManager<NotificationEntity> by lazy {
        PageManager<NotificationEntity>(
            mDataStatus
        )
    }
    val mPageManager: PageManager<NotificationEntity>
        get() = _mPageManager

    /**
     * Calls onStartLoadData first and only then reads currentPage, so the page number sent follows
     * whatever state onStartLoadData leaves.
     */
    fun getNotificationListData(isRefresh: Boolean) {
        _mPageManager.onStartLoadData(isRefresh)
        val params: Map<String, Any> = RequestHelper.getNotificationListParams(mPageManager.currentPage)
        disposable.add(
            object : NetworkBaseBoundResource<NotificationResp?>() {
                override fun callApi(): Flowable<BaseResp<NotificationResp?>> =
                    BuyCoreApi.getInstance().gsonInterface.getNotificationList(params)
            }.asFlowable()
                .subscribe(
                    { resp: BaseResp<NotificationResp?>? ->
                        resp?.apply {
                            // A null data payload is reported via onError, but a null response
                            // reaches neither setData nor onError.
                            data?.apply {
                                // Hands over the result list and totalPage together with the
                                // isRefresh flag so the manager can track the paging state.
                                _mPageManager.setData(result, isRefresh, false, -1, totalPage)
                            } ?: _mPageManager.onError(isRefresh)
                        }
                    }
                ) { e: Throwable? ->
                    _mPageManager.onError(isRefresh)
                })
    }

    /**
     * Carries the list position of the last deleted notification, not its id.
     */
    private val mNotificationItemDeleteMutableLiveData: MutableLiveData<Int> = MutableLiveData()

    val mNotificationItemDeleteLiveData: LiveData<Int> = mNotificationItemDeleteMutableLiveData
    fun onDeleteItem(position: Int) {
        // Resolves the id from the current list; if no item is found at position, the id passed on
        // is null.
        val id: String? = _mPageManager.getItem(position)?.id
        val notificationIdParams: Map<String, Any> = RequestHelper.getNotificationIdParams(id)
        disposable.add(
            object : NetworkBaseBoundResource<String?>() {
                override fun callApi(): Flowable<BaseResp<String?>> =
                    BuyCoreApi.getInstance().gsonInterface.notificationDelete(
                        notificationIdParams
                    )
            }.asFlowable()
                .subscribe({ resp: BaseResp<String?>? ->
                    resp?.apply {
                        // The position is published only when the server reports success and the
                        // local removal also succeeds; request errors are ignored silently.
                        if (isSuccess) {
                            if (_mPageManager.removeItem(position)) {
                                // 记录页面删除了消息
                                mNotificationItemDeleteMutableLiveData.value = position
                            }
                        }
                    }
                }) { e: Throwable? -> })
    }

    /**
     * The response body is not used; only a request error produces visible feedback, via a toast.
     */
    fun setNotificationReade(notificationId: String, position: Int) {
        val params: Map<String, Any> = RequestHelper.getNotificationIdParams(notificationId)
        disposable.add(
            object : NetworkBaseBoundResource<String?>() {
                override fun callApi(): Flowable<BaseResp<String?>> =
                    BuyCoreApi.getInstance().gsonInterface.updateNotificationReadFlag(params)
            }.asFlowable()
                .subscribe({ resp: BaseResp<String?>? ->
                }) { e: Throwable? -> ToastUtil.show(e) })
    }
}
