/*
 * Turns a video call channel response into view model state; callInfoLoader invokes it on
 * Dispatchers.Main. A 200 response whose data reports status FREE publishes that data and marks
 * SUCCESS, and any other status marks ERROR and shows the call-error toast. For the session error
 * codes, it logs the user out or shows the logout dialog when LoginContext reports a login, and
 * otherwise falls back to ERROR and the toast. A null response also ends in ERROR and the toast.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.model.VideoCallEntity
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue

internal fun VideoCallViewModel.callInfoResultHandler(resp: KBaseResp<VideoCallEntity>?) {
    // The fallback after ?: handles a null resp, which callInfoLoader passes when no interface is
    // available or the request threw outside callInfoRequest's own catch.
    resp?.run {
        when (code) {
            "200" -> {
                // A 200 code with null data sets no status and shows no toast.
                data?.run {
                    // Only the exact string FREE counts as available; for example, a status of
                    // "BUSY" marks ERROR.
                    if(status == "FREE") {
                        mDataStatus.value = BaseViewModel.DataStatus.SUCCESS
                        _videoCallData.value = this
                    }
                    else {
                        mDataStatus.value = BaseViewModel.DataStatus.ERROR

                        ToastUtil.show(GSApplication.getInstance().getString(R.string.call_error))
                    }
                }

                if (msg.isNotNullValue()) { msg.isDefaultValue()
                }
            }

            "user.150303" -> {
                //用户未登录
                KExceptionHandle.LoginErrorException(code, data, msg).also {  throwable->
                    mDataStatus.value = BaseViewModel.DataStatus.ERROR

                    // The LoginErrorException is built but not thrown, so user.150303 only sets
                    // ERROR and shows the toast, with no logout.
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.call_error))
                }
            }

            else -> {
                //可能包含登录状态处理反馈
                KExceptionHandle.ResponeThrowable(code, msg).let { throwable->
                    when(throwable.code) {
                        //未认证
                        "user.150300.1" -> {
                            // When logged in, the dialog-based logout replaces the ERROR status
                            // and the toast.
                            if (LoginContext.isLogin()) {
                                outLoginAndShowDialog()
                            }
                            else {
                                mDataStatus.value = BaseViewModel.DataStatus.ERROR

                                ToastUtil.show(GSApplication.getInstance().getString(R.string.call_error))
                            }
                        }

                        //person变更,重新登录
                        "user.150300.2" -> {
                            if (LoginContext.isLogin()) {
                                // The JPush alias is cleared before logout; user.150300.2 and
                                // user.150300 pass 0 to outLogin.
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else {
                                mDataStatus.value = BaseViewModel.DataStatus.ERROR

                                ToastUtil.show(GSApplication.getInstance().getString(R.string.call_error))
                            }
                        }

                        "user.150300" -> {
                            //未登录用户失效
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else {
                                mDataStatus.value = BaseViewModel.DataStatus.ERROR

                                ToastUtil.show(GSApplication.getInstance().getString(R.string.call_error))
                            }
                        }

                        //登陆过期
                        "user.150304" -> {
                            if (LoginContext.isLogin()) {
                                // Same steps as user.150300, but user.150304 and user.150305 pass
                                // 1 to outLogin.
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            }
                            else {
                                mDataStatus.value = BaseViewModel.DataStatus.ERROR

                                ToastUtil.show(GSApplication.getInstance().getString(R.string.call_error))
                            }
                        }

                        //被挤下来
                        "user.150305" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            }
                            else {
                                mDataStatus.value = BaseViewModel.DataStatus.ERROR

                                ToastUtil.show(GSApplication.getInstance().getString(R.string.call_error))
                            }
                        }

                        //被注销
                        "user.150306" -> {
                            // Unlike the other codes, user.150306 logs out even when LoginContext
                            // reports no login, shows the account_out message instead of
                            // call_error, and never sets ERROR.
                            ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }

                        else -> {
                            // Any code not listed above, session-related or not, ends in ERROR and
                            // the call-error toast.
                            mDataStatus.value = BaseViewModel.DataStatus.ERROR

                            ToastUtil.show(GSApplication.getInstance().getString(R.string.call_error))
                        }
                    }
                }
            }
        }
    }?:apply {
        // The ResponeThrowable is built but not thrown; only the ERROR status and the toast take
        // effect.
        ExceptionHandle.ResponeThrowable(-1, "").also {
            mDataStatus.value = BaseViewModel.DataStatus.ERROR

            ToastUtil.show(GSApplication.getInstance().getString(R.string.call_error))
        }
    }
}
