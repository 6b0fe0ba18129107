/*
 * Maps an integer order-flow code to a fixed event ID string, and the description is always empty.
 * The code is stored in the inherited type field at construction. Each code constant in the
 * companion has a matching _DESC string, and getTCAgentEventID walks an if/else chain to pick it.
 * Codes with no branch, including the default -1, produce an empty ID. Callers pick a code
 * constant, construct the agent and then call onTCAgent.
 */
package com.prirerex.android.kotlin.buyer.tcagent.event

import com.prirerex.android.buyer.tcagent.BaseTCAgent

/**
 * type defaults to -1, which matches no branch, so a bare OrderTCAgent() yields an empty event ID.
 */
class OrderTCAgent(type: Int = -1) : BaseTCAgent() {
    init {
        // Writes the base class field that getTCAgentEventID later reads back through this.type.
        this.type = type
    }

    companion object {
        /**
         * Codes jump from 9 to 16 and from 25 to 32 and 33. Any number in those gaps falls through
         * to the empty ID.
         */
        const val STARTORDER_PP = 1
        const val STARTORDER_PP_DESC = "DO_StartOrder_PP"
        const val STARTORDER_PP_PU = 2
        const val StartOrder_PP_PU_DESC = "DO_StartOrder_PP_PU"
        const val ORDER = 3
        const val ORDER_DESC = "DO_Order"
        const val PLACEORDER = 4
        const val PLACEORDER_DESC = "DO_PlaceOrder"
        const val PLACEORDER_CONFIRM = 5
        const val PLACEORDER_CONFIRM_DESC = "DO_PlaceOrder_Confirm"
        const val PLACEORDER_CONFIRM_CANCEL = 6
        const val PLACEORDER_CONFIRM_CANCEL_DESC = "DO_PlaceOrder_Confirm_Cancel"
        const val PLACEORDER_CONFIRM_FAIL = 7
        const val PLACEORDER_CONFIRM_FAIL_DESC = "DO_PlaceOrder_Confirm_Fail"
        const val PLACEORDER_CONFIRM_SUCCESS = 8
        const val PLACEORDER_CONFIRM_SUCCESS_DESC = "DO_PlaceOrder_Confirm_Success"
        const val PAYNOW_CANCEL = 9
        const val PAYNOW_CANCEL_DESC = "DO_PayNow_Cancel"
        const val PAYNOW = 16
        const val PAYNOW_DESC = "DO_PayNow"
        const val PAYNOW_CONFIRM = 17
        const val PAYNOW_CONFIRM_DESC = "DO_PayNow_Confirm"
        const val MY_ORDER = 18
        const val MY_ORDER_DESC = "DO_My Order"
        /**
         * The naming is reversed from the other pairs: DO_EDUCATION_PP_PU holds the string, and
         * DO_EDUCATION_PP_PU_INDEX holds the code 33.
         */
        const val DO_EDUCATION_PP_PU = "DO_Education_PP_PU"
        const val DO_EDUCATION_PP_PU_INDEX = 33
        const val REQUEST_FOR_REFUND = 19
        const val REQUEST_FOR_REFUND_DESC = "DO_Request for Refund"
        const val REQUEST_FOR_REFUND_CANCEL = 20
        const val REQUEST_FOR_REFUND_CANCEL_DESC = "DO_Request for Refund_Cancel"
        const val REQUEST_FOR_REFUND_CONFIRM = 21
        const val REQUEST_FOR_REFUND_CONFIRM_DESC = "DO_Request for Refund_Confirm"
        const val REQUEST_FOR_REFUND_CONFIRM_SUCCESS = 22
        const val REQUEST_FOR_REFUND_CONFIRM_SUCCESS_DESC = "DO_Request for Refund_Confirm_Success"
        const val REQUEST_FOR_REFUND_CONFIRM_FAIL = 23
        const val REQUEST_FOR_REFUND_CONFIRM_FAIL_DESC = "DO_Request for Refund_Confirm_Fail"
        const val FEEDBACK = 24
        const val FEEDBACK_DESC = "DO_Feedback"
        const val GO_TO_PAYPAL = 25
        const val GO_TO_PAYPAL_DESC = "DO_Go to Paypal"
        const val DIRECT_ORDER = "Direct Order"
        const val PROCEED_TO_PAYMENT=32
        const val PROCEED_TO_PAYMENT_DESC = "Proceed to payment"
    }

    override fun getTCAgentEventID(): String {
        // Reads the property into a local once, so every comparison in the chain uses the same
        // value.
        val type = this.type
        if (type == STARTORDER_PP) {
            return STARTORDER_PP_DESC
        } else if (type == STARTORDER_PP_PU) {
            return StartOrder_PP_PU_DESC
        } else if (type == ORDER) {
            return ORDER_DESC
        } else if (type == PLACEORDER) {
            return PLACEORDER_DESC
        } else if (type == PLACEORDER_CONFIRM) {
            return PLACEORDER_CONFIRM_DESC
        } else if (type == PLACEORDER_CONFIRM_CANCEL) {
            return PLACEORDER_CONFIRM_CANCEL_DESC
        } else if (type == PLACEORDER_CONFIRM_FAIL) {
            return PLACEORDER_CONFIRM_FAIL_DESC
        } else if (type == PLACEORDER_CONFIRM_SUCCESS) {
            return PLACEORDER_CONFIRM_SUCCESS_DESC
        } else if (type == PAYNOW_CANCEL) {
            return PAYNOW_CANCEL_DESC
        } else if (type == PAYNOW) {
            return PAYNOW_DESC
        } else if (type == PAYNOW_CONFIRM) {
            return PAYNOW_CONFIRM_DESC
        } else if (type == MY_ORDER) {
            return MY_ORDER_DESC
        } else if (type == DO_EDUCATION_PP_PU_INDEX) {
            return DO_EDUCATION_PP_PU
        } else if (type == REQUEST_FOR_REFUND) {
            return REQUEST_FOR_REFUND_DESC
        } else if (type == REQUEST_FOR_REFUND_CANCEL) {
            return REQUEST_FOR_REFUND_CANCEL_DESC
        } else if (type == REQUEST_FOR_REFUND_CONFIRM) {
            return REQUEST_FOR_REFUND_CONFIRM_DESC
        } else if (type == REQUEST_FOR_REFUND_CONFIRM_SUCCESS) {
            return REQUEST_FOR_REFUND_CONFIRM_SUCCESS_DESC
        } else if (type == REQUEST_FOR_REFUND_CONFIRM_FAIL) {
            return REQUEST_FOR_REFUND_CONFIRM_FAIL_DESC
        } else if (type == FEEDBACK) {
            return FEEDBACK_DESC
        } else if (type == GO_TO_PAYPAL) {
            return GO_TO_PAYPAL_DESC
        }else if(type== PROCEED_TO_PAYMENT){
            return PROCEED_TO_PAYMENT_DESC
        } else {
            return ""
        }
    }

    override fun getTCAgentEventDesc(): String {
        return ""
    }
}
