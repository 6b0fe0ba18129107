package com.prirerex.android.kotlin.buyer.ui.area

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Hooks an activity area implements so the host screen can build its banner, tab levels, refresh,
 * load-more and product list from them.
 */
interface ActivityAreaInterface {

    //设置 RecyclerView 的布局样式
    fun recyclerViewModel(): RecyclerViewModel

    //设置banner
    fun setBannerContent(): Fragment?

    //设置banner ratio
    fun setAreaBannerDimensionRatio(): String?

    //设置是否显示一级 tab
    fun isShowOneTabLayout(): Boolean

    //设置是否显示二级 tab
    fun isShowTwoTabLayout(): Boolean

    //设置是否开启下拉刷新
    fun isEnableRefresh(): Boolean

    //设置是否上拉加载更多
    fun isEnableLoadMore(): Boolean

    //刷新时候调用接口
    fun onLoadingRefresh()

    //加载更多调用的接口
    fun onLoadingMoreData()

    //设置 RecyclerView 列数
    fun getRecyclerViewGridColumn(): Int

    //设置 RecyclerView 的 Adapter
    fun  setProductAdapter(): BaseQuickAdapter<Any, BaseViewHolder>

    //设置 RecyclerView 的 ItemDecoration
    fun getItemDecoration(): RecyclerView.ItemDecoration?
}
