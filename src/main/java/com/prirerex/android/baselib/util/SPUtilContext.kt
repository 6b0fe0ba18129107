/*
 * Reads and writes values in one private SharedPreferences file, fetched again on each call.
 * saveSP picks a typed put from the value's runtime type, with Gson JSON as the fallback, and
 * commits synchronously. getSaveSP reads back only String values. The language key has its own
 * pair of methods that write asynchronously with apply.
 */
package com.prirerex.android.baselib.util

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

import kotlin.jvm.JvmStatic

object SPUtilContext {
    private fun getSharedInstance(context: Context): SharedPreferences {
        return context.getSharedPreferences("global_buyer_pref", Context.MODE_PRIVATE)
    }


    @JvmStatic
    fun saveSP(context: Context, key: String, value: Any) {
        val editor = getSharedInstance(context).edit()
        if (value is Int) {
            editor.putInt(key, value)
        } else if (value is Long) {
            editor.putLong(key, value)
        } else if (value is Float) {
            editor.putFloat(key, value)
        } else if (value is String) {
            editor.putString(key, value)
        } else if (value is Boolean) {
            editor.putBoolean(key, value)
        } else {
            // Any other type, such as a list, is stored as JSON text and can only be read back as
            // a String.
            editor.putString(key, Gson().toJson(value))
        }
        editor.commit()
    }

    @JvmStatic
    fun <T> getSaveSP(context: Context, key: String, defaultValue: T): T {
        val sp: SharedPreferences = getSharedInstance(context)
        return if (defaultValue is String) {
            // A default that is not a String, null included, throws instead of reading.
            sp.getString(key, defaultValue) as T
        } else throw RuntimeException("不支持类型")
    }

    private const val languageSave = "showSelectLanguage"
    fun saveLanguageData(context: Context, data: String? = null) {
        val sp = getSharedInstance(context)
        val editor = sp.edit()
        editor.putString(languageSave, data)
        editor.apply()
    }

    fun getLanguageData(context: Context): String {
        val sp = getSharedInstance(context)
        // A missing entry, or one removed by saving the null default of saveLanguageData, reads as
        // the English key.
        return sp.getString(languageSave, BaseConstant.APP_LANGUAGE_EN) ?: BaseConstant.APP_LANGUAGE_EN
    }
}
