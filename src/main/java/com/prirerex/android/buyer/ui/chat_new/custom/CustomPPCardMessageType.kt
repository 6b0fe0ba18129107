/*
 * Declares the PP card custom message kind, pairing code 145 with the PPCard type string.
 */
package com.prirerex.android.buyer.ui.chat_new.custom

import com.prirerex.android.buyer.ui.chat_new.custom.CustomElemType.Companion.CUSTOM_TYPE_PPCARD

class CustomPPCardMessageType : CustomElemMessageType(
    145,
    CUSTOM_TYPE_PPCARD
)
