/*
 * Holds one supplier's profile as an immutable value whose fields are all non-null with no
 * defaults.
 */
package com.example.ktbaselib.base

/**
 * As a data class, equality needs all fifteen fields to match, not just orgId.
 */
data class Supplier(
    /**
     * Business Type
     *
     */
    val businessTypes: String,
    val employees: String,
    /**
     * Key Markets
     *
     */
    val exportMarket: String,
    val gsUrl: String,
    val gsYears: String,
    val historical: Boolean,
    /**
     * Supplier Logo
     *
     */
    val logoUrl: String,
    val mainProducts: String,
    val nationalFlagUrl: String,
    val orgId: Long,
    /**
     * Company Location
     *
     */
    val supplierLocation: String,
    val supplierRank: Int,
    val tradeShow: String,
    val usp: String,
    /**
     * Supplier WebsiteName
     *
     */
    val websiteName: String
)
