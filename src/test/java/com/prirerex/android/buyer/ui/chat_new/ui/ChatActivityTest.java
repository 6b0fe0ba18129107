package com.prirerex.android.buyer.ui.chat_new.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.StartApp;
import com.prirerex.android.buyer.ui.main.MessageActivity;
import com.prirerex.android.kotlin.buyer.login.LoginContext;
import com.prirerex.android.kotlin.buyer.ui.chat.message.fragment.MessagesBackend;
import com.prirerex.android.kotlin.buyer.ui.user.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockWebServer;

/** Job "chat": signed in, a typed message sent to a supplier shows as sent and heads the chat list. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class ChatActivityTest {

    private static final String TEXT = "Hello, can you quote 500 mugs with our logo?";
    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
        LoginContext.onOutLoginStatic();
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aSentMessageShowsAsSentAndIsTheConversationsLastMessage() throws Exception {
        Map<String, String> answers = new HashMap<>();
        answers.put("user/v2/login", "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"token\":\"t1\",\"ul2Cookie\":\"c2\","
                + "\"ulCookie\":\"c1\",\"activate\":true,\"loginInfo\":{\"userId\":\"5551234\",\"email\":\"nora@example.org\","
                + "\"firstName\":\"Nora\",\"lastName\":\"Darnell\",\"chatFlag\":true,\"ul2Cookie\":\"c2\",\"ulCookie\":\"c1\"}}}");
        answers.put("chat/v1/init-loading", "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"type\":\"T001\","
                + "\"chatUserId\":\"buyer_5551234\",\"signature\":\"sig\",\"tencentId\":\"buyer_5551234\"}}");
        answers.put("chat/v2/check-content", "{\"code\":\"200\",\"msg\":\"\",\"data\":true}");
        answers.put("chat/v2/list-chat-user-info", "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"userInfoList\":[{"
                + "\"chatUserId\":\"sup_9001\",\"firstName\":\"Li\",\"lastName\":\"Wei\",\"companyName\":\"Jinhua Ceramics\","
                + "\"onlineStatus\":\"\",\"avatarUrl\":\"\",\"orgId\":\"9001\",\"supplierType\":\"\",\"supplierRanking\":\"\"}]}}");
        server.start();
        MessagesBackend.serve(server, answers);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowToast.reset();
        ((EditText) login.findViewById(R.id.loginEdtUser)).setText("nora@example.org");
        ((EditText) login.findViewById(R.id.loginEdtPwd)).setText("secret123");
        login.findViewById(R.id.loginTvSubmit).performClick();
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(login.getString(R.string.str_login_login_success), ShadowToast.getTextOfLatestToast());

        ChatActivity.start(login, "sup_9001", "Jinhua Ceramics", "", "", "");
        Intent started = Shadows.shadowOf(login).getNextStartedActivity();
        assertNotNull("the chat was not opened", started);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, started).setup().get();
        View root = chat.getWindow().getDecorView();
        assertNotNull("the chat has no input", MessagesBackend.waitForText(root, "Send"));
        findEditText(root).setText(TEXT);
        MessagesBackend.findText(root, "Send").performClick();

        assertNotNull("the sent message is not shown", MessagesBackend.waitForText(root, TEXT));
        MessagesBackend.waitForText(root, "!");
        assertNull("the sent message shows the failed mark", MessagesBackend.findText(root, "!"));

        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        assertNotNull("the chat list does not show the message as the conversation's last",
                MessagesBackend.waitForText(messages.getWindow().getDecorView(), TEXT));
        messages.findViewById(R.id.messageChat).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        StartApp.assertOnScreen(MessagesBackend.findText(messages.getWindow().getDecorView(), TEXT));
    }
}
