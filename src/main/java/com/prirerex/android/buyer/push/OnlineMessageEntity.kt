/*
 * Serializable message id and nickname, storable in Intent or Bundle extras.
 */
package com.prirerex.android.buyer.push

import java.io.Serializable

data class OnlineMessageEntity(
    val messageId: String,
    val nickName: String,
) : Serializable
