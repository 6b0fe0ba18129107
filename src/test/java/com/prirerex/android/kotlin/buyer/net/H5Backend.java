package com.prirerex.android.kotlin.buyer.net;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.prirerex.android.buyer.StartApp;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import okhttp3.mockwebserver.MockWebServer;

/** Points the app's Kotlin API (KBuyCoreApi) at a MockWebServer and waits for LiveData answers and toasts. */
public final class H5Backend {
    private H5Backend() {
    }

    public static void useServer(MockWebServer server) {
        KBuyCoreApi api = KBuyCoreApi.INSTANCE;
        api.setCurrentBaseUrl(server.url("/").toString());
        api.setCoroutineGsonInterface(api.getCoroutineGsonRetrofit().newBuilder()
                .baseUrl(api.getCurrentBaseUrl()).build().create(KBuyCoreInterface.class));
        try {
            // RetrofitClient keeps the base URL of its first use, which an earlier test's server may have set
            StartApp.pointAt(server.url("/"), RetrofitClient.INSTANCE);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper (and lets the IO coroutines work) until the LiveData holds a value. */
    public static <T> T await(LiveData<T> data, T expected) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T value = data.getValue();
            if (value != null && (expected == null || expected.equals(value))) {
                return value;
            }
            Thread.sleep(100);
        }
        return data.getValue();
    }

    /** Runs the main looper (and lets the IO coroutines work) until a toast shows, and returns its text. */
    public static String awaitToast() throws InterruptedException {
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
