/*
 * Holds a single string constant naming the PP card key.
 */
package com.tencent.qcloud.tuicore

object MessageInfoKey
{
    const val IM_CUSTOM_KEY_PP_CARD: String = "PPCard"
}
