/*
 * Turns the sensitive-word check response into view-model state and user feedback. A "200" code
 * publishes the message that may now be sent. Session codes end the login when a user is logged
 * in, and the CHAT codes either show a policy toast or stamp the original message and publish it
 * instead. The same CHAT-code dispatch is repeated for user.150303, for each session code when
 * nobody is logged in, for unlisted codes and for a null response. Every path works on the
 * _canSendWord and _checkSensitiveWordsResult fields of ChatViewModel.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.ui.BaseApplication
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.entity.CloudCustomDataBean
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.google.gson.Gson
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

/**
 * result is null when the request threw or no API instance existed. tuiMessageBean is what gets
 * published on success, and originalTuiMessageBean is what gets stamped and published for
 * CHAT.2521.
 */
internal fun ChatViewModel.checkSensitiveWordsResult(
    result: KBaseResp<Boolean>?,
    tuiMessageBean: TUIMessageBean,
    originalTuiMessageBean: TUIMessageBean,
) {
    if (result != null) {
        // Only the exact string "200" counts as a pass, so any other code, including other 2xx
        // strings, falls into the error branches.
        if (result.code == "200") {
            // Sets _canSendWord to true; every branch below does the same except the logged-in
            // session-ending ones and user.150306.
            _canSendWord.value = true
            // Publishes the message passed as tuiMessageBean, not the original, as the one cleared
            // for sending.
            _checkSensitiveWordsResult.value = tuiMessageBean
            if (result.msg.isNotNullValue()) {
                result.msg.isDefaultValue()
            }
        } else if (result.code == "user.150303") {
            // Wraps code, data and msg in a LoginErrorException typed as Throwable, so the
            // is-check below decides which handling applies.
            val responeThrowable: Throwable =
                KExceptionHandle.LoginErrorException(result.code, result.data, result.msg)
            _canSendWord.value = true
            // Anything that is not a KExceptionHandle.ResponeThrowable gets the generic
            // send-failed toast and stops here.
            if (responeThrowable !is KExceptionHandle.ResponeThrowable) {
                ToastUtil.show(BaseApplication.getInstance().getString(R.string.im_sending_failed))
                return
            }
            // CHAT.2519 and CHAT.2520 show the same policy toast with a duration argument of 3000.
            // CHAT.2521 redirects to the original message, and any other code gets the generic
            // send-failed toast.
            when (responeThrowable.code) {
                "CHAT.2519" -> {
                    ToastUtil.show(
                        BaseApplication.getInstance().getString(R.string.sending_failed_policy),
                        3000
                    )
                }

                "CHAT.2520" -> {
                    ToastUtil.show(
                        BaseApplication.getInstance().getString(R.string.sending_failed_policy),
                        3000
                    )
                }

                "CHAT.2521" -> {
                    // Sets the cloudCustomData of the original's v2TIMMessage to the Gson JSON of
                    // CloudCustomDataBean("Tracking", "", true), replacing whatever it held
                    // before.
                    val v2TIMMessage = originalTuiMessageBean.v2TIMMessage
                    v2TIMMessage.cloudCustomData = Gson().toJson(
                        CloudCustomDataBean("Tracking", "", true)
                    )
                    // In this case originalTuiMessageBean is published, rather than
                    // tuiMessageBean.
                    _checkSensitiveWordsResult.value =
                        originalTuiMessageBean
                }

                else -> {
                    // Codes not listed get the generic im_sending_failed toast, and no message is
                    // stamped or published.
                    ToastUtil.show(BaseApplication.getInstance().getString(R.string.im_sending_failed))
                }
            }
        } else {
            // Unlike the user.150303 branch, only code and msg are wrapped here; result.data is
            // not carried over.
            val responeThrowable =
                KExceptionHandle.ResponeThrowable(result.code, result.msg)
            // The session codes user.150300, user.150300.1, user.150300.2, user.150304 and
            // user.150305 end the session only while LoginContext reports a login, and otherwise
            // fall back to the CHAT-code dispatch. user.150306 ends it regardless.
            when (responeThrowable.code) {
                "user.150300.1" -> {
                    if (LoginContext.isLogin()) {
                        // Unlike the other session codes, this one logs out through
                        // outLoginAndShowDialog and does not call CommonUtil.deleteJPushAlias.
                        outLoginAndShowDialog()
                        // Returning here leaves _canSendWord unchanged, as in every logged-in
                        // session-ending branch.
                        return
                    } else {
                        val responeThrowable = responeThrowable
                        // With no logged-in user, the code is treated like an unlisted error:
                        // _canSendWord is set to true and the CHAT-code dispatch runs on this same
                        // throwable.
                        _canSendWord.value = true
                        if (responeThrowable !is KExceptionHandle.ResponeThrowable) {
                            ToastUtil.show(BaseApplication.getInstance().getString(R.string.im_sending_failed))
                            return
                        }
                        // Same CHAT-code dispatch as in the user.150303 branch.
                        when (responeThrowable.code) {
                            "CHAT.2519" -> {
                                ToastUtil.show(
                                    BaseApplication.getInstance().getString(R.string.sending_failed_policy),
                                    3000
                                )
                            }

                            "CHAT.2520" -> {
                                ToastUtil.show(
                                    BaseApplication.getInstance().getString(R.string.sending_failed_policy),
                                    3000
                                )
                            }

                            "CHAT.2521" -> {
                                val v2TIMMessage = originalTuiMessageBean.v2TIMMessage
                                v2TIMMessage.cloudCustomData = Gson().toJson(
                                    CloudCustomDataBean("Tracking", "", true)
                                )
                                // As above, the original message is published after its custom
                                // data is replaced.
                                _checkSensitiveWordsResult.value =
                                    originalTuiMessageBean
                            }

                            else -> {
                                ToastUtil.show(BaseApplication.getInstance().getString(R.string.im_sending_failed))
                            }
                        }
                    }
                }

                "user.150300.2" -> {
                    // When logged in, this deletes the JPush alias, calls outLogin(0) and returns
                    // without touching _canSendWord.
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                        return
                    } else {
                        val responeThrowable = responeThrowable
                        // Same fallback as user.150300.1 uses when no user is logged in.
                        _canSendWord.value = true
                        if (responeThrowable !is KExceptionHandle.ResponeThrowable) {
                            ToastUtil.show(BaseApplication.getInstance().getString(R.string.im_sending_failed))
                            return
                        }
                        when (responeThrowable.code) {
                            "CHAT.2519" -> {
                                ToastUtil.show(
                                    BaseApplication.getInstance().getString(R.string.sending_failed_policy),
                                    3000
                                )
                            }

                            "CHAT.2520" -> {
                                ToastUtil.show(
                                    BaseApplication.getInstance().getString(R.string.sending_failed_policy),
                                    3000
                                )
                            }

                            "CHAT.2521" -> {
                                val v2TIMMessage = originalTuiMessageBean.v2TIMMessage
                                v2TIMMessage.cloudCustomData = Gson().toJson(
                                    CloudCustomDataBean("Tracking", "", true)
                                )
                                _checkSensitiveWordsResult.value =
                                    originalTuiMessageBean
                            }

                            else -> {
                                ToastUtil.show(BaseApplication.getInstance().getString(R.string.im_sending_failed))
                            }
                        }
                    }
                }

                "user.150300" -> {
                    // Handled exactly like user.150300.2, including outLogin(0).
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                        return
                    } else {
                        val responeThrowable = responeThrowable
                        // Same logged-out fallback as the other session codes.
                        _canSendWord.value = true
                        if (responeThrowable !is KExceptionHandle.ResponeThrowable) {
                            ToastUtil.show(BaseApplication.getInstance().getString(R.string.im_sending_failed))
                            return
                        }
                        when (responeThrowable.code) {
                            "CHAT.2519" -> {
                                ToastUtil.show(
                                    BaseApplication.getInstance().getString(R.string.sending_failed_policy),
                                    3000
                                )
                            }

                            "CHAT.2520" -> {
                                ToastUtil.show(
                                    BaseApplication.getInstance().getString(R.string.sending_failed_policy),
                                    3000
                                )
                            }

                            "CHAT.2521" -> {
                                val v2TIMMessage = originalTuiMessageBean.v2TIMMessage
                                v2TIMMessage.cloudCustomData = Gson().toJson(
                                    CloudCustomDataBean("Tracking", "", true)
                                )
                                _checkSensitiveWordsResult.value =
                                    originalTuiMessageBean
                            }

                            else -> {
                                ToastUtil.show(BaseApplication.getInstance().getString(R.string.im_sending_failed))
                            }
                        }
                    }
                }

                "user.150304" -> {
                    // Same sequence as user.150300, but outLogin receives 1 instead of 0.
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                        return
                    } else {
                        val responeThrowable = responeThrowable
                        // Same logged-out fallback as the other session codes.
                        _canSendWord.value = true
                        if (responeThrowable !is KExceptionHandle.ResponeThrowable) {
                            ToastUtil.show(BaseApplication.getInstance().getString(R.string.im_sending_failed))
                            return
                        }
                        when (responeThrowable.code) {
                            "CHAT.2519" -> {
                                ToastUtil.show(
                                    BaseApplication.getInstance().getString(R.string.sending_failed_policy),
                                    3000
                                )
                            }

                            "CHAT.2520" -> {
                                ToastUtil.show(
                                    BaseApplication.getInstance().getString(R.string.sending_failed_policy),
                                    3000
                                )
                            }

                            "CHAT.2521" -> {
                                val v2TIMMessage = originalTuiMessageBean.v2TIMMessage
                                v2TIMMessage.cloudCustomData = Gson().toJson(
                                    CloudCustomDataBean("Tracking", "", true)
                                )
                                _checkSensitiveWordsResult.value =
                                    originalTuiMessageBean
                            }

                            else -> {
                                ToastUtil.show(BaseApplication.getInstance().getString(R.string.im_sending_failed))
                            }
                        }
                    }
                }

                "user.150305" -> {
                    // Handled exactly like user.150304, with outLogin(1).
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                        return
                    } else {
                        val responeThrowable = responeThrowable
                        // Same logged-out fallback as the other session codes.
                        _canSendWord.value = true
                        if (responeThrowable !is KExceptionHandle.ResponeThrowable) {
                            ToastUtil.show(BaseApplication.getInstance().getString(R.string.im_sending_failed))
                            return
                        }
                        when (responeThrowable.code) {
                            "CHAT.2519" -> {
                                ToastUtil.show(
                                    BaseApplication.getInstance().getString(R.string.sending_failed_policy),
                                    3000
                                )
                            }

                            "CHAT.2520" -> {
                                ToastUtil.show(
                                    BaseApplication.getInstance().getString(R.string.sending_failed_policy),
                                    3000
                                )
                            }

                            "CHAT.2521" -> {
                                val v2TIMMessage = originalTuiMessageBean.v2TIMMessage
                                v2TIMMessage.cloudCustomData = Gson().toJson(
                                    CloudCustomDataBean("Tracking", "", true)
                                )
                                _checkSensitiveWordsResult.value =
                                    originalTuiMessageBean
                            }

                            else -> {
                                ToastUtil.show(BaseApplication.getInstance().getString(R.string.im_sending_failed))
                            }
                        }
                    }
                }

                "user.150306" -> {
                    // Shows the account_out toast using GSApplication rather than BaseApplication.
                    // It then deletes the alias and calls outLogin(0) whether or not a user is
                    // logged in, leaving _canSendWord as it was.
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }

                else -> {
                    val responeThrowable = responeThrowable
                    // Any code not listed above sets _canSendWord to true and goes through the
                    // CHAT-code dispatch.
                    _canSendWord.value = true
                    if (responeThrowable !is KExceptionHandle.ResponeThrowable) {
                        ToastUtil.show(BaseApplication.getInstance().getString(R.string.im_sending_failed))
                        return
                    }
                    // Example: if the server returned code "CHAT.2521", the wrapped code is that
                    // string. It skipped every user.* case above, so it lands here and ends with
                    // the original message stamped and published.
                    when (responeThrowable.code) {
                        "CHAT.2519" -> {
                            ToastUtil.show(
                                BaseApplication.getInstance().getString(R.string.sending_failed_policy),
                                3000
                            )
                        }

                        "CHAT.2520" -> {
                            ToastUtil.show(
                                BaseApplication.getInstance().getString(R.string.sending_failed_policy),
                                3000
                            )
                        }

                        "CHAT.2521" -> {
                            // Stamping and publishing the original mirrors the other CHAT.2521
                            // branches.
                            val v2TIMMessage = originalTuiMessageBean.v2TIMMessage
                            v2TIMMessage.cloudCustomData = Gson().toJson(
                                CloudCustomDataBean("Tracking", "", true)
                            )
                            _checkSensitiveWordsResult.value =
                                originalTuiMessageBean
                        }

                        else -> {
                            // Any other code reaching this point only gets the generic send-failed
                            // toast.
                            ToastUtil.show(BaseApplication.getInstance().getString(R.string.im_sending_failed))
                        }
                    }
                }
            }
        }
    } else {
        // A null result, meaning the request threw or no API existed, is represented by
        // ExceptionHandle.ResponeThrowable(-1, ""). That type comes from baselib's
        // ExceptionHandle, not KExceptionHandle.
        val responeThrowable: Throwable = ExceptionHandle.ResponeThrowable(-1, "")
        // _canSendWord is set to true before the type check, so even the early return below leaves
        // sending enabled.
        _canSendWord.value = true
        // The generic send-failed toast and return happen unless this object is also a
        // KExceptionHandle.ResponeThrowable.
        if (responeThrowable !is KExceptionHandle.ResponeThrowable) {
            ToastUtil.show(BaseApplication.getInstance().getString(R.string.im_sending_failed))
            return
        }
        when (responeThrowable.code) {
            "CHAT.2519" -> {
                ToastUtil.show(
                    BaseApplication.getInstance().getString(R.string.sending_failed_policy),
                    3000
                )
            }

            "CHAT.2520" -> {
                ToastUtil.show(
                    BaseApplication.getInstance().getString(R.string.sending_failed_policy),
                    3000
                )
            }

            "CHAT.2521" -> {
                val v2TIMMessage = originalTuiMessageBean.v2TIMMessage
                v2TIMMessage.cloudCustomData = Gson().toJson(
                    CloudCustomDataBean("Tracking", "", true)
                )
                // Publishes the original message after replacing its cloudCustomData.
                _checkSensitiveWordsResult.value = originalTuiMessageBean
            }

            else -> {
                ToastUtil.show(BaseApplication.getInstance().getString(R.string.im_sending_failed))
            }
        }
    }
}
