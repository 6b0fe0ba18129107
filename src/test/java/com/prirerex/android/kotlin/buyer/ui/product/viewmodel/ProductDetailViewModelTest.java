package com.prirerex.android.kotlin.buyer.ui.product.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.StartApp;
import com.prirerex.android.buyer.ui.main.HomeFragment;
import com.prirerex.android.kotlin.buyer.net.H5Backend;
import com.prirerex.android.kotlin.buyer.ui.order.OrderBackend;
import com.prirerex.android.kotlin.buyer.ui.product.HtmlTextWebView;
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity;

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
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The product detail page loads the product and its supplier from the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class ProductDetailViewModelTest {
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

    private ProductDetailViewModel model() {
        return new ProductDetailViewModel((Application) ApplicationProvider.getApplicationContext());
    }

    @Test
    public void loadsTheProductAndItsSupplier() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":{"
                + "\"productPrimaryImage\":\"https://img/p.jpg\","
                + "\"product\":{\"productId\":\"P1\",\"productName\":\"LED Bulb\",\"minOrderQuantity\":5,"
                + "\"minOrderUnit\":\"Pieces\",\"minOrderSingleUnit\":\"Piece\",\"priceRange\":\"US$ 1-2\","
                + "\"fobPriceShowType\":\"NONE\",\"directOrderFlag\":false},"
                + "\"supplierSnippetInfo\":{\"orgId\":\"S9\",\"companyName\":\"Bright Co\"}}}"));
        ProductDetailViewModel model = model();

        model.getProductDetail("P1");

        assertEquals(BaseViewModel.DataStatus.SUCCESS, H5Backend.await(model.getDataStatus(), BaseViewModel.DataStatus.SUCCESS));
        assertEquals("LED Bulb", model.getMProductBasicInfo().getValue().getProductName());
        assertEquals("S9", model.getSupplierId());
        assertEquals("Bright Co", model.getMCurrentSupplierName());
        assertEquals("Min. Order: 5 Pieces", model.getMProductAttributes().getValue().getSecond().getSecond().getFirst());
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().startsWith("/api/app/bff/product/v2/detail?"));
        assertTrue(request.getPath(), request.getPath().contains("id=P1"));
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aHomeNewProductRowOpensTheDetail() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("home/v1/info")) {
                    return new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":{\"newProducts\":["
                            + "{\"productId\":\"NP1\",\"productName\":\"Steel Kettle\",\"minOrderQuantity\":250}]}}");
                }
                if (request.getPath().contains("product/v2/detail")) {
                    return new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":{"
                            + "\"product\":{\"productId\":\"NP1\",\"productName\":\"Steel Kettle Model K2\",\"minOrderQuantity\":250,"
                            + "\"minOrderUnit\":\"Pieces\",\"fobPriceShowType\":\"PRICE_BY_ORDER_QUANTITY\",\"directOrderFlag\":false},"
                            + "\"productImageList\":[{\"filePath\":\"https://img/1.jpg\"},{\"filePath\":\"https://img/2.jpg\"}],"
                            + "\"productPriceList\":[{\"unit\":\"Pieces\",\"fobPrice\":\"13.50\",\"quantityRange\":\"250-999\"},"
                            + "{\"unit\":\"Pieces\",\"fobPrice\":\"11.00\",\"quantityRange\":\">=1000\"}],"
                            + "\"supplierSnippetInfo\":{\"orgId\":\"S9\",\"companyName\":\"Bright Co\"},\"productCertList\":[]}}");
                }
                return new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":{}}");
            }
        });
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HomeFragment.Companion.newInstance()).commitNow();
        TextView row = null;
        for (int i = 0; i < 50 && row == null; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            ((RecyclerView) host.findViewById(R.id.homeRv)).scrollToPosition(2); // the new products' row
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            row = findText(host.getWindow().getDecorView(), "MOQ 250");
        }
        assertNotNull("the home's new product is not shown", row);
        StartApp.assertOnScreen(host.findViewById(R.id.homeTvNewProductDesc));
        View item = row;
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performClick();
        Intent detail = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());

        ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, detail).setup()
                .windowFocusChanged(true).get();

        assertEquals("Steel Kettle Model K2", OrderBackend.waitForText(activity, "productDetailTvTitleName", "Steel Kettle"));
        assertEquals("Bright Co", OrderBackend.waitForText(activity, "productDetailTvSupplierName", "Bright Co"));
        assertNotNull("the price tier is not shown", findText(activity.getWindow().getDecorView(), "US$ 13.50"));
        View supplier = activity.findViewById(R.id.productDetailTvSupplierName);
        assertTrue("the supplier section is laid out 0 px high", supplier.getHeight() > 0);
        StartApp.assertOnScreen(activity.findViewById(R.id.productDetailTvTitleName));
        StartApp.assertOnScreen(supplier);
        StartApp.assertOnScreen(activity.findViewById(R.id.productDetailBottomBtnToSendInquiry));
        StartApp.assertOnScreen(activity.findViewById(R.id.productDetailIvShare));
    }

    /** A product description of two lines shows both: the text after the last line break is loaded too. */
    @Test
    public void theDescriptionKeepsItsLastLine() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HtmlTextWebView description = new HtmlTextWebView(host);
        description.loadDataWithBaseURL("Material: stainless steel\nColour: silver");
        String page = Shadows.shadowOf(description).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("Material: stainless steel"));
        assertTrue(page, page.contains("Colour: silver"));
    }
}
