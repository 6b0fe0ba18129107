package com.prirerex.android.buyer.ui.chat_new.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.StartApp;
import com.prirerex.android.buyer.ui.main.MessageActivity;
import com.prirerex.android.calllib.CallFloatingService;
import com.prirerex.android.calllib.CallManagement;
import com.prirerex.android.calllib.activity.CallActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirerex.android.kotlin.buyer.login.LoginContext;
import com.prirerex.android.kotlin.buyer.ui.chat.message.fragment.MessagesBackend;
import com.prirerex.android.kotlin.buyer.ui.rfq.activity.RFQDetailActivity;
import com.prirerex.android.kotlin.buyer.ui.user.login.LoginActivity;
import com.tencent.qcloud.tuikit.tuichat.bean.RFQDetailEntity;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.GSRFICardMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.GSRFQCardMessageHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockWebServer;

/** Signed in, a typed message sent to a supplier shows as sent and heads the chat list. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class ChatActivityTest {

    private static final String TEXT = "Hello, can you quote 500 mugs with our logo?";
    private static final String SUPPLIER = "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"userInfoList\":[{"
            + "\"chatUserId\":\"sup_9001\",\"firstName\":\"Li\",\"lastName\":\"Wei\",\"companyName\":\"Jinhua Ceramics\","
            + "\"onlineStatus\":\"\",\"avatarUrl\":\"\",\"orgId\":\"9001\",\"supplierType\":\"\",\"supplierRanking\":\"\"}]}}";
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

    /** Answers the sign-in and chat requests, then signs in on the login screen as a user does. */
    private LoginActivity signIn(Map<String, String> answers) throws Exception {
        answers.put("user/v2/login", "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"token\":\"t1\",\"ul2Cookie\":\"c2\","
                + "\"ulCookie\":\"c1\",\"activate\":true,\"loginInfo\":{\"userId\":\"5551234\",\"email\":\"nora@example.org\","
                + "\"firstName\":\"Nora\",\"lastName\":\"Darnell\",\"chatFlag\":true,\"ul2Cookie\":\"c2\",\"ulCookie\":\"c1\"}}}");
        answers.put("chat/v1/init-loading", "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"type\":\"T001\","
                + "\"chatUserId\":\"buyer_5551234\",\"signature\":\"sig\",\"tencentId\":\"buyer_5551234\"}}");
        answers.put("chat/v2/check-content", "{\"code\":\"200\",\"msg\":\"\",\"data\":true}");
        answers.put("chat/v2/list-chat-user-info", SUPPLIER);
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
        return login;
    }

    @Test
    public void aSentMessageShowsAsSentAndIsTheConversationsLastMessage() throws Exception {
        LoginActivity login = signIn(new HashMap<>());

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

    /** Lets the main looper and the IO threads run until the latest dialog shows an enabled view of that id. */
    private static View dialogView(int id) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View view = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(id);
            if (view != null && view.isShown() && view.isEnabled()) {
                return view;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog shows " + id);
    }

    @Test
    public void aVideoCallFromTheChatWaitsForAnAnswerAndHangingUpEndsIt() throws Exception {
        CallActivity call = startVideoCall(new HashMap<>()).get();
        TextView waiting = call.findViewById(R.id.videoCallTvWaiting);
        assertTrue("the call screen is not waiting: " + waiting.getText(),
                waiting.isShown() && waiting.getText().toString().startsWith(call.getString(R.string.buyer_waiting_for_answer)));
        call.findViewById(R.id.videoCallIvCancel).performClick();
        for (int i = 0; i < 50 && !call.isFinishing(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue("hanging up did not end the call", call.isFinishing());
    }

    /** Signs in, opens the chat and starts a video call from its title bar; returns the call screen. */
    private ActivityController<CallActivity> startVideoCall(Map<String, String> answers) throws Exception {
        // a call screen that an earlier test left undestroyed would keep the line busy
        CallManagement.onRejectCallRequest();
        answers.put("chat/v1/list-chat-user-info", SUPPLIER);
        answers.put("video/call/status/query", "{\"code\":\"200\",\"msg\":\"\",\"data\":true}");
        answers.put("video/call/v1/create/token", "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"channelId\":\"CH-7781\","
                + "\"status\":\"FREE\",\"token\":\"tok-1\",\"uid\":\"30077\"}}");
        LoginActivity login = signIn(answers);
        ShadowApplication app = Shadows.shadowOf(login.getApplication());
        app.grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // a device names the bound service to the call screen's connection (Robolectric passes null)
        app.setComponentNameAndServiceForBindService(new ComponentName(login, CallFloatingService.class), null);

        ChatActivity.start(login, "sup_9001", "Jinhua Ceramics", "", "", "");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, Shadows.shadowOf(login).getNextStartedActivity()).setup().get();
        // the title bar's "Video call" word sits in the group that takes the tap
        ((View) MessagesBackend.waitForText(chat.getWindow().getDecorView(), "Video call").getParent()).performClick();
        dialogView(R.id.videoTvVideoCall).performClick();
        dialogView(R.id.tvConfirm).performClick();
        Intent started = null;
        for (int i = 0; i < 50 && started == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            started = Shadows.shadowOf(chat).getNextStartedActivity();
        }
        assertNotNull("the call screen was not opened", started);
        return Robolectric.buildActivity(CallActivity.class, started).setup();
    }

    @Test
    public void anUnansweredVideoCallEndsAfterFortySecondsAndReportsTheTimeout() throws Exception {
        ActivityController<CallActivity> call = startVideoCall(new HashMap<>());
        ShadowToast.reset();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41));
        assertTrue("the unanswered call did not end", call.get().isFinishing());
        call.pause().stop().destroy();
        assertEquals(call.get().getString(R.string.buyer_no_answe), ShadowToast.getTextOfLatestToast());
        assertNotNull("the timeout was not reported", MessagesBackend.request(server, "video/call/channel/timeout"));
    }

    @Test
    public void tappingAnInquiryOrAQuotationCardOpensItsDetail() throws Exception {
        LoginActivity login = signIn(new HashMap<>());
        ChatActivity.start(login, "sup_9001", "Jinhua Ceramics", "", "", "");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, Shadows.shadowOf(login).getNextStartedActivity()).setup().get();
        assertNotNull("the chat has no input", MessagesBackend.waitForText(chat.getWindow().getDecorView(), "Send"));

        // what a tap on each card posts (GSRFICardMessageHolder, GSRFQCardMessageHolder)
        LiveEventBus.get(GSRFICardMessageHolder.BUS_RFI_CARD_TO_DETAIL).post("RFI-1001");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent rfi = Shadows.shadowOf(chat).getNextStartedActivity();
        assertNotNull("the inquiry card opened nothing", rfi);
        assertTrue(rfi.getComponent().getClassName(), rfi.getComponent().getClassName().endsWith(".RFIDetailActivity"));

        LiveEventBus.get(GSRFQCardMessageHolder.BUS_RFQ_CARD_TO_DETAIL)
                .post(new RFQDetailEntity("RFQ-2002", "Q-7", "", "Mugs", "1.20", "Piece"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent rfq = Shadows.shadowOf(chat).getNextStartedActivity();
        assertNotNull("the quotation card opened nothing", rfq);
        assertTrue(rfq.getComponent().getClassName(), rfq.getComponent().getClassName().endsWith(".RFQDetailActivity"));
        assertEquals("RFQ-2002", rfq.getStringExtra(RFQDetailActivity.INTENT_KEY_RFQ_ID));
    }
}
