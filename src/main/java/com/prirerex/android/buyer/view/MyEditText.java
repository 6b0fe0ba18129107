/*
 * Swallows the Back key before the input method gets it: both the down and up events return true
 * as handled. Back is therefore neither used by the keyboard nor passed on while this field holds
 * focus.
 */
package com.prirerex.android.buyer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class MyEditText extends EditText {
    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

            return true;
        }

        return super.dispatchKeyEventPreIme(event);
    }
}
