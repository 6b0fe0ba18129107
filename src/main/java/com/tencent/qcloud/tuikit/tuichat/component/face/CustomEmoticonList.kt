/*
 * Immutable group record holding an icon address, a group name and its child emoticon entries.
 */
package com.tencent.qcloud.tuikit.tuichat.component.face

data class CustomEmoticonList(
    val iconAddr: String,
    val group: String,
    val children: List<CustomEmoticonListContent>,
)
