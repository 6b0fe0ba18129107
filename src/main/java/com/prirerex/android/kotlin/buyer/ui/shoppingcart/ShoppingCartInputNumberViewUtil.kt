/*
 * Holds one app-wide map from cart product items to their stock number input views. Entries stay
 * until removed, and keys are matched by the item's equals and hashCode.
 */
package com.prirerex.android.kotlin.buyer.ui.shoppingcart

import com.example.ktbaselib.view.InputNumberView
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.resp.ShoppingCartProductListItem

/**
 * @Description: 存储stock number 输入控件
 */
object ShoppingCartInputNumberViewUtil {
    // 存储控件
    val mInputNumberViewMap: MutableMap<ShoppingCartProductListItem, InputNumberView>

    init {
        mInputNumberViewMap = mutableMapOf()
    }
}
