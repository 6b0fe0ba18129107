/*
 * Reacts to the add-to-cart result. Any non-null value ends the loading state. A non-empty string
 * then resets the state and plays a fly-to-cart animation from the product image to the dialog's
 * endLoc. When the animation ends, the dialog's listener receives the string and the dialog
 * closes.
 */
package com.prirerex.android.kotlin.buyer.ui.order

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.prirerex.android.kotlin.buyer.viewmodel.StartOrderAddViewModel

class StartOrderDialogAddedObserver<T>( private val viewModel: StartOrderAddViewModel, private val dialog: StartOrderDialog) :
    Observer<T> {
    override fun onChanged(data: T?) {
        if (data != null) {
            // The cast throws if the observed value is not a String.
            val text=data as String
            dialog. dismissLoading()
            if (!TextUtils.isEmpty(text)) {
                // Resetting the state to empty makes any later delivery of it hit the empty check,
                // so the animation is not replayed.
                viewModel.mAddShoppingCardDataState.value = ""

                dialog.mViewBing?.let {

                    it.addShoppingCardAnimatorView.addCard(
                        it.imgPPPic,
                        dialog.productImg,
                        dialog. endLoc,
                        dialog. cardIconWidth
                    )
                    it.addShoppingCardAnimatorView.setAddCardAnimatorListener {
                        dialog.onAddShoppingCardListener?.invoke(text)
                        dialog. dismissDialog()
                    }
                }
            }


        }
    }
}
