package com.prirerex.android.buyer.ui.chat_new.manager;

import android.text.TextUtils;
import android.util.Log;

import com.prirerex.android.buyer.ui.chat_new.provider.ConversationProvider;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.util.ConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.util.TUIConversationLog;
import com.tencent.qcloud.tuikit.tuiconversation.util.TUIConversationUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class ConversationManagerKit {
    private static final String TAG = ConversationManagerKit.class.getSimpleName();
    private List<MessageUnreadWatcher> mUnreadWatchers = new ArrayList<>();
    private ConversationProvider mProvider;
    private OnNewConversionListenner newConversionListenner;

    private ConversationManagerKit() {
    }

    private static ConversationManagerKit instance = new ConversationManagerKit();


    public void setConVersionListener(OnNewConversionListenner mnewConVersionListener){
        this.newConversionListenner=mnewConVersionListener;
    }

    public static ConversationManagerKit getInstance() {

        return instance;
    }

    public void initConversionListener(){
        V2TIMManager.getConversationManager().addConversationListener(mConVersionListener);
    }

    public void setConversionProvider(ConversationProvider conversionProvider) {
        mProvider = conversionProvider;
    }


    public void loadConversation(long seq, OnLoadConversationCallback callBack) {
        V2TIMConversationListFilter filter = new V2TIMConversationListFilter();
        filter.setCount(Integer.MAX_VALUE);
        filter.setConversationType(V2TIMConversation.V2TIM_C2C);
        if(V2TIMManager.getInstance().getLoginStatus() == 1) {
            V2TIMManager.getConversationManager().getConversationListByFilter(filter, new V2TIMValueCallback<V2TIMConversationResult>() {
                @Override
                public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                    List<ConversationInfo> conversationProviderList = ConversationUtils.convertV2TIMConversationList(v2TIMConversationResult.getConversationList());
                    List<String> exposureItemIDList = new ArrayList<>();
                    for (ConversationInfo itemInfo : conversationProviderList) {
                        exposureItemIDList.add(itemInfo.getId());
                    }
                    mProvider.setDataSource(conversationProviderList);
                    callBack.onSuccess(exposureItemIDList, v2TIMConversationResult.isFinished());
                    if (!v2TIMConversationResult.isFinished()) {
                        loadConversation(v2TIMConversationResult.getNextSeq(), callBack);
                    }
                }

                @Override
                public void onError(int error, String errorMsg) {
                    TUIConversationLog.v(TAG, "loadConversation getConversationList error, code = " + error + ", desc = " + ErrorMessageConverter.convertIMError(error, errorMsg));
                    callBack.onError();
                }
            });
        }
    }

    public void onNewConversation(final List<ConversationInfo> newConversationInfos) {
        TUIConversationLog.i(TAG, "onNewConversation conversations:" + newConversationInfos);
        if (newConversationInfos == null || newConversationInfos.isEmpty()) {
            return;
        }
        List<String> userIDList = new ArrayList<>();
        for (ConversationInfo info : newConversationInfos) {
            userIDList.add(info.getId());
        }
        getFriendInfo(userIDList, new IUIKitCallback<List<V2TIMFriendInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfoResult> data) {
                for (V2TIMFriendInfoResult friendInfo : data) {
                    final V2TIMUserFullInfo userProfile = friendInfo.getFriendInfo().getUserProfile();
                    for (ConversationInfo info : newConversationInfos) {
                        if (Objects.equals(userProfile.getUserID(), info.getId())) {
                            info.setV2TIMUserFullInfo(userProfile);
                            break;
                        }
                    }
                }
                notifyNewConversation(newConversationInfos);
                if (newConversionListenner!=null){
                    newConversionListenner.onNewConversion(newConversationInfos);
                }
            }

        });
    }

    /**
     * 会话刷新方法
     *
     * @param changedConversationInfo 变化的会话
     */
    public synchronized void onConversationChanged(List<ConversationInfo> changedConversationInfo) {
        synchronized (this) {
            List<ConversationInfo> changeInfoList = new ArrayList<>();
            if (mProvider == null || mProvider.getDataSource().isEmpty()) {
                return;
            }
            List<ConversationInfo> cacheDataSource = mProvider.getDataSource();
            Iterator<ConversationInfo> iterator = cacheDataSource.iterator();
            for (int index = 0; index < changedConversationInfo.size(); index++) {
                ConversationInfo newInfo = changedConversationInfo.get(index);
                if (ConversationUtils.isIgnored(newInfo)) {
                    continue;
                }
                while (iterator.hasNext()) {
                    ConversationInfo oldInfo = iterator.next();
                    if (TextUtils.equals(newInfo.getConversationId(), oldInfo.getConversationId())) {
                        if (newInfo.getStatusType() == 0) {
                            newInfo.setStatusType(oldInfo.getStatusType());
                        }

                        newInfo.setV2TIMUserFullInfo(oldInfo.getV2TIMUserFullInfo());
                        newInfo.setNickName(oldInfo.getNickName());
                        newInfo.setCompanyName(oldInfo.getCompanyName());
                        newInfo.setAvatarUrl(oldInfo.getAvatarUrl());
                        changeInfoList.add(newInfo);
                        cacheDataSource.remove(oldInfo);
                        break;
                    }
                }
                iterator = cacheDataSource.iterator();
            }
            if (changeInfoList.isEmpty()) {
                return;
            }
            cacheDataSource.addAll(0, changeInfoList);
            getTotalUnreadMessageCount();
            mProvider.updateAdapter();
        }
    }

    private void notifyNewConversation(List<ConversationInfo> newConversationInfos) {

        List<ConversationInfo> needUpdate = new ArrayList<>();
        Iterator<ConversationInfo> iterator = newConversationInfos.iterator();
        if (mProvider == null || mProvider.getDataSource() == null) {
            return;
        }
        List<ConversationInfo> cacheDataSource = mProvider.getDataSource();
        while (iterator.hasNext()) {
            ConversationInfo conversationInfo = iterator.next();
            for (int index = 0; index < cacheDataSource.size(); index++) {
                if (cacheDataSource.get(index).getConversationId().equals(conversationInfo.getConversationId())) {
                    cacheDataSource.set(index, conversationInfo);
                    iterator.remove();
                    needUpdate.add(conversationInfo);
                    break;
                }
            }
        }
        Collections.sort(newConversationInfos);
        cacheDataSource.addAll(newConversationInfos);
        if (mProvider != null) {
            mProvider.onDataSourceChanged();
            for (ConversationInfo conversationInfo : newConversationInfos) {
                int index = cacheDataSource.indexOf(conversationInfo);
                if (index != -1) {
                    mProvider.onItemInserted(index);
                }
            }
            for (ConversationInfo conversationInfo : needUpdate) {
                int index = cacheDataSource.indexOf(conversationInfo);
                if (index != -1) {
                    mProvider.onItemChanged(index);
                }
            }
        }
    }

    public void getFriendInfo(List<String> userIDList, final IUIKitCallback<List<V2TIMFriendInfoResult>> callback) {
        V2TIMManager.getFriendshipManager().getFriendsInfo(userIDList, new V2TIMValueCallback<List<V2TIMFriendInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfoResult> v2TIMFriendInfoResults) {
                TUIConversationUtils.callbackOnSuccess(callback, v2TIMFriendInfoResults);
            }

            @Override
            public void onError(int code, String desc) {
                TUIConversationUtils.callbackOnError(callback, code, desc);
            }

        });
    }

    public void getTotalUnreadMessageCount() {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                Log.d(TAG, "getTotalUnreadMessageCount: " + aLong);
                updateUnreadMessageCount(aLong.intValue());

            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    private void updateUnreadMessageCount(int totalCount) {
        for (int i = 0; i < mUnreadWatchers.size(); i++) {
            LiveEventBus.get("bus_chat_un_read_total_notice").post(totalCount);
            mUnreadWatchers.get(i).updateUnread(totalCount);
        }
    }

    public void deleteConversation(final ConversationInfo conversation, final IUIKitCallback<Object> callback) {
        TUIChatLog.i(TAG, "deleteConversation index:|conversation:" + conversation);
        V2TIMManager.getConversationManager().deleteConversation(conversation.getConversationId(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                mProvider.deleteConversation(conversation);
                getTotalUnreadMessageCount();
                TUIConversationUtils.callbackOnSuccess(callback, new Object());
            }

            @Override
            public void onError(int code, String desc) {
                TUIConversationUtils.callbackOnError(callback, code, desc);
            }
        });
    }

    public void destroyConversation() {
        TUIChatLog.i(TAG, "destroyConversation");
        V2TIMManager.getConversationManager().removeConversationListener(mConVersionListener);
        if (mProvider != null) {
            mProvider.attachAdapter(null);
        }
        if (mUnreadWatchers != null) {
            mUnreadWatchers.clear();
        }
    }

    public void cleanConversation() {
        if (mProvider != null) {
            mProvider.clear();
        }
    }

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        TUIChatLog.i(TAG, "addUnreadWatcher:" + watcher);
        if (!mUnreadWatchers.contains(watcher)) {
            mUnreadWatchers.add(watcher);
        }
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        mUnreadWatchers.remove(watcher);
    }

    public interface OnLoadConversationCallback {
        void onSuccess(List<String> exposureItemIDList, Boolean isFinished);

        void onError();
    }

    private V2TIMConversationListener mConVersionListener = new V2TIMConversationListener() {
        @Override
        public void onSyncServerStart() {
            super.onSyncServerStart();
            Log.d(TAG, "onSyncServerStart: ");
        }

        @Override
        public void onSyncServerFinish() {
            super.onSyncServerFinish();
            Log.d(TAG, "onSyncServerFinish: ");
        }

        @Override
        public void onSyncServerFailed() {
            super.onSyncServerFailed();
            Log.d(TAG, "onSyncServerFailed: ");
        }

        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            super.onNewConversation(conversationList);
            Log.d(TAG, "onNewConversation: conversationList=" + conversationList);
            List<ConversationInfo> conversationInfos = ConversationUtils.convertV2TIMConversationList(conversationList);
            ConversationManagerKit.this.onNewConversation(conversationInfos);
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            super.onConversationChanged(conversationList);
            Log.d(TAG, "onConversationChanged: conversationList=" + conversationList);
            List<ConversationInfo> conversationInfos = ConversationUtils.convertV2TIMConversationList(conversationList);
            ConversationManagerKit.this.onConversationChanged(conversationInfos);
        }

        @Override
        public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
            super.onTotalUnreadMessageCountChanged(totalUnreadCount);
            Log.d(TAG, "onTotalUnreadMessageCountChanged: totalUnreadCount = " + totalUnreadCount);
            updateUnreadMessageCount((int) totalUnreadCount);
        }
    };

    public interface OnNewConversionListenner {
        public void onNewConversion(List<ConversationInfo> newConversationInfos);
    }
}
