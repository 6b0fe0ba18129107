/*
 * Shows one tab and one pager page per article type. setupView registers the tab styling listener
 * and a tracking observer, then asks the view model to load the types. The list arrives through
 * the observer registered in onBindObserve, and initTabLayout builds the pager and tabs from it.
 * updateTabItemView styles each tab's custom view, both when tabs are first configured and on
 * every selection change.
 */
package com.prirerex.android.kotlin.buyer.ui.discover

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityAllSourcingKnowledgeBinding
import com.prirerex.android.kotlin.buyer.ui.discover.entity.SkcArticleType
import com.prirerex.android.kotlin.buyer.ui.discover.fragment.SourcingKnowledgeCategoryFragment
import com.prirerex.android.kotlin.buyer.ui.discover.track.DiscoverTrackLifecycleObserver
import com.prirerex.android.kotlin.buyer.ui.discover.viewmodel.AllSourcingKnowledgeViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AllSourcingKnowledgeActivity : KBaseActivity() {
    private val viewBinding: ActivityAllSourcingKnowledgeBinding by viewBinding2(
        ActivityAllSourcingKnowledgeBinding::inflate)
    /**
     * Holds a Lazy rather than the view model itself, so every use goes through .value. The first
     * access creates the view model, scoped to this activity.
     */
    private val mSourcingKnowledgeViewModel = lazy {
        ViewModelProviders.of(this).get(AllSourcingKnowledgeViewModel::class.java)
    }

    /**
     * Read only when tabs are configured, to pick which new tab starts in the selected style. At
     * 0, the first tab is highlighted.
     */
    private var mSelectPosition = 0

    override fun initData() {

    }

    override fun onBindListener() {

    }

    override fun onBindObserve() {
        // Every emission runs initTabLayout again, which builds new fragments, a new adapter and a
        // new mediator for the new list.
        mSourcingKnowledgeViewModel.value.getSkcArticleTypes.observe(this, {
            initTabLayout(it)
        })
    }

    override fun setupView() {
        setCommonTitle("Sourcing Knowledge")
        setCommonTitleBackground(com.example.ktbaselib.R.color.white)
        lifecycle.addObserver(DiscoverTrackLifecycleObserver(this, "discover_SK"))
        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Restyles only tabs that have a custom view, which onConfigureTab gives each tab.
                tab?.customView?.let {
                    updateTabItemView(it, true)
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    updateTabItemView(it, false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        mSourcingKnowledgeViewModel.value.getSkcArticleTypeList()
    }

    private fun initTabLayout(skcArticleTypes: List<SkcArticleType>) {
        // Fragments are created up front in list order, so page i matches skcArticleTypes[i],
        // which names tab i. An empty list gives no pages and no tabs.
        val fragmentList = ArrayList<Fragment>().apply {
            skcArticleTypes.forEach {
                this.add(SourcingKnowledgeCategoryFragment.newInstance(it.typeId))
            }
        }
        viewBinding.viewPager2.apply {
            offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    return fragmentList.size
                }

                override fun createFragment(position: Int): Fragment {
                    // Hands back the prebuilt instance at this position instead of creating a new
                    // fragment.
                    return fragmentList[position]
                }
            }
        }
        // The first false turns off autoRefresh, so tabs are not rebuilt when the adapter's data
        // changes. The second turns off smooth scrolling when a tab is clicked.
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager2, false, false,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    val item = skcArticleTypes[position]
                    tab.text = item.typeName
                    // Inflated with a null parent, so the layout's root layout params are not
                    // applied until the tab attaches the view.
                    LayoutInflater.from(this@AllSourcingKnowledgeActivity).inflate(
                        R.layout.layout_content_management_tab_item, null).also {
                        it.findViewById<TextView>(R.id.titleTv).text = item.typeName
                        updateTabItemView(it, position == mSelectPosition)
                        tab.customView = it
                    }
                }
            }).attach()

    }

    /**
     * Each branch sets the indicator, colour, size and typeface, so a view can switch either way
     * any number of times. The view must contain titleTv and ivIndicator. For example, a selected
     * tab shows 16sp bold and an unselected one 14sp regular.
     */
    private fun updateTabItemView(tabItemView: View, isSelect: Boolean) {
        val titleTv = tabItemView.findViewById<TextView>(R.id.titleTv)
        val ivIndicator = tabItemView.findViewById<ImageView>(R.id.ivIndicator)
        if (isSelect) {
            ivIndicator.visible()
            titleTv.setTextColor(
                ActivityCompat.getColor(titleTv.context, R.color.color_FF0000))
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            titleTv.typeface = Typeface.DEFAULT_BOLD
        } else {
            ivIndicator.gone()
            titleTv.setTextColor(
                ActivityCompat.getColor(titleTv.context, com.example.ktbaselib.R.color.color_2D2D2D))
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            titleTv.typeface = Typeface.DEFAULT
        }
    }
}
