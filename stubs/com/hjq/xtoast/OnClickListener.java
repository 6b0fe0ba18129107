/*
 * Stand-in for XToast (com.hjq.xtoast): click callback for a view inside the floating window.
 */
package com.hjq.xtoast;

import android.view.View;

public interface OnClickListener<V extends View> {
    void onClick(XToast<?> toast, V view);
}
