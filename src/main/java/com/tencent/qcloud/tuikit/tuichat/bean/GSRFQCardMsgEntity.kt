/*
 * Pairs an RFQ detail with its custom type string, both non-null.
 */
package com.tencent.qcloud.tuikit.tuichat.bean

import java.io.Serializable

data class GSRFQCardMsgEntity(val customDetail: RFQDetailEntity, val customType: String) : Serializable
