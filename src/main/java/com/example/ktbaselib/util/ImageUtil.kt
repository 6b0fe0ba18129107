/*
 * Builds and saves images: it writes a bitmap as a PNG into the shared image collection, makes a
 * blank white bitmap, or draws one bitmap over another. The three methods share no state. Only the
 * album save uses the content resolver, which it reaches through the application context from
 * BaseApplication.
 */
package com.example.ktbaselib.util

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PointF
import android.os.Environment
import android.provider.MediaStore
import com.prirerex.android.baselib.ui.BaseApplication

object ImageUtilKt {

    /**
     * 将bitmap以PNG格式保存到相册(DCIM)
     */
    @JvmStatic
    fun addBitmapToAlbum(bitmap: Bitmap, displayName: String) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            // Places the new entry under the DCIM folder of shared storage.
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
        }

        // insert can return null, and opening the stream can too; in either case nothing is
        // written and the method returns without error.
        val uri =
            BaseApplication.getContext().contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
        uri?.let {
            BaseApplication.getContext().contentResolver.openOutputStream(it)?.let { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                outputStream.close()
            }
        }
    }

    /**
     * 创建白底的bitmap
     * @param width bitmap宽
     * @param height bitmap高
     * @return 白色底的bitmap
     */
    fun createWhiteBitMap(width: Int, height: Int): Bitmap? {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Fills every pixel with opaque white, so the bitmap does not start out transparent.
        bitmap.eraseColor(Color.parseColor("#ffffff"))
        return bitmap
    }

    /**
     * 拼接bitmap, 结果的尺寸与first相同
     * @param first 底部的 bitmap
     * @param second 顶部的bitmap
     * @param fromPoint second的位置坐标
     * @return 拼接成功后的bitmap,失败则会返回null
     */
    fun mixtureBitmap(first: Bitmap?, second: Bitmap?, fromPoint: PointF?): Bitmap? {
        // If any input is null, the method returns null instead of a partial image.
        if (first == null || second == null || fromPoint == null) return null

        // The result has first's size, so any part of second that falls outside it is cut off; for
        // example, a 100x100 second placed at (80,80) on a 120x120 first shows only a 40x40
        // corner.
        val resBitmap = Bitmap.createBitmap(
            first.width, first.height,
            Bitmap.Config.ARGB_4444
        )
        //画图片1和图片2
        Canvas(resBitmap).apply {
            drawBitmap(first, 0f, 0f, null)
            drawBitmap(second, fromPoint.x, fromPoint.y, null)
            save()
            restore()
        }

        return resBitmap
    }
}
