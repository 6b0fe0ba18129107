/*
 * Immutable holder for one comparison URL, kept as a nullable NewConfigModel field.
 */
package com.example.ktbaselib.base

data class RFQConfig(
    val comparisonUrl: String
)
