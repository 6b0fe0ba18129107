/*
 * A ConstraintLayout that inflates its own layout and shows suggested categories in a RecyclerView
 * with thin dividers, plus a text to choose from all categories. Callers push rows with setNewData
 * and may register two callbacks. Tapping a row hands that row's model to the selection callback.
 * Tapping the choose text fires its callback, if any, and then always opens
 * SelectCategoryActivity.
 */
package com.prirerex.android.kotlin.buyer.ui.rfq.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.drawable
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.kotlin.buyer.ui.rfq.activity.SelectCategoryActivity
import com.prirerex.android.kotlin.buyer.ui.rfq.model.RfqCategorySuggestModel

class CategorySuggestView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved on first use, which happens in init only after inflate has added the child views.
     */
    private val mRlv: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.rfqCategorySuggestRlv)
    }
    private val rfqTvChoose: TextView by lazy {
        findViewById<TextView>(R.id.rfqTvChoose)
    }
    private val mCategorySuggestAdapter: CategorySuggestAdapter by lazy {
        CategorySuggestAdapter()
    }
    private var mOnClickToChooseAllCategoryListener: (() -> Unit)? = null
    private var mOnSelectedCategoryListener: ((RfqCategorySuggestModel) -> Unit)? = null

    init {
        // Must run before mRlv or rfqTvChoose is first read, or their lookups would find nothing.
        inflate(context, R.layout.view_rfq_category_suggest, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        // Divider is 0.5dp by 0.5dp in color_EEEEEE; initV returns the RecyclerView so the adapter
        // can be set in the same expression.
        mRlv.initV(MyDividerItemDecoration(context).apply {
            setDrawable(drawable(resources.getDimension(com.example.ktbaselib.R.dimen.dp_0_5).toInt(), resources.getDimension(com.example.ktbaselib.R.dimen.dp_0_5).toInt(), R.color.color_EEEEEE))
        }).adapter = mCategorySuggestAdapter

        setPadding(0, 0, 0, resources.getDimension(com.example.ktbaselib.R.dimen.dp_21).toInt())
        // The callback runs before the activity starts, so a missing listener never stops
        // navigation.
        rfqTvChoose.setOnClickListener(SingleClickListener {
            mOnClickToChooseAllCategoryListener?.invoke()
            SelectCategoryActivity.start(context)
        })
        mCategorySuggestAdapter.setOnItemClickListener { _, _, position ->
            mCategorySuggestAdapter.data[position].apply {
                mOnSelectedCategoryListener?.invoke(this)
            }
        }
    }

    fun setNewData(list: List<RfqCategorySuggestModel>) {
        // Copies into a new mutable list, so later changes to the caller's list don't reach the
        // adapter; an empty list clears every row.
        mCategorySuggestAdapter.setNewInstance(list.toMutableList())
    }

    fun setOnClickToChooseAllCategoryListener(listener: () -> Unit) {
        this.mOnClickToChooseAllCategoryListener = listener
    }

    fun setOnSelectedCategoryListener(listener: (RfqCategorySuggestModel) -> Unit) {
        this.mOnSelectedCategoryListener = listener
    }

    private class CategorySuggestAdapter : BaseQuickAdapter<RfqCategorySuggestModel, BaseViewHolder>(R.layout.item_category_suggest_list) {
        override fun convert(helper: BaseViewHolder, item: RfqCategorySuggestModel) {
            helper.setText(R.id.tvtCategory, item.suggestCategoryL4En)
                    .setText(com.maning.mlkitscanner.R.id.tvTitle, item.suggestCategoryEn)
        }
    }
}
