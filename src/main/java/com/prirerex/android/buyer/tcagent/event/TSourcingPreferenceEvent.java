/*
 * Analytics event sent under the Sourcing Preference ID whose description, done_Success, done_fail
 * or skip, is chosen once from the key passed in.
 */
package com.prirerex.android.buyer.tcagent.event;

import com.prirerex.android.buyer.tcagent.BaseTCAgent;
import com.prirerex.android.buyer.tcagent.TCAgentStr;

/**
 * @desc  设置偏好
 */
public class TSourcingPreferenceEvent extends BaseTCAgent {

    public static final int KEY_DONE_SUCCESS = 1;
    public static final int KEY_DONE_FAIL = 2;
    public static final int KEY_SKIP = 3;


    private String eventDesc= "";

    /**
     * Keys start at 1, so 0 or any value above 3 leaves the description empty.
     */
    public TSourcingPreferenceEvent(int key) {
        if (key == KEY_DONE_SUCCESS){
            eventDesc = TCAgentStr.DONE_SUCCESS;
        }else if(key == KEY_DONE_FAIL){
            eventDesc = TCAgentStr.DONE_FAIL;
        }else if(key == KEY_SKIP){
            eventDesc = TCAgentStr.SKIP;
        }
    }
    @Override
    public String getTCAgentEventDesc() {
        return eventDesc;
    }

    @Override
    public String getTCAgentEventID() {
        return TCAgentStr.SOURCING_PREFERENCE;
    }
}
