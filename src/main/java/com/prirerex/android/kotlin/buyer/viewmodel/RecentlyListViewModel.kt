/*
 * Loads the paged list of recently viewed items and deletes single entries from it, and also adds
 * or removes a product as a favorite. Each request is built from RequestHelper parameters, and its
 * subscription is added to the inherited disposable container. List loading reports its state
 * through mRecentlyListPageManager, which shares mDataStatus with the base view model. The delete
 * and favorite calls report back only through the caller's block callback, plus a toast for the
 * favorite actions.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.baselib.util.UserManage
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.buyer.api.NetworkBaseBoundResource
import com.prirerex.android.buyer.api.RequestHelper
import com.prirerex.android.buyer.entity.EmptyEntity
import com.prirerex.android.buyer.response.BaseResp
import com.prirerex.android.buyer.util.EnumUtil
import com.prirerex.android.kotlin.buyer.model.RecentlyGroupEntity
import com.prirerex.android.kotlin.buyer.resp.RecentlyListResp
import com.prirerex.android.kotlin.buyer.util.PageManager
import io.reactivex.Flowable
import io.reactivex.functions.Consumer

/**
 * 最近浏览ViewModel
 */
class RecentlyListViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Built lazily around mDataStatus, so paging success, empty and error states go to the same
     * status holder that the screen observes.
     */
    val mRecentlyListPageManager: PageManager<RecentlyGroupEntity> by lazy {
        PageManager<RecentlyGroupEntity>(mDataStatus)
    }

    /**
     * isRefresh is passed unchanged to onStartLoadData, setData and onError, so the page manager
     * can tell a refresh from loading the next page.
     */
    fun getRecentlyList(isRefresh: Boolean) {
        // Runs before currentPage and pageSize are read, so the request uses the page state as set
        // for this load.
        mRecentlyListPageManager.onStartLoadData(isRefresh)
        val recentlyListParam: Map<String, Any> = RequestHelper.getRecentlyListParam(mRecentlyListPageManager.currentPage, mRecentlyListPageManager.pageSize)

        disposable.add(
                object : NetworkBaseBoundResource<RecentlyListResp>() {
                    override fun callApi(): Flowable<BaseResp<RecentlyListResp>> {
                        return BuyCoreApi.getInstance().gsonInterface.getRecentlyList(recentlyListParam)
                    }
                }.asFlowable()
                        .subscribe({ result ->
                            result?.let {
                                // Only statusCode "0" counts as success; any other code takes the
                                // Otherwise branch and calls onError.
                                val ext = if (result.statusCode == "0") {
                                    mRecentlyListPageManager.apply {
                                        // If data or its totalPage is null, totalPage falls back
                                        // to -1; with null data, setData also receives a null
                                        // result list.
                                        setData(result.data?.result, isRefresh, totalPage = result.data?.totalPage
                                                ?: -1)
                                    }
                                    WithData(Unit)
                                } else {
                                    Otherwise
                                }
                                // WithData needs no further work here because setData has already
                                // run; only Otherwise triggers onError.
                                when (ext) {
                                    is Otherwise -> mRecentlyListPageManager.onError(isRefresh)
                                    is WithData -> ext.data
                                }
                            } ?: let {
                                // A null result is handled the same as a non-zero status code.
                                mRecentlyListPageManager.onError(isRefresh)
                            }
                        }, { t: Throwable? ->
                            mRecentlyListPageManager.onError(isRefresh)
                        }))
    }

    /**
     * block gets true whenever the resource emits, and the response content is not checked; it
     * gets false only when the stream errors.
     */
    fun deleteRecentlyItem(recentlyId: String, block: (Boolean) -> Unit) {
        val deleteRecentlyParam: Map<String, Any> = RequestHelper.getDeleteRecentlyParam(recentlyId)
        disposable.add(
                object : NetworkBaseBoundResource<EmptyEntity>() {
                    override fun callApi(): Flowable<BaseResp<EmptyEntity>> {
                        return BuyCoreApi.getInstance().gsonInterface.deleteRecentlyItem(deleteRecentlyParam)
                    }
                }.asFlowable()
                        .subscribe({ result ->
                            block.invoke(true)
                        }, { t ->
                            block.invoke(false)
                        }))

    }

    /**
     * Sends the product id with the user cookie and ADDING_PRODUCT type; on success block runs
     * before the toast.
     */
    fun postAddUserItem(productId: String?, block: (Boolean) -> Unit) {
        val map = RequestHelper.postAddUserItem(UserManage.getUrlCookie(),
                EnumUtil.UserItemEnum.ADDING_PRODUCT,
                productId,
                "")
        disposable.add(BuyCoreApi.getInstance().postAddUserItem(map)
                .subscribe(object : Consumer<BaseResp<String>> {
                    override fun accept(data: BaseResp<String>?) {
                        block.invoke(true)
                        // Shown whenever a response arrives; the response body is not inspected.
                        ToastUtil.show(getApplication<Application>().getString(R.string.str_added_to_favorite_products))
                    }

                }, object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {
                        block.invoke(false)
                        // Shows the throwable's own message, so the text depends on the error
                        // raised.
                        ToastUtil.show(throwable.message)
                    }

                }))
    }

    /**
     * Uses the same ADDING_PRODUCT item type as postAddUserItem; unlike that method, the toast
     * appears before block is invoked.
     */
    fun postDelUserItem(productId: String?, block: (Boolean) -> Unit) {
        val map = RequestHelper.postDelUserItem(
                UserManage.getUrlCookie(),
                EnumUtil.UserItemEnum.ADDING_PRODUCT,
                productId,
                "")
        disposable.add(BuyCoreApi.getInstance().postDelUserItem(map)
                .subscribe(object : Consumer<BaseResp<String>> {
                    override fun accept(data: BaseResp<String>?) {
                        ToastUtil.show(getApplication<Application>().getString(R.string.str_removed_from_favorite_products))
                        block.invoke(true)
                    }

                }, object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {
                        block.invoke(false)
                        ToastUtil.show(throwable.message)
                    }

                }))
    }
}
