package com.prirerex.android.buyer.receiver

// 热点广告详情页
data class PushHotPADetail(val id: String?)
