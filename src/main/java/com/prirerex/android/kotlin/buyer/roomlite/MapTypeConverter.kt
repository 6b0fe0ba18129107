/*
 * Room type converter that stores a string-keyed map as one Gson JSON object text column and
 * parses it back.
 */
package com.prirerex.android.kotlin.buyer.roomlite

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class MapTypeConverter {
        @TypeConverter
        fun fromMap(map: Map<String, Any>): String {
            return Gson().toJson(map)
        }
    
        @TypeConverter
        fun toMap(jsonString: String): Map<String, Any> {
            // With Any values Gson picks the types from the JSON, so numbers come back as Double;
            // for example, 3 reads as 3.0.
            val mapType: Type = object : TypeToken<Map<String, Any>>() {}.type
            return Gson().fromJson(jsonString, mapType)
        }
}
