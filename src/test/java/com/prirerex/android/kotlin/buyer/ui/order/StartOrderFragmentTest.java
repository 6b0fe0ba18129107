package com.prirerex.android.kotlin.buyer.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import com.prirerex.android.baselib.net.ApiBase;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.StartApp;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.kotlin.buyer.net.H5Backend;
import com.prirerex.android.kotlin.buyer.ui.order.fragment.StartOrderFragment;
import com.prirerex.android.kotlin.buyer.viewmodel.StartOrderAddViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.time.Duration;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.Retrofit;

/** Start order slides its sheet in with the product's MOQ, the quantity field and its buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class StartOrderFragmentTest {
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
    public void theSheetShowsTheQuantityAndStartOrder() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":{\"supplierId\":\"7001\","
                + "\"productList\":[{\"qty\":\"12\",\"gradientPrices\":["
                + "{\"unit\":\"Pieces\",\"minQuantity\":\"12\",\"maxQuantity\":\"99\",\"price\":\"2.40\"},"
                + "{\"unit\":\"Pieces\",\"minQuantity\":\"100\",\"maxQuantity\":\"999\",\"price\":\"1.85\"}],"
                + "\"productInfo\":{\"productId\":\"990201\",\"minOrderUnit\":\"Pieces\",\"minOrder\":\"12\","
                + "\"productName\":\"Ceramic Tea Mug 350ml\"}}]}}"));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        StartOrderFragment.Companion.showStartOrder(host, "990201", 1, "1.85 - 2.40", "");

        assertEquals("Min. order quantity: 12 Pieces", OrderBackend.waitForText(host, "startOrderTvMoq", "Min. order"));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the sheet slides in
        StartApp.assertOnScreen(host.findViewById(R.id.startOrderContent));
        StartApp.assertOnScreen(host.findViewById(R.id.startOrderINV));
        StartApp.assertOnScreen(host.findViewById(R.id.start_order_btn_start_order));
    }

    @Test
    public void aProductWithoutPriceBreaksGivesTheSheetNoStepPrice() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"statusCode\":\"0\",\"statusMsg\":\"\",\"data\":"
                + "{\"productId\":\"990201\",\"minOrderQuantity\":12,\"priceQuantityRange\":[]}}"));
        Field retrofit = ApiBase.class.getDeclaredField("gsonRetrofit");
        retrofit.setAccessible(true);
        HttpUrl appHost = ((Retrofit) retrofit.get(BuyCoreApi.getInstance())).baseUrl();
        StartApp.pointAt(server.url("/"), BuyCoreApi.getInstance());
        try {
            StartOrderAddViewModel model = new StartOrderAddViewModel(ApplicationProvider.getApplicationContext());
            model.startAddOrder("990201");
            assertNotNull(H5Backend.await(model.getMStartOrderLiveData(), null));
            // the product's sheet asks for the step price of the quantity it shows
            assertNull(model.getStepPrice(BigInteger.valueOf(12)));
        } finally {
            StartApp.pointAt(appHost, BuyCoreApi.getInstance());
        }
    }
}
