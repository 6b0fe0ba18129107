package com.prirerex.android.buyer.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.prirerex.android.buyer.activity.McOtherSupplierQuotesActivity;
import com.prirerex.android.buyer.bean.RfqQuotationBean;

import java.util.List;

/**
 * One page per quotation of a buying request, each the list page of that quotation.
 */
public class QuotesPagerAdapter extends FragmentStatePagerAdapter {

    private final List<RfqQuotationBean> quotations;
    private final String currentQuotationId;
    private final String requestId;

    public QuotesPagerAdapter(FragmentManager fm, List<RfqQuotationBean> quotations, String currentQuotationId, String requestId) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.quotations = quotations;
        this.currentQuotationId = currentQuotationId;
        this.requestId = requestId;
    }

    @Override
    public Fragment getItem(int position) {
        return McOtherSupplierQuotesActivity.OtherQuotesListFragment.newInstance(position, quotations, currentQuotationId, requestId);
    }

    @Override
    public int getCount() {
        return quotations == null ? 0 : quotations.size();
    }
}
