package com.example.ktbaselib.ext

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Reads a Fragment argument, or the Activity's intent extra, named [key]. A missing value falls
 * back to [defaultValue]; with no default the read throws.
 */
fun <T> Fragment.argument(key: String, defaultValue: T? = null): ReadWriteProperty<Fragment, T> =
    FragmentArgumentProperty(key, defaultValue)

fun <T> Activity.argument(key: String, defaultValue: T? = null): ReadWriteProperty<Activity, T> =
    ActivityArgumentProperty(key, defaultValue)

/** Like [argument], but a missing value reads as null. */
fun <T> Fragment.argumentNullable(key: String): ReadWriteProperty<Fragment, T?> =
    FragmentArgumentProperty<T?>(key, null).nullable()

fun <T> Activity.argumentNullable(key: String): ReadWriteProperty<Activity, T?> =
    ActivityArgumentProperty<T?>(key, null).nullable()

/** Puts a value of any type a Bundle can hold under [key]. */
operator fun <T> Bundle.set(key: String, value: T) {
    when (value) {
        null -> putString(key, null)
        is String -> putString(key, value)
        is CharSequence -> putCharSequence(key, value)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Boolean -> putBoolean(key, value)
        is Double -> putDouble(key, value)
        is Float -> putFloat(key, value)
        is Short -> putShort(key, value)
        is Byte -> putByte(key, value)
        is Char -> putChar(key, value)
        is Bundle -> putBundle(key, value)
        is Parcelable -> putParcelable(key, value)
        is Serializable -> putSerializable(key, value)
        else -> throw IllegalArgumentException("Bundle cannot hold ${value!!::class.java.name} ($key)")
    }
}

class ActivityArgumentProperty<T>(
    private val key: String,
    private val defaultValue: T? = null
) : ReadWriteProperty<Activity, T> {

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        @Suppress("UNCHECKED_CAST")
        val value = thisRef.intent?.extras?.get(key) as T?
        return value ?: defaultValue ?: throw IllegalStateException("Property $key could not be read")
    }

    override fun setValue(thisRef: Activity, property: KProperty<*>, value: T) {
        thisRef.intent.putExtras(Bundle().apply { this[key] = value })
    }
}

/** A missing value reads as null instead of throwing. */
private fun <R, T> ReadWriteProperty<R, T?>.nullable(): ReadWriteProperty<R, T?> {
    val source = this
    return object : ReadWriteProperty<R, T?> {
        override fun getValue(thisRef: R, property: KProperty<*>): T? =
            try {
                source.getValue(thisRef, property)
            } catch (e: IllegalStateException) {
                null
            }

        override fun setValue(thisRef: R, property: KProperty<*>, value: T?) =
            source.setValue(thisRef, property, value)
    }
}
