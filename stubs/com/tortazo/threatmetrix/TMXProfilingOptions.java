// Stand-in for ThreatMetrix SDK: device profiling service that is not available here. It answers
// as the SDK does when the profiling server cannot be reached (no profile data is collected).
package com.tortazo.threatmetrix;

/** Options of one profiling request (none are used). */
public class TMXProfilingOptions {
}
