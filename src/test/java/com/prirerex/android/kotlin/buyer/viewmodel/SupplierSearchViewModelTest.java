package com.prirerex.android.kotlin.buyer.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.StartApp;
import com.prirerex.android.buyer.ui.product.activity.SearchProductResultActivity;
import com.prirerex.android.buyer.ui.product.fragment.FilterSupplierLocationDialogFragment;
import com.prirerex.android.kotlin.buyer.ui.chat.message.fragment.MessagesBackend;
import com.prirerex.android.kotlin.buyer.model.SupplierSearchServiceEntity;
import com.prirerex.android.kotlin.buyer.net.H5Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** A keyword searched from the search page opens its results; the supplier tab searches by keyword and filter. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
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

    @Test
    public void aKeywordSearchedFromTheSearchPageOpensItsResults() throws Exception {
        MessagesBackend.serve(server, Collections.singletonMap("search-for-app", "{\"code\":\"200\",\"msg\":\"\","
                + "\"data\":{\"data\":[{\"productId\":\"P1\",\"productName\":\"Kilo Garden Hose\","
                + "\"orgId\":\"S1\",\"categoryId\":\"3101\",\"minOrderQuantity\":300,\"orderUnits\":\"pcs\"}],"
                + "\"pageNum\":1,\"pageSize\":20,\"totalCount\":1}}"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // the intent the search page starts for a product keyword
        SearchProductResultActivity.Companion.start(host, "garden hose", "", "Undefine");
        Intent results = Shadows.shadowOf(host).getNextStartedActivity();

        SearchProductResultActivity activity = Robolectric.buildActivity(SearchProductResultActivity.class, results)
                .setup().get();

        View result = MessagesBackend.waitForText(activity.getWindow().getDecorView(), "Kilo Garden Hose");
        assertNotNull("the result is not shown", result);
        StartApp.assertOnScreen(result);
        TabLayout tabs = activity.findViewById(R.id.searchTyTitle);
        assertEquals(2, tabs.getTabCount());
        assertEquals(0, tabs.getSelectedTabPosition());
        // the Filter button stands in its bar below the tabs, not over them
        View filter = activity.findViewById(R.id.searchTvFilter);
        StartApp.assertOnScreen(filter);
        int[] filterAt = new int[2];
        int[] tabsAt = new int[2];
        filter.getLocationOnScreen(filterAt);
        tabs.getLocationOnScreen(tabsAt);
        assertTrue("Filter at y=" + filterAt[1], filterAt[1] >= tabsAt[1] + tabs.getHeight());
        // the filter drawer shows its Submit (the drawer slides on draw under Robolectric)
        filter.performClick();
        Canvas canvas = new Canvas(Bitmap.createBitmap(411, 891, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            activity.getWindow().getDecorView().draw(canvas);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        StartApp.assertOnScreen(activity.findViewById(R.id.filterTvSubmit));
    }

    @Test
    public void aMaxPriceClearedInTheFilterIsNoLongerSent() throws Exception {
        MessagesBackend.serve(server, Collections.singletonMap("search-for-app", "{\"code\":\"200\",\"msg\":\"\","
                + "\"data\":{\"data\":[{\"productId\":\"P1\",\"productName\":\"Kilo Garden Hose\","
                + "\"orgId\":\"S1\",\"categoryId\":\"3101\"}],"
                + "\"pageNum\":1,\"pageSize\":20,\"totalCount\":1}}"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SearchProductResultActivity.Companion.start(host, "garden hose", "", "Undefine");
        SearchProductResultActivity activity = Robolectric.buildActivity(SearchProductResultActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        assertNotNull(MessagesBackend.waitForText(activity.getWindow().getDecorView(), "Kilo Garden Hose"));
        assertNotNull(nextSearchBody());
        String[] bodies = new String[2];
        for (int i = 0; i < 2; i++) {
            // a max price submitted, then the same field emptied and submitted again
            ((EditText) activity.findViewById(R.id.searchFilterPriceMax)).setText(i == 0 ? "9" : "");
            activity.findViewById(R.id.filterTvSubmit).performClick();
            bodies[i] = nextSearchBody();
        }
        assertTrue(bodies[0], bodies[0].contains("[\"*\",\"9\"]"));
        assertNotNull(bodies[1]);
        assertFalse(bodies[1], bodies[1].contains("\"9\""));
    }

    /** A supplier suggestion the server fails shows the failure's message, not nothing. */
    @Test
    public void aFailedSupplierSuggestionShowsItsMessage() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        SearchProductViewModel model = new SearchProductViewModel((Application) ApplicationProvider.getApplicationContext());
        ShadowToast.reset();

        model.getSearchSupplierKeyword("hose factory");

        assertEquals(BaseViewModel.DataStatus.ERROR, H5Backend.await(model.getDataStatus(), BaseViewModel.DataStatus.ERROR));
        assertEquals("Network Error", ShadowToast.getTextOfLatestToast());
    }

    /** A product suggestion the server fails shows the failure's message, not nothing. */
    @Test
    public void aFailedProductSuggestionShowsItsMessage() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        SearchProductViewModel model = new SearchProductViewModel((Application) ApplicationProvider.getApplicationContext());
        ShadowToast.reset();

        model.getSearchProductKeyword("garden hose");

        assertEquals(BaseViewModel.DataStatus.ERROR, H5Backend.await(model.getDataStatus(), BaseViewModel.DataStatus.ERROR));
        assertEquals("Network Error", ShadowToast.getTextOfLatestToast());
    }

    /** The back icon of the supplier location panel closes the panel and leaves the screen open. */
    @Test
    public void theLocationPanelBackIconClosesOnlyThePanel() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FilterSupplierLocationDialogFragment panel = FilterSupplierLocationDialogFragment.newInstance(null);
        panel.show(activity.getSupportFragmentManager(), "location");
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        panel.requireView().findViewById(R.id.filterIvBack).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertFalse("the screen was closed", activity.isFinishing());
        assertNull("the panel is still open", activity.getSupportFragmentManager().findFragmentByTag("location"));
    }

    /** Lets the screen run until its next product search has been answered; that request's body. */
    private String nextSearchBody() throws Exception {
        String body = null;
        for (int t = 0, end = 50; t < end; t++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            RecordedRequest request = server.takeRequest(100, TimeUnit.MILLISECONDS);
            if (body == null && request != null && request.getPath().contains("search-for-app")) {
                body = request.getBody().readUtf8();
                end = t + 10; // and a second more for its answer to show
            }
        }
        return body;
    }
}
