package com.prirerex.android.kotlin.buyer.ui.rfi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.StartApp;
import com.prirerex.android.buyer.adapter.RfiDetailSupplierAdapter;
import com.prirerex.android.buyer.bean.RfiSupplierItemBean;
import com.prirerex.android.kotlin.buyer.login.LoginContext;
import com.prirerex.android.kotlin.buyer.net.H5Backend;
import com.prirerex.android.kotlin.buyer.resp.InquiryDetailDataResp;
import com.prirerex.android.kotlin.buyer.ui.chat.message.fragment.MessagesBackend;
import com.prirerex.android.kotlin.buyer.view.BigDataBinder;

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

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The inquiry form of a product sends the buyer's inquiry to the server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class SendInquiryActivityTest {
    // one server for the class: the app builds its inquiry client once, on the base URL of that time
    private static MockWebServer server;

    @Before
    public void setUp() throws Exception {
        if (server == null) {
            server = new MockWebServer();
            server.start();
        }
        Map<String, String> bodies = new HashMap<>();
        bodies.put("inquiry-product-detail", "{\"code\":\"200\",\"data\":{\"companyName\":\"Acme Lighting\","
                + "\"productTitle\":\"LED lamp\",\"quantity\":\"\",\"unit\":\"Pieces\"}}");
        bodies.put("inquiry-from", "{\"code\":\"200\",\"data\":{\"inquiryIds\":[\"I9\"]}}");
        bodies.put("inquiry-supplier-detail", "{\"code\":\"200\",\"data\":{\"companyName\":\"Acme Lighting\"}}");
        bodies.put("supplier-inquiry-now", "{\"code\":\"200\",\"data\":{\"inquiryIds\":[\"I10\"]}}");
        MessagesBackend.serve(server, bodies);
        LoginContext.onLoginStatic();
    }

    @After
    public void tearDown() {
        LoginContext.onOutLoginStatic();
    }

    private SendInquiryActivity open() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SendInquiryActivity.class)
                .putExtra("productId", "P1");
        ActivityController<SendInquiryActivity> controller =
                Robolectric.buildActivity(SendInquiryActivity.class, intent).setup();
        controller.windowFocusChanged(true);
        SendInquiryActivity activity = controller.get();
        assertNotNull(MessagesBackend.waitForText(activity.getWindow().getDecorView(), "Acme Lighting"));
        while (server.takeRequest(300, java.util.concurrent.TimeUnit.MILLISECONDS) != null) {
            // drops the requests of the screen's start
        }
        return activity;
    }

    private static void send(SendInquiryActivity activity, String message, String quantity) throws Exception {
        ((EditText) activity.findViewById(R.id.etSendInquiryMessage)).setText(message);
        ((EditText) activity.findViewById(R.id.etSendInquiryQuantity)).setText(quantity);
        activity.findViewById(R.id.tvSendInquirySend).performClick();
        for (int i = 0; i < 10; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    /** The server answers the path containing key with a 500, any other path with an empty success. */
    private static void failing(String key) {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().contains(key) ? new MockResponse().setResponseCode(500)
                        : new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":null}");
            }
        });
    }

    @Test
    public void aThreadWhoseDetailFailsSaysSo() throws Exception {
        failing("inquiry-detail");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RFIDetailActivity.class)
                .putExtra(RFIDetailActivity.PRODUCTID, "INQ1");
        // the screen loads its detail once it has the window focus
        Robolectric.buildActivity(RFIDetailActivity.class, intent).setup().windowFocusChanged(true);
        assertEquals("Network Error", H5Backend.awaitToast());
    }

    @Test
    public void aReplyThatFailsSaysSo() throws Exception {
        failing("inquiry-reply");
        InquiryDetailDataResp thread = new Gson().fromJson("{\"inquiryDetailVO\":{\"attachment\":[],\"createDate\":\"\","
                + "\"message\":\"Please quote lamps\",\"subject\":\"Lamp quote\",\"products\":[]}}", InquiryDetailDataResp.class);
        Bundle extras = new Bundle();
        extras.putString(ReplyInquiryActivity.INQUIRYID, "INQ1");
        extras.putBinder(ReplyInquiryActivity.PRODUCTDATA, new BigDataBinder(thread));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ReplyInquiryActivity.class).putExtras(extras);
        ReplyInquiryActivity activity = Robolectric.buildActivity(ReplyInquiryActivity.class, intent).setup().get();
        activity.getEtReplyInquiryMsg().setText("We confirm 750 lamps, FOB Ningbo.");
        activity.findViewById(R.id.tvSend).performClick();
        assertEquals("Network Error", H5Backend.awaitToast());
    }

    @Test
    public void sendingTheFormPostsTheInquiryOfTheProduct() throws Exception {
        SendInquiryActivity activity = open();
        StartApp.assertOnScreen(activity.findViewById(R.id.commonTvTitle));
        StartApp.assertOnScreen(activity.findViewById(R.id.tvSendInquirySend));
        send(activity, "Please quote 500 pieces with delivery to Rotterdam.", "500");

        RecordedRequest commit = MessagesBackend.request(server, "rfi-app-bff/buyer/v1/inquiry-from");
        assertNotNull(commit);
        String body = commit.getBody().readUtf8();
        assertTrue(body, body.contains("inquiryProductId=P1"));
        assertTrue(body, body.contains("productNum=500"));
        assertTrue(body, body.contains("Rotterdam"));
        // the answer opens the result screen and closes the form
        Intent result = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(result);
        assertEquals(SendInquiryResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // the result screen names the product
        SendInquiryResultActivity shown =
                Robolectric.buildActivity(SendInquiryResultActivity.class, result).setup().get();
        assertTrue(((TextView) shown.findViewById(R.id.tv_product_name)).getText().toString().contains("LED lamp"));
        StartApp.assertOnScreen(shown.findViewById(R.id.tv_product_name));
        StartApp.assertOnScreen(shown.findViewById(R.id.iv_return));
    }

    @Test
    public void theSupplierFormSendsTheInquiryToTheSupplier() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SupplierSendInquiryActivity.class)
                .putExtra("supplierId", "S1");
        ActivityController<SupplierSendInquiryActivity> controller =
                Robolectric.buildActivity(SupplierSendInquiryActivity.class, intent).setup();
        controller.windowFocusChanged(true);
        SupplierSendInquiryActivity activity = controller.get();
        assertNotNull(MessagesBackend.waitForText(activity.getWindow().getDecorView(), "Acme Lighting"));
        StartApp.assertOnScreen(activity.findViewById(R.id.commonTvTitle));
        StartApp.assertOnScreen(activity.findViewById(R.id.tvMessage));
        StartApp.assertOnScreen(activity.findViewById(R.id.etSendInquiryMessage));
        StartApp.assertOnScreen(activity.findViewById(R.id.tvSendInquirySend));
        ((EditText) activity.findViewById(R.id.etSendInquiryMessage)).setText("Please send your catalogue and prices.");
        activity.findViewById(R.id.tvSendInquirySend).performClick();
        for (int i = 0; i < 10; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }

        RecordedRequest commit = MessagesBackend.request(server, "rfi-app-bff/buyer/v1/supplier-inquiry-now");
        assertNotNull(commit);
        String body = commit.getBody().readUtf8();
        assertTrue(body, body.contains("supplierId=S1"));
        Intent result = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(result);
        assertEquals(SupplierSendInquiryResultActivity.class.getName(), result.getComponent().getClassName());
        SupplierSendInquiryResultActivity shown =
                Robolectric.buildActivity(SupplierSendInquiryResultActivity.class, result).setup().get();
        assertTrue(((TextView) shown.findViewById(R.id.tv_supplier_name)).getText().toString().contains("Acme Lighting"));
        StartApp.assertOnScreen(shown.findViewById(R.id.tv_supplier_name));
        StartApp.assertOnScreen(shown.findViewById(R.id.iv_return));
    }

    @Test
    public void aSupplierOfLevelThreeShowsThreeFullStarsInTheInquiryDetail() {
        RfiDetailSupplierAdapter adapter =
                new RfiDetailSupplierAdapter(ApplicationProvider.getApplicationContext(), -1);
        RfiSupplierItemBean supplier = new RfiSupplierItemBean();
        supplier.setSupplierLevel(3);
        adapter.add(supplier);
        View row = adapter.getView(0, null, new FrameLayout(ApplicationProvider.getApplicationContext()));
        RatingBar stars = row.findViewById(R.id.rbCredemtials);
        assertEquals(3, stars.getNumStars());
        assertEquals(3f, stars.getRating(), 0.01f);
    }

    @Test
    public void aMessageUnderTwentyCharactersIsNotSent() throws Exception {
        SendInquiryActivity activity = open();
        send(activity, "  too short      ", "500");

        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvSendInquiryWarning).getVisibility());
        StartApp.assertOnScreen(activity.findViewById(R.id.tvSendInquiryWarning));
        assertNull(MessagesBackend.request(server, "rfi-app-bff/buyer/v1/inquiry-from"));
    }
}
