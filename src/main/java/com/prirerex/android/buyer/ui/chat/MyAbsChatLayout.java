/*
 * Base class for the chat screen's layout, with a subclass supplying the ChatManagerKit through
 * getChatManager. initDefault must be called first: it wires the input bar to sendMessage, creates
 * the message-list adapter when none is set, and registers the list, touch and recording
 * listeners. Loaded history arrives as a ChatProvider through loadChatMessages and
 * setDataProvider, which hand it to the adapter and also attach the typing indicator. Sends,
 * deletes, revokes and translations all go through the chat manager, and send results raise
 * analytics events. Detaching the view calls exitChat, which stops audio and destroys the chat.
 */
package com.prirerex.android.buyer.ui.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.tcagent.TCAgentStrategy;
import com.prirerex.android.buyer.tcagent.event.OrderCardEvent;
import com.prirerex.android.buyer.tcagent.event.PPCardEvent;
import com.prirerex.android.buyer.tcagent.event.SendFileEvent;
import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.BackgroundTasks;
import com.tencent.qcloud.tim.uikit.utils.DataStatisticsUtil;
import com.tencent.qcloud.tim.uikit.utils.NetWorkUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * 聊天布局
 */
public abstract class MyAbsChatLayout extends MyChatLayoutUI implements IChatLayout {
    /**
     * Set only by initDefault, and only when the message list had no adapter yet. loadMessages and
     * translation read it, so they rely on it being set.
     */
    protected MessageListAdapter mAdapter;
    //音量操作动画
    private AnimationDrawable mVolumeAnim;

    public MyAbsChatLayout(Context context) {
        super(context);
    }

    public MyAbsChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyAbsChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setParentLayout(Object parent) {

    }

    private void initListener() {

        // 设置行为点击
        getMessageLayout().setPopActionClickListener(new MessageLayout.OnPopActionClickListener() {
            @Override
            public void onCopyClick(int position, MessageInfo messageInfo) {
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copying is skipped quietly when there is no clipboard service or no message.
                // Only text elements are copied; other kinds leave the clipboard unchanged.
                if (cm == null || messageInfo == null) {
                    return;
                }
                if (messageInfo.getElement() instanceof TIMTextElem) {
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("message", ((TIMTextElem) messageInfo.getElement()).getText()));
                }
            }

            @Override
            public void onTranslationClick(int position, MessageInfo messageInfo) {
                translation(position, messageInfo);
            }

            @Override
            public void onSendMessageClick(MessageInfo messageInfo, boolean retry) {
                sendMessage(messageInfo, retry);
            }

            @Override
            public void onDeleteMessageClick(int position, MessageInfo messageInfo) {
                deleteMessage(position, messageInfo);
            }

            @Override
            public void onRevokeMessageClick(int position, MessageInfo messageInfo) {
                revokeMessage(position, messageInfo);
            }
        });

        getMessageLayout().setLoadMoreMessageHandler(new MessageLayout.OnLoadMoreHandler() {

            @Override
            public void loadMore() {
                loadMessages();
            }

        });

