/*
 * Immutable child entry; data-class equality compares both the icon address and the key.
 */
package com.tencent.qcloud.tuikit.tuichat.component.face

data class CustomEmoticonListContent(
    val iconAddr: String,
    val iconKey: String,
)
