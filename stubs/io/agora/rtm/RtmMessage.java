/*
 * Stand-in for Agora RTM 1.x signalling (io.agora.rtm): a text message.
 */
package io.agora.rtm;

public class RtmMessage {
    private String text;
    private long serverReceivedTs;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getServerReceivedTs() {
        return serverReceivedTs;
    }
}
