/*
 * Stand-in for ThreatMetrix TrustDefender device profiling (com.threatmetrix.TrustDefender): profiling outcome codes.
 */
package com.threatmetrix.TrustDefender;

public enum TMXStatusCode {
    TMX_OK("Okay"),
    TMX_NotYet("Not yet"),
    TMX_Connection_Error("Connection error"),
    TMX_HostNotFound_Error("Host not found"),
    TMX_NetworkTimeout_Error("Network timeout"),
    TMX_HostVerification_Error("Host verification failed"),
    TMX_Internal_Error("Internal error"),
    TMX_Interrupted_Error("Interrupted"),
    TMX_InvalidOrgID("Invalid org id"),
    TMX_ConfigurationError("Configuration error"),
    TMX_Not_Initialized("Not initialised");

    public final String desc;

    TMXStatusCode(String desc) {
        this.desc = desc;
    }
}
