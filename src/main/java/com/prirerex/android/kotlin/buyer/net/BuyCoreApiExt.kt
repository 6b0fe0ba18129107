/*
 * Extension helpers that send one request through BuyCoreInterface and route the outcome to caller
 * callbacks. Each builds an anonymous NetworkBaseBoundResource whose callApi runs the caller's
 * request lambda against BuyCoreApi's gsonInterface, then subscribes to asFlowable with one
 * consumer for emitted responses and one for stream errors. The BaseViewModel variants add the
 * subscription to the view model's disposable container; the Context variants keep nothing. The
 * variants differ in how they judge a response: some pass the raw BaseResp on, some require
 * isSuccess and non-null data and turn everything else into ExceptionHandle exceptions, and some
 * ignore the data. Paged variants first tell a PageManager that loading starts, and status
 * variants also write a DataStatus into a MutableLiveData.
 */
package com.prirerex.android.kotlin.buyer.net

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.buyer.api.BuyCoreInterface
import com.prirerex.android.buyer.api.NetworkBaseBoundResource
import com.prirerex.android.buyer.api.RequestHelper
import com.prirerex.android.buyer.response.BaseResp
import com.prirerex.android.kotlin.buyer.util.PageManager

import io.reactivex.Flowable
import io.reactivex.functions.Consumer

import okhttp3.RequestBody

/**
 * 基础请求，不带分页
 */
fun <T> BaseViewModel.disposable(
    request: BuyCoreInterface.() -> Flowable<BaseResp<T>>,
    onSuccess: (BaseResp<T>) -> Unit = {},
    onFailure: (Throwable) -> Unit = {}
) {
    // Every emitted response, successful or not, reaches onSuccess unchanged; only an error from
    // the stream reaches onFailure, so the caller must check isSuccess itself.
    disposable.add(object : NetworkBaseBoundResource<T>() {
        override fun callApi(): Flowable<BaseResp<T>> {
            // The request lambda runs with gsonInterface as its receiver, so the caller names the
            // endpoint method directly inside it.
            return BuyCoreApi.getInstance().gsonInterface.request()
        }
    }.asFlowable().subscribe(
        Consumer<BaseResp<T>> { onSuccess(it) },
        Consumer<Throwable> { onFailure(it) }
    ))
}

fun <T> BaseViewModel.disposable(
    request: BuyCoreInterface.(Map<String, Any>?) -> Flowable<BaseResp<T>>,
    params: Map<String, Any>?,
    onSuccess: (BaseResp<T>) -> Unit = {},
    onFailure: (Throwable) -> Unit = {}
) {
    disposable.add(object : NetworkBaseBoundResource<T>() {
        override fun callApi(): Flowable<BaseResp<T>> {
            // Params are passed exactly as given, possibly null, without going through
            // RequestHelper.addSecretKeyParams as the requestParams overloads do.
            return BuyCoreApi.getInstance().gsonInterface.request(params)
        }
    }.asFlowable().subscribe(
        Consumer<BaseResp<T>> { onSuccess(it) },
        Consumer<Throwable> { onFailure(it) }
    ))
}

/**
 * 带分页的请求
 */
fun <T, K> BaseViewModel.disposable(
    isRefresh: Boolean,
    pageManager: PageManager<K>,
    requestParams: () -> Map<String, Any>,
    request: BuyCoreInterface.(Map<String, Any>?) -> Flowable<BaseResp<T>>,
    onSuccess: (T, PageManager<K>) -> Unit,
    onFailure: (Throwable) -> Unit = {}
) {
    // Runs synchronously before the subscription is made, so the page manager knows whether this
    // is a refresh (isRefresh true) or a further page before any callback can run.
    pageManager.onStartLoadData(isRefresh)
    disposable.add(object : NetworkBaseBoundResource<T>() {
        override fun callApi(): Flowable<BaseResp<T>> {
            // requestParams is invoked only inside callApi, not when disposable is called, and a
            // mutable copy of its map goes through RequestHelper.addSecretKeyParams.
            return BuyCoreApi.getInstance().gsonInterface.request(
                RequestHelper.addSecretKeyParams(requestParams().toMutableMap()))
        }
    }.asFlowable().subscribe(
        Consumer<BaseResp<T>?> { resp ->
            if (resp != null && resp.isSuccess) {
                // A successful response with null data, like an unsuccessful response or an
                // error thrown by the stream, is reported through onFailure.
                resp.data?.let { data -> onSuccess(data, pageManager) }
                    ?: onFailure(ExceptionHandle.AppDataException(-1, "No Data"))
            } else {
                // A null response and one with isSuccess false both produce the same
                // ResponeThrowable with code -1 and message "No Internet", so onFailure cannot
                // tell them apart by the exception alone.
                onFailure(ExceptionHandle.ResponeThrowable(-1, "No Internet"))
            }
        },
        Consumer<Throwable> { onFailure(it) }
    ))
}

