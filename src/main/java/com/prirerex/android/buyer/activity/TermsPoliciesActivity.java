/*
 * Lists the terms of use, cookie policy and privacy policy; tapping one opens
 * PolicyWebViewActivity with the matching PolicyEnum.
 */
package com.prirerex.android.buyer.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirerex.android.buyer.bean.PolicyEnum;
import com.prirerex.prirerex_app.R;

public class TermsPoliciesActivity extends BaseActivity2 {

    @BindView(R.id.termsTv) TextView termsTv;
    @BindView(R.id.cookieTv) TextView cookieTv;
    @BindView(R.id.privacyTv) TextView privacyTv;

    @Override
    public int getLayoutId() {
        return R.layout.terms_layout;
    }

    protected void initData() {
        // Sets the title on the base class's titleTv.
        titleTv.setText(getString(R.string.terms_polices));
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    @Override
    protected void onBackClicked() {
        finish();
    }

    /**
     * Butter Knife binds these handlers by view id, so they must not be private.
     */
    @OnClick(R.id.termsTv)
    void clickTerms(){
        PolicyWebViewActivity.start(this, PolicyEnum.TERMS_OF_USE);
    }

    @OnClick(R.id.cookieTv)
    void clickCookie(){
        PolicyWebViewActivity.start(this, PolicyEnum.COOKIE_POLICY);
    }

    @OnClick(R.id.privacyTv)
    void clickPrivacy(){
        PolicyWebViewActivity.start(this, PolicyEnum.PRIVACY_POLICY);
    }
}
