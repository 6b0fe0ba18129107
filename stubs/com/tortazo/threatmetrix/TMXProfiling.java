// Stand-in for ThreatMetrix SDK: device profiling service that is not available here. It answers
// as the SDK does when the profiling server cannot be reached (no profile data is collected).
package com.tortazo.threatmetrix;

import java.security.SecureRandom;

/**
 * Entry point of profiling. Without the profiling service every request ends with
 * {@link TMXStatusCode#TMX_Connection_Error} (or TMX_NotYet before init); nothing is sent and no
 * device data is collected. Each request still gets its own random session id, as the SDK
 * creates that on the device before it contacts the server.
 */
public class TMXProfiling {

    private static final TMXProfiling INSTANCE = new TMXProfiling();
    private final SecureRandom random = new SecureRandom();
    private volatile TMXConfig config;

    private TMXProfiling() {
    }

    public static TMXProfiling getInstance() {
        return INSTANCE;
    }

    public void init(TMXConfig config) {
        this.config = config;
    }

    public TMXProfilingHandle profile(TMXProfilingOptions options, final TMXEndNotifier notifier) {
        final String sessionId = newSessionId();
        final TMXStatusCode status = config == null ? TMXStatusCode.TMX_NotYet : TMXStatusCode.TMX_Connection_Error;
        if (notifier != null) {
            new Thread(() -> notifier.complete(new TMXProfilingHandle.Result(sessionId, status)),
                    "TMXProfiling").start();
        }
        return new TMXProfilingHandle(sessionId);
    }

    /** Nothing to scan without the service; the scan ends at once. */
    public void scanPackages(TMXScanEndNotifier notifier) {
        if (notifier != null) {
            notifier.complete();
        }
    }

    private String newSessionId() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder(32);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
