/*
 * Shortcut analytics event under the Short-cuts_TS ID; the constructor maps a shortcut type from 0
 * to 4 to its description once, and the getter only returns it.
 */
package com.prirerex.android.buyer.tcagent.event;

import com.prirerex.android.buyer.tcagent.BaseTCAgent;
import com.prirerex.android.buyer.tcagent.TCAgentStr;

public class TShortCutsTSEvent extends BaseTCAgent {

    public static final int FOLLOWEDEXHIBITORS_ICON = 0;
    public static final int ABOUTTHESHOW_ICON = 1;
    public static final int GETQUOTES_ICON = 2;
    public static final int SHOWFLOORPLAN_ICON = 3;
    public static final int TRADESHOWCONFIRMATION = 4;


    /**
     * Hides the inherited eventDesc field; it stays empty when the type is outside 0 to 4.
     */
    private String eventDesc = "";

    public TShortCutsTSEvent(int type) {
        if (type == FOLLOWEDEXHIBITORS_ICON) {
            eventDesc = TCAgentStr.FOLLOWED_EXHIBITORS_ICON;
        } else if (type == ABOUTTHESHOW_ICON) {
            eventDesc = TCAgentStr.ABOUT_THE_SHOW_ICON;
        } else if (type == GETQUOTES_ICON) {
            eventDesc = TCAgentStr.GET_QUOTES_ICON;
        } else if (type == SHOWFLOORPLAN_ICON) {
            eventDesc = TCAgentStr.SHOW_FLOOR_PLAN_ICON;
        } else if (type==TRADESHOWCONFIRMATION){
            eventDesc=TCAgentStr.TRADESHOW_CONFIRMATION;
        }
    }

    @Override
    public String getTCAgentEventDesc() {
        return eventDesc;
    }

    @Override
    public String getTCAgentEventID() {
        return TCAgentStr.SHORT_CUTS_TS;
    }

}
