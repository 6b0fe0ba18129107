/*
 * A Dialog that passes window focus gain to one optional callback, set through
 * setonWindowFocusChangedListener.
 */
package com.prirerex.android.kotlin.buyer.chat

import android.app.Dialog
import android.content.Context
import androidx.annotation.StyleRes

class ChatDialog : Dialog {
    private var onWindowFocusChangedListener: ((Boolean) -> Unit)? = null

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Only true ever reaches the listener, so it never sees focus loss.
        if (hasFocus) {
            onWindowFocusChangedListener?.invoke(hasFocus)
        }
    }

    constructor(context: Context, @StyleRes themeResId: Int)
            : super(context, themeResId) {
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun setonWindowFocusChangedListener(listener: (Boolean) -> Unit) {
        onWindowFocusChangedListener = listener
    }

}
