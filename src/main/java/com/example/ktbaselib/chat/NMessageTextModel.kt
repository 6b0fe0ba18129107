/*
 * Moshi-mapped message text, custom type and optional CustomDetail; the no-arg constructor empties
 * both strings.
 */
package com.example.ktbaselib.chat

import com.squareup.moshi.Json

data class NMessageTextModel(
    @Json(name = "txt")
    val txt: String? = null,
    @Json(name = "customType")
    val customType: String? = null,
    @Json(name = "customDetail")
    val customDetail: CustomDetail? = null
) {
    constructor() : this("", "", null)
}
