/*
 * Declares the order card custom message kind, pairing code 146 with the OrderCard type string.
 */
package com.prirerex.android.buyer.ui.chat_new.custom

import com.prirerex.android.buyer.ui.chat_new.custom.CustomElemType.Companion.CUSTOM_TYPE_ORDERCARD

class CustomOrderCardMessageType : CustomElemMessageType(
    146,
    CUSTOM_TYPE_ORDERCARD
)
