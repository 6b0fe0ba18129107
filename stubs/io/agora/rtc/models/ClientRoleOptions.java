/*
 * Stand-in for the client role options of Agora's full-sdk (io.agora.rtc), whose native media
 * engine cannot load on this host (see RtcEngine).
 */
package io.agora.rtc.models;

public class ClientRoleOptions {
    public int audienceLatencyLevel;
}
