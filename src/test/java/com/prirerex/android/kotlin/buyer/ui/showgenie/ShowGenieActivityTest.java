package com.prirerex.android.kotlin.buyer.ui.showgenie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;


import com.prirerex.android.buyer.StartApp;
import com.prirerex.android.kotlin.buyer.ui.order.OrderBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Show Genie shows the visitor's trade-show registration (e-badge) from the server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class ShowGenieActivityTest {
    private final MockWebServer server = new MockWebServer();
    private final List<String> paths = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                synchronized (paths) {
                    paths.add(request.getPath());
                }
                if (request.getPath().contains("hk-ebadge-info")) {
                    return new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":{"
                            + "\"buyerType\":\"Buyer\",\"companyName\":\"Wong Trading\",\"country\":\"Canada\","
                            + "\"firstName\":\"Ada\",\"lastName\":\"Wong\",\"photo\":\"\",\"visitorId\":\"V123\"}}");
                }
                return new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":[]}");
            }
        });
        server.start();
        OrderBackend.useServer(server);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void showsTheRegisteredVisitor() throws Exception {
        // Started from a screen, as the app does (an Application context would need FLAG_ACTIVITY_NEW_TASK).
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        ShowGenieActivity.Companion.start(app);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        ActivityController<ShowGenieActivity> controller =
                Robolectric.buildActivity(ShowGenieActivity.class, intent).setup();
        controller.windowFocusChanged(true); // the app loads its data on the first window focus
        ShowGenieActivity activity = controller.get();

        assertEquals("Ada Wong", OrderBackend.waitForText(activity, "tvName", "Ada"));
        assertEquals("Wong Trading", OrderBackend.text(activity, "tvCompanyName"));
        assertTrue(OrderBackend.text(activity, "tvVisitorId").endsWith("V123"));
        synchronized (paths) {
            assertTrue(paths.toString(), paths.toString().contains("hk-show-list"));
        }
        // the visitor's name and the Show map entry a user taps lie on the screen
        StartApp.assertOnScreen(activity.findViewById(
                activity.getResources().getIdentifier("tvName", "id", activity.getPackageName())));
        StartApp.assertOnScreen(activity.findViewById(
                activity.getResources().getIdentifier("ll_show_map", "id", activity.getPackageName())));
    }
}
