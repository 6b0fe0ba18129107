/*
 * Single entry point that sends an analytics event through its own onTCAgent, with a shortcut for
 * the messages event.
 */
package com.prirerex.android.buyer.tcagent;

import com.prirerex.android.buyer.tcagent.event.TMessagesEvent;

public class TCAgentStrategy {

    public static TCAgentStrategy newInstance() {
        // The holder class is initialised on first call, so every call returns the same lazily
        // built instance.
        return TCAgentStrategyHolder.mSTRATEGY;
    }

    public void onTCAgentEvent(ITCAgentStrategy agentStrategy) {
        if (agentStrategy == null) return;
        agentStrategy.onTCAgent();
    }

    public void messageTCAgentEvent() {
        onTCAgentEvent(new TMessagesEvent());
    }

    private static class TCAgentStrategyHolder {
        private static final TCAgentStrategy mSTRATEGY = new TCAgentStrategy();
    }
}
