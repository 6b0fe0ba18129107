/*
 * Turns the result of the quick phone login request into LoginViewModel state. A response with
 * code 200 passes its payload to tokenLogin and posts 0 on the phone-login channel. Every other
 * outcome, including a missing response, becomes a throwable whose string code selects one UI
 * reaction. Error reactions go to one of three channels: a toast entity carrying the server
 * message, a toast holding a string resource, or the phone-login channel holding a field error.
 * Each error reaction also sets mDataStatus to ERROR, while a group of user.1503xx codes ends the
 * current session through outLogin or outLoginAndShowDialog and leaves mDataStatus alone.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel.DataStatus
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.QuickLoginResultEntity
import com.prirerex.android.kotlin.buyer.resp.QuickLoginWordEntity

/**
 * Handles the quick login response: logs in on success, otherwise maps the error code
 * to a toast, a login hint or a forced logout.
 */
internal inline fun LoginViewModel.handlePostQuickLoginPhoneLoginResult(resp: KBaseResp<QuickLoginResultEntity>?, email: String) {
    // Branches are chosen first by whether a response arrived, then by its code string. The same
    // four-way code table is repeated in every error path, so changing one message means editing
    // every copy of it.
    when (resp) {
        null -> {
            // With no response, a throwable with code -1 is built here. The missing response then
            // goes through the same type check and code table as a server error.
            val it: Throwable = ExceptionHandle.ResponeThrowable(-1, "")
            // Only a KExceptionHandle.ResponeThrowable reaches the code table. Any other throwable
            // type falls to the generic login-failed toast in the else arm without its code being
            // read.
            when (it) {
                is KExceptionHandle.ResponeThrowable -> {
                    // Codes are compared as exact strings, so a variant such as user.151443.1
                    // would not match user.151443 and would take the else arm.
                    when (it.code) {
                        "user.151443" -> {
                            // user.151443 posts a QuickLoginWordEntity built from the code and
                            // from the message passed through isDefaultValue. The observer
                            // therefore receives server-supplied text instead of a fixed resource.
                            _mToastContentWord.value =
                                QuickLoginWordEntity(it.code, it.message.isDefaultValue())
                            // Every error arm pairs its message with DataStatus.ERROR, message
                            // first, then status. The success arm and the logout arms never set
                            // mDataStatus.
                            mDataStatus.value = DataStatus.ERROR
                        }
                        "user.151458" -> {
                            // user.151458 is the only code whose entity also carries the email
                            // argument. Nowhere else in this function is email used.
                            _mToastContentWord.value =
                                QuickLoginWordEntity(it.code, it.message.isDefaultValue(), email)
                            mDataStatus.value = DataStatus.ERROR
                        }
                        "user.151460" -> {
                            // user.151460 goes to the phone-login channel instead of a toast. That
                            // LiveData also signals success with 0, and observers can tell the two
                            // apart because a real string resource id is never 0.
                            _mQuickLoginPhoneLogin.value = R.string.wrong_mobile_phone_number
                            mDataStatus.value = DataStatus.ERROR
                        }
                        else -> {
                            // Any other code falls back to a fixed resource string, and the server
                            // message is dropped.
                            _mToastContent.value = R.string.login_failed_please_try_again_later
                            mDataStatus.value = DataStatus.ERROR
                        }
                    }
                }
                else -> {
                    _mToastContent.value = R.string.login_failed_please_try_again_later
                    mDataStatus.value = DataStatus.ERROR
                }
            }
        }
        else -> {
            // A non-null response is dispatched on its code string: 200 is success, user.150303
            // has its own wrapping, and every other code goes through the account-state table.
            when (resp.code) {
                "200" -> {
                    // The payload is cast to a nullable QuickLoginResultEntity, so a missing data
                    // field reaches tokenLogin as null instead of throwing at this line.
                    tokenLogin(resp.data as QuickLoginResultEntity?)
                    // Posting 0 after tokenLogin marks the quick phone login as finished. This arm
                    // itself does not set mDataStatus.
                    _mQuickLoginPhoneLogin.value = 0
                    val msg = resp.msg
                    if (msg.isNotNullValue()) {
                        msg.isDefaultValue()
                    }
                }

                "user.150303" -> {
                    // user.150303 is the one code whose data payload is passed on, wrapped in a
                    // LoginErrorException together with the code and the message.
                    val it: Throwable = KExceptionHandle.LoginErrorException(
                        resp.code, resp.data, resp.msg
                    )
                    // The type check decides the path. If LoginErrorException is a
                    // ResponeThrowable, its own code picks the message; otherwise the generic
                    // failure toast in the outer else arm is shown.
                    when (it) {
                        is KExceptionHandle.ResponeThrowable -> {
                            when (it.code) {
                                "user.151443" -> {
                                    _mToastContentWord.value = QuickLoginWordEntity(
                                        it.code, it.message.isDefaultValue()
                                    )
                                    mDataStatus.value = DataStatus.ERROR
                                }
                                "user.151458" -> {
                                    _mToastContentWord.value = QuickLoginWordEntity(
                                        it.code, it.message.isDefaultValue(), email
                                    )
                                    mDataStatus.value = DataStatus.ERROR
                                }
                                "user.151460" -> {
                                    _mQuickLoginPhoneLogin.value = R.string.wrong_mobile_phone_number
                                    mDataStatus.value = DataStatus.ERROR
                                }
                                else -> {
                                    _mToastContent.value = R.string.login_failed_please_try_again_later
                                    mDataStatus.value = DataStatus.ERROR
                                }
                            }
                        }
                        else -> {
                            _mToastContent.value = R.string.login_failed_please_try_again_later
                            mDataStatus.value = DataStatus.ERROR
                        }
                    }
                }

                else -> {
                    // Every remaining code, unknown ones included, is wrapped with the server code
                    // and message. It is matched first against the account-state codes and finally
                    // against the shared code table.
                    val it = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                    // Account-state arms act only when LoginContext.isLogin() is true. When no one
                    // is logged in, they drop into the shared code table, just as the last else
                    // arm does.
                    when (it.code) {
                        "user.150300.1" -> {
                            if (LoginContext.isLogin()) {
                                // user.150300.1 ends the session through outLoginAndShowDialog,
                                // and it is the only arm that uses it. Unlike the other logout
                                // arms, it does not call CommonUtil.deleteJPushAlias here.
                                outLoginAndShowDialog()
                            } else {
                                // With no logged-in user, the response is reported like any other
                                // error through the shared code table.
                                when (it.code) {
                                    "user.151443" -> {
                                        _mToastContentWord.value = QuickLoginWordEntity(
                                            it.code, it.message.isDefaultValue()
                                        )
                                        mDataStatus.value = DataStatus.ERROR
                                    }
                                    "user.151458" -> {
                                        _mToastContentWord.value = QuickLoginWordEntity(
                                            it.code, it.message.isDefaultValue(), email
                                        )
                                        mDataStatus.value = DataStatus.ERROR
                                    }
                                    "user.151460" -> {
                                        _mQuickLoginPhoneLogin.value =
                                            R.string.wrong_mobile_phone_number
                                        mDataStatus.value = DataStatus.ERROR
                                    }
                                    else -> {
                                        _mToastContent.value = R.string.login_failed_please_try_again_later
                                        mDataStatus.value = DataStatus.ERROR
                                    }
                                }
                            }
                        }
                        "user.150300.2" -> {
                            if (LoginContext.isLogin()) {
                                // The push alias is deleted before outLogin runs, in the same
                                // order in every arm that calls outLogin.
                                CommonUtil.deleteJPushAlias()
                                // user.150300.2 and user.150300 both call outLogin(0), while
                                // user.150304 and user.150305 pass 1. The argument is the only
                                // difference between these four arms.
                                outLogin(0)
                            } else {
                                when (it.code) {
                                    "user.151443" -> {
                                        _mToastContentWord.value = QuickLoginWordEntity(
                                            it.code, it.message.isDefaultValue()
                                        )
                                        mDataStatus.value = DataStatus.ERROR
                                    }
                                    "user.151458" -> {
                                        _mToastContentWord.value = QuickLoginWordEntity(
                                            it.code, it.message.isDefaultValue(), email
                                        )
                                        mDataStatus.value = DataStatus.ERROR
                                    }
                                    "user.151460" -> {
                                        _mQuickLoginPhoneLogin.value =
                                            R.string.wrong_mobile_phone_number
                                        mDataStatus.value = DataStatus.ERROR
                                    }
                                    else -> {
                                        _mToastContent.value = R.string.login_failed_please_try_again_later
                                        mDataStatus.value = DataStatus.ERROR
                                    }
                                }
                            }
                        }
                        "user.150300" -> {
                            // Same handling as user.150300.2: with a logged-in user, alias removal
                            // then outLogin(0); otherwise the shared code table.
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                when (it.code) {
                                    "user.151443" -> {
                                        _mToastContentWord.value = QuickLoginWordEntity(
                                            it.code, it.message.isDefaultValue()
                                        )
                                        mDataStatus.value = DataStatus.ERROR
                                    }
                                    "user.151458" -> {
                                        _mToastContentWord.value = QuickLoginWordEntity(
                                            it.code, it.message.isDefaultValue(), email
                                        )
                                        mDataStatus.value = DataStatus.ERROR
                                    }
                                    "user.151460" -> {
                                        _mQuickLoginPhoneLogin.value =
                                            R.string.wrong_mobile_phone_number
                                        mDataStatus.value = DataStatus.ERROR
                                    }
                                    else -> {
                                        _mToastContent.value = R.string.login_failed_please_try_again_later
                                        mDataStatus.value = DataStatus.ERROR
                                    }
                                }
                            }
                        }
                        "user.150304" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                // outLogin receives 1 here, as it does for user.150305.
                                outLogin(1)
                            } else {
                                when (it.code) {
                                    "user.151443" -> {
                                        _mToastContentWord.value = QuickLoginWordEntity(
                                            it.code, it.message.isDefaultValue()
                                        )
                                        mDataStatus.value = DataStatus.ERROR
                                    }
                                    "user.151458" -> {
                                        _mToastContentWord.value = QuickLoginWordEntity(
                                            it.code, it.message.isDefaultValue(), email
                                        )
                                        mDataStatus.value = DataStatus.ERROR
                                    }
                                    "user.151460" -> {
                                        _mQuickLoginPhoneLogin.value =
                                            R.string.wrong_mobile_phone_number
                                        mDataStatus.value = DataStatus.ERROR
                                    }
                                    else -> {
                                        _mToastContent.value = R.string.login_failed_please_try_again_later
                                        mDataStatus.value = DataStatus.ERROR
                                    }
                                }
                            }
                        }
                        "user.150305" -> {
                            // Identical to the user.150304 arm, including outLogin(1), so the two
                            // codes lead to the same state.
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                when (it.code) {
                                    "user.151443" -> {
                                        _mToastContentWord.value = QuickLoginWordEntity(
                                            it.code, it.message.isDefaultValue()
                                        )
                                        mDataStatus.value = DataStatus.ERROR
                                    }
                                    "user.151458" -> {
                                        _mToastContentWord.value = QuickLoginWordEntity(
                                            it.code, it.message.isDefaultValue(), email
                                        )
                                        mDataStatus.value = DataStatus.ERROR
                                    }
                                    "user.151460" -> {
                                        _mQuickLoginPhoneLogin.value =
                                            R.string.wrong_mobile_phone_number
                                        mDataStatus.value = DataStatus.ERROR
                                    }
                                    else -> {
                                        _mToastContent.value = R.string.login_failed_please_try_again_later
                                        mDataStatus.value = DataStatus.ERROR
                                    }
                                }
                            }
                        }
                        "user.150306" -> {
                            // user.150306 is the one account-state code that skips the
                            // LoginContext.isLogin() check. It shows the account_out text at once
                            // through ToastUtil, resolved from the application instance, instead
                            // of through a LiveData the screen observes.
                            ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                            CommonUtil.deleteJPushAlias()
                            // After the toast, logout follows the same alias-then-outLogin(0)
                            // order as user.150300, whether or not a user is currently logged in.
                            outLogin(0)
                        }
                        else -> {
                            // Codes outside the account-state list land here regardless of login
                            // state. These include user.151443, user.151458 and user.151460 when
                            // the server returns them directly.
                            when (it.code) {
                                "user.151443" -> {
                                    _mToastContentWord.value = QuickLoginWordEntity(
                                        it.code, it.message.isDefaultValue()
                                    )
                                    mDataStatus.value = DataStatus.ERROR
                                }
                                "user.151458" -> {
                                    // As in the other copies of the table, only this arm forwards
                                    // email into the entity.
                                    _mToastContentWord.value = QuickLoginWordEntity(
                                        it.code, it.message.isDefaultValue(), email
                                    )
                                    mDataStatus.value = DataStatus.ERROR
                                }
                                "user.151460" -> {
                                    // A wrong phone number is reported through the phone-login
                                    // channel, not through either toast channel.
                                    _mQuickLoginPhoneLogin.value = R.string.wrong_mobile_phone_number
                                    mDataStatus.value = DataStatus.ERROR
                                }
                                else -> {
                                    // Any unmatched code ends here, including one the server
                                    // starts sending later. The result is the generic login-failed
                                    // resource, with the server message discarded.
                                    _mToastContent.value = R.string.login_failed_please_try_again_later
                                    mDataStatus.value = DataStatus.ERROR
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
