/*
 * Pairs each chat presence state with the string label it carries.
 */
package com.prirerex.android.kotlin.buyer.ui.chat

enum class ChatState(val state:String){
    INVALID("invalid"),
    ONLINE("Online"),
    PUSHONLINE("PushOnline"),
    OFFLINE("Offline")

}
