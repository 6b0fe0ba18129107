package com.prirerex.android.buyer.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.StartApp;
import com.prirerex.android.buyer.ui.supplier.activity.NewSupplierDetailActivity;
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

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** Job "supplier": the supplier home page loads the supplier's basic info and its home tab. */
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
}
