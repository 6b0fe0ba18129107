/*
 * Reports supplier inquiry-list and favorites interactions as events, using the same pattern as
 * the RFQ events. A companion helper wraps one fixed string in a new SupplierInquiringListEvent
 * and calls the inherited onTCAgent. The instance returns that string as both its ID and
 * description. The helpers take no arguments and share only the companion's strings.
 */
package com.prirerex.android.buyer.tcagent.event

import com.prirerex.android.buyer.tcagent.BaseTCAgent

/**
 * Both overrides return typeEvent unchanged, so a string passed directly to the constructor is
 * reported exactly as given.
 */
class SupplierInquiringListEvent(val typeEvent: String) : BaseTCAgent() {

    override fun getTCAgentEventID(): String {
        return typeEvent
    }

    override fun getTCAgentEventDesc(): String {
        return typeEvent
    }


    companion object{

        //rfi询盘列表中的tag
        var INQUIRINGLISTFEW = "1_few_SPL_RFI_BTN"
            private set
        var INQUIRINGLISTLIST = "SPL_Inquiring_List"
            private set
        var INQUIRINGLISTEDIT = "SPL_Favorite_Edit"
            private set
        var INQUIRINGLISTCONTACTALL = "SPL_Favorite_Contact_all"
            private set
        var INQUIRINGLISTSELECTALL = "SPL_Favorite_Select_all"
            private set
        var INQUIRINGLISTCONTACTBTN = "SPL_Favorite_Contact_BTN"
            private set
        var INQUIRINGLISTONE = "SPL_Favorite_Delete_one"
            private set
        var INQUIRINGLISTBACK = "SPL_Inquiring_List_back"
            private set

        @JvmStatic
        fun oneFewRfiBtn() {
            // Each call builds and reports a fresh instance, so repeated calls are never merged
            // into one.
            SupplierInquiringListEvent(INQUIRINGLISTFEW).onTCAgent()
        }

        @JvmStatic
        fun oneInquiringList() {
            SupplierInquiringListEvent(INQUIRINGLISTLIST).onTCAgent()
        }

        @JvmStatic
        fun oneRfiEdit() {
            SupplierInquiringListEvent(INQUIRINGLISTEDIT).onTCAgent()
        }

        @JvmStatic
        fun oneContactAll() {
            SupplierInquiringListEvent(INQUIRINGLISTCONTACTALL).onTCAgent()
        }

        @JvmStatic
        fun oneSelectAll() {
            SupplierInquiringListEvent(INQUIRINGLISTSELECTALL).onTCAgent()
        }

        @JvmStatic
        fun oneContactBtn() {
            SupplierInquiringListEvent(INQUIRINGLISTCONTACTBTN).onTCAgent()
        }

        @JvmStatic
        fun oneRfiOne() {
            SupplierInquiringListEvent(INQUIRINGLISTONE).onTCAgent()
        }

        @JvmStatic
        fun oneRfiBack() {
            SupplierInquiringListEvent(INQUIRINGLISTBACK).onTCAgent()
        }
    }

}