fun <T, K> BaseViewModel.disposable(
    isRefresh: Boolean,
    pageManager: PageManager<K>,
    request: BuyCoreInterface.() -> Flowable<BaseResp<T>>,
    onSuccess: (T, PageManager<K>) -> Unit,
    onFailure: (Throwable) -> Unit = {}
) {
    // Same ordering as the parameterised paged overload: the page manager is told about the load
    // before the request is subscribed.
    pageManager.onStartLoadData(isRefresh)
    disposable.add(object : NetworkBaseBoundResource<T>() {
        override fun callApi(): Flowable<BaseResp<T>> {
            return BuyCoreApi.getInstance().gsonInterface.request()
        }
    }.asFlowable().subscribe(
        Consumer<BaseResp<T>?> { resp ->
            if (resp != null && resp.isSuccess) {
                // The page manager is handed back with the data so the caller can update paging
                // state in the same callback.
                resp.data?.let { data -> onSuccess(data, pageManager) }
                    ?: onFailure(ExceptionHandle.AppDataException(-1, "No Data"))
            } else {
                onFailure(ExceptionHandle.ResponeThrowable(-1, "No Internet"))
            }
        },
        Consumer<Throwable> { onFailure(it) }
    ))
}

fun <T> BaseViewModel.disposable(
    requestParams: () -> Map<String, Any>,
    request: BuyCoreInterface.(Map<String, Any>?) -> Flowable<BaseResp<T>>,
    onSuccess: (T) -> Unit,
    onFailure: (Throwable) -> Unit
) {
    // Strict form: onSuccess only ever receives a non-null T; every other outcome ends in
    // onFailure.
    disposable.add(object : NetworkBaseBoundResource<T>() {
        override fun callApi(): Flowable<BaseResp<T>> {
            return BuyCoreApi.getInstance().gsonInterface.request(
                RequestHelper.addSecretKeyParams(requestParams().toMutableMap()))
        }
    }.asFlowable().subscribe(
        Consumer<BaseResp<T>?> { resp ->
            // A missing or unsuccessful response is reported as a failure
            if (resp != null && resp.isSuccess) {
                // Copied into a local val so the null check below smart-casts it to T; a property
                // declared in another module cannot be smart-cast directly.
                val data = resp.data
                if (data != null) {
                    onSuccess(data)
                } else {
                    // For example, a response with isSuccess true and data null ends here with
                    // AppDataException(-1, "No Data").
                    onFailure(ExceptionHandle.AppDataException(-1, "No Data"))
                }
            } else {
                onFailure(ExceptionHandle.ResponeThrowable(-1, "No Internet"))
            }
        },
        Consumer<Throwable> { onFailure(it) }
    ))
}

fun <T> BaseViewModel.disposableEmpty(
    requestParams: () -> Map<String, Any>,
    request: BuyCoreInterface.(Map<String, Any>?) -> Flowable<BaseResp<T>>,
    onSuccess: (T?) -> Unit = {},
    onFailure: (Throwable) -> Unit = {}
) {
    disposable.add(object : NetworkBaseBoundResource<T>() {
        override fun callApi(): Flowable<BaseResp<T>> {
            return BuyCoreApi.getInstance().gsonInterface.request(
                RequestHelper.addSecretKeyParams(requestParams().toMutableMap()))
        }
    }.asFlowable().subscribe(
        Consumer<BaseResp<T>?> { resp ->
            if (resp != null && resp.isSuccess) {
                // Always null, even when the response carries data; only isSuccess decides between
                // the two callbacks.
                onSuccess(null)
            } else {
                onFailure(ExceptionHandle.ResponeThrowable(-1, "No Internet"))
            }
        },
        Consumer<Throwable> { onFailure(it) }
    ))
}

