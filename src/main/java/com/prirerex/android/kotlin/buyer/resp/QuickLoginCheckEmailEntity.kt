/*
 * Mutable holder of the tsReg, ssoReg and ssoBlacklist flags plus the tmx identifiers; the flags
 * default to false and the strings to empty.
 */
package com.prirerex.android.kotlin.buyer.resp

data class QuickLoginCheckEmailEntity(
    var tsReg: Boolean? = false,
    var ssoReg: Boolean? = false,
    var ssoBlacklist: Boolean? = false,
    var tmxOrgId: String? = "",
    var tmxSessionId: String? = "",
)
