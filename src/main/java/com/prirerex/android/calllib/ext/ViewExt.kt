/*
 * Kotlin extensions that send view clicks through CallClickProtector and show toasts, with showML
 * picking msg1 when CallManagement.source is the buyer and msg2 otherwise.
 */
package com.prirerex.android.calllib.ext

import android.content.Context
import android.view.View
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.calllib.CallManagement
import com.prirerex.android.calllib.Source
import com.prirerex.android.calllib.util.CallClickProtector

fun View.onClick(block: (View) -> Unit) {
    // block runs only when CallClickProtector calls onRealClick, never from onClick directly.
    setOnClickListener(object : CallClickProtector() {
        override fun onRealClick(v: View) {
            block.invoke(v)
        }
    })
}

fun show(msg: String) {
    ToastUtil.show(msg)
}

fun Context.show(msg: Int) {
    show(getString(msg))
}

fun Context.showML(msg1: Int, msg2: Int) {
    show(
        getString(
            if (Source.BUYER == CallManagement.source) {
                msg1
            } else {
                msg2
            }
        )
    )
}
