/*
 * Lists an order's coupons in a RecyclerView so the user can pick at most one, with a footer row
 * for using no coupon. setNewView sorts the data and restores any preselected index, and the item
 * click handler and the footer click share currentSelectedPosition and isNotUseCouponIvSelected to
 * keep coupon selection and the footer checkbox mutually exclusive. Each chosen coupon, or null
 * for the footer, is passed to the listener from setSelectedCouponListener. The order total and
 * product list should be set before clicks, because the toasts for unavailable coupons read them.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.example.ktbaselib.ext.click2
import com.example.ktbaselib.ext.drawable
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.ext.toBigDecimal
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.kotlin.buyer.ui.coupon.adapter.AvailableCouponAdapter
import com.prirerex.android.kotlin.buyer.ui.coupon.model.CouponListDataModel
import com.prirerex.android.kotlin.buyer.ui.order.model.ProductListItem

class AvailableCouponView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val mDONotUseCouponView by lazy { View.inflate(context, R.layout.item_do_not_use_coupon, null) }
    private val mAdapter by lazy {
        AvailableCouponAdapter().apply {
            setFooterView(mDONotUseCouponView)
            setOnItemClickListener { adapter, _, position ->
                if (currentSelectedPosition == position) {
                    return@setOnItemClickListener
                }
                val itemData = adapter.data[position] as CouponListDataModel
                // Unavailable coupons are never selected; a toast explains why. For example,
                // threshold "50" with total 30.0 shows "does not reach $50.0", while a total of
                // 60.0 shows nothing. A null productCanNotUseFlag falls through to the product
                // branches.
                if (!itemData.isAvailable) {
                    if (itemData.productCanNotUseFlag == false) {
                        val thresholdAmount = itemData.thresholdAmount.toBigDecimal().toDouble()
                        if (mProductTotalPrice < thresholdAmount) {
                            ToastUtil.show("The order amount does not reach $$thresholdAmount")
                        }
                    } else if (mProductLists?.size != null && mProductLists!!.size > 1) {
                        if (itemData.productCanNotUseList?.size != null && itemData.productCanNotUseList!!.size == 1) {
                            val productCanNotUseId = itemData.productCanNotUseList!![0]
                            val productName = mProductLists
                                ?.firstOrNull { it.productInfo?.productId == productCanNotUseId }
                                ?.productInfo?.productName ?: ""
                            ToastUtil.show("This coupon is not available for product ($productName) in the current order")
                        } else {
                            ToastUtil.show("This coupon is not available for multiple products in the current order")
                        }
                    } else {
                        ToastUtil.show(context.getString(R.string.this_coupon_product_not_used))
                    }
                    return@setOnItemClickListener
                }
                // Clears the previous pick. A valid index refreshes only that row, while -1 clears
                // every flag, including preselected ones, with a full refresh.
                if (currentSelectedPosition in 0 until adapter.data.size) {
                    val selectedItemData = adapter.data[currentSelectedPosition] as CouponListDataModel
                    selectedItemData.isSelected = false
                    notifyItemChanged(currentSelectedPosition)
                } else if (currentSelectedPosition == -1) {
                    adapter.data.forEach { (it as CouponListDataModel).isSelected = false }
                    notifyDataSetChanged()
                }
                if (position in 0 until adapter.data.size) {
                    itemData.apply {
                        isSelected = true
                        // isUserSelected records that this selection came from a tap.
                        isUserSelected = true
                    }
                    notifyItemChanged(position)
                    mSelectedCouponListener?.invoke(itemData)
                }
                // Choosing a coupon unchecks the footer.
                if (isNotUseCouponIvSelected) {
                    setSelectedUseCoupon(!isNotUseCouponIvSelected)
                }
                currentSelectedPosition = position
            }
        }
    }

    /**
     * -1 means no coupon row is selected.
     */
    private var currentSelectedPosition = -1
    private var isNotUseCouponIvSelected = false
    private var mProductTotalPrice = 0.0
    private var mProductLists: List<ProductListItem>? = null
    private var mSelectedCouponListener: ((selectedCouponData: CouponListDataModel?) -> Unit)? = null

    init {
        initV(MyDividerItemDecoration(context, false).apply {
            setDrawable(drawable(1, 12, com.example.ktbaselib.R.color.white))
        }).adapter = mAdapter
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            leftMargin = DisplayUtil.dpToPx(12f)
            rightMargin = DisplayUtil.dpToPx(12f)
        }
        // The footer clears every coupon flag, reports null to the listener and checks its own
        // box.
        mDONotUseCouponView.click2 {
            mAdapter.data.forEach {
                it.isSelected = false
            }
            mSelectedCouponListener?.invoke(null)
            currentSelectedPosition = -1
            mAdapter.notifyDataSetChanged()
            setSelectedUseCoupon(true)
        }
    }

    fun setProductTotalPrice(totalPrice: String) {
        // Held as a Double for the threshold comparison in the click handler.
        mProductTotalPrice = totalPrice.toBigDecimal().toDouble()
    }

    fun setOrderProductLists(productLists: List<ProductListItem>) {
        mProductLists = productLists
    }

    fun setSelectedCouponListener(listener: (selectedCouponData: CouponListDataModel?) -> Unit) {
        mSelectedCouponListener = listener
    }

    /**
     * Available coupons come first, with selected ones ahead; unavailable ones follow by amount,
     * largest first. For example, available A(unselected) and B(selected) plus unavailable C(5)
     * and D(10) give B, A, D, C. A null list gives an empty adapter.
     */
    fun setNewView(list: List<CouponListDataModel>?) {
        val group = list?.groupBy { it.isAvailable }
        val availableList = group?.get(true)?.sortedByDescending { it.isSelected }
        val unAvailableList = group?.get(false)?.sortedByDescending { it.amount.toBigDecimal() }
        val sortedList = mutableListOf<CouponListDataModel>().apply {
            availableList?.let { addAll(availableList) }
            unAvailableList?.let { addAll(unAvailableList) }
        }
        mAdapter.setNewData(sortedList)
        val selectedItemData = sortedList.filter { it.isSelected }.firstOrNull()
        // Points to the first selected coupon, or -1 when none is selected.
        currentSelectedPosition = selectedItemData?.let { sortedList.indexOf(it) } ?: -1
        // If nothing is selected, the footer checkbox keeps its earlier state.
        if (sortedList.filter { it.isSelected }.isNotNullAndNotEmpty()) {
            setSelectedUseCoupon(false)
        }
    }

    /**
     * Updates both the flag returned by isNotUseCoupon and the footer checkbox image.
     */
    private fun setSelectedUseCoupon(isSelected: Boolean) {
        isNotUseCouponIvSelected = isSelected
        mDONotUseCouponView.findViewById<ImageView>(R.id.itemNotUseCouponIvSelected)
            .setImageResource(if (isSelected) R.mipmap.checkbox_cover else R.mipmap.checkbox_line)
    }

    fun isNotUseCoupon() = isNotUseCouponIvSelected

}
