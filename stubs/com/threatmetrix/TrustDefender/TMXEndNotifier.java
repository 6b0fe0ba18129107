/*
 * Stand-in for ThreatMetrix TrustDefender device profiling (com.threatmetrix.TrustDefender): called when a profile finishes.
 */
package com.threatmetrix.TrustDefender;

public interface TMXEndNotifier {
    void complete(TMXProfilingHandle.Result result);
}
