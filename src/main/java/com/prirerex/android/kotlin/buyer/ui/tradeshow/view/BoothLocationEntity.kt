package com.prirerex.android.kotlin.buyer.ui.tradeshow.view

import android.graphics.RectF

/**
 * 展位位置实体
 */
class BoothLocationEntity(
    val boothEntity: BoothEntity,
    val locationBitmapRectF:RectF, //底图上的位置
    val locationBigBitmapRectF:RectF,//大底图的位置
    val boothRectF:RectF //展位实际位置

)
