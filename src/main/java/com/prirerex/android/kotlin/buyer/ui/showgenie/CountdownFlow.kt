package com.prirerex.android.kotlin.buyer.ui.showgenie

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Used for emitting countdown-related updates.
 *
 * This function is designed to be invoked within a FlowCollector context.
 * It emits decreasing numbers at one-second intervals, starting from 120
 * down to 0, simulating a countdown timer.
 *
 * Note:
 * This function is used by the ShowGenieLoginDialog resend-code countdown and is
 * meant to be used in conjunction with Kotlin flow operations.
 */
suspend fun FlowCollector<Int>.emitCountdown() {
    // Emits 121 values, 120 through 0. The delay comes before each emit, so the first value
    // arrives after one second and the run lasts about 121 seconds.
    for (i in 120 downTo 0) {
        delay(1000)  // Waits for 1 second.
        emit(i)  // Emits the current countdown value.
    }
}
