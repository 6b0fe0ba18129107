package com.prirerex.android.buyer.ui.chat.adapter;

import com.prirerex.android.buyer.ui.main.adapter.ChoiceItemDecoration;

/**
 * Puts the given space (px) between neighbouring attachment thumbnails.
 */
public class AttachmentItemDecoration extends ChoiceItemDecoration {
    public AttachmentItemDecoration(int space) {
        super(space);
    }
}
