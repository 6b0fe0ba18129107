package com.prirerex.android.buyer.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.baselib.net.ApiBase;
import com.prirerex.android.baselib.util.AppUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.StartApp;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.api.RequestHelper;
import com.prirerex.android.buyer.entity.ProductCategoryEntity;
import com.prirerex.android.buyer.ui.chat.activity.GetQuoteActivity;
import com.prirerex.android.buyer.ui.supplier.activity.NewSupplierDetailActivity;
import com.prirerex.android.kotlin.buyer.ui.order.OrderBackend;
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity;
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType;
import com.prirerex.android.kotlin.buyer.ui.tradeshow.ShowMapActivity;
import com.prirerex.android.kotlin.buyer.ui.tradeshow.TradeShowSearchProductResultActivity;
import com.prirerex.android.kotlin.buyer.ui.chat.message.fragment.MessagesBackend;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Retrofit;

/**
 * The show switcher lists the shows the server sends and a pick shows that show;
 * the Get quotes form sends what was typed under its names, signed from those values; an exhibitor
 * row and a product search result open the full supplier and product pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class TradeShowActivityTest {

    private static final String SHOWS = "{\"statusCode\":\"0\",\"statusMsg\":\"\",\"data\":{"
            + "\"defaultBanner\":{\"showId\":\"TS1\",\"showName\":\"Hong Kong Electronics Fair 2026\",\"banner\":[]},"
            + "\"listHomeBanner\":[{\"showId\":\"TS1\",\"showName\":\"Hong Kong Electronics Fair 2026\",\"banner\":[]},"
            + "{\"showId\":\"TS2\",\"showName\":\"Mobile Electronics Show 2026\",\"banner\":[]}]}}";

    private final MockWebServer server = new MockWebServer();
    private HttpUrl appHost;
    private final Map<String, String> answers = new HashMap<>();

    @Before
    public void pointTheApiAtTheMockServer() throws Exception {
        answers.put("switch/status", "{\"statusCode\":\"0\",\"statusMsg\":\"\",\"data\":true}");
        answers.put("tradeshow/bannerconfig", SHOWS);
        answers.put("getexhibitorinfo", "{\"statusCode\":\"0\",\"statusMsg\":\"\","
                + "\"data\":{\"totalCount\":0,\"listExhibitorInfoVO\":[]}}");
        MessagesBackend.serve(server, answers);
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

    @Test
    public void pickingTheSecondShowInTheSwitcherShowsThatShow() throws Exception {
        TradeShowActivity activity = Robolectric.buildActivity(TradeShowActivity.class).setup().get();
        TextView select = MessagesBackend.waitForText(activity.findViewById(R.id.showTvSelect),
                "Hong Kong Electronics Fair 2026");
        assertNotNull("the show switcher has no show", select);
        assertNotNull(MessagesBackend.request(server, "getexhibitorinfo"));

        Field lastClick = AppUtil.class.getDeclaredField("sLastClickTime"); // an earlier test's tap is no double tap
        lastClick.setAccessible(true);
        lastClick.setLong(null, Long.MIN_VALUE / 2);
        select.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.view_dialog_recyclerView);
        TextView second = (TextView) list.getChildAt(1);
        assertEquals("Mobile Electronics Show 2026", second.getText().toString());
        StartApp.assertOnScreen(second);
        second.performClick();

        RecordedRequest reload = MessagesBackend.request(server, "getexhibitorinfo");
        assertTrue("the page was not reloaded for the second show",
                reload != null && reload.getPath().contains("showId=TS2"));
        assertEquals("Mobile Electronics Show 2026", select.getText().toString());
    }

    @Test
    public void anExhibitorRowOpensTheSupplierPage() throws Exception {
        answers.put("getexhibitorinfo", "{\"statusCode\":\"0\",\"statusMsg\":\"\",\"data\":{\"totalCount\":1,"
                + "\"listExhibitorInfoVO\":[{\"exhibitorId\":\"S9\",\"exhibitorName\":\"Bright Lamp Works\"}]}}");
        answers.put("supplier/basicInfo", "{\"statusCode\":\"0\",\"statusMsg\":\"\",\"data\":{\"supplierId\":\"S9\"}}");
        answers.put("home/basic-info", "{\"code\":\"200\",\"msg\":\"\",\"data\":{"
                + "\"supplierId\":\"S9\",\"supplierType\":\"Manufacturer\",\"companyDisplayName\":\"Bright Lamp Works Co., Ltd.\"}}");
        TradeShowActivity activity = Robolectric.buildActivity(TradeShowActivity.class).setup().get();
        tapRowShowing(activity.findViewById(R.id.tradeRvList), "Bright Lamp Works");

        Intent page = startedFrom(activity);
        assertEquals(NewSupplierDetailActivity.class.getName(), page.getComponent().getClassName());
        NewSupplierDetailActivity supplier = Robolectric.buildActivity(NewSupplierDetailActivity.class, page).setup()
                .windowFocusChanged(true).get();
        assertNotNull("the supplier's name is not shown",
                MessagesBackend.waitForText(supplier.getWindow().getDecorView(), "Bright Lamp Works Co., Ltd."));
    }

    @Test
    public void aProductSearchResultOpensTheProductPage() throws Exception {
        answers.put("product/search", "{\"statusCode\":\"0\",\"statusMsg\":\"\",\"data\":{\"totalProductCount\":1,"
                + "\"results\":[{\"productId\":\"P7\",\"veryShortDescription\":\"Glazed Table Lamp (show)\"}]}}");
        answers.put("product/v2/detail", "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"product\":{"
                + "\"productId\":\"P7\",\"productName\":\"Glazed Ceramic Table Lamp L7\",\"minOrderQuantity\":240}}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TradeShowSearchProductResultActivity.start(host, "TS1", "Hong Kong Electronics Fair 2026", "lamp");
        TradeShowSearchProductResultActivity results = Robolectric.buildActivity(TradeShowSearchProductResultActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().windowFocusChanged(true).get();
        tapRowShowing(results.findViewById(R.id.filterResultRlv), "Glazed Table Lamp (show)");

        Intent page = startedFrom(results);
        assertEquals(ProductDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(InquiryPathType.RFICTA_M_APP_PP_AND.getType(), page.getStringExtra(ProductDetailActivity.KEY_INTENT_INQUIRY_PATH_TYPE));
        ProductDetailActivity product = Robolectric.buildActivity(ProductDetailActivity.class, page).setup()
                .windowFocusChanged(true).get();
        assertEquals("Glazed Ceramic Table Lamp L7",
                OrderBackend.waitForText(product, "productDetailTvTitleName", "Glazed Ceramic Table Lamp L7"));
    }

    @Test
    public void aBoothSearchThatFindsNoBoothKeepsTheMapOpen() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ShowMapActivity.Companion.start(host, "P1", "TS1", null, "0", "", "", "");
        ShowMapActivity map = Robolectric.buildActivity(ShowMapActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().windowFocusChanged(true).get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        map.findViewById(R.id.rlSearchTop).performClick();
        Shadows.shadowOf(map).receiveResult(startedFrom(map), Activity.RESULT_OK,
                new Intent().putExtra("searchType", "Search_Booth").putExtra("searchKeyword", "Z99"));

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse("the map closed after a booth search found nothing", map.isFinishing());
    }

    /** Taps the list row that shows the text (fails when the list does not show it). */
    private static void tapRowShowing(View list, String text) throws InterruptedException {
        View row = MessagesBackend.waitForText(list, text);
        assertNotNull(text + " is not listed", row);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** The activity the screen starts once its answer is in (fails when none within 5 s). */
    private static Intent startedFrom(Activity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = Shadows.shadowOf(activity).getNextStartedActivity();
            Thread.sleep(100);
        }
        assertNotNull("nothing was opened", next);
        return next;
    }

    @Test
    public void getQuotesSendsTheFormsValuesUnderTheirNames() throws Exception {
        GetQuoteActivity form = Robolectric.buildActivity(GetQuoteActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.rfqEdtProduct)).setText("USB-C wall charger 65W");
        form.findViewById(R.id.rfqTvCategory).performClick();
        ArrayList<ProductCategoryEntity> path = new ArrayList<>();
        for (String level : new String[] {"100:Electronics", "110:Mobile Accessories", "111:Chargers"}) {
            ProductCategoryEntity category = new ProductCategoryEntity();
            category.setCategoryId(level.split(":")[0]);
            category.setCategoryName(level.split(":")[1]);
            path.add(category);
        }
        Shadows.shadowOf(form).receiveResult(Shadows.shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra(GetQuoteActivity.EXTRA_PRODUCT_CATEGORY, path));
        ((EditText) form.findViewById(R.id.rfqEdtQuantity)).setText("500");
        form.findViewById(R.id.rfqTvUnit).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ListView units = form.findViewById(R.id.rfqLvUnit);
        units.performItemClick(null, 1, 1);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ((EditText) form.findViewById(R.id.rfqEdtRemark)).setText("Need 500 GaN chargers 65W USB-C PD with CE and FCC");
        form.findViewById(R.id.commonTvConfirm).performClick();

        RecordedRequest create = MessagesBackend.request(server, "rfq/create");
        assertNotNull("the form was not sent", create);
        String body = create.getBody().readUtf8();
        String[][] parts = {{"productCategory", "111"}, {"productName", "USB-C wall charger 65W"}, {"quantity", "500"},
                {"quantityUnit", "Sets"}, {"description", "Need 500 GaN chargers 65W USB-C PD with CE and FCC"}};
        for (String[] part : parts) {
            Matcher value = Pattern.compile("name=\"" + part[0] + "\"[\\s\\S]*?\r\n\r\n([^\r]*)").matcher(body);
            assertEquals(part[0], part[1], value.find() ? value.group(1) : null);
        }
    }

    @Test
    public void theGetQuotesSignatureIsHashedFromTheValuesSent() throws Exception {
        Map<String, RequestBody> parts = RequestHelper.createRfq("111", "USB-C wall charger 65W", "500", "Sets",
                "Need 500 GaN chargers", null, null, null, null, null, null, null);
        Map<String, Object> values = new HashMap<>();
        values.put("productCategory", "111");
        values.put("productName", "USB-C wall charger 65W");
        values.put("quantity", "500");
        values.put("quantityUnit", "Sets");
        values.put("description", "Need 500 GaN chargers");
        Buffer sent = new Buffer();
        parts.get("secretKey").writeTo(sent);
        assertEquals(RequestHelper.addSecretKeyParams(values).get("secretKey"), sent.readUtf8());
    }

    @Test
    public void aSecondBoothLinkWhileTheMapStillLoadsKeepsTheMapOpen() throws Exception {
        // The map builds its pages only once the show's phase is in; another screen's booth link
        // (CLEAR_TOP | SINGLE_TOP) can come back to it before that.
        CountDownLatch linked = new CountDownLatch(1);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                linked.await(20, TimeUnit.SECONDS);
                return new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":null}");
            }
        });
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ShowMapActivity.Companion.start(host, "Phase1", "HK2026SPRING", "1A01", "0", "", "", "S9");
        ActivityController<ShowMapActivity> map = Robolectric.buildActivity(ShowMapActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        ShowMapActivity.Companion.start(host, "Phase1", "HK2026SPRING", "1A02", "0", "", "", "S10");
        map.newIntent(Shadows.shadowOf(host).getNextStartedActivity());
        linked.countDown();

        assertEquals("1A02", map.get().getIntent().getStringExtra("boothNums"));
        assertFalse(map.get().isFinishing());
    }
}
