package com.example.ktbaselib.util

import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import java.io.File

object UriUtils {

    /**
     * The file path of the image picked in [data] (its data Uri). Where the provider gives no
     * file path, the image is copied into the app's cache and that copy's path is returned.
     * "" when nothing can be read.
     */
    @JvmStatic
    fun getImagePath(context: Context, data: Intent?): String {
        val uri = data?.data ?: return ""
        return try {
            pathFromUri(context, uri) ?: copyToCache(context, uri) ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    private fun pathFromUri(context: Context, uri: Uri): String? {
        if ("file".equals(uri.scheme, ignoreCase = true)) return uri.path
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            return when (uri.authority) {
                "com.android.providers.media.documents" -> {
                    val id = docId.substringAfter(':')
                    queryData(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + "=?", arrayOf(id))
                }
                "com.android.providers.downloads.documents" -> docId.toLongOrNull()?.let {
                    queryData(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), it), null, null)
                }
                else -> null
            }
        }
        if ("content".equals(uri.scheme, ignoreCase = true)) return queryData(context, uri, null, null)
        return null
    }

    private fun queryData(context: Context, uri: Uri, selection: String?, args: Array<String>?): String? =
        try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), selection, args, null)?.use {
                if (it.moveToFirst()) {
                    val index = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (index >= 0) it.getString(index)?.takeIf { path -> File(path).canRead() } else null
                } else null
            }
        } catch (e: Exception) {
            null
        }

    private fun copyToCache(context: Context, uri: Uri): String? {
        val input = context.contentResolver.openInputStream(uri) ?: return null
        val file = File(context.cacheDir, "picked_image_${System.currentTimeMillis()}")
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file.absolutePath
    }
}
