/*
 * Room type converter that stores a list of ProductDetail as one Gson JSON text column and parses
 * it back on read.
 */
package com.prirerex.android.kotlin.buyer.roomlite

import androidx.room.TypeConverter
import com.prirerex.android.kotlin.buyer.resp.ProductDetail
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class ListPhotoTypeConverter {
    @TypeConverter
    fun fromList(list: ArrayList<ProductDetail>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun toList(jsonString: String): ArrayList<ProductDetail> {
        // The anonymous TypeToken subclass captures the generic element type that erasure would
        // otherwise lose.
        val listType: Type = object : TypeToken<ArrayList<ProductDetail>>() {}.type
        return Gson().fromJson(jsonString, listType)
    }
}
