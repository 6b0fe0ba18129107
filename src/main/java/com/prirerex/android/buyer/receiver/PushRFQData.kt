/*
 * Holds RFQ_ID and RFQ_QUOTE_ID, both nullable, so either may be missing.
 */
package com.prirerex.android.buyer.receiver

data class PushRFQData(val RFQ_ID: String?, val RFQ_QUOTE_ID: String?)
