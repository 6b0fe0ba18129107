/*
 * Shows a two-level category product list with a score prompt. On start it asks
 * MostPopularViewModel for first-level categories and SendInquiryViewModel for a user score. After
 * that, everything arrives through live data observed in onBindObserve. Picking a first-row tab
 * asks for its second-level categories. Picking a second-row tab clears the products and asks for
 * that category's list. Styling comes as pairs: the first half styles the title and top tabs, the
 * second half the background view.
 */
package com.prirerex.android.kotlin.buyer.ui.area.fragment

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.drawableColor
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.view.BackgroundView.ConfigBg
import com.example.ktbaselib.view.CustomTabLayout.TabLayoutConfig
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.kotlin.buyer.ui.area.RecyclerViewModel
import com.prirerex.android.kotlin.buyer.ui.area.adapter.MostPopularAreaListAdapter
import com.prirerex.android.kotlin.buyer.ui.area.viewmodel.MostPopularViewModel
import com.prirerex.android.kotlin.buyer.viewmodel.SendInquiryViewModel

class MostPopularAreaFragment : BaseAreaFragment() {

    /**
     * Both view models are scoped to this fragment through ViewModelProviders.of(this) and are
     * created lazily on first access.
     */
    private val mViewModel: MostPopularViewModel by lazy {
        ViewModelProviders.of(this).get(MostPopularViewModel::class.java)
    }
    private val mAdapter: MostPopularAreaListAdapter by lazy { MostPopularAreaListAdapter() }
    //打分
    private val mDataViewModel: SendInquiryViewModel by lazy {
        ViewModelProviders.of(this).get(SendInquiryViewModel::class.java)
    }

    override fun initData() {
        showLoading()
        mViewModel.onLoadCategoryL1List()
        getUserScore()
    }

    /**
     * 请求打分
     */
    private fun getUserScore() {
        // The same page key is passed to getUserAction once the score toast is shown.
        mDataViewModel.getUserScoreData("MOST_POPULAR_PAGE")
    }

    override fun onNetworkRefresh() {


    }

    override fun onBindListener() {
        super.onBindListener()

        mViewBinding.activityAreaTabLayoutOne.onSelectedListener{
            showLoading()
            mViewModel.onSelectCategoryL1(it)
        }
        mViewBinding.activityAreaTabLayoutTwo.onSelectedListener{
            // Old products are cleared at once, so the previous category's items are not visible
            // while the new list loads.
            mAdapter.setNewInstance(arrayListOf())
            showLoading()
            mViewModel.onSelectCategoryL2(it)
        }
    }

    override fun isEnableRefresh(): Boolean {
        return false
    }

    override fun isEnableLoadMore(): Boolean {
        return false
    }

    override fun onLoadingRefresh() {

    }

    override fun onLoadingMoreData() {

    }

    override fun recyclerViewModel(): RecyclerViewModel {
        return RecyclerViewModel.LIST
    }

    override fun isShowOneTabLayout(): Boolean {
        return true
    }

    override fun isShowTwoTabLayout(): Boolean {
        return true
    }

    @Suppress("UNCHECKED_CAST")
    override fun setProductAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        // The unchecked cast succeeds at runtime because generic types are erased, letting the
        // base class treat items as Any.
        return mAdapter as BaseQuickAdapter<Any, BaseViewHolder>
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        val itemDecoration = MyDividerItemDecoration(context, false)
        context?.let {
            // The divider is tinted fully transparent (alpha 0), so it only adds space between
            // items. It is set only when a context exists; otherwise the decoration is returned
            // without a drawable.
            itemDecoration.setDrawable(drawableColor(R.drawable.divider_item_drawble_12, "#00000000"))
        }
        return itemDecoration
    }

    override fun setAreaBannerDimensionRatio(): String {
        // ConstraintLayout ratio string: the height is derived from the width at 1125:876, so a
        // 1125px-wide banner gets 876px height.
        return "h,1125:876"
    }

    override fun onBindObserve() {
        //打分
        mDataViewModel.mRfiUserScore.observe(this, Observer {
            // The value is re-read from the live data rather than from the observer argument. The
            // toast and the action report run only when isDefault holds for hasScoreFlag.
            if (mDataViewModel.mRfiUserScore.value?.hasScoreFlag.isDefault()) {
                ToastUtil.showScoreToast(mDataViewModel.mRfiUserScore.value?.score)
                mDataViewModel.getUserAction("MOST_POPULAR_PAGE", "")
            }
        })

        mViewModel.dataStatus.observe(this, Observer {
            setDataStatue(it)
        })

        mViewModel.categoryL1DataStatus.observe(this, Observer {
            // Success reveals the root view. Error calls the error listener only if one is set;
            // any other status does nothing.
            if (it == BaseViewModel.DataStatus.SUCCESS) {
                mViewBinding.root.visible()
            } else if (it == BaseViewModel.DataStatus.ERROR) {
                mOnLoadingErrorListener?.invoke()
            }
        })

        mViewModel.configBg.observe(this, Observer {
            // The casts assume each pair half is a ConfigBg; any other type throws
            // ClassCastException.
            setTitleBgConfig(it.first as ConfigBg)
            setTopTabLayoutBgConfig(it.first as ConfigBg)
            setBgViewConfig(it.second as ConfigBg)
            setBannerUrl(R.mipmap.banner_mostpopular)
        })

        mViewModel.tabLayoutConfig.observe(this, Observer {
            mViewBinding.activityAreaTabLayoutOne.setConfig(it.first as TabLayoutConfig)
            mViewBinding.activityAreaTabLayoutTwo.setConfig(it.second as TabLayoutConfig)
        })


        mViewModel.mostCategoryL1List.observe(this, Observer {
            mViewBinding.activityAreaTabLayoutOne.setTabData(it)
        })

        mViewModel.mostCategoryL2List.observe(this, Observer {
            // A null second-level list becomes an empty tab row.
            mViewBinding.activityAreaTabLayoutTwo.setTabData(it.orEmpty())
        })

        mViewModel.mostPopularProductList.observe(this, Observer {
            // The list scrolls to the top before its items are swapped, so every new product list
            // starts at its first item.
            mViewBinding.activityAreaRLV.scrollToPosition(0)
            mAdapter.setNewInstance(it.toMutableList())
        })
    }
}
