/*
 * Turns a subclass's API Flowable into a response stream that runs on SchedulersCompat's
 * schedulers. Network availability is checked once, at construction, and picks the subscribe
 * logic. One branch subscribes to callApi, passes each response through filterData and a retry
 * wrapper, and forwards items, errors and completion to the outer emitter. The other branch emits
 * a no-network error with code -1.
 */
package com.prirerex.android.kotlin.buyer.net

import android.app.Application
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.ui.BaseApplication
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.baselib.util.SchedulersCompat
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * Wraps an API call into a Flowable, failing at once when no network is available.
 */
abstract class KNetworkBaseBoundResource<ResultType> {

    private val app: Application = BaseApplication.getInstance() as Application
    private var flowableOnSubscribe: FlowableOnSubscribe<KBaseResp<ResultType>>? = null

    init {
        init()
    }


    /**
     * The choice is fixed for the object's lifetime, so a resource constructed offline fails on
     * every subscription to asFlowable.
     */
    private fun init() {
        flowableOnSubscribe = if (NetworkUtil.isNetworkAvailable(app)) {
            FlowableOnSubscribe { emitter ->
                fetchFromNetwork(emitter)
            }
        } else {
            FlowableOnSubscribe { emitter ->
                emitter.onError(
                    ExceptionHandle.ResponeThrowable(
                        -1,
                        app.getString(R.string.api_throwable_no_network)
                    )
                )
                emitter.onComplete()
            }
        }
    }

    private fun fetchFromNetwork(emitter: FlowableEmitter<KBaseResp<ResultType>>) {
        // callApi runs only at subscription, after the subclass is fully constructed, because init
        // only builds the lambda.
        val apiResponse = callApi()
        val map = apiResponse
            .flatMap { re ->
                re.filterData()
            }

        val run =
            map.retryWhen(SchedulersCompat.RetryWithDelay(0))

        // Handing the inner subscription to the emitter disposes it when the downstream cancels.
        emitter.setDisposable(run
            .subscribe(Consumer {
                // RxJava rejects null items, so null responses are dropped rather than emitted.
                if (it != null) {
                    emitter.onNext(it)
                }
            },
                Consumer {
                    it.printStackTrace()
                    // Raw errors are converted by ExceptionHandle before they reach the
                    // subscriber.
                    val e = ExceptionHandle.handleException(it)
                    emitter.onError(e)
                },
                Action { emitter.onComplete() }))
    }

    protected abstract fun callApi(): Flowable<KBaseResp<ResultType>>

    fun asFlowable(): Flowable<KBaseResp<ResultType>> {
        // LATEST keeps only the newest undelivered response if the subscriber falls behind.
        return Flowable.create(flowableOnSubscribe, BackpressureStrategy.LATEST)
            .compose(SchedulersCompat.applyFIoSchedulers())
    }
}
