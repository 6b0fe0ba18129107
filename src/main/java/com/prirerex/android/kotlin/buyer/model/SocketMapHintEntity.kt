package com.prirerex.android.kotlin.buyer.model

/**
 * Socket POST数据返回信息
 */
class SocketMapHintEntity (
        val action: String,
        val tsPeriod: String,
        val tsPhase: String,
        val visitorId: String
)
