/*
 * RxJava error consumer that first runs the caller's handler, then reports the failure to the
 * PageManager for this refresh mode.
 */
package com.prirerex.android.kotlin.buyer.net

import com.prirerex.android.kotlin.buyer.util.PageManager

class PagedFailureConsumer2<T> internal constructor(
    private val onFailure: (Throwable) -> Unit,
    private val pageManager: PageManager<*>,
    private val isRefresh: Boolean
) : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(e: Throwable) {
        onFailure.invoke(e)
        // If onFailure throws, this call is skipped.
        pageManager.onError(isRefresh)
    }
}
