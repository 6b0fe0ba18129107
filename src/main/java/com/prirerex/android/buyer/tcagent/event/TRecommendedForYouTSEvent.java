/*
 * Recommended-for-you analytics event; each constructor builds a different description: a product
 * slot, a supplier position or the all-exhibitors arrow.
 */
package com.prirerex.android.buyer.tcagent.event;

import com.prirerex.android.buyer.tcagent.BaseTCAgent;
import com.prirerex.android.buyer.tcagent.TCAgentStr;

public class TRecommendedForYouTSEvent extends BaseTCAgent {

    private String eventDesc = "";

    public TRecommendedForYouTSEvent(int position, int index) {
        // Negative arguments skip formatting and keep the empty description; index is sent plus
        // one.
        if (position >= 0 && index >= 0)
            eventDesc = String.format(TCAgentStr.PRODUCT_POSITION_1_D_2_D, position, index + 1).replace(" ", "");
    }

    public TRecommendedForYouTSEvent(int position) {
        // Here the position is sent as passed; a negative one leaves the description empty.
        if (position >= 0) eventDesc = String.format(TCAgentStr.PRODUCT_POSITION_D_SUPPLIER, position);
    }

    public TRecommendedForYouTSEvent() {
        eventDesc = TCAgentStr.ALL_EXHIBITORS_ARROW;
    }

    @Override
    public String getTCAgentEventDesc() {
        return eventDesc;
    }

    @Override
    public String getTCAgentEventID() {
        return TCAgentStr.RECOMMENDED_FOR_YOU_TS;
    }
}
