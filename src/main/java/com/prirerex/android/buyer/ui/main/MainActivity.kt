package com.prirerex.android.buyer.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.util.SPUtil
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityMainBinding
import com.prirerex.android.buyer.databinding.ViewMainBottomAccountBinding
import com.prirerex.android.buyer.databinding.ViewMainBottomDiscoverBinding
import com.prirerex.android.buyer.databinding.ViewMainBottomEbadgeBinding
import com.prirerex.android.buyer.databinding.ViewMainBottomHomeBinding
import com.prirerex.android.buyer.databinding.ViewMainBottomMessagesBinding
import com.prirerex.android.buyer.databinding.ViewMainBottomTradeShowBinding
import com.prirerex.android.buyer.ext.getUniversalLinkFactory
import com.prirerex.android.buyer.ui.chat.MessagesFragment
import com.prirerex.android.buyer.util.NotifyUtil
import com.prirerex.android.kotlin.buyer.common.UnReadNumberCalculationManage
import com.prirerex.android.kotlin.buyer.common.UnReadNumberManage
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.ui.tradeshow.EBadgeActivity
import com.prirerex.android.kotlin.buyer.ui.user.account.AccountFragment
import com.prirerex.android.thirdparty.jpush.PushEntity

/**
 * The main screen: six bottom tabs. Home, discover, messages and account show their fragments in
 * MainFlContainer; the trade show and e-badge tabs open their screens and keep the tab that was
 * shown.
 */
class MainActivity : KBaseActivity(), UnReadNumberCalculationManage.UnReadNumberChangeListenerList {

    private val mViewBinding: ActivityMainBinding by viewBinding2(ActivityMainBinding::inflate)
    private lateinit var mMessagesTab: ViewMainBottomMessagesBinding
    private lateinit var mDiscoverTab: ViewMainBottomDiscoverBinding
    private val mFragments = arrayOfNulls<Fragment>(TAB_COUNT)
    private var mCurrentTab = -1

    override fun showTitleBar(): Boolean = false

    override fun showImmersiveBar(): Boolean = true

    override fun setupView() {
        val inflater = layoutInflater
        val tabs = mViewBinding.mainTy
        mDiscoverTab = ViewMainBottomDiscoverBinding.inflate(inflater, tabs, false)
        mMessagesTab = ViewMainBottomMessagesBinding.inflate(inflater, tabs, false)
        val tabViews = listOf(
            ViewMainBottomHomeBinding.inflate(inflater, tabs, false).root,
            mDiscoverTab.root,
            mMessagesTab.root,
            ViewMainBottomTradeShowBinding.inflate(inflater, tabs, false).root,
            ViewMainBottomEbadgeBinding.inflate(inflater, tabs, false).root,
            ViewMainBottomAccountBinding.inflate(inflater, tabs, false).root
        )
        tabViews.forEach { tabs.addTab(tabs.newTab().setCustomView(it), false) }
        updateDiscoverNewIcon()
        // A recreated screen gets back its pages under their tab's tag; the one not hidden was open
        mFragments.indices.forEach { mFragments[it] = supportFragmentManager.findFragmentByTag(it.toString()) }
        showTab(mFragments.indexOfFirst { it?.isHidden == false }.coerceAtLeast(TAB_HOME))
        handleIntent(intent)
    }

    private fun updateDiscoverNewIcon() {
        mDiscoverTab.viewNewIcon.visibility =
            if (SPUtil.discoverFollowNewNotice || SPUtil.discoverRecommendNewNotice) View.VISIBLE else View.GONE
    }

    override fun initData() {
        UnReadNumberCalculationManage.addUnReadNumberChangeListenerList(this)
        if (LoginContext.isLogin()) {
            UnReadNumberCalculationManage.onLoadUnReadNumber()
        }
    }

