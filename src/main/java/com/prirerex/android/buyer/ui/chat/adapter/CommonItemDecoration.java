package com.prirerex.android.buyer.ui.chat.adapter;

import com.prirerex.android.buyer.ui.main.adapter.ChoiceItemDecoration;

/**
 * Puts the given space (px) between neighbouring inquiry detail rows.
 */
public class CommonItemDecoration extends ChoiceItemDecoration {
    public CommonItemDecoration(int space) {
        super(space);
    }
}
