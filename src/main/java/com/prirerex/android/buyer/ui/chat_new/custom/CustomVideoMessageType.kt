/*
 * Declares the video custom message kind, pairing code 148 with the video type string.
 */
package com.prirerex.android.buyer.ui.chat_new.custom

import com.prirerex.android.buyer.ui.chat_new.custom.CustomElemType.Companion.CUSTOM_TYPE_VIDEO

class CustomVideoMessageType : CustomElemMessageType(
    148,
    CUSTOM_TYPE_VIDEO
)
