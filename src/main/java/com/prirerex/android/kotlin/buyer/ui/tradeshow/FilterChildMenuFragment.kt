/*
 * Shows a single-choice sub-menu of a filter panel: a title and a list of FilterTabEntity items,
 * where clicking an item marks it selected and reports it to a listener. Callers must call
 * setTitle and setData before setupView runs, because setupView reads the stored title and list
 * only once and later calls do not refresh the view. setData sets selection flags directly on the
 * shared entities. The back icon calls whatever callback setToBack stored.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ktbaselib.base.BaseFragment
import com.example.ktbaselib.model.FilterTabEntity
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentFilterMoreChildBinding
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.kotlin.buyer.ui.adapter.FilterMoreListAdapter

class FilterChildMenuFragment :
    BaseFragment<BaseViewModel, FragmentFilterMoreChildBinding>() {
    /**
     * The adapter is created lazily, on first access in setupView.
     */
    private val mFilterMoreListAdapter: FilterMoreListAdapter by lazy {
        FilterMoreListAdapter()
    }

    private var selectListener: ((FilterTabEntity?) -> Unit)? = null


    private var title = ""
    private var list: List<FilterTabEntity?>? = null
    private var selectList: List<FilterTabEntity?>? = null
    override fun onNetworkRefresh() {
    }

    override fun setupView() {
        // A spacer view is sized to the status bar height so the content sits below it.
        mViewBinding.filterMoreStatusBar.layoutParams.height =
            DisplayUtil.getStatusBarHeight(context)
        mViewBinding.filterMoreRlv.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            val linearItemDecoration = MyDividerItemDecoration(context, RecyclerView.VERTICAL)
            linearItemDecoration.setDrawable(resources.getDrawable(R.drawable.divider_item_drawble_1))
            addItemDecoration(linearItemDecoration)
            adapter = mFilterMoreListAdapter
        }
        mViewBinding.filterMoreTvTitle.text = title
        // Null entries are dropped before the list reaches the adapter, and a null list passes
        // null to setNewData.
        mFilterMoreListAdapter.setNewData(list?.filterNotNull()?.toMutableList())
    }

    override fun initData() {

    }

    override fun onBindListener() {
        mViewBinding.filterMoreIvBack.setOnClickListener {
            block?.invoke()
        }
        mFilterMoreListAdapter.setOnItemClickListener { adapter, _, position ->
            // Clear the previous selection before marking the clicked item
            val items = mFilterMoreListAdapter.data
            // A negative position means nothing was selected yet, so nothing is cleared.
            if (mFilterMoreListAdapter.mCurrentSelectPosition >= 0) {
                items[mFilterMoreListAdapter.mCurrentSelectPosition].isSelect = false
                adapter.notifyItemChanged(mFilterMoreListAdapter.mCurrentSelectPosition)
            }

            items[position].isSelect = true
            // selectPosition stores the adapter position of the clicked item.
            items[position].selectPosition = position
            // Fires after the entity is flagged, so the listener sees isSelect = true.
            selectListener?.invoke(items[position])
            adapter.notifyItemChanged(position)
        }
    }

    fun setTitle(title: String) {
        this.title = title
    }

    /**
     * toList copies only the lists; the entities are the caller's own objects, so the flags set
     * here change them. Matching uses contains, which relies on equals. For list [A,B,C] and
     * selectList [B], B becomes selected with position 1, and A and C become unselected with -1.
     * If selectList is null, no flags change.
     */
    fun setData(list: List<FilterTabEntity?>?, selectList: List<FilterTabEntity?>?) {
        this.list = list?.toList()
        this.selectList = selectList?.toList()
        this.list?.forEachIndexed { index, filterTabEntity ->
            this.selectList?.let {
                if (it.contains(filterTabEntity)) {
                    filterTabEntity?.isSelect = true
                    filterTabEntity?.selectPosition = index
                } else {
                    filterTabEntity?.isSelect = false
                    filterTabEntity?.selectPosition = -1
                }
            }
        }
    }

    /**
     * The back callback stays null until setToBack is called, so the back icon does nothing before
     * that.
     */
    private var block: (() -> Unit)? = null

    fun setToBack(block: () -> Unit) {
        this.block = block
    }

    /**
     * Each call replaces any earlier listener.
     */
    fun setSelectListener(block: (FilterTabEntity?) -> Unit) {
        selectListener = block
    }

    override fun onBindObserve() {

    }
}
