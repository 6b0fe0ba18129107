package com.prirerex.android.buyer.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.StartApp;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.receiver.MyJPushReceiver;
import com.prirerex.android.buyer.ui.main.MessageActivity;
import com.prirerex.android.kotlin.buyer.login.LoginContext;
import com.prirerex.android.kotlin.buyer.ui.chat.message.fragment.MessagesBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.Collections;

import okhttp3.mockwebserver.MockWebServer;

/** Logged out, the messages screen shows its sign-in page and asks for a login. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class MessagesFragmentTest {

    @Test
    public void loggedOutTheRfqEntryAsksForALogin() {
        LoginContext.onOutLoginStatic();
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.flUnLoginLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.viewpager).getVisibility());
        View rfq = activity.findViewById(R.id.flUnLoginLayout).findViewById(R.id.messageLlRFQ);
        assertNotNull(rfq);
        StartApp.assertOnScreen(rfq);
        rfq.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            next = Shadows.shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext())
                    .getNextStartedActivity();
        }
        assertNotNull(next);
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().endsWith("LoginActivity"));
    }

    @Test
    public void loggedOutYouMayLikeShowsAPriceRangeWithSingleSpaces() throws Exception {
        LoginContext.onOutLoginStatic();
        MockWebServer server = new MockWebServer();
        server.start();
        try {
            MessagesBackend.serve(server, Collections.singletonMap("v3/message/product/just-for-you",
                    "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"pageNum\":1,\"pageSize\":20,\"totalPage\":1,\"total\":1,\"list\":["
                    + "{\"cardType\":\"PRODUCT\",\"productCard\":{\"id\":11,\"productId\":\"YML701\",\"orgId\":\"S7001\","
                    + "\"productName\":\"Harbor Enamel Camping Mug 350 ml\",\"minOrderQuantity\":200,\"minOrderUnit\":\"pcs\","
                    + "\"productFOBMin\":\"1.5\",\"productFOBMax\":\"3\",\"supplierLevel\":2,\"productTrackingVO\":{}}}]}}"));
            MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
            View root = activity.findViewById(R.id.flUnLoginLayout);
            assertNotNull("the recommendation is not shown", MessagesBackend.waitForText(root, "Harbor Enamel Camping Mug 350 ml"));
            assertNotNull("the price range is not \"US$ 1.5 - 3\"", MessagesBackend.findText(root, "US$ 1.5 - 3"));
        } finally {
            server.shutdown();
        }
    }

    /** Signed in, two custom pushes show two notifications in the one push channel. */
    @Test
    public void customPushesShareOneNotificationChannel() {
        Context app = ApplicationProvider.getApplicationContext();
        UserSession.setToken("token-1");
        UserSession.setUrlCookie("buyer-1");
        for (String text : new String[]{"New trade shows this week", "Suppliers you may like"}) {
            Intent push = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED");
            push.putExtra("cn.jpush.android.MESSAGE",
                    "{\"title\":\"Buyer\",\"description\":\"" + text + "\",\"extras\":{\"notifyType\":\"1\"}}");
            new MyJPushReceiver().onReceive(app, push);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        }
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals(2, Shadows.shadowOf(manager).getAllNotifications().size());
        assertEquals(1, manager.getNotificationChannels().size());
    }
}
