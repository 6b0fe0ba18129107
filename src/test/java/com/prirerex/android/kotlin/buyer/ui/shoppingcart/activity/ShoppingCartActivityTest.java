package com.prirerex.android.kotlin.buyer.ui.shoppingcart.activity;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.ui.order.OrderBackend;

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
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Shopping cart: deleting one of a supplier's products takes it off the screen and out of the check-out count. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class ShoppingCartActivityTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/api/app/bff/shopping-cart/v1/get")) {
                    return new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":[{\"supplierName\":"
                            + "\"Mistral Glassworks Ltd\",\"supplierId\":\"7101\",\"couponFlag\":\"n\",\"productList\":["
                            + product("M-771", "Borosilicate carafe") + "," + product("M-772", "Double-wall tumbler") + "]}]}");
                }
                return new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":true}");
            }
        });
        server.start();
        OrderBackend.useServer(server);
    }

    private static String product(String id, String name) {
        return "{\"productImageUrl\":\"\",\"supplierId\":\"7101\",\"productId\":\"" + id + "\",\"onlineFlag\":\"y\","
                + "\"productName\":\"" + name + "\",\"lupdateDate\":\"\",\"orderUom\":\"Pieces\",\"modelNumber\":\"\","
                + "\"productRangePriceList\":[{\"unit\":\"Pieces\",\"minQuantity\":\"1\",\"maxQuantity\":\"999\",\"price\":\"2\"}],"
                + "\"minOrderQuantity\":1,\"productQty\":10}";
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aDeletedProductLeavesTheSupplierRowAndTheCheckOutCount() throws Exception {
        ActivityController<ShoppingCartActivity> controller = Robolectric.buildActivity(ShoppingCartActivity.class).setup();
        controller.windowFocusChanged(true);
        ShoppingCartActivity activity = controller.get();
        OrderBackend.waitForText(activity, "itemShoppingCartTvSupplierCompany", "Mistral");
        RecyclerView products = activity.findViewById(R.id.itemShoppingCartRlv);
        assertEquals(2, products.getAdapter().getItemCount());
        activity.findViewById(R.id.itemShoppingCartSupplierFlCheck).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Check out (2)", OrderBackend.text(activity, "shoppingCartBtnCheckOut"));

        products.getChildAt(0).findViewById(R.id.itemShoppingCartProductInfoLayout).performLongClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogBtnDelete).performClick();
        for (int i = 0; i < 20 && products.getAdapter().getItemCount() == 2; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); // the supplier row is redrawn 300 ms later

        products = activity.findViewById(R.id.itemShoppingCartRlv);
        assertEquals(1, products.getAdapter().getItemCount());
        assertEquals("Check out (1)", OrderBackend.text(activity, "shoppingCartBtnCheckOut"));
    }
}
