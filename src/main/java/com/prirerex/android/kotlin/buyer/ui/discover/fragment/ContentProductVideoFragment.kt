/*
 * Hosts a tab strip and a ViewPager2 of video list pages, one for each child category passed in
 * the arguments. newInstance stores the parent type, the category list and a starting tab index in
 * the Bundle. The argument delegates read them back, falling back to an empty string, an empty
 * list or zero. setupView connects tab selection to the pager and builds the page adapter. It then
 * lets TabLayoutMediator name each tab from its category and finally selects the starting tab.
 */
package com.prirerex.android.kotlin.buyer.ui.discover.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.argument
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentContentProductVideoBinding
import com.prirerex.android.kotlin.buyer.ui.discover.entity.ContentManagerCategory
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import androidx.viewpager2.adapter.FragmentStateAdapter

class ContentProductVideoFragment : KBaseFragment(R.layout.fragment_content_product_video) {

    companion object {

        /**
         * 子分类列表，即 TabLayout 的显示内容
         */
        private const val EXTRA_CHILD_CATEGORY = "extra_child_category"
        private const val EXTRA_PARENT_TYPE = "extra_parent_type"
        private const val EXTRA_POSITION = "extra_position"
        fun newInstance(
            parentType: String,
            childCategorys: ArrayList<ContentManagerCategory>,
            position: Int = 0,
        ): ContentProductVideoFragment {
            val fragment = ContentProductVideoFragment()
            val bundle = Bundle().apply {
                putString(EXTRA_PARENT_TYPE, parentType)
                // The list is stored as Serializable, so its ContentManagerCategory elements must
                // be serializable when the Bundle is written out.
                putSerializable(EXTRA_CHILD_CATEGORY, childCategorys)
                putInt(EXTRA_POSITION, position)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
    private lateinit var viewBinding: FragmentContentProductVideoBinding
    /**
     * 父分类类型
     */
    private val mParentCategoryType: String by argument(EXTRA_PARENT_TYPE, "")
    /**
     * TabLayout 的显示内容
     */
    private val childCategorys: ArrayList<ContentManagerCategory> by argument(EXTRA_CHILD_CATEGORY, arrayListOf())
    /**
     * 当前位置 position
     */
    private val mCurrentPosition: Int by argument(EXTRA_POSITION, 0)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment system adds the returned root to the
        // container itself.
        viewBinding = FragmentContentProductVideoBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * Nothing is loaded here, because all inputs arrive through the argument delegates.
     */
    override fun initData() {}

    override fun setupView() {
        // 设置 tabLayout 的监听
        viewBinding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    // Tab index and page index match one to one because both come from
                    // childCategorys.
                    viewBinding.viewPager2.setCurrentItem(this.position)
                }
                // The analytics helper is called after the page switch and receives the tab even
                // when it is null.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // 设置 viewpager2
        viewBinding.viewPager2.apply {
            // The default limit leaves neighbouring pages to ViewPager2's normal caching instead
            // of creating them ahead of time.
            offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            // childFragmentManager and this fragment's lifecycle make the pages children of this
            // fragment, so they are destroyed with it.
            adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    // With an empty category list the pager has no pages, the mediator creates no
                    // tabs, and getTabAt returns null, so no tab is selected.
                    return childCategorys.size
                }
                override fun createFragment(position: Int): Fragment {
                    // A new instance is built per call, one page per category, so the page count
                    // matches the tab count. Type "FS" gets the following-supplier page. Every
                    // other type, including null, gets the favorite page.
                    return when (childCategorys[position].type) {
                        "FS" -> ContentFollowingSupplierVideoFragment()
                        else -> ContentFavoriteVideoFragment()
                    }
                }
            }
        }

        // TabLayout 设置适配器 和 绑定
        TabLayoutMediator(viewBinding.tablayout, viewBinding.viewPager2, false, false) { tab, position ->
            tab.text = childCategorys[position].categoryName
        }.attach()

        // 切换一下选择的 TAB
        viewBinding.tablayout.getTabAt(mCurrentPosition)?.select()
    }

    override fun onBindListener() {
    }

    override fun onBindObserve() {
    }
}