        // 消息列表空白区域点击
        getMessageLayout().setEmptySpaceClickListener(new MessageLayout.OnEmptySpaceClickListener() {
            @Override
            public void onClick() {
                getInputLayout().hideSoftInput();
            }
        });
        // On a finger lift, hides the soft keyboard when the lift lands on blank list space. That
        // means either no row under the point, or a row whose children all miss the point. It
        // always returns false, so the list still gets the touch.
        getMessageLayout().addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    float x = e.getX();
                    float y = e.getY();
                    View view = rv.findChildViewUnder(x, y);
                    if (view == null) {
                        getInputLayout().hideSoftInput();
                        return false;
                    }
                    if (view instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) view;
                        int n = viewGroup.getChildCount();
                        float rawX = e.getRawX();
                        float rawY = e.getRawY();
                        View realItem = null;
                        // Children are scanned from last to first, so the child drawn on top is
                        // matched first. The raw coordinates and getLocationOnScreen are both in
                        // screen space, so they compare directly.
                        for (int i = n - 1; i >= 0; i--) {
                            View temp = viewGroup.getChildAt(i);
                            int[] location = new int[2];
                            temp.getLocationOnScreen(location);
                            if (rawX >= location[0] && rawX <= location[0] + temp.getMeasuredWidth()
                                    && rawY >= location[1] && rawY <= location[1] + temp.getMeasuredHeight()) {
                                realItem = temp;
                                break;
                            }
                        }
                        if (realItem == null) {
                            getInputLayout().hideSoftInput();
                            return false;
                        }
                    }
                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        //监听输入布局的行为
        getInputLayout().setChatInputHandler(new InputLayout.ChatInputHandler() {
            @Override
            public void onInputAreaClick() {
                // The scroll is posted, so it runs after the current click has been handled rather
                // than inside it.
                post(() -> scrollToEnd());
            }

            @Override
            public void onRecordStatusChanged(int status) {
                switch (status) {
                    // recording started
                    case 1:
                        startRecording();
                        break;
                    // recording stopped
                    case 2:
                        stopRecording();
                        break;
                    // too short (4) or failed (5)
                    case 4:
                    case 5:
                        stopAbnormally(status);
                        break;
                    // recording cancelled
                    case 3:
                        cancelRecording();
                        break;
                    default:
                        break;
                }
            }

            private void startRecording() {
                // Any audio playback is stopped before the recording overlay appears. The overlay
                // work is posted to this view's UI queue.
                post(new Runnable() {
                    @Override
                    public void run() {
                        AudioPlayer.getInstance().stopPlay();
                        mRecordingGroup.setVisibility(View.VISIBLE);
                        mRecordingIcon.setImageResource(R.drawable.recording_volume);
                        mVolumeAnim = (AnimationDrawable) mRecordingIcon.getDrawable();
                        mVolumeAnim.start();
                        mRecordingTips.setTextColor(Color.WHITE);
                        mRecordingTips.setText("Swipe up to cancel sending");
                    }
                });
            }

            private void stopRecording() {
                // The volume animation stops after 500 ms, and the overlay is hidden with it.
                postDelayed(() -> {
                    mVolumeAnim.stop();
                    mRecordingGroup.setVisibility(View.GONE);
                }, 500);
            }

            private void stopAbnormally(int errorCode) {
                // The icon and tip change at once, while the hide below waits 1000 ms, so the
                // error message stays on screen for about a second.
                post(() -> {
                    mVolumeAnim.stop();
                    mRecordingIcon.setImageResource(R.drawable.ic_volume_dialog_length_short);
                    mRecordingTips.setTextColor(Color.WHITE);
                    // 4: recording too short
                    if (errorCode == 4) {
                        mRecordingTips.setText("Talk time is too short");
                    } else {
                        mRecordingTips.setText("Recording failed");
                    }
                });
                postDelayed(() -> {
                    mRecordingGroup.setVisibility(View.GONE);
                }, 1000);
            }

            private void cancelRecording() {
                // Only the icon and tip change here; the overlay is left visible.
                post(() -> {
                    mRecordingIcon.setImageResource(R.drawable.ic_volume_dialog_cancel);
                    mRecordingTips.setText("Release finger to cancel sending");
                });
            }
        });

    }


    @Override
    public void initDefault() {

        // Messages composed in the input bar are sent as first attempts, with retry set to false.
        getInputLayout().setMessageHandler(new InputLayout.MessageHandler() {
            @Override
            public void sendMessage(MessageInfo messageInfo) {
                MyAbsChatLayout.this.sendMessage(messageInfo, false);
            }
        });

        //消息列表
        if (getMessageLayout().getAdapter() == null) {
            mAdapter = new MessageListAdapter();
            getMessageLayout().setAdapter(mAdapter);
        }

        //监听消息行为
        initListener();
    }

    public void scrollToEnd() {
        getMessageLayout().scrollToEnd();
    }


    /**
     * Created once and reused, so removeCallbacks below can find the pending restore and drop it.
     */
    private Runnable mTypingRunnable = null;

    private ChatProvider.TypingListener mTypingListener = new ChatProvider.TypingListener() {
        @Override
        public void onTyping() {
            // The title shown at the first typing event is captured by the runnable made on that
            // call. Later calls, while "typing" is showing, reuse the same runnable, so the
            // restore goes back to the real title and not to the typing text.
            String temp = getTitleBar().getMiddleTitle().getText().toString();
            getTitleBar().getMiddleTitle().setText(R.string.typing);

            if (mTypingRunnable == null) {
                mTypingRunnable = () -> getTitleBar().getMiddleTitle().setText(temp);
            }
            getTitleBar().getMiddleTitle().removeCallbacks(mTypingRunnable);
            // Each typing signal pushes the restore back, so the title returns 3 seconds after the
            // last signal.
            getTitleBar().getMiddleTitle().postDelayed(mTypingRunnable, 3 * 1000);
        }
    };

    public void setDataProvider(IChatProvider provider) {
        if (provider != null) {
            // The cast requires a ChatProvider; any other IChatProvider would throw here.
            ChatProvider chatProvider = (ChatProvider) provider;
            chatProvider.setTypingListener(mTypingListener);
        }
        // A null provider is still passed to the adapter, which is how a failed first load clears
        // the list.
        if (mAdapter != null) {
            mAdapter.setDataSource(provider);
        }
    }

    /**
     * 加载更多聊天记录
     */
    @Override
    public void loadMessages() {
        // A null anchor asks for the first page. When the adapter has items, the item at index 1
        // is used as the anchor for loading older messages.
        MessageInfo info = null;
        if (mAdapter.getItemCount() > 0) {
            info = mAdapter.getItem(1);
        }
        loadChatMessages(info);
    }

    public void loadChatMessages(final MessageInfo msgInfo) {

        // Uses the IM SDK connection flag to choose between the server and the local cache; both
        // paths use the same callbacks.
        if (NetWorkUtils.sIMSDKConnected) {
            getChatManager().loadChatMessages(msgInfo, new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    // Only a first load, with a null anchor, installs the returned provider. Loads
                    // of older pages leave the existing provider in place.
                    if (msgInfo == null && data != null) {
                        setDataProvider((ChatProvider) data);
                    }
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    ToastUtil.toastLongMessage("errMsg:" + errMsg + "errCode:" + errCode);
                    // Every error shows a toast, but only a failed first load clears the data
                    // source.
                    if (msgInfo == null) {
                        setDataProvider(null);
                    }
                }
            });
        } else {
            getChatManager().loadLocalChatMessages(msgInfo, new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    if (msgInfo == null && data != null) {
                        setDataProvider((ChatProvider) data);
                    }
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    ToastUtil.toastLongMessage("errMsg:" + errMsg + "errCode:" + errCode);
                    if (msgInfo == null) {
                        setDataProvider(null);
                    }
                }
            });
        }
    }

    protected void deleteMessage(int position, final MessageInfo messageInfo) {
        getChatManager().deleteMessage(position, messageInfo);
    }

    protected void revokeMessage(int position, final MessageInfo messageInfo) {
        getChatManager().revokeMessage(position, messageInfo);
    }

    protected void translation(int position, MessageInfo messageInfo) {
        getChatManager().onTranslation(getContext(), messageInfo, () -> {
            // Scrolls only when the translated message is within the last three items. For
            // example, with 20 items, positions 17 to 19 scroll and position 16 does not. The 200
            // ms delay lets the translated row lay out first.
            if (position >= mAdapter.getItemCount() - 3) {
                postDelayed(() -> scrollToEnd(), 200);
            }
        });
    }

    @Override
    public void sendMessage(MessageInfo messageInfo, boolean retry) {
        getChatManager().sendMessage(messageInfo, retry, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // Each success is sorted into one of three tracked kinds, file, PP card or order
                // card, and the matching analytics event is sent. Only messages of none of these
                // kinds scroll to the bottom, on the UI thread.
                if (messageInfo.getElement() instanceof TIMFileElem) {
                    TCAgentStrategy.newInstance().onTCAgentEvent(new SendFileEvent(1));
                } else if (DataStatisticsUtil.isTrackPPCardMsg(messageInfo)) {
                    new PPCardEvent(PPCardEvent.Companion.getPPCARDSUCCESS_TYPE()).onTCAgent();
                } else if (DataStatisticsUtil.isTrackOrderCardMsg(messageInfo)) {
                    new OrderCardEvent(OrderCardEvent.Companion.getORDERCARDSUCCESS_TYPE()).onTCAgent();
                }else {
                    // 发送成功滚动到底部
                    BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            scrollToEnd();
                        }
                    });
                }

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // Failures raise the failure counterpart of the same three events, with 2 for
                // files against 1 on success.
                if (messageInfo.getElement() instanceof TIMFileElem) {
                    TCAgentStrategy.newInstance().onTCAgentEvent(new SendFileEvent(2));
                } else if (DataStatisticsUtil.isTrackPPCardMsg(messageInfo)) {
                    new PPCardEvent(PPCardEvent.Companion.getPPCARDFAILED_TYPE()).onTCAgent();
                } else if (DataStatisticsUtil.isTrackOrderCardMsg(messageInfo)) {
                    new OrderCardEvent(OrderCardEvent.Companion.getORDERCARDFAILED_TYPE()).onTCAgent();
                }
                // The error text is shown for every error code except 80001.
                if (errCode != 80001) {
                    ToastUtil.toastLongMessage(errMsg);
                }
            }
        });
    }

    /**
     * The message is stored through the chat manager, and the list then jumps to the newest entry.
     */
    public void saveMessage(MessageInfo messageInfo) {
        getChatManager().saveMessage(messageInfo);
        scrollToEnd();
    }

    public void savePPCardMessage(MessageInfo messageInfo) {
        getChatManager().savePPCardMessage(messageInfo);
        scrollToEnd();
    }


    abstract public ChatManagerKit getChatManager();

    @Override
    public void exitChat() {
        // Recording and playback are stopped before the chat is torn down. The manager is
        // destroyed only when the subclass returns one.
        AudioPlayer.getInstance().stopRecord();
        AudioPlayer.getInstance().stopPlay();
        if (getChatManager() != null) {
            getChatManager().destroyChat();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Leaving the window always ends the chat session, so a reattached layout needs the chat
        // set up again.
        exitChat();
    }
}
