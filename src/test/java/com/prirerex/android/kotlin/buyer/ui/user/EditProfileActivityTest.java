package com.prirerex.android.kotlin.buyer.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.ktbaselib.util.KtBaseAppUtil;
import com.prirerex.android.baselib.net.ApiBase;
import com.prirerex.android.baselib.util.UserManage;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.StartApp;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.entity.SortCountryModel;
import com.prirerex.android.buyer.ui.account.EditInfoActivity;
import com.prirerex.android.kotlin.buyer.login.LoginContext;
import com.prirerex.android.kotlin.buyer.ui.chat.message.fragment.MessagesBackend;
import com.prirerex.android.kotlin.buyer.ui.scan.CaptureActivity;
import com.prirerex.android.kotlin.buyer.ui.user.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Retrofit;

/** The profile that a scan of the user's own e-badge opens (Trade shows tab, scan icon). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class EditProfileActivityTest {

    private final MockWebServer server = new MockWebServer();

    private HttpUrl appHost;

    @After
    public void stop() throws Exception {
        if (appHost != null) {
            StartApp.pointAt(appHost, BuyCoreApi.getInstance());
        }
        server.shutdown();
        LoginContext.onOutLoginStatic();
    }

    /** Points the app's API at the server, which gives these answers, and signs in through the login screen. */
    private void signIn(Map<String, String> answers) throws Exception {
        answers.put("user/v2/login", "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"token\":\"t1\",\"ul2Cookie\":\"c2\","
                + "\"ulCookie\":\"c1\",\"activate\":true,\"loginInfo\":{\"userId\":\"1001\",\"email\":\"nora@example.org\","
                + "\"firstName\":\"Nora\",\"lastName\":\"Darnell\",\"countryCode\":\"FR\",\"telCountryCode\":\"33\","
                + "\"telAreaCode\":\"4\",\"phone\":\"612345678\",\"ul2Cookie\":\"c2\",\"ulCookie\":\"c1\"}}}");
        server.start();
        MessagesBackend.serve(server, answers);
        BuyCoreApi api = BuyCoreApi.getInstance();
        Field retrofit = ApiBase.class.getDeclaredField("gsonRetrofit");
        retrofit.setAccessible(true);
        appHost = ((Retrofit) retrofit.get(api)).baseUrl();
        StartApp.pointAt(server.url("/"), api);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.loginEdtUser)).setText("nora@example.org");
        ((EditText) login.findViewById(R.id.loginEdtPwd)).setText("secret123");
        login.findViewById(R.id.loginTvSubmit).performClick();
        for (int i = 0; i < 100 && !LoginContext.isLogin(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static void noDoubleTap() throws Exception {
        Field last = KtBaseAppUtil.class.getDeclaredField("mLastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
    }

    @Test
    public void theScannedProfileEditsTheContactNumberAndSendsTheBusinessOfficeAddress() throws Exception {
        Map<String, String> answers = new HashMap<>();
        answers.put("user/profile/v1/info", "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"companyInfo\":{\"businessType\":\"Importer\"}}}");
        answers.put("tradeshow/referenceCode", "{\"statusCode\":\"0\",\"statusMsg\":\"\",\"data\":{"
                + "\"BUS_TYPE\":[{\"code\":\"IMP\",\"codeDesc\":\"Importer\"}],\"COMPANY_SIZE\":[{\"code\":\"M\",\"codeDesc\":\"51-200\"}]}}");
        answers.put("userProfile/update", "{\"statusCode\":\"0\",\"statusMsg\":\"\",\"data\":{}}");
        signIn(answers);
        // A scan of the user's own badge code opens the profile through this starter (CaptureActivity's
        // e-badge branch; the badge it compares with sits in Paper, which cannot store here without
        // opening java.util to its serializer).
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        EditProfileActivity.Companion.onStart(capture);
        Intent next = Shadows.shadowOf(capture).getNextStartedActivity();
        assertEquals(EditProfileActivity.class.getName(), next.getComponent().getClassName());
        EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class, next).setup()
                .windowFocusChanged(true).get();
        idle();
        RecyclerView companyRows = profile.findViewById(R.id.companyInformationList);
        assertEquals("Importer", ((TextView) companyRows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvValue)).getText().toString());
        noDoubleTap();
        companyRows.findViewHolderForAdapterPosition(1).itemView.performClick(); // Business Type
        idle();
        noDoubleTap();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogTvDone).performClick();
        assertEquals("IMP", MessagesBackend.request(server, "company/edit").getRequestUrl().queryParameter("Business Type"));
        idle();
        assertEquals("Importer", ((TextView) companyRows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvValue)).getText().toString());

        RecyclerView personal = profile.findViewById(R.id.personalInformationList);
        personal.scrollToPosition(3);
        idle();
        personal.findViewHolderForAdapterPosition(3).itemView.performClick(); // Contact Number
        Intent edit = Shadows.shadowOf(profile).getNextStartedActivity();
        assertEquals(EditInfoActivity.class.getName(), edit.getComponent().getClassName());
        EditInfoActivity number = Robolectric.buildActivity(EditInfoActivity.class, edit).setup().get();
        idle();
        ((EditText) number.findViewById(R.id.etTelephoneNumber)).setText("698765432");
        number.findViewById(R.id.commonTvConfirm).performClick();
        RecordedRequest update = MessagesBackend.request(server, "userProfile/update");
        assertNotNull("the contact number was not sent", update);
        assertEquals("698765432", update.getRequestUrl().queryParameter("phoneNo"));

        noDoubleTap();
        profile.findViewById(R.id.tvCompanyInformationAddMore).performClick();
        BusinessProfileActivity business = Robolectric.buildActivity(BusinessProfileActivity.class,
                Shadows.shadowOf(profile).getNextStartedActivity()).setup().windowFocusChanged(true).get();
        idle();
        assertEquals("Importer", ((TextView) business.findViewById(R.id.businessFunction)).getText().toString());
        business.findViewById(R.id.stepThreeTvOfficeAddress).performClick();
        Intent address = Shadows.shadowOf(business).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(business).receiveResult(address, 1048577, new Intent() // EditOfficeAddressActivity's Save
                .putExtra("key_intent_trade_show_register_rbb", "Flat 12B Tower 3")
                .putExtra("key_intent_trade_show_register_sr", "88 Harbour Road")
                .putExtra("key_intent_trade_show_register_d", "Wan Chai"));
        business.findViewById(R.id.commonTvConfirm).performClick(); // Done
        RecordedRequest company = MessagesBackend.request(server, "company/edit");
        assertNotNull("the business profile was not sent", company);
        assertEquals("Flat 12B Tower 3，88 Harbour Road，Wan Chai",
                company.getRequestUrl().queryParameter("key_user_business_profile_office_address"));
    }

    /** A region pick that the server does not save is undone on screen and its failure shown. */
    @Test
    public void aRegionTheServerDoesNotSaveIsUndoneAndItsFailureShown() throws Exception {
        Map<String, String> answers = new HashMap<>();
        answers.put("userProfile/update", "{\"statusCode\":\"1\",\"statusMsg\":\"Region not saved\",\"data\":{}}");
        signIn(answers);
        EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class).setup()
                .windowFocusChanged(true).get();
        idle();
        RecyclerView personal = profile.findViewById(R.id.personalInformationList);
        String region = ((TextView) personal.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvValue)).getText().toString();
        String country = UserManage.getUserEntity().getCountry();
        personal.findViewHolderForAdapterPosition(2).itemView.performClick(); // Country/Region
        SortCountryModel germany = new SortCountryModel();
        germany.setCode("DE");
        germany.setName("Germany");
        Shadows.shadowOf(profile).receiveResult(Shadows.shadowOf(profile).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putExtra("selectCountry", germany));
        assertNotNull("the region was not sent", MessagesBackend.request(server, "userProfile/update"));
        idle();
        assertTrue(ShadowToast.showedToast("Region not saved"));
        assertEquals(country, UserManage.getUserEntity().getCountry());
        assertEquals(region, ((TextView) personal.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvValue)).getText().toString());
    }
}
