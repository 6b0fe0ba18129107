/*
 * Lets a user type a new password twice and gives live feedback as they type. Two text watchers
 * recheck the clear icon, the length warning and the mismatch warning from the trimmed text of
 * both fields on every edit, then call updateBtnState so the submit button follows the same text.
 * Eye icons switch each field between masked and plain text using a per-field flag. Leaving
 * through finish hides the keyboard first, and the submit click shows a toast message.
 */
package com.prirerex.android.buyer.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.baselib.util.InputMethodUtil;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.baselib.util.UserManage;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivityChangePasswordBinding;

public class ChangePasswordActivity extends BaseMvvmActivity<ActivityChangePasswordBinding> implements View.OnClickListener {


    /**
     * Each flag records whether its field shows plain text. Both start false, which matches a
     * masked field, and the click handler flips each flag only after it has used the old value.
     */
    private boolean isNewPassWordVisible = false;
    private boolean isConfirmNewPassWordVisible = false;

    /**
     * Static entry point that starts this screen from the given activity with an explicit intent
     * and no extras.
     */
    public static void onStart(Activity context) {
        context.startActivity(new Intent(context, ChangePasswordActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public void setupView() {
        setWhiteStatusBar();
        mDataBinding.changePasswordTitle.searchLlBar.setBackgroundResource(R.color.white);
        mDataBinding.changePasswordTitle.commonTvTitle.setText(getString(R.string.str_change_password_title));
        // Puts focus in the new-password field and opens the soft keyboard for it, so typing can
        // start at once.
        mDataBinding.etNewPassWord.requestFocus();
        InputMethodUtil.showKeyboard(this, mDataBinding.etNewPassWord);
    }

    @Override
    protected void onBindListener() {

        mDataBinding.changePasswordTitle.commonIvBack.setOnClickListener(this);
        mDataBinding.ivNewPassWordClean.setOnClickListener(this);
        mDataBinding.ivNewPassWordVisible.setOnClickListener(this);
        mDataBinding.ivConfirmNewPassWordVisible.setOnClickListener(this);
        mDataBinding.tvSubmitNewPassWord.setOnClickListener(this);

        mDataBinding.etNewPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Trimming means text of only spaces counts as empty for every check below.
                String newPassWord = charSequence.toString().trim();
                mDataBinding.ivNewPassWordClean.setVisibility(newPassWord.length() > 0 ? View.VISIBLE : View.GONE);

                // Any length under 8 turns the tip text and the underline red, and an empty field
                // counts. For example, "abc123" has 6 characters and shows red, while "abc12345"
                // has 8 and shows the normal colours.
                mDataBinding.tvChangePasswordTips.setTextColor(getResources().getColor(newPassWord.length() < 8 ? R.color.color_E72528 : R.color.color_2D2D2D));
                mDataBinding.etNewPassWord.setBackgroundResource(newPassWord.length() < 8 ? R.drawable.common_bg_red_bottom_div : R.drawable.common_bg_width_bottom_div);

                String confirmPassWord = mDataBinding.etConfirmNewPassWord.getText().toString().trim();
                // A mismatch is flagged only when both fields are non-empty and differ, so a
                // half-filled form shows no mismatch. The confirm watcher repeats this test
                // because a change to either field can change the result.
                boolean isMismatch = !TextUtils.isEmpty(confirmPassWord) && !TextUtils.isEmpty(newPassWord) && !confirmPassWord.equals(newPassWord);
                mDataBinding.etConfirmNewPassWord.setBackgroundResource(isMismatch ? R.drawable.common_bg_red_bottom_div : R.drawable.common_bg_width_bottom_div);
                mDataBinding.tvConfirmNewPassWordTips.setVisibility(isMismatch ? View.VISIBLE : View.GONE);


                updateBtnState();

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mDataBinding.etConfirmNewPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // Uses the same mismatch rule from the other field. New "abc123" with confirm
                // "abc124" shows the red underline and the tip, while an empty confirm field
                // clears both.
                String confirmPassWord = charSequence.toString().trim();
                String newPassWord = mDataBinding.etNewPassWord.getText().toString().trim();


                mDataBinding.etConfirmNewPassWord.setBackgroundResource(!TextUtils.isEmpty(confirmPassWord) && !TextUtils.isEmpty(newPassWord) && !confirmPassWord.equals(newPassWord) ? R.drawable.common_bg_red_bottom_div : R.drawable.common_bg_width_bottom_div);

                mDataBinding.tvConfirmNewPassWordTips.setVisibility(!TextUtils.isEmpty(confirmPassWord) && !TextUtils.isEmpty(newPassWord) && !confirmPassWord.equals(newPassWord) ? View.VISIBLE : View.GONE);


                updateBtnState();


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    public void initData() {
        // Shows the email taken from UserManage's user entity, placed into a formatted string
        // resource.
        mDataBinding.tvEmail.setText(getString(R.string.str_change_email_s, UserManage.getUserEntity().getUserEmail()));

    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.commonIvBack:
                finish();
                break;
            case R.id.ivNewPassWordClean:
                // setText fires both watchers, which reset the warnings and disable the submit
                // button.
                mDataBinding.etNewPassWord.setText("");
                mDataBinding.etConfirmNewPassWord.setText("");
                break;
            case R.id.ivNewPassWordVisible:

                // The icon and the transformation are chosen from the old flag value. When the
                // flag is false, the text becomes readable and the pressed eye icon shows. When it
                // is true, the field is masked again.
                mDataBinding.ivNewPassWordVisible.setImageResource(isNewPassWordVisible ? R.mipmap.ic_login_eye_def : R.mipmap.ic_login_eye_pre);
                mDataBinding.etNewPassWord.setTransformationMethod(!isNewPassWordVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());

                // Moves the cursor to the end of the text after the transformation method is
                // swapped, so further typing is added at the end.
                mDataBinding.etNewPassWord.setSelection(mDataBinding.etNewPassWord.getText().toString().length());
                mDataBinding.etNewPassWord.requestFocus();
                isNewPassWordVisible = !isNewPassWordVisible;

                break;
            case R.id.ivConfirmNewPassWordVisible:

                mDataBinding.ivConfirmNewPassWordVisible.setImageResource(isConfirmNewPassWordVisible ? R.mipmap.ic_login_eye_def : R.mipmap.ic_login_eye_pre);
                mDataBinding.etConfirmNewPassWord.setTransformationMethod(!isConfirmNewPassWordVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                mDataBinding.etConfirmNewPassWord.setSelection(mDataBinding.etConfirmNewPassWord.getText().toString().length());
                mDataBinding.etConfirmNewPassWord.requestFocus();
                isConfirmNewPassWordVisible = !isConfirmNewPassWordVisible;
                break;
            case R.id.tvSubmitNewPassWord:

                // Submitting shows a toast and nothing else; no password is sent from this
                // handler.
                ToastUtil.show("提交验证");
                break;
            default:
                break;
        }
    }


    @Override
    public void finish() {
        // Hides the keyboard tied to the new-password field before the activity closes. This runs
        // on every path that calls finish, including the back icon.
        InputMethodUtil.hideKeyboard(mDataBinding.etNewPassWord, ChangePasswordActivity.this);
        super.finish();
    }


    /***
     * 确认密码， 新密码 都需要输入框不能为空
     */
    private void updateBtnState() {
        String confirmPassWord = mDataBinding.etConfirmNewPassWord.getText().toString().trim();
        String newPassWord = mDataBinding.etNewPassWord.getText().toString().trim();
        // The button is enabled when both trimmed values are non-empty. This check requires
        // neither the 8-character length nor a match between the fields. The background and the
        // text colour follow the same flag.
        boolean isState = !TextUtils.isEmpty(confirmPassWord) && !TextUtils.isEmpty(newPassWord) && confirmPassWord.length() > 0 && newPassWord.length() > 0;
        mDataBinding.tvSubmitNewPassWord.setEnabled(isState);
        mDataBinding.tvSubmitNewPassWord.setBackgroundResource(isState ? R.drawable.common_bg_red_btn_filter_40 : R.drawable.common_bg_red_btn_filter_def_40);
        mDataBinding.tvSubmitNewPassWord.setTextColor(getResources().getColor(isState ? R.color.white : R.color.color_999999));
    }

}
