// Stand-in for Tencent IM SDK: the local session and in-memory message store behind the V2TIM managers.
// No IM server is reachable here: the session is local, messages the app sends and reads are kept in
// memory, and everything that needs the server answers with a network error.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

final class LocalIMStore {
    /** Network disconnected: the answer of every call that needs the IM server. */
    static final int ERR_NET_DISCONNECT = 9508;
    static final String DESC_NET_DISCONNECT = "network disconnected, the IM server is not reachable";
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final String DESC_NOT_LOGGED_IN = "not logged in";
    static final int ERR_INVALID_PARAMETERS = 6017;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    static String loginUser;
    static int loginStatus = V2TIMManager.V2TIM_STATUS_LOGOUT;

    /** Conversations per logged-in user, keyed by conversation id. */
    private static final Map<String, Map<String, V2TIMConversation>> conversations = new LinkedHashMap<>();
    /** Messages per conversation id, oldest first. */
    private static final Map<String, List<V2TIMMessage>> messages = new LinkedHashMap<>();

    static final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();
    static final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();

    private LocalIMStore() {
    }

    static void post(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }

    static void fail(V2TIMCallback cb, int code, String desc) {
        if (cb != null) {
            post(() -> cb.onError(code, desc));
        }
    }

    static <T> void fail(V2TIMValueCallback<T> cb, int code, String desc) {
        if (cb != null) {
            post(() -> cb.onError(code, desc));
        }
    }

    static void ok(V2TIMCallback cb) {
        if (cb != null) {
            post(cb::onSuccess);
        }
    }

    static <T> void ok(V2TIMValueCallback<T> cb, T value) {
        if (cb != null) {
            post(() -> cb.onSuccess(value));
        }
    }

    static boolean isLoggedIn() {
        return loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED && loginUser != null;
    }

    private static synchronized Map<String, V2TIMConversation> userConversations() {
        Map<String, V2TIMConversation> map = conversations.get(loginUser);
        if (map == null) {
            map = new LinkedHashMap<>();
            conversations.put(loginUser, map);
        }
        return map;
    }

    private static String messageKey(String conversationID) {
        return loginUser + "/" + conversationID;
    }

    /** Conversations of the logged-in user, newest last message first. */
    static synchronized List<V2TIMConversation> listConversations(int type) {
        List<V2TIMConversation> list = new ArrayList<>();
        for (V2TIMConversation c : userConversations().values()) {
            if (type == 0 || c.getType() == type) {
                list.add(c);
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(b.getOrderKey(), a.getOrderKey()));
        return list;
    }

    /** Keeps a message the app sent in its C2C conversation and tells the conversation listeners. */
    static void keepSentMessage(V2TIMMessage message, String receiver) {
        V2TIMConversation conversation;
        boolean isNew;
        synchronized (LocalIMStore.class) {
            Map<String, V2TIMConversation> map = userConversations();
            String id = "c2c_" + receiver;
            conversation = map.get(id);
            isNew = conversation == null;
            if (isNew) {
                conversation = new V2TIMConversation(V2TIMConversation.V2TIM_C2C, receiver);
                map.put(id, conversation);
            }
            List<V2TIMMessage> list = messages.get(messageKey(id));
            if (list == null) {
                list = new ArrayList<>();
                messages.put(messageKey(id), list);
            }
            if (!list.contains(message)) {
                list.add(message);
            }
            conversation.setLastMessage(message);
        }
        final List<V2TIMConversation> changed = Collections.singletonList(conversation);
        final boolean created = isNew;
        post(() -> {
            for (V2TIMConversationListener l : conversationListeners) {
                if (created) {
                    l.onNewConversation(changed);
                } else {
                    l.onConversationChanged(changed);
                }
            }
        });
    }

    /** Up to count messages of a C2C conversation older than lastMsg, newest first. */
    static synchronized List<V2TIMMessage> history(String userID, int count, V2TIMMessage lastMsg) {
        List<V2TIMMessage> list = messages.get(messageKey("c2c_" + userID));
        List<V2TIMMessage> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        int end = list.size();
        if (lastMsg != null) {
            int index = list.indexOf(lastMsg);
            if (index >= 0) {
                end = index;
            }
        }
        for (int i = end - 1; i >= 0 && result.size() < count; i--) {
            result.add(list.get(i));
        }
        return result;
    }

    static synchronized boolean deleteConversation(String conversationID) {
        messages.remove(messageKey(conversationID));
        return userConversations().remove(conversationID) != null;
    }

    static synchronized boolean deleteMessage(V2TIMMessage message) {
        for (Map.Entry<String, List<V2TIMMessage>> entry : messages.entrySet()) {
            if (entry.getKey().startsWith(loginUser + "/") && entry.getValue().remove(message)) {
                String conversationID = entry.getKey().substring(loginUser.length() + 1);
                V2TIMConversation conversation = userConversations().get(conversationID);
                if (conversation != null && conversation.getLastMessage() == message) {
                    List<V2TIMMessage> rest = entry.getValue();
                    conversation.setLastMessage(rest.isEmpty() ? null : rest.get(rest.size() - 1));
                }
                return true;
            }
        }
        return false;
    }

    static synchronized long totalUnread() {
        long total = 0;
        for (V2TIMConversation c : userConversations().values()) {
            total += c.getUnreadCount();
        }
        return total;
    }

    static synchronized void markRead(String userID) {
        V2TIMConversation c = userConversations().get("c2c_" + userID);
        if (c != null) {
            c.setUnreadCount(0);
        }
    }
}
