package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.postSendSms(
    viewModel: LoginViewModel,
    email: String,
    password: String
) {
    val result = try {
        KBuyCoreApi.coroutineGsonInterface?.let { kbci ->
            withContext(Dispatchers.IO) {
                requestSendSms(kbci, viewModel, email, password)
            }
        }
    } catch (e: CancellationException) {
        // requestSendSms has already shown the error and set ERROR.
        return
    }catch (e:Exception){
        LogUtil.e(e.stackTraceToString())
        null
    }
    // A null result, from a missing interface or any other exception, still reaches the handler and
    // is shown as an error.
    withContext(Dispatchers.Main) {
        handleSendSmsResult(result,viewModel)
    }
}
