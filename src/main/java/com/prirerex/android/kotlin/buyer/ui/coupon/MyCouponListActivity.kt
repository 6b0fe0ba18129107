/*
 * Hosts three coupon list fragments under a tab layout and shows one at a time. setupView sets the
 * title, labels the tabs and shows the first fragment. After that, the tab listener sends each
 * selection through switchTab to checkIsAdded. mCurrentFragment records the visible fragment, so
 * the next switch can hide it before adding or showing the new one.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon

import android.widget.TextView
import androidx.fragment.app.FragmentFactory
import com.example.ktbaselib.base.BaseActivity
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityMyCouponListBinding
import com.prirerex.android.kotlin.buyer.ui.coupon.fragment.ActiveCouponListFragment
import com.prirerex.android.kotlin.buyer.ui.coupon.fragment.ExpiredCouponListFragment
import com.prirerex.android.kotlin.buyer.ui.coupon.fragment.MyCouponListFragment
import com.prirerex.android.kotlin.buyer.ui.coupon.fragment.UsedCouponListFragment
import com.prirerex.android.kotlin.buyer.viewmodel.CouponViewModel
import com.google.android.material.tabs.TabLayout

class MyCouponListActivity : BaseActivity<CouponViewModel, ActivityMyCouponListBinding>() {

    /**
     * Labels are applied by tab index, so the layout must define at most three tabs or
     * initTabLayout indexes past this list.
     */
    private val mTabList by lazy { listOf("Active", "Used", "Expired") }
    private var mCurrentFragment: MyCouponListFragment? = null

    /**
     * Created by reflection through the no-arg constructor on first use, then cached, so later
     * switches reuse the same instance; the other two fragments follow the same pattern.
     */
    private val mActiveFragment by lazy {
        FragmentFactory.loadFragmentClass(classLoader, ActiveCouponListFragment::class.java.name)
            .getConstructor().newInstance() as ActiveCouponListFragment
    }
    private val mUsedFragment by lazy {
        FragmentFactory.loadFragmentClass(classLoader, UsedCouponListFragment::class.java.name)
            .getConstructor().newInstance() as UsedCouponListFragment
    }
    private val mExpiredFragment by lazy {
        FragmentFactory.loadFragmentClass(classLoader, ExpiredCouponListFragment::class.java.name)
            .getConstructor().newInstance() as ExpiredCouponListFragment
    }

    override fun setupView() {
        setCommonTitle(getString(R.string.my_coupons))
        setCommonTitleBackground(R.color.white)
        initTabLayout()
    }

    override fun onBindListener() {
        mViewBinding.couponTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // A null tab falls back to position 0.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                switchTab(tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun initTabLayout() {
        with(mViewBinding.couponTabLayout) {
            // Only tabs whose custom view contains tabItemTv get a label; any other tab is skipped
            // silently.
            repeat(tabCount) { pos ->
                mViewBinding.couponTabLayout.getTabAt(pos)?.customView?.findViewById<TextView>(R.id.tabItemTv)
                    ?.also {
                        it.text = mTabList[pos]
                    }
            }
        }
        // Shows the Active list at startup without waiting for a tab event.
        switchTab(0)
    }

    override fun onBindObserve() {

    }

    override fun getTCAgentPageName(): String {
        return "MyCouponsPage"
    }

    private fun switchTab(position: Int) {
        // Positions outside 0–2 match no branch, so nothing changes.
        when (position) {
            0 -> {
                checkIsAdded(mActiveFragment)
            }
            1 -> {
                checkIsAdded(mUsedFragment)
            }
            2 -> {
                checkIsAdded(mExpiredFragment)
            }
        }
    }

    /**
     * Hides the previous fragment and then shows or adds the target in one transaction, so each
     * fragment is added once and only toggled after that. Allowing state loss avoids an exception
     * after state is saved, but the change may then be lost on restore. Choosing the current
     * fragment again hides and then shows it.
     */
    private fun checkIsAdded(fragment: MyCouponListFragment) {
        supportFragmentManager.beginTransaction().apply {
            mCurrentFragment?.also {
                hide(it)
            }
            if (fragment.isAdded) {
                show(fragment)
            } else {
                add(mViewBinding.couponLayout.id, fragment)
            }
        }.commitAllowingStateLoss()
        // This is set right away, although the commit only schedules the transaction.
        mCurrentFragment = fragment
    }

    override fun onNetworkRefresh() {
    }

    override fun initData() {
    }
}
