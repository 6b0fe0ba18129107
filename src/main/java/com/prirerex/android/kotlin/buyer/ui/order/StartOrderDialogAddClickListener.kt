/*
 * Handles the add-to-cart tap in the start-order dialog. It records an analytics event and, if the
 * network is available, shows the dialog's loading state and asks the dialog's view model to add
 * the product with the quantity typed in the number input. Without a network it only shows a
 * toast. When isLimitDoubleClick is set, the same steps run only for taps that KtBaseAppUtil does
 * not count as a fast double click.
 */
package com.prirerex.android.kotlin.buyer.ui.order

import android.view.View
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.databinding.ViewDialogStartOrderBinding
import com.prirerex.android.kotlin.buyer.tcagent.event.KTCAgentUtil

/**
 * isLimitDoubleClick is fixed when the listener is built, so each listener instance either always
 * or never filters repeated taps.
 */
class StartOrderDialogAddClickListener(
    private val isLimitDoubleClick: Boolean,
    private val binding: ViewDialogStartOrderBinding,
    private val dialog: StartOrderDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!isLimitDoubleClick) {
            KTCAgentUtil.onPPDetailDialogAddToCard()
            if (NetworkUtil.isNetworkAvailable(dialog.context)) {
               dialog. showLoading()
               // The result is not handled here; it arrives later through the view model's live
               // data, which the dialog's observers pick up.
               dialog.mStartOrderAddViewModel?.addShoppingCard(
                   dialog.productId,
                   binding.inputNumberLayout.getNumberValue()
               )
            } else ToastUtil.show(" Network error, please refresh")
        } else {
            // Ignore taps that follow each other too quickly
            if (!KtBaseAppUtil.isFastDoubleClick()) {
                // The steps below repeat the unfiltered branch, so a change to one branch has to
                // be copied to the other.
                KTCAgentUtil.onPPDetailDialogAddToCard()
                if (NetworkUtil.isNetworkAvailable(dialog.context)) {
                   dialog. showLoading()
                   dialog. mStartOrderAddViewModel?.addShoppingCard(
                        dialog.productId,
                        binding.inputNumberLayout.getNumberValue()
                    )
                } else ToastUtil.show(" Network error, please refresh")
            }
        }
    }
}
