/*
 * Holds one user's org, name, avatar and company details; name joins the first and last names with
 * a space.
 */
package com.prirerex.android.calllib

import java.io.Serializable

data class UserProfiler(
    val orgId: String,
    val firstName: String,
    val lastName: String,
    val avatarUrl: String,
    val companyName: String
) : Serializable {
    val name: String
        get() = "$firstName $lastName"
}
