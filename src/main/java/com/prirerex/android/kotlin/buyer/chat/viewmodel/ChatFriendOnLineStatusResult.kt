/*
 * Applies an online-status response to the view model's friend status value by branching on the
 * response code string. Code "200" publishes the returned status list. A set of "user.1503xx"
 * codes either logs a logged-in user out or clears the list. Any other code, or a null response,
 * clears the list. fetchChatFriendOnLineStatus calls it on the main dispatcher.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.model.ChatStatusResp
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog

fun handleChatFriendOnLineStatusResult(resp : KBaseResp<ChatStatusResp>?,viewModel: ChatViewModel) {
    if (resp != null) {
        // Codes are compared as exact strings, so "200" matches but a numeric or padded variant
        // would fall to the generic branch.
        if (resp.code.equals("200")) {
            // An empty status list leaves the current value untouched; only missing data clears it
            resp.data?.let {
                if (it.statusList.isNotNullAndNotEmpty()){
                    viewModel._chatFriendStatusData.value = it.statusList
                }
            } ?: run {
                viewModel._chatFriendStatusData.value = emptyList()
            }
            if (resp.msg.isNotNullValue()) { resp.msg.isDefaultValue()
            }
        } else if (resp.code.equals("user.150303")) {
            // This code clears the list whatever the login state and never triggers a logout.
            viewModel._chatFriendStatusData.value = emptyList()
            val responeThrowable = KExceptionHandle.LoginErrorException(
                resp.code,
                resp.data,
                resp.msg
            )
        } else {
            val responeThrowable = KExceptionHandle.ResponeThrowable(
                resp.code,
                resp.msg
            )
            // For a logged-in user, "user.150300.1" logs out with a dialog. "user.150300.2" and
            // "user.150300" delete the push alias and call outLogin(0), while "user.150304" and
            // "user.150305" do the same with outLogin(1). When the user is not logged in, each of
            // these only clears the list.
            when (responeThrowable.code) {
                "user.150300.1" -> if (LoginContext.isLogin()) {
                    outLoginAndShowDialog()
                } else {
                    viewModel._chatFriendStatusData.value = emptyList()
                }

                "user.150300.2" -> if (LoginContext.isLogin()) {
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                } else {
                    viewModel._chatFriendStatusData.value = emptyList()
                }

                "user.150300" -> if (LoginContext.isLogin()) {
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                } else {
                    viewModel._chatFriendStatusData.value = emptyList()
                }

                "user.150304" -> if (LoginContext.isLogin()) {
                    CommonUtil.deleteJPushAlias()
                    outLogin(1)
                } else {
                    viewModel._chatFriendStatusData.value = emptyList()
                }

                "user.150305" -> if (LoginContext.isLogin()) {
                    CommonUtil.deleteJPushAlias()
                    outLogin(1)
                } else {
                    viewModel._chatFriendStatusData.value = emptyList()
                }

                "user.150306" -> {
                    val accountTips: String =
                        GSApplication.getInstance().getString(R.string.account_out)
                    ToastUtil.show(accountTips)
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }

                else -> {
                    // Unrecognised error codes just clear the list.
                    viewModel._chatFriendStatusData.value = emptyList()
                }
            }
        }
    } else {
        val responeThrowable = ExceptionHandle.ResponeThrowable(
            -1,
            ""
        )
        // A null response, as when the request could not be made or threw, clears the list.
        viewModel._chatFriendStatusData.value = emptyList()
    }
}
