/*
 * Draws one marker image over locationBooth, scaling booth coordinates by 1/mapView.ratio and the
 * marker by 1/mapView.lastScale. The bitmap and its size are loaded once in init, and nothing is
 * drawn while locationBooth is null.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.view.exhibitor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.tradeshow.view.BoothEntity

class LocationDrawHelper(private val mapView: ExhibitorMapView) {

    private var locationPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val matrix: Matrix = Matrix()
    /**
     * Scratch rectangle reused on each draw; it holds the last located booth in unscaled units.
     */
    val originalRect: RectF = RectF()
    private val scaledRect: RectF = RectF()

    private val locationBoothBitmap: Bitmap
    private var locationBitmapWidth = 0f
    private var locationBitmapHigh = 0f

    var locationBooth: BoothEntity? = null

    init {
        matrix.postScale(1f / mapView.ratio, 1f / mapView.ratio)

        val options = BitmapFactory.Options()
        locationBoothBitmap =
            BitmapFactory.decodeResource(
                mapView.resources,
                R.mipmap.ic_show_map_location,
                options
            )
        locationBitmapWidth = options.outWidth.toFloat()
        locationBitmapHigh = options.outHeight.toFloat()
    }

    fun drawLocationBooth(canvas: Canvas) {
        locationBooth?.also {
            originalRect.set(
                it.x.toFloat(), it.y.toFloat(),
                it.x.toFloat() + it.w.toFloat(), it.y.toFloat() + it.h.toFloat()
            )
            matrix.mapRect(scaledRect, originalRect)
            drawLocationBitmap(canvas, scaledRect)
        }
    }

    private fun drawLocationBitmap(canvas: Canvas, scaledRect: RectF) {
        // Unlike the other markers, this one is centered on both axes: a 30x30 image at lastScale
        // 3 covers center ± 5 each way.
        val destRect = RectF(
            scaledRect.centerX() - locationBitmapWidth * 0.5f * (1f / mapView.lastScale),
            scaledRect.centerY() - locationBitmapHigh * 0.5f * (1f / mapView.lastScale),
            scaledRect.centerX() + locationBitmapWidth * 0.5f * (1f / mapView.lastScale),
            scaledRect.centerY() + locationBitmapHigh * 0.5f * (1f / mapView.lastScale)
        )
        canvas.drawBitmap(locationBoothBitmap, null, destRect, locationPaint)

    }


}
