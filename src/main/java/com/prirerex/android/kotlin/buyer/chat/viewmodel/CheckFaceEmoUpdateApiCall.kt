package com.prirerex.android.kotlin.buyer.chat.viewmodel

import android.text.TextUtils
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.buyer.entity.FaceEmoUpdateEntity
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 检测表情包更新
 */
suspend fun ChatViewModel.checkFaceEmoUpdateApiCall() {
    // A null API instance or any exception here leaves resp null, so nothing below runs and no
    // update check happens.
    val resp = try {
        val api = KBuyCoreApi.coroutineGsonInterface // 获取API实例
        api?.let {
            withContext(Dispatchers.IO) { // 在IO线程中发起网络请求
                it.checkFaceEmoUpdateKey() // 获取表情包版本
            }
        }
    } catch (e: Exception) { // 捕获异常
        // 处理异常
        LogUtil.e(e.stackTraceToString())
        null
    }
    // 处理网络响应
    withContext(Dispatchers.Main) { // 切换到Main线程处理响应
        resp?.let { response ->
            if (response.code == "200") { // 请求成功
                response.data?.let {
                    // 获取保存的版本号
                    val lastVersion = SPUtil.getSaveSP("emo_version", "")
                    // With no saved version the emoji pack is always fetched. Otherwise it is
                    // fetched only when the saved version differs from the server's.
                    if (!TextUtils.isEmpty(lastVersion)) {
                        // The saved value is a JSON-serialized FaceEmoUpdateEntity, and only its
                        // version field is compared.
                        val entity =
                            Gson().fromJson<FaceEmoUpdateEntity>(
                                lastVersion,
                                FaceEmoUpdateEntity::class.java
                            )
                        // 比较版本号
                        if (entity.version != it.version) {
                            this@checkFaceEmoUpdateApiCall.checkFaceEmoUpdate()
                        }
                    } else {
                        this@checkFaceEmoUpdateApiCall.checkFaceEmoUpdate()
                    }
                }
                if (response.msg.isNotNullValue()) {
                    response.msg.isDefaultValue()
                }
            }
        }
    }
}
