package com.prirerex.android.buyer.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.StartApp;
import com.prirerex.android.buyer.ui.supplier.activity.NewSupplierDetailActivity;
import com.prirerex.android.buyer.ui.supplier.fragment.SupplierDetailProductListFragment;
import com.prirerex.android.kotlin.buyer.ui.chat.message.fragment.MessagesBackend;
import com.prirerex.android.kotlin.buyer.net.H5Backend;
import com.prirerex.android.kotlin.buyer.ui.brochure.viewmodel.BrochureViewModel;
import com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel.ExhibitorSupplierInfoViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The supplier home page loads the supplier's basic info and its home tab. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class NewSupplierDetailsViewModelTest {
    private final MockWebServer server = new MockWebServer();
    private NewSupplierDetailsViewModel model;

    @Before
    public void setUp() throws Exception {
        server.start();
        H5Backend.useServer(server);
        model = new NewSupplierDetailsViewModel((Application) ApplicationProvider.getApplicationContext());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void loadsTheSupplierBasicInfo() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":{"
                + "\"supplierId\":\"S9\",\"companyDisplayName\":\"Bright Co\",\"tsFlag\":true}}"));

        model.requestSupplierBasicInfo("S9", false);

        assertEquals(BaseViewModel.DataStatus.SUCCESS, H5Backend.await(model.getDataStatus(), BaseViewModel.DataStatus.SUCCESS));
        assertEquals("Bright Co", model.getSupplierInfoData().getValue().getCompanyDisplayName());
        assertEquals("/api/app/bff/supplier/v1/home/basic-info?supplierId=S9",
                server.takeRequest(5, TimeUnit.SECONDS).getPath());
    }

    /** Exchanging cards with every supplier of the show saves the buyer's card for that show. */
    @Test
    public void exchangingCardsWithAllSuppliersSavesTheCard() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":true}"));
        ExhibitorSupplierInfoViewModel cards = new ExhibitorSupplierInfoViewModel((Application) ApplicationProvider.getApplicationContext());

        cards.saveExchangeCard("B7", "2024-04");

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/api/gsol-trade-show-bff/app/ts/v1/exchange-card/save", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("\"buyerId\":\"B7\""));
        assertEquals(Boolean.TRUE, H5Backend.await(cards.getGoToAddVisitData(), Boolean.TRUE));
    }

    /** Downloading a supplier's PDF catalogue sends the lead with its type. */
    @Test
    public void theCatalogueLeadIsSentWithItsType() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":null}"));
        new BrochureViewModel((Application) ApplicationProvider.getApplicationContext()).uploadUserInfo("S9", "catalogue.pdf");
        String body = server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8();
        assertTrue(body, body.contains("\"type\":\"PDFCATALOG\""));
    }

    /** The card-exchange counter: success, an unverified e-mail (user.1613), a blacklisted user (user.1614). */
    @Test
    public void exchangeCardIncrementMapsTheServerCodes() throws Exception {
        String[] codes = {"200", "user.1613", "user.1614"};
        int[] expected = {0, 2, 1};
        for (int i = 0; i < codes.length; i++) {
            server.enqueue(new MockResponse().setBody("{\"code\":\"" + codes[i] + "\",\"msg\":\"\",\"data\":null}"));
            model.exchangeCardIncrement("S9");
            assertEquals(codes[i], Integer.valueOf(expected[i]),
                    H5Backend.await(model.getExchangeCardIncrementData(), expected[i]));
        }
    }

    /** A failed verification-mail request still tells the page it was not sent. */
    @Test
    public void aFailedDoiVerifyRequestReportsFalse() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        model.sendDoiVerify();
        assertEquals(Boolean.FALSE, H5Backend.await(model.getSendDoiVerifyData(), false));
    }

    /** A supplier with a landline and no mobile number: the mobile part stays empty. */
    @Test
    public void aMissingMobileNumberIsNotShownAsNull() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":{"
                + "\"mobile\":{\"countryCode\":\"\",\"telNum\":null},"
                + "\"phoneList\":[{\"countryCode\":\"86\",\"areaCode\":\"20\",\"telNum\":\"1234\"}]}}"));
        model.getSupplierContactNumber$buyer("S9", null);
        kotlin.Pair<String, String> numbers = H5Backend.await(model.getSupplierContactNumber(), null);
        assertNotNull("no numbers", numbers);
        assertEquals("(86-20) 1234", numbers.getFirst());
        assertEquals("", numbers.getSecond());
    }

    @Test
    public void theHomeTabShowsItsSectionsAndSendInquiryAsksForSignIn() throws Exception {
        Map<String, String> answers = new HashMap<>();
        answers.put("home/basic-info", "{\"code\":\"200\",\"msg\":\"\",\"data\":{"
                + "\"supplierId\":\"S9\",\"companyDisplayName\":\"Bright Co\",\"maxContractLevel\":1}}");
        answers.put("home/info", "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"productShowWithGroups\":false,"
                + "\"topCategoryVOList\":[{\"descEn\":\"Lamps\",\"id\":4,\"productNum\":2}],"
                + "\"certStandards\":[{\"certificateId\":\"C1\",\"certificateImageUrl\":\"\",\"standard\":\"ISO9001\"}]}}");
        MessagesBackend.serve(server, answers);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NewSupplierDetailActivity.Companion.start(host, "S9", (String) null);
        NewSupplierDetailActivity activity = Robolectric.buildActivity(NewSupplierDetailActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();

        assertNotNull("the categories are not shown", MessagesBackend.waitForText(activity.getWindow().getDecorView(), "Lamps"));
        assertNotNull("the certificates are not shown", MessagesBackend.waitForText(activity.getWindow().getDecorView(), "ISO9001"));
        StartApp.assertOnScreen(MessagesBackend.findText(activity.getWindow().getDecorView(), "Lamps"));
        StartApp.assertOnScreen(activity.findViewById(R.id.supplierTvChat));
        StartApp.assertOnScreen(activity.findViewById(R.id.supplierImgBtnFollow));
        StartApp.assertOnScreen(activity.findViewById(R.id.supplierTvSendRFI));
        StartApp.assertOnScreen(activity.findViewById(R.id.supplierVpContainer));
        activity.findViewById(R.id.supplierTvSendRFI).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull("send inquiry opens nothing", next);
    }

    private NewSupplierDetailActivity openSupplier(Map<String, String> answers) {
        answers.put("home/basic-info", "{\"code\":\"200\",\"msg\":\"\",\"data\":{"
                + "\"supplierId\":\"S9\",\"companyDisplayName\":\"Bright Co\",\"maxContractLevel\":1}}");
        MessagesBackend.serve(server, answers);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NewSupplierDetailActivity.Companion.start(host, "S9", (String) null);
        return Robolectric.buildActivity(NewSupplierDetailActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** With twelve latest products the home tab shows the first ten, starting with the first. */
    @Test
    public void theLatestProductsStartWithTheFirst() throws Exception {
        StringBuilder latest = new StringBuilder();
        for (int i = 1; i <= 12; i++) {
            latest.append(i > 1 ? "," : "").append("{\"productId\":").append(i)
                    .append(",\"productName\":\"Latest ").append((char) ('A' + i - 1))
                    .append("\",\"listVoShowPriceStr\":\"1.00\",\"minOrderQuantity\":2,\"minOrderUnit\":\"Pieces\"}");
        }
        Map<String, String> answers = new HashMap<>();
        answers.put("home/info", "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"productShowWithGroups\":false,"
                + "\"leastProductList\":[" + latest + "]}}");
        NewSupplierDetailActivity activity = openSupplier(answers);

        assertNotNull("the first latest product is not shown",
                MessagesBackend.waitForText(activity.getWindow().getDecorView(), "Latest A"));
    }

    /** Coming back to the Products tab loads the first page again without listing it twice. */
    @Test
    public void theProductsTabListsEachProductOnceWhenOpenedAgain() throws Exception {
        Map<String, String> answers = new HashMap<>();
        answers.put("product/list", "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"list\":["
                + "{\"productId\":880001,\"productName\":\"Bulb One\",\"listVoShowPriceStr\":\"US$ 1.10\",\"minOrderQuantity\":100,\"minOrderUnit\":\"Pieces\"},"
                + "{\"productId\":880002,\"productName\":\"Strip Two\",\"listVoShowPriceStr\":\"US$ 4.80\",\"minOrderQuantity\":20,\"minOrderUnit\":\"Pieces\"}],"
                + "\"pageNum\":1,\"pageSize\":20,\"totalPage\":1,\"total\":2}}");
        NewSupplierDetailActivity activity = openSupplier(answers);
        NewSupplierDetailsViewModel viewModel = ViewModelProviders.of(activity).get(NewSupplierDetailsViewModel.class);

        activity.findViewById(R.id.supplierTabProduct).performClick();
        assertNotNull("the products are not shown", MessagesBackend.waitForText(activity.getWindow().getDecorView(), "Bulb One"));
        List<?> firstPage = viewModel.getSupplierProductData().getValue();
        activity.findViewById(R.id.supplierTabHome).performClick();
        activity.findViewById(R.id.supplierTabProduct).performClick();
        for (int i = 0; i < 50 && viewModel.getSupplierProductData().getValue() == firstPage; i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertNotSame("the first page was not loaded again", firstPage, viewModel.getSupplierProductData().getValue());

        SupplierDetailProductListFragment products = null;
        for (Object fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SupplierDetailProductListFragment) {
                products = (SupplierDetailProductListFragment) fragment;
            }
        }
        RecyclerView list = products.requireView().findViewById(R.id.productRecyclerView);
        assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    /** Coming back to the Company Profile tab loads the profile again and still shows one capacity block and one custom section. */
    @Test
    public void theProfileTabShowsOneCapacityBlockWhenOpenedAgain() throws Exception {
        Map<String, String> answers = new HashMap<>();
        answers.put("supplier/v1/profile", "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"companyName\":\"Bright Co\","
                + "\"productionCapacityList\":[{\"address\":\"Lamp Road 1\",\"images\":[{\"context\":\"Line\",\"url\":\"\"}]}],"
                + "\"customSection\":[{\"pageTitle\":\"Our Team\"}],"
                + "\"supplierOverviewVO\":{\"overViewDetail\":{\"websiteSub\":\"Lamps since 1990\"}}}}");
        NewSupplierDetailActivity activity = openSupplier(answers);
        NewSupplierDetailsViewModel viewModel = ViewModelProviders.of(activity).get(NewSupplierDetailsViewModel.class);

        activity.findViewById(R.id.supplierTabProfile).performClick();
        assertNotNull("the profile is not shown", MessagesBackend.waitForText(activity.getWindow().getDecorView(), "Lamps since 1990"));
        Object firstProfile = viewModel.getProductProfileData().getValue();
        activity.findViewById(R.id.supplierTabHome).performClick();
        activity.findViewById(R.id.supplierTabProfile).performClick();
        for (int i = 0; i < 50 && viewModel.getProductProfileData().getValue() == firstProfile; i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertNotSame("the profile was not loaded again", firstProfile, viewModel.getProductProfileData().getValue());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.productionCapacityLayout)).getChildCount());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.customSectionLayout)).getChildCount());
    }
}
