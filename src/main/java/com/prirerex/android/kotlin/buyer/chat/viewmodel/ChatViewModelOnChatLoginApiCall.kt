package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Requests off the main thread, then runs the handler on Main, even when no response was obtained.
 * A failed request, already reported by onChatLoginApiCall, ends here.
 */
internal class ChatViewModelOnChatLoginApiCall(
    private val viewModel: ChatViewModel,
    private val loginFailBlock: () -> Unit,
    private val loginSuccessBlock: () -> Unit,
    private val loginFailBlockOnError: () -> Unit,
) {

    suspend fun load() {

        // Null if no interface is set; the handler then takes its failure path.
        var responseBody: KBaseResp<*>? = null
        try {
            val coroutine = KBuyCoreApi.coroutineGsonInterface
            if (coroutine != null) {
                responseBody =
                    withContext(Dispatchers.IO) {
                        onChatLoginApiCall(coroutine, loginFailBlock)
                    }
            }
        } catch (e: CancellationException) {
            // A failed request has already run loginFailBlock.
            return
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
