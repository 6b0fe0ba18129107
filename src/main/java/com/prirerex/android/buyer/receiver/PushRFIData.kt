/*
 * Wraps one non-null RFI_ID string, with data-class equality and copy().
 */
package com.prirerex.android.buyer.receiver

data class PushRFIData(val RFI_ID: String)
