package com.prirerex.android.buyer.ui.chat.adapter;

import com.prirerex.android.buyer.ui.main.adapter.ChoiceItemDecoration;

/**
 * Puts the given space (px) between neighbouring quote images.
 */
public class QuoteItemDecoration extends ChoiceItemDecoration {
    public QuoteItemDecoration(int space) {
        super(space);
    }
}
