/*
 * Click handler that shows a toast built from the direct_order1 string, filled with the currency
 * unit and the maximum product amount per order held in the view model's live data.
 */
package com.prirerex.android.kotlin.buyer.ui.order

import android.view.View
import com.example.ktbaselib.ext.formatIntString
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R

internal class OrderAmountToastClickListener(private val isLimitDoubleClick: Boolean,
                                             private val dialog: StartOrderDialog) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // With limiting on, a click that isFastDoubleClick flags shows nothing.
        if (isLimitDoubleClick && KtBaseAppUtil.isFastDoubleClick()) return

        // A null view model, live data or current value skips the toast; the format argument is
        // the unit, a space, then the amount passed through formatIntString.
        dialog.mStartOrderAddViewModel?.mStartOrderLiveData?.value?.let {
            ToastUtil.show(
                dialog.getString(
                    R.string.direct_order1,
                    "${it.currencyUnit} ${it.maxProductAmountPerOrder.formatIntString()}"
                )
            )
        }
    }
}
