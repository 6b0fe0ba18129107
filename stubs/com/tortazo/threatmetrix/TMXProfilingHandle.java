// Stand-in for ThreatMetrix SDK: device profiling service that is not available here. It answers
// as the SDK does when the profiling server cannot be reached (no profile data is collected).
package com.tortazo.threatmetrix;

/** A started profiling request and its session id. */
public class TMXProfilingHandle {

    private final String sessionID;

    TMXProfilingHandle(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getSessionID() {
        return sessionID;
    }

    /** How a profiling request ended. */
    public static class Result {
        private final String sessionID;
        private final TMXStatusCode status;

        Result(String sessionID, TMXStatusCode status) {
            this.sessionID = sessionID;
            this.status = status;
        }

        public String getSessionID() {
            return sessionID;
        }

        public TMXStatusCode getStatus() {
            return status;
        }
    }
}
