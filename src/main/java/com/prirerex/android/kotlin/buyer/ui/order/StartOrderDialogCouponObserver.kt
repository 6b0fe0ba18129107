/*
 * Handles the coupon list for the start-order dialog. For a non-empty list, the dialog works out
 * the total price for the entered quantity, and the coupon view model checks the coupons against
 * that total. An empty list only hides the old total price.
 */
package com.prirerex.android.kotlin.buyer.ui.order

import android.view.View
import androidx.lifecycle.Observer
import com.example.ktbaselib.ext.isNullDefault
import com.prirerex.android.kotlin.buyer.viewmodel.CouponViewModel

/**
 * Checks the coupons against the total price, or hides the old total price when there are none
 */
class StartOrderDialogCouponObserver<T>(private val viewModel: CouponViewModel, private val dialog:StartOrderDialog) :
    Observer<T> {
    override fun onChanged(data: T?) {
        if (data != null) {
            // The cast throws if the observed value is not a List.
            val dataList = data as List<*>
            if (!dataList.isNullOrEmpty()) {
                // isNullDefault supplies the quantity when the binding or its input layout is
                // null.
                viewModel.checkCouponMeets(dialog.onCalculationTotalPrice(dialog.mViewBing?.inputNumberLayout?.getNumberValue().isNullDefault()))
            } else {
                dialog. mViewBing?.apply {
                    // Views added to this one-element array are hidden together with the old total
                    // price.
                    arrayOf<View>(tvStareOrderOldTotalPrice).forEach {

                        it.visibility = View.GONE
                    }
                }

            }

        }
    }
}
