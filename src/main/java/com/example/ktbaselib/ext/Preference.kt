/*
 * Stores and reads a property's value in SharedPreferences through Kotlin property delegation.
 * Each read or write picks the stored key, then branches on the runtime type of the value or of
 * default_. Int, Long, Float, String and Boolean use the matching typed calls, and any other type
 * is saved as a Gson JSON string. The preferences file is opened lazily, only on first access.
 */
package com.example.ktbaselib.ext

import android.content.Context
import android.content.SharedPreferences
import com.prirerex.android.baselib.ui.BaseApplication
import com.google.gson.Gson
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class Preference<T>(
    private val default_: T,
    private val key: String = "",
    private val mContext: Context = BaseApplication.getInstance(),
    private val preName: String = PREFERENCE_NAME
) : ReadWriteProperty<Any?, T> {

    /**
     * Lazy, so mContext is not touched until the first get or set.
     */
    private val preEdit: SharedPreferences by lazy {
        mContext.getSharedPreferences(
            preName,
            Context.MODE_PRIVATE
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return getPreferenceValue(findProperName(property)) as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        preferenceEdit(findProperName(property), value)
    }

    private fun findProperName(property: KProperty<*>): String {
        // An empty key means the delegated property's own name is used as the preference key.
        return if (key.isEmpty()) {
            property.name
        } else {
            key
        }
    }

    private fun preferenceEdit(key: String, value: T) {
        val editor = preEdit.edit()
        // Writes go through apply(), which saves in the background. A Double is not in the typed
        // list, so it is stored as JSON text.
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            null -> throw IllegalArgumentException("不支持类型")
            else -> editor.putString(
                key,
                Gson().toJson(value)
            )
        }.apply()
    }


    private fun getPreferenceValue(key: String): T {
        with(default_) {
            // The branch follows default_'s type, not the stored type. SharedPreferences throws
            // ClassCastException if the key holds another type, and that is not caught here.
            val res: Any? = when (this) {
                is Int -> preEdit.getInt(key, this)
                is Long -> preEdit.getLong(key, this)
                is Float -> preEdit.getFloat(key, this)
                is String -> preEdit.getString(key, this)
                is Boolean -> preEdit.getBoolean(key, this)
                null -> throw RuntimeException("不支持类型")
                else -> {
                    try {
                        val json: String? = preEdit.getString(key, "")
                        // If nothing is stored, the empty fallback string returns default_. Gson
                        // then parses into default_'s runtime class, so generic arguments are not
                        // kept.
                        if (json != null && json.isEmpty()) {
                            this
                        } else {
                            Gson().fromJson(json, this.javaClass)
                        }
                    } catch (e: Exception) {
                        // On any parse error default_ is returned.
                        this
                    }
                }
            }
            return res as T
        }

    }
}
