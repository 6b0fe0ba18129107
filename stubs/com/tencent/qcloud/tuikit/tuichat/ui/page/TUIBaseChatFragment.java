// Stand-in for Tencent TUIKit: TUIChat's TUIBaseChatFragment: title bar, the card bars the app fills
// (product, inquiry and quotation cards) and the chat view.
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.PPCardSendView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.RFICardSendView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.RFQCardSendView;

public abstract class TUIBaseChatFragment extends Fragment {
    protected View baseView;
    protected TitleBarLayout titleBar;
    protected ChatView chatView;
    /** Registered while the fragment is constructed, as the Activity Result API requires. */
    private final ActivityResultLauncher<String> filePicker =
            registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
                if (uri != null && chatView != null) {
                    chatView.mInputView.onFileSelected(uri);
                }
            });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TitleBarLayout(inflater.getContext());
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        PPCardSendView ppCardSendView = new PPCardSendView(inflater.getContext());
        ppCardSendView.setId(R.id.viewPPCardSend);
        ppCardSendView.setVisibility(View.GONE);
        root.addView(ppCardSendView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RFICardSendView rfiCardSendView = new RFICardSendView(inflater.getContext());
        rfiCardSendView.setId(R.id.viewRFICardSend);
        rfiCardSendView.setVisibility(View.GONE);
        root.addView(rfiCardSendView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RFQCardSendView rfqCardSendView = new RFQCardSendView(inflater.getContext());
        rfqCardSendView.setId(R.id.viewRFQCardSend);
        rfqCardSendView.setVisibility(View.GONE);
        root.addView(rfqCardSendView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        chatView = new ChatView(inflater.getContext());
        root.addView(chatView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        chatView.mInputView.setFilePicker(() -> {
            if (filePicker != null) {
                filePicker.launch("*/*");
            }
        });
        baseView = root;
        return root;
    }

    /** Sets the title and sends the text the app's check lets through. */
    protected void initView() {
        ChatInfo chatInfo = getChatInfo();
        if (chatInfo != null) {
            titleBar.setTitle(chatInfo.getChatName(), ITitleBarLayout.Position.MIDDLE);
        }
        LiveEventBus.get(ChatView.SEND_TEXT_MESSAGE, TUIMessageBean.class).observe(this, message -> {
            if (message != null && chatView != null) {
                chatView.sendMessage(message, false);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ChatPresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.destroyPresenter();
        }
    }

    public abstract ChatInfo getChatInfo();

    public abstract ChatPresenter getPresenter();
}
