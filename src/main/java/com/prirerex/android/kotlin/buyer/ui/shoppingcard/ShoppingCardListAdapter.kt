/*
 * A RecyclerView adapter that draws one shopping-cart row per supplier group. Each row has a
 * header with the supplier name, a coupon icon and a select-all checkbox, and a nested
 * ProductListView with that supplier's products. convert fills the header first and then wires the
 * nested list. Most nested-list callbacks are passed on to the nullable block properties that the
 * host screen sets. Product-selection changes are handled here to keep the supplier checkbox in
 * step. Selection lives on the entities' isSelected and isEnable flags and is also reported to
 * ShoppingCartProdManage. setOtherSupplierEnable rewrites isEnable across all rows and then
 * redraws the whole list.
 */
package com.prirerex.android.kotlin.buyer.ui.shoppingcard

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.util.KtBaseAppUtil
import com.example.ktbaselib.view.InputNumberView
import com.prirerex.android.baselib.util.InputMethodUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.product.activity.ProductDetailActivity
import com.prirerex.android.buyer.ui.supplier.activity.SupplierDetailActivity
import com.prirerex.android.kotlin.buyer.model.ShoppingCardEntity
import com.prirerex.android.kotlin.buyer.model.ShoppingCardProductEntity
import com.prirerex.android.kotlin.buyer.ui.order.ProductListView
import java.math.BigDecimal

class ShoppingCardListAdapter : BaseQuickAdapter<ShoppingCardEntity, BaseViewHolder>(R.layout.item_shopping_card_list) {


    override fun convert(helper: BaseViewHolder, item: ShoppingCardEntity) {

        setSupplierInfo(helper, item)

        setProductInfo(helper, item)

    }

    /**
     * Runs on every bind, so each listener is replaced when a recycled holder is reused, and each
     * closure captures the item and helper of the current bind.
     */
    private fun setProductInfo(helper: BaseViewHolder?, item: ShoppingCardEntity?) {
        if (helper == null || item == null) return
        val rlv = helper.getView<ProductListView>(R.id.itemShoppingCartRLV)
        rlv.setProductListViewAdapter(true, R.layout.item_shopping_cart_product_list)
        rlv.setShowViewMoreBlock {
            // The view-more bar is hidden whenever the nested list reports false.
            helper.setGone(R.id.shoppingCardViewMoreLayout, !it)
        }
        rlv.setNewData(item.productList as MutableList<ShoppingCardProductEntity>?)
        // adapterPosition is read at click time, not bind time, so the parent index stays correct
        // after rows above have been removed.
        rlv.setIteDeleteProductBlock { _, position ->
            onItemDeleteProductBlock?.invoke(rlv, helper.adapterPosition, position)
        }
        rlv.setToProductDetailBlock {
            ProductDetailActivity.start(context, it)
        }
        rlv.setItemPriceQuantityClickBlock {
            onItemPriceQuantityClickBlock?.invoke(it)
        }
        rlv.setSelectedProductBlock {
            // The supplier checkbox shows selected only when isAllSelectProd reports every product
            // selected. The supplier is then reported, and the other rows' enable state is
            // recomputed.
            val isAllSelected = ShoppingCartProdManage.isAllSelectProd(item.productList)
            item.isSelected = isAllSelected
            helper.setImageResource(R.id.itemShoppingCartIvSelectSupplier, if (item.isSelected) R.mipmap.icon_shopping_cart_selected else R.mipmap.icon_shopping_cart_multiple)
            ShoppingCartProdManage.selectSupplier(item)
            setOtherSupplierEnable(item)
        }
        rlv.setSelectedProductTotalPriceBlock { productCount, totalPrice ->
            onSelectedProductTotalPriceBlock?.invoke(productCount, totalPrice)
        }
        rlv.setFocusChangeNumberViewBlock { view, prod, hasFocus ->
            mFocusChangeNumberViewBlock?.invoke(view, prod, hasFocus)
        }
        rlv.setChangeNumberBlock { view, data ->
            mChangeNumberViewBlock?.invoke(view, data)
        }

        val viewMoreBtn = helper.getView<View>(R.id.shoppingCardViewMoreLayout)
        viewMoreBtn.setOnClickListener {
            // ignore rapid repeated taps
            if (KtBaseAppUtil.isFastDoubleClick()) return@setOnClickListener
            // The label, icon and nested list are toggled from rlv.isShowViewMore, which is read
            // before showViewLess or showViewMore changes it.
            if (rlv.isShowViewMore) {
                helper.setText(R.id.shoppingCardTvViewMore, context.getString(R.string.view_less))
                helper.setImageResource(R.id.shoppingCardIvViewMore, R.mipmap.icon_xiala_list2)
                rlv.showViewLess()
            } else {
                helper.setText(R.id.shoppingCardTvViewMore, context.getString(R.string.view_more))
                helper.setImageResource(R.id.shoppingCardIvViewMore, R.mipmap.icon_xiala_list)
                rlv.showViewMore()
            }
        }
    }

