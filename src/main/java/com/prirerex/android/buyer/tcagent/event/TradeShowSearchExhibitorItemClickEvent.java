/*
 * Click event for exhibitor search results that reports the tapped item's position under the
 * exhibitors search ID.
 */
package com.prirerex.android.buyer.tcagent.event;

import com.prirerex.android.buyer.tcagent.BaseTCAgent;

public class TradeShowSearchExhibitorItemClickEvent extends BaseTCAgent {

    public static final String PRODUCT_SEARCH_FROM_EXHIBITORS_TSP = "Product Search_from exhibitors_TSP";
    public static final String PRODUCT_POSITION_S = "product_position%s";

    public TradeShowSearchExhibitorItemClickEvent(int type) {
        // Stores the value passed in plus one, so 0 is sent as product_position1; %s renders the
        // int as plain decimal text.
        this.type = type + 1;
    }

    @Override
    public String getTCAgentEventDesc() {
        return String.format(PRODUCT_POSITION_S, type);
    }

    @Override
    public String getTCAgentEventID() {
        return PRODUCT_SEARCH_FROM_EXHIBITORS_TSP;
    }

}
