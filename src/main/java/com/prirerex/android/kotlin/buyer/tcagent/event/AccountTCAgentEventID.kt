/*
 * Fixed event ID strings with no behaviour of their own. Spaces and mixed case are part of each
 * value, so editing one changes the ID that is passed on.
 */
package com.prirerex.android.kotlin.buyer.tcagent.event

object AccountTCAgentEventID {
    const val ORDERDETAILS_CS = "OrderDetails_CS"
    const val ACCOUNT_CS = "Account_CS"
    const val MESSAGES_CS = "Messages_CS"
    const val USER_PROFILE_ADD_COMPANY = "User profile_add company"
    const val USER_PROFILE_EBADGE = "User profile_Ebadge"
    const val SAVE_EBADGE = "Save Ebadge"
}
