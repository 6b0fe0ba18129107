/*
 * Stand-in for Agora RTM 1.x signalling (io.agora.rtm): async call result.
 */
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T responseInfo);

    void onFailure(ErrorInfo errorInfo);
}
