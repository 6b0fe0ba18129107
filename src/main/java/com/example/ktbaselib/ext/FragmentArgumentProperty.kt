/*
 * A property delegate that reads and writes a Fragment's arguments Bundle under one fixed key.
 */
package com.example.ktbaselib.ext

import android.os.Bundle

import androidx.fragment.app.Fragment

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentArgumentProperty<T>(
    private val key: String,
    private val defaultValue: T? = null
): ReadWriteProperty<Fragment, T> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // A missing key and a stored null both fall back to defaultValue; when that is also null,
        // the read throws IllegalStateException.
        val value = thisRef.arguments?.get(key) as T?
        return value ?: defaultValue ?: throw IllegalStateException("Property $key could not be read")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // On the first write to a fragment that has no arguments, a new Bundle is created and
        // attached.
        val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        args[key] = value
    }
}
