/*
 * Tells a video call apart from a voice call.
 */
package com.prirerex.android.kotlin.buyer.chat

enum class CallType {
    VideoCall,//视频通话
    VoiceCall//语音通话
}
