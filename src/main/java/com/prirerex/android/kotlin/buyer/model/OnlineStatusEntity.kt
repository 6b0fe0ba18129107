/*
 * Chat user's online state, mapped by Moshi, with two required strings; it is serializable and
 * cloneable.
 */
package com.prirerex.android.kotlin.buyer.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OnlineStatusEntity(
    @Json(name = "chatUserId") val chatUserId: String,
    @Json(name = "state") val state: String,
) : Cloneable, Serializable {
    /**
     * Object.clone succeeds because of Cloneable and copies fields shallowly.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
