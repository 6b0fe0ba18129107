/*
 * Screen with a back button and the about-us title that shows the app's version name.
 */
package com.prirerex.android.buyer.activity;

import android.content.Context;
import android.widget.TextView;

import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.prirerex_app.R;

public class AboutUsActivity extends BaseActivity2 {

    Context context;

    @Override
    public int getLayoutId() {
        return R.layout.about_us_layout;
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    @Override
    protected void onLeftButtonClick() {
        onBackPressed();
    }

    @Override
    protected void initViewsAndData() {
        super.initViewsAndData();
        initViews();
        // initViews must run first, because initData writes into versionTextView, which stays null
        // until initViews looks it up.
        initData();
    }

    private void initViews() {
        versionTextView = (TextView) findViewById(R.id.au_versionTv);
    }

    private void initData() {
        context = this;
        setTitleText(getString(R.string.about_us));
        versionTextView.setText(CommonUtil.getVersionName(context));
    }

    TextView versionTextView;

}
