/*
 * Wraps the TabLayout selection listener in one lambda, and sets a ViewPager2 adapter backed by a
 * fixed Fragment list.
 */
package com.example.ktbaselib.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 高阶函数
 * TabLayout选择监听
 */
fun TabLayout.addTabSelected(onTabSelected: (tab: TabLayout.Tab, select: Boolean) -> Unit) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        // The lambda gets true on select and false on unselect, and reselection is ignored. Inside
        // the object, this is the listener, not the TabLayout.
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                onTabSelected.invoke(it, true)
            }
            // Tracking runs even when tab is null.
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.let {
                onTabSelected.invoke(it, false)
            }
        }

    })
}


/**
 * ViewPager2绑定Fragment适配器
 */
fun ViewPager2.bindFragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    fragments: List<Fragment>
) {
    adapter = object : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int {
            // The count is read from the list on each call, so it follows the list's current size.
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments.get(position)
        }
    }

}
