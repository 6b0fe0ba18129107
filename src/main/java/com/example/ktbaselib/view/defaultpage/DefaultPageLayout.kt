/*
 * Extends XLoadingView with three placeholder pages for no data, no network and error, each built
 * by a VarLazy block with a shared background and 120 dp top padding. Each page's button runs
 * onRefresh with its own caller-set block, and the setters here push background, padding, image
 * and text to the pages. initData is the entry point: it shows content and runs the block when the
 * network is available, otherwise it shows the no-network page.
 */
package com.example.ktbaselib.view.defaultpage

import android.content.Context
import android.util.AttributeSet
import com.example.ktbaselib.R
import com.example.ktbaselib.ext.VarLazy
import com.prirerex.android.baselib.util.NetworkUtil

class DefaultPageLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : XLoadingView(context, attrs, defStyleAttr) {

    private var mOnReloadBlockListener: (() -> Unit)? = null
    private var mOnErrorReloadBlockListener: (() -> Unit)? = null
    private var mOnRefreshBlockListener: (() -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    private var noNetView: NoNetworkView by VarLazy {
        NoNetworkView(context).apply {
            setBackground(R.color.color_F6F6F6)
            setTopPadding(120f)
            // Retrying from the no-network page runs the reload block, not the refresh block.
            setOnRefreshClickListener { onRefresh(mOnReloadBlockListener) }
        }
    }

    private var noDataView: NoDataView by VarLazy {
        NoDataView(context).apply {
            setBackground(R.color.color_F6F6F6)
            setTopPadding(120f)
            setTips("no Data")
            setRefreshData("Refresh") { onRefresh(mOnRefreshBlockListener) }
        }
    }

    private var noErrorView: ErrorView by VarLazy {
        ErrorView(context).apply {
            setBackground(R.color.color_F6F6F6)
            setTopPadding(120f)
            setOnRefreshClickListener { onRefresh(mOnErrorReloadBlockListener) }
        }
    }

    fun setOnReloadBlockListener(block: (() -> Unit)?) {
        mOnReloadBlockListener = block
    }

    fun setOnErrorReloadBlockListener(block: (() -> Unit)?) {
        mOnErrorReloadBlockListener = block
    }

    fun setOnRefreshBlockListener(block: (() -> Unit)?) {
        mOnRefreshBlockListener = block
    }

    /**
     * 自定义背景色
     * */
    fun setBgBackground(ids: Int){
        noDataView.setBackground(ids)
        noErrorView.setBackground(ids)
        noNetView.setBackground(ids)
    }

    /**
     * 设置无网络view/无数据view/页面错误view的距离上方高度
     * */
    fun setTopPadding(topPadding:Float){
        noDataView.setTopPadding(topPadding)
        noErrorView.setTopPadding(topPadding)
        noNetView.setTopPadding(topPadding)
    }

    fun setNoDataImg(img:Int){
        noDataView.setImg(img)
    }

    fun setNoDataText(tips:String, btnText:String){
        noDataView.setTips(tips)
        // This replaces the button action set at creation: the refresh block now runs directly,
        // with no network check and no switch back to content.
        noDataView.setRefreshData(btnText){
            mOnRefreshBlockListener?.invoke()
        }
    }

    fun showDfNoData(){
        showNoData(noDataView)
    }

    fun showNoNet(){
        showNoNetwork(noNetView)
    }

    fun showErrorView(){
        showError(noErrorView)
    }

    /**
     * Shows content at once, then after 20 ms rechecks the network via initData; when offline, a
     * tap briefly shows content and then the no-network page again.
     */
    private fun onRefresh(block:(() -> Unit)?){
        showContent()
        postDelayed({
            initData(block)
        }, 20)
    }

    fun initData(block: (() -> Unit)?){
        if (NetworkUtil.isNetworkAvailable(context)) {
            showContent()
            block?.invoke()
        } else {
            showNoNet()
        }
    }


}
