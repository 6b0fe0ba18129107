package com.example.ktbaselib.trackConfig.config

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property form of a TrackConfig setter, for callers that write `searchType = x` inside
 * `createTrack(..).apply { }`: assigning calls the setter (with its empty-value rules); reading
 * gives the value last assigned this way.
 */
class TrackParam<T>(private val setter: TrackConfig.(T) -> TrackConfig) : ReadWriteProperty<TrackConfig, T> {
    private var value: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: TrackConfig, property: KProperty<*>): T = value as T

    override fun setValue(thisRef: TrackConfig, property: KProperty<*>, value: T) {
        this.value = value
        thisRef.setter(value)
    }
}
