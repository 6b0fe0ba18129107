/*
 * Supplies ViewPager2 with one child fragment per top-level category, in list order, each built
 * from that category's id and level.
 */
package com.prirerex.android.kotlin.buyer.ui.categories

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.prirerex.android.kotlin.buyer.ui.categories.entity.ProductCategoryData
import com.prirerex.android.kotlin.buyer.ui.categories.fragment.AllCategoriesChildFragment

class CategoryPagerAdapter(private val l1CategoryList: List<ProductCategoryData>,fm:FragmentManager,lifecycle: Lifecycle) :
    FragmentStateAdapter(fm,lifecycle) {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Sizes the view cache to the page count, so pages moved off screen stay cached instead of
        // being recycled.
        recyclerView.setItemViewCacheSize(itemCount)
    }

    override fun getItemCount(): Int =l1CategoryList.size

    override fun createFragment(position: Int): Fragment {
        val data = l1CategoryList[position]
        return AllCategoriesChildFragment.newInstance(data.categoryId, data.categoryLevel)
    }

}
