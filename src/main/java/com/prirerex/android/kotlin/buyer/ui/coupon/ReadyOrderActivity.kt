/*
 * Shows a ready-to-order coupon screen whose body is an ActiveReadyOrderFragment placed in the
 * readyOrderContent container. initData checks the network, asks ReadyOrderViewModel for a
 * category list and mounts the fragment, or shows a no-network page. The dataStatus observer swaps
 * between content and error pages and sets the top title's opacity. Retry buttons on the
 * no-network and error pages lead to onRefresh, which calls initData again after a short delay,
 * and the fragment's scroll offset keeps setting the title's opacity.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon

import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProviders

import com.example.ktbaselib.base.BaseActivity
import com.example.ktbaselib.view.defaultpage.ErrorView
import com.example.ktbaselib.view.defaultpage.NoNetworkView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.baselib.util.StatusBarUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityReadyOrderBinding
import com.prirerex.android.kotlin.buyer.ui.coupon.fragment.ActiveReadyOrderFragment
import com.prirerex.android.kotlin.buyer.viewmodel.CouponViewModel
import com.prirerex.android.kotlin.buyer.viewmodel.ReadyOrderViewModel

class ReadyOrderActivity : BaseActivity<CouponViewModel, ActivityReadyOrderBinding>() {

    /**
     * Built only on first use; its retry button goes through onNetworkRefresh to onRefresh.
     */
    private val mNoNetwork by lazy {
        NoNetworkView(this).apply {
            setBackground(R.color.white)
            setTopPadding(158f)
            setOnRefreshClickListener { onNetworkRefresh() }
        }
    }

    /**
     * Its retry button calls onErrorReload, which also ends in onRefresh.
     */
    private val mErrorView by lazy {
        ErrorView(this).apply {
            setBackground(R.color.white)
            setTopPadding(158f)
            setOnRefreshClickListener { onErrorReload() }
        }
    }

    private val mReadyOrderViewModel by lazy {
        ViewModelProviders.of(this).get(ReadyOrderViewModel::class.java)
    }

    override fun showImmersiveBar(): Boolean {
        return true
    }

    override fun showTitleBar(): Boolean {
        return false //展示标题
    }

    override fun setupView() {
        StatusBarUtil.setLightMode(this)

        // This coupon-list request goes through the base activity's CouponViewModel, not the
        // ReadyOrderViewModel used for categories.
        mViewModel.getReadyOrderCouponList(true)
    }

    override fun initData() {

        // Without a network no request is made: the title is shown fully opaque above the
        // no-network page.
        if (NetworkUtil.isNetworkAvailable(this)) {
            showLoading()

            val gsAppId = intent.getStringExtra("key_h5_arouse_app_id")

            // A missing, empty or literal "null" extra (any letter case) is sent as an empty
            // string, so "NULL" becomes "".
            mReadyOrderViewModel.getCategoryList(if (!gsAppId.isNullOrEmpty() && !gsAppId.equals("null", ignoreCase = true)) gsAppId else "")

            mViewBinding.xLoadingView.showContent()
            showPage()

        } else {
            mViewBinding.readyOrderTitleImg.alpha = 1f
            mViewBinding.readyOrderTvTitle.alpha = 1f
            mViewBinding.xLoadingView.showNoNetwork(mNoNetwork)
        }
    }

    override fun onBindListener() {
        mViewBinding.imgBack.setOnClickListener {
            finish()
        }
    }

    override fun getTCAgentPageName(): String {
        return "ReadyToOrderPage"
    }

    override fun onBindObserve() {
        mReadyOrderViewModel.run {
            dataStatus.observe(this@ReadyOrderActivity) {
                it?.let {
                    // DEFAULT leaves the loading indicator from initData up; every other status
                    // dismisses it.
                    if (it != BaseViewModel.DataStatus.DEFAULT) {
                        dismissLoading()
                    }
                    when (it) {
                        BaseViewModel.DataStatus.SUCCESS -> {
                            // On success the title starts hidden, and scrolling the fragment then
                            // sets its opacity.
                            mViewBinding.readyOrderTitleImg.alpha = 0f
                            mViewBinding.readyOrderTvTitle.alpha = 0f
                            mViewBinding.xLoadingView.showContent()
                        }
                        BaseViewModel.DataStatus.ERROR -> {
                            mViewBinding.readyOrderTitleImg.alpha = 1f
                            mViewBinding.readyOrderTvTitle.alpha = 1f
                            mViewBinding.xLoadingView.showError(mErrorView)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    override fun onNetworkRefresh() {
        onRefresh()
    }

    override fun onErrorReload() {
        onRefresh()
    }

    /**
     * 展示页面
     */
    private fun showPage() {
        // showPage runs on every successful initData, so each refresh replaces the container's
        // fragment with a new instance.
        val fragment = FragmentFactory.loadFragmentClass(this.classLoader, ActiveReadyOrderFragment::class.java.name)
            .getConstructor().newInstance() as ActiveReadyOrderFragment
        supportFragmentManager.beginTransaction().replace(R.id.readyOrderContent, fragment, "").commit()
        // The listener is registered on the new fragment, so the latest fragment's scroll offset
        // drives the title.
        fragment.setOffsetChangedListener { newOffset ->
            setTopTitleAlpha(newOffset)
        }
    }

    /**
     * 加载中刷新
     */
    private fun onRefresh() {
        mViewBinding.xLoadingView.showContent()
        // The shared mRunnable reruns initData 50 ms later, so the network check is redone.
        mViewBinding.xLoadingView.postDelayed(mRunnable, 50)
    }

    /**
     * 根据滑动位置，设置top标题透明度
     */
    private fun setTopTitleAlpha(newOffset: Int) {
        // The threshold is 44dp plus the status bar height, in pixels.
        val topMaxOffset = DisplayUtil.dpToPx(44f) + DisplayUtil.getStatusBarHeight(this)
        // The sign of the offset is dropped; below the threshold alpha is 0, at or past it alpha
        // is (|offset| − max) / max, e.g. max 100 and offset −150 give 0.5.
        val alpha = if (Math.abs(newOffset) >= topMaxOffset) (1f / topMaxOffset) * (Math.abs(newOffset) - topMaxOffset)
        else if (Math.abs(newOffset) > topMaxOffset) 1f else 0f
        mViewBinding.readyOrderTitleImg.alpha = alpha
        mViewBinding.readyOrderTvTitle.alpha = alpha
    }

    /**
     * One shared instance, which onRefresh posts on the loading view.
     */
    private val mRunnable = Runnable {
        initData()
    }

}
