package com.example.ktbaselib.ext

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Inflates the binding with the activity's LayoutInflater on first read and makes its root the
 * content view. Later reads return the same binding.
 */
class ActivityViewBindingProperty<V : ViewBinding>(
    private val viewInflater: LayoutInflater.() -> V
) : ReadOnlyProperty<Activity, V> {
    private var binding: V? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): V {
        binding?.let { return it }
        return thisRef.layoutInflater.viewInflater().also {
            thisRef.setContentView(it.root)
            binding = it
        }
    }
}
