/*
 * Shows one saved inquiry read from the launching Intent under the same extra key that
 * OutBoxActivity uses. After initContent, populateDetails fills in the company name, date, time
 * and buyer message. Date and time both come from the same saved timestamp, formatted separately
 * by CommonUtil.
 */
package com.prirerex.android.buyer.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.db.InquireNowBean;
import com.prirerex.prirerex_app.R;

public class ObInquireNowDetailsActivity extends BaseActivity2 {
    @BindView(R.id.in_nameTv) TextView inNameTv;
    @BindView(R.id.in_dateTv) TextView inDateTv;
    @BindView(R.id.in_timeTv) TextView inTimeTv;
    @BindView(R.id.in_msgTv) TextView inMsgTv;

    InquireNowBean inquiry;

    /**
     * Runs after super.initContent and uses the bound views; the Intent must carry the
     * InquireNowBean or inquiry stays null and the first getter call fails.
     */
    private void populateDetails() {
        setTitleText(getString(R.string.inquire_now));
        inquiry = (InquireNowBean) getIntent().getSerializableExtra(OutBoxActivity.passDataKey);
        inNameTv.setText(inquiry.getCompanyName());
        inDateTv.setText(CommonUtil.formatDate(inquiry.getSaveDate()));
        inTimeTv.setText(CommonUtil.formatTime(inquiry.getSaveDate()));
        inMsgTv.setText(inquiry.getBuyerMsg());
    }

    @Override
    public int getLayoutId() {
        return R.layout.ob_inquire_now_layout;
    }

    @Override
    protected void initContent() {
        super.initContent();
        populateDetails();
    }

    @Override
    protected void closeActivity() {
        finish();
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }
}
