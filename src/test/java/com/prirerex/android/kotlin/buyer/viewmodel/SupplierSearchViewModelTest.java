package com.prirerex.android.kotlin.buyer.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.kotlin.buyer.model.SupplierSearchServiceEntity;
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

/** Job "search": the supplier tab searches suppliers by keyword and filter. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SupplierSearchViewModelTest {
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
    public void searchesSuppliersByKeywordAndBusinessType() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":{"
                + "\"aggs\":[{\"expand\":false,\"multiple\":false,\"title\":\"verifiedBusinessType\","
                + "\"list\":[{\"count\":1,\"value\":\"Manufacturer\"}]}],"
                + "\"data\":[{\"orgId\":\"S9\",\"orgDisplayName\":\"Bright Co\"}],"
                + "\"pageNum\":1,\"pageSize\":20,\"totalCount\":1}}"));
        SupplierSearchViewModel model = new SupplierSearchViewModel((Application) ApplicationProvider.getApplicationContext());
        model.setQuery("led bulb");
        model.setVbTypes("Manufacturer");

        model.postSearchSupplierList(true);

        SupplierSearchServiceEntity result = H5Backend.await(model.getSearchServiceResultData(), null);
        assertEquals("S9", result.getData().get(0).getOrgId());
        assertEquals("Manufacturer", model.getVbtResultData().getValue().get(0).getValue());
        assertEquals(BaseViewModel.DataStatus.ALLDATA, model.getDataStatus().getValue());
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/api/isearch-bff/v2/search-for-app", request.getPath());
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"keyword\":\"led bulb\""));
        assertTrue(body, body.contains("\"indicesName\":\"supplier\""));
        assertTrue(body, body.contains("\"name\":\"verifiedBusinessType\""));
    }
}
