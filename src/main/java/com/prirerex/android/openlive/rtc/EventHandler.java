/*
 * Declares the sixteen RTC engine callbacks that AgoraEventHandler forwards, with the same
 * parameters as the engine's own methods, so each event reaches an implementation unchanged. None
 * has a default body, so an implementation must supply every method, even for events it ignores.
 */
package com.prirerex.android.openlive.rtc;

import io.agora.rtc.IRtcEngineEventHandler;

public interface EventHandler {

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onLastmileQuality(final int quality);

    void onLastmileProbeResult(final IRtcEngineEventHandler.LastmileProbeResult result);

    void onNetworkQuality(int uid, int txQuality, int rxQuality);

    void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats);

    void onRtcStats(IRtcEngineEventHandler.RtcStats stats);

    void onUserJoined(int uid, int elapsed);

    void onUserOffline(final int uid, int reason);

    void onUserEnableVideo(int uid, boolean enabled);

    void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);

    void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats stats);

    void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats);

    void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats);

    void onConnectionStateChanged(int state, int reason);

    void onConnectionLost();

    void onRequestToken();

}
