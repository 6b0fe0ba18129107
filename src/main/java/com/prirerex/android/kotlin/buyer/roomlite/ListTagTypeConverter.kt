/*
 * Room type converter that stores a list of SupplierNoteTagList as a Gson JSON text column and
 * rebuilds it on read.
 */
package com.prirerex.android.kotlin.buyer.roomlite

import androidx.room.TypeConverter
import com.prirerex.android.kotlin.buyer.resp.SupplierNoteTagList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class ListTagTypeConverter {
        @TypeConverter
        fun fromList(list: List<SupplierNoteTagList>): String {
            return Gson().toJson(list)
        }
    
        @TypeConverter
        fun toList(jsonString: String): List<SupplierNoteTagList> {
            // The TypeToken tells Gson the element type, so each array item becomes a
            // SupplierNoteTagList.
            val listType: Type = object : TypeToken<List<SupplierNoteTagList>>() {}.type
            return Gson().fromJson(jsonString, listType)
        }
}
