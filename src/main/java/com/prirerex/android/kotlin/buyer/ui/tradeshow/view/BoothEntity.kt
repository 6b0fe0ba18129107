package com.prirerex.android.kotlin.buyer.ui.tradeshow.view

/**
 * 展位实体
 * x/y: 位置, h/w: 高/宽, s: 展馆, b: 展位号
 */
class BoothEntity(
    val x: String, val y: String,
    val h: String, val w: String, var s: String,
    val b: String ="7J20"
)
