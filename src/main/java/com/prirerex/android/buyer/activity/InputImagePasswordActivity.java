package com.prirerex.android.buyer.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.db.ImagePasswordOperationUtil;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.view.LocusPassWordView;

/**
 * Asks for the image (pattern) password before the app opens. A right pattern leads to the main
 * screen; a wrong one is marked and cleared. While it is shown, pushes wait for it.
 */
public class InputImagePasswordActivity extends BaseActivity2 {

    /** Whether the password screen is in front (pushes then wait for it). */
    public static boolean isPasswordShowing;
    public static boolean isShowing;
    /** The shown password screen, so a push can close it. */
    public static Activity activity;

    private LocusPassWordView passwordView;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initAll() {
        activity = this;
        passwordView = new LocusPassWordView(this);
        contentFrame.addView(passwordView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        passwordView.setOnCompleteListener(password -> {
            if (ImagePasswordOperationUtil.isRightImagePassword(password)) {
                passwordView.disable();
                startActivity(new Intent(InputImagePasswordActivity.this, MainActivity.class));
                finish();
            } else {
                passwordView.markErrorAndClear(500);
                CommonUtil.showToast(InputImagePasswordActivity.this, getString(R.string.wrong_password));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPasswordShowing = true;
        isShowing = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPasswordShowing = false;
        isShowing = false;
    }

    @Override
    protected void cleanUp() {
        if (activity == this) {
            activity = null;
        }
    }
}
