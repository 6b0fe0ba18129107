package com.prirerex.android.kotlin.buyer.ui.product.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.kotlin.buyer.net.H5Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Job "product": the product detail page loads the product and its supplier from the backend. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProductDetailViewModelTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        H5Backend.useServer(server);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private ProductDetailViewModel model() {
        return new ProductDetailViewModel((Application) ApplicationProvider.getApplicationContext());
    }

    @Test
    public void loadsTheProductAndItsSupplier() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":{"
                + "\"productPrimaryImage\":\"https://img/p.jpg\","
                + "\"product\":{\"productId\":\"P1\",\"productName\":\"LED Bulb\",\"minOrderQuantity\":5,"
                + "\"minOrderUnit\":\"Pieces\",\"minOrderSingleUnit\":\"Piece\",\"priceRange\":\"US$ 1-2\","
                + "\"fobPriceShowType\":\"NONE\",\"directOrderFlag\":false},"
                + "\"supplierSnippetInfo\":{\"orgId\":\"S9\",\"companyName\":\"Bright Co\"}}}"));
        ProductDetailViewModel model = model();

        model.getProductDetail("P1");

        assertEquals(BaseViewModel.DataStatus.SUCCESS, H5Backend.await(model.getDataStatus(), BaseViewModel.DataStatus.SUCCESS));
        assertEquals("LED Bulb", model.getMProductBasicInfo().getValue().getProductName());
        assertEquals("S9", model.getSupplierId());
        assertEquals("Bright Co", model.getMCurrentSupplierName());
        assertEquals("Min. Order: 5 Pieces", model.getMProductAttributes().getValue().getSecond().getSecond().getFirst());
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().startsWith("/api/app/bff/product/v2/detail?"));
        assertTrue(request.getPath(), request.getPath().contains("id=P1"));
    }
}
