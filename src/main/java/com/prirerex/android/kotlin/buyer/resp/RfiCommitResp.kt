/*
 * Holds the list of inquiry id strings returned after a commit.
 */
package com.prirerex.android.kotlin.buyer.resp

data class RfiCommitResp(val inquiryIds: List<String>)
