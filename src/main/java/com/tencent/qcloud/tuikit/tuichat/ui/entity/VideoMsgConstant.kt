/*
 * Compile-time string constants for video-call signal types and one ready status.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.entity

object VideoMsgConstant {
    const val callReq = "CallReq"
    const val rejectCall = "RejectCall"
    const val callBusy = "CallBusy"
    const val callReqTimeout = "CallReqTimeout"
    const val breakCall = "BreakCall"
    const val netError = "NetError"
    /**
     * Upper-case, unlike the other values, so exact comparisons must match its case.
     */
    const val readyStatus = "READY"
}
