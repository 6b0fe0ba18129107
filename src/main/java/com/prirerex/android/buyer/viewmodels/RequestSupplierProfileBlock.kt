/*
 * Fetches a supplier's profile with the given parameters and returns the response. On any
 * exception it logs the trace and converts the exception with ExceptionHandle.handleException. It
 * then shows the error state through RequestSupplierProfileErrorBlock on the main dispatcher,
 * cancels the caller's scope and returns an empty KBaseResp.
 */
package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.SupplierProfileResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class RequestSupplierProfileBlock(private val kbci: KBuyCoreInterface,
                                  private val viewModel: NewSupplierDetailsViewModel,
                                  private val paramsMap: Ref.ObjectRef<Map<String, Any>>) {
    suspend operator fun invoke(scope: CoroutineScope): KBaseResp<SupplierProfileResp?> =
            try {
                kbci.getSupplierProfile(paramsMap.element)
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                ExceptionHandle.handleException(e).also {
                    withContext(Dispatchers.Main) { RequestSupplierProfileErrorBlock(it, viewModel).invoke() }
                }
                // Cancelling the passed scope makes later suspending work in it fail with
                // cancellation, and the returned KBaseResp(null) only satisfies the non-null
                // return type.
                scope.cancel()
                KBaseResp(null)
            }
}
