/*
 * Fixed event with ID Messages and description Contacts_icon; TCAgentStrategy.messageTCAgentEvent
 * sends one of these.
 */
package com.prirerex.android.buyer.tcagent.event;

import com.prirerex.android.buyer.tcagent.BaseTCAgent;
import com.prirerex.android.buyer.tcagent.TCAgentStr;

public class TMessagesEvent extends BaseTCAgent {
    @Override
    public String getTCAgentEventDesc() {
        return TCAgentStr.CONTACTS_ICON;
    }

    @Override
    public String getTCAgentEventID() {
        return TCAgentStr.MESSAGES;
    }
}
