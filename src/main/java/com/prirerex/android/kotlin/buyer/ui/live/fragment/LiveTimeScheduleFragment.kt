/*
 * Shows a bottom-anchored dialog with one tab and one swipeable page for each live plan entry,
 * where each page displays that entry's image. show() packs the entry list and a top margin into
 * the arguments, and onCreate reads them back. onViewCreated builds the tabs and the pager, and
 * onActivityCreated sizes the window once the dialog exists. Tab selection and page selection each
 * drive the other, and setupWithViewPager then ties them to the adapter. The remaining lifecycle
 * overrides only forward events to the analytics tracking helper.
 */
package com.prirerex.android.kotlin.buyer.ui.live.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.example.ktbaselib.R
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.databinding.FragmentLiveTimeScheduleBinding
import com.prirerex.android.kotlin.buyer.ui.live.model.TradeShowLivePlanData
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class LiveTimeScheduleFragment : DialogFragment() {

    companion object {
        private const val EXTRA_LIVE_PLAN_DATA = "extra_live_plan_data"
        private const val EXTRA_MARGIN_TOP = "extra_margin_top"

        /**
         * Passing a marginTop of 0 selects the fixed default height in onActivityCreated. Any
         * other value sets the height to the screen height minus that margin.
         */
        fun show(fragmentManager: FragmentManager, livePlanDatas: ArrayList<TradeShowLivePlanData>, marginTop: Int) {
            val liveTimeScheduleFragment = LiveTimeScheduleFragment()
            liveTimeScheduleFragment.setStyle(STYLE_NORMAL, R.style.BaseDialogAnim)

            val args = Bundle()
            args.putSerializable(EXTRA_LIVE_PLAN_DATA, livePlanDatas)
            args.putInt(EXTRA_MARGIN_TOP, marginTop)
            liveTimeScheduleFragment.arguments = args
            liveTimeScheduleFragment.show(fragmentManager, "LiveTimeScheduleFragment")
        }
    }

    /**
     * The binding is assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var mViewBinding: FragmentLiveTimeScheduleBinding
    /**
     * The list order defines the tab order and the pager positions, so index i is both tab i and
     * page i.
     */
    private lateinit var mLivePlanDatas: List<TradeShowLivePlanData>
    private var marginTop: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or wrongly typed argument falls back to an empty list. The adapter then
        // reports zero pages and no tabs appear.
        @Suppress("UNCHECKED_CAST")
        mLivePlanDatas = arguments?.getSerializable(EXTRA_LIVE_PLAN_DATA) as? List<TradeShowLivePlanData>
            ?: ArrayList()
        marginTop = arguments?.getInt(EXTRA_MARGIN_TOP, 0) ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBinding = FragmentLiveTimeScheduleBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dismisses the dialog first, then reports the click to analytics.
        mViewBinding.closeImg.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        initTimeScheduleTabLayout()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private fun initTimeScheduleTabLayout() {
        val tabLayout = mViewBinding.timescheduleTab
        // Adds one tab per entry, titled from the entry, so tab positions line up with the adapter
        // indexes.
        mLivePlanDatas.forEach {
            tabLayout.addTab(tabLayout.newTab().also { tab -> tab.text = it.title })
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Moves the pager to the chosen tab's position. Together with onPageSelected
                // below, this keeps the tabs and pages in step in both directions.
                tab?.let { mViewBinding.viewpager.currentItem = it.position }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        val viewPager = mViewBinding.viewpager
        // Uses the child fragment manager, so the pages belong to this dialog.
        // FragmentStatePagerAdapter keeps only the state of pages that have been destroyed.
        val fragmentAdapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                val livePlanData = mLivePlanDatas[position]
                // Each page receives only its entry's url. The title is supplied separately
                // through getPageTitle.
                return TimeScheduleImageFragment.newInstance(livePlanData.url)
            }

            override fun getCount(): Int {
                return mLivePlanDatas.size
            }

            // setupWithViewPager builds the tab labels from these titles.
            override fun getPageTitle(position: Int): CharSequence? {
                return mLivePlanDatas[position].title
            }
        }

        viewPager.adapter = fragmentAdapter
        viewPager.currentItem = 0
        // Keeps up to three pages on each side of the current page alive, so nearby images need
        // not reload.
        viewPager.offscreenPageLimit = 3
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Selects the tab matching a swiped-to page. Selecting the tab that is already
                // selected goes to the empty onTabReselected.
                mViewBinding.timescheduleTab.getTabAt(position)?.select()
            }
        })
        // setupWithViewPager clears the existing tabs and rebuilds them from the adapter's
        // getPageTitle. It also adds its own listeners, so the tabs always match getCount.
        mViewBinding.timescheduleTab.setupWithViewPager(viewPager)
    }


    /**
     * Window sizing happens here because the dialog window exists by this stage. A null window
     * skips the gravity and padding steps.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dialog = dialog
        val window = dialog?.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            // Removing the decor padding lets the MATCH_PARENT width reach both screen edges.
            window.decorView.setPadding(0, 0, 0, 0)
        }
        // 设置window属性
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(window?.attributes)
        // For example, a 2000 px screen with marginTop 300 gives a height of 1700 px. A marginTop
        // of 0 gives 558 dp converted to pixels.
        lp.height = if (marginTop != 0) DisplayUtil.getScreenHeight() - marginTop else DisplayUtil.dpToPx(558f)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp
        // Tapping outside the dialog or pressing back dismisses it.
        dialog?.setCanceledOnTouchOutside(true)
        this.isCancelable = true
    }

    /**
     * This override and the three after it only add an analytics call after the superclass call.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @Suppress("DEPRECATION")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
