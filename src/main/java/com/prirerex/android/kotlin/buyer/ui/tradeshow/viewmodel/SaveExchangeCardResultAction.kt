/*
 * Turns a save-exchange-card response into view-model state or a session teardown. Positions are
 * published to _goToAddVisitData or _showExchangeCardData so observers can act on that row. A code
 * of "200" chooses between those two from the Boolean data. Listed user.* session codes log the
 * user out when LoginContext reports a login, and otherwise fall back to publishing the position.
 * A null response and unlisted codes also fall back to publishing it.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog

suspend fun SupplierOperateViewModel.saveExchangeCardResultAction(
    response: KBaseResp<Boolean>?,
    position: Int,
) {
    when (response) {
        // A missing response is handled like a failed call: the position still goes to
        // _goToAddVisitData.
        null -> {
            ExceptionHandle.ResponeThrowable(
                -1,
                ""
            ).also {
                _goToAddVisitData.value=position
            }
        }

        else -> {
            // Success is decided only by the exact code string "200"; every other code goes to the
            // error branch below.
            if (response.code == "200") {
                // Data true continues to _goToAddVisitData, and false asks for
                // _showExchangeCardData instead. Null data publishes neither, so {code "200", data
                // null} changes no state.
                response.data?.also {
                    if (it)
                        _goToAddVisitData.value=position
                    else _showExchangeCardData.value=position
                }
                if (response.msg.isNotNullValue()) {
                    response.msg.isDefaultValue()
                }
            } else {
                when (response.code) {
                    "user.150303" -> {
                        KExceptionHandle.LoginErrorException(response.code, response.data, response.msg)
                            .also {
                                _goToAddVisitData.value=position
                            }
                    }

                    else -> {
                        // Remaining codes are wrapped with their message and dispatched on the
                        // code string; each case either ends the session or publishes the
                        // position.
                        KExceptionHandle.ResponeThrowable(response.code, response.msg).also { responeThrowable ->
                            when (responeThrowable.code) {
                                "user.150300.1" -> {
                                    // With an active session this code ends it through
                                    // outLoginAndShowDialog; without one, there is nothing to log
                                    // out, so the position is published instead.
                                    if (LoginContext.isLogin()) {
                                        outLoginAndShowDialog()
                                    } else responeThrowable.also {
                                        _goToAddVisitData.value=position
                                    }
                                }

                                "user.150300.2" -> {
                                    if (LoginContext.isLogin()) {
                                        // user.150300.2 and user.150300 clear the push alias and
                                        // then call outLogin(0); user.150304 and user.150305 below
                                        // follow the same pattern with outLogin(1).
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else responeThrowable.also {
                                        _goToAddVisitData.value=position
                                    }
                                }

                                "user.150300" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else responeThrowable.also {
                                        _goToAddVisitData.value=position
                                    }
                                }

                                "user.150304" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else responeThrowable.also {
                                        _goToAddVisitData.value=position
                                    }
                                }

                                "user.150305" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else responeThrowable.also {
                                        _goToAddVisitData.value=position
                                    }
                                }

                                "user.150306" -> {
                                    // user.150306 shows the account_out string and logs out even
                                    // when LoginContext reports no login, and it publishes no
                                    // position.
                                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }

                                else -> responeThrowable.also {
                                    _goToAddVisitData.value=position
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
