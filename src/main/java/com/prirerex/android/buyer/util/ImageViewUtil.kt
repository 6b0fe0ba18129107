/*
 * Downsamples an image file, turns it upright according to its EXIF orientation and writes it out
 * as JPEG. Both entry points return the output path on success and "" on failure. compressScale
 * first reads only the image bounds to pick a sample size from target dimensions, while getBitmap
 * uses a fixed sample size. Both then share the rotate and store helpers.
 */
package com.prirerex.android.buyer.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.os.Environment

import com.prirerex.android.buyer.GSApplication

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date

object ImageViewUtil {

    fun compressScale(path: String, outPath: String, targetW: Int, targetH: Int) : String {
        val options = BitmapFactory.Options()
        // With this flag set, decodeFile only fills outWidth and outHeight and allocates no
        // pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        val srcWidth = options.outWidth
        val srcHeight = options.outHeight
        // Integer division, so targetW and targetH must be nonzero. For a 4000x3000 image and a
        // 1000x1000 target the ratios are 4 and 3.
        val widthRatio = srcWidth/targetW
        val heightRatio = srcHeight/targetH
        var sampleSize = 1
        // The larger ratio wins, so both sides end up at or below the target. For the example
        // above the sample size is 4, giving about 1000x750. A source smaller than the target
        // gives 0, which BitmapFactory treats as 1.
        sampleSize = if(widthRatio > heightRatio) widthRatio else heightRatio
        options.inJustDecodeBounds = false
        options.inSampleSize = sampleSize
        // If the file can't be decoded, the method returns "" at once.
        var bitmap = BitmapFactory.decodeFile(path, options) ?: return ""
        val exif = ExifInterface(path)
        val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
        // Orientations other than the three rotations map to 0, so the image is left unrotated.
        val angle = getRotationAngle(orientation)
        var rotatingImage = rotatingImage(bitmap, angle)
        if (rotatingImage != null) {
            val storeImage = storeImage(rotatingImage, outPath)
            // The rotated bitmap is freed once it is written, before the result is checked.
            rotatingImage?.recycle()
            if(storeImage){
                return outPath
            }
        }
        return ""
    }

    //根据图片旋转信息旋转图片
    fun rotatingImage(bitmap: Bitmap, angle: Int): Bitmap? {
        val matrix = Matrix()
        matrix.postRotate(angle.toFloat())
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    private fun storeImage(bitmap: Bitmap, outPath: String) : Boolean{
        // The stream is closed by use even if compress throws. An output path that can't be opened
        // throws rather than returning false.
        FileOutputStream(outPath).use { outputStream ->
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        }
    }

    /**
     * Translates the three EXIF rotation tags into degrees, and any other value into 0.
     */
    private fun getRotationAngle(orientation: Int): Int {
        var rotationAngle = 0
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotationAngle = 90
            ExifInterface.ORIENTATION_ROTATE_180 -> rotationAngle = 180
            ExifInterface.ORIENTATION_ROTATE_270 -> rotationAngle = 270
        }
        return rotationAngle
    }

    /**
     * Names the file after the current time down to the second, inside the app's external Pictures
     * directory.
     */
    fun getNewOutPathImageAddress():String{
        val externalFilesDir = GSApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val sdf = SimpleDateFormat("yyyy_MMdd_HHmm_ss")
        return "${externalFilesDir?.absolutePath}/${sdf.format(Date())}.jpg"
    }

    fun getBitmap(imgPath : String, outPath: String): String {
        val options = BitmapFactory.Options()
        // Fixed downsampling of 3 with no bounds pass, so the result does not depend on a target
        // size.
        options.inSampleSize = 3
        // Returns "" when the file can't be decoded, just as compressScale does.
        val bitmap = BitmapFactory.decodeFile(File(imgPath).absolutePath, options) ?: return ""
        val exif = ExifInterface(imgPath)
        val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
        val angle = getRotationAngle(orientation)
        var rotatingImage = rotatingImage(bitmap, angle)
        if (rotatingImage != null) {
            val storeImage = storeImage(rotatingImage, outPath)
            rotatingImage?.recycle()
            if(storeImage){
                return outPath
            }
        }
        return ""
    }
}
