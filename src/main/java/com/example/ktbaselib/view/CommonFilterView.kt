/*
 * A FrameLayout that shows a titled grid of filter labels in a RecyclerView and tracks which
 * labels are selected, in single-choice or multi-choice mode. XML attributes read in init set the
 * number of visible tabs, the column count, the title and the mode. setFilterData gives
 * CommonFilterAdapter at most maxShowTabCount labels, and showAll swaps in the full list. Adapter
 * taps come back through onClickBlock into setSelectTab, which updates selectFilterList, the
 * summary text and the click listener, then refreshes the affected rows by each entity's
 * selectPosition. Tapping the header calls toClickMore only when there are more labels than are
 * shown.
 */
package com.example.ktbaselib.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.ktbaselib.R
import com.example.ktbaselib.adapter.CommonFilterAdapter
import com.example.ktbaselib.inter.CommonFilterCreateListener
import com.example.ktbaselib.inter.CommonFilterOnClickListener
import com.example.ktbaselib.model.FilterTabEntity
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.SpaceItemDecoration

class CommonFilterView
constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
    : FrameLayout(context, attrs, defStyleAttr) {

    private var isShowTitle: Boolean = true
    private var title: String = ""
    // These views are looked up lazily, so they must not be read before inflate runs in init;
    // every use in init comes after it.
    private val tvTitle: TextView by lazy { findViewById(R.id.tvTitle) }
    private val tvSelectFilter: TextView by lazy { findViewById(R.id.tvSelectFilter) }
    private val ivArrayMore: ImageView by lazy { findViewById(R.id.ivArrayMore) }
    private val clickView: View by lazy { findViewById(R.id.clickView) }
    private val tabRlv: RecyclerView by lazy { findViewById(R.id.tabRlv) }
    private val commonFilterAdapter: CommonFilterAdapter by lazy { CommonFilterAdapter(context) }
    // Invoked with the title and the whole filterLabelList, not with selectFilterList.
    internal var toClickMore: ((title:String,selectLiat: List<FilterTabEntity>?) -> Unit)? = null

    // Labels are matched by equals and also indexed by their selectPosition, so each entity's
    // selectPosition is expected to equal its index in this list.
    var filterLabelList: List<FilterTabEntity>? = listOf()
    var selectFilterList: MutableList<FilterTabEntity>? = mutableListOf()

    // When the attributes are absent, init sets these to 4 visible tabs and 2 grid columns.
    private var maxShowTabCount: Int = 0
    private var maxColumn: Int = 0
    private var mCommonFilterOnClickListener: CommonFilterOnClickListener?=null


    private var isMoreChoice: Boolean = false

    init {
        val typeArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ktb_FilterView)
        maxShowTabCount = typeArray.getInt(R.styleable.ktb_FilterView_ktb_maxShowTabCount, 4)
        maxColumn = typeArray.getInt(R.styleable.ktb_FilterView_ktb_maxColumn, 2)
        val title = typeArray.getString(R.styleable.ktb_FilterView_ktb_title)
        if (title != null) {
            this.title = title
        }
        isShowTitle = typeArray.getBoolean(R.styleable.ktb_FilterView_ktb_isShowTitle, true)
        isMoreChoice = typeArray.getBoolean(R.styleable.ktb_FilterView_ktb_isMoreChoice, false)

        // All attributes are read before recycle, because the TypedArray must not be used after
        // it.
        typeArray.recycle()
        inflate(context, R.layout.ktb_common_filter_view, this)

        if (isShowTitle) {
            tvTitle.text = this.title
            tvTitle.visibility = View.VISIBLE
            clickView.visibility = View.VISIBLE
        } else {
            tvTitle.visibility = View.GONE
            ivArrayMore.visibility = View.GONE
            clickView.visibility = View.GONE
        }

        clickView.setOnClickListener(SingleClickListener {
            // With maxShowTabCount 4, a list of 6 labels fires toClickMore, while a list of 4
            // labels or a null list does nothing.
            if ((filterLabelList?.size ?: 0) > maxShowTabCount) {
                toClickMore?.invoke(this@CommonFilterView.title,filterLabelList)
            }
        })

        val manager = GridLayoutManager(context, maxColumn)
        manager.isSmoothScrollbarEnabled = true
        tabRlv.layoutManager = manager
        tabRlv.setHasFixedSize(true)

        tabRlv.addItemDecoration(SpaceItemDecoration(8, 8, 0, 0, false, false))
        tabRlv.isNestedScrollingEnabled = false
        // Adapter taps are routed back here, so all selection bookkeeping stays in setSelectTab.
        commonFilterAdapter.onClickBlock = {
            setSelectTab(it)
        }
        tabRlv.adapter = commonFilterAdapter
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    // The summary text is set to the tapped label first. In multi-choice mode the tap toggles the
    // label's membership. In single-choice mode, tapping the selected label clears the selection;
    // otherwise the tap replaces it.
    fun setSelectTab(model: FilterTabEntity?) {
        tvSelectFilter.text = model?.labelTitle
        if (isMoreChoice) {
            if (selectFilterList?.contains(model) == true) {
                unSelectTab(model)
                selectFilterList?.remove(model)
                // After a removal, the summary shows the most recently added remaining label, or
                // is emptied when none remain.
                tvSelectFilter.text = selectFilterList?.lastOrNull()?.labelTitle
                if (selectFilterList?.size?:0 <=0){
                    tvSelectFilter.text = ""
                }

            } else {
                model ?: return
                selectFilterList?.add(model)
                mCommonFilterOnClickListener?.selectedLabel(model)
                notifyItemChanged(model.selectPosition)
            }
        } else {
            selectFilterList?.apply {
                if (contains(model)) {
                    unSelectTab(model)
                    tvSelectFilter.text = ""
                    clear()
                } else {
                    // iterate over a copy so entries can be removed from the list
                    for (filterTabEntity in toList()) {
                        unSelectTab(filterTabEntity)
                        remove(filterTabEntity)
                    }
                    // The earlier selections are already cleared here, so a null model leaves the
                    // selection empty without adding anything.
                    add(model ?: return)
                    notifyItemChanged(model.selectPosition)
                }
            }

        }

    }

    fun unSelectTab(model: FilterTabEntity?) {
        if (model != null) {
            model.isSelect = false
            notifyItemChanged(model.selectPosition)
            mCommonFilterOnClickListener?.unSelectedLabel(model)
        }
    }

    fun notifyItemChanged(position: Int) {
        // Only rows the adapter currently shows are refreshed; after showAll() that is every
        // label.
        if (position >= 0 && position < commonFilterAdapter.itemCount)
            commonFilterAdapter.notifyItemChanged(position)
    }

    fun setCommonFilterCreateListener(listener: CommonFilterCreateListener) {
        commonFilterAdapter.commonFilterCreateListener = listener
    }

    fun setCommonFilterOnClickListener(listener: CommonFilterOnClickListener) {
      mCommonFilterOnClickListener = listener
    }

    fun getSelectList(): List<FilterTabEntity>? = selectFilterList


    // Each given entity found in filterLabelList is marked selected at its selectPosition and
    // passed through setSelectTab, which also notifies the listener. In single-choice mode each
    // call replaces the last one, so only the final entity stays selected.
    fun setSelectFilterData(selectFilterList: List<FilterTabEntity>?) {
        this.selectFilterList?.clear()
        selectFilterList?.forEach {
            if (filterLabelList?.contains(it) == true) {
                filterLabelList!![it.selectPosition].isSelect = true
                setSelectTab(filterLabelList!![it.selectPosition])
            }
        }
    }


    // Each index must lie within the list. It marks that label selected and stores the index as
    // its selectPosition, but it does not add the label to selectFilterList.
    fun setFilterData(list: List<FilterTabEntity>?, vararg selectPosition: Int) {
        this.filterLabelList = list
        selectPosition.forEach {
            filterLabelList?.get(it)?.isSelect = true
            filterLabelList?.get(it)?.selectPosition = it
        }
        filterLabelList?.let {
            if (it.size > maxShowTabCount) {
                ivArrayMore.visibility = View.VISIBLE
            } else {
                ivArrayMore.visibility = View.GONE
            }
            // With 6 labels and maxShowTabCount 4, the adapter gets subList(0, 4), a view of the
            // first four labels, and the arrow is shown.
            val data = if (it.size > maxShowTabCount) it.subList(0, maxShowTabCount) else it
            commonFilterAdapter.setNewFilterData(data)
        }
    }

    // The adapter receives the whole list, so rows past maxShowTabCount become visible and
    // notifyItemChanged can reach them. The arrow visibility is left as it was.
    fun showAll() {
        filterLabelList?.apply {
            commonFilterAdapter.setNewFilterData(this)
        }
    }

    // Unlike unSelectTab, this does not call unSelectedLabel on the listener. The list is cleared
    // last, so the loop still walks the old selection.
    fun clearAllSelect() {
        selectFilterList?.forEach {
            if (filterLabelList?.contains(it) == true && it.selectPosition >= 0) {
                val entity = filterLabelList!![it.selectPosition]
                entity.isSelect = false
            }
        }
        tvSelectFilter.text = ""
        commonFilterAdapter.notifyDataSetChanged()

        selectFilterList?.clear()
    }

    // Anything outside the module goes through this setter, because the property itself is
    // internal.
    fun setToClickMore(toClickMore: ((title:String,selectLiat: List<FilterTabEntity>?) -> Unit)?) {
        this.toClickMore = toClickMore
    }

}
