package com.prirerex.android.buyer.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.baselib.net.ApiBase;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.StartApp;
import com.prirerex.android.buyer.api.BuyCoreApi;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.CopyOnWriteArrayList;

import retrofit2.Retrofit;

/** Job "tradeshow": the show switcher lists the shows the server sends and a pick shows that show. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class TradeShowActivityTest {

    private static final String SHOWS = "{\"statusCode\":\"0\",\"statusMsg\":\"\",\"data\":{"
            + "\"defaultBanner\":{\"showId\":\"TS1\",\"showName\":\"Hong Kong Electronics Fair 2026\",\"banner\":[]},"
            + "\"listHomeBanner\":[{\"showId\":\"TS1\",\"showName\":\"Hong Kong Electronics Fair 2026\",\"banner\":[]},"
            + "{\"showId\":\"TS2\",\"showName\":\"Mobile Electronics Show 2026\",\"banner\":[]}]}}";

    private final MockWebServer server = new MockWebServer();
    private final CopyOnWriteArrayList<String> paths = new CopyOnWriteArrayList<>();
    private HttpUrl appHost;

    @Before
    public void pointTheApiAtTheMockServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().contains("switch/status")) {
                    return new MockResponse().setBody("{\"statusCode\":\"0\",\"statusMsg\":\"\",\"data\":true}");
                }
                if (request.getPath().contains("tradeshow/bannerconfig")) {
                    return new MockResponse().setBody(SHOWS);
                }
                return new MockResponse().setBody("{\"statusCode\":\"0\",\"statusMsg\":\"\","
                        + "\"data\":{\"totalCount\":0,\"listExhibitorInfoVO\":[]}}");
            }
        });
        server.start();
        Field retrofit = ApiBase.class.getDeclaredField("gsonRetrofit");
        retrofit.setAccessible(true);
        appHost = ((Retrofit) retrofit.get(BuyCoreApi.getInstance())).baseUrl();
        StartApp.pointAt(server.url("/"), BuyCoreApi.getInstance());
    }

    @After
    public void restore() throws Exception {
        StartApp.pointAt(appHost, BuyCoreApi.getInstance());
        server.shutdown();
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    @Test
    public void pickingTheSecondShowInTheSwitcherShowsThatShow() throws Exception {
        TradeShowActivity activity = Robolectric.buildActivity(TradeShowActivity.class).setup().get();
        TextView select = activity.findViewById(R.id.showTvSelect);
        idleUntil(() -> "Hong Kong Electronics Fair 2026".contentEquals(select.getText()));

        select.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.view_dialog_recyclerView);
        TextView second = (TextView) list.getChildAt(1);
        assertEquals("Mobile Electronics Show 2026", second.getText().toString());
        StartApp.assertOnScreen(second);
        second.performClick();

        idleUntil(() -> paths.stream().anyMatch(p -> p.contains("getexhibitorinfo") && p.contains("showId=TS2")));
        assertEquals("Mobile Electronics Show 2026", select.getText().toString());
        assertTrue("the page was not reloaded for the second show: " + paths,
                paths.stream().anyMatch(p -> p.contains("getexhibitorinfo") && p.contains("showId=TS2")));
    }
}
