/*
 * Stand-in for ThreatMetrix TrustDefender device profiling (com.threatmetrix.TrustDefender): the profiler. The profiling server cannot be
 * reached from here: init keeps the configuration, and each profile ends at once with
 * TMX_Connection_Error (or TMX_Not_Initialized before init) and no session id.
 */
package com.threatmetrix.TrustDefender;

import android.os.Handler;
import android.os.Looper;

public class TMXProfiling {
    private static final TMXProfiling INSTANCE = new TMXProfiling();
    private TMXConfig config;

    public static TMXProfiling getInstance() {
        return INSTANCE;
    }

    public synchronized void init(TMXConfig config) {
        this.config = config;
    }

    public TMXProfilingHandle profile(TMXProfilingOptions options, final TMXEndNotifier notifier) {
        final TMXStatusCode status = config == null ? TMXStatusCode.TMX_Not_Initialized : TMXStatusCode.TMX_Connection_Error;
        final TMXProfilingHandle handle = new TMXProfilingHandle("");
        if (notifier != null) {
            new Handler(Looper.getMainLooper()).post(() -> notifier.complete(new TMXProfilingHandle.Result("", status)));
        }
        return handle;
    }

    public TMXProfilingHandle profile(TMXEndNotifier notifier) {
        return profile(new TMXProfilingOptions(), notifier);
    }
}