fun <T> BaseViewModel.disposableEmptyNoParams(
    request: BuyCoreInterface.() -> Flowable<BaseResp<T>>,
    onSuccess: () -> Unit = {},
    onFailure: (Throwable) -> Unit = {}
) {
    disposable.add(object : NetworkBaseBoundResource<T>() {
        override fun callApi(): Flowable<BaseResp<T>> {
            return BuyCoreApi.getInstance().gsonInterface.request()
        }
    }.asFlowable().subscribe(
        Consumer<BaseResp<T>?> { resp ->
            if (resp != null && resp.isSuccess) {
                // Only isSuccess is checked; the response body is not read at all.
                onSuccess()
            } else {
                onFailure(ExceptionHandle.ResponeThrowable(-1, "No Internet"))
            }
        },
        Consumer<Throwable> { onFailure(it) }
    ))
}

/**
 * 返回空的请求模板方法，Activity 或 ApplicationContext 使用
 */
fun <T> Context.disposableEmpty(
    requestParams: () -> Map<String, Any>,
    request: BuyCoreInterface.(Map<String, Any>?) -> Flowable<BaseResp<T>>,
    onSuccess: (T?) -> Unit,
    onFailure: (Throwable) -> Unit
) {
    // The Disposable returned by subscribe is not stored or added to any container, so nothing in
    // this function can dispose it later.
    object : NetworkBaseBoundResource<T>() {
        override fun callApi(): Flowable<BaseResp<T>> {
            return BuyCoreApi.getInstance().gsonInterface.request(
                RequestHelper.addSecretKeyParams(requestParams().toMutableMap()))
        }
    }.asFlowable().subscribe(
        Consumer<BaseResp<T>?> { resp ->
            if (resp != null && resp.isSuccess) {
                // As in the view model version, success is reported with null regardless of the
                // response's data.
                onSuccess(null)
            } else {
                onFailure(ExceptionHandle.ResponeThrowable(-1, "No Internet"))
            }
        },
        Consumer<Throwable> { onFailure(it) }
    )
}

fun <T> BaseViewModel.disposableObj(
    requestParams: () -> Map<String, Any>,
    request: BuyCoreInterface.(Map<String, Any>?) -> Flowable<BaseResp<T>>,
    onSuccess: (T?) -> Unit,
    onFailure: (Throwable) -> Unit
) {
    disposable.add(object : NetworkBaseBoundResource<T>() {
        override fun callApi(): Flowable<BaseResp<T>> {
            return BuyCoreApi.getInstance().gsonInterface.request(
                RequestHelper.addSecretKeyParams(requestParams().toMutableMap()))
        }
    }.asFlowable().subscribe(
        Consumer<BaseResp<T>?> { resp ->
            if (resp != null && resp.isSuccess) {
                // Unlike the strict overload, a successful response with null data still goes to
                // onSuccess, so the callback must handle null.
                onSuccess(resp.data)
            } else {
                onFailure(ExceptionHandle.ResponeThrowable(-1, "No Internet"))
            }
        },
        Consumer<Throwable> { onFailure(it) }
    ))
}

fun <T> BaseViewModel.disposableObjFile(
    requestParams: () -> Map<String, RequestBody>,
    request: BuyCoreInterface.(Map<String, RequestBody>?) -> Flowable<BaseResp<T>>,
    onSuccess: (T?) -> Unit,
    onFailure: (Throwable) -> Unit
) {
    disposable.add(object : NetworkBaseBoundResource<T>() {
        override fun callApi(): Flowable<BaseResp<T>> {
            // Multipart parts use addMultipartSecretKeyParams, which takes a map of RequestBody
            // values instead of Any.
            return BuyCoreApi.getInstance().gsonInterface.request(
                RequestHelper.addMultipartSecretKeyParams(requestParams().toMutableMap()))
        }
    }.asFlowable().subscribe(
        Consumer<BaseResp<T>?> { resp ->
            if (resp != null && resp.isSuccess) {
                // Same rule as disposableObj: isSuccess alone decides, and data may be null.
                onSuccess(resp.data)
            } else {
                onFailure(ExceptionHandle.ResponeThrowable(-1, "No Internet"))
            }
        },
        Consumer<Throwable> { onFailure(it) }
    ))
}

