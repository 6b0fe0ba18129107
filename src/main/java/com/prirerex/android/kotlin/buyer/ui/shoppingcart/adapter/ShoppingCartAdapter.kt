/*
 * Binds each supplier block of the shopping cart into a white rounded card, with the supplier's
 * products shown in a nested RecyclerView driven by a ShoppingCartProductListAdapter. Product
 * events from that nested adapter are passed outward through four nullable callbacks, set by the
 * setters at the bottom, with the supplier item and a row position added. A flag kept on each
 * ShoppingCartResp decides whether the nested list is collapsed to three products or shows all of
 * them. Tapping the toggle flips the flag and rebinds the row.
 */
package com.prirerex.android.kotlin.buyer.ui.shoppingcart.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.drawableBgRadius
import com.example.ktbaselib.ext.drawableOval
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.supplier.activity.NewSupplierDetailActivity
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.resp.ShoppingCartProductListItem
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.resp.ShoppingCartResp
import java.math.BigInteger

class ShoppingCartAdapter :
    BaseQuickAdapter<ShoppingCartResp, BaseViewHolder>(R.layout.item_shopping_cart_list) {
    /**
     * Receives the supplier, its data index, the long-pressed product, the nested adapter and the
     * product's position, so the caller can remove the product from that inner list.
     */
    private var onDeleteProductListener: ((ShoppingCartResp, Int,ShoppingCartProductListItem,ShoppingCartProductListAdapter, Int) -> Unit)? =
        null

    /**
     * The Int passed here is the outer row's binding position, not the product position reported
     * by the nested adapter.
     */
    private var onSelectedProductNumberChangeListener: ((ShoppingCartProductListItem, BigInteger,Int) -> Unit)? =
        null

    private var onSelectedSupplierBlockListener: ((ShoppingCartResp,Int) -> Unit)? =
        null

    private var onSelectedProductBlockListener: ((ShoppingCartResp,ShoppingCartProductListItem ,Int) -> Unit)? =
        null

    /**
     * The background is set once when the holder is created, so every bind of that holder reuses
     * it.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).apply {
            itemView.background =
                drawableBgRadius(com.example.ktbaselib.R.color.white, 8f)
        }
    }

    override fun convert(helper: BaseViewHolder, item: ShoppingCartResp) {
        // The checkbox is disabled and only shows state: taps go to the FrameLayout around it. A
        // supplier that is not optional gets the grey oval and is never shown as checked, even if
        // it is selected.
        helper.getView<CheckedTextView>(R.id.itemShoppingCartSupplierTvCheck)
            .apply {
                background = if (item.isOptional()) {
                    ContextCompat.getDrawable(context, R.drawable.select_check_boc_select)
                } else bgOptional
                isEnabled = false
                isChecked = item.isOptional() && item.isSelected()
            }
        helper.getView<FrameLayout>(R.id.itemShoppingCartSupplierFlCheck).apply {
            // A disabled frame does not run the click listener set below, so supplier selection
            // can only change for optional items.
            isEnabled = item.isOptional()
        }
            .setOnClickListener {
                // This uses adapterPosition with no header offset, unlike the delete callback,
                // which subtracts headerLayoutCount.
                onSelectedSupplierBlockListener?.invoke(
                    item,helper.adapterPosition
                )
            }
        helper.setGone(R.id.itemShoppingCartIvCouponFlag, !item.isCouponFlag())
        helper.setText(R.id.itemShoppingCartTvSupplierCompany, item.supplierName)
        helper.getView<View>(R.id.itemShoppingCartTvSupplierCompany)
            .setOnClickListener(SingleClickListener {
                NewSupplierDetailActivity.start(
                    context,
                    item.supplierId
                )
            })
        val clRv = helper.getView<RecyclerView>(R.id.itemShoppingCartRlv)
        // A recycled row keeps its nested adapter, and one is created only on first bind. The
        // listeners below are set again on every bind so they capture the current item and holder.
        val adapter =
            if (clRv.adapter == null) ShoppingCartProductListAdapter().apply {
                clRv.initV(false).adapter =
                    this
            } else clRv.adapter as ShoppingCartProductListAdapter?
        adapter?.setOnSelectedProductBlockListener { productItem, position ->
            // 商品选中状态变化
            onSelectedProductBlockListener?.invoke(item, productItem, position)
        }
        adapter?.setOnSelectedProductNumberChangeListener { productItem, bigInteger,position ->
            // 商品数量变化回调
            onSelectedProductNumberChangeListener?.invoke(productItem, bigInteger,helper.bindingAdapterPosition)
        }
        adapter?.setOnLongProductClickListener { productsItem, position ->
            onDeleteProductListener?.invoke(
                item,
                helper.bindingAdapterPosition - headerLayoutCount,
                productsItem,
                adapter,
                position
            )
        }
        // The isShowViewMore flag being true means collapsed: the label reads view more, the icon
        // points down and at most three products are shown.
        if (item.checkShowViewMore()) {
            val tvViewMore = helper.getView<TextView>(R.id.itemShoppingCartViewMore)
            helper.getView<ImageView>(R.id.itemShoppingCartViewMoreIcon).apply {
                tvViewMore.text =
                    this@ShoppingCartAdapter.context.getString(if (item.isShowViewMore()) R.string.view_more else R.string.view_less)
                setImageResource(if (item.isShowViewMore()) R.mipmap.ic_down_blue else R.mipmap.ic_up_blue)
            }
            adapter?.apply {
                // 收起时最多显示前3个商品
                this.setNewInstance(if (item.isShowViewMore()) {
                    // For example, with 5 products the collapsed list gets subList(0, 3), 3 rows,
                    // and the expanded list gets all 5. With 2 products both states show 2.
                    if ((item.productList?.size ?: 0) > 3) {
                        item.productList?.subList(0, 3)
                    } else item.productList
                } else item.productList)
            }
            adapter?.notifyDataSetChanged()
            helper.getView<View>(R.id.itemShoppingCartClickViewMore).setOnClickListener(
                SingleClickListener {
                    // Flipping the flag on the model and rebinding this row runs convert again,
                    // which picks the label, the icon and the slice from the new state.
                    item.setShowViewMore(!item.isShowViewMore())
                    notifyItemChanged(helper.bindingAdapterPosition)
                }
            )
            helper.getView<View>(R.id.itemShoppingCartViewMoreGroup).visibility(true)
        } else {
            // Without the toggle, the full product list is always shown.
            helper.getView<View>(R.id.itemShoppingCartViewMoreGroup).visibility(false)
            adapter?.setNewInstance(item.productList)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * One lazily built grey oval instance is shared by the checkboxes of all suppliers that are
     * not optional.
     */
    private val bgOptional: Drawable by lazy {
        drawableOval(R.color.color_EEEEEE, 18)
    }

    /**
     * Passing null clears the callback, and since each call goes through ?.invoke, those events
     * are then ignored.
     */
    fun setOnDeleteProductListener(listener: ((ShoppingCartResp, Int,ShoppingCartProductListItem,ShoppingCartProductListAdapter,Int) -> Unit)?) {
        this.onDeleteProductListener = listener
    }


    fun setOnSelectedProductNumberChangeListener(block: ((productItem: ShoppingCartProductListItem, itmeId: BigInteger,Int) -> Unit)?) {
        this.onSelectedProductNumberChangeListener = block
    }

    fun setOnSelectedSupplierBlockListener(block: ((supplier: ShoppingCartResp,position:Int) -> Unit)?) {
        this.onSelectedSupplierBlockListener = block
    }
    fun setOnSelectedProductBlockListener(block: ((supplier: ShoppingCartResp,product:ShoppingCartProductListItem,position:Int) -> Unit)?) {
        this.onSelectedProductBlockListener = block
    }
}
