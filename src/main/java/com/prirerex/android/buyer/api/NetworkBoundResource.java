/*
 * Base for one-shot network requests exposed as a Flowable: a subclass supplies callApi, and
 * asFlowable wraps it. A String response is parsed into BaseReturn, and either its data is emitted
 * or an ExceptionHandle.ResponeThrowable is raised. The constructor decides up front, from network
 * availability, whether subscribing runs the request or fails at once. Request errors pass through
 * ServerMaintenanceProxy.checkServerCode before reaching the subscriber.
 */
package com.prirerex.android.buyer.api;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle;
import com.prirerex.android.baselib.ui.BaseApplication;
import com.prirerex.android.baselib.util.NetworkUtil;
import com.prirerex.android.baselib.util.SchedulersCompat;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.response.BaseErrorResp;
import com.prirerex.android.buyer.response.BaseReturn;
import com.prirerex.android.kotlin.buyer.proxy.ServerMaintenanceProxy;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

/**加载网络数据的基类*/
public abstract class NetworkBoundResource<ResultType> {

    private Application app;
    private FlowableOnSubscribe<ResultType> flowableOnSubscribe;

    public NetworkBoundResource() {
        app = BaseApplication.getInstance();
        init();
    }

    private void init() {
        // Availability is sampled once, at construction. A Flowable created offline fails every
        // subscription with code -1, even if the network later returns.
        if (NetworkUtil.isNetworkAvailable(app)) {
            flowableOnSubscribe = emitter -> fetchFromNetwork(emitter);
        } else {
            flowableOnSubscribe = emitter -> {
                emitter.onError(new ExceptionHandle.ResponeThrowable(-1, app.getString(R.string.api_throwable_no_network)));
                emitter.onComplete();
            };
        }
    }

    /**从网络获取数据*/
    private void fetchFromNetwork(final FlowableEmitter<ResultType> emitter) {
        //执行数据请求
        emitter.setDisposable(callApi().retryWhen(new SchedulersCompat.RetryWithDelay(0)).subscribe(
                o -> {
                    // Only String results are unwrapped. Any other emission is dropped, so a
                    // subclass with a non-String ResultType never receives onNext.
                    if (!(o instanceof String)) return;
                    BaseReturn commonOldResp = JSON.parseObject(o.toString(), BaseReturn.class);
                    // Code "0" means success, and the data string is emitted as ResultType. For
                    // any other code the data field itself is parsed as a BaseErrorResp for the
                    // message, and the code must be numeric for Integer.valueOf.
                    if (commonOldResp.getCode().equals("0")) {
                        emitter.onNext((ResultType) commonOldResp.getData());
                    } else {
                        BaseErrorResp baseErrorResp = JSON.parseObject(commonOldResp.getData(), BaseErrorResp.class);
                        ExceptionHandle.ResponeThrowable throwable = new ExceptionHandle.ResponeThrowable(Integer.valueOf(commonOldResp.getCode()), baseErrorResp.getMessage());
                        ServerMaintenanceProxy.checkServerCode(throwable);
                        emitter.onError(throwable);
                    }
                },
                throwable -> {
                    throwable.printStackTrace();
                    ExceptionHandle.ResponeThrowable responeThrowable = ExceptionHandle.handleException(throwable);
                    ServerMaintenanceProxy.checkServerCode(responeThrowable);
                    emitter.onError(responeThrowable);
                },
                () -> emitter.onComplete()
        ));
    }

    /**执行网络请求*/
    protected abstract Flowable<ResultType> callApi();

    /**
     * LATEST keeps only the newest pending item if the subscriber falls behind. The transformer
     * from SchedulersCompat chooses the threads.
     */
    public Flowable<ResultType> asFlowable() {
        return Flowable
                .create(flowableOnSubscribe, BackpressureStrategy.LATEST)
                .compose(SchedulersCompat.applyFIoSchedulers());
    }

}
