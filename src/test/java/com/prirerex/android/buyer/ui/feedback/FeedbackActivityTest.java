package com.prirerex.android.buyer.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.StartApp;
import com.prirerex.android.kotlin.buyer.net.H5Backend;
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi;
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Filling in and sending the feedback form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class FeedbackActivityTest {

    private MockWebServer server;
    private KBuyCoreInterface appInterface;

    @Before
    public void pointTheAppAtTheMockBackend() throws Exception {
        server = new MockWebServer();
        server.start();
        KBuyCoreApi api = KBuyCoreApi.INSTANCE;
        appInterface = api.getCoroutineGsonInterface();
        H5Backend.useServer(server);
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":"
                + "[{\"key\":\"Other\",\"desc\":\"Other\",\"children\":[]}]}"));
    }

    @After
    public void stop() throws Exception {
        KBuyCoreApi.INSTANCE.setCoroutineGsonInterface(appInterface);
        server.shutdown();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** Opens the form, waits for the areas from the backend and picks the first one. */
    private FeedbackActivity openAndPickTheArea() throws Exception {
        ActivityController<FeedbackActivity> c = Robolectric.buildActivity(FeedbackActivity.class).setup();
        c.windowFocusChanged(true);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        FeedbackActivity activity = c.get();
        RecordedRequest areas = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(areas);
        assertEquals("/api/app/bff/feedback/v1/query-feedback-area", areas.getPath());
        RecyclerView grid = activity.findViewById(R.id.rvFeedBackArea);
        for (int i = 0; i < 200 && (grid.getAdapter() == null || grid.getAdapter().getItemCount() == 0); i++) {
            idle();
        }
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        return activity;
    }

    @Test
    public void aValidFormIsSentAndConfirmed() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":null}"));
        FeedbackActivity activity = openAndPickTheArea();
        ((EditText) activity.findViewById(R.id.etIssueContent))
                .setText("The search results do not load on the second page.");
        ((EditText) activity.findViewById(R.id.feedbackEdtEmail)).setText("buyer@example.com");
        idle();
        StartApp.assertOnScreen(activity.findViewById(R.id.etIssueContent));
        StartApp.assertOnScreen(activity.findViewById(R.id.submit));
        // "Other" has no clarifications and is no scam report: their panels show nothing
        assertFalse(activity.findViewById(R.id.tvFeedBackClarifications).isShown());
        assertFalse(activity.findViewById(R.id.etReportScamTitle).isShown());
        activity.findViewById(R.id.submit).performClick();

        RecordedRequest submit = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull("the form was not sent", submit);
        assertEquals("/api/app/bff/feedback/submit", submit.getPath());
        String form = submit.getBody().readUtf8();
        assertTrue(form, form.contains("issueType=Other"));
        assertTrue(form, form.contains("emailAddr=buyer%40example.com"));
        // The app's start-up (umeng) may toast too, so look for the confirmation among all toasts.
        for (int i = 0; i < 200 && !ShadowToast.showedToast("Submitted successfully!"); i++) {
            idle();
        }
        assertTrue("no confirmation toast", ShadowToast.showedToast("Submitted successfully!"));
        assertTrue("the form stayed open", activity.isFinishing());
    }

    @Test
    public void aRefusedSubmitShowsTheServersMessageAndKeepsTheForm() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"feedback.500\",\"msg\":\"Please try again later\",\"data\":null}"));
        FeedbackActivity activity = openAndPickTheArea();
        ((EditText) activity.findViewById(R.id.etIssueContent))
                .setText("The search results do not load on the second page.");
        ((EditText) activity.findViewById(R.id.feedbackEdtEmail)).setText("buyer@example.com");
        activity.findViewById(R.id.submit).performClick();

        assertNotNull("the form was not sent", server.takeRequest(10, TimeUnit.SECONDS));
        for (int i = 0; i < 200 && !ShadowToast.showedToast("Please try again later"); i++) {
            idle();
        }
        assertTrue("no error toast", ShadowToast.showedToast("Please try again later"));
        assertFalse("the form was closed", activity.isFinishing());
    }

    @Test
    public void aSubmitFailingOnTheNetworkSaysWhy() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(502));
        FeedbackActivity activity = openAndPickTheArea();
        ((EditText) activity.findViewById(R.id.etIssueContent))
                .setText("The search results do not load on the second page.");
        ((EditText) activity.findViewById(R.id.feedbackEdtEmail)).setText("buyer@example.com");
        activity.findViewById(R.id.submit).performClick();

        assertNotNull("the form was not sent", server.takeRequest(10, TimeUnit.SECONDS));
        for (int i = 0; i < 200 && !ShadowToast.showedToast("Network Error"); i++) {
            idle();
        }
        assertTrue("no error toast", ShadowToast.showedToast("Network Error"));
        assertFalse("the form was closed", activity.isFinishing());
    }

    @Test
    public void aTooShortDescriptionIsRefusedWithoutSending() throws Exception {
        FeedbackActivity activity = openAndPickTheArea();
        ((EditText) activity.findViewById(R.id.etIssueContent)).setText("Too short");
        ((EditText) activity.findViewById(R.id.feedbackEdtEmail)).setText("buyer@example.com");
        activity.findViewById(R.id.submit).performClick();
        idle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutIssueContentWarn).getVisibility());
        assertNull(server.takeRequest(1, TimeUnit.SECONDS));
    }
}
