package com.prirerex.android.buyer.ui.scan.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.StartApp;
import com.prirerex.android.buyer.ui.scan.ui.ScanHistoryActivity;
import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.prirerex.android.kotlin.buyer.net.H5Backend;
import com.prirerex.android.kotlin.buyer.ui.scan.ScanPreviewActivity;
import com.prirerex.android.kotlin.buyer.roomlite.ScanInfoEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The badge scans kept on the phone are uploaded to the scan record; the history shows its rows readably. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class ScanHistoryViewModelTest {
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
    public void uploadsTheStoredScans() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":null}"));
        ScanHistoryViewModel model = new ScanHistoryViewModel((Application) ApplicationProvider.getApplicationContext());
        ScanInfoEntity scan = new ScanInfoEntity(1L, "badge", "2026-12-17", "T-1", "app", "202612",
                Collections.singletonMap("trackingCode", "T-1"));
        ScanInfoEntity noParams = new ScanInfoEntity(2L, "badge", "2026-12-17", "T-2", "app", "202612", null);
        AtomicInteger success = new AtomicInteger();
        AtomicInteger fail = new AtomicInteger();

        model.postQRScanInfo(Arrays.asList(scan, noParams),
                () -> { success.incrementAndGet(); return Unit.INSTANCE; },
                () -> { fail.incrementAndGet(); return Unit.INSTANCE; });
        for (int i = 0; i < 50 && success.get() + fail.get() == 0; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }

        assertEquals(1, success.get());
        assertEquals(0, fail.get());
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/api/app/bff/badge/v2/badge/scan-record", request.getPath());
        String body = request.getBody().readUtf8();
        assertEquals("{\"list\":[{\"trackingCode\":\"T-1\"}]}", body);
        assertTrue(body, !body.contains("T-2"));
    }

    @Test
    public void theHistoryRowsShowTheirTextsOneBelowTheOther() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("badge/v1/buyer-scan-list")) {
                    return new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":{\"list\":[{"
                            + "\"ebadgeProductVO\":{\"listVoShowPriceStr\":\"3.20\",\"minOrderQuantity\":200,"
                            + "\"minOrderUnit\":\"pieces\",\"primaryImageUrl\":\"\",\"productId\":\"801\","
                            + "\"productName\":\"Bamboo Cutting Board\"},\"productId\":\"801\",\"scanDate\":1797400000000,"
                            + "\"tsScanType\":\"P\"}],\"pageNum\":1,\"pageSize\":20,\"total\":1,\"totalPage\":1}}");
                }
                return new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":null}");
            }
        });
        ActivityController<ScanHistoryActivity> controller = Robolectric.buildActivity(ScanHistoryActivity.class).setup();
        controller.windowFocusChanged(true); // the app loads its data on the first window focus
        ScanHistoryActivity activity = controller.get();
        View title = null;
        for (int i = 0; i < 50 && title == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            title = activity.findViewById(R.id.tvProductTitle);
        }
        View price = activity.findViewById(R.id.tvProductPrice);
        StartApp.assertOnScreen(title);
        StartApp.assertOnScreen(price);
        int[] titleAt = new int[2];
        int[] priceAt = new int[2];
        title.getLocationOnScreen(titleAt);
        price.getLocationOnScreen(priceAt);
        assertTrue("the price is printed over the product's name", priceAt[1] >= titleAt[1] + title.getHeight());
    }

    @Test
    public void aCameraPermissionAnswerWithNoResultsDoesNotCrashTheScanner() {
        // An interrupted permission request answers with empty arrays.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ScanPreviewActivity.class)
                .putExtra(ScanPreviewActivity.INTENT_KEY_CONFIG_MODEL, new MNScanConfig.Builder().builder());
        ScanPreviewActivity activity = Robolectric.buildActivity(ScanPreviewActivity.class, intent).setup().get();

        activity.onRequestPermissionsResult(10011, new String[0], new int[0]);

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Camera permission is not turned on"));
    }
}
