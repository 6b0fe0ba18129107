/*
 * This screen hosts YourRequestFragment in the yr_containerFl container. It passes the fragment
 * all of its intent extras, including the "requestId" set by start, and gives the top bar its
 * title and a back button.
 */
package com.prirerex.android.buyer.activity;

import android.content.Context;
import android.content.Intent;

import com.prirerex.android.buyer.fragment.YourRequestFragment;
import com.prirerex.prirerex_app.R;

public class McYourRequestActivity extends BaseActivity2 {

    public static void start(Context context, String requestId) {
        Intent intent = new Intent(context, McYourRequestActivity.class);
        intent.putExtra("requestId", requestId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.your_request_layout;
    }

    @Override
    protected void init() {
        super.init();
        setTopBarTitle(getString(R.string.your_request_detail));
        String simpleName = YourRequestFragment.class.getSimpleName();
        // A fragment already registered under its class-name tag is reused, for example after the
        // activity is recreated; otherwise a new one is created.
        YourRequestFragment fragment = (YourRequestFragment) getSupportFragmentManager().findFragmentByTag(simpleName);
        if (fragment == null) {
            fragment = new YourRequestFragment();
        }
        fragment.setArguments(getIntent().getExtras());
        // replace uses the same tag that the lookup above searches, so later lookups find this
        // fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.yr_containerFl, fragment, simpleName).commit();
    }

    @Override
    protected void onBackClick() {
        onBackPressed();
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }
}
