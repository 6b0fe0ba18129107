/*
 * Reports user actions on the inquiring list as events: each companion helper builds an instance
 * around one fixed event string and calls onTCAgent on it at once. The same string serves as both
 * event ID and description, so adding an action means adding a constant and a helper that passes
 * it.
 */
package com.prirerex.android.buyer.tcagent.event

import com.prirerex.android.buyer.tcagent.BaseTCAgent

/**
 * typeEvent is kept as given, with no check, and is the only input to both overrides.
 */
class InquiringListEvent(val typeEvent: String) : BaseTCAgent() {


    companion object {

        val INQUIRINGLISTLIST = "Inquiring_List"
        val INQUIRINGLISTBTN = "PP_Favorite_RFI_BTN"
        val INQUIRINGLISTEDIT = "PP_Favorite_Edit "//编辑按钮
        val INQUIRINGLISTCONTACTALL = "PP_Favorite_Contact_all"
        val INQUIRINGLISTSELECTALL = "PP_Favorite_Select_all"
        val INQUIRINGLISTCONTACTBTN = "PP_Favorite_Contact_BTN"
        val INQUIRINGLISTMANY = "PP_Favorite_Delete_many"
        val INQUIRINGLISTONE = "PP_Favorite_Delete_one"
        val INQUIRINGLISTBACK = "Inquiring_List_back" //返回按钮

        val INQUIRINGLISTFEW = "1_few_RFI_BTN"

        @JvmStatic
        fun oneFewRfiBtn() {
            InquiringListEvent(INQUIRINGLISTFEW).onTCAgent()
        }
        @JvmStatic
        fun oneInquiringList() {
            InquiringListEvent(INQUIRINGLISTLIST).onTCAgent()
        }
        @JvmStatic
        fun oneRfiBtn() {
            InquiringListEvent(INQUIRINGLISTBTN).onTCAgent()
        }
        @JvmStatic
        fun oneRfiEdit() {
            InquiringListEvent(INQUIRINGLISTEDIT).onTCAgent()
        }
        @JvmStatic
        fun oneContactAll() {
            InquiringListEvent(INQUIRINGLISTCONTACTALL).onTCAgent()
        }
        @JvmStatic
        fun oneSelectAll() {
            InquiringListEvent(INQUIRINGLISTSELECTALL).onTCAgent()
        }
        @JvmStatic
        fun oneContactBtn() {
            InquiringListEvent(INQUIRINGLISTCONTACTBTN).onTCAgent()
        }
        @JvmStatic
        fun oneRfiMany() {
            InquiringListEvent(INQUIRINGLISTMANY).onTCAgent()
        }
        @JvmStatic
        fun oneRfiOne() {
            InquiringListEvent(INQUIRINGLISTONE).onTCAgent()
        }
        @JvmStatic
        fun oneRfiBack() {
            InquiringListEvent(INQUIRINGLISTBACK).onTCAgent()
        }

    }


    override fun getTCAgentEventID(): String {
        return typeEvent
    }

    /**
     * Returns the ID again, so the event built with Inquiring_List reports both its ID and its
     * description as Inquiring_List.
     */
    override fun getTCAgentEventDesc(): String {
        return typeEvent
    }
}
