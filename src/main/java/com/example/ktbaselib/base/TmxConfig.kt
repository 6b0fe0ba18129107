/*
 * Holds four string settings, each defaulting to empty when omitted.
 */
package com.example.ktbaselib.base

data class TmxConfig(
        val tmxFpServerUrl: String = "",
        val tmxOrgId: String = "",
        val singleRfi: String = "",
        val multiRfi: String = ""
)
