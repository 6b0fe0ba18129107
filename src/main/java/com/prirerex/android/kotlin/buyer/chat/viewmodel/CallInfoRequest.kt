/*
 * Builds the request parameters for a video call channel and sends them through the given
 * KBuyCoreInterface. On failure it logs the error, cancels the receiving scope, and switches to
 * the main thread to mark the view model's data status ERROR and show the call-error toast. It
 * then returns a response wrapper built from null.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.chat.CallType
import com.prirerex.android.kotlin.buyer.model.VideoCallEntity
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * 获取呼叫用的视频通话基础信息
 */
internal suspend fun CoroutineScope.callInfoRequest(kbci: KBuyCoreInterface, viewModel: VideoCallViewModel, buyerChatId: String, supplierChatId: String, type: CallType): KBaseResp<VideoCallEntity>{
    return try {
        val map = mapOf(
                "fromUid" to buyerChatId,
                "toUid" to supplierChatId,
                "type" to if(type == CallType.VideoCall) "2" else "1",
                "createFriendRelate" to 1
        )

        kbci.getVideoCallChannel(map)
    } catch (e: Exception) {
        LogUtil.e( e.stackTraceToString() )

        // This cancels the receiver scope, which in callInfoLoader is the
        // withContext(Dispatchers.IO) block.
        cancel()

        val throwable = ExceptionHandle.handleException(e)

        withContext(Dispatchers.Main) {
            viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR

            ToastUtil.show(GSApplication.getInstance().getString(R.string.call_error))
        }

        KBaseResp(null)
    }
}
