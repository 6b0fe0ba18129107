/*
 * Lazy delegate that can also be written. The first read runs block under a lock with a double
 * check, and a write simply replaces the value. A write made before any read means block never
 * runs.
 */
package com.example.ktbaselib.ext

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class VarLazy<T>(val block: () -> T) : ReadWriteProperty<Any?, T> {

    /**
     * Volatile lets the unlocked first check see values written by other threads. The sentinel
     * tells "not yet computed" apart from a computed null.
     */
    @Volatile
    private var prop: Any? = UnInitializedValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (prop == UnInitializedValue) {
            synchronized(this) {
                if (prop == UnInitializedValue) {
                    prop = block()
                }
            }
        }
        return prop as T
    }


    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        synchronized(this) {
            prop = value
        }
    }

    private object UnInitializedValue
}
