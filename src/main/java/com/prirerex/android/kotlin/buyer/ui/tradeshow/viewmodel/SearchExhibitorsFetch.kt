package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ExhibitorSearchResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Sends exhibitorSearchParam as it stands now. On failure, searchExhibitorsError runs on
 * the main thread and then the IO block is cancelled, so the call ends in a CancellationException
 * rather than KBaseResp(null).
 */
suspend fun ExhibitorsMapViewModel.fetchSearchExhibitors(kbci: KBuyCoreInterface): KBaseResp<ExhibitorSearchResult>? =
    withContext(Dispatchers.IO) {
        try {
            kbci.postMapSupplierSearch(exhibitorSearchParam)
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
            // The handler receives the converted throwable, not the raw exception.
            val throwable = ExceptionHandle.handleException(e)
            withContext(Dispatchers.Main) {
                throwable.searchExhibitorsError()
            }
            // Cancel the IO block after reporting the failure on the main thread
            cancel()
            KBaseResp(null)
        }
    }
