/*
 * Pages a fixed list of fragments and titles each tab from the pavilionName at the same index in
 * tabItems.
 */
package com.prirerex.android.kotlin.buyer.ui.live.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.prirerex.android.kotlin.buyer.ui.live.model.LivePavilisonData

class LiveDataPagerAdapter(
        val fragments: List<Fragment>,
        val manager: FragmentManager,
        val tabItems: List<LivePavilisonData>
) : FragmentPagerAdapter(manager) {


    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * tabItems must hold at least as many entries as fragments, because getCount comes from
     * fragments alone.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return tabItems[position].pavilionName
    }


}
