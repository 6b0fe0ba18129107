/*
 * Integer codes naming kinds of custom chat message, from 10 to 17, with unknown and translation
 * first and card types after.
 */
package com.tencent.qcloud.tuicore

object MessageInfo
{
    const val IM_CUSTOM_TYPE_UNKNOW: Int = 10
    const val IM_CUSTOM_TYPE_TRANSLATION: Int = 11
    /** 自定义message*/
    const val IM_CUSTOM_TYPE_ORDER_CARD: Int = 12
    const val IM_CUSTOM_TYPE_PP_CARD: Int = 13
    const val IM_CUSTOM_TYPE_RFI_CARD_: Int = 14
    const val IM_CUSTOM_TYPE_RFQ_CARD_: Int = 15

    /** 音频视频*/
    const val IM_CUSTOM_TYPE_VADIO_CARD_: Int = 16
    const val IM_CUSTOM_TYPE_AUDIO_CARD_: Int = 17
}
