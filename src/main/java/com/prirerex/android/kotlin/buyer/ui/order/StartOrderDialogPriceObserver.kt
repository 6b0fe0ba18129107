/*
 * Runs when a PriceQuantityRange is emitted. It fills the unit-price and unit labels using the
 * currency and order unit from the current start-order data. Nothing changes when that data or the
 * dialog's binding is null.
 */
package com.prirerex.android.kotlin.buyer.ui.order

import androidx.lifecycle.Observer
import com.example.ktbaselib.ext.formatIntString
import com.prirerex.android.kotlin.buyer.model.PriceQuantityRange
import com.prirerex.android.kotlin.buyer.viewmodel.StartOrderAddViewModel

/**
 * Shows the unit price of the selected price range
 */
class StartOrderDialogPriceObserver<T>(private val viewModel: StartOrderAddViewModel, private val dialog:StartOrderDialog) :
    Observer<T> {
    override fun onChanged(data: T?) {
        if (data != null) {
            val priceQuantityRange = data as PriceQuantityRange

            (viewModel.mStartOrderLiveData)?.value?.apply {
                dialog.mViewBing?.let {
                    // The price text reads as the currency unit, a space, then the price formatted
                    // by formatIntString, and the unit label reads " / " followed by orderUom.
                    it.tvUnitPriceValue.text = "${currencyUnit} ${priceQuantityRange.price.formatIntString()}"
                    it.tvUnit.text =
                        " / ${orderUom}"

                }
            }
        }
    }
}
