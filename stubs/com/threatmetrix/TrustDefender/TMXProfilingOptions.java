/*
 * Stand-in for ThreatMetrix TrustDefender device profiling (com.threatmetrix.TrustDefender): per-profile options.
 */
package com.threatmetrix.TrustDefender;

import java.util.ArrayList;
import java.util.List;

public class TMXProfilingOptions {
    private final List<String> attributes = new ArrayList<>();
    private String sessionID;

    public TMXProfilingOptions setCustomAttributes(List<String> attributes) {
        this.attributes.clear();
        if (attributes != null) this.attributes.addAll(attributes);
        return this;
    }

    public TMXProfilingOptions setSessionID(String sessionID) {
        this.sessionID = sessionID;
        return this;
    }
}
