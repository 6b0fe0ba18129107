package com.prirerex.android.kotlin.buyer.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.ui.chat.activity.GetQuoteActivity;
import com.prirerex.android.kotlin.buyer.net.H5Backend;
import com.prirerex.android.kotlin.buyer.ui.user.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;

/** Signed out, a guarded entry (Get quotes on a trade show) opens the login screen and follows the sign-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginContextTest {

    private static final String LOGIN = "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"token\":\"t1\","
            + "\"ul2Cookie\":\"c2\",\"ulCookie\":\"c1\",\"activate\":true,\"loginInfo\":{\"userId\":\"1001\","
            + "\"email\":\"buyer@example.com\",\"firstName\":\"Ann\",\"lastName\":\"Lee\",\"chatFlag\":false,"
            + "\"ul2Cookie\":\"c2\",\"ulCookie\":\"c1\"}}}";

    private MockWebServer server;
    private ShadowApplication app;

    @Before
    public void pointTheAppAtTheMockBackend() throws Exception {
        server = new MockWebServer();
        // Requests that the test gives no answer (the chat sign-in after the login) fail at once.
        QueueDispatcher dispatcher = new QueueDispatcher();
        dispatcher.setFailFast(true);
        server.setDispatcher(dispatcher);
        server.start();
        H5Backend.useServer(server);
        app = Shadows.shadowOf(ApplicationProvider.<Application>getApplicationContext());
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
        LoginContext.onOutLoginStatic();
    }

    /** Signs in on the login screen the entry opened; returns the screen the app opens after it, or null. */
    private Intent signInOn(Intent login) throws InterruptedException {
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        server.enqueue(new MockResponse().setBody(LOGIN));
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        ((EditText) activity.findViewById(R.id.loginEdtUser)).setText("buyer@example.com");
        ((EditText) activity.findViewById(R.id.loginEdtPwd)).setText("secret123");
        activity.findViewById(R.id.loginTvSubmit).performClick();
        for (int i = 0; i < 60; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            for (Intent next; (next = app.getNextStartedActivity()) != null; ) {
                if (!LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
                    return next;
                }
            }
        }
        assertTrue("the sign-in did not succeed", LoginContext.isLogin());
        return null;
    }

    @Test
    public void getQuotesOpensWithItsTradeShowAfterSignIn() throws Exception {
        LoginContext.toSendRFQ(ApplicationProvider.getApplicationContext(), "Electronics Fair", "TS1");

        Intent quotes = signInOn(app.getNextStartedActivity());

        assertNotNull("nothing opened after the sign-in", quotes);
        assertEquals(GetQuoteActivity.class.getName(), quotes.getComponent().getClassName());
        assertEquals("TS1", quotes.getStringExtra("key_trade_show_id"));
        assertEquals("Electronics Fair", quotes.getStringExtra("key_intent_trade_show_to_rfq_name"));
    }

    @Test
    public void aClosedLoginScreenLeavesNoTargetForTheNextSignIn() throws Exception {
        LoginContext.toSendRFQ(ApplicationProvider.getApplicationContext());
        Intent login = app.getNextStartedActivity();
        Robolectric.buildActivity(LoginActivity.class, login).setup().get().findViewById(R.id.imgLoginClose).performClick();

        assertNull(signInOn(new Intent(ApplicationProvider.getApplicationContext(), LoginActivity.class)));
    }
}
