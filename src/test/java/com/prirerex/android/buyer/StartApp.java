package com.prirerex.android.buyer;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.prirerex.android.baselib.entity.AppSettingUtil;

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
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs the app under Robolectric as a device would (README: "Start"): starts the launcher activity
 * of the manifest, or the activity and extras given with -Dstart.activity, -Dstart.uri and
 * -Dstart.extras=key=value,..., starts every activity the app asks for in turn, then prints the
 * activity in front with its visible views and saves a screenshot to target/start-screen.png.
 * The device is a phone on which the app has been used before (the welcome pages seen), unless
 * -Dstart.firstStart=true asks for a fresh install.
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
    static Activity run(Intent intent) {
        Activity front = null;
        for (int started = 0; intent != null && started < 10; started++) {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(activityClass(intent), intent).setup();
            Activity activity = controller.get();
            idle();
            if (!activity.isFinishing() || front == null) {
                front = activity;
            }
            intent = nextAppActivity(Shadows.shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext())
                    .getNextStartedActivity());
            if (intent == null) {
                intent = nextAppActivity(Shadows.shadowOf(activity).getNextStartedActivity());
            }
        }
        return front;
    }

    /**
     * A system screen that the app asks for (the permission dialog) has no component here: the
     * app's activity stays in front, as on a device while the dialog shows.
     */
    private static Intent nextAppActivity(Intent intent) {
        return intent != null && intent.getComponent() == null ? null : intent;
    }

    static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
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
