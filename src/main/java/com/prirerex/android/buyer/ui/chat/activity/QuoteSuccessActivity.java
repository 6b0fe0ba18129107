/*
 * Shows the confirmation screen after a quote request is submitted, with configurable HTML text
 * and a button back to the quote form.
 */
package com.prirerex.android.buyer.ui.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;

import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivityRfqSuccessBinding;
import com.prirerex.android.kotlin.buyer.config.ConfigHelp;

/**
 * 报价成功提交界面
 */
public class QuoteSuccessActivity extends BaseMvvmActivity<ActivityRfqSuccessBinding> {

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, QuoteSuccessActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setupView() {
        setWhiteStatusBar();
        mDataBinding.rfqTitleLayout.commonIvBack.setOnClickListener(view -> finish());
        mDataBinding.rfqTvGetQuote.setOnClickListener(view -> {
            Intent intent = new Intent(QuoteSuccessActivity.this, GetQuoteActivity.class);
            // CLEAR_TOP clears the activities above an existing GetQuoteActivity in the task
            // rather than stacking a new copy on top; finishing also removes this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        });
        mDataBinding.rfqTitleLayout.commonTvTitle.setText("Get Quotes");
        // The configured message is parsed as HTML, so its markup is rendered instead of shown as
        // text.
        mDataBinding.tvSuccess.setText(Html.fromHtml(ConfigHelp.getRFQScPoint()));
    }

    @Override
    public void initData() {

    }

    @Override
    public String getTCAgentPageName() {
        // Fixed page name for this screen, returned to the base class.
        return "RFQ Form Confirmation Page";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rfq_success;
    }

}
