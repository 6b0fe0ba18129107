/*
 * Builds the Uri under which a camera app should save a photo into the given file, using a content
 * Uri on newer Android and a plain file Uri on older versions.
 */
package com.prirerex.android.buyer.util

import android.content.Context
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import java.io.File

object CaremaUtils {
    /**
     * 返回相机拍照的照片地址
     */
    fun cameraTakePictureUri(context: Context, takeImageFile: File): Uri {
        val imageUri: Uri
        // Must match the authorities of a FileProvider declared in the manifest whose paths cover
        // takeImageFile, or getUriForFile throws IllegalArgumentException.
        val authority = "com.prirerex.prirerex_app.provider" //FileProvider authorities
        //android 7.0系统uri获取方式有变，所以这里要进行判断
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(context, authority, takeImageFile)
        } else {
            imageUri = Uri.fromFile(takeImageFile)
        }
        return imageUri
    }
}
