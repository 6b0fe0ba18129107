/*
 * Declares a custom message kind with code 128 and the default empty type string.
 */
package com.prirerex.android.buyer.ui.chat_new.custom

class CustomMessageType : CustomElemMessageType(128)
