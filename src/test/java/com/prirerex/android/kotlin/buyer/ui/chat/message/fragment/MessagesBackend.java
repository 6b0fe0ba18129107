package com.prirerex.android.kotlin.buyer.ui.chat.message.fragment;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirerex.android.kotlin.buyer.net.H5Backend;

import org.robolectric.Shadows;

import java.time.Duration;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Points the app's Kotlin API at a MockWebServer that answers by path, and waits for the screen. */
public final class MessagesBackend {
    private MessagesBackend() {
    }

    /** Answers each path containing a key with its body; any other path with an empty success. */
    public static void serve(MockWebServer server, Map<String, String> bodies) {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                String best = null;
                for (String key : bodies.keySet()) {
                    if (path.contains(key) && (best == null || key.length() > best.length())) {
                        best = key;
                    }
                }
                return new MockResponse().setBody(best != null ? bodies.get(best)
                        : "{\"code\":\"200\",\"msg\":\"\",\"data\":null}");
            }
        });
        H5Backend.useServer(server);
    }

    /** Lets the main looper and the IO coroutines run until a view shows the text (or 5 s pass). */
    public static TextView waitForText(View root, String text) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            TextView found = findText(root, text);
            if (found != null) {
                return found;
            }
            Thread.sleep(100);
        }
        return null;
    }

    public static TextView findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first request whose path (without its query) ends with the key, or null. */
    public static RecordedRequest request(MockWebServer server, String key) throws InterruptedException {
        RecordedRequest request;
        while ((request = server.takeRequest(2, java.util.concurrent.TimeUnit.SECONDS)) != null) {
            if (request.getPath().split("\\?")[0].endsWith(key)) {
                return request;
            }
        }
        return null;
    }
}
