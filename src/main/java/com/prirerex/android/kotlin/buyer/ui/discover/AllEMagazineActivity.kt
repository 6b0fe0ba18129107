/*
 * Shows e-magazine publications as tabs over a ViewPager2 of list pages. setupView creates the tab
 * mediator and a listener that restyles and tracks tab selection. initData asks the view model to
 * load, and the observer in onBindListener receives the publication list, installs an adapter that
 * builds one EMagazineListFragment per publication code, and reattaches the mediator to rebuild
 * the tabs. The lateinit mediator has to be assigned in setupView before the first list reaches
 * that observer.
 */
package com.prirerex.android.kotlin.buyer.ui.discover

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.buyer.databinding.ActivityAllEmagazineBinding
import com.prirerex.android.kotlin.buyer.ui.discover.fragment.EMagazineListFragment
import com.prirerex.android.kotlin.buyer.ui.discover.track.DiscoverTrackLifecycleObserver
import com.prirerex.android.kotlin.buyer.ui.discover.viewmodel.AllEMagazineViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView

class AllEMagazineActivity : KBaseActivity() {

    companion object {
        /**
         * Starts the screen with no extras, since the activity loads all of its data itself in
         * initData.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AllEMagazineActivity::class.java))
        }
    }

    private val viewBinding by viewBinding2(ActivityAllEmagazineBinding::inflate)
    /**
     * The view model is scoped to this activity and is created only on first access.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(AllEMagazineViewModel::class.java)
    }

    /**
     * It is read inside the data observer, so accessing it before setupView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tabLayoutMediator: TabLayoutMediator

    override fun onBindListener() {
        viewModel.eMagazineData.observe(this, Observer { list ->
            list.forEach {
                viewBinding.tlType.addTab(viewBinding.tlType.newTab().apply {
                    text = it.pubName
                })
            }
            viewBinding.vpContainer.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                // The page count follows the emitted list, so an empty list yields no pages and
                // the mediator then builds no tabs.
                override fun getItemCount(): Int = list.size

                // Each page gets only its publication code; position indexes the same list that
                // this emission delivered.
                override fun createFragment(position: Int): Fragment =
                    EMagazineListFragment.newInstance(list[position].pubCode)

            }
            // attach() needs the adapter set above. It rebuilds the tabs from the adapter's item
            // count, naming them through the strategy in setupView. A mediator can attach only
            // once at a time, so it is detached first for a later emission.
            tabLayoutMediator.detach()
            tabLayoutMediator.attach()
        })
    }

    override fun onBindObserve() {

    }

    override fun setupView() {
        lifecycle.addObserver(DiscoverTrackLifecycleObserver(this, "discover_emagzine"))
        setWhiteStatusBar()
        setCommonTitle(getString(com.prirerex.android.buyer.R.string.e_magazine_title))
        setCommonTitleBackground(com.example.ktbaselib.R.color.white)

        // OFFSCREEN_PAGE_LIMIT_DEFAULT leaves off-screen page caching to the underlying
        // RecyclerView.
        viewBinding.vpContainer.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        // With swiping off, pages change only through tab selection, which the mediator forwards
        // to the pager.
        viewBinding.vpContainer.isUserInputEnabled = false

        // With autoRefresh false, adapter data changes do not rebuild the tabs by themselves, and
        // smoothScroll false makes a tab jump straight to its page. The tab title falls back to an
        // empty string while the view model holds no list.
        tabLayoutMediator = TabLayoutMediator(
            viewBinding.tlType, viewBinding.vpContainer, false, false
        ) { tab, position ->
            tab.text = viewModel.eMagazineData.value?.get(position)?.pubName ?: ""
        }
        // The tab's TextView is private, so it is reached by reflection to restyle the selected tab
        viewBinding.tlType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Selected tabs become bold at 16sp and unselected ones return to normal weight at
            // 14sp, and only selection is reported to the analytics helper.
            override fun onTabSelected(tab: TabLayout.Tab) {
                (tab.view.javaClass.getDeclaredField("textView").apply {
                    isAccessible = true
                }.get(tab.view) as TextView).apply {
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                (tab.view.javaClass.getDeclaredField("textView").apply {
                    isAccessible = true
                }.get(tab.view) as TextView).apply {
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                }
            }

            // Reselecting a tab neither changes its style nor reports anything.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun initData() {
        // The result arrives through eMagazineData, which the observer in onBindListener turns
        // into tabs and pages.
        viewModel.getAllEMagazineData()
    }
}
