package com.prirerex.android.kotlin.buyer.net.ext

// Default no-op message callback
val OnApiCallResult = { it: String ->

}
