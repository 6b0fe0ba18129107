package com.prirerex.android.kotlin.buyer.ui.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.prirerex.android.baselib.net.ApiBase;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.StartApp;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.ui.main.MainActivity;
import com.prirerex.android.kotlin.buyer.login.LoginContext;
import com.prirerex.android.kotlin.buyer.net.H5Backend;
import com.prirerex.android.kotlin.buyer.ui.user.register.RegisterActivity;
import com.prirerex.android.kotlin.buyer.ui.user.register.SmsVerificationDialogFragment;
import com.prirerex.android.kotlin.buyer.ui.chat.message.fragment.MessagesBackend;
import com.prirerex.android.kotlin.buyer.ui.tradeshow.EBadgeActivity;
import com.prirerex.android.kotlin.buyer.viewmodel.LoginViewModel;
import com.prirerex.android.kotlin.buyer.viewmodel.RegisterViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import androidx.fragment.app.DialogFragment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Retrofit;

/** Signing in from the login screen against a backend on this machine. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginActivityTest {

    private static final String LOGIN = "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"token\":\"t1\","
            + "\"ul2Cookie\":\"c2\",\"ulCookie\":\"c1\",\"activate\":true,\"otpToken\":\"\",\"phoneNumber\":\"\","
            + "\"telCountryCode\":\"\",\"tfaType\":\"\",\"loginInfo\":{\"userId\":\"1001\","
            + "\"email\":\"buyer@example.com\",\"firstName\":\"Ann\",\"lastName\":\"Lee\",\"chatFlag\":false,"
            + "\"ul2Cookie\":\"c2\",\"ulCookie\":\"c1\"}}}";

    private MockWebServer server;

    @Before
    public void pointTheAppAtTheMockBackend() throws Exception {
        server = new MockWebServer();
        // Requests that the test gives no answer (the chat sign-in after the login) fail at once.
        QueueDispatcher dispatcher = new QueueDispatcher();
        dispatcher.setFailFast(true);
        server.setDispatcher(dispatcher);
        server.start();
        // The app's own coroutine Retrofit (its client, interceptors and converters), on this server.
        H5Backend.useServer(server);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
        LoginContext.onOutLoginStatic(); // the app keeps its login state in memory, as one process would
    }

    private LoginActivity submit(String email, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowToast.reset(); // the toasts of the app's start are not the answer to this sign-in
        ((EditText) activity.findViewById(R.id.loginEdtUser)).setText(email);
        ((EditText) activity.findViewById(R.id.loginEdtPwd)).setText(password);
        activity.findViewById(R.id.loginTvSubmit).performClick();
        return activity;
    }

    /** Lets the main looper run until a toast shows (the answer comes back on another thread). */
    private static String awaitToast() throws InterruptedException {
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void signInSendsTheCredentialsAndLogsTheUserIn() throws Exception {
        server.enqueue(new MockResponse().setBody(LOGIN));
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":null}"));

        LoginActivity activity = submit("buyer@example.com", "secret123");

        RecordedRequest login = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull("no sign-in request reached the backend", login);
        assertEquals("POST", login.getMethod());
        assertEquals("/api/app/bff/user/v2/login", login.getPath());
        String form = login.getBody().readUtf8();
        assertTrue(form, form.contains("email=buyer%40example.com"));
        assertTrue(form, form.contains("password=secret123"));

        assertEquals(activity.getString(R.string.str_login_login_success), awaitToast());
        assertTrue(LoginContext.isLogin());
    }

    /** Signed in here, the main screen's E-badge tab asks the server for the signed-in user's badge. */
    @Test
    public void signedInTheEBadgeTabRequestsTheUsersBadge() throws Exception {
        Map<String, String> answers = new HashMap<>();
        answers.put("user/v2/login", LOGIN);
        answers.put("tradeshow/ebadge", "{\"statusCode\":\"0\",\"statusMsg\":\"\",\"data\":{\"firstName\":\"Ann\"}}");
        MessagesBackend.serve(server, answers);
        BuyCoreApi api = BuyCoreApi.getInstance();
        Field retrofit = ApiBase.class.getDeclaredField("gsonRetrofit");
        retrofit.setAccessible(true);
        HttpUrl appHost = ((Retrofit) retrofit.get(api)).baseUrl();
        StartApp.pointAt(server.url("/"), api);
        try {
            LoginActivity activity = submit("buyer@example.com", "secret123");
            assertEquals(activity.getString(R.string.str_login_login_success), awaitToast());

            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((TabLayout) main.findViewById(R.id.mainTy)).getTabAt(4).select();
            Intent next = Shadows.shadowOf(main).getNextStartedActivity();
            assertNotNull("the E-badge tab opened nothing", next);
            assertEquals(EBadgeActivity.class.getName(), next.getComponent().getClassName());
            Robolectric.buildActivity(EBadgeActivity.class, next).setup().windowFocusChanged(true);
            RecordedRequest badge = null;
            for (int i = 0; i < 50 && badge == null; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                for (RecordedRequest r; badge == null && (r = server.takeRequest(100, TimeUnit.MILLISECONDS)) != null; ) {
                    badge = r.getPath().contains("tradeshow/ebadge") ? r : null;
                }
            }
            assertNotNull("no e-badge request was sent", badge);
            assertTrue(badge.getPath(), badge.getPath().contains("emailAddr=buyer%40example.com"));
            assertTrue(badge.getPath(), badge.getPath().contains("firstName=Ann"));
        } finally {
            StartApp.pointAt(appHost, api);
        }
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStaysLoggedOut() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"code\":\"user.1202\",\"msg\":\"The password is incorrect\",\"data\":null}"));

        submit("buyer@example.com", "wrong-pass");

        assertNotNull(server.takeRequest(10, TimeUnit.SECONDS));
        assertEquals("The password is incorrect", awaitToast());
        assertFalse(LoginContext.isLogin());
    }

    @Test
    public void anInvalidEmailOrShortPasswordIsRefusedWithoutARequest() throws Exception {
        LoginActivity activity = submit("buyer.example.com", "12345");
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Enter a valid e-mail address.",
                ((android.widget.TextView) activity.findViewById(R.id.loginTvUserTip)).getText().toString());
        assertEquals(activity.getString(R.string.del_file_tip_not_enough),
                ((android.widget.TextView) activity.findViewById(R.id.loginTvPwdTip)).getText().toString());
        assertEquals(0, server.getRequestCount());
    }

    /** A sign-in that asks for an SMS code shows the code dialog with its title and code boxes on screen. */
    @Test
    public void aSignInThatNeedsAnSmsCodeShowsTheCodeDialogOnScreen() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"user.150303\",\"msg\":\"\",\"data\":{\"token\":\"\","
                + "\"activate\":true,\"otpToken\":\"otp-1\",\"phoneNumber\":\"4915112345678\","
                + "\"telCountryCode\":\"49\",\"tfaType\":\"SMS\",\"loginInfo\":null}}"));
        LoginActivity activity = submit("buyer@example.com", "secret123");
        assertNotNull(server.takeRequest(10, TimeUnit.SECONDS));
        DialogFragment code = null;
        for (int i = 0; i < 200 && code == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            code = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CheckSMSDialog");
            Thread.sleep(code == null ? 25 : 0);
        }
        assertNotNull("no code dialog", code);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        TextView title = code.getDialog().findViewById(R.id.tvTitle);
        assertEquals(activity.getString(R.string.register_sms_verification_title), title.getText().toString());
        StartApp.assertOnScreen(title);
        StartApp.assertOnScreen(code.getDialog().findViewById(R.id.etPwd));
        StartApp.assertOnScreen(code.getDialog().findViewById(R.id.ivClose));
    }

    @Test
    public void registerOpensFromTheLoginScreenWithItsPolicyLinks() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        StartApp.assertOnScreen(login.findViewById(R.id.loginEdtUser));
        StartApp.assertOnScreen(login.findViewById(R.id.loginEdtPwd));
        StartApp.assertOnScreen(login.findViewById(R.id.loginTvSubmit));
        StartApp.assertOnScreen(login.findViewById(R.id.imgLoginClose));
        login.findViewById(R.id.loginTvRegister).performClick();
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        CharSequence agree = ((TextView) register.findViewById(R.id.tvAgreeWord)).getText();
        assertEquals(2, ((Spanned) agree).getSpans(0, agree.length(), ClickableSpan.class).length);
        StartApp.assertOnScreen(register.findViewById(R.id.registerImgAgree));
        StartApp.assertOnScreen(register.findViewById(R.id.registerImgAgreeUse));
        StartApp.assertOnScreen(register.findViewById(R.id.registerTvContinue));
    }

    /** The register code dialog closed at once (before its 200 ms focus call) leaves the register screen running. */
    @Test
    public void theRegisterCodeDialogClosedAtOnceLeavesTheRegisterScreenRunning() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        SmsVerificationDialogFragment code = SmsVerificationDialogFragment.Companion.newInstance(
                "86", "13800138000", "buyer@example.com", "", "");
        code.show(register.getSupportFragmentManager(), "SmsVerificationDialogFragment");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        code.getDialog().findViewById(R.id.ivClose).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(register.getSupportFragmentManager().findFragmentByTag("SmsVerificationDialogFragment"));
        assertFalse(register.isFinishing());
    }

    /** A register code check that fails on the way still answers the code dialog, which waits with its loading on. */
    @Test
    public void aFailedRegisterCodeCheckStillAnswersTheCodeDialog() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        RegisterViewModel model = new RegisterViewModel(RuntimeEnvironment.getApplication());

        model.otpCheck("new@example.com", "86", "13800138000", "482913");

        RecordedRequest check = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull("no code check reached the backend", check);
        assertTrue(check.getPath(), check.getPath().contains("otp-check"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.str_sms_verification_input_other),
                H5Backend.await(model.getMVerificationSuccessful(), null));
    }

    /** A quick-login e-mail check that fails on the way tells the user why, instead of showing nothing. */
    @Test
    public void aFailedQuickLoginEmailCheckShowsItsError() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        LoginViewModel model = new LoginViewModel(RuntimeEnvironment.getApplication());
        ShadowToast.reset();

        model.getCheckQuickLoginEmail("buyer@example.com", "HK");

        assertNotNull(server.takeRequest(10, TimeUnit.SECONDS));
        assertEquals("Network Error", awaitToast());
    }

    /** An SMS code resend that fails on the way tells the user why, instead of showing nothing. */
    @Test
    public void aFailedSmsCodeResendShowsItsError() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        LoginViewModel model = new LoginViewModel(RuntimeEnvironment.getApplication());
        ShadowToast.reset();

        model.postSendSMS("buyer@example.com", "secret123");

        assertNotNull(server.takeRequest(10, TimeUnit.SECONDS));
        assertEquals("Network Error", awaitToast());
    }

    /** An SMS sign-in code check that fails on the way gives the user its reason, not an empty one. */
    @Test
    public void aFailedSmsSignInCodeCheckGivesItsError() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        LoginViewModel model = new LoginViewModel(RuntimeEnvironment.getApplication());

        model.postSMSLogin("buyer@example.com", "otp-1", "482913", "", "SMS", false);

        assertNotNull(server.takeRequest(10, TimeUnit.SECONDS));
        assertEquals("Network Error", H5Backend.await(model.getMLoginFailedStr(), null));
    }
}
