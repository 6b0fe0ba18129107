package com.example.ktbaselib.base

/**
 * Sourcing club
 *
 */

data class SourcingClub(
    val defaultUrl: String?,
    val isDuringTradeShow: Boolean?,
    val followSupplierSuccessMsg: String?,
    val favoriteProductSuccessMsg: String?
)
