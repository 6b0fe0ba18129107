/*
 * Shows the buyer's account screen as a RecyclerView whose adapter carries a header view (login
 * state, banner, favorite and cart counts, profile) and a footer view (business card count), under
 * a title bar that fades in as the list scrolls. Data reaches the views through LiveData observers
 * on AccountViewModel and FavoriteViewModel and through login and logout events from LiveEventBus.
 * onResume and onHiddenChanged(false) re-request favorites and user info. Requests go out only
 * while logged in; when logged out, the card count is reset to 0. The fade depends on
 * mScrollYOffset, which is set only after the title bar has been measured.
 */
package com.prirerex.android.kotlin.buyer.ui.user.account

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.VarLazy
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.StatusBarUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentAccountBinding
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.ui.adapter.AccountFeaturesListAdapter
import com.prirerex.android.kotlin.buyer.ui.banner.BannerUtil
import com.prirerex.android.kotlin.buyer.ui.user.account.view.AccountFooterView
import com.prirerex.android.kotlin.buyer.ui.user.account.view.AccountHeaderView
import com.prirerex.android.kotlin.buyer.ui.user.account.viewmodel.AccountViewModel
import com.prirerex.android.kotlin.buyer.ui.user.ui.SettingActivity
import com.prirerex.android.kotlin.buyer.viewmodel.FavoriteViewModel
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import org.json.JSONObject

class AccountFragment : KBaseFragment(R.layout.fragment_account), ScreenAutoTracker {
    /**
     * Sum of every dy reported by onScrolled, so it tracks the list's total vertical offset since
     * the listener was attached.
     */
    private var mScrollY = 0
    /**
     * Reciprocal of half the title bar height; it stays 0 until the posted measurement runs, so
     * partial scrolls before that give alpha 0.
     */
    private var mScrollYOffset: Float = 0F
    private val mViewModel by lazy {
        ViewModelProviders.of(this)[AccountViewModel::class.java]
    }
    private val mFavoriteModel by lazy {
        ViewModelProviders.of(this)[FavoriteViewModel::class.java]
    }
    private val mViewBinding by viewBinding2(FragmentAccountBinding::bind)
    /**
     * Creating the adapter attaches the header and footer, which also builds both views.
     */
    private val mAdapter by lazy {
        AccountFeaturesListAdapter().apply {
            addHeaderView(accountHeaderView)
            addFooterView(accountFooterView)
        }
    }
    /**
     * Built with the activity as context, so requireActivity throws if this block runs while the
     * fragment is detached; it reads the login state and the cached banner as they are at that
     * moment.
     */
    private var accountHeaderView: AccountHeaderView by VarLazy {
        AccountHeaderView(requireActivity()).apply {
            setLoginState(LoginContext.isLogin())
            BannerUtil.bannerVO.accountStaticApp?.let {
                setAccountBanner(it)
            }
        }
    }
    private var accountFooterView: AccountFooterView by VarLazy {
        AccountFooterView(requireActivity())
    }

    companion object {
        @JvmStatic
        fun newInstance() = AccountFragment().apply {
            arguments = Bundle()
        }
    }

    override fun setupView() {
        activity?.apply {
            StatusBarUtil.setTransparentForWindow(requireActivity())
            StatusBarUtil.setDarkMode(requireActivity())
        }
        // Posting defers adapter setup until after layout, and the second post waits for the title
        // bar to be measured so measuredHeight is not 0.
        mViewBinding.root.post {
            mViewBinding.accountRLV.apply {
                initV(MyDividerItemDecoration(this@AccountFragment.context, true)).adapter = mAdapter
            }
            mViewBinding.accountTitleRoot.post {
                // Example: a title bar 200px tall gives 1 / 100 = 0.01, so alpha reaches 1 after
                // 100px of scrolling; the height is halved with integer division, so 201px also
                // gives 100.
                mScrollYOffset =
                    1F / (mViewBinding.accountTitleRoot.measuredHeight / 2)
            }
        }
    }

    override fun onNetworkRefresh() {}

    override fun initData() {
        setUserName()
    }

