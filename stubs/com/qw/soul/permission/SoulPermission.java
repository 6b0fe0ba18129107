/*
 * Stand-in for SoulPermission (com.qw.soul.permission): checks permissions with the platform and asks
 * for the missing ones from the activity in front (found through the Application's activity
 * lifecycle callbacks), using a headless fragment that receives onRequestPermissionsResult.
 */
package com.qw.soul.permission;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SoulPermission {

    private static final String FRAGMENT_TAG = "soul_permission_request";
    private static SoulPermission sInstance;

    private Application application;
    private WeakReference<Activity> topActivity = new WeakReference<>(null);

    public static synchronized SoulPermission getInstance() {
        if (sInstance == null) {
            sInstance = new SoulPermission();
            sInstance.attach(currentApplication());
        }
        return sInstance;
    }

    /** Lets the app hand over its Application explicitly (done automatically otherwise). */
    public static void init(Application application) {
        getInstance().attach(application);
    }

    private void attach(Application app) {
        if (app == null || app == application) return;
        application = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { topActivity = new WeakReference<>(activity); }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { topActivity = new WeakReference<>(activity); }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) {
                if (topActivity.get() == activity) topActivity = new WeakReference<>(null);
            }
        });
    }

    private static Application currentApplication() {
        try {
            Method m = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
            return (Application) m.invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    /** The resumed activity, falling back to the platform's record of running activities. */
    public Activity getTopActivity() {
        Activity a = topActivity.get();
        if (a != null && !a.isFinishing()) return a;
        try {
            Class<?> at = Class.forName("android.app.ActivityThread");
            Object thread = at.getMethod("currentActivityThread").invoke(null);
            Field f = at.getDeclaredField("mActivities");
            f.setAccessible(true);
            Map<?, ?> records = (Map<?, ?>) f.get(thread);
            for (Object r : records.values()) {
                Field paused = r.getClass().getDeclaredField("paused");
                paused.setAccessible(true);
                if (!paused.getBoolean(r)) {
                    Field act = r.getClass().getDeclaredField("activity");
                    act.setAccessible(true);
                    return (Activity) act.get(r);
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    private Context context() {
        Activity a = getTopActivity();
        return a != null ? a : application;
    }

    public Permission checkSinglePermission(String permission) {
        Context c = context();
        int result = c != null && (Build.VERSION.SDK_INT < 23
                || c.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
                ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        Activity a = getTopActivity();
        boolean rationale = a != null && Build.VERSION.SDK_INT >= 23 && a.shouldShowRequestPermissionRationale(permission);
        return new Permission(permission, result, rationale);
    }

    public void checkAndRequestPermission(String permission, final CheckRequestPermissionListener listener) {
        checkAndRequestPermissions(Permissions.build(permission), new CheckRequestPermissionsListener() {
            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                listener.onPermissionOk(allPermissions[0]);
            }

            @Override
            public void onPermissionDenied(Permission[] refusedPermissions) {
                listener.onPermissionDenied(refusedPermissions[0]);
            }
        });
    }

    public void checkAndRequestPermissions(Permissions permissions, final CheckRequestPermissionsListener listener) {
        final String[] names = permissions.getPermissionsString();
        List<Permission> granted = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String n : names) {
            Permission p = checkSinglePermission(n);
            if (p.isGranted()) granted.add(p);
            else missing.add(n);
        }
        if (missing.isEmpty()) {
            listener.onAllPermissionOk(granted.toArray(new Permission[0]));
            return;
        }
        Activity activity = getTopActivity();
        if (activity == null || activity.isFinishing() || Build.VERSION.SDK_INT < 23) {
            List<Permission> refused = new ArrayList<>();
            for (String n : missing) refused.add(Permission.getDefault(n));
            listener.onPermissionDenied(refused.toArray(new Permission[0]));
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.names = missing.toArray(new String[0]);
        fragment.listener = listener;
        FragmentManager fm = activity.getFragmentManager();
        fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
        fm.executePendingTransactions();
    }

    /** Opens this app's page in the system settings. */
    public void goApplicationSettings() {
        Context c = context();
        if (c == null) return;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + c.getPackageName()));
        if (!(c instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(intent);
    }

    /** Headless fragment that asks for the permissions and reports the answer once. */
    public static class RequestFragment extends Fragment {
        String[] names;
        CheckRequestPermissionsListener listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (names == null || listener == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(names, 0x50);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            List<Permission> refused = new ArrayList<>();
            List<Permission> all = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                int r = i < grantResults.length ? grantResults[i] : PackageManager.PERMISSION_DENIED;
                Permission p = new Permission(permissions[i], r,
                        getActivity() != null && getActivity().shouldShowRequestPermissionRationale(permissions[i]));
                all.add(p);
                if (!p.isGranted()) refused.add(p);
            }
            CheckRequestPermissionsListener l = listener;
            listener = null;
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (l == null) return;
            if (refused.isEmpty() && !all.isEmpty()) {
                List<Permission> ok = new ArrayList<>();
                for (String n : names) ok.add(SoulPermission.getInstance().checkSinglePermission(n));
                l.onAllPermissionOk(ok.toArray(new Permission[0]));
            } else {
                if (refused.isEmpty()) for (String n : names) refused.add(Permission.getDefault(n));
                l.onPermissionDenied(refused.toArray(new Permission[0]));
            }
        }
    }
}
