package com.prirerex.android.kotlin.buyer.ui.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi;
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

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

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** The profile of a chat partner, opened from the chat, shows what the server sends. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class ChatFriendProfileActivityTest {

    private static final String PROFILE = "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"userInfoList\":[{"
            + "\"avatarUrl\":\"\",\"businessType\":\"Manufacturer\",\"chatUserId\":\"2001_s\",\"companyAddress\":\"Road 1\","
            + "\"companyName\":\"Lee Bottles Ltd\",\"companyWebsite\":\"\",\"contactPhone\":\"\",\"countryCode\":\"HK\","
            + "\"countryName\":\"Hong Kong\",\"emailAddress\":\"anna@example.com\",\"onlineStatus\":\"\",\"employeesNumber\":\"\","
            + "\"firstName\":\"Anna\",\"jobTitle\":\"Sales\",\"lastName\":\"Lee\",\"o2oFlag\":false,\"orgId\":\"9\","
            + "\"registrationYears\":\"3\",\"supplierRanking\":\"\",\"userType\":\"SUPPLIER\",\"vmFlag\":false,"
            + "\"contractCode\":\"\",\"memberTypeNum\":\"0\",\"vsFlag\":false,\"yearEstablished\":\"2001\",\"supplierType\":\"\"}]}}";

    private final MockWebServer server = new MockWebServer();
    private KBuyCoreInterface appInterface;

    @Before
    public void pointTheApiAtTheMockServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("chat/v1/list-chat-user-info")) {
                    return new MockResponse().setBody(PROFILE);
                }
                return new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\"}");
            }
        });
        server.start();
        appInterface = KBuyCoreApi.INSTANCE.getCoroutineGsonInterface();
        // the app's own Retrofit (client, converters), aimed at the mock server
        KBuyCoreApi.INSTANCE.setCoroutineGsonInterface(KBuyCoreApi.INSTANCE.getCoroutineGsonRetrofit().newBuilder()
                .baseUrl(server.url("/"))
                .build()
                .create(KBuyCoreInterface.class));
    }

    @After
    public void restore() throws Exception {
        KBuyCoreApi.INSTANCE.setCoroutineGsonInterface(appInterface);
        server.shutdown();
    }

    @Test
    public void showsThePartnersNameAndCompany() throws Exception {
        AppCompatActivity chat = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChatFriendProfileActivity.onStart(chat, "2001_s");
        Intent started = Shadows.shadowOf(chat).getNextStartedActivity();
        assertNotNull("the profile was not opened", started);
        ActivityController<ChatFriendProfileActivity> controller =
                Robolectric.buildActivity(ChatFriendProfileActivity.class, started).setup();
        controller.windowFocusChanged(true);
        AppCompatActivity screen = controller.get();

        TextView name = screen.findViewById(R.id.contactProfileTvName);
        for (int i = 0; i < 50 && !"Anna Lee".contentEquals(name.getText()); i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertEquals("Anna Lee", name.getText().toString());
        assertEquals("Lee Bottles Ltd", ((TextView) screen.findViewById(R.id.contactProfileTvCompanyName)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.userProfileContent).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.contactProfileTvAddContact).getVisibility());

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        while (request != null && !request.getPath().contains("list-chat-user-info")) {
            request = server.takeRequest(5, TimeUnit.SECONDS);
        }
        assertNotNull("no profile request was sent", request);
        assertTrue(request.getBody().readUtf8().contains("chatUserIdList=2001_s"));
    }
}