    override fun onBindListener() {
        mViewBinding.accountRLV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dy is positive when scrolling down and negative when scrolling up, so the sum
                // falls back as the user returns to the top.
                mScrollY += dy
                setTitleAlpha(mScrollY)
            }
        })
        // Both setting icons open SettingActivity; setTitleAlpha gives them complementary alphas,
        // so the title bar crossfades from one to the other.
        mViewBinding.accountIvSetting.setOnClickListener(SingleClickListener {
            activity?.let {
                SettingActivity.start(it)
            }
        })
        mViewBinding.accountToolbarIvSetting.setOnClickListener(SingleClickListener {
            activity?.let {
                SettingActivity.start(it)
            }
        })
    }

    override fun onBindObserve() {
        mViewModel.apply {
            doiViewModel.checkDoiStatusResult.observe(this@AccountFragment, {
                accountHeaderView.checkDoiStatus(it)
            })
            mBusinessCardCount.observe(this@AccountFragment, {
                // The !! throws if the view model posts null.
                updateBusinessCardCount(it!!)
            })
            mBannerData.observe(this@AccountFragment, {
                it!!.accountStaticApp?.let { appBanner ->
                    accountHeaderView.setAccountBanner(appBanner)
                }
            })
            // The event payload is ignored; a login refreshes the header state, fetches the card
            // count and sets the user name.
            LiveEventBus.get<Any>("BUS_LOGIN")
                .observe(this@AccountFragment, {
                    accountHeaderView.setLoginState(LoginContext.isLogin())
                    mViewModel.getBusinessCardCount()
                    setUserName()
                })
            // Logout makes no request and forces the card count to 0.
            LiveEventBus.get<Any>("BUS_LOGOUT")
                .observe(this@AccountFragment, {
                    accountHeaderView.setLoginState(LoginContext.isLogin())
                    setUserName()
                    updateBusinessCardCount(0)
                })
        }
        mFavoriteModel.countNum.observe(this@AccountFragment, {
            accountHeaderView.setFavoriteProductsNumber(it.productFavoriteCnt)
            accountHeaderView.setFollowedSuppliersNumber(it.supplierFavoriteCnt)
            accountHeaderView.setShoppingCartCount(it.shoppingCartCount.isDefaultValue("0"))
        })
    }

    /**
     * Every call in this class passes an explicit count, so the default is not used here.
     */
    private fun updateBusinessCardCount(count: Int = -1) {
        accountFooterView.updateBusinessCardCount(count)
    }

    /**
     * Analytics gets no screen URL; the page is identified by the page_type property instead.
     */
    override fun getScreenUrl(): String = ""
    override fun getTrackProperties(): JSONObject = JSONObject().apply {
        put("page_type", "Account")
    }

    /**
     * A fragment that is shown again through a hide/show transaction gets no onResume, so the data
     * is refreshed here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            accountFooterView.setShowNewBusinessCard()
            activity?.let {
                StatusBarUtil.setDarkMode(it)
            }
            setUserName()
            initGetFavorite()
            updateUserInfo()
            accountHeaderView.setLoginState(LoginContext.isLogin())
            mViewModel.getBannerData()
        }
    }

    override fun onResume() {
        super.onResume()
        initGetFavorite()
        updateUserInfo()
    }

    /**
     * When logged in, this checks DOI status, fetches the card count and reloads the header
     * profile; when logged out, it only zeroes the card count.
     */
    private fun updateUserInfo() {
        if (LoginContext.isLogin()) {
            mViewModel.doiViewModel.onCheckDoiStatus()
            mViewModel.getBusinessCardCount()
            accountHeaderView.updateUserProfile()
        } else {
            updateBusinessCardCount(0)
        }
    }

    private fun initGetFavorite() {
        if (LoginContext.isLogin()) mFavoriteModel.getFavoriteProductCount()
    }

    /**
     * 根据滑动距离改变标题栏的透明度
     * */
    private fun setTitleAlpha(mScrollY: Int) {
        // Example: with a half height of 100 and mScrollYOffset 0.01, a scroll of 40 gives 0.4, a
        // scroll of 150 gives 1, and a scroll of 0 or less gives 0.
        val progress: Float = when {
            mScrollY >= mViewBinding.accountTitleRoot.measuredHeight / 2 -> 1F
            mScrollY > 0 -> mScrollY * mScrollYOffset
            else -> 0F
        }
        mViewBinding.accountTitleBgView.alpha = progress
        mViewBinding.accountTitleTvUserName.alpha = progress
        mViewBinding.accountToolbarIvSetting.alpha = progress
        // The body setting icon fades out as the toolbar copy fades in.
        mViewBinding.accountIvSetting.alpha = 1 - progress
    }

    /**
     * When logged out, the title shows an empty name.
     */
    private fun setUserName() {
        mViewBinding.accountTitleTvUserName.text =
            if (LoginContext.isLogin())
                UserProfilerManage.getUserName()
            else ""
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
