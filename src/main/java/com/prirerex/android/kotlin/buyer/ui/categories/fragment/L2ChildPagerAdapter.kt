package com.prirerex.android.kotlin.buyer.ui.categories.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of the L2 category grid in AllCategoriesChildFragment: one L2CategoriesFragment per
 * group of its mL2ChildCatetories, which the fragment refills before notifying.
 */
class L2ChildPagerAdapter(private val fragment: AllCategoriesChildFragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = fragment.mL2ChildCatetories.size

    override fun createFragment(position: Int): Fragment =
        L2CategoriesFragment.newInstance(
            fragment.mL1CategoryId.toString(),
            ArrayList(fragment.mL2ChildCatetories[position])
        )
}
