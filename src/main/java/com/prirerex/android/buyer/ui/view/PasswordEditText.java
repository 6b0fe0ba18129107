package com.prirerex.android.buyer.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The code boxes of the DOI verification dialogs; the same input as {@link PwdEditText}.
 */
public class PasswordEditText extends PwdEditText {

    public PasswordEditText(Context context) {
        super(context);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
