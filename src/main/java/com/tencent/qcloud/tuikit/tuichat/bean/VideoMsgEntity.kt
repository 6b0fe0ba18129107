/*
 * Wraps a VideoTypeEntity with a custom type string; both are non-null.
 */
package com.tencent.qcloud.tuikit.tuichat.bean

import com.prirerex.android.baselib.entity.VideoTypeEntity
import java.io.Serializable

data class VideoMsgEntity(val customDetail: VideoTypeEntity, val customType: String) : Serializable
