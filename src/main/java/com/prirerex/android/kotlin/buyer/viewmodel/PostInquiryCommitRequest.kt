/*
 * Sends one product inquiry commit to the server and returns its response, handling failures
 * itself. postCommit builds the request map from the constructor values plus the current session
 * id and passes it to kbci. If anything throws, it logs the stack trace, cancels the given scope,
 * and on the main dispatcher marks the SendInquiryViewModel as failed before returning a KBaseResp
 * built from null.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.RfiCommitResp
import com.prirerex.android.kotlin.buyer.tmx.SessionIDManage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class PostInquiryCommitRequest(
    private val kbci: KBuyCoreInterface,
    private val model: SendInquiryViewModel,
    private val attachmentList: String?,
    private val inquiryProductId: String?,
    private val message: String?,
    private val productNum: String?,
    private val productUnit: String?,
    private val recommendFlag: Boolean,
    private val convertRfqFlag: Boolean,
    private val matchId: String?,
    private val inquiryType: String?
) {
    suspend fun postCommit(scope: CoroutineScope): KBaseResp<RfiCommitResp> {
        try {
            // Null fields go into the map unchanged; only inquiryPath is replaced, by an empty
            // string, when inquiryType is null. The session id is read at call time, not at
            // construction.
            val commit = kbci.postProductInquiryCommit(
                mapOf(
                    "attachmentList" to attachmentList,
                    "inquiryProductId" to inquiryProductId,
                    "message" to message,
                    "productNum" to productNum,
                    "productUnit" to productUnit,
                    "recommendFlag" to recommendFlag,
                    "convertRfqFlag" to convertRfqFlag,
                    "sessionId" to SessionIDManage.getSessionId(),
                    "matchId" to matchId,
                    "inquiryPath" to (inquiryType ?: "")
                )
            )

            return commit
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
            // Cancelling the caller's scope stops any other work launched in it once the commit
            // has failed.
            scope.cancel()
            val exception = ExceptionHandle.handleException(e)
            withContext(Dispatchers.Main) {
                model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
                exception.message?.let {
                    model.trackSAGsRFIStatus(false, it)
                }
                // 触发TCA
                model.onTCA(2)

                model._mInquiryCommitScore.value = false
            }


        }
        // Reached only after an exception, so callers get this null-built response instead of a
        // server reply.
        return KBaseResp(null)
    }
}
