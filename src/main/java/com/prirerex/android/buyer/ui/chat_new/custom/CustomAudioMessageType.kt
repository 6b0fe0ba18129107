/*
 * Declares the audio custom message kind, pairing code 149 with the audio type string.
 */
package com.prirerex.android.buyer.ui.chat_new.custom

import com.prirerex.android.buyer.ui.chat_new.custom.CustomElemType.Companion.CUSTOM_TYPE_AUDIO

class CustomAudioMessageType : CustomElemMessageType(
    149,
    CUSTOM_TYPE_AUDIO
)
