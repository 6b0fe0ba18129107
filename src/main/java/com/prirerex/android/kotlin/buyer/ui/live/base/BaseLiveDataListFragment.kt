/*
 * Base fragment for a pull-to-refresh list that each subclass fills by supplying an adapter and a
 * loadData implementation. setupView builds the RecyclerView and an empty view, initData starts an
 * automatic refresh, and each pull or load-more gesture calls loadData(true) or loadData(false).
 * Once a load finishes, subclasses call setDataStatue and showEndView to stop the refresh
 * animations and switch the empty view and the end footer. A scroll listener keeps a running
 * scroll total that controls a back-to-top button. setupView must run before either status helper,
 * because it assigns the lateinit mAdapter.
 */
package com.prirerex.android.kotlin.buyer.ui.live.base

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.Preference
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentLiveDataListBinding
import com.prirerex.android.kotlin.buyer.ui.live.callback.OnScrollTopCallback
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveTradeShowConfig
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LazyRefreshViewModel
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LiveViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

abstract class BaseLiveDataListFragment<T>(@LayoutRes layoutId: Int = R.layout.fragment_live_data_list) : KBaseFragment(layoutId), OnRefreshListener, OnLoadMoreListener {

    private var mMinimumHeight = 0
    /**
     * Starts at mMinimumHeight, which is 0, and is reset to it whenever the list returns to the
     * top.
     */
    private var scrollTotalHeight:Int = mMinimumHeight

    protected val mViewBinding by viewBinding2(FragmentLiveDataListBinding::bind)
    protected lateinit var mLazyRefreshViewModelData: LazyRefreshViewModel
    protected lateinit var mAdapter: BaseQuickAdapter<T, BaseViewHolder>
    protected lateinit var mPavilionCode:String
    protected val mTrackLiveViewModel: LiveViewModel by lazy {
        ViewModelProviders.of(this).get(LiveViewModel::class.java)
    }
    /**
     * Persisted under the key "TradeShowConfig", with four empty strings as the default; only
     * fontColor is read here.
     */
    private var mLiveTradeShowConfig by Preference(LiveTradeShowConfig("","","",""), "TradeShowConfig")

    companion object{
        const val EXTRA_PAVILION_CODE = "pavilionCode"
        const val START_LIVE_REQUEST_CODE = 101
    }
    abstract fun loadData(isRefresh: Boolean)

    abstract fun getLiveAdapter(): BaseQuickAdapter<T, BaseViewHolder>

    override fun onBindObserve() {

    }

    override fun onNetworkRefresh() {

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so every fragment hosted by the same activity gets the same
        // instance.
        mLazyRefreshViewModelData = ViewModelProviders.of(requireActivity()).get(LazyRefreshViewModel::class.java)
        // A missing argument or bundle gives an empty string, so this lateinit is always assigned.
        mPavilionCode = arguments?.getString(EXTRA_PAVILION_CODE,"")?:""
    }
    override fun setupView() {
        mViewBinding.liveRv.apply {
            layoutManager = getLiveLayoutManager()
            getItemDecorations()?.forEach {
                addItemDecoration(it)
            }
        }
        val liveAdapter = getLiveAdapter()
        // An empty view the subclass already attached is kept; the default layout is added only
        // when none exists.
        if (!liveAdapter.hasEmptyView()) {
            val emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.live_empty_data_tab_layout, null)
            val tvEmptyTips = emptyView.findViewById<TextView>(R.id.tvEmpty)
            tvEmptyTips.text = getEmptyTips()
            if (mLiveTradeShowConfig.fontColor.isNotNullEmpty()) {
                try {
                    // A color without a leading hash gets one, so "FF0000" becomes "#FF0000"; a
                    // string that fails to parse is ignored and the layout's default color stays.
                    tvEmptyTips.setTextColor(Color.parseColor(if (mLiveTradeShowConfig.fontColor.startsWith("#")) mLiveTradeShowConfig.fontColor else "#" + mLiveTradeShowConfig.fontColor))
                } catch (e: Exception) {

                }
            }
            liveAdapter?.setEmptyView(emptyView)
        }
        // Hidden from the start so the empty view does not show before the first load;
        // setDataStatue makes it visible for no data or an error.
        liveAdapter?.emptyLayout?.gone()
        mAdapter = liveAdapter!!
        mViewBinding.liveRv.adapter = mAdapter