fun <T> BaseViewModel.disposable(
    requestParams: () -> Map<String, Any>,
    request: BuyCoreInterface.(Map<String, Any>?) -> Flowable<BaseResp<T>>,
    onSuccess: (T?) -> Unit,
    onFailure: (Throwable) -> Unit,
    onNoData: (ExceptionHandle.AppDataException) -> Unit
) {
    // onNoData keeps "succeeded but empty" apart from real failures: a response with isSuccess
    // true and data null calls only onNoData, never onFailure.
    disposable.add(object : NetworkBaseBoundResource<T>() {
        override fun callApi(): Flowable<BaseResp<T>> {
            // The map returned by requestParams is passed directly, without the toMutableMap copy
            // the other overloads make.
            return BuyCoreApi.getInstance().gsonInterface.request(
                RequestHelper.addSecretKeyParams(requestParams()))
        }
    }.asFlowable().subscribe(
        Consumer<BaseResp<T>?> { resp ->
            if (resp != null && resp.isSuccess) {
                val data = resp.data
                if (data != null) {
                    onSuccess(data)
                } else {
                    onNoData(ExceptionHandle.AppDataException(-1, "No Data"))
                }
            } else {
                onFailure(ExceptionHandle.ResponeThrowable(-1, "No Internet"))
            }
        },
        Consumer<Throwable> { onFailure(it) }
    ))
}

fun <T> BaseViewModel.disposableNoParams(
    request: BuyCoreInterface.() -> Flowable<BaseResp<T>>,
    onSuccess: (T?) -> Unit,
    onFailure: (Throwable) -> Unit,
    onNoData: (ExceptionHandle.AppDataException) -> Unit
) {
    // Same three-way split as the overload above, for an endpoint that takes no parameter map.
    disposable.add(object : NetworkBaseBoundResource<T>() {
        override fun callApi(): Flowable<BaseResp<T>> {
            return BuyCoreApi.getInstance().gsonInterface.request()
        }
    }.asFlowable().subscribe(
        Consumer<BaseResp<T>?> { resp ->
            if (resp != null && resp.isSuccess) {
                val data = resp.data
                if (data != null) {
                    onSuccess(data)
                } else {
                    onNoData(ExceptionHandle.AppDataException(-1, "No Data"))
                }
            } else {
                onFailure(ExceptionHandle.ResponeThrowable(-1, "No Internet"))
            }
        },
        Consumer<Throwable> { onFailure(it) }
    ))
}

fun <T> BaseViewModel.disposable(
    mDataStatus: MutableLiveData<BaseViewModel.DataStatus>,
    requestParams: () -> Map<String, Any>,
    request: BuyCoreInterface.(Map<String, Any>?) -> Flowable<BaseResp<T>>,
    onSuccess: (T?) -> Unit,
    onFailure: (Throwable) -> Unit
) {
    // Each outcome calls its callback first and then sets mDataStatus, so observers see the new
    // status only after the callback has run.
    disposable.add(object : NetworkBaseBoundResource<T>() {
        override fun callApi(): Flowable<BaseResp<T>> {
            return BuyCoreApi.getInstance().gsonInterface.request(
                RequestHelper.addSecretKeyParams(requestParams()))
        }
    }.asFlowable().subscribe(
        Consumer<BaseResp<T>?> { resp ->
            if (resp != null && resp.isSuccess) {
                val data = resp.data
                if (data != null) {
                    onSuccess(data)
                    // The value setter is LiveData.setValue, which is only allowed on the main
                    // thread, so the resource's Flowable has to deliver there for any of these
                    // assignments to succeed.
                    mDataStatus.value = BaseViewModel.DataStatus.SUCCESS
                } else {
                    onFailure(ExceptionHandle.AppDataException(-1, "No Data"))
                    // For example, isSuccess true with data null gives onFailure(AppDataException)
                    // and status NODATA, while isSuccess false gives ResponeThrowable and status
                    // ERROR.
                    mDataStatus.value = BaseViewModel.DataStatus.NODATA
                }
            } else {
                onFailure(ExceptionHandle.ResponeThrowable(-1, "No Internet"))
                mDataStatus.value = BaseViewModel.DataStatus.ERROR
            }
        },
        Consumer<Throwable> {
            onFailure(it)
            // Stream errors and unsuccessful responses share the ERROR status, so only the
            // exception passed to onFailure tells them apart.
            mDataStatus.value = BaseViewModel.DataStatus.ERROR
        }
    ))
}

