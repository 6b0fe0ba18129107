/*
 * Stand-in for Agora RTM 1.x signalling (io.agora.rtm): the signalling client. The signalling server
 * cannot be reached from here: login reports a connection attempt that is aborted and fails
 * with a timeout, as the SDK does without network; callbacks come on a worker thread like the
 * SDK's.
 */
package io.agora.rtm;

import android.content.Context;

import io.agora.rtm.jni.CONNECTION_STATE;

public class RtmClient {
    /** LOGIN_ERR_TIMEOUT */
    public static final int LOGIN_ERR_TIMEOUT = 9;
    /** CONNECTION_CHANGE_REASON_LOGIN_TIMEOUT */
    public static final int REASON_LOGIN_TIMEOUT = 4;

    private final RtmClientListener listener;

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) throws Exception {
        if (appId == null || appId.isEmpty()) throw new IllegalArgumentException("appId is empty");
        return new RtmClient(listener);
    }

    static void async(Runnable r) {
        new Thread(r, "rtm-callback").start();
    }

    public void login(String token, String userId, ResultCallback<Void> callback) {
        async(() -> {
            if (listener != null) {
                listener.onConnectionStateChanged(CONNECTION_STATE.CONNECTION_STATE_CONNECTING.swigValue(), 1);
                listener.onConnectionStateChanged(CONNECTION_STATE.CONNECTION_STATE_ABORTED.swigValue(), REASON_LOGIN_TIMEOUT);
            }
            if (callback != null) callback.onFailure(new ErrorInfo(LOGIN_ERR_TIMEOUT, "signalling server unreachable"));
        });
    }

    public void logout(ResultCallback<Void> callback) {
        async(() -> {
            if (callback != null) callback.onSuccess(null);
        });
    }

    public RtmChannel createChannel(String channelId, RtmChannelListener listener) {
        return new RtmChannel(channelId, listener);
    }

    public RtmMessage createMessage(String text) {
        RtmMessage m = new RtmMessage();
        m.setText(text);
        return m;
    }

    public void release() {
    }
}
