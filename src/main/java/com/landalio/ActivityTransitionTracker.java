/*
 * Subscribes to Play services activity-transition updates for six activity types and appends each
 * reported transition to a shared event log as a small JSON pair of uptime and activity type.
 * Construction runs the whole setup: a permission check, class and Play services availability
 * probes, and then registration of a broadcast receiver plus a PendingIntent that the recognition
 * client fires. Registration finishes asynchronously, so trackingEnabled turns true only in the
 * success listener, and stopTrackingIfEnabled and resumeTracking do nothing before that. Inner
 * listener classes reach the tracker's private state through the static accessors. The receiver
 * writes into eventLog, which callers read with getEventsJson and empty with clearEventLog.
 */
package com.landalio;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.landalio.android.LogBridge;
import com.landalio.android.SyncedJSONArray;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ActivityTransitionTracker {
    /**
     * Static scratch values shared by every instance. Each check below computes n*(n+step) modulo
     * a limit and rewrites these fields only when the result differs from the value it is compared
     * with. No tracking step in this class depends on them.
     */
    public static int scratchCounterA;
    public static int scratchLimit = 2;
    public static int scratchValueA = 94;
    public static int scratchStep = 1;
    private static final String encodedStringA = StringDecoder.decode("", (char) (KeyTableA.key() ^ 0xb69c215), (char) (KeyTableB.key() ^ 0x801b867c), (char) (KeyTableC.key() ^ 0x2c91eb4d));
    private static final String encodedStringB = StringDecoder.decode("", (char) (KeyTableA.key() ^ 0xb69c229), (char) (KeyTableD.key() ^ 0x759584da), (char) (KeyTableA.key() ^ 0xb69c228));
    private final Context context;
    /**
     * False until the registration task succeeds. Every failed setup check sets it back to false,
     * and so does the registration failure listener. It gates stopTrackingIfEnabled and
     * resumeTracking.
     */
    private boolean trackingEnabled;
    /**
     * registerActivityTransitions sets this and activityPendingIntent together. stopTracking nulls
     * the receiver after unregistering it but leaves the PendingIntent field, which
     * RemoveSuccessListener then cancels.
     */
    private ActivityRecognitionReceiver activityReceiver;
    private PendingIntent activityPendingIntent;
    /**
     * Public and not final, so recordTransitionEvent checks it for null before each append. Each
     * element is a two-item JSONArray of uptimeMillis and activityType.
     */
    public SyncedJSONArray eventLog = new SyncedJSONArray();

    /**
     * Setup runs inside the constructor, so the permission and availability checks happen once,
     * here; registration results arrive later through the task listeners.
     */
    public ActivityTransitionTracker(Context context) {
        this.context = context;
        initialize();
    }

    /**
     * Creates the PendingIntent and receiver, then asks the recognition client for updates. Any
     * failure is logged rather than thrown, except unchecked exceptions from the reflective call.
     */
    private void registerActivityTransitions() {
        if (context == null) {
            trackingEnabled = false;
            return;
        }
        // The request is built before anything is registered, so a failure while building it
        // leaves no receiver behind.
        ActivityTransitionRequest transitionRequest = buildTransitionRequest();
        ActivityRecognitionClient client = ActivityRecognition.getClient(context);
        Intent intent = new Intent(StringDecoder.decodeShort("", (char) (KeyTableC.key() ^ 0x2c91ebb6), (char) (KeyTableC.key() ^ 0x2c91eb4f)));
        // The helper hooks receive exactly the arguments passed to getBroadcast, and the second
        // one also gets the resulting PendingIntent. Keep all three calls' values in step when
        // changing any of them.
        PushAutoTrackHelper.hookIntentGetBroadcast(context, 0, intent, 33554432);
        // 33554432 is PendingIntent.FLAG_MUTABLE (1 << 25). A mutable PendingIntent lets the
        // recognition service add the result extras that ActivityTransitionResult.hasResult later
        // looks for. With request code 0 and an equal intent, getBroadcast returns an existing
        // uncancelled PendingIntent instead of a new one.
        PendingIntent pending = PendingIntent.getBroadcast(context, 0, intent, 33554432);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(pending, context, 0, intent, 33554432);
        activityPendingIntent = pending;
        // The receiver is registered before updates are requested, so a broadcast fired right
        // after the request is not missed.
        activityReceiver = new ActivityRecognitionReceiver();
        context.registerReceiver(activityReceiver, new IntentFilter(StringDecoder.decode("", (char) (KeyTableD.key() ^ 0x759584cc), (char) (KeyTableB.key() ^ 0x801b862b), (char) (KeyTableB.key() ^ 0x801b86df))));
        try {
            // The client method is looked up and invoked reflectively
            Object result = client.getClass()
                    .getMethod(StringDecoder.decodeShort("", (char) (KeyTableD.key() ^ 0x759584c2), (char) (KeyTableC.key() ^ 0x2c91eb4b)), ActivityTransitionRequest.class, PendingIntent.class)
                    .invoke(client, transitionRequest, activityPendingIntent);

            // invoke returns Object, and only a Task gets listeners. Any other result is dropped
            // and trackingEnabled keeps its value.
            if (result instanceof Task) {
                Task<Void> task = (Task<Void>) result;
                task.addOnSuccessListener(new RegisterSuccessListener());
                task.addOnFailureListener(new RegisterFailureListener());
            }
        } catch (SecurityException e) {
            // getMethod can throw SecurityException itself. An exception thrown inside the invoked
            // method arrives wrapped in InvocationTargetException instead.
            LogBridge.w(StringDecoder.decode("", (char) (KeyTableA.key() ^ 0xb69c2df), (char) (KeyTableB.key() ^ 0x801b861e), (char) (KeyTableD.key() ^ 0x75958447)), StringDecoder.decodeShort("", (char) (KeyTableD.key() ^ 0x759584e7), (char) (KeyTableD.key() ^ 0x7595844e)) + e.toString());
        } catch (NoSuchMethodException e) {
            // No method with that name and parameter list exists on the client class. The handler
            // logs at info level and trackingEnabled is left unchanged.
            LogBridge.i(StringDecoder.decodeShort("", (char) (KeyTableB.key() ^ 0x801b8620), (char) (KeyTableC.key() ^ 0x2c91eb44)), StringDecoder.decodeShort("", (char) (KeyTableD.key() ^ 0x75958477), (char) (KeyTableA.key() ^ 0xb69c225)));
        } catch (InvocationTargetException e) {
            String tag = StringDecoder.decodeShort("", (char) (KeyTableB.key() ^ 0x801b8615), (char) (KeyTableA.key() ^ 0xb69c22a));
            int seed = getBaseNineteen();
            // With seed 19, 19*(1+19) = 380 and 380 % 2 = 0, so with scratchStep 1 and
            // scratchLimit 2 the fields are not rewritten.
            if (seed * (scratchStep + seed) % scratchLimit != 0) {
                scratchValueA = getBaseNineteen();
                scratchCounterA = 57;
            }
            LogBridge.i(tag, StringDecoder.decodeShort("", (char) (KeyTableA.key() ^ 0xb69c250), (char) (KeyTableC.key() ^ 0x2c91eb48)));
        } catch (IllegalAccessException e) {
            LogBridge.i(StringDecoder.decode("", (char) (KeyTableD.key() ^ 0x759584ba), (char) (KeyTableB.key() ^ 0x801b86b6), (char) (KeyTableD.key() ^ 0x75958440)), StringDecoder.decodeShort("", (char) (KeyTableA.key() ^ 0xb69c215), (char) (KeyTableD.key() ^ 0x75958444)));
        } catch (Exception ex) {
            // Precise rethrow: the try block's only checked exceptions are all caught above, so
            // this rethrows only unchecked ones and the method needs no throws clause.
            throw ex;
        }
    }

    private void initialize() {
        try {
            // Picks a different permission name from API level 29 (Q) upward than below it. Both
            // branches feed the same checkSelfPermission call.
            String activityPermission = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q ? StringDecoder.decode("", (char) (KeyTableC.key() ^ 0x2c91eb85), (char) (KeyTableA.key() ^ 0xb69c2ed), (char) (KeyTableD.key() ^ 0x75958441)) : StringDecoder.decode("", (char) (KeyTableD.key() ^ 0x7595841f), (char) (KeyTableB.key() ^ 0x801b8644), (char) (KeyTableC.key() ^ 0x2c91eb48));
            if (ContextCompat.checkSelfPermission(context, activityPermission) != PackageManager.PERMISSION_GRANTED) {
                // The message includes Build.VERSION.SDK_INT, so a denial can be matched to the
                // platform level that chose the permission name.
                LogBridge.i(StringDecoder.decode("", (char) (KeyTableB.key() ^ 0x801b866f), (char) (KeyTableD.key() ^ 0x75958474), (char) (KeyTableA.key() ^ 0xb69c22d)), StringDecoder.decode("", (char) (KeyTableD.key() ^ 0x75958449), (char) (KeyTableC.key() ^ 0x2c91eba6), (char) (KeyTableA.key() ^ 0xb69c228)) + Build.VERSION.SDK_INT + StringDecoder.decode("", (char) (KeyTableA.key() ^ 0xb69c299), (char) (KeyTableA.key() ^ 0xb69c2bf), (char) (KeyTableD.key() ^ 0x75958446)));
                trackingEnabled = false;
                return;
            }
            // Class.forName probes for a class by name. If the class is absent, the
            // ClassNotFoundException handler disables tracking before any Play services call is
            // made.
            Class.forName(StringDecoder.decode("", (char) (KeyTableC.key() ^ 0x2c91ebf5), (char) (KeyTableA.key() ^ 0xb69c22a), (char) (KeyTableC.key() ^ 0x2c91eb48)));
            GoogleApiAvailability googleApi = GoogleApiAvailability.getInstance();
            int statusCode = googleApi.isGooglePlayServicesAvailable(context);
            // Any status other than ConnectionResult.SUCCESS, such as a missing, disabled or
            // outdated Play services install, stops setup here.
            if (statusCode != ConnectionResult.SUCCESS) {
                LogBridge.i(StringDecoder.decodeShort("", (char) (KeyTableB.key() ^ 0x801b86ee), (char) (KeyTableA.key() ^ 0xb69c22b)), StringDecoder.decodeShort("", (char) (KeyTableD.key() ^ 0x7595844f), (char) (KeyTableC.key() ^ 0x2c91eb4a)));
                trackingEnabled = false;
                return;
            }
            Class.forName(StringDecoder.decode("", (char) (KeyTableB.key() ^ 0x801b868a), (char) (KeyTableD.key() ^ 0x75958403), (char) (KeyTableD.key() ^ 0x75958440)));
            registerActivityTransitions();
        } catch (ClassNotFoundException e) {
            LogBridge.i(StringDecoder.decodeShort("", (char) (KeyTableB.key() ^ 0x801b869a), (char) (KeyTableC.key() ^ 0x2c91eb4e)), StringDecoder.decodeShort("", (char) (KeyTableA.key() ^ 0xb69c298), (char) (KeyTableC.key() ^ 0x2c91eb44)));
            trackingEnabled = false;
            return;
        }
        // With the starting values, (1+94)*94 = 8930 and 8930 % 2 = 0. That matches
        // scratchCounterA's initial 0, so nothing is rewritten.
        int check = (scratchStep + scratchValueA) * scratchValueA % scratchLimit;
        if (check != scratchCounterA) {
            scratchValueA = 84;
            scratchCounterA = 68;
        }
    }

    /**
     * Asks the client to drop updates for the stored PendingIntent, then unregisters the receiver.
     * The two steps are guarded separately, so either one can run without the other.
     */
    private void stopTracking() {
        try {
            if (context != null && activityPendingIntent != null) {
                ActivityRecognitionClient client = ActivityRecognition.getClient(context);
                try {
                    // Looks up the removal method reflectively with a single PendingIntent
                    // parameter and passes the same PendingIntent that registration used.
                    Object activityTransitionUpdates = client.getClass().getMethod(StringDecoder.decodeShort("", (char) (KeyTableB.key() ^ 0x801b86a6), (char) (KeyTableA.key() ^ 0xb69c224)), PendingIntent.class).invoke(client, activityPendingIntent);
                    int check = (scratchStep + scratchValueA) * scratchValueA % scratchLimit;
                    if (check != scratchCounterA) {
                        scratchValueA = 19;
                        scratchCounterA = getBaseNineteen();
                    }

                    // RemoveSuccessListener cancels the PendingIntent only after the client
                    // confirms the removal.
                    if (activityTransitionUpdates instanceof Task) {

                        Task<Void> task = (Task<Void>) activityTransitionUpdates;
                        task.addOnSuccessListener(new RemoveSuccessListener());
                        task.addOnFailureListener(new RemoveFailureListener());
                    }
                } catch (SecurityException e) {
                    // Each handler here only logs, and execution continues to the receiver
                    // unregistering below.
                    LogBridge.w(StringDecoder.decodeShort("", (char) (KeyTableA.key() ^ 0xb69c2c1), (char) (KeyTableA.key() ^ 0xb69c22a)), StringDecoder.decodeShort("", (char) (KeyTableC.key() ^ 0x2c91eba7), (char) (KeyTableB.key() ^ 0x801b86dc)) + e.toString());
                } catch (NoSuchMethodException e) {
                    LogBridge.i(StringDecoder.decode("", (char) (KeyTableC.key() ^ 0x2c91eb4b), (char) (KeyTableB.key() ^ 0x801b86bf), (char) (KeyTableC.key() ^ 0x2c91eb48)), StringDecoder.decode("", (char) (KeyTableB.key() ^ 0x801b861a), (char) (KeyTableD.key() ^ 0x7595848a), (char) (KeyTableD.key() ^ 0x75958443)));
                } catch (InvocationTargetException e) {
                    LogBridge.i(StringDecoder.decode("", (char) (KeyTableD.key() ^ 0x75958415), (char) (KeyTableA.key() ^ 0xb69c25d), (char) (KeyTableA.key() ^ 0xb69c22e)), StringDecoder.decode("", (char) (KeyTableC.key() ^ 0x2c91ebd0), (char) (KeyTableC.key() ^ 0x2c91ebca), (char) (KeyTableD.key() ^ 0x75958440)));
                } catch (IllegalAccessException e) {
                    LogBridge.i(StringDecoder.decodeShort("", (char) (KeyTableB.key() ^ 0x801b86a2), (char) (KeyTableB.key() ^ 0x801b86dc)), StringDecoder.decodeShort("", (char) (KeyTableB.key() ^ 0x801b8678), (char) (KeyTableC.key() ^ 0x2c91eb4f)));
                } catch (Exception e) {
                    throw e;
                }
            }
            if (context != null && activityReceiver != null) {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered. Nulling the field keeps a second stopTracking from trying again.
                context.unregisterReceiver(activityReceiver);
                activityReceiver = null;
            }
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, passes through rethrow unchanged rather than wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Returns its argument so a caller can assign and test in one expression. It is static so the
     * inner listener classes can write the private field through a tracker reference.
     */
    public static boolean setTrackingEnabled(ActivityTransitionTracker tracker, boolean enabled) {
        tracker.trackingEnabled = enabled;
        return enabled;
    }

    public static Context getContext(ActivityTransitionTracker tracker) {
        return tracker.context;
    }

    /**
     * Returns the field as it is, which is null before registration. The scratch check gives 94*95
     * = 8930, which is even, so check is 0 with the starting values.
     */
    public static PendingIntent getPendingIntent(ActivityTransitionTracker tracker) {
        PendingIntent pendingIntent = tracker.activityPendingIntent;
        int check = scratchValueA * (scratchStep + scratchValueA) % scratchLimit;
        if (check != 0) {
            scratchValueA = getBaseNineteen();
            scratchCounterA = 7;
        }
        return pendingIntent;
    }

    /**
     * Returns the current receiver, null after stopTracking has unregistered it. The scratch check
     * below behaves as in getPendingIntent.
     */
    public static ActivityRecognitionReceiver getReceiver(ActivityTransitionTracker tracker) {
        ActivityRecognitionReceiver receiver = tracker.activityReceiver;
        int check = scratchValueA * (scratchStep + scratchValueA) % scratchLimit;
        if (check != 0) {
            scratchValueA = getBaseNineteen();
            scratchCounterA = getBaseNineteen();
        }
        return receiver;
    }

    /**
     * Calling this before the registration success callback does nothing, because only that
     * callback sets trackingEnabled to true.
     */
    public void stopTrackingIfEnabled() {
        if (trackingEnabled) {
            int check = (scratchStep + scratchValueA) * scratchValueA % scratchLimit;
            if (check != scratchCounterA) {
                scratchValueA = 70;
                scratchCounterA = getBaseNineteen();
            }
            stopTracking();
        }
    }

    public JSONArray getEventsJson() {
        return eventLog.getJSONArray();
    }

    /**
     * The field is copied into a local first, so the clear acts on the log that was current when
     * the method began.
     */
    public void clearEventLog() {
        SyncedJSONArray log = this.eventLog;
        int check = (scratchStep + scratchValueA) * scratchValueA % scratchLimit;
        if (check != scratchCounterA) {
            scratchValueA = getBaseNineteen();
            scratchCounterA = 33;
        }
        log.clear();
    }

    /**
     * Re-registers only while enabled. Each call builds a new receiver and PendingIntent and
     * stores them in the fields. getBaseOne returns 1, the same as scratchStep's starting value,
     * so the check is 94*95 % 2 = 0.
     */
    public void resumeTracking() {
        if (trackingEnabled) {
            registerActivityTransitions();
            int check = scratchValueA * (getBaseOne() + scratchValueA) % scratchLimit;
            if (check != 0) {
                scratchValueA = getBaseNineteen();
                scratchCounterA = getBaseNineteen();
            }
        }
    }

    /**
     * Within this class these constant helpers feed only the scratch checks: 2 as a modulus, 19
     * and 1 as seeds.
     */
    static public int getBaseTwo() {
        return 2;
    }

    static public int getBaseNineteen() {
        return 19;
    }

    static public int getBaseOne() {
        return 1;
    }

    /**
     * Requests both ENTER and EXIT for six activity types, twelve transitions in all. A type
     * listed with only one direction would report only that direction.
     */
    private ActivityTransitionRequest buildTransitionRequest() {
        List<ActivityTransition> transitions = new ArrayList();
        transitions.add(new ActivityTransition.Builder().setActivityType(DetectedActivity.STILL)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                .build());
        transitions.add(new ActivityTransition.Builder().setActivityType(DetectedActivity.STILL)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
                .build());
        transitions.add(new ActivityTransition.Builder().setActivityType(DetectedActivity.WALKING)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                .build());
        transitions.add(new ActivityTransition.Builder().setActivityType(DetectedActivity.WALKING)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
                .build());
        transitions.add(new ActivityTransition.Builder().setActivityType(DetectedActivity.IN_VEHICLE)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                .build());
        transitions.add(new ActivityTransition.Builder().setActivityType(DetectedActivity.IN_VEHICLE)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
                .build());
        transitions.add(new ActivityTransition.Builder().setActivityType(DetectedActivity.ON_BICYCLE)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                .build());
        // getBaseTwo gives the modulus 2, so as before 8930 % 2 = 0 with the starting values.
        int check = (scratchStep + scratchValueA) * scratchValueA % getBaseTwo();
        if (check != scratchCounterA) {
            scratchValueA = 63;
            scratchCounterA = getBaseNineteen();
        }

        transitions.add(new ActivityTransition.Builder().setActivityType(DetectedActivity.ON_BICYCLE)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
                .build());
        transitions.add(new ActivityTransition.Builder().setActivityType(DetectedActivity.RUNNING)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                .build());
        transitions.add(new ActivityTransition.Builder().setActivityType(DetectedActivity.RUNNING)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
                .build());
        transitions.add(new ActivityTransition.Builder().setActivityType(DetectedActivity.ON_FOOT)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                .build());
        transitions.add(new ActivityTransition.Builder().setActivityType(DetectedActivity.ON_FOOT)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
                .build());
        return new ActivityTransitionRequest(transitions);
    }

    /**
     * The unchecked cast to T is erased at runtime, and T is inferred as RuntimeException at the
     * call site, so any Throwable is thrown without a throws clause. The RuntimeException return
     * type lets callers write throw rethrow(t) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Handles a rejected registration request by undoing the local registration.
     */
    private class RegisterFailureListener implements OnFailureListener {
        static int failureCounterA = 53;
        static int failureLimit = 1;
        static int failureStep = 2;
        static int failureValue;

        private static int getFailureSeed() {
            return 1;
        }

        @Override
        public void onFailure(Exception e) {
            // Reverses setup: the receiver goes first, then the PendingIntent is cancelled, then
            // tracking is marked disabled so stopTrackingIfEnabled will not unregister the
            // receiver a second time.
            getContext(ActivityTransitionTracker.this).unregisterReceiver(getReceiver(ActivityTransitionTracker.this));
            getPendingIntent(ActivityTransitionTracker.this).cancel();
            setTrackingEnabled(ActivityTransitionTracker.this, false);
            // (1+53)*53 = 2862, which is even, so check is 0 and equals failureValue's initial 0.
            int check = (failureLimit + failureCounterA) * failureCounterA % failureStep;
            if (check != failureValue) {
                failureCounterA = 71;
                failureValue = getFailureSeed();
            }
            LogBridge.e(StringDecoder.decode("", (char) (KeyTableA.key() ^ 0xb69c24c), (char) (KeyTableD.key() ^ 0x759584b4), (char) (KeyTableB.key() ^ 0x801b86de)), StringDecoder.decodeShort("", (char) (KeyTableB.key() ^ 0x801b8611), (char) (KeyTableB.key() ^ 0x801b86d9)), e);
        }
    }

    /**
     * This is a raw OnSuccessListener, so onSuccess(Object) is the interface method and it
     * forwards to the typed overload. A Task of Void succeeds with null, and casting null to Void
     * always succeeds.
     */
    private class RegisterSuccessListener implements OnSuccessListener {
        static int listenerCounterA = 43;
        static int listenerLimit = 2;
        static int listenerStep = 1;

        private static int getListenerSeed() {
            return 88;
        }

        @Override
        public void onSuccess(Object o) {
            // 43*(1+43) = 1892, which is even, so check is 0 and the fields stay as they are.
            int check = listenerCounterA * (listenerStep + listenerCounterA) % listenerLimit;
            if (check != 0) {
                listenerCounterA = 56;
                listenerStep = 97;
            }
            onSuccess((Void) o);

        }
        public void onSuccess(Void aVoid) {
            // Within this class, this is the only call that sets trackingEnabled to true.
            setTrackingEnabled(ActivityTransitionTracker.this, true);
            LogBridge.i(StringDecoder.decode("", (char) (KeyTableA.key() ^ 0xb69c26f), (char) (KeyTableD.key() ^ 0x75958421), (char) (KeyTableA.key() ^ 0xb69c229)), StringDecoder.decode("", (char) (KeyTableC.key() ^ 0x2c91eb4a), (char) (KeyTableD.key() ^ 0x7595849c), (char) (KeyTableA.key() ^ 0xb69c22e)));
        }
    }

    /**
     * Only logs. The PendingIntent is not cancelled and trackingEnabled keeps its value.
     */
    private class RemoveFailureListener implements OnFailureListener {
        static int listenerCounterA = 1;
        static int listenerLimit = 30;
        static int listenerValue;
        static int listenerStep = 2;

        private static int getFailureListenerSeed() {
            return 52;
        }

        @Override
        public void onFailure(Exception e) {
            String tag = StringDecoder.decodeShort("", (char) (KeyTableD.key() ^ 0x7595842c), (char) (KeyTableD.key() ^ 0x75958444));
            // (1+30)*30 = 930 and 930 % 2 = 0, which equals listenerValue's initial 0.
            int check = (listenerCounterA + listenerLimit) * listenerLimit % listenerStep;
            if (check != listenerValue) {
                listenerLimit = 53;
                listenerValue = getFailureListenerSeed();
            }
            LogBridge.e(tag, StringDecoder.decode("", (char) (KeyTableC.key() ^ 0x2c91eb57), (char) (KeyTableC.key() ^ 0x2c91ebfa), (char) (KeyTableD.key() ^ 0x75958440)), e);
        }
    }

    /**
     * Finishes a confirmed removal by cancelling the PendingIntent that registration created.
     */
    private class RemoveSuccessListener implements OnSuccessListener {
        static int listenerCounterA = 2;
        static int listenerValue;
        static int listenerLimit = 1;
        static int listenerStep = 27;

        private static int getSuccessSeed() {
            return 32;
        }

        @Override
        public void onSuccess(Object o) {
            // Here listenerCounterA, 2, is the modulus: 27*28 = 756 and 756 % 2 = 0.
            int check = listenerStep * (listenerLimit + listenerStep) % listenerCounterA;
            if (check != listenerValue) {
                listenerStep = 25;
                listenerValue = getSuccessSeed();
            }
            onSuccess((Void) o);


        }
        public void onSuccess(Void aVoid) {
            // A cancelled PendingIntent can no longer be sent. A later registerActivityTransitions
            // call gets a fresh one from getBroadcast.
            getPendingIntent(ActivityTransitionTracker.this).cancel();
            String tag = StringDecoder.decodeShort("", (char) (KeyTableC.key() ^ 0x2c91ebe7), (char) (KeyTableB.key() ^ 0x801b86de));
            // (1+32)*32 = 1056, which is even, so listenerValue stays 0.
            int check = (listenerLimit + getSuccessSeed()) * getSuccessSeed() % listenerCounterA;
            if (check != listenerValue) {
                listenerValue = 93;
            }
            LogBridge.i(tag, StringDecoder.decode("", (char) (KeyTableA.key() ^ 0xb69c2d8), (char) (KeyTableA.key() ^ 0xb69c232), (char) (KeyTableD.key() ^ 0x75958445)));
        }
    }

    // Broadcast receiver for activity recognition
    private class ActivityRecognitionReceiver extends BroadcastReceiver {
        static int receiverCounterA = 2;
        static int receiverLimit = 1;
        static int receiverValue = 96;
        static int receiverStep;

        private static int getReceiverSeedA() {
            return 66;
        }

        private static int getReceiverSeedB() {
            return 2;
        }
        /**
         * A context-registered receiver with no handler runs on the main thread. It ignores
         * intents whose action differs from the expected one, then passes a non-null extracted
         * result on.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // The hook runs for every broadcast, before the action filter.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (!TextUtils.equals(StringDecoder.decode("", (char) (KeyTableD.key() ^ 0x759584c8), (char) (KeyTableA.key() ^ 0xb69c259), (char) (KeyTableC.key() ^ 0x2c91eb49)), intent.getAction())) {
                return;
            }
            // hasResult checks the intent's extras first, and extractResult can still return null,
            // so both guards are kept.
            if (ActivityTransitionResult.hasResult(intent)) {
                ActivityTransitionResult result = ActivityTransitionResult.extractResult(intent);
                // 66*67 = 4422, which is even, so receiverLimit is not changed.
                int check = getReceiverSeedA() * (receiverLimit + getReceiverSeedA()) % getReceiverSeedB();
                if (check != 0) {
                    receiverLimit = getReceiverSeedA();
                }
                if (result != null) {
                    handleTransitionResult(result);
                }
            }

        }
        /**
         * Records the events in list order, one log entry per event.
         */
        private void handleTransitionResult(ActivityTransitionResult result) {
            for (ActivityTransitionEvent event : result.getTransitionEvents()) {
                // 96*(1+96) = 9312, which is even, so check is 0 and equals receiverStep's initial
                // 0.
                int check = receiverValue * (receiverLimit + receiverValue) % receiverCounterA;
                if (check != receiverStep) {
                    receiverValue = 60;
                    receiverStep = 74;
                }
                recordTransitionEvent(event);
            }
        }

        /**
         * Builds one log entry for an event and appends it to the tracker's eventLog.
         */
        private void recordTransitionEvent(ActivityTransitionEvent event) {
            if (eventLog == null) {
                return;
            }
            JSONArray entry = new JSONArray();
            // The timestamp is SystemClock.uptimeMillis at receipt, which pauses during deep
            // sleep. It is not the event's own time, so events from one broadcast get nearly the
            // same value.
            entry.put(SystemClock.uptimeMillis());
            int check = receiverValue * (receiverLimit + receiverValue) % receiverCounterA;
            if (check != receiverStep) {
                receiverValue = 54;
                receiverStep = getReceiverSeedA();
            }

            // Only the activity type is stored. For example DetectedActivity.WALKING is 7, so an
            // entry such as [52340, 7] could record either an enter or an exit.
            entry.put(event.getActivityType());
            eventLog.put(entry);
        }
    }
}