fun <T> BaseViewModel.disposable(
    mDataStatus: MutableLiveData<BaseViewModel.DataStatus>,
    request: BuyCoreInterface.() -> Flowable<BaseResp<T>>,
    onSuccess: (T) -> Unit = {},
    onFailure: (Throwable) -> Unit = {}
) {
    // Both callbacks default to no-ops, so a caller can rely on mDataStatus alone.
    disposable.add(object : NetworkBaseBoundResource<T>() {
        override fun callApi(): Flowable<BaseResp<T>> {
            return BuyCoreApi.getInstance().gsonInterface.request()
        }
    }.asFlowable().subscribe(
        Consumer<BaseResp<T>?> { resp ->
            if (resp != null && resp.isSuccess) {
                val data = resp.data
                if (data != null) {
                    onSuccess(data)
                    mDataStatus.value = BaseViewModel.DataStatus.SUCCESS
                } else {
                    onFailure(ExceptionHandle.AppDataException(-1, "No Data"))
                    mDataStatus.value = BaseViewModel.DataStatus.NODATA
                }
            } else {
                onFailure(ExceptionHandle.ResponeThrowable(-1, "No Internet"))
                mDataStatus.value = BaseViewModel.DataStatus.ERROR
            }
        },
        Consumer<Throwable> {
            onFailure(it)
            mDataStatus.value = BaseViewModel.DataStatus.ERROR
        }
    ))
}

/**
 * 返回空的请求模板方法，Activity 或 ApplicationContext 使用
 */
fun <T> Context.disposableEmpty(
    request: BuyCoreInterface.() -> Flowable<BaseResp<T>>,
    onSuccess: (T?) -> Unit,
    onFailure: (Throwable) -> Unit
) {
    // Context form without parameters: same null-only success callback, and the subscription is
    // not kept.
    object : NetworkBaseBoundResource<T>() {
        override fun callApi(): Flowable<BaseResp<T>> {
            return BuyCoreApi.getInstance().gsonInterface.request()
        }
    }.asFlowable().subscribe(
        Consumer<BaseResp<T>?> { resp ->
            if (resp != null && resp.isSuccess) {
                onSuccess(null)
            } else {
                onFailure(ExceptionHandle.ResponeThrowable(-1, "No Internet"))
            }
        },
        Consumer<Throwable> { onFailure(it) }
    )
}

fun <T> Context.disposableEmptyParam(
    requestParams: () -> Map<String, Any>,
    request: BuyCoreInterface.(Map<String, Any>?) -> Flowable<BaseResp<T>>,
    onSuccess: (T?) -> Unit,
    onFailure: (Throwable) -> Unit
) {
    // Identical to the parameterised Context.disposableEmpty, including the mutable copy passed to
    // addSecretKeyParams and onSuccess always receiving null.
    object : NetworkBaseBoundResource<T>() {
        override fun callApi(): Flowable<BaseResp<T>> {
            return BuyCoreApi.getInstance().gsonInterface.request(
                RequestHelper.addSecretKeyParams(requestParams().toMutableMap()))
        }
    }.asFlowable().subscribe(
        Consumer<BaseResp<T>?> { resp ->
            if (resp != null && resp.isSuccess) {
                onSuccess(null)
            } else {
                onFailure(ExceptionHandle.ResponeThrowable(-1, "No Internet"))
            }
        },
        Consumer<Throwable> { onFailure(it) }
    )
}

fun <T> BaseViewModel.disposable(
    request: BuyCoreInterface.(Map<String, Any>?) -> Flowable<BaseResp<T>>,
    params: Map<String, Any>?,
    onSuccess: (BaseResp<T>) -> Unit = {}
) {
    // With null params no request is made and neither a callback nor a toast follows, so the
    // caller gets no signal at all.
    if (params != null) {
        // There is no failure callback: stream errors go to ToastUtil.show, and unsuccessful
        // responses still reach onSuccess.
        disposable.add(object : NetworkBaseBoundResource<T>() {
            override fun callApi(): Flowable<BaseResp<T>> {
                return BuyCoreApi.getInstance().gsonInterface.request(params)
            }
        }.asFlowable().subscribe(
            Consumer<BaseResp<T>> { onSuccess(it) },
            Consumer<Throwable> { ToastUtil.show(it) }
        ))
    }
}

fun <T> BaseViewModel.disposable(
    request: BuyCoreInterface.() -> Flowable<BaseResp<T>>,
    onSuccess: (BaseResp<T>) -> Unit = {}
) {
    // Same as the overload above without a parameter map: raw responses go to onSuccess and stream
    // errors to ToastUtil.show.
    disposable.add(object : NetworkBaseBoundResource<T>() {
        override fun callApi(): Flowable<BaseResp<T>> {
            return BuyCoreApi.getInstance().gsonInterface.request()
        }
    }.asFlowable().subscribe(
        Consumer<BaseResp<T>> { onSuccess(it) },
        Consumer<Throwable> { ToastUtil.show(it) }
    ))
}
