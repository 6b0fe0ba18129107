/*
 * Closes the StartOrderDialog through dismissDialog() on click. With isLimitDoubleClick true, the
 * dismiss is skipped whenever KtBaseAppUtil.isFastDoubleClick() returns true; with false, every
 * click dismisses it.
 */
package com.prirerex.android.kotlin.buyer.ui.order

import android.view.View
import com.example.ktbaselib.util.KtBaseAppUtil

class StartOrderDialogCloseClickListener(
    private val isLimitDoubleClick: Boolean,
    private val dialog: StartOrderDialog
) : View.OnClickListener {

    /**
     * 点击事件
     */
    override fun onClick(view: View) {
        when (isLimitDoubleClick) {
            false -> {
                // 消失
                dialog.dismissDialog()
            }
            true -> {
                if (!KtBaseAppUtil.isFastDoubleClick()) {
                    // 消失
                    dialog.dismissDialog()
                }
            }
        }
    }

}
