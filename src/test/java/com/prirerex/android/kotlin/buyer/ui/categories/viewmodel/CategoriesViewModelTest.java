package com.prirerex.android.kotlin.buyer.ui.categories.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.net.ApiBase;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.StartApp;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.ui.main.NewProductListActivity;
import com.prirerex.android.buyer.viewmodels.NewProductListViewModel;
import com.prirerex.android.kotlin.buyer.ui.categories.AllCategoriesActivity;
import com.prirerex.android.kotlin.buyer.ui.chat.message.fragment.MessagesBackend;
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

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Retrofit;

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

    /** On the new products page, picking a top category without sub-categories drops the tabs and products of the one before. */
    @Test
    public void aTopCategoryWithoutSubCategoriesClearsTheNewProductTabs() throws Exception {
        Map<String, String> answers = new HashMap<>();
        answers.put("product/categoryList", "{\"statusCode\":\"0\",\"statusMsg\":\"\",\"data\":{\"results\":["
                + "{\"categoryId\":\"1\",\"categoryProdId\":\"1\",\"categoryName\":\"Lighting\","
                + "\"children\":[{\"categoryId\":\"11\",\"categoryName\":\"Bulbs\"}]},"
                + "{\"categoryId\":\"2\",\"categoryProdId\":\"2\",\"categoryName\":\"Gifts\"}]}}");
        answers.put("newProductListByCategory", "{\"statusCode\":\"0\",\"statusMsg\":\"\",\"data\":{\"totalPageNo\":1,"
                + "\"results\":[{\"productId\":\"P1\",\"veryShortDescription\":\"Bulb One\"}]}}");
        MessagesBackend.serve(server, answers);
        Field retrofit = ApiBase.class.getDeclaredField("gsonRetrofit");
        retrofit.setAccessible(true);
        HttpUrl appHost = ((Retrofit) retrofit.get(BuyCoreApi.getInstance())).baseUrl();
        StartApp.pointAt(server.url("/"), BuyCoreApi.getInstance());
        try {
            NewProductListActivity activity = Robolectric.buildActivity(NewProductListActivity.class).setup().get();
            assertNotNull("the product is not shown", MessagesBackend.waitForText(activity.getWindow().getDecorView(), "Bulb One"));
            NewProductListViewModel model = ViewModelProviders.of(activity).get(NewProductListViewModel.class);

            // what the category dialog does when "Gifts" is picked
            model.setCurrentSelectType(model.getL1CategoriesListLiveData().getValue().get(1));
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            assertEquals(0, ((TabLayout) activity.findViewById(R.id.newProductTabLayout)).getTabCount());
            assertEquals(0, ((RecyclerView) activity.findViewById(R.id.newProductListRlv)).getAdapter().getItemCount());
        } finally {
            StartApp.pointAt(appHost, BuyCoreApi.getInstance());
        }
    }
}
