package com.prirerex.android.buyer.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.StartApp;
import com.prirerex.android.buyer.ui.main.adapter.HomeItemJustForYouAdapter;

import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi;
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface;
import com.prirerex.android.kotlin.buyer.resp.RecommendProductEntity;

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

import java.time.Duration;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The home tab shows the "just for you" feed the server sends. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeFragmentTest {

    private static final String FEED = "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"list\":[{\"cardType\":\"PRODUCT\","
            + "\"productCard\":{\"id\":1,\"productId\":\"P1001\",\"productName\":\"Steel Water Bottle 500ml\"}}],"
            + "\"pageNum\":1,\"pageSize\":20,\"totalPage\":1,\"total\":1}}";

    private final MockWebServer server = new MockWebServer();
    private KBuyCoreInterface appInterface;

    @Before
    public void pointTheApiAtTheMockServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("just-for-you")) {
                    return new MockResponse().setBody(FEED);
                }
                return new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\"}");
            }
        });
        server.start();
        appInterface = KBuyCoreApi.INSTANCE.getCoroutineGsonInterface();
        KBuyCoreApi.INSTANCE.setCoroutineGsonInterface(new Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(KBuyCoreInterface.class));
    }

    @After
    public void restore() throws Exception {
        KBuyCoreApi.INSTANCE.setCoroutineGsonInterface(appInterface);
        server.shutdown();
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void showsTheProductsOfTheFeed() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HomeFragment.Companion.newInstance()).commitNow();
        TextView name = null;
        for (int i = 0; i < 50 && name == null; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            RecyclerView list = host.findViewById(R.id.homeRv);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1); // the feed is at the end of the home list
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            name = findText(host.getWindow().getDecorView(), "Steel Water Bottle 500ml");
        }
        assertNotNull("the feed's product is not shown", name);
        assertTrue(name.isShown());
        StartApp.assertOnScreen(name);
    }

    private static List<RecommendProductEntity> activityCards(String... productNames) {
        StringBuilder products = new StringBuilder();
        for (String name : productNames) {
            products.append(products.length() == 0 ? "" : ",").append("{\"productId\":\"").append(name)
                    .append("\",\"categoryId\":\"3101\",\"productName\":\"").append(name).append("\"}");
        }
        return new Gson().fromJson("[{\"cardType\":\"ACTIVITY\",\"activityCard\":{\"activityName\":\"Fair\","
                + "\"activityProducts\":[" + products + "]}}]",
                new TypeToken<List<RecommendProductEntity>>() { }.getType());
    }

    @Test
    public void aRecycledActivityRowWithOneProductShowsNoEarlierProducts() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView feed = new RecyclerView(host);
        feed.setLayoutManager(new LinearLayoutManager(host));
        HomeItemJustForYouAdapter adapter = new HomeItemJustForYouAdapter();
        feed.setAdapter(adapter);
        host.setContentView(feed);
        adapter.setList(activityCards("Lamp", "Chair", "Desk", "Shelf"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View row = feed.getChildAt(0);
        adapter.setList(activityCards("Mug")); // the same row is bound again, now to a card with one product
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the row was not recycled", row == feed.getChildAt(0));
        RecyclerView grid = row.findViewById(R.id.rvHomeFeedAc);
        assertEquals("the grid keeps the earlier card's products", 0, grid.getAdapter().getItemCount());
    }
}
