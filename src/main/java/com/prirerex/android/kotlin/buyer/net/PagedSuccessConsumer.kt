/*
 * Routes a paged response. A successful response with data is passed, together with the
 * PageManager, to the caller. A successful response without data goes to onNoData. A null response
 * or one that is not successful goes to onError, in every case using this refresh mode.
 */
package com.prirerex.android.kotlin.buyer.net

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.buyer.response.BaseResp
import com.prirerex.android.kotlin.buyer.util.PageManager

class PagedSuccessConsumer<T> internal constructor(
    private val model: BaseViewModel,
    private val onSuccess: (T, PageManager<*>) -> Unit,
    private val pageManager: PageManager<*>,
    private val isRefresh: Boolean
) : io.reactivex.functions.Consumer<BaseResp<T>> {
    override fun accept(resp: BaseResp<T>?) {
        resp?.apply {
            if (isSuccess) {
                // apply returns data itself, so the elvis branch fires only when data is null,
                // whatever onSuccess does. No PageManager call is made on this path except through
                // onSuccess.
                data?.apply {
                    onSuccess.invoke(this, pageManager)
                } ?: pageManager.onNoData(isRefresh)
            } else {
                // A response that is not successful and a null response both end up in onError.
                pageManager.onError(isRefresh)
            }
        } ?: pageManager.onError(isRefresh)
    }

}
