/*
 * Receives RTC engine callbacks, logs each one and forwards it unchanged to every EventHandler in
 * a shared list, in the order the handlers were added. Screens register with addHandler and
 * unregister with removeHandler, so one engine handler instance fans each event out to all of them
 * at once.
 */
package com.prirerex.android.openlive.rtc;

import android.util.Log;

import com.google.gson.Gson;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.ArrayList;

/**
 * Each override logs its arguments at debug level first and then loops over mHandler; with no
 * handlers registered an event is only logged.
 */
public class AgoraEventHandler extends IRtcEngineEventHandler {
    private final static String TAG = "AgoraEventHandler";
    //declare the variable that can add or remove the callback of the activities.
    private ArrayList<EventHandler> mHandler = new ArrayList<>();

    // add the EventHandler from activities
    public void addHandler(EventHandler handler) {
        // The list allows duplicates, so a handler added twice receives every event twice.
        mHandler.add(handler);
    }

    // remove the EventHandler from activities
    public void removeHandler(EventHandler handler) {
        // ArrayList.remove drops only the first matching entry and does nothing if the handler is
        // absent.
        mHandler.remove(handler);
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        Log.d(TAG, "onJoinChannelSuccess: channel=" + channel + ",uid=" + uid);
        // interface can control the agora callback methods.
        for (EventHandler handler : mHandler) {
            handler.onJoinChannelSuccess(channel, uid, elapsed);
        }
    }

    @Override
    public void onLeaveChannel(RtcStats stats) {
        // Gson turns the stats object's fields into JSON only for the log line; a new Gson is
        // built on every call.
        Log.d(TAG, "onLeaveChannel: " + new Gson().toJson(stats));
        for (EventHandler handler : mHandler) {
            handler.onLeaveChannel(stats);
        }
    }

    @Override
    public void onUserEnableVideo(int uid, boolean enabled) {
        // Only this override calls the superclass method before forwarding; the others forward
        // without it.
        super.onUserEnableVideo(uid, enabled);
        Log.d(TAG, "onUserEnableVideo: uid=" + uid + ",enabled=" + enabled);
        for (EventHandler handler : mHandler) {
            handler.onUserEnableVideo(uid, enabled);
        }
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        Log.d(TAG, "onFirstRemoteVideoDecoded: uid=" + uid);
        for (EventHandler handler : mHandler) {
            handler.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        }
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        Log.d(TAG, "onUserJoined: uid=" + uid);
        for (EventHandler handler : mHandler) {
            handler.onUserJoined(uid, elapsed);
        }
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        Log.d(TAG, "onUserOffline: uid=" + uid + ",reason=" + reason);
        for (EventHandler handler : mHandler) {
            handler.onUserOffline(uid, reason);
        }
    }

    @Override
    public void onLocalVideoStats(LocalVideoStats stats) {
        Log.d(TAG, "onLocalVideoStats: " + new Gson().toJson(stats));
        for (EventHandler handler : mHandler) {
            handler.onLocalVideoStats(stats);
        }
    }

    @Override
    public void onRtcStats(RtcStats stats) {
        Log.d(TAG, "onRtcStats: " + new Gson().toJson(stats));
        for (EventHandler handler : mHandler) {
            handler.onRtcStats(stats);
        }
    }

    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        // The uid and both quality values are logged and forwarded as raw ints, with no
        // conversion.
        Log.d(TAG, "onNetworkQuality: uid=" + uid + ",txQuality=" + txQuality + ",rxQuality=" + rxQuality);
        for (EventHandler handler : mHandler) {
            handler.onNetworkQuality(uid, txQuality, rxQuality);
        }
    }

    @Override
    public void onRemoteVideoStats(RemoteVideoStats stats) {
        Log.d(TAG, "onRemoteVideoStats: stats=" + new Gson().toJson(stats));
        for (EventHandler handler : mHandler) {
            handler.onRemoteVideoStats(stats);
        }
    }

    @Override
    public void onRemoteAudioStats(RemoteAudioStats stats) {
        Log.d(TAG, "onRemoteAudioStats: stats=" + new Gson().toJson(stats));
        for (EventHandler handler : mHandler) {
            handler.onRemoteAudioStats(stats);
        }
    }

    @Override
    public void onLastmileQuality(int quality) {
        Log.d(TAG, "onLastmileQuality: quality=" + quality);
        for (EventHandler handler : mHandler) {
            handler.onLastmileQuality(quality);
        }
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        Log.d(TAG, "onConnectionStateChanged: state=" + state + ",reason=" + reason);
        for (EventHandler handler : mHandler) {
            handler.onConnectionStateChanged(state, reason);
        }
    }

    @Override
    public void onLastmileProbeResult(LastmileProbeResult result) {
        // The probe result object is passed to handlers as received; the JSON form is used only
        // for logging.
        Log.d(TAG, "onLastmileProbeResult: LastmileProbeResult= " + new Gson().toJson(result));
        for (EventHandler handler : mHandler) {
            handler.onLastmileProbeResult(result);
        }
    }

    @Override
    public void onConnectionLost() {
        Log.d(TAG, "onConnectionLost: ");
        for (EventHandler handler : mHandler) {
            // Handlers get a bare notification with no arguments.
            handler.onConnectionLost();
        }
    }

    @Override
    public void onRequestToken() {
        Log.d(TAG, "onConnectionLost: ");
        for (EventHandler handler : mHandler) {
            handler.onRequestToken();
        }
    }

}