    private fun setSupplierInfo(helper: BaseViewHolder?, item: ShoppingCardEntity?) {
        if (helper == null || item == null) return
        helper.setText(R.id.itemShoppingCartTvSupplierName, item.supplierName)
        helper.setVisible(R.id.itemShoppingCartIvCouponIcon, item.isCouponIconFlag())
        if (item.isSelected) {
            helper.setImageResource(R.id.itemShoppingCartIvSelectSupplier, if (item.isSelected) R.mipmap.icon_shopping_cart_selected else R.mipmap.icon_shopping_cart_multiple)
        } else {
            helper.setImageResource(R.id.itemShoppingCartIvSelectSupplier, if (item.isEnable) R.mipmap.icon_shopping_cart_unclickable else R.mipmap.icon_shopping_cart_multiple)
        }
        helper.getView<View>(R.id.itemShoppingCartSupplierLayout).setOnClickListener {
            // ignore rapid repeated taps
            if (KtBaseAppUtil.isFastDoubleClick()) return@setOnClickListener
            SupplierDetailActivity.onStart(context, item.supplierId)
        }
        val selectSupplierCheckBox = helper.getView<View>(R.id.itemShoppingCartIvSelectSupplierLayout) as FrameLayout
        selectSupplierCheckBox.isEnabled = !item.isEnable
        selectSupplierCheckBox.setOnClickListener {
            // This cast needs the adapter's context to be an Activity.
            InputMethodUtil.hideKeyboard(context as Activity)
            // The toggled state is pushed down to each product. Each product is unblocked by
            // setting isEnable to false and is then reported to ShoppingCartProdManage.
            item.isSelected = !item.isSelected
            item.productList?.forEach {
                it.isSelected = item.isSelected
                it.isEnable = false
                ShoppingCartProdManage.onSelectProd(it)
            }
            // On deselect, the nested list's own selection is cleared before the supplier is
            // reported.
            if (!item.isSelected) {
                helper.getView<ProductListView>(R.id.itemShoppingCartRLV).onCleanSelectProduct()
            }
            ShoppingCartProdManage.selectSupplier(item)
            if (item.isSelected) {
                helper.getView<ProductListView>(R.id.itemShoppingCartRLV).onSelectedAllProduct(item.productList?.toList(), true)
            } else {
                helper.getView<ProductListView>(R.id.itemShoppingCartRLV).onSelectedAllProduct(item.productList?.toList(), false)
            }
            helper.setImageResource(R.id.itemShoppingCartIvSelectSupplier, if (item.isSelected) {
                R.mipmap.icon_shopping_cart_selected
            } else {
                R.mipmap.icon_shopping_cart_multiple
            })
            // The product entities were changed directly, so the nested adapter must redraw them.
            helper.getView<RecyclerView>(R.id.itemShoppingCartRLV).adapter?.notifyDataSetChanged()
        }
    }

    fun setOtherSupplierEnable(item: ShoppingCardEntity?) {
        // A null item resets every row and product so that isEnable equals isOffShelf, and only
        // off-shelf entries stay blocked.
        if (item == null) {
            data.forEach {
                it.isEnable = it.isOffShelf
                it.productList?.forEach { data ->
                    data.isEnable = data.isOffShelf
                }
            }
        } else {
            // The acting supplier stays enabled. Every other supplier and its products stay
            // blocked if they are off-shelf. Otherwise they are blocked when the item is selected
            // or when the selected-product list is non-empty. A null or empty list leaves them
            // enabled. Example: the item is unselected and two products are selected, so
            // isNullOrEmpty is false, not() gives true, and the others are blocked.
            item.isEnable = false
            (data.filter { it != item }).forEach {
                if (it.isOffShelf) it.isEnable = true
                else it.isEnable = if (item.isSelected) true
                else (ShoppingCartProdManage.getSelectProductList?.isNullOrEmpty()
                    ?: true).not()
                it.productList?.forEach { prod ->
                    if (prod.isOffShelf)
                        prod.isEnable = true
                    else prod.isEnable = if (item.isSelected) true
                    else (ShoppingCartProdManage.getSelectProductList?.isNullOrEmpty()
                        ?: true).not()
                }

            }
        }
        // Rebinds every row, so the icons from setSupplierInfo pick up the new isEnable values.
        notifyDataSetChanged()
    }

    /**
     * Receives the nested list view, the supplier row's position and the product's position inside
     * it.
     */
    var onItemDeleteProductBlock: ((productList: ProductListView, parentPosition: Int, position: Int) -> Unit)? = null

    /**
     * Forwarded unchanged from a price or quantity tap in the nested list.
     */
    var onItemPriceQuantityClickBlock: ((ShoppingCardProductEntity) -> Unit)? = null

    /*计算已经选择的产品的总价*/
    var onSelectedProductTotalPriceBlock: ((productCount: Int, totalPrice: BigDecimal) -> Unit)? = null

    /**
     * Forwarded from quantity changes in the nested list, together with the edited product.
     */
    var mChangeNumberViewBlock: ((InputNumberView, ShoppingCardProductEntity) -> Unit)? = null

    /**
     * Forwarded from focus changes of a product's quantity input. The flag gives the new focus
     * state.
     */
    var mFocusChangeNumberViewBlock: ((InputNumberView, ShoppingCardProductEntity, isFoucs: Boolean) -> Unit)? = null

}
