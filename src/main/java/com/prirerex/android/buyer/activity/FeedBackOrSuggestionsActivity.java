/*
 * Lets the user send feedback text, with a live character counter, and shows the server's reply.
 * Submission runs over EventBus in three steps. submitFeedback posts a request for a protection
 * token, the token callback sends the save call, and the save result arrives as a
 * FeedbackSaveEvent. The HTTP helper is registered in initAll and unregistered in onPageDestroy.
 */
package com.prirerex.android.buyer.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.bean.ResultMessageBean;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.prirerex_app.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedBackOrSuggestionsActivity extends BaseActivity2 {
    EditText editText;
    TextView countText;
    Context context;
    final String DEFAULT_TYPE_ID = "2";
    final String DEFAULT_MODULE_ID = "50001";
    /**
     * The counter reads as characters typed over 1000, for example "12/1000".
     */
    final String COUNT_SUFFIX = "/1000";
    String moduleId;
    String typeId;
    String token;
    String content;

    @Override
    public int getLayoutId() {
        return R.layout.feedback_suggestions_layout;
    }

    @Override
    protected void initAll() {
        super.initAll();
        bindViews();
        initData();
        BaseHttpRequest.getHttpRequest().register();
    }

    private void bindViews() {
        editText = (EditText) findViewById(R.id.fs_et);
        countText = (TextView) findViewById(R.id.fs_numTv);
    }

    private void initData() {
        context = this;
        setTitleText(getString(R.string.feedback));
        setRightText(getString(R.string.submit));
        // Set once up front so the counter is correct before any edit, then kept current by
        // afterTextChanged.
        countText.setText(editText.getText().toString().length() + COUNT_SUFFIX);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                countText.setText(editText.getText().toString().length() + COUNT_SUFFIX);
            }
        });
        moduleId = DEFAULT_MODULE_ID;
        typeId = DEFAULT_TYPE_ID;
        // The token is read once when the screen opens and reused for every submit attempt,
        // including retries.
        token = UserSession.getToken();
    }

    @Override
    protected void onBackClick() {
        onBackPressed();
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected boolean hasSubmitButton() {
        return true;
    }

    @Override
    protected void onPageDestroy() {
        super.onPageDestroy();
        BaseHttpRequest.getHttpRequest().unRegister();
    }

    @Override
    protected void submitFeedback() {
        // Kept in a field because the save runs later, in the token callback, and reads content
        // from there.
        content = editText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            CommonUtil.showToast(context, getString(R.string.please_input_your_questions));
            return;
        }
        // The keyboard is hidden before the network check, so it closes even when submission stops
        // for lack of connection.
        CommonUtil.hideSoftInput(this);
        if (!CommonUtil.isNetworkConnected(context)) {
            CommonUtil.showToast(context, getString(R.string.please_check_your_internet_connection));
            return;
        }
        CommonUtil.showProgressDialog(context, getString(R.string.data_loading));
        // Nothing is saved yet; the save request is sent only when a ProtectionTokenCallbackEvent
        // for FEEDBACK_SAVE comes back.
        EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.FEEDBACK_SAVE));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.FeedbackSaveEvent event) {
        ResultMessageBean bean;
        // "0" is success and "-1" is a request failure. "5" asks for a fresh token and retries,
        // leaving the progress dialog up and the screen open. Any other code shows the server's
        // message, and every code except "5" finishes the activity.
        if (!event.resultCode.equals("0")) {
            if (event.resultCode.equals("-1")) {
                CommonUtil.dismissProgressDialog();
                CommonUtil.showToast(context, getString(R.string.request_exception));
            } else if (event.resultCode.equals("5")) {
                EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.FEEDBACK_SAVE));
                return;
            } else {
                CommonUtil.dismissProgressDialog();
                bean = JSON.parseObject(event.resultMessage, ResultMessageBean.class);
                CommonUtil.showToast(context, bean.getMessage());
            }
        } else {
            CommonUtil.dismissProgressDialog();
            bean = JSON.parseObject(event.resultMessage, ResultMessageBean.class);
            CommonUtil.showToast(context, bean.getMessage());
        }
        finish();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent event) {
        // Only callbacks tagged FEEDBACK_SAVE send the save; token callbacks for other requests
        // are ignored here.
        if (event.httpEnum == HttpEnum.FEEDBACK_SAVE) {
            BaseHttpRequest.getHttpRequest().execFeedbackSave(content, token);
        }
    }
}
