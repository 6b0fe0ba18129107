package com.prirerex.android.buyer.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.kotlin.buyer.net.H5Backend;
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi;
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The "just for you" feed's paging and its error answer. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeFeedRulesTest {
    private final MockWebServer server = new MockWebServer();
    private KBuyCoreInterface appInterface;
    private String appBaseUrl;

    @Before
    public void setUp() throws Exception {
        server.start();
        appInterface = KBuyCoreApi.INSTANCE.getCoroutineGsonInterface();
        appBaseUrl = KBuyCoreApi.INSTANCE.getCurrentBaseUrl();
        H5Backend.useServer(server);
    }

    @After
    public void tearDown() throws Exception {
        KBuyCoreApi.INSTANCE.setCurrentBaseUrl(appBaseUrl);
        KBuyCoreApi.INSTANCE.setCoroutineGsonInterface(appInterface);
        server.shutdown();
    }

    @Test
    public void theNextPageLeavesOutTheProductsAlreadyShown() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":{\"list\":[{\"cardType\":\"PRODUCT\","
                + "\"productCard\":{\"productId\":\"P1001\",\"productName\":\"Steel Water Bottle\"}}],"
                + "\"pageNum\":1,\"pageSize\":20,\"totalPage\":2,\"total\":21}}"));
        HomeViewModel model = new HomeViewModel((Application) ApplicationProvider.getApplicationContext());

        model.requestHomeRecommendProducts(true);
        assertEquals(Boolean.TRUE, H5Backend.await(model.getShowLoadMoreData(), null));
        model.requestHomeRecommendProducts(false);

        String first = server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8();
        assertTrue(first, first.contains("\"pageNum\":1"));
        String next = server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8();
        assertTrue(next, next.contains("\"pageNum\":2") && next.contains("\"ignoreProductIds\":[\"P1001\"]"));
    }

    @Test
    public void anErrorAnswerStopsLoadingMore() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"500\",\"msg\":\"busy\"}"));
        HomeViewModel model = new HomeViewModel((Application) ApplicationProvider.getApplicationContext());

        model.requestHomeRecommendProducts(true);

        assertEquals(Boolean.FALSE, H5Backend.await(model.getShowLoadMoreData(), null));
        assertEquals(BaseViewModel.DataStatus.ERROR, model.mDataStatus.getValue());
    }
}
