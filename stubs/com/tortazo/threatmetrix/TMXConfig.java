// Stand-in for ThreatMetrix SDK: device profiling service that is not available here. It answers
// as the SDK does when the profiling server cannot be reached (no profile data is collected).
package com.tortazo.threatmetrix;

import android.content.Context;

import com.tortazo.threatmetrix.tmxprofilingconnections.TMXProfilingConnections;

import java.util.concurrent.TimeUnit;

/** Profiling settings; kept only so that they can be read back. */
public class TMXConfig {

    private String orgId;
    private String fpServer;
    private Context context;
    private TMXProfilingConnections profilingConnections;
    private boolean registerForLocationServices;
    private long profileTimeoutMillis;

    public TMXConfig setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public TMXConfig setFPServer(String fpServer) {
        this.fpServer = fpServer;
        return this;
    }

    public TMXConfig setContext(Context context) {
        this.context = context;
        return this;
    }

    public TMXConfig setProfilingConnections(TMXProfilingConnections connections) {
        this.profilingConnections = connections;
        return this;
    }

    public TMXConfig setRegisterForLocationServices(boolean register) {
        this.registerForLocationServices = register;
        return this;
    }

    public TMXConfig setProfileTimeout(long timeout, TimeUnit unit) {
        this.profileTimeoutMillis = unit.toMillis(timeout);
        return this;
    }

    String getOrgId() {
        return orgId;
    }

    String getFPServer() {
        return fpServer;
    }
}
