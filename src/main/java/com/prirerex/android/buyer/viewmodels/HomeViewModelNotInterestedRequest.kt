/*
 * Sends the product card's categoryId to the not-interested endpoint and returns the server's
 * response. A thrown exception is logged, converted by ExceptionHandle and passed to the error
 * block on the main dispatcher. The call then returns an empty response.
 */
package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.RecommendProductEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeViewModelNotInterestedRequest(
    private val kbci: KBuyCoreInterface,
    private val entity: RecommendProductEntity
) {
    suspend operator fun invoke(): KBaseResp<Any>? {
        return try {
            kbci.setOnNotInterested(mapOf(
                "categoryId" to entity.productCard.categoryId
            ))
        } catch (throwable: Exception) {
            LogUtil.e(throwable.stackTraceToString())
            // Switches to the main dispatcher only for the error block, then resumes here to build
            // the fallback.
            withContext(Dispatchers.Main) {
                HomeViewModelNotInterestedErrorBlock(ExceptionHandle.handleException(throwable)).invoke()
            }
            // Built with null data, so the handler gets an object, not null, and skips its null
            // branch.
            KBaseResp(null)
        }
    }
}
