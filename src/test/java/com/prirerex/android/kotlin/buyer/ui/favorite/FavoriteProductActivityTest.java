package com.prirerex.android.kotlin.buyer.ui.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.net.H5Backend;
import com.prirerex.android.kotlin.buyer.viewmodel.FavoriteViewModel;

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

/** The list of favourite products. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FavoriteProductActivityTest {

    private MockWebServer server;

    @Before
    public void pointTheAppAtTheMockBackend() throws Exception {
        server = new MockWebServer();
        server.start();
        H5Backend.useServer(server);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void theFavouriteProductsFromTheBackendAreListed() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":{\"list\":[{"
                + "\"productId\":\"P1\",\"productName\":\"Steel Water Bottle\",\"primaryImageUrl\":\"\","
                + "\"productFOBMin\":\"2.5\",\"productFOBMax\":\"3.0\",\"minOrderQuantity\":100,"
                + "\"minOrderUnit\":\"Pieces\",\"minOrderSingleUnit\":\"Piece\",\"productStatus\":true,"
                + "\"productImages\":[],\"productPriceList\":[]}],"
                + "\"pageNum\":1,\"pageSize\":20,\"total\":1,\"totalPage\":1}}"));

        FavoriteProductActivity activity = open();

        RecordedRequest request = awaitRequest();
        assertNotNull("the list was not requested", request);
        assertTrue(request.getPath(), request.getPath().startsWith("/api/app/bff/favorite/v1/product-list"));

        RecyclerView list = activity.findViewById(R.id.rvFavorite);
        for (int i = 0; i < 200 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvProductName);
        assertEquals("Steel Water Bottle", name.getText().toString());
    }

    @Test
    public void anEmptyListShowsTheEmptyStateInsteadOfRows() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":{\"list\":[],"
                + "\"pageNum\":1,\"pageSize\":20,\"total\":0,\"totalPage\":0}}"));

        FavoriteProductActivity activity = open();
        assertNotNull(awaitRequest());
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 200 && !shows(root, "You do not have any favorite product"); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue("no empty state", shows(root, "You do not have any favorite product"));
        RecyclerView list = activity.findViewById(R.id.rvFavorite);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** A favourite the server fails to add shows that failure. */
    @Test
    public void aFailedCollectShowsItsError() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        new FavoriteViewModel(RuntimeEnvironment.getApplication()).postCollectFavorite("P1", true, FavoriteViewModel.Type.PRODUCT, true);
        assertNotNull(awaitRequest());
        assertEquals("Network Error", H5Backend.awaitToast());
    }

    /** A favourite the server fails to remove shows that failure. */
    @Test
    public void aFailedDeleteShowsItsError() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        new FavoriteViewModel(RuntimeEnvironment.getApplication()).postDeleteFavorite("P1", "product", 0);
        assertNotNull(awaitRequest());
        assertEquals("Network Error", H5Backend.awaitToast());
    }

    /** A favourite count the server fails to give shows that failure. */
    @Test
    public void aFailedFavouriteCountShowsItsError() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        new FavoriteViewModel(RuntimeEnvironment.getApplication()).getFavoriteProductCount();
        assertNotNull(awaitRequest());
        assertEquals("Network Error", H5Backend.awaitToast());
    }

    private static FavoriteProductActivity open() {
        ActivityController<FavoriteProductActivity> controller = Robolectric.buildActivity(FavoriteProductActivity.class).setup();
        controller.windowFocusChanged(true);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return controller.get();
    }

    /** The pull-to-refresh header animates before it asks for the list, so the looper has to run. */
    private RecordedRequest awaitRequest() throws InterruptedException {
        RecordedRequest request = null;
        for (int i = 0; i < 50 && request == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            request = server.takeRequest(100, TimeUnit.MILLISECONDS);
        }
        return request;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown()
                && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
