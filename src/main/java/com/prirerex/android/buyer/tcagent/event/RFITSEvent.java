/*
 * RFI submission analytics event under the RFI_TS ID, describing a submit, a success or a failure
 * by the type passed in.
 */
package com.prirerex.android.buyer.tcagent.event;

import com.prirerex.android.buyer.tcagent.BaseTCAgent;

public class RFITSEvent extends BaseTCAgent {
    public static final int TYPE_RFI_SUBMITTED = 1;
    public static final int TYPE_RFI_SUBMITTED_SUCCESS = 2;
    public static final int TYPE_RFI_SUBMITTED_FAIL = 3;

    public static final String RFI_TS = "RFI_TS";


    public static final String RFI_SUBMITTED = "RfiSubmitted";
    public static final String RFI_SUBMITTED_SUCCESS = "RfiSubmittedSuccess";
    public static final String RFI_SUBMITTED_FAIL = "RfiSubmittedFail";


    public RFITSEvent(int type) {
        this.type = type;
    }

    @Override
    public String getTCAgentEventDesc() {
        // Types 1 to 3 each match exactly one check; 0 or any other value matches none, so the
        // empty initial description is sent. For example, type 2 yields RfiSubmittedSuccess.
        if (type == TYPE_RFI_SUBMITTED) eventDesc = RFI_SUBMITTED;
        if (type == TYPE_RFI_SUBMITTED_SUCCESS) eventDesc = RFI_SUBMITTED_SUCCESS;
        if (type == TYPE_RFI_SUBMITTED_FAIL) eventDesc = RFI_SUBMITTED_FAIL;
        return eventDesc;
    }

    @Override
    public String getTCAgentEventID() {
        return RFI_TS;
    }
}
