/*
 * Sends a multipart upload body through the shared Gson interface's postUploadFile and returns its
 * response.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.FileCommitResp

import okhttp3.MultipartBody

/**
 * Returns null when coroutineGsonInterface is null, and exceptions are not caught here.
 */
internal suspend fun MyAssistantViewModel.postNoteAllFileResult( fileParams: MultipartBody): KBaseResp<FileCommitResp>? {
    // 2.执行获取数据网络请求，获取数据响应结果对象 KBaseResp

    return KBuyCoreApi.coroutineGsonInterface?.postUploadFile(fileParams)
}
