/*
 * Rotating banner analytics event naming which slot was tapped.
 */
package com.prirerex.android.buyer.tcagent.event;

import com.prirerex.android.buyer.tcagent.BaseTCAgent;
import com.prirerex.android.buyer.tcagent.TCAgentStr;

public class TRotBannerTSEvent extends BaseTCAgent {

    private String eventDesc = "";

    public TRotBannerTSEvent(int index) {
        // The index is sent plus one with no range check: 0 gives RBanner_slot1, and -1 gives
        // RBanner_slot0.
        eventDesc = String.format(TCAgentStr.RBANNER_SLOT_D, index + 1);
    }

    @Override
    public String getTCAgentEventDesc() {
        return eventDesc;
    }

    @Override
    public String getTCAgentEventID() {
        return TCAgentStr.ROT_BANNER_TS;
    }

}
