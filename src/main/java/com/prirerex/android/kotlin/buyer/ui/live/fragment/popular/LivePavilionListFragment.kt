/*
 * Shows a row of tabs over a swipeable pager, with one tab and one page per pavilion, and each
 * page is a LivePopularDataListFragment. newInstance packs the campaign ids, the activity id, the
 * display flag, the phase name, the type and the pavilion list into the arguments Bundle, and the
 * delegated properties read them back. setupView builds the pages and tabs from the pavilion list
 * in list order. onBindListener then keeps the tab selection in step with the page being swiped
 * to.
 */
package com.prirerex.android.kotlin.buyer.ui.live.fragment.popular

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentLiveStreamListBinding
import com.prirerex.android.kotlin.buyer.ui.live.adapter.LiveDataPagerAdapter
import com.prirerex.android.kotlin.buyer.ui.live.model.LivePavilisonData
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LazyRefreshViewModel
import com.google.android.material.tabs.TabLayout

class LivePavilionListFragment : KBaseFragment(R.layout.fragment_live_stream_list) {
    /**
     * Scoped to the host activity in onCreate, so every fragment of that activity that asks for
     * LazyRefreshViewModel gets the same instance.
     */
    private lateinit var mLazyRefreshViewModelData: LazyRefreshViewModel
    /**
     * Filled in setupView from the "mTabDatas" argument, so reading it before setupView runs
     * throws an uninitialized-property error.
     */
    private lateinit var mTabDatas: List<LivePavilisonData>

    private val mViewBinding: FragmentLiveStreamListBinding by viewBinding2(FragmentLiveStreamListBinding::bind)
    /**
     * Each argument delegate falls back to the default shown when its key is absent: an empty
     * list, 0, false or "".
     */
    private var mCampaignIds: List<Int> by argument(EXTRA_PARAM_CAMPAIGNIDS, emptyList())
    private var mActivityId: Int by argument(EXTRA_PARAM_ACTIVITYID, 0)

    private var mDisplayAllFlag: Boolean by argument(EXTRA_PARAM_DISPLAYALLFLAG, false)

    private var mPhaseName: String by argument(EXTRA_PARAM_PHASENAME, "")

    private var mBrandNewType: String by argument(EXTRA_BRAND_NEW_TYPE, "")
    /**
     * Holds the child pages; index i is the page built for mTabDatas[i].
     */
    private val mFragments = mutableListOf<Fragment>()

    companion object {
        private const val EXTRA_PARAM_CAMPAIGNIDS = "extra_param_campaignIds"
        private const val EXTRA_PARAM_ACTIVITYID = "extra_param_activityId"
        private const val EXTRA_PARAM_DISPLAYALLFLAG = "extra_param_displayAllFlag"
        private const val EXTRA_PARAM_PHASENAME = "extra_param_phaseName"
        private const val EXTRA_BRAND_NEW_TYPE = "extra_brand_new_type"
        // Takes ArrayLists because the Bundle stores the ids with putIntegerArrayList and the
        // pavilion list with putSerializable.
        fun newInstance(
            campaignIds: ArrayList<Int>, activityId: Int,
            displayAllFlag: Boolean, mTabDatas: ArrayList<LivePavilisonData>,
            phaseName: String, type: String? = null
        ) = LivePavilionListFragment().apply {
            arguments = Bundle().apply {
                putIntegerArrayList(EXTRA_PARAM_CAMPAIGNIDS, campaignIds)
                putInt(EXTRA_PARAM_ACTIVITYID, activityId)
                putBoolean(EXTRA_PARAM_DISPLAYALLFLAG, displayAllFlag)
                putString(EXTRA_PARAM_PHASENAME, phaseName)
                putString(EXTRA_BRAND_NEW_TYPE, type)
                // Stored under a literal key that setupView must read back with the same spelling.
                putSerializable("mTabDatas", mTabDatas)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLazyRefreshViewModelData =
            ViewModelProviders.of(requireActivity()).get(LazyRefreshViewModel::class.java)
    }

    override fun initData() {

    }

    override fun setupView() {
        // The Bundle returns the serialized list, which is cast back to List<LivePavilisonData>; a
        // missing entry makes this cast fail on null.
        mTabDatas = arguments?.getSerializable("mTabDatas") as List<LivePavilisonData>
        Log.d("setupView", "setupView: $mTabDatas")
        mViewBinding.apply {
            liveStateTabRL.visible()
            liveStateTab.apply {
                // one page and one tab per pavilion
                mFragments.clear()
                // For example, three pavilions give three pages and three tabs at positions 0, 1
                // and 2, each built from the same campaign ids and flags but with its own
                // pavilionCode.
                mTabDatas.forEach {
                    mFragments.add(
                        LivePopularDataListFragment.newInstance(
                            ArrayList(mCampaignIds),
                            mActivityId,
                            it.pavilionCode,
                            mDisplayAllFlag, mPhaseName, mBrandNewType
                        )
                    )
                    addTab(newTab().apply {
                        text = it.pavilionName
                    })
                }
            }
            dataViewPager.apply {
                adapter = LiveDataPagerAdapter(
                    mFragments,
                    childFragmentManager,
                    mTabDatas
                )
            }
            // Links the tab row and the pager, and TabLayout then fills its tabs from the
            // adapter's page titles.
            liveStateTab.setupWithViewPager(dataViewPager)
        }
    }


    override fun onBindListener() {
        mViewBinding.dataViewPager.apply {
            // Keeps up to three pages on each side of the current one alive, so with four
            // pavilions or fewer no page is destroyed while swiping.
            offscreenPageLimit = 3
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // getTabAt returns null for a position with no tab, and the safe call then
                    // does nothing.
                    mViewBinding.liveStateTab.getTabAt(position)?.select()
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
        mViewBinding.liveStateTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Tab positions match indices in mTabDatas because the tabs follow the list
                    // order.
                    mTabDatas[it.position].pavilionCode
                }
            }
        })
    }

    override fun onBindObserve() {
    }

    override fun onNetworkRefresh() {
    }

}
