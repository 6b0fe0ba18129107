/*
 * Hosts the coupon screen as three fragments in a ViewPager, one per status tab, and keeps the tab
 * row and the pager in step both ways. Fragments and tab titles live in two parallel lazy lists
 * that are matched by index. setupView builds the tabs and the adapter, and onBindListener wires
 * the listeners that keep them in sync. The companion start method launches the screen through
 * LoginContext.isLogin.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.buyer.databinding.ActivityMyCouponsBinding
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.ui.coupon.fragment.ActiveFragment
import com.prirerex.android.kotlin.buyer.ui.coupon.fragment.NotActiveYetFragment
import com.prirerex.android.kotlin.buyer.ui.coupon.fragment.UsedFragment
import com.prirerex.android.kotlin.buyer.ui.coupon.viewmodel.MyCouponsViewModel
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class MyCouponsActivity : KBaseActivity() {

    private val mViewModel by lazy { ViewModelProviders.of(this).get(MyCouponsViewModel::class.java) }
    private val mViewBinding by viewBinding2(ActivityMyCouponsBinding::inflate)

    /**
     * Each fragment is created once by loading its class and calling its no-argument constructor,
     * and is then reused.
     */
    private val mActiveFragment by lazy {
        FragmentFactory.loadFragmentClass(classLoader, ActiveFragment::class.java.name).getConstructor().newInstance() as ActiveFragment
    }
    private val mNotActiveYetFragment by lazy {
        FragmentFactory.loadFragmentClass(classLoader, NotActiveYetFragment::class.java.name).getConstructor().newInstance() as NotActiveYetFragment
    }
    private val mUsedFragment by lazy {
        FragmentFactory.loadFragmentClass(classLoader, UsedFragment::class.java.name).getConstructor().newInstance() as UsedFragment
    }

    /**
     * The index order here must match tabList, because getPageTitle looks up the title at the same
     * position as the fragment.
     */
    private val mFragments by lazy {
        ArrayList<Fragment>().apply {
            add(mActiveFragment)
            add(mNotActiveYetFragment)
            add(mUsedFragment)
        }
    }

    private val tabList by lazy {
        listOf(MyCouponTabLayoutItem("Active"), MyCouponTabLayoutItem("Not Active Yet"), MyCouponTabLayoutItem("Used"))
    }

    override fun onNetworkRefresh() {

    }

    override fun setupView() {
        setCommonTitleBackground(com.example.ktbaselib.R.color.white)
        setCommonTitle(com.prirerex.android.buyer.R.string.my_coupons)

        // Starts from an empty tab row, then adds one tab per tabList entry in list order.
        mViewBinding.myCouponsTabLayout.removeAllTabs()
        tabList.forEach {
            val tab = mViewBinding.myCouponsTabLayout.newTab()
            tab.text = it.getItemName()
            mViewBinding.myCouponsTabLayout.addTab(tab)
        }
        // The adapter returns the cached fragment instances rather than building a new one for
        // each position.
        mViewBinding.myCouponsViewPager.adapter = object: FragmentStatePagerAdapter(supportFragmentManager){
            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }
            override fun getCount(): Int {
                return mFragments.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabList[position].getItemName()
            }
        }

        //关联
        mViewBinding.myCouponsTabLayout.setupWithViewPager(mViewBinding.myCouponsViewPager)

        // The page limit equals the page count, so every fragment stays alive while off screen.
        // The pager opens on the first page, which is Active.
        if (mFragments.size > 0) {
            mViewBinding.myCouponsViewPager.currentItem = 0
            mViewBinding.myCouponsViewPager.offscreenPageLimit = mFragments.size
        }

    }

    override fun onBindListener() {

        // Selecting a tab moves the pager, and the page listener below selects the matching tab.
        // This does not loop, because selecting a tab that is already selected goes to
        // onTabReselected, not onTabSelected.
        mViewBinding.myCouponsTabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.position?.apply {
                    mViewBinding.myCouponsViewPager.currentItem = this
                }

                // Reports the selection to the Sensors Data analytics helper, and runs even when
                // the tab is null.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        mViewBinding.myCouponsViewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Keeps the tab row in step after a swipe. An out-of-range position gives a null tab
            // and is ignored.
            override fun onPageSelected(position: Int) {
                mViewBinding.myCouponsTabLayout.getTabAt(position)?.apply {
                    this.select()
                }
            }

        })

    }

    override fun initData() {

    }

    override fun onBindObserve() {

    }

    companion object{

        /**
         * Starts the activity from the callback passed to LoginContext.isLogin rather than
         * directly, so the launch depends on that check.
         */
        fun start(context: Context){
            LoginContext.isLogin(context) {
                context.startActivity(Intent(context, MyCouponsActivity::class.java))
            }
        }

    }

}
