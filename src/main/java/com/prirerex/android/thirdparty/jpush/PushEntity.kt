package com.prirerex.android.thirdparty.jpush

import java.io.Serializable

/**
 * One push message: title, text, its type (a PushType value) and the type's JSON data.
 */
data class PushEntity(
    val pushTitle: String?,
    val pushMessage: String?,
    val type: String?,
    val pushData: String?
) : Serializable
