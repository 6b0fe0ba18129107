package com.prirerex.android.kotlin.buyer.ui.categories.viewmodel;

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

/** Job "categories": a category page asks for its recommended products page by page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CategoriesViewModelTest {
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

    @Test
    public void loadsTheCategoryProductsAndOffersTheNextPage() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":{\"list\":[],"
                + "\"pageNum\":1,\"pageSize\":20,\"total\":45,\"totalPage\":3}}"));
        CategoriesViewModel model = new CategoriesViewModel((Application) ApplicationProvider.getApplicationContext());

        model.getCategoryProductList(true, 7, 1);

        assertEquals(BaseViewModel.DataStatus.SUCCESS, H5Backend.await(model.getDataStatus(), BaseViewModel.DataStatus.SUCCESS));
        assertEquals(Boolean.TRUE, model.getShowLoadMoreData().getValue());
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/api/agg-search/ANDROID/v3/product/list", request.getPath());
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"categoryId\":7"));
        assertTrue(body, body.contains("\"pageNum\":1"));
        assertTrue(body, body.contains("\"pageSize\":20"));
    }
}
