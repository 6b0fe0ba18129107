/*
 * Notification analytics event: the ID is always notification, and the description is picked from
 * the type given to the constructor.
 */
package com.prirerex.android.buyer.tcagent.event;

import com.prirerex.android.buyer.tcagent.BaseTCAgent;

public class NotificationEvent extends BaseTCAgent {

    public static final int TYPE_NOTIFICATION_START = 0;
    public static final int TYPE_SEE_MORE_PA = 1;

    public static final String NOTIFICATION = "notification";

    public static final String NOTIFICATION_START = "notificationStart";
    public static final String SEE_MORE_PA = "See More_PA";

    public NotificationEvent(int type) {
        this.type = type;
    }

    @Override
    public String getTCAgentEventDesc() {
        // Type 0 gives notificationStart and 1 gives See More_PA; any other type leaves eventDesc
        // at its initial empty string.
        if (type == TYPE_NOTIFICATION_START) eventDesc = NOTIFICATION_START;
        if (type == TYPE_SEE_MORE_PA) eventDesc = SEE_MORE_PA;
        return eventDesc;
    }

    @Override
    public String getTCAgentEventID() {
        return NOTIFICATION;
    }
}
