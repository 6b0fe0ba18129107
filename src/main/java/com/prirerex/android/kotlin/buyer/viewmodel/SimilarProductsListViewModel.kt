/*
 * Loads the similar-products list for one category, one page per call. Each call tells the
 * PageManager that a load is starting and requests the manager's current page for categoryId
 * through BuyCoreApi. The outcome goes back to the same manager as data, no data or an error. The
 * manager is created lazily over the inherited mDataStatus, and each subscription is kept in the
 * inherited disposable.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.buyer.api.NetworkBaseBoundResource
import com.prirerex.android.buyer.api.RequestHelper
import com.prirerex.android.buyer.response.BaseResp
import com.prirerex.android.kotlin.buyer.model.ReadyOrderProductEntity
import com.prirerex.android.kotlin.buyer.resp.SimilarProductsListResp
import com.prirerex.android.kotlin.buyer.util.PageManager
import io.reactivex.Flowable
import io.reactivex.functions.Consumer

class SimilarProductsListViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Sent unchanged with every page request, so it must be set before the first load.
     */
    var categoryId: String = ""
    val mSimilarProductListPageManager: PageManager<ReadyOrderProductEntity> by lazy {
        PageManager(mDataStatus, 1, -1)
    }

    //获取相似产品列表
    fun getSimilarProductList(isRefresh: Boolean) {
        // Called before currentPage is read, so the request carries the page the manager holds once
        // this load has started.
        mSimilarProductListPageManager.onStartLoadData(isRefresh)
        val param =
            RequestHelper.getSimilarListParam(mSimilarProductListPageManager.currentPage, categoryId)
        disposable.add(
            object : NetworkBaseBoundResource<SimilarProductsListResp>() {
                override fun callApi(): Flowable<BaseResp<SimilarProductsListResp>> {
                    return BuyCoreApi.getInstance().getGsonInterface().getSimilarProductList(param)
                }
            }.asFlowable().subscribe(Consumer {
                (it?.takeIf { it.isSuccess }?.let { resp ->
                    resp.data?.apply {
                        // Reached when the response is non-null, isSuccess is true and data is
                        // non-null; isRefresh is passed through so the manager gets the same flag
                        // it got in onStartLoadData.
                        mSimilarProductListPageManager.setData(results, isRefresh, false, -1, totalPageNo)
                    } ?: run {
                        // A successful response whose data is null.
                        mSimilarProductListPageManager.onNoData(isRefresh)
                    }
                }) ?: run {
                    // Runs when the response itself is null or isSuccess is false, apart from the
                    // stream error handled below.
                    mSimilarProductListPageManager.onError(isRefresh)
                }
            }, Consumer {
                // Errors raised by the Flowable end in the same onError call as a failed response.
                mSimilarProductListPageManager.onError(isRefresh)
            }
            ))
    }
}
