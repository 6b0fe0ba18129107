package com.prirerex.android.buyer.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** An H5 page opens in the app's web screen, or in the browser when it asks to. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class CommonH5ActivityTest {

    private static Intent nextStarted() {
        Application app = ApplicationProvider.getApplicationContext();
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void loadsTheGivenUrlInItsWebView() {
        String url = "https://m.tradehub.example/help/faq?lang=en";
        CommonH5Activity.Companion.start(Robolectric.buildActivity(Activity.class).setup().get(), url, "FAQ", true);
        Activity activity = Robolectric.buildActivity(CommonH5Activity.class, nextStarted()).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        WebView web = findWebView(activity.getWindow().getDecorView());
        assertEquals(url, Shadows.shadowOf(web).getLastLoadedUrl());
        StartApp.assertOnScreen(activity.findViewById(R.id.fl_h5_container));
    }

    @Test
    public void outsideModeOpensTheBrowserInstead() {
        String url = "https://m.tradehub.example/promo?h5mode=outside";
        CommonH5Activity.Companion.start(Robolectric.buildActivity(Activity.class).setup().get(), url, "", true);
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
        assertNull(intent.getComponent());
    }
}
