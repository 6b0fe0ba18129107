/*
 * Pairs a nullable id with a nullable sendDate; either may be absent.
 */
package com.prirerex.android.buyer.receiver

data class PushPADetail(val id: String?, val sendDate: Long?)
