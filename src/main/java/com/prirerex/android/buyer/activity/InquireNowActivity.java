/*
 * Shows a form for sending a buyer's inquiry to one supplier. The supplier id and company name
 * come from the launching intent. A watcher on the message field keeps a character counter
 * current, caps the trimmed length at 1500, and enables the send views only from 20 characters.
 * Either send view calls sendInquiry, which hands a SendInquireNowBean to
 * GlobalBuyerDealingService and closes the screen. Both back paths open an exit popup instead of
 * closing the screen.
 */
package com.prirerex.android.buyer.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirerex.android.buyer.util.AnalyticsTracker;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.util.EmptyStateHelper;
import com.prirerex.android.buyer.util.InputValidator;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.bean.SendInquireNowBean;
import com.prirerex.android.buyer.service.GlobalBuyerDealingService;
import com.prirerex.android.buyer.view.ExitPopupWindow;
import com.prirerex.prirerex_app.R;

public class InquireNowActivity extends BaseActivity2 {

    @BindView(R.id.in_toTv)
    TextView  inToTv;
    @BindView(R.id.in_subjectEt)
    EditText  inSubjectEt;
    @BindView(R.id.in_msgEt)
    EditText  inMsgEt;
    @BindView(R.id.in_countTv)
    TextView  inCountTv;
    @BindView(R.id.in_sendLayout)
    LinearLayout inSendLayout;


    @BindView(R.id.in_sendTv)
    TextView inSendTv;

    /**
     * The send label and its enclosing layout both call sendInquiry, so a tap on either one sends;
     * setSendEnabled switches the two together.
     */
    @OnClick(R.id.in_sendTv)
    void callSend2() {
        sendInquiry();
    }


    @OnClick(R.id.in_sendLayout)
    void callSend1() {
        sendInquiry();
    }


    @BindView(R.id.in_baseLayout)
    LinearLayout inBaseLayout;


    @BindView(R.id.policy_tv)
    TextView policyTv;

    /**
     * Both are read from intent extras in initViews and may be null if the launcher left them out;
     * companyName is shown as the recipient, and both go into the sent bean.
     */
    String    companyName;
    String    supplierId;

    /**
     * Built on the first back press and reused on later ones.
     */
    PopupWindow exitPopup;

    /**
     * Smallest trimmed message length that enables sending: 19 non-space characters keep the send
     * views disabled, and 20 enable them.
     */
    final int minMessageLength = 20;


    @Override
    public int getLayoutId() {
        return R.layout.inquire_now_layout;
    }

    protected void initViews() {
        setTitleText(getString(R.string.inquire_now));
        companyName = getIntent().getStringExtra("company_name");
        supplierId = getIntent().getStringExtra("supplier_id");
        inToTv.setText(companyName);
        // The counter starts at zero, and send stays disabled until the message watcher sees
        // enough text.
        inCountTv.setText(String.format(getString(R.string.inquire_now_num_format), 0));
        setSendEnabled(false);
        inMsgEt.addTextChangedListener(new TextWatcher() {

            private int selectionEnd;
            private int selectionStart;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                // Leading and trailing whitespace is not counted, so padding with spaces neither
                // reaches the minimum nor counts toward the 1500 cap.
                int selectCount  = inMsgEt.getText().toString().trim().length();
                selectionStart = inMsgEt.getSelectionStart();
                selectionEnd = inMsgEt.getSelectionEnd();
                if (selectCount > 1500) {
                    // Deletes the excess just before the cursor: with 1503 trimmed characters and
                    // the cursor at 1503, the range 1500 to 1503 is removed. Math.max stops the
                    // start going below zero when the cursor is near the beginning.
                    s.delete(Math.max(0, selectionEnd - (selectCount - 1500)), selectionEnd);
                    // Writes the shortened text back and puts the caret at the end; setText fires
                    // this watcher again on the new text.
                    inMsgEt.setText(s);
                    inMsgEt.setSelection(inMsgEt.getText().length());
                    selectCount = 1500;
                }
                inCountTv.setText(String.format(getString(R.string.inquire_now_num_format), selectCount));
                // Send stays enabled for any count from 20 up to the 1500 cap.
                if (selectCount < minMessageLength) {
                    setSendEnabled(false);
                } else {
                    setSendEnabled(true);
                }
            }

        });

        inSubjectEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Angle brackets are removed as they are typed, and the text is also trimmed: "
                // a<b>" becomes "ab". The setText call re-enters this callback, but the text then
                // matches its stripped form, so it stops there.
                String content = inSubjectEt.getText().toString().trim();
                String newStr  = content.replaceAll("<", "").replaceAll(">", "");
                if (!content.equals(newStr)) {
                    inSubjectEt.setText(newStr);
                    inSubjectEt.setSelection(newStr.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        EmptyStateHelper.setPolicyText(this, getString(R.string.inquire_now_policy_hint), policyTv);

    }


    @Override
    protected void onBackButton() {
        onBackPressed();
    }

    /**
     * Both send views change together, so neither one can call sendInquiry while the other is
     * disabled.
     */
    private void setSendEnabled(boolean enable) {
        inSendLayout.setEnabled(enable);
        inSendLayout.setClickable(enable);
        inSendTv.setEnabled(enable);
        inSendTv.setClickable(enable);
    }

    /**
     * send it
     */
    private void sendInquiry() {
        // A message of only whitespace gets a toast. The 20-character minimum is enforced only by
        // disabling the send views.
        String msgContent = inMsgEt.getText().toString().trim();
        if (InputValidator.isBlank(msgContent)) {
            CommonUtil.showToast(this, getString(R.string.inquire_now_send_error_type));
        } else {
            AnalyticsTracker.getInstance().trackInquirySend();
            SendInquireNowBean bean = new SendInquireNowBean(UserSession.getUserId(), supplierId, inMsgEt.getText()
                                                                                                  .toString()
                                                                                                  .trim(), inSubjectEt.getText()
                                                                                                                      .toString()
                                                                                                                      .trim(), companyName);
            // The request is handed off without waiting for a reply; the success toast and
            // finish() follow at once, whatever the outcome.
            GlobalBuyerDealingService.sendInquireNow(bean);
            CommonUtil.showToast(this, getString(R.string.rfi_has_send));
            finish();
        }
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void onBackPressed() {
        CommonUtil.hideKeyboard(this);
        if (exitPopup == null) {
            exitPopup = new ExitPopupWindow(this);
        }
        // Back never finishes this screen directly; the popup is anchored to the bottom centre of
        // the root layout.
        exitPopup.showAtLocation(inBaseLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }
}
