package com.prirerex.android.kotlin.buyer.ui.order;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.prirerex.android.kotlin.buyer.net.H5Backend;

import org.robolectric.Shadows;

import java.time.Duration;

import okhttp3.mockwebserver.MockWebServer;

/** Points the app's Kotlin API at a MockWebServer and waits for its answers on the main looper. */
public final class OrderBackend {
    private OrderBackend() {
    }

    public static void useServer(MockWebServer server) {
        H5Backend.useServer(server);
    }

    /** Lets the main looper and the IO coroutines run until the view shows the text (or 5 s pass). */
    public static String waitForText(Activity activity, String idName, String expected) throws InterruptedException {
        String text = null;
        for (int i = 0; i < 50; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            text = text(activity, idName);
            if (text != null && text.contains(expected)) {
                return text;
            }
            Thread.sleep(100);
        }
        return text;
    }

    public static String text(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = activity.getWindow().getDecorView().findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }
}
