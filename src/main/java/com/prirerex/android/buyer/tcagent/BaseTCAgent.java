/*
 * Shared base for analytics events: subclasses supply the ID and description, and onTCAgent logs
 * both and sends them to TCAgent with the application context.
 */
package com.prirerex.android.buyer.tcagent;

import com.prirerex.android.baselib.ui.BaseApplication;
import com.prirerex.android.baselib.util.LogUtil;
import com.tendcloud.tenddata.TCAgent;

public abstract class BaseTCAgent implements ITCAgentStrategy {

    protected String eventDesc = "";

    /**
     * Defaults to 0; subclasses that read it set it in their constructor.
     */
    protected int type = 0;

    @Override
    public void onTCAgent() {
        LogUtil.d("TCAgent",getTCAgentEventID() + "----" + getTCAgentEventDesc());
        TCAgent.onEvent(BaseApplication.getContext(), getTCAgentEventID(), getTCAgentEventDesc());
    }
}