    override fun onBindListener() {
        mViewBinding.mainTy.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    TAB_TRADE_SHOW -> {
                        TradeShowActivity.start(this@MainActivity)
                        reselectCurrentTab()
                    }
                    TAB_EBADGE -> {
                        LoginContext.isLogin(this@MainActivity) { EBadgeActivity.start(this@MainActivity) }
                        reselectCurrentTab()
                    }
                    else -> showTab(tab.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun onBindObserve() {
        // A notification opened while the app is in front
        LiveEventBus.get<PushEntity>("bus_jpush_notification").observe(this) {
            NotifyUtil.dealWithPushClick(this, it)
        }
        LiveEventBus.get<Any>("bus_rfi_rfq_count").observe(this) {
            UnReadNumberCalculationManage.onLoadUnReadNumber()
        }
        // The dot on the discover tab shows while a following or recommended update is unseen
        LiveEventBus.get<Any>("bus_has_new_push_notice").observe(this) { updateDiscoverNewIcon() }
        LiveEventBus.get<Any>("BUS_LOGOUT").observe(this) {
            mMessagesTab.homeTvMessageCount.setCount99(0)
        }
    }

    override fun onNetworkRefresh() {}

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onDestroy() {
        UnReadNumberCalculationManage.removeUnReadNumberChangeListenerList(this)
        super.onDestroy()
    }

    override fun numberChange(manage: UnReadNumberManage) {
        mMessagesTab.homeTvMessageCount.setCount99(manage.totalNumber)
    }

    private fun handleIntent(intent: Intent) {
        if (intent.hasExtra(EXTRA_MESSAGE)) {
            showTab(TAB_MESSAGES)
            (mFragments[TAB_MESSAGES] as? MessagesFragment)
                ?.selectTab(intent.getIntExtra(EXTRA_MESSAGE_INDEX, MessagesFragment.TAB_CHAT))
        }
        if (intent.hasExtra(EXTRA_DISCOVER_INDEX)) {
            showTab(TAB_DISCOVER)
        }
        (intent.getSerializableExtra(EXTRA_PUSH) as? PushEntity)?.let {
            NotifyUtil.dealWithPushClick(this, it)
        }
        // A universal link that needs login opens its screen once the user is logged in
        intent.getParcelableExtra<Uri>(EXTRA_UNIVERSAL_LINK)?.let { uri ->
            intent.removeExtra(EXTRA_UNIVERSAL_LINK)
            val factory = uri.path?.let { getUniversalLinkFactory(it) } ?: return@let
            LoginContext.isLogin(this) {
                // CLEAR_TOP and SINGLE_TOP hand a link to the main screen itself to onNewIntent
                startActivity(factory.createIntentByUniversalLink(this, uri).apply {
                    data = uri
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                })
            }
        }
    }

    private fun reselectCurrentTab() {
        mViewBinding.mainTy.getTabAt(mCurrentTab)?.select()
    }

    private fun showTab(index: Int) {
        if (index == mCurrentTab) return
        val transaction = supportFragmentManager.beginTransaction()
        mFragments.getOrNull(mCurrentTab)?.let { transaction.hide(it) }
        val fragment = mFragments[index] ?: createFragment(index).also {
            mFragments[index] = it
            transaction.add(R.id.MainFlContainer, it, index.toString())
        }
        transaction.show(fragment).commitNowAllowingStateLoss()
        mCurrentTab = index
        mViewBinding.mainTy.getTabAt(index)?.takeIf { !it.isSelected }?.select()
    }

    private fun createFragment(index: Int): Fragment = when (index) {
        TAB_DISCOVER -> NewDiscoverFragment.newInstance()
        TAB_MESSAGES -> MessagesFragment.newInstance(false)
        TAB_ACCOUNT -> AccountFragment.newInstance()
        else -> HomeFragment.newInstance()
    }

    companion object {
        private const val TAB_HOME = 0
        private const val TAB_DISCOVER = 1
        private const val TAB_MESSAGES = 2
        private const val TAB_TRADE_SHOW = 3
        private const val TAB_EBADGE = 4
        private const val TAB_ACCOUNT = 5
        private const val TAB_COUNT = 6
        private const val EXTRA_MESSAGE = "message"
        private const val EXTRA_MESSAGE_INDEX = "message_index"
        private const val EXTRA_PUSH = "push_pass_data"
        private const val EXTRA_UNIVERSAL_LINK = "UniversalLink"
        private const val EXTRA_DISCOVER_INDEX = "discover_index"
        private const val DISCOVER_FOLLOWING = 0
        private const val DISCOVER_RECOMMENDED = 1

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(homeIntent(context))
        }

        /**
         * Opens the messages tab.
         */
        @JvmStatic
        fun messageStart(activity: Activity) {
            activity.startActivity(homeIntent(activity).putExtra(EXTRA_MESSAGE, EXTRA_MESSAGE))
        }

        @JvmStatic
        fun discoverRecommendStart(context: Context) {
            context.startActivity(homeIntent(context).putExtra(EXTRA_DISCOVER_INDEX, DISCOVER_RECOMMENDED))
        }

        @JvmStatic
        fun discoverFollowingStart(context: Context) {
            context.startActivity(homeIntent(context).putExtra(EXTRA_DISCOVER_INDEX, DISCOVER_FOLLOWING))
        }

        /**
         * Product videos are a section of the discover page.
         */
        @JvmStatic
        fun discoverVideoStart(context: Context) {
            context.startActivity(homeIntent(context).putExtra(EXTRA_DISCOVER_INDEX, DISCOVER_FOLLOWING))
        }

        private fun homeIntent(context: Context) = Intent(context, MainActivity::class.java).addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        )
    }
}
