/*
 * Moshi-mapped source app code, entity type and entity id; the no-arg constructor empties the
 * first two.
 */
package com.example.ktbaselib.chat

import com.squareup.moshi.Json

data class CustomDetail(

    @Json(name = "source_app_code")
    val source_app_code: String? = null,
    @Json(name = "entity_type")
    val entity_type: String? = null,
    @Json(name = "entity_id")
    val entity_id: String? = null,
) {
    constructor() : this("", "", null)
}
