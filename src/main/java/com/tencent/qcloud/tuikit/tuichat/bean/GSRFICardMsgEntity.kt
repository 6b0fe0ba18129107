/*
 * Pairs an RFI detail with its custom type string, both non-null.
 */
package com.tencent.qcloud.tuikit.tuichat.bean

import java.io.Serializable

data class GSRFICardMsgEntity(val customDetail: RFIDetailEntity, val customType: String) : Serializable
