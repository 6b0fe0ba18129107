/*
 * Handles the face-emoji update check response. On code "200" it compares resp.data with the
 * string stored under "face_meo_content_time" and calls getFaceEmoList when they differ or nothing
 * is stored. Other codes reuse the same account-error mapping as the chat count handler, logging
 * out on the "user.150300*", "user.150304", "user.150305" and "user.150306" codes. No view-model
 * state is changed here, and a user who is not logged in sees no effect except for "user.150306".
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import android.text.TextUtils
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog

fun ChatViewModel.handleCheckFaceEmoUpdateResult(resp: KBaseResp<String>?) {
    when {
        resp != null -> {

            when {
                resp.code == "200" -> {

                    val data = resp.data

                        // This handler only reads the key; it does not save resp.data back.
                        val faceMeoContentOld = SPUtil.getSaveSP("face_meo_content_time", "")

                        // Example: stored "" means the list is fetched. Stored "A" with data "B"
                        // fetches, and stored "A" with data "A" skips. A null resp.data with a
                        // non-empty stored value also differs, so it fetches too.
                        if (!TextUtils.isEmpty(faceMeoContentOld)) {

                            if (faceMeoContentOld != resp.data) {

                                // 获取最新的表情列表
                                getFaceEmoList()

                            }

                        }else{

                            // 获取最新的表情列表
                            getFaceEmoList()
                        }


                    if (resp.msg.isNotNullValue()) { resp.msg.isDefaultValue()
                    }

                }

                resp.code == "user.150303" -> {

                    val e = KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)

                    //登陆异常

                }

                else -> {

                    //其他业务错误尝试统一处理
                    val e = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)

                    // Codes map as in handleChatToSupplierCountResult, each applying only when
                    // LoginContext reports a login. "user.150300.1" shows the logout dialog,
                    // "user.150300" and "user.150300.2" pass 0 to outLogin, and "user.150304" and
                    // "user.150305" pass 1.
                    when (e.code) {

                        "user.150300.1" -> {

                            if (LoginContext.isLogin()) {
                                outLoginAndShowDialog()
                            } else {

                            }
                        }

                        "user.150300.2" -> {

                            if (LoginContext.isLogin()) {
                                // The push alias is cleared before outLogin in every logout branch
                                // except "user.150300.1", which only calls outLoginAndShowDialog.
                                CommonUtil.deleteJPushAlias();
                                outLogin(0)
                            } else {

                            }
                        }

                        "user.150300" -> {

                            if (LoginContext.isLogin()) {

                                CommonUtil.deleteJPushAlias();
                                outLogin(0)
                            } else {

                            }
                        }

                        "user.150304" -> {

                            if (LoginContext.isLogin()) {

                                CommonUtil.deleteJPushAlias();
                                outLogin(1)
                            } else {

                            }

                        }

                        "user.150305" -> {

                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias();
                                outLogin(1)
                            } else {

                            }
                        }

                        "user.150306" -> {

                            // This branch skips the login check, so the toast and logout also run
                            // for a user who is not logged in.
                            ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))

                            CommonUtil.deleteJPushAlias();
                            outLogin(0)

                        }

                        else -> {

                        }


                    }

                }

            }
        }

        else -> {
            val e = ExceptionHandle.ResponeThrowable(-1, "")
        }
    }
}
