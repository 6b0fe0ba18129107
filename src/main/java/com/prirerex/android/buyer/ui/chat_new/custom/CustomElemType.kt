/*
 * Holds the custom message type strings as constants in the companion of a source-only annotation;
 * CustomElemMessageType subclasses pass these as their type string.
 */
package com.prirerex.android.buyer.ui.chat_new.custom

/**
 * Retention SOURCE means the annotation is discarded at compile time and cannot be read at
 * runtime.
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class CustomElemType {
    companion object{
        // 自定义消息类型
        const val CUSTOM_TYPE_PPCARD = "PPCard"

        const val CUSTOM_TYPE_ORDERCARD = "OrderCard"

        //视频消息类型
        const val CUSTOM_TYPE_VIDEO = "video"

        //语音消息类型
        const val CUSTOM_TYPE_AUDIO = "audio"
    }
}
