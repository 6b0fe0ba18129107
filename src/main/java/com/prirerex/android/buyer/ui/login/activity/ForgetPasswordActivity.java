/*
 * Collects an email address for password recovery and opens the confirmation screen once the
 * address passes local checks. setupView fills the field from the "email" extra, adds a watcher
 * that toggles the clear icon and the submit button, and opens the keyboard. onClick sends a
 * submit tap through checkInput, which writes its error text and underline colour into the layout.
 * A passing submit starts ForgetPasswordSuccessfullyActivity, which also finishes this screen.
 */
package com.prirerex.android.buyer.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.baselib.util.AppUtil;
import com.prirerex.android.baselib.util.InputMethodUtil;
import com.prirerex.android.baselib.util.Spanny;
import com.prirerex.android.baselib.util.VerificationUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivityForgetPwdBinding;

public class ForgetPasswordActivity extends BaseMvvmActivity<ActivityForgetPwdBinding> implements View.OnClickListener {
    /**
     * Prefills the email field with email; a null or empty value leaves it blank.
     */
    public static void start(Context context, String email) {
        Intent intent = new Intent();
        intent.putExtra("email", email);
        intent.setClass(context, ForgetPasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void setupView() {
        setWhiteStatusBar();
        // Builds the help text from three pieces: grey "Please ", an underlined grey clickable
        // "contact us", and the plain closing sentence.
        Spanny emilSpanny = new Spanny("Please ", new ForegroundColorSpan(getResources().getColor(R.color.text_light)))
                .append("contact us",
                        new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {

                            }
                        }, new UnderlineSpan(), new ForegroundColorSpan(getResources().getColor(R.color.text_light)));
        emilSpanny.append(" if you continue to experience problems or get live help from a Customer Service representative.");
        mDataBinding.forgetTvContact.setText(emilSpanny);
        mDataBinding.forgetTitleLayout.commonIvBack.setOnClickListener((v) -> {
            InputMethodUtil.hideKeyboard(mDataBinding.forgetEdtEmail, this);
            finish();
        });
        mDataBinding.forgetEdtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Needs at least two characters after trimming. For example, "a" hides the clear
                // icon and disables submit, while "ab" shows the icon and enables submit.
                if (mDataBinding.forgetEdtEmail.getText().toString().trim().length() > 1) {
                    mDataBinding.loginIvDelEmail.setVisibility(View.VISIBLE);
                    mDataBinding.forgetTvSubmit.setEnabled(true);
                } else {
                    mDataBinding.loginIvDelEmail.setVisibility(View.GONE);
                    mDataBinding.forgetTvSubmit.setEnabled(false);
                }
            }
        });
        mDataBinding.forgetTvSubmit.setOnClickListener(this);
        mDataBinding.loginIvDelEmail.setOnClickListener(this);
        // Runs after the watcher is attached, so a prefilled email of two or more characters
        // enables submit at once. The cursor is placed at the end of the prefilled text.
        String email = getIntent().getStringExtra("email");
        mDataBinding.forgetEdtEmail.setText(TextUtils.isEmpty(email) ? "" : email);
        mDataBinding.forgetEdtEmail.setSelection(TextUtils.isEmpty(email) ? 0 : email.length());
        mDataBinding.forgetEdtEmail.requestFocus();
        InputMethodUtil.showKeyboard(this, mDataBinding.forgetEdtEmail);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forgetTvSubmit:
                // Returns early when AppUtil.isFastDoubleClick reports a rapid repeat tap.
                if (AppUtil.isFastDoubleClick()) {
                    return;
                } else {
                    if (checkInput()) {
                        InputMethodUtil.hideKeyboard(mDataBinding.forgetEdtEmail, this);
                        ForgetPasswordSuccessfullyActivity.start(this);
                    }
                }
                break;
            case R.id.loginIvDelEmail:
                mDataBinding.forgetEdtEmail.setText("");
                break;
        }
    }

    /**
     * Returns true only for text that is non-blank and passes
     * VerificationUtil.isValidEmailAddress. Each failure writes its message into forgetTvTip and
     * colours forgetVTip, and success clears both. The blank check trims the text, but the address
     * check receives the untrimmed text.
     */
    private boolean checkInput() {
        String account = mDataBinding.forgetEdtEmail.getText().toString();
        if (TextUtils.isEmpty(mDataBinding.forgetEdtEmail.getText().toString().trim())) {
            mDataBinding.forgetTvSubmit.setEnabled(false);
            mDataBinding.loginIvDelEmail.setVisibility(View.GONE);
            mDataBinding.forgetTvTip.setText(getString(R.string.str_error_please_input_the_email_address));
            mDataBinding.forgetVTip.setBackgroundColor(getResources().getColor(R.color.text_select));
            return false;
        } else {
            mDataBinding.forgetTvSubmit.setEnabled(true);
        }
        if (VerificationUtil.isValidEmailAddress(account.toString())) {
            mDataBinding.forgetVTip.setBackgroundColor(getResources().getColor(R.color.transparent));
            mDataBinding.forgetTvTip.setText("");
            return true;
        } else {
            mDataBinding.forgetTvTip.setText("Enter a valid email address.");
            mDataBinding.forgetVTip.setBackgroundColor(getResources().getColor(R.color.text_select));
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        // Hides the keyboard on every way out, including the system back key, which the title back
        // arrow's own hide does not cover.
        InputMethodUtil.hideKeyboard(mDataBinding.forgetEdtEmail, this);
        super.onDestroy();
    }
}
