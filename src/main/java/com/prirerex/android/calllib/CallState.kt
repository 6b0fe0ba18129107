/*
 * The states a call can start in or be in; they are passed to CallActivity.start and kept in
 * CallManagement.mCallState.
 */
package com.prirerex.android.calllib

import java.io.Serializable

enum class CallState : Serializable {
    DEFAULT,
    REQUESTING_VIDEO_CALL,
    REQUESTING_VOICE_CALL,
    LINE_CONNECTED_VIDEO,
    LINE_CONNECTED_VOICE,
    CALLING,
    INCOMING_CALL_REQUEST,
    WAITING_ANSWERED_VIDEO_CALL,
    WAITING_ANSWERED_VOICE_CALL,
}
