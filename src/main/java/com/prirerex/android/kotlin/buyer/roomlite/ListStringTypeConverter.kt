/*
 * Room type converter that maps a list of strings to a JSON array text column and back with Gson.
 */
package com.prirerex.android.kotlin.buyer.roomlite

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class ListStringTypeConverter {
    @TypeConverter
    fun fromList(list: List<String>): String {
        // For example, listOf("a", "b") becomes ["a","b"].
        return Gson().toJson(list)
    }

    @TypeConverter
    fun toList(jsonString: String): List<String> {
        val listType: Type = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(jsonString, listType)
    }
}
