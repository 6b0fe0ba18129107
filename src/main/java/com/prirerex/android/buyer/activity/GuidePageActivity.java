package com.prirerex.android.buyer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.db.ImagePasswordOperationUtil;
import com.prirerex.android.buyer.service.GlobalBuyerDealingService;
import com.prirerex.prirerex_app.R;

/**
 * The guide shown on a fresh install or after an upgrade. Opened from the start page, "Start" goes
 * on the way the start page would have: to the image password or the main screen with a stored
 * login, to the login screen without one. Opened from elsewhere it just closes.
 */
public class GuidePageActivity extends FragmentActivity {

    public static final String EXTRA_FROM_START_PAGE = "from_start_page";
    public static final String EXTRA_IS_FIRST_LAUNCH = "is_first_launch";

    boolean fromStartPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_page_layout);
        fromStartPage = getIntent().getBooleanExtra(EXTRA_FROM_START_PAGE, false);
        findViewById(R.id.gp_startBtn).setOnClickListener(v -> start());
    }

    private void start() {
        if (fromStartPage) {
            if (!TextUtils.isEmpty(UserSession.getLoginName()) && !TextUtils.isEmpty(UserSession.getLoginToken())) {
                if (ImagePasswordOperationUtil.hasImagePassword()) {
                    Intent intent = new Intent(this, InputImagePasswordActivity.class);
                    intent.putExtra("is_need_start_home", true);
                    startActivity(intent);
                } else {
                    GlobalBuyerDealingService.isScreenOff = false;
                    startActivity(new Intent(this, MainActivity.class));
                }
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        }
        finish();
    }
}
