package com.prirerex.android.kotlin.buyer.ui.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.net.H5Backend;
import com.prirerex.android.kotlin.buyer.ui.order.OrderBackend;
import com.prirerex.android.kotlin.buyer.viewmodel.FavoriteSupplierViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Followed suppliers are listed, each with its trade show as a tag. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FollowedSupplierActivityTest {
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
    public void listsTheFollowedSupplierWithItsTradeShowTag() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":{\"list\":[{"
                + "\"flag\":{\"o2oFlag\":false,\"vmFlag\":true,\"vsFlag\":true},"
                + "\"supplier\":{\"orgId\":\"S1\",\"websiteName\":\"Acme Lighting\",\"tradeShow\":\"Spring Electronics Show\","
                + "\"mainProducts\":\"LED lamps\",\"gsYears\":\"3\",\"memberTypeNum\":\"1\",\"responseRateRatingStr\":\"\","
                + "\"avgResponseTimeRatingStr\":\"1\",\"logoUrl\":\"\"}}],"
                + "\"pageNum\":1,\"pageSize\":20,\"total\":1,\"totalPage\":1}}"));
        ActivityController<FollowedSupplierActivity> controller = Robolectric.buildActivity(FollowedSupplierActivity.class).setup();
        controller.windowFocusChanged(true);

        RecordedRequest request = null;
        for (int i = 0; i < 50 && request == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            request = server.takeRequest(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(String.valueOf(request), request != null && request.getPath().startsWith("/api/app/bff/favorite/v1/supplier-list"));
        View row = firstRow(controller);
        assertEquals("Acme Lighting", ((TextView) row.findViewById(R.id.tvSupplierName)).getText().toString());
        ViewGroup tags = row.findViewById(R.id.tfSupplier);
        assertEquals("Spring Electronics Show", ((TextView) tags.getChildAt(0)).getText().toString());
    }

    @Test
    public void showsTheResponseTimeBandOfRatingTwo() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":{\"list\":[{"
                + "\"flag\":{\"o2oFlag\":false,\"vmFlag\":true,\"vsFlag\":true},"
                + "\"supplier\":{\"orgId\":\"S2\",\"websiteName\":\"Delta Tools\",\"tradeShow\":\"\","
                + "\"mainProducts\":\"\",\"gsYears\":\"0\",\"memberTypeNum\":\"1\",\"responseRateRatingStr\":\"\","
                + "\"avgResponseTimeRatingStr\":\"2\",\"logoUrl\":\"\"}}],"
                + "\"pageNum\":1,\"pageSize\":20,\"total\":1,\"totalPage\":1}}"));
        ActivityController<FollowedSupplierActivity> controller = Robolectric.buildActivity(FollowedSupplierActivity.class).setup();
        controller.windowFocusChanged(true);
        View row = firstRow(controller);
        assertEquals("Response Time: 24-48h", ((TextView) row.findViewById(R.id.tvSupplierTime)).getText().toString());
    }

    /** An unfollow the server fails shows that failure. */
    @Test
    public void aFailedUnfollowShowsItsError() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        new FavoriteSupplierViewModel(RuntimeEnvironment.getApplication()).postDeleteFavorite("S1", "supplier", 0);
        assertTrue(server.takeRequest(10, TimeUnit.SECONDS).getPath().startsWith("/api/app/bff/favorite/v1/delete"));
        assertEquals("Network Error", H5Backend.awaitToast());
    }

    /** Waits for the list to fill, lays it out and returns its first row. */
    private static View firstRow(ActivityController<FollowedSupplierActivity> controller) throws InterruptedException {
        RecyclerView list = controller.get().findViewById(R.id.rvFavorite);
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }
}
