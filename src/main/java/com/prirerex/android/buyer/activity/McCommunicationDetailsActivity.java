package com.prirerex.android.buyer.activity;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prirerex.android.buyer.bean.CommunicationDetailsNeedBean;
import com.prirerex.android.buyer.bean.QuotationBean;
import com.prirerex.android.buyer.fragment.CommunicationMessageFragment;
import com.prirerex.android.buyer.fragment.QuoteFragment;

/**
 * One supplier's answer to a buying request: the quote and the message thread, on two tabs. The
 * request ("communication_details_need_data") and the quotation
 * ("communication_details_quotation_data") come with the intent; the fragments read them here.
 */
public class McCommunicationDetailsActivity extends BaseActivity2 {

    private CommunicationDetailsNeedBean detailsNeedBean;
    private QuotationBean quotationBean;
    private TextView quoteTab;
    private TextView messageTab;
    private int pageContainerId;

    public CommunicationDetailsNeedBean getDetailsNeedBean() {
        return detailsNeedBean;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    @Override
    protected void initAll() {
        detailsNeedBean = getIntent().getParcelableExtra("communication_details_need_data");
        quotationBean = (QuotationBean) getIntent().getSerializableExtra("communication_details_quotation_data");
        if (detailsNeedBean != null) {
            setTitleText(detailsNeedBean.getTitle());
        }
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        LinearLayout tabs = new LinearLayout(this);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        quoteTab = tab("Quote");
        messageTab = tab("Messages");
        tabs.addView(quoteTab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        tabs.addView(messageTab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        page.addView(tabs);
        FrameLayout pageContainer = new FrameLayout(this);
        pageContainerId = View.generateViewId();
        pageContainer.setId(pageContainerId);
        page.addView(pageContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        contentFrame.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        quoteTab.setOnClickListener(v -> show(true));
        messageTab.setOnClickListener(v -> show(false));
        show(true);
    }

    private TextView tab(String text) {
        TextView tab = new TextView(this);
        tab.setText(text);
        tab.setGravity(Gravity.CENTER);
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        tab.setPadding(pad, pad, pad, pad);
        return tab;
    }

    private void show(boolean quote) {
        quoteTab.setTextColor(quote ? Color.BLACK : Color.GRAY);
        messageTab.setTextColor(quote ? Color.GRAY : Color.BLACK);
        Fragment fragment = quote ? new QuoteFragment() : new CommunicationMessageFragment();
        getSupportFragmentManager().beginTransaction().replace(pageContainerId, fragment).commit();
    }
}
