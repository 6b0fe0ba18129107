/*
 * Stand-in for ThreatMetrix TrustDefender device profiling (com.threatmetrix.TrustDefender): the profiling entry point under the SDK's short
 * internal name: a() is the shared TMXProfiling instance's handle, c(config) initialises it.
 */
package com.threatmetrix.TrustDefender;

public class f {
    private static final f INSTANCE = new f();

    public static f a() {
        return INSTANCE;
    }

    public void c(TMXConfig config) {
        TMXProfiling.getInstance().init(config);
    }
}
