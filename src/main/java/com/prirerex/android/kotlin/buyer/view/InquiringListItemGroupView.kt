/*
 * Shows one supplier's inquired products as a white rounded card with a title and a product list.
 * setData stores the group, puts the supplier name in the title and replaces the adapter's data.
 * Tapping a product opens its detail page, and tapping the title opens the supplier page. A long
 * press on a product goes to the caller's listener, which can call removeItem and learn how many
 * products remain.
 */
package com.prirerex.android.kotlin.buyer.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.entity.ProductEntity
import com.prirerex.android.buyer.ui.product.activity.ProductDetailActivity
import com.prirerex.android.buyer.ui.supplier.activity.SupplierDetailActivity
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.kotlin.buyer.model.InquiringGroupEntity
import com.prirerex.android.kotlin.buyer.ui.rfi.adapter.InquiringListProdListAdapter

class InquiringListItemGroupView : ConstraintLayout {

    /**
     * Null until setData runs; title clicks do nothing while it is null.
     */
    private var inquiringListGroupEntity: InquiringGroupEntity? = null

    private val mInquiringListProdListAdapter: InquiringListProdListAdapter by lazy {
        InquiringListProdListAdapter().apply {
            // Clicks read the adapter's current data, so positions still match after removeItem.
            setOnItemClickListener { adapter, view, position ->
                val mInquiringProd = adapter.data[position] as ProductEntity
                ProductDetailActivity.start(this@InquiringListItemGroupView.context, mInquiringProd.productId)
            }
            // Returning true consumes the long press. The listener gets the product, this view and
            // its position, which is enough to call removeItem back.
            setOnItemLongClickListener { adapter, view, position ->
                mOnItemLongListener?.invoke(adapter.data[position] as ProductEntity, this@InquiringListItemGroupView, position)
                true
            }
        }
    }

    private val mTvTitle: TextView by lazy {
        findViewById<TextView>(com.tencent.qcloud.tim.uikit.R.id.tvTitle).apply {
            setOnClickListener {
                // ignore rapid repeated clicks
                if (!KtBaseAppUtil.isFastDoubleClick()) {
                    inquiringListGroupEntity?.let {
                        SupplierDetailActivity.onStart(context, it.supplierId)
                    }
                }
            }
        }
    }

    private val mProdListRlV: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.prodRlV).apply {
            // Nested scrolling is turned off, so this list does not take part in nested scrolling
            // with its scrolling parent.
            isNestedScrollingEnabled = false
            adapter = mInquiringListProdListAdapter
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setBackgroundResource(com.tencent.qcloud.tim.uikit.R.drawable.rectangle_white_8dp_bg)
        // Inflation must come before initV below, because touching mProdListRlV runs its lazy
        // findViewById, which needs the inflated children.
        inflate(context, R.layout.view_inquiring_list_item_group, this)
        setPadding(
            DisplayUtil.dpToPx(12f), DisplayUtil.dpToPx(16f), DisplayUtil.dpToPx(12f), DisplayUtil.dpToPx(0f)
        )
        mProdListRlV.initV(
            MyDividerItemDecoration(context, false, R.drawable.divider_item_drawble_12_fff)
        )
    }

    fun setData(inquiringListGroupEntity: InquiringGroupEntity) {
        this.inquiringListGroupEntity = inquiringListGroupEntity
        mTvTitle.text = inquiringListGroupEntity.supplierName
        // The adapter gets a copy of productList, so removeItem changes only the shown list and
        // not the entity's list.
        mInquiringListProdListAdapter.setNewData(inquiringListGroupEntity.productList.toMutableList())
    }

    private var mOnItemLongListener: ((ProductEntity, InquiringListItemGroupView, Int) -> Unit)? = null

    fun setOnItemLongListener(mOnItemLongListener: (ProductEntity, InquiringListItemGroupView, Int) -> Unit) {
        this.mOnItemLongListener = mOnItemLongListener
    }


    /**
     * Out-of-range positions are ignored, and the remaining count is returned either way. For
     * example, removing position 1 from three products returns 2, and a result of 0 tells the
     * caller the group is empty.
     */
    fun removeItem(position: Int): Int {
        if (position >= 0 && position < mInquiringListProdListAdapter.data.size) {
            mInquiringListProdListAdapter.remove(position)
        }
        return mInquiringListProdListAdapter.data.size
    }


}
