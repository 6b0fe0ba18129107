package com.prirerex.android.buyer;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.prirerex.android.baselib.entity.AppSettingUtil;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.api.ChatApi;
import com.prirerex.android.buyer.api.LoginApi;
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi;
import com.prirerex.android.kotlin.buyer.net.RetrofitClient;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Lazy;
import okhttp3.HttpUrl;
import retrofit2.Retrofit;

/**
 * Runs the app under Robolectric as a device would (README: "Start"): starts the launcher activity
 * of the manifest, or the activity and extras given with -Dstart.activity, -Dstart.uri and
 * -Dstart.extras=key=value,..., starts every activity the app asks for in turn, then prints the
 * activity in front with its visible views and saves a screenshot to target/start-screen.png.
 * The device is a phone on which the app has been used before (the welcome pages seen), unless
 * -Dstart.firstStart=true asks for a fresh install. -Dstart.backend=http://HOST:PORT/ points the
 * app's API clients at that host (stubs/backend), and -Dstart.steps="click:ID | text:ID=VALUE |
 * back | wait:SECONDS" plays taps on the front screen before the print.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        if (!Boolean.getBoolean("start.firstStart")) {
            AppSettingUtil.setWelcomePageState();
        }
        String backend = System.getProperty("start.backend", "");
        if (!backend.isEmpty()) {
            useBackend(HttpUrl.get(backend));
        }
        Intent intent = new Intent(Intent.ACTION_MAIN);
        String activity = System.getProperty("start.activity", "");
        if (activity.isEmpty()) {
            activity = launcherActivity();
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
        }
        String uri = System.getProperty("start.uri", "");
        if (!uri.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        }
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        intent.setComponent(new ComponentName(ApplicationProvider.getApplicationContext(), activity));
        Activity front = run(intent);
        for (String step : System.getProperty("start.steps", "").split("\\|")) {
            if (!step.trim().isEmpty()) {
                front = play(front, step.trim());
            }
        }
        System.out.println("Activity in front: " + front.getClass().getName());
        printViews(front.getWindow().getDecorView(), "");
        View root = front.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Starts the intent, lets the main looper run (delayed work included), and starts each activity
     * the app asks for, as the system would; returns the last one that is not finishing.
     */
    static Activity run(Intent intent) throws InterruptedException {
        started.clear();
        return follow(null, intent);
    }

    /** The activities started so far, oldest first: a step's "back" returns to the one below. */
    private static final List<Activity> started = new ArrayList<>();

    private static Activity follow(Activity front, Intent intent) throws InterruptedException {
        for (int count = 0; intent != null && count < 10; count++) {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(activityClass(intent), intent).setup();
            Activity activity = controller.get();
            started.add(activity);
            idle();
            if (!activity.isFinishing() || front == null) {
                front = activity;
            }
            intent = nextStarted(activity);
        }
        return front;
    }

    private static Intent nextStarted(Activity activity) {
        Intent intent = nextAppActivity(Shadows.shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext())
                .getNextStartedActivity());
        return intent != null ? intent : nextAppActivity(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Plays one step (click:ID, text:ID=VALUE, back, wait:SECONDS) on the front activity, then
     * starts what the app asks for; returns the activity then in front.
     */
    private static Activity play(Activity front, String step) throws InterruptedException {
        System.out.println("Step: " + step);
        String arg = step.substring(step.indexOf(':') + 1);
        if (step.startsWith("click:")) {
            view(front, arg).performClick();
        } else if (step.startsWith("text:")) {
            ((EditText) view(front, arg.substring(0, arg.indexOf('=')))).setText(arg.substring(arg.indexOf('=') + 1));
        } else if (step.equals("back")) {
            front.onBackPressed();
        } else if (step.startsWith("wait:")) {
            for (long end = System.currentTimeMillis() + (long) (Double.parseDouble(arg) * 1000);
                    System.currentTimeMillis() < end; ) {
                idle();
            }
        } else {
            throw new IllegalArgumentException("unknown step: " + step);
        }
        idle();
        front = follow(front, nextStarted(front));
        for (int i = started.size() - 1; front.isFinishing() && i >= 0; i--) {
            front = started.get(i);
        }
        return front;
    }

    /** The first shown view with that id name on the activity's window. */
    private static View view(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        List<View> views = new ArrayList<>();
        views.add(activity.getWindow().getDecorView());
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (view.getId() == id && view.isShown()) {
                return view;
            }
            if (view instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) view).getChildCount(); c++) {
                    views.add(((ViewGroup) view).getChildAt(c));
                }
            }
        }
        throw new IllegalArgumentException("no shown view " + idName + " on " + activity.getClass().getName());
    }

    /** Fails unless the view is shown with a size and lies inside the screen, where a user sees and taps it. */
    public static void assertOnScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        Assert.assertTrue(view + " at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight(),
                view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                        && at[0] + view.getWidth() <= screen.widthPixels && at[1] + view.getHeight() <= screen.heightPixels);
    }

    /**
     * Points the Retrofits of the app's API clients at the host, each keeping its path, as
     * ConfigSwitchActivity.replaceBaseUrl does (base URL set, cached service methods cleared);
     * the interfaces already made from them go there too.
     */
    private static void useBackend(HttpUrl host) throws Exception {
        KBuyCoreApi.INSTANCE.setCurrentBaseUrl(host.toString());
        pointAt(host, KBuyCoreApi.INSTANCE, BuyCoreApi.getInstance(), LoginApi.getInstance(), ChatApi.getInstance(),
                RetrofitClient.INSTANCE);
    }

    /** Points the Retrofits held by the given API clients at the host (tests use it for RetrofitClient). */
    public static void pointAt(HttpUrl host, Object... apis) throws Exception {
        Field baseUrl = Retrofit.class.getDeclaredField("baseUrl");
        Field cache = Retrofit.class.getDeclaredField("serviceMethodCache");
        baseUrl.setAccessible(true);
        cache.setAccessible(true);
        for (Object api : apis) {
            for (Class<?> type = api.getClass(); type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    field.setAccessible(true);
                    Object value = field.get(api);
                    if (value instanceof Lazy) {
                        value = ((Lazy<?>) value).getValue();
                    }
                    if (value instanceof Retrofit) {
                        HttpUrl url = (HttpUrl) baseUrl.get(value);
                        baseUrl.set(value, url.newBuilder().scheme(host.scheme()).host(host.host())
                                .port(host.port()).build());
                        ((Map<?, ?>) cache.get(value)).clear();
                    }
                }
            }
        }
    }

    /**
     * A system screen that the app asks for (the permission dialog) has no component here: the
     * app's activity stays in front, as on a device while the dialog shows.
     */
    private static Intent nextAppActivity(Intent intent) {
        return intent != null && intent.getComponent() == null ? null : intent;
    }

    /** Runs the main looper through 5 s of delayed work, giving the app's requests 1 s to answer. */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The activity whose intent filter holds MAIN and LAUNCHER in src/main/AndroidManifest.xml.
     */
    static String launcherActivity() throws Exception {
        String manifest = new String(java.nio.file.Files.readAllBytes(
                new File("src/main/AndroidManifest.xml").toPath()), "UTF-8");
        Matcher m = Pattern.compile("<activity\\b[^>]*android:name=\"([^\"]+)\"[^>]*(?<!/)>((?:(?!</activity>|<activity\\b).)*)</activity>",
                Pattern.DOTALL).matcher(manifest);
        while (m.find()) {
            if (m.group(2).contains("android.intent.action.MAIN")
                    && m.group(2).contains("android.intent.category.LAUNCHER")) {
                String name = m.group(1);
                return name.startsWith(".") ? "com.prirerex.android.buyer" + name : name;
            }
        }
        throw new IllegalStateException("no launcher activity in the manifest");
    }

    private static void printViews(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException noName) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printViews(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
