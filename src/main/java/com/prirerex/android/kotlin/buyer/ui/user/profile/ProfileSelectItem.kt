/*
 * Immutable value pairing an id with title and description strings; equality compares all three.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile

data class ProfileSelectItem(
    val id: String,
    val title: String,
    val desc: String
)
