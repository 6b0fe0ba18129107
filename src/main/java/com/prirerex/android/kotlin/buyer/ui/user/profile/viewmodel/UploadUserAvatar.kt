/*
 * Uploads a picked image as a multipart form, then saves the first returned attachment as the
 * user's avatar. Both network calls run on the IO dispatcher, and every outcome is reported on the
 * main thread. Exceptions go to the retry callback, while empty or rejected results go to the
 * plain failure callback.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.viewmodel

import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.isNotNullValue
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

suspend fun EditUserProfileViewModel.uploadUserAvatar(filePath: String) {
    try {
        val requestBody = MultipartBody.Builder().apply {
            setType(MultipartBody.FORM)
            addFormDataPart("storeType", "4")
            addFormDataPart("bizType", "photo")
            addFormDataPart("cdnLevel", "supplier")
            // With an empty path no files part is added, so the form carries only the three fixed
            // fields.
            if (filePath.isNotNullEmpty()) {
                val file = File(filePath)
                addFormDataPart("files", file.name, RequestBody.create(MediaType.parse("image/jpeg"), file))
            }
        }.build()
        val uploadAttachRes = withContext(Dispatchers.IO) { uploadAvatarRequest(requestBody) }
        val fileUrl = uploadAttachRes?.data?.attachmentList?.firstOrNull()
        // The flow stops here, before the profile update, if there is no attachment or it has no
        // fileKey.
        if (!fileUrl?.fileKey.isNotNullValue()) {
            withContext(Dispatchers.Main) {
                uploadAvatarFailed(this@uploadUserAvatar)
            }
            return
        }
        // A null response or a code other than "200" counts as failure.
        val res = withContext(Dispatchers.IO) { fetchAvatarUpdateResponse(fileUrl) }?.code == "200"
        withContext(Dispatchers.Main) {
            if (res) uploadAvatarSuccess(res, this@uploadUserAvatar, fileUrl) else uploadAvatarFailed(this@uploadUserAvatar)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            uploadAvatarFailedRetry(this@uploadUserAvatar)
        }
    }
}
