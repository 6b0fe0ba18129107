/*
 * Immutable holder for one popup URL, referenced as a nullable NewConfigModel field.
 */
package com.example.ktbaselib.base

data class PopupConfig(
    val popupUrl: String
)
