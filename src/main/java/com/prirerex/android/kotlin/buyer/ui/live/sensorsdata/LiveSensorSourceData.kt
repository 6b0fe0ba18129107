/*
 * Sealed base holding a read-only source string that each subclass supplies as a constant; a when
 * over its subclasses can be exhaustive.
 */
package com.prirerex.android.kotlin.buyer.ui.live.sensorsdata

sealed class LiveSensorSourceData(val source: String)
