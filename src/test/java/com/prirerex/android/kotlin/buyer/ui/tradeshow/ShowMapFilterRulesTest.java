package com.prirerex.android.kotlin.buyer.ui.tradeshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.prirerex.android.kotlin.buyer.net.H5Backend;
import com.prirerex.android.kotlin.buyer.ui.order.OrderBackend;
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ProductFilterListData;
import com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel.ShowMapViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The product map's filter groups, built from the search answer, and its error path. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ShowMapFilterRulesTest {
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

    private static void waitFor(ShowMapViewModel vm, RecordedRequest[] out, MockWebServer server) throws Exception {
        out[0] = server.takeRequest(5, TimeUnit.SECONDS);
        for (int i = 0; i < 30 && vm.getProductFilterList().getValue() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void groupsComeInOrderAndSubLocationsFollowTheirCountry() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":{\"supplierList\":[],"
                + "\"filter\":{\"categoryList\":[{\"categoryName\":\"Lighting\",\"id\":\"12\",\"productNum\":4}],"
                + "\"productAttribute\":[],"
                + "\"verifiedBusinessType\":{\"title\":\"t\",\"filterKey\":\"verifiedBusinessType\","
                + "\"list\":[{\"label\":\"Manufacturer\",\"value\":\"M\",\"productNum\":\"3\"}]},"
                + "\"supplierLocation\":{\"title\":\"t\",\"filterKey\":\"supplierLocation\","
                + "\"list\":[{\"label\":\"China\",\"value\":\"CN\",\"productNum\":\"2\","
                + "\"children\":[{\"label\":\"Guangdong\",\"value\":\"GD\",\"productNum\":\"1\"}]}]}}}}"));
        Application app = ApplicationProvider.getApplicationContext();
        ShowMapViewModel vm = new ShowMapViewModel(app);
        vm.postProductMapFilter();
        RecordedRequest[] request = new RecordedRequest[1];
        waitFor(vm, request, server);

        assertTrue(request[0].getPath(), request[0].getPath().endsWith("productList/map"));
        List<ProductFilterListData> groups = vm.getProductFilterList().getValue();
        // no certificates in the answer: that group is left out
        assertEquals(3, groups.size());
        assertEquals("Categories", groups.get(0).getTitle());
        assertEquals("categoryId", groups.get(0).getFilterKey());
        assertEquals("12", groups.get(0).getList().get(0).getValue());
        assertEquals("verifiedBusinessType", groups.get(1).getFilterKey());
        ProductFilterListData location = groups.get(2);
        assertEquals("Location", location.getTitle());
        assertEquals(2, location.getList().size());
        assertFalse(location.getList().get(0).isChildren());
        assertEquals("GD", location.getList().get(1).getValue());
        assertTrue(location.getList().get(1).isChildren());
    }

    @Test
    public void anErrorAnswerPublishesNoFilters() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"ts.1008\",\"msg\":\"closed\",\"data\":null}"));
        ShowMapViewModel vm = new ShowMapViewModel(ApplicationProvider.getApplicationContext());
        vm.postProductMapFilter();
        RecordedRequest[] request = new RecordedRequest[1];
        waitFor(vm, request, server);

        assertTrue(request[0] != null);
        assertNull(vm.getProductFilterList().getValue());
    }

    @Test
    public void theLocationSwitchReplyDoesNotRebuildTheScreen() throws Exception {
        // The screen builds itself on mapLocationSwitchResp and then asks for this switch; were the
        // reply published there too, the screen would ask again and again.
        server.enqueue(new MockResponse().setBody(
                "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"currentPhase\":\"Phase1\",\"tradeshowOpenFlag\":true}}"));
        ShowMapViewModel vm = new ShowMapViewModel(ApplicationProvider.getApplicationContext());
        vm.getMapLocationSwitch("HK2026WINTER");
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        for (int i = 0; i < 30 && vm.getMMapLocationSwitchResp().getValue() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(request.getPath(), request.getPath().contains("map-location-switch?tsPeriod=HK2026WINTER"));
        assertEquals("Phase1", vm.getMMapLocationSwitchResp().getValue().getCurrentPhase());
        assertNull(vm.getMapLocationSwitchResp().getValue());
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void aBoothReplyWithNothingNewKeepsTheCachedBooths() throws Exception {
        // The second request sends the cached timestamp; an empty list then means nothing changed.
        AtomicInteger requests = new AtomicInteger();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String booths = requests.getAndIncrement() == 0
                        ? "[{\"x\":\"10\",\"y\":\"10\",\"h\":\"20\",\"w\":\"30\",\"s\":\"200100\",\"b\":\"1A01\"}]" : "[]";
                return new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":{\"booths\":" + booths
                        + ",\"timestamp\":1797000000000,\"tsIds\":\"E1\"}}");
            }
        });
        ShowMapViewModel vm = new ShowMapViewModel(ApplicationProvider.getApplicationContext());
        vm.getBoothCoordinate("Phase1", "E1", false, null, null);
        H5Backend.await(vm.getBoothListData(), null);
        vm.getBoothCoordinate("Phase1", "E1", false, null, null);
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }

        assertEquals(1, vm.getBoothListData().getValue().size());
        assertEquals("1A01", vm.getBoothListData().getValue().get(0).getB());
        assertTrue("booth requests: " + requests.get(), requests.get() <= 3);
    }
}
