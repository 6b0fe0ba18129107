/*
 * Stand-in for ThreatMetrix TrustDefender device profiling (com.threatmetrix.TrustDefender): the configuration under the SDK's short internal
 * name, as WeApplication builds it; each call sets the same value as the named TMXConfig setter
 * (b(String) organisation, a(String) fingerprint server, a(Context), a(int, TimeUnit) timeout,
 * a(boolean) location services, b(boolean) an extra flag that nothing here reads).
 */
package com.threatmetrix.TrustDefender;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public class a_2 extends TMXConfig {
    boolean extraFlag;

    public a_2 b(String orgId) {
        setOrgId(orgId);
        return this;
    }

    public a_2 a(String fpServer) {
        setFPServer(fpServer);
        return this;
    }

    public a_2 a(Context context) {
        setContext(context);
        return this;
    }

    public a_2 a(int timeout, TimeUnit unit) {
        setProfileTimeout(timeout, unit);
        return this;
    }

    public a_2 a(boolean registerForLocationServices) {
        setRegisterForLocationServices(registerForLocationServices);
        return this;
    }

    public a_2 b(boolean flag) {
        this.extraFlag = flag;
        return this;
    }
}
