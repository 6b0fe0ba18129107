/*
 * Stand-in for the constants of Agora's full-sdk (io.agora.rtc), whose native media engine cannot
 * load on this host (see RtcEngine): the channel profile and client role the app sets.
 */
package io.agora.rtc;

public class Constants {
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;
}
