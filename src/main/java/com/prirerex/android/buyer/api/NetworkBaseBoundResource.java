/*
 * Wraps an API Flowable supplied by a subclass in a Flowable that first checks connectivity,
 * unwraps each response with BaseResp.filterData, converts failures through ExceptionHandle and
 * applies the shared IO schedulers. The constructor picks once between the network path and an
 * immediate no-network error. asFlowable builds a new Flowable from that choice on each call, and
 * callApi runs only when a subscriber arrives.
 */
package com.prirerex.android.buyer.api;

import android.app.Application;

import com.prirerex.android.buyer.response.BaseResp;
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle;
import com.prirerex.android.baselib.ui.BaseApplication;
import com.prirerex.android.baselib.util.NetworkUtil;
import com.prirerex.android.baselib.util.SchedulersCompat;
import com.prirerex.android.buyer.R;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

/**
 * 异步网络请求逻辑
 *
 */
public abstract class NetworkBaseBoundResource<ResultType> {

    /**
     * Taken from the BaseApplication singleton at construction; used both for the connectivity
     * check and for the no-network error text.
     */
    private Application app = BaseApplication.getInstance();
    private FlowableOnSubscribe<BaseResp<ResultType>> flowableOnSubscribe;

    public NetworkBaseBoundResource() {
        init();
    }

    /**
     * Connectivity is read only here, during construction, so an instance created offline keeps
     * emitting the no-network error even after the network returns; create a new instance to check
     * again.
     */
    private void init() {
        if (NetworkUtil.isNetworkAvailable(app)) {
            // Only a method reference is stored here and callApi is not called yet, so fields that
            // a subclass sets in its own constructor are ready by the time callApi runs on
            // subscription.
            flowableOnSubscribe = this::fetchFromNetwork;
        } else {
            //无网络
            flowableOnSubscribe = emitter -> {
                emitter.onError(new ExceptionHandle.ResponeThrowable(-1, app.getString(R.string.api_throwable_no_network)));
                emitter.onComplete();
            };
        }
    }

    private void fetchFromNetwork(FlowableEmitter<BaseResp<ResultType>> emitter) {
        // The inner subscription is handed to the emitter, so disposing the outer Flowable also
        // disposes the API call. Errors from callApi and from filterData both pass through
        // retryWhen before they reach the error handler.
        emitter.setDisposable(callApi()
                .flatMap(BaseResp::filterData)
                .retryWhen(new SchedulersCompat.RetryWithDelay(0))
                .subscribe(resultTypeBaseBean -> emitter.onNext(resultTypeBaseBean), (error) -> {
                    // Once retrying ends, the error is printed and converted by
                    // ExceptionHandle.handleException before it reaches the subscriber.
                    error.printStackTrace();
                    emitter.onError(ExceptionHandle.handleException(error));
                }, emitter::onComplete));
    }

    /**
     * Called again for each subscription on the network path, so each subscriber triggers its own
     * call.
     */
    protected abstract Flowable<BaseResp<ResultType>> callApi();

    /**
     * LATEST keeps only the newest undelivered item when the downstream falls behind.
     */
    public Flowable<BaseResp<ResultType>> asFlowable() {
        return Flowable.create(flowableOnSubscribe, BackpressureStrategy.LATEST)//.io是fromnetwork执行的线程
                .compose(SchedulersCompat.applyFIoSchedulers());
    }

}
