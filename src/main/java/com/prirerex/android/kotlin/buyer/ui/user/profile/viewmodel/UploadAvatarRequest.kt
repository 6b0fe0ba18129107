/*
 * Posts the multipart body through coroutineGsonInterface.postUploadFile and returns the response.
 * It returns null if that interface is null, and exceptions propagate to the caller.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.viewmodel

import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.FileCommitResp
import okhttp3.MultipartBody

internal suspend fun uploadAvatarRequest(paramsMap: MultipartBody): KBaseResp<FileCommitResp?>? =
    KBuyCoreApi.coroutineGsonInterface?.postUploadFile(paramsMap)
