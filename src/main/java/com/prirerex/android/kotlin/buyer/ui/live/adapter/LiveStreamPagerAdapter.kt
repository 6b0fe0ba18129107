/*
 * Serves a fixed list of fragments as pager pages, with tab titles read from a parallel list by
 * the same index.
 */
package com.prirerex.android.kotlin.buyer.ui.live.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class LiveStreamPagerAdapter(
    val fragments: List<Fragment>,
    val manager: FragmentManager,
    val tabItems: List<String>
) : FragmentPagerAdapter(manager) {
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * tabItems must hold at least as many entries as fragments, since getCount is based on
     * fragments only.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return tabItems[position]
    }
}
