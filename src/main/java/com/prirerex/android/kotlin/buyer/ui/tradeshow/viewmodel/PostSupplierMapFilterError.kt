package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

// Errors are only rendered to a string; nothing further is reported.
internal fun Throwable.postSupplierMapFilterError() {
    // The string is built and discarded.
    this.toString()
}
