package com.prirerex.android.kotlin.buyer.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.StartApp;
import com.prirerex.android.kotlin.buyer.ui.order.activity.OrderDetailActivity;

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

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The order detail screen loads the order the app opens it with and shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class OrderDetailActivityTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        OrderBackend.useServer(server);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void showsTheOrderOfTheIdItWasOpenedWith() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":{"
                + "\"orderId\":\"77\",\"orderNum\":\"GS-1001\",\"orderStatus\":4,\"roundingFob\":false,"
                + "\"buyerNote\":\"leave at door\",\"supplierNote\":\"ships monday\","
                + "\"orderTotalCost\":\"20\",\"productTotalCost\":\"20\",\"currency\":\"US$\","
                + "\"productList\":[{\"productId\":\"P1\",\"name\":\"Desk Lamp\",\"fob\":\"2\",\"quantity\":\"10\",\"unit\":\"Pieces\"}]}}"));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OrderDetailActivity.class)
                .putExtra(OrderDetailActivity.KEY_INTENT_ORDER_ID, "77");
        ActivityController<OrderDetailActivity> controller = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup();
        controller.windowFocusChanged(true);
        OrderDetailActivity activity = controller.get();

        assertEquals("GS-1001", OrderBackend.waitForText(activity, "orderDetailTvOrderNumber", "GS-1001"));
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().startsWith("/api/app/bff/user/order/v1/detail"));
        assertTrue(request.getPath(), request.getPath().contains("orderId=77"));
        assertEquals("Pending Shipment", OrderBackend.text(activity, "orderDetailTvState"));
        // each note goes to its own party's row
        assertEquals("Buyer's note", OrderBackend.text(activity, "orderDetailTvNoteBuyer"));
        assertEquals("leave at door", OrderBackend.text(activity, "orderDetailTvNoteBuyerDesc"));
        assertEquals("ships monday", OrderBackend.text(activity, "orderDetailTvNoteSupplierDesc"));
        // the ordered product is listed
        assertEquals("Desk Lamp", OrderBackend.waitForText(activity, "odTvProductName", "Desk Lamp"));
        // the refund button has its word and can be scrolled onto the screen
        TextView refund = activity.findViewById(R.id.tvRequestRefund);
        assertEquals("Request refund", refund.getText().toString());
        refund.requestRectangleOnScreen(new Rect(0, 0, refund.getWidth(), refund.getHeight()), true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        StartApp.assertOnScreen(refund);
    }

    /** Recreated (a rotation, a language switch), the screen keeps its restored sections and adds none. */
    @Test
    public void aRecreatedDetailShowsEachSectionOnce() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OrderDetailActivity.class)
                .putExtra(OrderDetailActivity.KEY_INTENT_ORDER_ID, "77");
        ActivityController<OrderDetailActivity> controller = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        ViewGroup sections = controller.get().findViewById(R.id.odContentFl);
        assertEquals(8, sections.getChildCount());
    }
}
