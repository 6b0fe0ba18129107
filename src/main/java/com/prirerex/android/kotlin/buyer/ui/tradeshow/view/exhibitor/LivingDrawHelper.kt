/*
 * Draws a marker image above one booth, livingBooth, and tests whether a click lands on that booth
 * or on its marker. Both paths scale booth coordinates by 1/mapView.ratio and size the marker by
 * 1/mapView.lastScale, with the marker's bottom edge at the booth center, so drawing and hit
 * testing share the same geometry. Nothing is drawn while livingBooth is null.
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

class LivingDrawHelper(private val mapView: ExhibitorMapView) {

    private var livingPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val matrix: Matrix = Matrix()
    val originalRect: RectF = RectF()
    private val scaledRect: RectF = RectF()
    private val livingBoothBitmap: Bitmap
    private var livingBitmapWidth = 0f
    private var livingBitmapHigh = 0f
    var livingBooth: BoothEntity? = null

    init {
        // Shared scale for drawing; the hit test builds its own matrix with the same factor.
        matrix.postScale(1f / mapView.ratio, 1f / mapView.ratio)

        val options = BitmapFactory.Options()
        livingBoothBitmap =
            BitmapFactory.decodeResource(mapView.resources, R.mipmap.ic_live_map, options)
        livingBitmapWidth = options.outWidth.toFloat()
        livingBitmapHigh = options.outHeight.toFloat()
    }

    fun drawLivingBooth(canvas: Canvas) {
        livingBooth?.also {
            originalRect.set(
                it.x.toFloat(), it.y.toFloat(),
                it.x.toFloat() + it.w.toFloat(), it.y.toFloat() + it.h.toFloat()
            )
            matrix.mapRect(scaledRect, originalRect)
            drawLivingBitmap(canvas, it, scaledRect)
        }
    }

    private fun drawLivingBitmap(canvas: Canvas, it: BoothEntity, scaledRect: RectF) {
        // The marker's size is divided by lastScale, and it hangs above the booth center:
        // horizontally centered, with its bottom edge at centerY.
        val destRect = RectF(
            scaledRect.centerX() - livingBitmapWidth * 0.5f * (1f / mapView.lastScale),
            scaledRect.centerY() - livingBitmapHigh * (1f / mapView.lastScale),

            scaledRect.centerX() + livingBitmapWidth * 0.5f * (1f / mapView.lastScale),
            scaledRect.centerY()
        )
        canvas.drawBitmap(livingBoothBitmap, null, destRect, livingPaint)

    }

    /**
     * livingBooth must be set before calling, because each access uses !! and throws when it is
     * null. clickX and clickY must be in the same scaled units as the drawn rectangles.
     */
    fun isClickLivingBitmapOrLivingBooth(clickX: Float, clickY: Float): Boolean {
        val rect = RectF(
            livingBooth!!.x.toFloat(), livingBooth!!.y.toFloat(),
            livingBooth!!.x.toFloat() + livingBooth!!.w.toFloat(),
            livingBooth!!.y.toFloat() + livingBooth!!.h.toFloat()
        )
        val matrix = Matrix().apply {
            postScale(1f / mapView.ratio, 1f / mapView.ratio)
        }
        val mapRect = RectF()

        matrix.mapRect(mapRect, rect)
        // The booth rectangle is tested first, and the marker area is checked only when the click
        // misses it.
        if (mapRect.contains(clickX, clickY)) {
            return true
        }
        val rectBitmap = RectF(
            mapRect.centerX() - livingBitmapWidth * 0.5f * (1f / mapView.lastScale),
            mapRect.centerY() - livingBitmapHigh * (1f / mapView.lastScale),

            mapRect.centerX() + livingBitmapWidth * 0.5f * (1f / mapView.lastScale),
            mapRect.centerY()
        )
        if (rectBitmap.contains(clickX, clickY)) {
            return true
        }
        return false
    }


}
