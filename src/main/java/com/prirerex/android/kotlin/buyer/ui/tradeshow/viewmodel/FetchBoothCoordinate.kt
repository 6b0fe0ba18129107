/*
 * Fetches booth coordinates by posting a TradeShowMapBoothParam, built from the current values of
 * the timestamp and tsIds refs, through kbci.postMapBooth, and returns the response. On any
 * exception it logs the stack trace and maps the error through ExceptionHandle. It then switches
 * to the main thread to restore model.tsPhase from oldPhase, cancels the receiver scope and
 * returns a KBaseResp holding null.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import android.text.TextUtils
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.TradeShowMapBoothParam
import com.prirerex.android.kotlin.buyer.resp.TradeShowMapBoothResp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * 调接口获取展位坐标数据
 */
internal suspend fun CoroutineScope.fetchBoothCoordinate(kbci: KBuyCoreInterface,
                                                         oldPhase:String,
                                                         model: ShowMapViewModel,
                                                         timestamp: Ref.LongRef,
                                                         tsIds: Ref.ObjectRef<String>
                                                         ): KBaseResp<TradeShowMapBoothResp> {
    var boothResp: KBaseResp<TradeShowMapBoothResp>

    try {
        // The refs are read once here, so later changes to them do not affect this request.
        val param = TradeShowMapBoothParam(
            timestamp.element,
            tsIds.element
        )
        boothResp = kbci.postMapBooth(param)
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        val exception: Throwable = ExceptionHandle.handleException(e)

        // tsPhase is left unchanged when oldPhase is empty, or when the mapped error is a
        // ResponeThrowable with code "ts.1008"; in every other case it is reset from oldPhase.
        withContext(Dispatchers.Main) {
            if (exception is KExceptionHandle.ResponeThrowable){
                if(exception.code.equals("ts.1008")||TextUtils.isEmpty(oldPhase)){

                }else {
                    model.tsPhase = oldPhase.isDefaultValue() //查询失败需要把phase值还原成切换前的那一个
                }
            }else{
                if(TextUtils.isEmpty(oldPhase)){

                }else {
                    model.tsPhase = oldPhase.isDefaultValue() //查询失败需要把phase值还原成切换前的那一个
                }
            }
        }
        // Cancels the caller's CoroutineScope, so code after this call in that scope does not
        // carry on past its next suspension point.
        cancel()

        // The null-bodied response only satisfies the return type.
        return KBaseResp(null)
    }

    return boothResp
}
