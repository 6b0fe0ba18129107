package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Requests off the main thread, then always runs the handler on Main, even after a failure.
 */
internal class ChatViewModelOnChatLoginApiCall(
    private val viewModel: ChatViewModel,
    private val loginFailBlock: () -> Unit,
    private val loginSuccessBlock: () -> Unit,
    private val loginFailBlockOnError: () -> Unit,
) {

    suspend fun load() {

        // Null if no interface is set or the request throws; the handler then takes its failure
        // path.
        var responseBody: KBaseResp<*>? = null
        try {
            val coroutine = KBuyCoreApi.coroutineGsonInterface
            if (coroutine != null) {
                responseBody =
                    withContext(Dispatchers.IO) {
                        onChatLoginApiCall(coroutine, loginFailBlock)
                    }
            }
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
        }
        withContext(Dispatchers.Main) {

            // Arguments are positional: loginFailBlockOnError fills the handler's loginFailBlock
            // slot, and loginFailBlock fills its loginFailBlockOnError slot.
            ChatViewModelOnChatLoginApiCallHandler(
                responseBody,
                viewModel,
                loginSuccessBlock,
                loginFailBlockOnError,
                loginFailBlock
            ).handle()

        }
    }
}
