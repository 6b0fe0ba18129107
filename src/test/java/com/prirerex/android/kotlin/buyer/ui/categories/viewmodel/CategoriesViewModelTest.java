package com.prirerex.android.kotlin.buyer.ui.categories.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.StartApp;
import com.prirerex.android.kotlin.buyer.ui.categories.AllCategoriesActivity;
import com.prirerex.android.kotlin.buyer.ui.chat.message.fragment.MessagesBackend;
import com.prirerex.android.kotlin.buyer.net.H5Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** A category page asks for its recommended products page by page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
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

    /** A refresh after "load more" asks for the first page again. */
    @Test
    public void aRefreshAfterLoadingMoreAsksForTheFirstPage() throws Exception {
        for (int i = 0; i < 3; i++) {
            server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":{\"list\":[],"
                    + "\"pageNum\":1,\"pageSize\":20,\"total\":45,\"totalPage\":3}}"));
        }
        CategoriesViewModel model = new CategoriesViewModel((Application) ApplicationProvider.getApplicationContext());

        model.getCategoryProductList(true, 7, 1);
        server.takeRequest(5, TimeUnit.SECONDS);
        H5Backend.await(model.getShowLoadMoreData(), Boolean.TRUE);
        model.getCategoryProductList(false, 7, 1);
        String more = server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8();
        assertTrue(more, more.contains("\"pageNum\":2"));
        H5Backend.await(model.getDataStatus(), BaseViewModel.DataStatus.SUCCESS);
        model.getCategoryProductList(true, 7, 1);

        String refresh = server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8();
        assertTrue(refresh, refresh.contains("\"pageNum\":1"));
    }

    @Test
    public void theCategoriesPageShowsItsL1RowAndAllCategoriesButton() throws Exception {
        MessagesBackend.serve(server, Collections.singletonMap("loading-page/list", "{\"code\":\"200\",\"msg\":\"\","
                + "\"data\":{\"l1CategoryList\":[{\"categoryId\":100,\"categoryLevel\":1,"
                + "\"categoryName\":\"Home Supplies\",\"l1CategoryId\":100,\"l2CategoryId\":0,\"parentId\":0,"
                + "\"categoryImageUrl\":\"\",\"categoryNormalImageUrl\":\"\",\"categorySelectedImageUrl\":\"\","
                + "\"productImageList\":[]}]}}"));
        AllCategoriesActivity activity = Robolectric.buildActivity(AllCategoriesActivity.class).setup()
                .windowFocusChanged(true).get();

        View row = MessagesBackend.waitForText(activity.getWindow().getDecorView(), "Home Supplies");
        assertNotNull("the L1 category is not shown", row);
        StartApp.assertOnScreen(row);
        StartApp.assertOnScreen(activity.findViewById(R.id.ivShowAllCategories));
    }
}
