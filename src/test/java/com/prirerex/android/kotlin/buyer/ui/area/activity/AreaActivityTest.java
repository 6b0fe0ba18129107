package com.prirerex.android.kotlin.buyer.ui.area.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.kotlin.buyer.net.H5Backend;
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi;
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface;
import com.prirerex.android.kotlin.buyer.ui.area.ActivityAreaEnum;
import com.prirerex.android.kotlin.buyer.ui.area.viewmodel.RecommendSupplierViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The new products and recommended suppliers areas (home's "see all") list what the server sends. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AreaActivityTest {
    private final MockWebServer server = new MockWebServer();
    private KBuyCoreInterface appInterface;
    private String appBaseUrl;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("recommend/supplier")) {
                    return new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":{\"offset\":0,\"pageNum\":1,"
                            + "\"pageSize\":20,\"totalCount\":1,\"suppliers\":[{\"orgId\":\"S7\","
                            + "\"orgDisplayName\":\"Bright Lamps Co\",\"products\":[]}]}}");
                }
                if (request.getPath().contains("category/v1/category/l1")) {
                    return new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":["
                            + "{\"categoryId\":\"C10\",\"categoryName\":\"Home & Garden\",\"descEn\":\"Home\"}]}");
                }
                if (request.getPath().contains("new/product/v1/list?categoryIds=C10")) {
                    return new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":{\"pageNum\":1,"
                            + "\"pageSize\":20,\"total\":1,\"totalPage\":1,\"list\":[{\"productId\":\"NA1\","
                            + "\"productName\":\"Area Blender\",\"minOrderQuantity\":\"150\",\"minOrderUnit\":\"pcs\","
                            + "\"onlineDate\":\"2026-12-01\"}]}}");
                }
                return new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\"}");
            }
        });
        server.start();
        appInterface = KBuyCoreApi.INSTANCE.getCoroutineGsonInterface();
        appBaseUrl = KBuyCoreApi.INSTANCE.getCurrentBaseUrl();
        H5Backend.useServer(server);
    }

    @After
    public void tearDown() throws Exception {
        KBuyCoreApi.INSTANCE.setCurrentBaseUrl(appBaseUrl);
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

    /** Opens the area the host started and waits until the text shows. */
    private static TextView openAndFind(Activity host, String text) throws Exception {
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        ActivityController<AreaActivity> controller = Robolectric.buildActivity(AreaActivity.class, started).setup();
        controller.windowFocusChanged(true);
        TextView found = null;
        for (int i = 0; i < 50 && found == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(100);
            found = findText(controller.get().getWindow().getDecorView(), text);
        }
        return found;
    }

    @Test
    public void listsTheRecommendedSuppliers() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AreaActivity.startRecommendSupplierArea(host);
        TextView name = openAndFind(host, "Bright Lamps Co");
        assertNotNull("the recommended supplier is not listed", name);
        assertTrue(name.isShown());
    }

    /** A failed "load more" of the recommended suppliers shows its error, and the next try asks for the same page. */
    @Test
    public void aFailedLoadMoreOfSuppliersIsAskedAgainForTheSamePage() throws Exception {
        final List<String> bodies = new CopyOnWriteArrayList<>();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                bodies.add(request.getBody().readUtf8());
                if (bodies.size() == 2) {
                    return new MockResponse().setResponseCode(500);
                }
                return new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":{\"offset\":0,"
                        + "\"pageNum\":1,\"pageSize\":20,\"totalCount\":1,\"suppliers\":[{\"orgId\":\"S7\","
                        + "\"orgDisplayName\":\"Bright Lamps Co\",\"products\":[]}]}}");
            }
        });
        RecommendSupplierViewModel model = new RecommendSupplierViewModel((Application) ApplicationProvider.getApplicationContext());

        model.postRecommendSupplierList(true);
        H5Backend.await(model.getDataStatus(), BaseViewModel.DataStatus.SUCCESS);
        model.postRecommendSupplierList(false);
        H5Backend.await(model.getDataStatus(), BaseViewModel.DataStatus.ERROR);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Network Error"));
        model.postRecommendSupplierList(false);
        for (int i = 0; i < 50 && bodies.size() < 3; i++) {
            Thread.sleep(100);
        }

        assertTrue(bodies.toString(), bodies.get(1).contains("\"pageNum\":2"));
        assertTrue(bodies.toString(), bodies.get(2).contains("\"pageNum\":2"));
    }

    /** Home's new products "see all": the category tabs, then the first category's new products. */
    @Test
    public void listsTheNewProductsOfTheFirstCategory() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AreaActivity.start(host, ActivityAreaEnum.NEW_PRODUCT);
        assertNotNull("the new product is not listed", openAndFind(host, "Area Blender"));
    }
}
