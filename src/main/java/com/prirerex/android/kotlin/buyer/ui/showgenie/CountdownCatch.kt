package com.prirerex.android.kotlin.buyer.ui.showgenie

import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles exceptions during the countdown.
 *
 * This function gets called if there's an error or exception during the countdown. It
 * simply ignores the error.
 *
 * @param e Throwable instance containing information about the exception.
 */
suspend fun FlowCollector<Int>.ignoreCountdownError(e: Throwable) {

}
