/*
 * Reports RFQ list and comparison-page interactions as events. Each companion helper builds a new
 * RFQListEvent around one of the fixed event strings and calls the inherited onTCAgent on it. The
 * instance holds only that string and returns it as both event ID and description. Callers need no
 * setup, and the helpers can be called in any order.
 */
package com.prirerex.android.buyer.tcagent.event

import com.prirerex.android.buyer.tcagent.BaseTCAgent

/**
 * typeEvent is read-only after construction and is the only state; both overrides below read it
 * and nothing else.
 */
class RFQListEvent(val typeEvent: String) : BaseTCAgent() {

    override fun getTCAgentEventID(): String {
        return typeEvent
    }

    /**
     * Returns the same string as the ID, so the description adds no detail beyond the event name.
     */
    override fun getTCAgentEventDesc(): String {
        return typeEvent
    }


    companion object{

        //rfq询盘列表中的tag
        var INQUIRINGLISTFEW = "rfq_list_select"
            private set
        var INQUIRINGLISTLIST = "rfq_list_compare"
            private set
        var INQUIRINGLISTBTN = "rfq_add_to_compare"
            private set
        var INQUIRINGLISTEDIT = "rfq_added_to_compare "
            private set
        var INQUIRINGLISTCONTACTALL = "rfq_compare_icon"
            private set
        var INQUIRINGLISTSELECTALL = "rfq_select_page_CTA"
            private set
        var INQUIRINGLISTCONTACTBTN = "rfq_select_page_back"
            private set
        var INQUIRINGLISTMANY = "rfq pk_page_hide"
            private set
        var INQUIRINGLISTONE = "rfq pk_page_CTA"
            private set
        var RFQPKPAGEPIN = "rfq_pk_page_pin"
            private set
        var RFQPKPAGEUNPIN = "rfq_pk_page_unpin"
            private set
        var RFQPKPAGEREMAVE = "rfq_pk_page_remove"
            private set
        var RFQPKPAGEBACK = "rfq_pk_page_back"
            private set

        //rfq PK对比error页面
        var PKERRORAT = "pk_error_please_at"//至少选择两个
            private set
        var PKERRORONLYSIX = "pk_error_only_6"//至多六个
            private set
        var PKERRORUP = "pk_error_select_up"//您只能对比同一个大品类下的供应商产品
            private set

        //   选择按钮
        @JvmStatic
        fun onRfqSelectBtn() {
            // A new instance is built on every call and none is cached, so two quick taps give two
            // separate onTCAgent calls.
            RFQListEvent(INQUIRINGLISTFEW).onTCAgent()
        }

        //   对比键按钮
        @JvmStatic
        fun onRfqCompareBtn() {
            RFQListEvent(INQUIRINGLISTLIST).onTCAgent()
        }

        //   添加到对比按钮
        @JvmStatic
        fun onRfqAddCompareBtn() {
            RFQListEvent(INQUIRINGLISTBTN).onTCAgent()
        }

        //   添加到对比按钮后箭头
        @JvmStatic
        fun onRfqAddedCompareBtn() {
            RFQListEvent(INQUIRINGLISTEDIT).onTCAgent()
        }

        //   对比按钮选择页icon
        @JvmStatic
        fun onRfqCompareIconBtn() {
            RFQListEvent(INQUIRINGLISTCONTACTALL).onTCAgent()
        }

        //   对比按钮选择页CTA
        @JvmStatic
        fun onRfqCompareNowBtn() {
            RFQListEvent(INQUIRINGLISTSELECTALL).onTCAgent()
        }

        //   对比选择页面返回按钮
        @JvmStatic
        fun onRfqCompareBackBtn() {
            RFQListEvent(INQUIRINGLISTCONTACTBTN).onTCAgent()
        }

        //   PK对比页面隐藏
        @JvmStatic
        fun onRfqH5CompareHideBtn() {
            // The string passed here is used exactly as written, spaces included, because nothing
            // trims or normalizes it before onTCAgent.
            RFQListEvent(INQUIRINGLISTMANY).onTCAgent()
        }

        //   PK对比页面CTA
        @JvmStatic
        fun onRfqH5CompareContactBtn() {
            RFQListEvent(INQUIRINGLISTONE).onTCAgent()
        }

        //   PK对比页面pin
        @JvmStatic
        fun onRfqH5ComparePinBtn() {
            RFQListEvent(RFQPKPAGEPIN).onTCAgent()
        }

        //   PK对比页面unpin
        @JvmStatic
        fun onRfqH5CompareUnPinBtn() {
            RFQListEvent(RFQPKPAGEUNPIN).onTCAgent()
        }

        //   PK对比页面delete
        @JvmStatic
        fun onRfqH5CompareDeleteBtn() {
            RFQListEvent(RFQPKPAGEREMAVE).onTCAgent()
        }

        //   PK对比页面back
        @JvmStatic
        fun onRfqH5CompareBackBtn() {
            RFQListEvent(RFQPKPAGEBACK).onTCAgent()
        }

        //    pk对比至少选择两个
        @JvmStatic
        fun onRfqCompareTwoBtn() {
            // The three error helpers from here on follow the same pattern as the button helpers
            // and differ only in the string they pass.
            RFQListEvent(PKERRORAT).onTCAgent()
        }

        //    pk对比选择帧数超过6个
        @JvmStatic
        fun onRfqCompareSixBtn() {
            RFQListEvent(PKERRORONLYSIX).onTCAgent()
        }

        //    pk对比选择帧数不在同一品类
        @JvmStatic
        fun onRfqCompareMaxSixBtn() {
            // Sends PKERRORUP, the event for the same-category comparison error.
            RFQListEvent(PKERRORUP).onTCAgent()
        }
    }

}
