/*
 * A mutable holder for the profile header: avatar, names and two status flags.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.entity

data class UserProfileHeaderData(
    var avatarUrl:String,
    var firstName:String,
    var lastName:String,
    var doiState:Boolean,
    var activateEmail: Boolean
)
