/*
 * Keeps one process-wide record of device profiling for the app: the session id to send to the
 * API, a prefixed error string from the last failed completion, and when a profile last succeeded.
 * initTMX must be called before doProfile, because doProfile only logs while the SDK is marked
 * uninitialised. doProfile starts a profile and keeps the handle's session id at once if none is
 * held yet. CompletionNotifier later replaces that id and stamps the time on success, or sends a
 * tracking event on failure, and then starts a package scan. wasProfilingSuccessful reads this
 * state to say whether a profile succeeded within the last day.
 */
package com.prirerex.android.kotlin.buyer.tmx;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.example.ktbaselib.trackConfig.TrackApi;
import com.example.ktbaselib.trackConfig.config.TrackConfig;
import com.tortazo.threatmetrix.TMXConfig;
import com.tortazo.threatmetrix.TMXEndNotifier;
import com.tortazo.threatmetrix.TMXProfiling;
import com.tortazo.threatmetrix.TMXProfilingHandle;
import com.tortazo.threatmetrix.TMXProfilingOptions;
import com.tortazo.threatmetrix.TMXScanEndNotifier;
import com.tortazo.threatmetrix.TMXStatusCode;
import com.tortazo.threatmetrix.tmxprofilingconnections.TMXProfilingConnections;

import java.sql.Timestamp;
import java.util.concurrent.TimeUnit;

public class TMXProfilingManager {

    private static final String TAG = "TMXProfilingManager";
    /**
     * Created lazily by getInstance under the class lock; it is never reset.
     */
    private static TMXProfilingManager instance = null;
    public String apiSessionId;

    /**
     * Null until the first completion, "[Android]:" plus the status name after a failed one, and
     * empty after a success or after doProfile captures a new id.
     */
    public String errorSessionResult;
    /**
     * Set only by a successful completion, so null means no profile has succeeded in this process.
     */
    public Timestamp lastProfilingCompleted = null;
    /**
     * Set by initTMX and never cleared, so a later doProfile call never needs to initialise again.
     */
    private boolean tmxInitialized = false;
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, the freshness window used by wasProfilingSuccessful.
     */
    private static final long MILLIS_PER_DAY = 24L * 60 * 60 * 1000;

    private TMXProfilingManager() {
        // Singleton, so a private constructor
    }

    private void setApiSessionId(String eventsApiSessionId) {
        this.apiSessionId = eventsApiSessionId;
    }

    public String getApiSessionId() {
        Log.i(TAG ," If API needs to be called, use session_id: " + this.apiSessionId);
        return apiSessionId;
    }
    public String getErrorSessionResult() {
        return errorSessionResult;
    }

    public void setErrorSessionResult(String errorSessionResult) {
        this.errorSessionResult = errorSessionResult;
    }

    public static synchronized TMXProfilingManager getInstance() {
        if (instance == null)
            instance = new TMXProfilingManager();
        return instance;
    }

    /**
     * True only when a non-empty id is held and the last success is no older than one day; a
     * success 23 hours ago passes, while one 25 hours ago falls below now minus 86,400,000 ms and
     * fails.
     */
    public boolean wasProfilingSuccessful() {
        Timestamp last24Hours = new Timestamp(System.currentTimeMillis() - (MILLIS_PER_DAY));
        if ( apiSessionId == null || apiSessionId.isEmpty()) {

            Log.i(TAG, " session_id is null");
            return false;
        } else if (lastProfilingCompleted == null) {
            Log.i(TAG ," session_id is not null and lastProfilingCompleted is not null : " + this.apiSessionId);
            return false;
        } else if (lastProfilingCompleted.getTime() < last24Hours.getTime()) {
            Log.i(TAG, " No successful profiling done within last 24h.");
            return false;
        } else {
            Log.i(TAG, " Profiling was complete on " + this.lastProfilingCompleted.toString() + ". session_id: " + this.apiSessionId);
            return true;
        }
    }

    public void initTMX(String org_id, String profiling_url, Context applicationContext) {

        // Each connection times out after 10 seconds and is retried up to 3 times.
        TMXProfilingConnections cnn = new TMXProfilingConnections()
                .setConnectionTimeout(10, TimeUnit.SECONDS)
                .setRetryTimes(3);
        // The profile as a whole times out after 20 seconds.
        TMXConfig config = new TMXConfig()
                .setOrgId(org_id)
                .setFPServer(profiling_url)
                .setContext(applicationContext)
                .setProfilingConnections(cnn)
                .setRegisterForLocationServices(true)
                .setProfileTimeout(20, TimeUnit.SECONDS);

        TMXProfiling.getInstance().init(config);
        this.tmxInitialized = true;
        Log.i(TAG, " TMX SDK Initialized");
    }

    public void doProfile() {
        if (this.tmxInitialized) {
            TMXProfilingOptions opt = new TMXProfilingOptions();
            Log.i(TAG, " Started doProfile()");

            // Returns a handle straight away; the result arrives later through CompletionNotifier.
            TMXProfilingHandle handle = TMXProfiling.getInstance().profile(opt, new CompletionNotifier());
            // A held id is kept here, so it changes only when a later completion succeeds.
            if ( this.apiSessionId == null || this.apiSessionId.isEmpty()) {
                // Persist session ID if no profiling happened during SDK runtime
                setApiSessionId( handle.getSessionID());
                setErrorSessionResult(""); // Reset prior prefixed error
                Log.i(TAG, " After profiling, session_id captured and persisted in mobile app: " + this.apiSessionId);

            }
        } else {
            Log.i(TAG, " TMX SDK not initialized yet. Please call initTMX method first before doProfile");
        }
    }


    /**
     * Non-static so it can write the enclosing singleton's fields.
     */
    private class CompletionNotifier implements TMXEndNotifier {

        @Override
        public void complete(TMXProfilingHandle.Result result) {
            Log.i(TAG, " Profile completed with: " + result.getStatus().toString() + " - " + result.getStatus().getDesc() +
                    " session_id: " + result.getSessionID());
            // Written before the status check so every non-OK path keeps this text; the success
            // branch clears it again.
            setErrorSessionResult("[Android]:" + result.getStatus().toString());

            // An OK status with an empty session id still counts as a failure and is tracked.
            if (result.getStatus() == TMXStatusCode.TMX_OK && !TextUtils.isEmpty(result.getSessionID())) {
                setApiSessionId(result.getSessionID());
                setErrorSessionResult(""); // Reset prior prefixed error
                lastProfilingCompleted = new Timestamp(System.currentTimeMillis());
                Log.i(TAG, " Upon completion, session_id captured and persisted in mobile app: " + apiSessionId);

            } else {
                // Capture profiling not successful

                TrackConfig trackConfig =
                        TrackApi.createTrack("SA_gsTmx_Impression" );
                trackConfig.appendParams("error_type", result.getStatus().toString());
                trackConfig.appendParams("error_reason", result.getStatus().getDesc());
                trackConfig.track(true);


                // The id logged here is whatever was held before, such as the one doProfile took
                // from the handle.
                Log.i(TAG, " Profiling not ok. session_id to be used in API: " + apiSessionId);

            }

            // When the profile has completed, scan for packages
            TMXProfiling.getInstance().scanPackages(new TMXScanEndNotifier() {
                @Override
                public void complete() {
                    Log.i(TAG, " Scan is completed");
                }
            });
        }
    }
}
