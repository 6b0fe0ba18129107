/*
 * Shows a list of coupons as a self-contained RecyclerView and forwards each item's receive-coupon
 * tap to a listener set from outside. The adapter is created lazily in init, together with a
 * divider decoration and margin layout params. setNewData replaces the whole list, and
 * notifyItemChanged swaps in an updated coupon by its id.
 */
package com.prirerex.android.kotlin.buyer.ui.product.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.ktbaselib.R
import com.example.ktbaselib.ext.drawable
import com.example.ktbaselib.ext.initV
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.kotlin.buyer.ui.area.adapter.PDCouponListAdapter
import com.prirerex.android.kotlin.buyer.ui.coupon.model.CouponListDataModel

class ProductDetailCouponDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val mAdapter: PDCouponListAdapter by lazy {
        PDCouponListAdapter().also {
            // The wrapper reads the listener field at tap time, so
            // setOnItemReceiveCouponClickListener can be called after construction; when no
            // listener is set, the tap does nothing.
            it.setOnItemReceiveCouponClickListener { position, model ->
                onItemReceiveCouponClickListener?.invoke(position, model)
            }
        }
    }

    private var onItemReceiveCouponClickListener: ((Int, CouponListDataModel) -> Unit)? = null

    init {
        initV(MyDividerItemDecoration(context, true).apply {
            setDrawable(drawable(1, 12, R.color.white))
        }).adapter = mAdapter
        // There are 12dp margins on the left, right and top only, with no bottom margin.
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            leftMargin = DisplayUtil.dpToPx(12f)
            rightMargin = DisplayUtil.dpToPx(12f)
            topMargin = DisplayUtil.dpToPx(12f)
        }
    }

    fun setOnItemReceiveCouponClickListener(listener: (Int, CouponListDataModel) -> Unit) {
        onItemReceiveCouponClickListener = listener
    }

    fun setNewData(newData: List<CouponListDataModel>?) {
        // A null list is passed through to setNewInstance as null.
        mAdapter.setNewInstance(newData?.toMutableList())
    }

    fun notifyItemChanged(model: CouponListDataModel) {
        // Every coupon whose couponId equals the model's is replaced and refreshed by its own
        // index; if none match, nothing changes.
        mAdapter.data.forEachIndexed { index, element ->
            if (element.couponId == model.couponId) {
                mAdapter.data[index] = model
                mAdapter.notifyItemChanged(index)
            }
        }
    }
}
