/*
 * Draws exhibitor booths onto a canvas supplied by the map view. Every booth in mapView.boothList
 * is drawn as an outline with its number, and the selected clickBooth gets a translucent fill, a
 * dashed blue border, its number and a location marker. One shared matrix scales booth coordinates
 * by 1/mapView.ratio into the reusable originalRect and scaledRect, so each draw call overwrites
 * them. Text layouts are built on first use and kept in staticLayoutCache, keyed by booth number
 * and shared by both draw methods, while the marker's size is divided by mapView.lastScale at draw
 * time.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.view.exhibitor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.tradeshow.view.BoothEntity

class BoothDrawHelper(private val mapView: ExhibitorMapView) {


    private val boothPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val boothBorderPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var boothTextPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    private val clickBoothPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clickBoothBorderPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var clickLocationPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var clickLocationBitmapWidth: Float = 0f
    private var clickLocationBitmapHigh: Float = 0f
    /**
     * Decoded once in init and drawn for every selected booth; its width and height are read from
     * the decode options.
     */
    private var clickLocationBitmapBig: Bitmap

    private val matrix: Matrix = Matrix()
    /**
     * Scratch rectangle in unscaled booth units; after a draw call it holds the last booth
     * processed.
     */
    val originalRect: RectF = RectF()
    private val scaledRect: RectF = RectF()

    var clickBooth: BoothEntity? = null
    /**
     * A layout is built once per booth number and reused across frames, so any later change to
     * boothTextPaint does not reach layouts already cached.
     */
    var staticLayoutCache: HashMap<String, StaticLayout> = hashMapOf()

    init {
        // Maps booth units to drawing units: with ratio 2, a booth at x=10, y=20, w=6, h=4 becomes
        // the rectangle (5, 10, 8, 12).
        matrix.postScale(1f / mapView.ratio, 1f / mapView.ratio)

        boothPaint.color = Color.parseColor("#ffffff")
        boothPaint.style = Paint.Style.FILL

        boothBorderPaint.color = Color.parseColor("#F5F7FA")
        boothBorderPaint.style = Paint.Style.STROKE
        boothBorderPaint.strokeWidth = 0.5f

        boothTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        boothTextPaint.color = Color.parseColor("#2D2D2D")
        boothTextPaint.textSize = 3f


        clickBoothPaint.color =
            Color.parseColor("#4d0078FF")
        clickBoothPaint.style = Paint.Style.FILL

        clickBoothBorderPaint.color = Color.parseColor("#0078FF")
        clickBoothBorderPaint.style = Paint.Style.STROKE
        // One unit of dash followed by one unit of gap, in canvas units, so the dash length scales
        // along with the canvas.
        clickBoothBorderPaint.pathEffect = DashPathEffect(floatArrayOf(1f, 1f), 0f)
        clickBoothBorderPaint.strokeWidth = 0.5f


        // The same decode call fills outWidth and outHeight, giving the marker size used in
        // drawClickLocationBitmap.
        val options = BitmapFactory.Options()
        clickLocationBitmapBig = BitmapFactory.decodeResource(
            mapView.resources,
            R.mipmap.exhibitor_location_muti_select,
            options
        )
        clickLocationBitmapWidth = options.outWidth.toFloat()
        clickLocationBitmapHigh = options.outHeight.toFloat()
    }


    fun drawAllBoothList(canvas: Canvas) {
        mapView.boothList.forEach {
            originalRect.set(
                it.x.toFloat(), it.y.toFloat(),
                it.x.toFloat() + it.w.toFloat(), it.y.toFloat() + it.h.toFloat()
            )

            matrix.mapRect(scaledRect, originalRect)

            // Only the border paint is used here, so unselected booths appear as outlines.
            canvas.drawRect(scaledRect, boothBorderPaint)

            // Split the booth number into two lines
            val firstLineLength = Math.ceil(it.b.length.toDouble() / 2)
            // The split point is the ceiling of half the length, so the first line gets the extra
            // character: "A1234" gives "A12" and "34", and an empty number yields just a newline.
            val firstLine = it.b.subSequence(0, firstLineLength.toInt())
            val secondLine = it.b.subSequence(firstLineLength.toInt(), it.b.length)
            val boothNumber = "$firstLine\n$secondLine"

            // The cache key is the unsplit number, and drawClickBooth stores its own single-line
            // layout under the same key, so whichever method builds first decides the layout both
            // use.
            val staticLayout = staticLayoutCache[it.b]
            if (staticLayout == null) {
                // The layout width is the measured width of the whole string, newline included, so
                // it is at least as wide as either line and each line is centered within it.
                // Spacing of 1 unit plus a 0.55 multiplier packs the two lines tighter than the
                // font's normal line height.
                StaticLayout
                    .Builder
                    .obtain(
                        boothNumber, 0, boothNumber.length, boothTextPaint,
                        boothTextPaint.measureText(boothNumber).toInt()
                    )
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setLineSpacing(1.0f, 0.55f)
                    .build()
                    .apply {
                        staticLayoutCache[it.b] = this

                        drawBoothNumberCenter(
                            scaledRect,
                            this, canvas
                        )
                    }
            } else {
                drawBoothNumberCenter(scaledRect, staticLayout, canvas)
            }


        }
    }

    private fun drawBoothNumberCenter(
        scaledRect: RectF,
        staticLayout: StaticLayout,
        canvas: Canvas,

        ) {

        // Offsets by half the spare space on each axis, so a 10-wide rect and a 6-wide layout give
        // left = rect.left + 2. A layout larger than the rect gets a negative offset and overhangs
        // equally on both sides.
        val left = scaledRect.left + (scaledRect.width() - staticLayout.width) * 0.5f
        val top = scaledRect.top + (scaledRect.height() - staticLayout.height) * 0.5f
        // Save and restore keep the translation from affecting later drawing on the same canvas.
        canvas.save()
        canvas.translate(left, top)
        staticLayout.draw(canvas)

        canvas.restore()
    }


    /**
     * Draws nothing when clickBooth is null. Canvas draw order decides layering, so calling this
     * after drawAllBoothList puts the selection above the outlines.
     */
    fun drawClickBooth(canvas: Canvas) {
        clickBooth?.also {
            originalRect.set(
                it.x.toFloat(), it.y.toFloat(),
                it.x.toFloat() + it.w.toFloat(), it.y.toFloat() + it.h.toFloat()
            )
            matrix.mapRect(scaledRect, originalRect)
            // The fill is drawn first and the dashed border second, so the border stays visible
            // over the translucent fill.
            canvas.drawRect(scaledRect, clickBoothPaint)
            canvas.drawRect(scaledRect, clickBoothBorderPaint)

            val staticLayout = staticLayoutCache[it.b]
            if (staticLayout == null) {
                StaticLayout
                    .Builder
                    .obtain(
                        it.b, 0, it.b.length, boothTextPaint,
                        boothTextPaint.measureText(it.b).toInt()
                    )
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setLineSpacing(1.0f, 0.55f)
                    .build()
                    .apply {
                        staticLayoutCache[it.b] = this
                        drawBoothNumberCenter(
                            scaledRect,
                            this, canvas
                        )
                    }
            } else {
                drawBoothNumberCenter(scaledRect, staticLayout, canvas)
            }
            drawClickLocationBitmap(canvas, it, scaledRect)


        }
    }


    private fun drawClickLocationBitmap(canvas: Canvas, it: BoothEntity, scaledRect: RectF) {
        // Width and height are divided by lastScale, and the bottom edge sits at the booth center
        // so the marker rises above it. For example, a 40x60 marker at lastScale 2 spans centerX ±
        // 10 horizontally and runs from centerY - 30 to centerY.
        val destRect = RectF(
            scaledRect.centerX() - clickLocationBitmapWidth * 0.5f * (1f / mapView.lastScale),
            scaledRect.centerY() - clickLocationBitmapHigh * (1f / mapView.lastScale),
            scaledRect.centerX() + clickLocationBitmapWidth * 0.5f * (1f / mapView.lastScale),
            scaledRect.centerY()
        )

        canvas.drawBitmap(
            clickLocationBitmapBig, null, destRect,
            clickLocationPaint
        )
    }
}
