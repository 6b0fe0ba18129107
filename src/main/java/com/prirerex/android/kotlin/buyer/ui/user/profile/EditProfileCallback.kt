/*
 * Contract that the edit activity calls on its attached fragment when Save is tapped.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile

interface EditProfileCallback {

    fun saveEditProfile()

}
