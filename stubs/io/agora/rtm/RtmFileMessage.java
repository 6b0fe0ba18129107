/*
 * Stand-in for Agora RTM 1.x signalling (io.agora.rtm): a file message.
 */
package io.agora.rtm;

public class RtmFileMessage extends RtmMessage {
    private String fileName;
    private String mediaId;
    private long size;

    public String getFileName() {
        return fileName;
    }

    public String getMediaId() {
        return mediaId;
    }

    public long getSize() {
        return size;
    }
}
