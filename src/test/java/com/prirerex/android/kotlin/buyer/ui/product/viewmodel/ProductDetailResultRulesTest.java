package com.prirerex.android.kotlin.buyer.ui.product.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The outcomes of a product detail answer other than a product: no data, refusal, failure. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProductDetailResultRulesTest {
    private final MockWebServer server = new MockWebServer();
    private ProductDetailViewModel model;

    @Before
    public void setUp() throws Exception {
        server.start();
        H5Backend.useServer(server);
        model = new ProductDetailViewModel((Application) ApplicationProvider.getApplicationContext());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void successWithoutDataIsNoData() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":null}"));
        model.getProductDetail("P1");
        assertEquals(BaseViewModel.DataStatus.NODATA, H5Backend.await(model.getDataStatus(), BaseViewModel.DataStatus.NODATA));
        assertNull(model.getMProductBasicInfo().getValue());
    }

    @Test
    public void refusedOrFailedRequestIsError() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"product.404\",\"msg\":\"offline\",\"data\":null}"));
        model.getProductDetail("P1");
        assertEquals(BaseViewModel.DataStatus.ERROR, H5Backend.await(model.getDataStatus(), BaseViewModel.DataStatus.ERROR));

        model.getDataStatus().setValue(BaseViewModel.DataStatus.DEFAULT);
        server.enqueue(new MockResponse().setResponseCode(500));
        model.getProductDetail("P1");
        assertEquals(BaseViewModel.DataStatus.ERROR, H5Backend.await(model.getDataStatus(), BaseViewModel.DataStatus.ERROR));
    }
}
