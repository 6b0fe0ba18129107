/*
 * RFQ analytics event under the RFQ_TS ID; the constructor type chooses whether a submit, a
 * successful creation or a failed creation is reported.
 */
package com.prirerex.android.buyer.tcagent.event;

import com.prirerex.android.buyer.tcagent.BaseTCAgent;

public class RFQTSEvent extends BaseTCAgent {

    public static final int TYPE_RFQ_SUBMITTED = 1;
    public static final int TYPE_RFQ_CREATE_SUCCESS = 2;
    public static final int TYPE_RFQ_CREATE_FAIL = 3;

    public static final String RFQ_TS = "RFQ_TS";


    public static final String RFQ_SUBMITTED = "RfqSubmitted";
    public static final String RFQ_CREATE_SUCCESS = "RfqCreateSuccess";
    public static final String RFQ_CREATE_FAIL = "RfqCreateFail";


    public RFQTSEvent(int type) {
        this.type = type;
    }

    @Override
    public String getTCAgentEventDesc() {
        // Only types 1 to 3 set a description; for example, type 3 yields RfqCreateFail, while 0
        // or any other value leaves it empty.
        if (type == TYPE_RFQ_SUBMITTED) eventDesc = RFQ_SUBMITTED;
        if (type == TYPE_RFQ_CREATE_SUCCESS) eventDesc = RFQ_CREATE_SUCCESS;
        if (type == TYPE_RFQ_CREATE_FAIL) eventDesc = RFQ_CREATE_FAIL;
        return eventDesc;
    }

    @Override
    public String getTCAgentEventID() {
        return RFQ_TS;
    }

}
