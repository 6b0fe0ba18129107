/*
 * Sends the quick password login request for LoginViewModel and turns its result into view-model
 * state. The request object runs on Dispatchers.IO inside a try block. A missing API interface or
 * a thrown exception leaves the response null, and every state write then happens on
 * Dispatchers.Main. A response with code "200" passes its data to tokenLogin and posts 0 to
 * _mQuickLoginPasswordLogin. Any other code becomes a string resource on
 * _mQuickLoginPasswordLogin, a generic message on _mToastContent, a QuickLoginWordEntity on
 * _mToastContentWord, or a sign-out through outLogin or outLoginAndShowDialog. Failures that do
 * not sign out, and a null response, end by setting mDataStatus to ERROR.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.QuickLoginResultEntity
import com.prirerex.android.kotlin.buyer.resp.QuickLoginWordEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The function passes sendinboss, email and password unchanged into
 * QuickLoginPasswordLoginRequest. It also copies sendinboss into the QuickLoginWordEntity it posts
 * for code user.151458. Being a suspend extension, it must be called from a coroutine, and it
 * returns only after both the IO request and the Main-thread handling have finished.
 */
internal suspend fun LoginViewModel.quickLoginPasswordApiCall(
    sendinboss: String,
    email: String,
    password: String
) {
    // The response stays null unless the request runs and returns a value. The Main block below
    // treats null as a failed request and takes its final else branch.
    var resp: KBaseResp<QuickLoginResultEntity>? = null
    //在IO线程中发布请求(比较耗时)
    try {
        // The interface is read once into a local so the compiler can smart-cast it after the null
        // check. If it is null, no request is sent and resp stays null.
        val coroutineGsonInterface = KBuyCoreApi.coroutineGsonInterface
        if (null != coroutineGsonInterface) {
            // withContext suspends this coroutine until the IO block returns, so resp is assigned
            // before the Main block reads it.
            resp = withContext(Dispatchers.IO) {
                // The with call makes the new request object the receiver, so execute() runs on
                // it. The view model itself is passed in as the second constructor argument.
                with(QuickLoginPasswordLoginRequest(
                    coroutineGsonInterface,
                    this@quickLoginPasswordApiCall,
                    sendinboss,
                    email,
                    password
                )) { execute() }
            }
        }
    } catch (e: Exception) {
        // Any Exception is logged and not rethrown. resp then stays null, so the caller sees no
        // exception and the failure is reported through the null branch below.
        LogUtil.e(e.stackTraceToString())
    }
    //在主线程中处理返回的响应数据
    withContext(Dispatchers.Main) {
        // A non-null resp means the request produced a response object. Its code then decides
        // between success, a mapped error message and a sign-out.
        if (null != resp) {
            // Only the exact string "200" counts as success. Any other value, such as "201" or a
            // null code, goes to the failure mapping.
            if ("200" == resp.code) {
                // tokenLogin is called with the response data before the success value is posted.
                // Observers of _mQuickLoginPasswordLogin therefore react only after that call has
                // returned.
                tokenLogin(resp.data)
                // 0 marks success on the same field that carries string resource ids for errors.
                // Android never assigns 0 as a resource id, so success cannot be mistaken for a
                // message id such as R.string.wrong_password.
                _mQuickLoginPasswordLogin.value = 0
                if (resp.msg.isNotNullValue()) {
                    resp.msg.isDefaultValue()
                }
                // Returning from the withContext block here skips the mDataStatus ERROR update
                // that ends the failure path.
                return@withContext
            } else {
                //操作失败
                when (resp.code) {
                    "user.150303" -> {
                        // For user.150303, the whole response, including resp.data, is wrapped in
                        // a LoginErrorException typed as Throwable. It has to be cast back before
                        // its code and message can be read.
                        val LoginException: Throwable = KExceptionHandle.LoginErrorException(
                            resp.code,
                            resp.data,
                            resp.msg
                        )
                        // The as? cast yields null rather than throwing when the object is not a
                        // KExceptionHandle.ResponeThrowable. That null result leads to the generic
                        // failure message below.
                        val kBaseRespV2NO1 = LoginException as? KExceptionHandle.ResponeThrowable
                        if (kBaseRespV2NO1 == null) {
                            _mToastContent.value = R.string.login_failed_please_try_again_later
                        } else {
                            // This branch reads the code stored in the exception object, not
                            // resp.code directly. Codes user.1202 and user.1208 both map to
                            // wrong_password.
                            when (kBaseRespV2NO1.code) {
                                "user.1202" -> {
                                    _mQuickLoginPasswordLogin.value = R.string.wrong_password
                                }
                                "user.1208" -> {
                                    _mQuickLoginPasswordLogin.value = R.string.wrong_password
                                }
                                "user.1216" -> {
                                    // Verification-code errors go to the same
                                    // _mQuickLoginPasswordLogin field as password errors. The
                                    // observer tells them apart only by the resource id it
                                    // receives.
                                    _mQuickLoginPasswordLogin.value = R.string.wrong_verification_code
                                }
                                "user.1217" -> {
                                    _mQuickLoginPasswordLogin.value = R.string.verification_code_has_expired
                                }
                                "user.151458" -> {
                                    // For user.151458, the server message, passed through
                                    // isDefaultValue(), is packed with the code and sendinboss
                                    // into one entity. The observer of _mToastContentWord
                                    // therefore receives all three values together.
                                    _mToastContentWord.value = QuickLoginWordEntity(
                                        kBaseRespV2NO1.code,
                                        kBaseRespV2NO1.message.isDefaultValue(),
                                        sendinboss
                                    )
                                }
                                "user.151443" -> {
                                    // user.151443 builds the entity with only the code and
                                    // message, so no sendinboss value reaches the observer for
                                    // this code.
                                    _mToastContentWord.value = QuickLoginWordEntity(
                                        kBaseRespV2NO1.code,
                                        kBaseRespV2NO1.message.isDefaultValue()
                                    )
                                }
                                else -> {
                                    // Any code not listed falls back to the generic login-failed
                                    // string. That string is posted on _mToastContent instead of
                                    // _mQuickLoginPasswordLogin.
                                    _mToastContent.value = R.string.login_failed_please_try_again_later
                                }
                            }
                        }
                    }
                    else -> {
                        // Every other failure code is wrapped with resp.code and resp.msg only.
                        // Unlike the user.150303 branch, resp.data is not carried into this
                        // object.
                        val kBaseRespV2NO2 =
                            KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                        // Most session codes below first check LoginContext.isLogin(). When a
                        // session exists, it is ended and the block returns early, so no ERROR
                        // status is set. Otherwise the same per-code message mapping as the final
                        // else branch runs.
                        when (kBaseRespV2NO2.code) {
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    // Only user.150300.1 uses outLoginAndShowDialog. The sibling
                                    // codes call CommonUtil.deleteJPushAlias and then outLogin
                                    // directly.
                                    outLoginAndShowDialog()
                                    return@withContext
                                } else {
                                    // This mapping runs only when no session exists. It writes the
                                    // same fields and values as the mapping in the final else
                                    // branch.
                                    when (kBaseRespV2NO2.code) {
                                        "user.1202" -> {
                                            _mQuickLoginPasswordLogin.value = R.string.wrong_password
                                        }
                                        "user.1208" -> {
                                            _mQuickLoginPasswordLogin.value = R.string.wrong_password
                                        }
                                        "user.1216" -> {
                                            _mQuickLoginPasswordLogin.value = R.string.wrong_verification_code
                                        }
                                        "user.1217" -> {
                                            _mQuickLoginPasswordLogin.value = R.string.verification_code_has_expired
                                        }
                                        "user.151458" -> {
                                            _mToastContentWord.value = QuickLoginWordEntity(
                                                kBaseRespV2NO2.code,
                                                kBaseRespV2NO2.message.isDefaultValue(),
                                                sendinboss
                                            )
                                        }
                                        "user.151443" -> {
                                            _mToastContentWord.value = QuickLoginWordEntity(
                                                kBaseRespV2NO2.code,
                                                kBaseRespV2NO2.message.isDefaultValue()
                                            )
                                        }
                                        else -> {
                                            _mToastContent.value = R.string.login_failed_please_try_again_later
                                        }
                                    }
                                }
                            }
                            "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    // deleteJPushAlias is called before outLogin(0), and the same
                                    // order is kept in every branch that calls outLogin.
                                    CommonUtil.deleteJPushAlias()
                                    // outLogin receives 0 for user.150300.2, user.150300 and
                                    // user.150306, and 1 for user.150304 and user.150305.
                                    outLogin(0)
                                    return@withContext
                                } else {
                                    // For a user who is not logged in, user.150300.2 gets no
                                    // sign-out and falls through to the message mapping and then
                                    // the ERROR status.
                                    when (kBaseRespV2NO2.code) {
                                        "user.1202" -> {
                                            _mQuickLoginPasswordLogin.value = R.string.wrong_password
                                        }
                                        "user.1208" -> {
                                            _mQuickLoginPasswordLogin.value = R.string.wrong_password
                                        }
                                        "user.1216" -> {
                                            _mQuickLoginPasswordLogin.value = R.string.wrong_verification_code
                                        }
                                        "user.1217" -> {
                                            _mQuickLoginPasswordLogin.value = R.string.verification_code_has_expired
                                        }
                                        "user.151458" -> {
                                            _mToastContentWord.value = QuickLoginWordEntity(
                                                kBaseRespV2NO2.code,
                                                kBaseRespV2NO2.message.isDefaultValue(),
                                                sendinboss
                                            )
                                        }
                                        "user.151443" -> {
                                            _mToastContentWord.value = QuickLoginWordEntity(
                                                kBaseRespV2NO2.code,
                                                kBaseRespV2NO2.message.isDefaultValue()
                                            )
                                        }
                                        else -> {
                                            _mToastContent.value = R.string.login_failed_please_try_again_later
                                        }
                                    }
                                }
                            }
                            "user.150300" -> {
                                // user.150300 follows the same steps as user.150300.2: alias
                                // deletion and outLogin(0) when logged in, the message mapping
                                // otherwise.
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                    return@withContext
                                } else {
                                    when (kBaseRespV2NO2.code) {
                                        "user.1202" -> {
                                            _mQuickLoginPasswordLogin.value = R.string.wrong_password
                                        }
                                        "user.1208" -> {
                                            _mQuickLoginPasswordLogin.value = R.string.wrong_password
                                        }
                                        "user.1216" -> {
                                            _mQuickLoginPasswordLogin.value = R.string.wrong_verification_code
                                        }
                                        "user.1217" -> {
                                            _mQuickLoginPasswordLogin.value = R.string.verification_code_has_expired
                                        }
                                        "user.151458" -> {
                                            _mToastContentWord.value = QuickLoginWordEntity(
                                                kBaseRespV2NO2.code,
                                                kBaseRespV2NO2.message.isDefaultValue(),
                                                sendinboss
                                            )
                                        }
                                        "user.151443" -> {
                                            _mToastContentWord.value = QuickLoginWordEntity(
                                                kBaseRespV2NO2.code,
                                                kBaseRespV2NO2.message.isDefaultValue()
                                            )
                                        }
                                        else -> {
                                            _mToastContent.value = R.string.login_failed_please_try_again_later
                                        }
                                    }
                                }
                            }
                            "user.150306" -> {
                                // Unlike the other session codes, user.150306 never checks
                                // LoginContext.isLogin(). It always shows the account_out text,
                                // which ToastUtil gets from the application instance, and then
                                // signs out.
                                ToastUtil.show(
                                    GSApplication.getInstance()
                                        .getString(R.string.account_out)
                                )
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                                // The early return also skips the ERROR status, even when no
                                // session existed before this call.
                                return@withContext
                            }
                            "user.150304" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    // user.150304 and user.150305 both pass 1 to outLogin. Apart
                                    // from that argument, their branches match user.150300.
                                    outLogin(1)
                                    return@withContext
                                } else {
                                    when (kBaseRespV2NO2.code) {
                                        "user.1202" -> {
                                            _mQuickLoginPasswordLogin.value = R.string.wrong_password
                                        }
                                        "user.1208" -> {
                                            _mQuickLoginPasswordLogin.value = R.string.wrong_password
                                        }
                                        "user.1216" -> {
                                            _mQuickLoginPasswordLogin.value = R.string.wrong_verification_code
                                        }
                                        "user.1217" -> {
                                            _mQuickLoginPasswordLogin.value = R.string.verification_code_has_expired
                                        }
                                        "user.151458" -> {
                                            _mToastContentWord.value = QuickLoginWordEntity(
                                                kBaseRespV2NO2.code,
                                                kBaseRespV2NO2.message.isDefaultValue(),
                                                sendinboss
                                            )
                                        }
                                        "user.151443" -> {
                                            _mToastContentWord.value = QuickLoginWordEntity(
                                                kBaseRespV2NO2.code,
                                                kBaseRespV2NO2.message.isDefaultValue()
                                            )
                                        }
                                        else -> {
                                            _mToastContent.value = R.string.login_failed_please_try_again_later
                                        }
                                    }
                                }
                            }
                            "user.150305" -> {
                                // user.150305 has the same steps as user.150304, so a change to
                                // one should likely be mirrored in the other to keep them
                                // consistent.
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                    return@withContext
                                } else {
                                    when (kBaseRespV2NO2.code) {
                                        "user.1202" -> {
                                            _mQuickLoginPasswordLogin.value = R.string.wrong_password
                                        }
                                        "user.1208" -> {
                                            _mQuickLoginPasswordLogin.value = R.string.wrong_password
                                        }
                                        "user.1216" -> {
                                            _mQuickLoginPasswordLogin.value = R.string.wrong_verification_code
                                        }
                                        "user.1217" -> {
                                            _mQuickLoginPasswordLogin.value = R.string.verification_code_has_expired
                                        }
                                        "user.151458" -> {
                                            _mToastContentWord.value = QuickLoginWordEntity(
                                                kBaseRespV2NO2.code,
                                                kBaseRespV2NO2.message.isDefaultValue(),
                                                sendinboss
                                            )
                                        }
                                        "user.151443" -> {
                                            _mToastContentWord.value = QuickLoginWordEntity(
                                                kBaseRespV2NO2.code,
                                                kBaseRespV2NO2.message.isDefaultValue()
                                            )
                                        }
                                        else -> {
                                            _mToastContent.value = R.string.login_failed_please_try_again_later
                                        }
                                    }
                                }
                            }
                            else -> {
                                // Codes with no session meaning reach this mapping directly,
                                // without any login-state check. An example is user.1216, which
                                // becomes wrong_verification_code.
                                when (kBaseRespV2NO2.code) {
                                    "user.1202" -> {
                                        _mQuickLoginPasswordLogin.value = R.string.wrong_password
                                    }
                                    "user.1208" -> {
                                        _mQuickLoginPasswordLogin.value = R.string.wrong_password
                                    }
                                    "user.1216" -> {
                                        _mQuickLoginPasswordLogin.value = R.string.wrong_verification_code
                                    }
                                    "user.1217" -> {
                                        _mQuickLoginPasswordLogin.value = R.string.verification_code_has_expired
                                    }
                                    "user.151458" -> {
                                        // As in the other branches, user.151458 is the only code
                                        // whose entity also carries sendinboss.
                                        _mToastContentWord.value = QuickLoginWordEntity(
                                            kBaseRespV2NO2.code,
                                            kBaseRespV2NO2.message.isDefaultValue(),
                                            sendinboss
                                        )
                                    }
                                    "user.151443" -> {
                                        _mToastContentWord.value = QuickLoginWordEntity(
                                            kBaseRespV2NO2.code,
                                            kBaseRespV2NO2.message.isDefaultValue()
                                        )
                                    }
                                    else -> {
                                        // Unknown codes, for example "500", end here with the
                                        // generic login-failed string, followed by the ERROR
                                        // status update after this when.
                                        _mToastContent.value = R.string.login_failed_please_try_again_later
                                    }
                                }
                            }
                        }
                    }
                }
                //请求失败时,可做:失败和异常等操作
                mDataStatus.value = BaseViewModel.DataStatus.ERROR
            }
        } else {
            //空数据异常
            val KBaseRespV2Null: Throwable =
                ExceptionHandle.ResponeThrowable(-1, "")
            // The object built above comes from the baselib ExceptionHandle with code -1, while
            // the cast targets KExceptionHandle.ResponeThrowable. When the cast yields null, the
            // generic failure string is shown.
            val kBaseRespV2NO3 = KBaseRespV2Null as? KExceptionHandle.ResponeThrowable
            if (kBaseRespV2NO3 == null) {
                _mToastContent.value = R.string.login_failed_please_try_again_later
            } else {
                // When the cast succeeds, the same code-to-message mapping as the server branches
                // is applied to the object built above.
                when (kBaseRespV2NO3.code) {
                    "user.1202" -> {
                        _mQuickLoginPasswordLogin.value = R.string.wrong_password
                    }
                    "user.1208" -> {
                        _mQuickLoginPasswordLogin.value = R.string.wrong_password
                    }
                    "user.1216" -> {
                        _mQuickLoginPasswordLogin.value = R.string.wrong_verification_code
                    }
                    "user.1217" -> {
                        _mQuickLoginPasswordLogin.value = R.string.verification_code_has_expired
                    }
                    "user.151458" -> {
                        // sendinboss is still available here even though the request produced no
                        // response. It comes from the function's parameters, not from resp.
                        _mToastContentWord.value = QuickLoginWordEntity(
                            kBaseRespV2NO3.code,
                            kBaseRespV2NO3.message.isDefaultValue(),
                            sendinboss
                        )
                    }
                    "user.151443" -> {
                        _mToastContentWord.value = QuickLoginWordEntity(
                            kBaseRespV2NO3.code,
                            kBaseRespV2NO3.message.isDefaultValue()
                        )
                    }
                    else -> {
                        _mToastContent.value = R.string.login_failed_please_try_again_later
                    }
                }
            }
            // A null response always ends with ERROR status, whichever message was posted just
            // before. This branch has no early return.
            mDataStatus.value = BaseViewModel.DataStatus.ERROR
        }
    }
}
