/*
 * Composes and sends a message on an existing thread, with images and attachments chosen through
 * inherited picker logic. setupView reads the launch bean to prefill the recipient and subject.
 * Sending takes two events: sendMessage posts a protection-token request, the token callback sends
 * the text and selected files, and the result event closes the screen on success, shows a toast on
 * failure, or on code "5" asks for a new token so the callback sends again.
 */
package com.prirerex.android.buyer.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.bean.ResultMessageBean;
import com.prirerex.android.buyer.bean.SendMessageNeedBean;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.prirerex_app.R;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class McSendMessageActivity extends AddImageAndAttachmentBaseActivity {
    @BindView(R.id.sm_toTv)
    TextView smToTv;
    @BindView(R.id.sm_dataTv)
    TextView smDataTv;
    @BindView(R.id.sm_subjectEt)
    EditText smSubjectEt;
    @BindView(R.id.sm_edit)
    EditText smEdit;
    @BindView(R.id.sm_imageTv)
    TextView smImageTv;
    @BindView(R.id.sm_attachmentTv)
    TextView smAttachmentTv;
    SendMessageNeedBean messageNeedBean;

    /**
     * Trims both ends, so a body or subject of only spaces is sent as an empty string.
     */
    private String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * setupView reads the bean under this same key and uses it without a null check, so the screen
     * must be launched with this extra.
     */
    public static void start(Context context, SendMessageNeedBean messageNeedBean) {
        Intent intent = new Intent(context, McSendMessageActivity.class);
        intent.putExtra("send_message_need_bean", messageNeedBean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.send_message_layout;
    }

    @Override
    protected void setupView() {
        super.setupView();
        // Paired with unRegister in onDestroy, so the request object stays registered while this
        // screen is alive.
        BaseHttpRequest.getHttpRequest().register();
        setTitleText(getString(R.string.send_a_message));
        setRightText(getString(R.string.send));
        messageNeedBean = getIntent().getParcelableExtra("send_message_need_bean");
        smToTv.setText(messageNeedBean.getTo());
        smSubjectEt.setText(messageNeedBean.getSubject());
        smDataTv.setText(CommonUtil.formatTime(System.currentTimeMillis()));
        initSupportedTypes();
    }

    @Override
    protected void onNavigationBack() {
        onBackPressed();
    }

    @OnClick(R.id.sm_attachmentTv)
    void clickAddAttachment() {
        openFileChooser();
    }

    @OnClick(R.id.sm_imageTv)
    void clickAddImage() {
        showPhotoPopup();
    }

    @Override
    protected boolean hasHomeButton() {
        return true;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void sendMessage() {
        CommonUtil.hideSoftKeyboard(this);
        // When offline, the send stops with a toast before any dialog is shown.
        if (!CommonUtil.isNetworkConnected(this)) {
            CommonUtil.showToast(this, getString(R.string.please_check_your_internet_connection));
            return;
        }
        File[] fileList = new File[selectedFilePaths.size()];
        for (int i = 0; i < selectedFilePaths.size(); i++) {
            File file = new File(selectedFilePaths.get(i));
            fileList[i] = file;
        }
        // Nothing is sent here: the token callback sends once a token tagged MC_SEND_MESSAGE_SEND
        // arrives, and the result handler dismisses this dialog.
        CommonUtil.showLoadingDialog(this, getString(R.string.data_loading));
        EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MC_SEND_MESSAGE_SEND));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseHttpRequest.getHttpRequest().unRegister();
    }

    /**
     * MAIN thread mode makes EventBus deliver on the UI thread, so views and dialogs are touched
     * directly. The dialog is dismissed on every outcome, and "-1" and unknown codes both show the
     * generic failure toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.MessageSendEvent event) {
        CommonUtil.dismissLoadingDialog();
        if (event.resultCode.equals("0")) {
            // On code "0" the server's message is shown, a refresh event lets listening screens
            // reload, and this screen closes.
            ResultMessageBean resultMessageBean = JSON.parseObject(event.resultMessage, ResultMessageBean.class);
            CommonUtil.showToast(McSendMessageActivity.this, resultMessageBean.getMessage());
            EventBus.getDefault().post(new EventUtil.SendMessageRefreshEvent());
            finish();
        } else if (event.resultCode.equals("-1")) {
            CommonUtil.showToast(McSendMessageActivity.this, getString(R.string.send_failed));
        } else if (event.resultCode.equals("5")) {
            // Request a new protection token, then send again
            File[] fileList = new File[selectedFilePaths.size()];
            for (int i = 0; i < selectedFilePaths.size(); i++) {
                File file = new File(selectedFilePaths.get(i));
                fileList[i] = file;
            }
            // The dialog was dismissed at the top of this handler, so it is shown again while the
            // retry is pending.
            CommonUtil.showLoadingDialog(McSendMessageActivity.this, getString(R.string.data_loading));
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MC_SEND_MESSAGE_SEND));
        } else {
            CommonUtil.showToast(McSendMessageActivity.this, getString(R.string.send_failed));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent event) {
        // Token callbacks for other requests also arrive here, so the tag check limits this to
        // sends. The first send and the code "5" retry both end here.
        if (event.httpEnum == HttpEnum.MC_SEND_MESSAGE_SEND) {
            // Files are sent in selection order. With nothing selected, the array is empty, not
            // null.
            File[] fileList = new File[selectedFilePaths.size()];
            for (int i = 0; i < selectedFilePaths.size(); i++) {
                File file = new File(selectedFilePaths.get(i));
                fileList[i] = file;
            }
            // The argument order is session token, thread id, body, subject, then files. The
            // fields are read at this point, so edits made while the token was pending are sent.
            BaseHttpRequest.getHttpRequest().execMessageSend(
                    UserSession.getToken(),
                    messageNeedBean.getThreadId(),
                    getTrimmedText(smEdit),
                    getTrimmedText(smSubjectEt),
                    null,
                    fileList);
        }
    }
}
