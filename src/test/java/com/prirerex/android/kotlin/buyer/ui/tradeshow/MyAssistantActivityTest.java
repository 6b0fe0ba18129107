package com.prirerex.android.kotlin.buyer.ui.tradeshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;


import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.StartApp;
import com.prirerex.android.kotlin.buyer.resp.SupplierNoteStatus;
import com.prirerex.android.kotlin.buyer.roomlite.SupplierNoteEntity;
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

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** My Assistant opens on the show planner and lists the visit plan of the show. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class MyAssistantActivityTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("assistant-visit-plan/visit-plan-list")
                        && !request.getPath().contains("filter")) {
                    return new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":[{"
                            + "\"supplierId\":\"501\",\"supplierName\":\"Acme Lighting Ltd\","
                            + "\"tsHall\":\"1\",\"tsBoothNumber\":\"1A01\",\"visitPlanId\":\"9\"}]}");
                }
                if (request.getPath().endsWith("assistant-note/supplier-info")) {
                    return new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":{"
                            + "\"supplierId\":\"501\",\"supplierName\":\"Acme Lighting Ltd\"}}");
                }
                if (request.getPath().endsWith("assistant-note/v2/add-note")) {
                    return new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":true}");
                }
                return new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":null}");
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
    public void listsTheVisitPlanOfTheShow() throws Exception {
        // Started from a screen, as the app does (an Application context would need FLAG_ACTIVITY_NEW_TASK).
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        Intent start = new Intent(app, MyAssistantActivity.class);
        MyAssistantActivity.start(app, "HK2026SPRING", "Phase1", "Spring Sourcing Show", null, null);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(start.getComponent(), intent.getComponent());
        ActivityController<MyAssistantActivity> controller =
                Robolectric.buildActivity(MyAssistantActivity.class, intent).setup();
        controller.windowFocusChanged(true); // the app loads its data on the first window focus
        MyAssistantActivity activity = controller.get();

        assertEquals("Acme Lighting Ltd", OrderBackend.waitForText(activity, "tvSupplierName", "Acme"));
        // the planned exhibitor's row lies on the screen, inside the list under the filter tabs
        StartApp.assertOnScreen(activity.findViewById(
                activity.getResources().getIdentifier("tvSupplierName", "id", activity.getPackageName())));
        RecordedRequest request = null;
        for (int i = 0; i < 10; i++) {
            RecordedRequest r = server.takeRequest(1, TimeUnit.SECONDS);
            if (r != null && r.getPath().endsWith("assistant-visit-plan/visit-plan-list")) {
                request = r;
                break;
            }
        }
        assertTrue("visit plan list requested", request != null);
        assertTrue(request.getBody().readUtf8().contains("\"tsPeriod\":\"HK2026SPRING\""));
        // the planner's show title heads the screen
        assertEquals("Spring Sourcing Show", OrderBackend.text(activity, "tvTitle"));
        StartApp.assertOnScreen(activity.findViewById(
                activity.getResources().getIdentifier("tvTitle", "id", activity.getPackageName())));
    }

    @Test
    public void aSavedNoteIsPostedOnce() throws Exception {
        // My List row "Add note" > type > Save > back on the planner, whose resume uploads the notes still stored
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        SupplierNoteActivity.Companion.onStart(app, "501", "HK2026SPRING", "Phase1", "9", "",
                SupplierNoteStatus.AddNote, "My List", "", new SupplierNoteEntity(), false, "");
        SupplierNoteActivity note = Robolectric.buildActivity(SupplierNoteActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        OrderBackend.waitForText(note, "tvSupplierName", "Acme");
        ((TextView) note.findViewById(R.id.etNoteContent)).setText("Ask for matte black samples");
        note.findViewById(R.id.tvSaveNote).performClick();
        assertEquals(1, addNotePosts(20));
        Intent intent = new Intent(app, MyAssistantActivity.class);
        Robolectric.buildActivity(MyAssistantActivity.class, intent).setup();
        assertEquals("the saved note is not posted again", 0, addNotePosts(20));
    }

    /** Runs the app for about count x 0.2 s and counts the add-note posts the server got meanwhile. */
    private int addNotePosts(int count) throws InterruptedException {
        int posts = 0;
        for (int i = 0; i < count; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            RecordedRequest r = server.takeRequest(100, TimeUnit.MILLISECONDS);
            if (r != null && r.getPath().endsWith("assistant-note/v2/add-note")) {
                posts++;
            }
        }
        return posts;
    }
}
