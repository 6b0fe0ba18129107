/*
 * Room type converter that stores a mutable list of SupplierFileParam as Gson JSON text and
 * rebuilds it when a row is read.
 */
package com.prirerex.android.kotlin.buyer.roomlite

import androidx.room.TypeConverter
import com.prirerex.android.kotlin.buyer.resp.SupplierFileParam
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class ListTypeConverter {
        @TypeConverter
        fun fromList(list: MutableList<SupplierFileParam>): String {
            return Gson().toJson(list)
        }
    
        @TypeConverter
        fun toList(jsonString: String): MutableList<SupplierFileParam> {
            // For this list interface type Gson builds an ArrayList, so callers can add to the
            // returned list.
            val listType: Type = object : TypeToken<MutableList<SupplierFileParam>>() {}.type
            return Gson().fromJson(jsonString, listType)
        }
}
