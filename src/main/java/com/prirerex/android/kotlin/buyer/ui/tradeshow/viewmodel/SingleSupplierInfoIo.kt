package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ProductSearchParam
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ProductSearchResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The product-map search for one booth's supplier. A failure is reported to the model on Main and
 * answered with a response that carries no data.
 */
class SingleSupplierInfoIo(
    private val kbci: KBuyCoreInterface,
    private val model: ShowMapViewModel,
    private val param: ProductSearchParam,
) {
    suspend operator fun invoke(): KBaseResp<ProductSearchResult> {
        return try {
            kbci.postMapProductSearch(param)
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
            val throwable = ExceptionHandle.handleException(e)
            withContext(Dispatchers.Main) {
                model.showSingleSupplierError(throwable)
            }
            KBaseResp(null)
        }
    }
}
