package com.prirerex.android.buyer.ui.chat.adapter;

import com.prirerex.android.buyer.ui.main.adapter.ChoiceItemDecoration;

/**
 * Puts the given space (px) between neighbouring inquiry summary rows.
 */
public class InquirySummaryItemDecoration extends ChoiceItemDecoration {
    public InquirySummaryItemDecoration(int space) {
        super(space);
    }
}
