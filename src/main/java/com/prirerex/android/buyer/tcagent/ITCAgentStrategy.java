/*
 * Contract for one analytics event: its ID, its description, and sending it.
 */
package com.prirerex.android.buyer.tcagent;

public interface ITCAgentStrategy {
    void onTCAgent();

    String getTCAgentEventDesc();

    String getTCAgentEventID();
}
