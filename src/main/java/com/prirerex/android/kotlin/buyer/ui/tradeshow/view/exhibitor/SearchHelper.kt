/*
 * Draws search-matched booths onto an ExhibitorMapView canvas and places a location marker over
 * each one. drawSearchBoothList maps each booth in searchBoothList from map units through the
 * scaling matrix, fills it and outlines it with a dashed stroke. It then rebuilds
 * searchLocationList with marker rectangles at each booth's centre. drawSearchLocationBitmap draws
 * a marker into each of those rectangles, using the larger bitmap for the entry at
 * searchLocationClickPosition. The second call only reads the list the first one fills, so the
 * booths must be drawn first in each pass.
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

import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.tradeshow.view.BoothEntity
import com.prirerex.android.kotlin.buyer.ui.tradeshow.view.BoothLocationEntity

class SearchHelper(mapView: ExhibitorMapView) {
    private val mapView: ExhibitorMapView
    private var boothPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val boothBorderPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var searchBoothList = ArrayList<BoothEntity>()
    val matrix = Matrix()
    var searchLocationList = ArrayList<BoothLocationEntity>()
    /**
     * Index into searchLocationList of the marker to draw large; -1 matches no index, so every
     * marker uses the normal bitmap.
     */
    var searchLocationClickPosition = -1

    private var searchLocationPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private lateinit var searchLocationBitmap: Bitmap
    private var searchLocationBitmapWidth = 0F
    private var searchLocationBitmapHigh = 0F
    private lateinit var searchLocationBitmapBig: Bitmap
    private var searchLocationBigBitmapWidth = 0F
    private var searchLocationBigBitmapHigh = 0F

    init {
        this.mapView = mapView
        boothPaint.color = Color.parseColor("#4d0078FF")
        boothPaint.style = Paint.Style.FILL
        boothBorderPaint.color = Color.parseColor("#0078FF")
        boothBorderPaint.style = Paint.Style.STROKE
        boothBorderPaint.pathEffect = DashPathEffect(floatArrayOf(1F, 1F), 0F)
        boothBorderPaint.strokeWidth = 0.2F

        // The scale is read from mapView.ratio once here, so booth coordinates are divided by it
        // on every draw; with ratio 2, a booth at x 100 and width 40 maps to left 50 and right 70.
        matrix.postScale(1 / mapView.ratio, 1 / mapView.ratio)
        var options = BitmapFactory.Options()
        searchLocationBitmap =
            BitmapFactory.decodeResource(mapView.resources, R.mipmap.exhibitor_location_muti, options)
        // The decode fills options.outWidth and outHeight with the loaded bitmap's size, which
        // sets the marker rectangle sizes below.
        searchLocationBitmapWidth = options.outWidth.toFloat()
        searchLocationBitmapHigh = options.outHeight.toFloat()
        options = BitmapFactory.Options()
        searchLocationBitmapBig = BitmapFactory.decodeResource(
            mapView.resources,
            R.mipmap.exhibitor_location_muti_select,
            options
        )
        searchLocationBigBitmapWidth = options.outWidth.toFloat()
        searchLocationBigBitmapHigh = options.outHeight.toFloat()

        searchLocationPaint.color = Color.parseColor("#ffffff")
        searchLocationPaint.color = Color.parseColor("#ffffff")
    }


    //绘制搜索列表的展会摊位
    fun drawSearchBoothList(canvas: Canvas) {
        //需要绘制的搜索到的展会摊位数据不能为空
        if (searchBoothList.isEmpty()) return
        // The list is rebuilt on each draw so its order matches searchBoothList, which keeps the
        // click index pointing at the same booth.
        searchLocationList.clear()
        for (booth in searchBoothList) {
            //获取展会摊位的RectF位置
            val boothRect = RectF(
                booth.x.toFloat(),
                booth.y.toFloat(),
                booth.x.toFloat() + booth.w.toFloat(),
                booth.y.toFloat() + booth.h.toFloat()
            )
            // Example for the marker rectangle below: a mapped centre of (60, 80), a 40 by 50
            // bitmap and lastScale 2 give left 50, top 55, right 70 and bottom 80, so the marker's
            // bottom edge sits on the centre.
            val mappedRect = RectF()
            matrix.mapRect(mappedRect, boothRect)
            canvas.drawRect(
                mappedRect, boothPaint
            )
            //画展会摊位边框
            canvas.drawRect(mappedRect, boothBorderPaint)

            //定位图标位于摊位中心上方，大小随当前缩放比例反向调整
            searchLocationList.add(
                BoothLocationEntity(
                    booth,
                    RectF(
                        mappedRect.centerX() - searchLocationBitmapWidth * 0.5f * (1 / mapView.lastScale),
                        mappedRect.centerY() - searchLocationBitmapHigh * (1 / mapView.lastScale),
                        mappedRect.centerX() + searchLocationBitmapWidth * 0.5f * (1 / mapView.lastScale),
                        mappedRect.centerY()
                    ),
                    RectF(
                        mappedRect.centerX() - searchLocationBigBitmapWidth * 0.5f * (1 / mapView.lastScale),
                        mappedRect.centerY() - searchLocationBigBitmapHigh * (1 / mapView.lastScale),
                        mappedRect.centerX() + searchLocationBigBitmapWidth * 0.5f * (1 / mapView.lastScale),
                        mappedRect.centerY()
                    ),
                    mappedRect
                )
            )
        }
    }

    //绘制展会搜索摊位定位Bitmap
    fun drawSearchLocationBitmap(canvas: Canvas) {
        //需要绘制的搜索摊位定位标志数据不能为空
        if (searchLocationList.isEmpty()) return
        for ((index, locationBooth) in searchLocationList.withIndex()) {
            //被点击的摊位使用放大的定位图片
            if (searchLocationClickPosition == index) {
                // A null source rectangle draws the whole bitmap, stretched into the stored
                // destination rectangle.
                canvas.drawBitmap(
                    searchLocationBitmapBig, null, locationBooth.locationBigBitmapRectF,
                    searchLocationPaint
                )
            } else {
                canvas.drawBitmap(
                    searchLocationBitmap, null, locationBooth.locationBitmapRectF,
                    searchLocationPaint
                )
            }
        }
    }
}
