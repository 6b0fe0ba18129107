/*
 * Pairs a request id with an attachment list that may be null.
 */
package com.prirerex.android.kotlin.buyer.resp

data class FileCommitResp(
    val attachmentList:List<AttachmentData>?,
    val reqId:String
)
