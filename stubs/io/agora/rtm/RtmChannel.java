/*
 * Stand-in for Agora RTM 1.x signalling (io.agora.rtm): a channel. Joining needs a logged-in client, and
 * no client can log in here (the signalling server is unreachable), so join fails.
 */
package io.agora.rtm;

public class RtmChannel {
    /** JOIN_CHANNEL_ERR_NOT_LOGGED_IN */
    public static final int JOIN_ERR_NOT_LOGGED_IN = 102;

    private final String id;
    private final RtmChannelListener listener;

    RtmChannel(String id, RtmChannelListener listener) {
        this.id = id;
        this.listener = listener;
    }

    public String getId() {
        return id;
    }

    public void join(ResultCallback<Void> callback) {
        RtmClient.async(() -> {
            if (callback != null) callback.onFailure(new ErrorInfo(JOIN_ERR_NOT_LOGGED_IN, "not logged in"));
        });
    }

    public void leave(ResultCallback<Void> callback) {
        RtmClient.async(() -> {
            if (callback != null) callback.onSuccess(null);
        });
    }

    public void sendMessage(RtmMessage message, ResultCallback<Void> callback) {
        RtmClient.async(() -> {
            if (callback != null) callback.onFailure(new ErrorInfo(JOIN_ERR_NOT_LOGGED_IN, "not in channel"));
        });
    }

    public void release() {
    }
}
