/*
 * Sets the profile avatar to the URL of an uploaded attachment through the coroutine API.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.AttachmentData

suspend fun fetchAvatarUpdateResponse(attachmentData: AttachmentData?): KBaseResp<Any>? {
    // Null here means no request was sent, and callers cannot tell that apart from a null
    // response.
    val coroutineGsonInterface = KBuyCoreApi.coroutineGsonInterface ?: return null
    val params = mapOf("avatar" to attachmentData?.url.isDefaultValue())
    return coroutineGsonInterface.postEditProfileInfo(params)
}
