/*
 * Shows the password-recovery confirmation screen under a "Forget Password" title, whose back
 * arrow closes it.
 */
package com.prirerex.android.buyer.ui.login.activity;

import android.app.Activity;
import android.content.Intent;

import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivityForgetPasswordSuccessfullyBinding;

public class ForgetPasswordSuccessfullyActivity extends BaseMvvmActivity<ActivityForgetPasswordSuccessfullyBinding> {

    /**
     * Finishes the calling activity before starting this one, so backing out of this screen skips
     * the caller.
     */
    public static void start(Activity activity) {
        activity.finish();
        Intent intent = new Intent(activity, ForgetPasswordSuccessfullyActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password_successfully;
    }


    @Override
    public void setupView() {
        setWhiteStatusBar();
        mDataBinding.forgetPasswordSuccessfullyTitle.commonIvBack.setOnClickListener(v -> finish());
        mDataBinding.forgetPasswordSuccessfullyTitle.commonTvTitle.setText("Forget Password");
    }

    @Override
    public void initData() {

    }
}
