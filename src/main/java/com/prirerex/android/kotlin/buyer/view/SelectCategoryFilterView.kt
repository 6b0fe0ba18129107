/*
 * Shows a category picker as an overlay: a vertical list over a tinted backdrop, with one entry
 * highlighted, and each row tap reported to a listener. setListInfo loads the rows and chooses the
 * highlighted entry, and showFilter toggles the overlay. A row tap or a backdrop tap hides the
 * overlay. The highlight is tracked only by category name in the adapter's selectType, which
 * convert compares against each row as it binds.
 */
package com.prirerex.android.kotlin.buyer.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirerex.android.baselib.adapter.BaseCommonRecyclerAdapter
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.rfq.model.CategoryModel

class SelectCategoryFilterView : FrameLayout {

    private val rvFilterInfo by lazy { findViewById<RecyclerView>(R.id.rvFilterInfo) }
    private val vFilterBg by lazy { findViewById<View>(R.id.vFilterBg) }
    private val filterList:MutableList<CategoryModel> = mutableListOf()
    /**
     * The adapter shares filterList. A row tap notifies the listener first and then hides the
     * overlay.
     */
    private val filterAdapter : SelectAdapter by lazy  {
        SelectAdapter(filterList) { it, position ->
            mOnFilterSelectListener?.onSelect(it,position)
            hiddenFilter()
        }
    }

    var mOnFilterSelectListener: OnFilterSelectListener? = null

    constructor(context: Context) : super(context) {
        // Inflation must come before initView because the lazy findViewById fields need the
        // inflated children to exist.
        inflate(context, R.layout.view_filter_category, this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.view_filter_category, this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.view_filter_category, this)
        initView()
    }

    private fun initView() {

        vFilterBg.setOnClickListener {
            hiddenFilter()
        }
        rvFilterInfo.layoutManager = LinearLayoutManager(rvFilterInfo.context, RecyclerView.VERTICAL, false)
        rvFilterInfo.adapter = filterAdapter
        val dividerItemDecoration =  DividerItemDecoration(rvFilterInfo.context, DividerItemDecoration.VERTICAL)
        val drawable =  ContextCompat.getDrawable(context, R.drawable.divider_item_drawble_1);
        dividerItemDecoration.setDrawable(drawable!!)
        rvFilterInfo.addItemDecoration(dividerItemDecoration)

    }

    /**
     * With an id, the first category whose categoryId matches supplies the highlighted name. If
     * nothing matches, the previous selectType is kept. Without an id, the first item is
     * highlighted, or nothing when the list is empty.
     */
    fun setListInfo(list: List<CategoryModel>, selectL3CategoryId: String = "") {
        filterAdapter.addItems(list,true)

        if (selectL3CategoryId.isNotEmpty()) {
            list.firstOrNull { it.categoryId == selectL3CategoryId }?.apply {
                filterAdapter.selectType = categoryName ?: ""
                filterAdapter.notifyDataSetChanged()
            }
        } else {
            // No refresh is issued here, but showFilter calls notifyDataSetChanged each time it
            // opens the overlay.
            filterAdapter.selectType = list.firstOrNull()?.categoryName ?: ""
        }

    }

    fun showFilter() {
        // Acts as a toggle, so calling it while the overlay is open closes it.
        if (visibility == View.VISIBLE) {
            hiddenFilter()
        } else {
            visibility = View.VISIBLE
            // The backdrop tint is applied only while the overlay is shown, and hiddenFilter
            // clears it again.
            vFilterBg.background = ContextCompat.getDrawable(context, com.example.ktbaselib.R.color.transparent88)
            filterAdapter.notifyDataSetChanged()
        }
    }

    fun hiddenFilter() {
        vFilterBg.background = null
        visibility = View.GONE
    }

    fun setOnFilterSelectListener(onFilterSelectListener: OnFilterSelectListener) {
        this.mOnFilterSelectListener = onFilterSelectListener

    }


    interface OnFilterSelectListener {
        fun onSelect(category: CategoryModel,position: Int)
    }

    class SelectAdapter(data: MutableList<CategoryModel>,val listener: (CategoryModel,Int) -> Unit) :
        BaseCommonRecyclerAdapter<CategoryModel>(data, R.layout.item_filter_category) {

        var selectType = ""
        override fun convert(
            viewHolder: BaseCommonRecyclerAdapter.RecyclerViewHolder,
            itemData: CategoryModel,
            position: Int,
        ) {
            val tvFilterName = viewHolder.getView(R.id.tvFilterName) as TextView
            val ivFilter = viewHolder.getView(R.id.ivFilter) as ImageView
            tvFilterName.text = itemData.categoryName
            viewHolder.setOnClickListener(R.id.rlFilter, View.OnClickListener {
                // selectType is updated before the listener runs, so the next showFilter redraws
                // with this row highlighted.
                selectType = itemData.categoryName ?: ""
                listener.invoke(itemData,position)
            })

            // The comparison is by name, so every row whose name equals selectType is highlighted,
            // including duplicates.
            if (itemData.categoryName != selectType) {
                tvFilterName.setTextColor(viewHolder.itemView.resources.getColor(com.example.ktbaselib.R.color.color_2D2D2D))
                ivFilter.visibility = View.GONE
            } else {
                tvFilterName.setTextColor(viewHolder.itemView.resources.getColor(com.example.ktbaselib.R.color.color_E72528))
                ivFilter.visibility = View.VISIBLE
            }
        }

    }
}
