package com.prirerex.android.buyer.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.db.ImagePasswordOperationUtil;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.view.LocusPassWordView;

/**
 * Sets the image (pattern) password: the pattern is drawn twice and stored when both match.
 * On the first setting after a login (firstSetExtra) the main screen opens afterwards.
 */
public class SetImagePasswordActivity extends BaseActivity2 {

    public static final String firstSetExtra = "first_set_image_password";

    private LocusPassWordView passwordView;
    private String firstPattern;
    private boolean firstSet;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected boolean showBackButton() {
        return !getIntent().getBooleanExtra(firstSetExtra, false);
    }

    @Override
    protected void initAll() {
        firstSet = getIntent().getBooleanExtra(firstSetExtra, false);
        passwordView = new LocusPassWordView(this);
        passwordView.setSettingPassword(true);
        contentFrame.addView(passwordView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        passwordView.setOnCompleteListener(password -> {
            if (firstPattern == null) {
                firstPattern = password;
                passwordView.clearWithDefaultDelay();
            } else if (firstPattern.equals(password)) {
                ImagePasswordOperationUtil.insertImagePassword(password);
                if (firstSet) {
                    startActivity(new Intent(SetImagePasswordActivity.this, MainActivity.class));
                }
                finish();
            } else {
                firstPattern = null;
                passwordView.markErrorAndClear(500);
                CommonUtil.showToast(SetImagePasswordActivity.this, getString(R.string.passwords_not_match));
            }
        });
    }
}
