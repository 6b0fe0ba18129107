/*
 * Loads pages of products linked to a notification through a PageManager bound to mDataStatus, and
 * maps a list position back to a product id. getJustListData reports the load start, then sends
 * the notification id with the current page number. Any reply carrying data goes to setData, while
 * missing data or a stream error goes to onError.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.buyer.api.NetworkBaseBoundResource
import com.prirerex.android.buyer.api.RequestHelper
import com.prirerex.android.buyer.response.BaseResp
import com.prirerex.android.kotlin.buyer.model.KtProductEntity
import com.prirerex.android.kotlin.buyer.resp.NotificationProductResp
import com.prirerex.android.kotlin.buyer.util.PageManager

import io.reactivex.Flowable
import io.reactivex.functions.Consumer

class NotificationJustViewModel(application: Application) : BaseViewModel(application) {
    val mPageManager by lazy { PageManager<KtProductEntity>(mDataStatus) }

    fun getJustListData(notificationId: String?, isRefresh: Boolean) {
        mPageManager.onStartLoadData(isRefresh)
        var pageId = ""
        // A null id, an empty id or the text "null" in any case, such as "NULL", all leave pageId
        // as the empty string.
        if (notificationId != null && notificationId.isNotEmpty() && !notificationId.equals("null", true)) {
            pageId = notificationId
        }
        val notificationPageParams = RequestHelper.getNotificationPageParams(pageId, mPageManager.currentPage)
        disposable.add(object : NetworkBaseBoundResource<NotificationProductResp>() {
            override fun callApi(): Flowable<BaseResp<NotificationProductResp>> {
                return BuyCoreApi.getInstance().gsonInterface.getNotificationDetailList(notificationPageParams)
            }
        }.asFlowable()
            .subscribe(Consumer {
                // A null reply triggers no PageManager call at all, so the state set by
                // onStartLoadData stays as it is.
                it?.let {
                    val data = it.data
                    if (data != null) {
                        // Unlike the order list, isSuccess is not checked here, so any reply with
                        // a non-null data field is passed on.
                        mPageManager.setData(data.result, isRefresh, false, -1, data.totalPage)
                    } else {
                        mPageManager.onError(isRefresh)
                    }
                }
            }, Consumer {
                mPageManager.onError(isRefresh)
            }))
    }

    /**
     * Returns "" both when the position has no item and when the item's productId is null.
     */
    fun getProductId(position: Int): String {
        val pageInfo = mPageManager.getItem(position) as KtProductEntity?
        if (pageInfo != null) {
            return pageInfo.productId ?: ""
        }
        return ""
    }
}
