// Stand-in for ThreatMetrix SDK: device profiling service that is not available here. It answers
// as the SDK does when the profiling server cannot be reached (no profile data is collected).
package com.tortazo.threatmetrix;

/** Told once when a profiling request has ended. */
public interface TMXEndNotifier {
    void complete(TMXProfilingHandle.Result result);
}
