/*
 * RxJava error consumer that shows each received Throwable through ToastUtil.show.
 */
package com.prirerex.android.kotlin.buyer.net

import com.prirerex.android.baselib.util.ToastUtil

class ToastErrorConsumer1<T> : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(e: Throwable) {
        ToastUtil.show(e)
    }
}
