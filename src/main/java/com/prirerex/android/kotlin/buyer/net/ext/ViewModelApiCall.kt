package com.prirerex.android.kotlin.buyer.net.ext

import androidx.lifecycle.viewModelScope
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs api on the IO dispatcher in viewModelScope, then routes the response on Main through
 * onApiCallResult: "200" gives data to success, the session codes sign out, and other codes reach
 * error. A request that throws reaches error with the mapped exception. Before success mDataStatus
 * becomes SUCCESS and before error ERROR, so the screens' status observers end loading and refresh
 * first, and a result observer that chains a second request can show loading again for it.
 */
fun <T> BaseViewModel.apiCall(
    api: suspend () -> KBaseResp<T>,
    success: (data: T?) -> Unit,
    error: (throwable: Throwable) -> Unit = {},
) {
    viewModelScope.launch(coroutineExceptionHandler) {
        val resp = try {
            withContext(Dispatchers.IO) { api() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
            mDataStatus.value = BaseViewModel.DataStatus.ERROR
            error(ExceptionHandle.handleException(e))
            return@launch
        }
        onApiCallResult(
            { mDataStatus.value = BaseViewModel.DataStatus.SUCCESS; success(it) },
            { mDataStatus.value = BaseViewModel.DataStatus.ERROR; error(it) },
            resp
        )
    }
}

/**
 * The file-upload form of apiCall: api builds and sends the multipart request.
 */
fun <T> BaseViewModel.apiCallFile(
    api: suspend () -> KBaseResp<T>,
    success: (data: T?) -> Unit,
    error: (throwable: Throwable) -> Unit = {},
) {
    apiCall(api, success, error)
}
