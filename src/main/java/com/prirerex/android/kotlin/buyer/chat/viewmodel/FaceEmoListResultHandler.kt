/*
 * Interprets a custom emoticon response on the main thread. A "200" code caches the update
 * timestamp and the "Genie" emoticon group as JSON in shared preferences. Other codes map to
 * logout handling, and a null response takes the final run branch.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.entity.CustomEmoticonData
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.google.gson.Gson

internal fun KBaseResp<CustomEmoticonData>?.handleFaceEmoListResult() {
    this?.let {
        // Codes are compared as strings, and only an exact "200" counts as success.
        if (it.code == "200") {
            val emoBean = it.data
            // Written on every success, even when data is null, because the safe call passes null
            // through isDefaultValue before saving.
            SPUtil.saveSP("face_meo_content_time", emoBean?.updateTimestamp.isDefaultValue())
            emoBean?.let {
                val customList = emoBean.customEmoticonList
                customList?.let {
                    customList.forEach {
                        // Each matching group overwrites the same key, so if there are several
                        // "Genie" groups, the last one in the list is what stays cached.
                        if ("Genie" == it.group) {
                            val json = Gson().toJson(it)
                            SPUtil.saveSP("face_meo_content", json)
                        }
                    }
                }
            }
            if (it.msg.isNotNullValue()) {
                it.msg.isDefaultValue()
            }
        } else if (it.code == "user.150303") {
            val illegalArgumentException = KExceptionHandle.LoginErrorException(
                it.code, it.data, it.msg
            )
        } else {
            // 网络请求统一错误处理
            val responeThrowable = KExceptionHandle.ResponeThrowable(it.code, it.msg)
            // Only the listed codes act, and any other code falls through with no effect. All of
            // them except "user.150306" act only while a user is logged in.
            when (responeThrowable.code) {
                "user.150300.1" -> {
                    if (LoginContext.isLogin()) {
                        outLoginAndShowDialog()
                    }
                }
                "user.150300.2" ->
                    if (LoginContext.isLogin()) {
                        // The push alias is removed before logging out. This code and
                        // "user.150300" pass 0 to outLogin, while "user.150304" and "user.150305"
                        // pass 1.
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                "user.150300" ->
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                "user.150304" ->
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    }
                "user.150305" ->
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    }
                "user.150306" -> {
                    // Runs even when no one is logged in: it shows the account_out message, clears
                    // the push alias and logs out with 0.
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }
            }
        }
    } ?: kotlin.run {
        val unknownErrorException =
            ExceptionHandle.ResponeThrowable(-1, "")
    }
}
