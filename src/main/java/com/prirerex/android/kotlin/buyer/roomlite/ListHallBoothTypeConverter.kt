/*
 * Room type converter that stores a list of HallBoothListParam as one JSON text column through
 * Gson and rebuilds the list on read.
 */
package com.prirerex.android.kotlin.buyer.roomlite

import androidx.room.TypeConverter
import com.prirerex.android.kotlin.buyer.resp.HallBoothListParam
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class ListHallBoothTypeConverter {
    @TypeConverter
    fun fromList(list: ArrayList<HallBoothListParam>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun toList(jsonString: String): ArrayList<HallBoothListParam> {
        // The TypeToken keeps the element type, so Gson builds HallBoothListParam objects rather
        // than generic maps.
        val listType: Type = object : TypeToken<ArrayList<HallBoothListParam>>() {}.type
        return Gson().fromJson(jsonString, listType)
    }
}
