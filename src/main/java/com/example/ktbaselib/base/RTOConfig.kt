/*
 * Immutable holder for one landing page URL, kept as a nullable NewConfigModel field.
 */
package com.example.ktbaselib.base

data class RTOConfig(
val landingPageUrl: String
)
