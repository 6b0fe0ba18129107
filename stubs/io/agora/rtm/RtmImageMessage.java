/*
 * Stand-in for Agora RTM 1.x signalling (io.agora.rtm): an image message.
 */
package io.agora.rtm;

public class RtmImageMessage extends RtmMessage {
    private String fileName;
    private String mediaId;

    public String getFileName() {
        return fileName;
    }

    public String getMediaId() {
        return mediaId;
    }
}