        // Load-more is off here, so onLoadMore fires only if a subclass turns it back on.
        mViewBinding.mRefreshLayout.setEnableLoadMore(false)

    }

    protected open fun getItemDecorations(): List<RecyclerView.ItemDecoration>? = emptyList()

    open fun getEmptyTips(): String = "No live streaming under this tab"

    protected open fun getLiveLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireActivity())
    }

    override fun initData() {
        //下拉刷新
        mViewBinding.mRefreshLayout.autoRefresh()
    }

    override fun onBindListener() {
        //下拉刷新
        mViewBinding.mRefreshLayout.setOnRefreshListener(this)
        mViewBinding.mRefreshLayout.setOnLoadMoreListener(this)

        mViewBinding.liveRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                    // RecyclerView can report a dy of 0, for example after a layout pass, and that
                    // resets the total and hides the button.
                    if (dy == 0) {
                            scrollTotalHeight = mMinimumHeight
                            mViewBinding.imgBackTop.gone()
                    } else {
                            scrollTotalHeight += dy
                            // Scrolling up subtracts from the total. At a density of 3, 800dp is
                            // 2400px, so the button appears once the total passes 2400.
                            mViewBinding.imgBackTop.visibility(scrollTotalHeight > DisplayUtil.dpToPx(800f))

                    }
            }
        })


        mViewBinding.imgBackTop.setOnClickListener(SingleClickListener {
            // The total is cleared before the jump so the next scroll counts up from 0 again.
            scrollTotalHeight = mMinimumHeight
            scrollToTop()
            mViewBinding.liveRv.scrollToPosition(0)
            mViewBinding.imgBackTop.gone()
        })
    }

    /**
     * The call is skipped when the host activity does not implement OnScrollTopCallback.
     */
    private fun scrollToTop(){
        (requireActivity() as? OnScrollTopCallback)?.onScrollToTop()
    }


    //显示到底了
    protected fun showEndView(isEndView: Boolean) {
        // An empty list always loses its footer. With items present, true removes all footers and
        // false adds the end footer, and the count check keeps it from being added twice.
        if (mAdapter.itemCount > 0) {
            if (isEndView) {
                mAdapter.removeAllFooterView()
            } else if (mAdapter.footerLayoutCount == 0) {
                mAdapter.addFooterView(getFooterEndView())
            }
        } else {
            mAdapter.removeAllFooterView()
        }
    }

    //获取到底的footerView
    private fun getFooterEndView(): View {
        val footerView = View.inflate(context, R.layout.view_list_end3, null)
        // Full width so the end marker spans the list.
        footerView.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        return footerView
    }



    protected fun setDataStatue(status: BaseViewModel.DataStatus) {
        // DEFAULT changes nothing. Any other status ends the loading dialog and both refresh
        // animations with no delay, hides the empty view and makes the root visible.
        if (status != BaseViewModel.DataStatus.DEFAULT) {
            dismissLoading()
            mViewBinding.mRefreshLayout.finishRefresh(0)
            mViewBinding.mRefreshLayout.finishLoadMore(0)

            mAdapter.emptyLayout?.gone()

            mViewBinding.root.visible()
        }

        // Both an empty refresh and a failed refresh clear the footer and show the empty view.
        if (status == BaseViewModel.DataStatus.REFRESHNODATA) {
            mAdapter.removeAllFooterView();
            mAdapter.emptyLayout?.visible()
        } else if (status == BaseViewModel.DataStatus.REFRESHERROR) {
            mAdapter.removeAllFooterView();
            mAdapter.emptyLayout?.visible()
        }
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 101 returning RESULT_OK reloads the list through an automatic refresh.
        if (requestCode == START_LIVE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            initData()
        }

    }
}
