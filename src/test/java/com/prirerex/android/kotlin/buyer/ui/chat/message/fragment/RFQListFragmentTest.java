package com.prirerex.android.kotlin.buyer.ui.chat.message.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.StartApp;
import com.prirerex.android.buyer.ui.chat.MessagesFragment;
import com.prirerex.android.buyer.ui.main.MessageActivity;
import com.prirerex.android.kotlin.buyer.login.LoginContext;
import com.prirerex.android.kotlin.buyer.net.H5Backend;
import com.prirerex.android.kotlin.buyer.ui.rfq.activity.GetQuoteActivity;
import com.prirerex.android.kotlin.buyer.ui.rfq.activity.RFQDetailActivity;
import com.prirerex.android.kotlin.buyer.ui.rfq.activity.SelectUnitActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The RFQ tab of the messages screen lists the buyer's RFQs with the unread count. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class RFQListFragmentTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        LoginContext.onLoginStatic();
    }

    @After
    public void tearDown() throws Exception {
        LoginContext.onOutLoginStatic();
        server.shutdown();
    }

    @Test
    public void rfqTabListsTheRfqsOfTheServer() throws Exception {
        Map<String, String> bodies = new HashMap<>();
        bodies.put("rfq-app-bff/v1/list-nums", "{\"code\":\"200\",\"data\":{\"unReadNums\":5,\"unRepliedNums\":0}}");
        bodies.put("rfq-app-bff/v1/list", "{\"code\":\"200\",\"data\":{\"list\":[{\"rfqId\":\"R1\","
                + "\"productName\":\"LED lamps\",\"productDesc\":\"Need 500 LED lamps\",\"quotationNums\":2,"
                + "\"lastUpdateDate\":\"2026-12-01 10:00:00\",\"firstName\":\"Ann\",\"lastName\":\"Lee\"}],"
                + "\"pageNum\":1,\"pageSize\":20,\"total\":1,\"totalPage\":1,\"seed\":0}}");
        MessagesBackend.serve(server, bodies);

        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        MessagesFragment messages = (MessagesFragment) activity.getSupportFragmentManager().getFragments().get(0);
        messages.selectTab(MessagesFragment.TAB_RFQ);
        View root = activity.getWindow().getDecorView();

        assertNotNull(MessagesBackend.waitForText(root, "Need 500 LED lamps"));
        StartApp.assertOnScreen(activity.findViewById(R.id.messageLlRFQ));
        StartApp.assertOnScreen(MessagesBackend.findText(root, "Need 500 LED lamps"));
        assertNotNull(MessagesBackend.waitForText(root, "Unread(5)"));
        RecordedRequest list = MessagesBackend.request(server, "rfq-app-bff/v1/list");
        assertNotNull(list);
        String body = list.getBody().readUtf8();
        // the "All" button asks for the first page of every RFQ
        assertTrue(body, body.contains("type=1") && body.contains("pageNum=1"));
    }

    @Test
    public void anEmptyListShowsTheNoRfqPage() throws Exception {
        Map<String, String> bodies = new HashMap<>();
        bodies.put("rfq-app-bff/v1/list", "{\"code\":\"200\",\"data\":{\"list\":[],"
                + "\"pageNum\":1,\"pageSize\":20,\"total\":0,\"totalPage\":0,\"seed\":0}}");
        MessagesBackend.serve(server, bodies);

        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        MessagesFragment messages = (MessagesFragment) activity.getSupportFragmentManager().getFragments().get(0);
        messages.selectTab(MessagesFragment.TAB_RFQ);

        assertNotNull(MessagesBackend.waitForText(activity.getWindow().getDecorView(),
                activity.getString(R.string.tv_you_do_not_sourcing_requests)));
    }

    @Test
    public void theDetailShowsItsTabsAndTheQuotationWithItsScore() throws Exception {
        Map<String, String> bodies = new HashMap<>();
        bodies.put("rfq-app-bff/v1/detail", "{\"code\":\"200\",\"data\":{"
                + "\"rfqInfo\":{\"rfqId\":\"R1\",\"productName\":\"LED lamps\",\"rfqScore\":14,\"orderQuantity\":\"500\","
                + "\"orderUnit\":\"Pieces\",\"attachmentList\":[],\"inquiryFlag\":false},"
                + "\"quotationInfo\":{\"rfqId\":\"R1\",\"quotationId\":\"Q1\",\"productName\":\"LED lamp L5\","
                + "\"quotationScore\":20,\"orderUnit\":\"Pieces\",\"priceUnit\":\"USD\",\"minQuantity\":\"500\","
                + "\"priceList\":[{\"quantity\":\"500\",\"price\":\"2.20\",\"quotationId\":\"Q1\"}],"
                + "\"categoryName\":\"Lamps\",\"productDescription\":\"Warm white\",\"shipmentTerms\":\"FOB\","
                + "\"paymentMethod\":\"T/T\",\"destinationPort\":\"Rotterdam\",\"dueDate\":\"2027-01-11\","
                + "\"validDate\":\"1799668800000\",\"productCertification\":\"CE\",\"productModel\":\"L5\","
                + "\"provideSample\":\"Yes\",\"sendBuyerMsg\":\"Samples in a week\","
                + "\"attachmentList\":[],\"companyDisplayName\":\"Ming Solar Co\",\"supplierId\":\"S1\"},"
                + "\"userInfo\":{\"firstName\":\"Ann\",\"lastName\":\"Lee\",\"userId\":\"U1\"}}}");
        MessagesBackend.serve(server, bodies);

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RFQDetailActivity.class)
                .putExtra(RFQDetailActivity.INTENT_KEY_RFQ_ID, "R1")
                .putExtra(RFQDetailActivity.INTENT_KEY_RFQ_QUOTATION_ID, "");
        ActivityController<RFQDetailActivity> controller = Robolectric.buildActivity(RFQDetailActivity.class, intent).setup();
        controller.windowFocusChanged(true);
        RFQDetailActivity activity = controller.get();
        View root = activity.getWindow().getDecorView();

        assertNotNull(MessagesBackend.waitForText(root, "LED lamp L5"));
        StartApp.assertOnScreen(activity.findViewById(R.id.rfqDetailTabLayout));
        StartApp.assertOnScreen(MessagesBackend.findText(root, "LED lamp L5"));
        StartApp.assertOnScreen(activity.findViewById(R.id.rfqDetailQuotationTvScoreValue));
    }

    @Test
    public void getQuotesFormShowsTheUnitPickedOnTheUnitPage() throws Exception {
        Map<String, String> bodies = new HashMap<>();
        bodies.put("dict/v1/quantity-unit-list", "{\"code\":\"200\",\"data\":["
                + "{\"i18nKey\":\"PCS\",\"i18nValue\":\"Pieces\"},{\"i18nKey\":\"SET\",\"i18nValue\":\"Sets\"}]}");
        MessagesBackend.serve(server, bodies);
        ActivityController<SelectUnitActivity> units = Robolectric.buildActivity(SelectUnitActivity.class).setup();
        units.windowFocusChanged(true);
        TextView sets = MessagesBackend.waitForText(units.get().getWindow().getDecorView(), "Sets");
        assertNotNull(sets);
        RecyclerView list = units.get().findViewById(R.id.selectUnitRLV);
        list.findContainingItemView(sets).performClick();
        Intent intent = Shadows.shadowOf(units.get()).getNextStartedActivity();
        assertEquals(GetQuoteActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<GetQuoteActivity> controller = Robolectric.buildActivity(GetQuoteActivity.class, intent).setup();
        controller.windowFocusChanged(true);
        GetQuoteActivity activity = controller.get();

        MessagesBackend.waitForText(activity.getWindow().getDecorView(), "Sets");
        TextView unit = activity.findViewById(R.id.getQuotesTvEstimatedOrderQuantityUnit);
        assertEquals("Sets", unit.getText().toString());
        StartApp.assertOnScreen(unit);
    }

    @Test
    public void aFailedGetQuotesSubmitReportsTheFailureInsteadOfCrashing() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("rfq-app-bff/v1/create")) {
                    return new MockResponse().setResponseCode(500);
                }
                return new MockResponse().setBody(request.getPath().contains("get/user/score")
                        ? "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"hasScoreFlag\":false,\"score\":\"0\"}}"
                        : "{\"code\":\"200\",\"msg\":\"\",\"data\":null}");
            }
        });
        H5Backend.useServer(server);
        Throwable[] escaped = new Throwable[1];
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> escaped[0] = e);
        try {
            ActivityController<GetQuoteActivity> controller = Robolectric.buildActivity(GetQuoteActivity.class).setup();
            controller.windowFocusChanged(true);
            GetQuoteActivity activity = controller.get();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            ((TextView) activity.findViewById(R.id.getQuotesEdProductName)).setText("Carol solar garden light G7");
            ((TextView) activity.findViewById(R.id.getQuotesEdAboutYourProduct))
                    .setText("Need 2000 solar garden lights, IP65, warm white, 6 month warranty.");
            ((TextView) activity.findViewById(R.id.getQuotesEdEstimatedOrderQuantity)).setText("2000");
            ShadowToast.reset();
            activity.findViewById(R.id.commonTvConfirm).performClick();

            for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null && escaped[0] == null; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
            }
            assertNotNull(MessagesBackend.request(server, "rfq-app-bff/v1/create"));
            assertTrue(String.valueOf(escaped[0]), escaped[0] == null);
            String toast = ShadowToast.getTextOfLatestToast();
            assertTrue(String.valueOf(toast), toast != null && toast.contains("500"));
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
    }
}
