/*
 * Binds each shopping-cart product row: name, model number, a unit price picked from the quantity
 * ranges for the current buy number, a thumbnail, a quantity stepper and a selection toggle whose
 * look depends on the off-shelf, selected and enable flags. Clicks, long presses, price-range
 * taps, quantity edits, focus changes and selection toggles go out through the nullable block
 * fields, which the owner sets. When the quantity is committed, updateNumber sends it to the
 * server and, if that fails, restores the stepper's stored previous number. Items are changed in
 * place (buyNumber, currentStepPrice, isSelected), so the list data also holds the cart state.
 */
package com.prirerex.android.kotlin.buyer.ui.shoppingcard

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isNullDefault
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.util.KtBaseAppUtil
import com.example.ktbaselib.view.InputNumberView
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.InputMethodUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.kotlin.buyer.model.ShoppingCardProductEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.functions.Consumer
import java.math.BigInteger

/**
 * When isShowSelectIcon is false, the select box is hidden, the model number is shown, and
 * updateNumber returns at once, so quantity edits are never sent to the server. layoutIds is
 * passed through as the row layout.
 */
class ShoppingCardProductListAdapter(
    private val isShowSelectIcon: Boolean = true,
    private val layoutIds: Int
) : BaseQuickAdapter<ShoppingCardProductEntity, BaseViewHolder>(layoutIds) {


    var onItemClickBlock: ((position: Int) -> Unit)? = null
    var onItemLongClickBlock: ((position: Int) -> Unit)? = null

    /**
     * Called after the new buyNumber is stored on the item but before the step price is
     * recalculated.
     */
    var mChangeNumberBlock: ((InputNumberView, ShoppingCardProductEntity) -> Unit)? = null
    var mFocusChangeNumberViewBlock: ((InputNumberView, ShoppingCardProductEntity, focus: Boolean) -> Unit)? = null
    /**
     * Called with isSelected already flipped by the toggle, and also once, posted, for items
     * flagged isPPDetailFirstAddShoppingCardTo.
     */
    var mSelectedProductBlock: ((ShoppingCardProductEntity) -> Unit)? = null
    /**
     * Only reachable when there is more than one price range, because the price text is disabled
     * otherwise.
     */
    var onItemPriceQuantityClickBlock: ((ShoppingCardProductEntity) -> Unit)? = null


    override fun convert(helper: BaseViewHolder, item: ShoppingCardProductEntity) {
        if (helper == null || item == null) {
            return
        }
        helper.setText(R.id.itemShoppingCartProductTvName, item.productName)
        helper.setText(R.id.itemShoppingCartProductTvModelNumber, "Model Number: ${item.modelNumber}")
        // The price is recalculated on every bind so the shown tier matches the current quantity.
        item.currentStepPrice = ShoppingCartProdManage.checkStepPrice(item.priceQuantityRange, item.buyNumber.isNullDefault())
        helper.setText(R.id.itemShoppingCartProductTvUnitPrice, "${item?.currencyUnit} ${item.currentStepPrice?.price}/${item?.orderUom}")
        // The arrow shows only for two or more ranges; one range or a null list hides it.
        helper.setVisible(R.id.itemShoppingCartProductIvUnitPriceMore,(item.priceQuantityRange?.size?:0)>1)

        val imageView = helper.getView<ImageView>(R.id.itemShoppingCartProductIvAvatar)
        var thumbUrl = item?.productImageUrl
        // An empty or literal "null" URL becomes an empty string before it reaches the loader,
        // which gets ic_error for both image arguments.
        if (thumbUrl.isNullOrEmpty() || "null".equals(thumbUrl, ignoreCase = true))
            thumbUrl = ""
        ImageLoader.get().displayThumbnail(imageView, thumbUrl, com.example.ktbaselib.R.mipmap.ic_error, com.example.ktbaselib.R.mipmap.ic_error)

        helper.getView<View>(R.id.toPPDetail)?.setOnClickListener {
            if (KtBaseAppUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // adapterPosition is read when the click happens, not at bind time, so the position
            // stays right after rows are inserted or removed.
            onItemClickBlock?.invoke(helper.adapterPosition)
        }
        helper.getView<View>(R.id.toPPDetail)?.setOnLongClickListener {
            onItemLongClickBlock?.invoke(helper.adapterPosition)
            // Returning true consumes the long press, so lifting the finger does not run the
            // click listener above.
            return@setOnLongClickListener true
        }
        val itemShoppingCartProductTvMinimum = helper.getView<TextView>(R.id.itemShoppingCartProductTvMinimum)
        val inputNumberView = helper.getView<InputNumberView>(R.id.itemShoppingCartProductInputNumberView)
        inputNumberView.setTextStyle(1)

        // The minimum hint shows while the value is below MOQ (MOQ 10, value 8 shows it). An
        // unchanged value does nothing, so setting the same number again fires no callbacks.
        // Otherwise the number is written to the list entry, the owner is told, and the price text
        // is refreshed.
        val onChange: (BigInteger) -> Unit = { it: BigInteger ->
            itemShoppingCartProductTvMinimum.visibility(it < item.minOrderQuantity.toBigInteger())
            if (item.buyNumber == it) {
            } else {
                data[helper.adapterPosition].buyNumber = it
                mChangeNumberBlock?.invoke(inputNumberView, item)
                item.currentStepPrice = ShoppingCartProdManage.checkStepPrice(item.priceQuantityRange, item.buyNumber.isNullDefault())
                helper.setText(R.id.itemShoppingCartProductTvUnitPrice, "${item?.currencyUnit} ${item.currentStepPrice?.price}/${item?.orderUom}")
            }
        }
        inputNumberView.setMinNumber(item.minOrderQuantity.toBigInteger())

        // Both remaining listener slots commit the quantity to the server. The value passed in is
        // ignored and the item's buyNumber is used instead.
        val updateNumberViewBlock: (BigInteger) -> Unit = { it: BigInteger ->
            updateNumber(item, inputNumberView, isShowSelectIcon)
        }
        inputNumberView.setNumberChangeListener(onChange, updateNumberViewBlock, updateNumberViewBlock)
        // Losing focus also commits, which covers numbers typed by hand.
        inputNumberView.setOnFocusChangeListener {
            mFocusChangeNumberViewBlock?.invoke(inputNumberView, item, it)
            if (!it){
                updateNumber(item, inputNumberView, isShowSelectIcon)
            }
        }

        // Shows buyNumber when it is above zero, otherwise productQty. For example, buyNumber 0
        // and productQty 50 show 50.
        val _num = item?.buyNumber.isNullDefault().let {
            if (it > BigInteger.valueOf(0)) {
                item?.buyNumber
            } else {
                item?.productQty
            }
        }
        inputNumberView.setNumber(_num.isNullDefault())
        helper.getView<TextView>(R.id.itemShoppingCartProductTvUnitPrice)?.let {
            it.isEnabled = (item?.priceQuantityRange?.size ?: 0) > 1
            it.setOnClickListener {
                if (KtBaseAppUtil.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                onItemPriceQuantityClickBlock?.invoke(item)
            }
        }
        // Off-shelf items hide the stepper and get a grey price, the unclickable select icon and a
        // red "Not Available" in place of the MOQ.
        helper.setGone(R.id.itemShoppingCartProductInputNumberLayout, item.isOffShelf)
        if (item.isOffShelf) {
            itemShoppingCartProductTvMinimum.gone()
            helper.setTextColor(R.id.itemShoppingCartProductTvUnitPrice, context.resources.getColor(R.color.color_DDDDDD))
            helper.setImageResource(R.id.itemShoppingCartProductIvSelect, R.mipmap.icon_shopping_cart_unclickable)
            helper.setImageResource(R.id.itemShoppingCartProductIvUnitPriceMore, R.mipmap.icom_right_jiantou)
            helper.setText(R.id.itemShoppingCartProductTvMOQ, "Not Available")
            helper.setTextColor(R.id.itemShoppingCartProductTvMOQ, context.resources.getColor(R.color.color_E72528))
        } else {
            helper.setText(R.id.itemShoppingCartProductTvMOQ, "MOQ: ${item.minOrderQuantity.isNullDefault()} ${item.orderUom}")
            helper.setTextColor(R.id.itemShoppingCartProductTvMOQ, context.resources.getColor(com.tencent.qcloud.tim.uikit.R.color.color_2D2D2D))
            if (item.isSelected) {
                helper.setImageResource(R.id.itemShoppingCartProductIvSelect, if(item.isSelected) R.mipmap.icon_shopping_cart_selected else R.mipmap.icon_shopping_cart_multiple)
                helper.setTextColor(R.id.itemShoppingCartProductTvUnitPrice, context.resources.getColor(com.tencent.qcloud.tim.uikit.R.color.color_2D2D2D))
                helper.setImageResource(R.id.itemShoppingCartProductIvUnitPriceMore, R.mipmap.icon_xiala)
                // A selected item's quantity is locked until it is deselected.
                inputNumberView.setEnable(false)

                //PP进来选中的第一个插入购物车
                if (item.isPPDetailFirstAddShoppingCardTo) {
                    // The callback is posted so it runs after this bind. The flag is then cleared,
                    // so it fires only once for the item.
                    helper.itemView.post {
                        mSelectedProductBlock?.invoke(item)
                        item.isPPDetailFirstAddShoppingCardTo=false
                    }
                }
            } else {
                // The enable flag works inversely for selection: when isEnable is true, the
                // stepper can be edited but the item cannot be selected (grey price, unclickable
                // icon). When it is false, the item can be selected.
                inputNumberView.setEnable(item.isEnable)
                if (item.isEnable) {
                    itemShoppingCartProductTvMinimum.gone()
                    helper.setTextColor(R.id.itemShoppingCartProductTvUnitPrice, context.resources.getColor(R.color.color_DDDDDD))
                    helper.setImageResource(R.id.itemShoppingCartProductIvSelect, R.mipmap.icon_shopping_cart_unclickable)
                    helper.setImageResource(R.id.itemShoppingCartProductIvUnitPriceMore, R.mipmap.icom_right_jiantou)
                } else {
                    helper.setTextColor(R.id.itemShoppingCartProductTvUnitPrice, context.resources.getColor(com.tencent.qcloud.tim.uikit.R.color.color_2D2D2D))
                    helper.setImageResource(R.id.itemShoppingCartProductIvSelect, R.mipmap.icon_shopping_cart_multiple)
                    helper.setImageResource(R.id.itemShoppingCartProductIvUnitPriceMore, R.mipmap.icon_xiala)
                }
            }
        }
        // The model number is hidden whenever the select box is shown.
        helper.setGone(R.id.itemShoppingCartProductTvModelNumber, isShowSelectIcon)

        helper.getView<FrameLayout>(R.id.itemShoppingCartProductSelectLayout).apply {
            visibility(isShowSelectIcon)
            if (item.isOffShelf) {
                isEnabled = false
            } else {
                //支持：在有上下架的情况下，下架就不可用，没有上下架的情况下，用这个字段来控制
                isEnabled = !item.isEnable
            }
            // This handler casts the context to Activity to hide the keyboard. It then flips the
            // selection, tells the owner and swaps the icon directly, without a rebind.
            setOnClickListener {
                //隐藏键盘
                InputMethodUtil.hideKeyboard(context as Activity)
                item.isSelected = !item.isSelected
                mSelectedProductBlock?.invoke(item)
                helper.setImageResource(R.id.itemShoppingCartProductIvSelect, if (!item.isSelected) R.mipmap.icon_shopping_cart_multiple else R.mipmap.icon_shopping_cart_selected)
            }
        }
    }


   /**
    * Posts a loading flag on the event bus, sends the item's quantity to the server, and clears
    * the flag in both the success and the error branch.
    */
   private fun updateNumber(productEntity: ShoppingCardProductEntity?, inputNumberView: InputNumberView?, isShowSelectIcon: Boolean) {
        if (!isShowSelectIcon) {
            return
        }
        if (productEntity != null && inputNumberView != null) {
            LiveEventBus.get<Boolean>("bus_shopping_card_update_number_loading").post(true)

            // A zero quantity falls back to productQty, the same number that bind shows in that
            // case.
            if (productEntity.buyNumber == BigInteger.valueOf(0)) {
                productEntity.buyNumber = productEntity.productQty
            }

            BuyCoreApi.getInstance()
                    .updateShoppingCardUNumber(productEntity.productId, productEntity.buyNumber)
                    .subscribe(Consumer {
                        LiveEventBus.get<Boolean>("bus_shopping_card_update_number_loading").post(false)
                        if (it.isSuccess) {
                            // On success, the sent number becomes the stepper's stored baseline
                            // for later rollbacks.
                            inputNumberView.settBeforeUpdateNumber(productEntity.buyNumber.isNullDefault())
                        } else {
                            // If the server rejects the change, after 100 ms both the item and the
                            // stepper are restored to the stored baseline.
                            inputNumberView.postDelayed({
                                productEntity.buyNumber = inputNumberView.getBeforeUpdateNumber()
                                inputNumberView.onRecoveryNumber()
                            }, 100)

                        }
                    }, Consumer {
                        // A failed request rolls back in the same way as a rejected one.
                        LiveEventBus.get<Boolean>("bus_shopping_card_update_number_loading").post(false)
                        inputNumberView.postDelayed({
                            productEntity.buyNumber = inputNumberView.getBeforeUpdateNumber()
                            inputNumberView.onRecoveryNumber()
                        }, 100)
                    })
        }
    }
}
