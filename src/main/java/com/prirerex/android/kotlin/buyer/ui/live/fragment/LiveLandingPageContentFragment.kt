/*
 * Shows the tabs of one live-stream phase as a TabLayout tied to a ViewPager of child fragments.
 * The phase code, phase name, activity id and starting tab index come from the arguments written
 * by newInstance. The fragment observes a LandingPageViewModel scoped to the host activity, picks
 * the entry whose phaseCode matches its own, and rebuilds its tabs, child fragments and pager
 * adapter on each emission. mParamIndex holds the current page: page changes update it, the
 * rebuild reuses it, and a "bus_live_slide_to_bottom" event moves the selection on from it.
 */
package com.prirerex.android.kotlin.buyer.ui.live.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentLiveLandingpageContentBinding
import com.prirerex.android.kotlin.buyer.ui.live.adapter.LiveStreamPagerAdapter
import com.prirerex.android.kotlin.buyer.ui.live.fragment.popular.LiveExhibitorProductFragment
import com.prirerex.android.kotlin.buyer.ui.live.fragment.popular.LivePavilionListFragment
import com.prirerex.android.kotlin.buyer.ui.live.fragment.popular.LiveStreamDataListFragment
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LandingPageViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

class LiveLandingPageContentFragment :
    KBaseFragment(R.layout.fragment_live_landingpage_content) {
    private val mViewBinding by viewBinding2(FragmentLiveLandingpageContentBinding::bind)

    /**
     * Current page index; it starts at the secondary index passed to newInstance and is rewritten
     * by onPageSelected.
     */
    private var mParamIndex: Int by argument(EXTRA_SECONDARY_INDEX, 0)
    private val mPhaseCode: String by argument(EXTRA_CONTENT_PHASE_CODE, "")
    private val mPhaseName: String by argument(EXTRA_CONTENT_PHASE_NAME, "")
    private val mActivityId: Int by argument(EXTRA_CONTENT_ACTIVITYID, 0)
    private lateinit var mPagerAdapter: LiveStreamPagerAdapter

    private lateinit var mViewModel: LandingPageViewModel
    private val mFragments = mutableListOf<Fragment>()


    companion object {
        private const val EXTRA_SECONDARY_INDEX = "extra_secondary_index"
        private const val EXTRA_CONTENT_PHASE_CODE = "extra_content_phase_code"
        private const val EXTRA_CONTENT_PHASE_NAME = "extra_content_phase_name"
        private const val EXTRA_CONTENT_ACTIVITYID = "extra_content_activityId"

        // Packs all four values into the arguments Bundle that the argument delegates read;
        // secondaryIndex defaults to 0, the first tab.
        fun newInstance(
            phaseName: String,
            phaseCode: String,
            activityId: Int,
            secondaryIndex: Int = 0
        ): LiveLandingPageContentFragment {
            val fragment = LiveLandingPageContentFragment()
            val args = Bundle()
            args.putString(EXTRA_CONTENT_PHASE_CODE, phaseCode)
            args.putString(EXTRA_CONTENT_PHASE_NAME, phaseName)
            args.putInt(EXTRA_CONTENT_ACTIVITYID, activityId)
            args.putInt(EXTRA_SECONDARY_INDEX, secondaryIndex)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the activity as the ViewModel scope, so this fragment shares one
        // LandingPageViewModel instance with the activity and any other fragment that asks for it
        // the same way.
        mViewModel = ViewModelProviders.of(requireActivity()).get(LandingPageViewModel::class.java)
    }

    override fun setupView() {
        mViewBinding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Records the selected page so that a later rebuild or bus event starts from the
                // page the user is on.
                mParamIndex = position
                mViewBinding.tablayout.getTabAt(position)?.select()
            }

        })
        mViewBinding.tablayout.setupWithViewPager(mViewBinding.viewPager)

    }

    override fun onNetworkRefresh() {
    }


    override fun onBindListener() {
        // Each event tries to select the tab after mParamIndex; getTabAt gives null past the last
        // tab, and the safe call then does nothing.
        LiveEventBus.get<Any>("bus_live_slide_to_bottom").observe(this) {
            try {
                if (mParamIndex >=mViewBinding.tablayout.tabCount){
                    return@observe
                }
                mViewBinding.tablayout.getTabAt(mParamIndex+1)?.select()
             }catch (e: Exception){

            }

        }
    }

    override fun onBindObserve() {
        mViewModel.mLiveTradeShowData.observe(this) {
            // it.second is the list of phase entries; the first entry whose phaseCode equals this
            // fragment's code is kept, or null if none matches.
            val data = it.second.orEmpty()
                .find { data ->
                    return@find mPhaseCode == data.phaseCode
                }
            val titleList: MutableList<String> = mutableListOf()
            // Clearing the list lets each emission rebuild the pages from scratch instead of
            // appending to the previous set.
            mFragments.clear()
            // Clamps the saved index to the tab count, for example saved index 3 with 2 tabs gives
            // 0; with no matching entry the size is 0, so the index is 0.
            val index = if (mParamIndex >= (data?.tabList?.size ?: 0))0 else mParamIndex
            data?.tabList?.forEachIndexed { position, datum ->
                run {
                    titleList.add(datum.title ?: "")
                    mViewBinding.tablayout.newTab().run {
                        text = datum.title ?: ""
                        // Only the tab at the clamped index is added as selected.
                        mViewBinding.tablayout.addTab(this, index == position)
                    }
                    // The same campaign ids are copied into a new ArrayList for each child
                    // fragment.
                    val campgnId = data.campaignIds
                    // PLATFORM maps to the stream list, SUPPLIER and BRAND_NEW to the pavilion
                    // list (BRAND_NEW also passes that code on), PRODUCT to the exhibitor
                    // products; any other code adds a title but no fragment.
                    when (datum.code) {
                        "PLATFORM" -> mFragments.add(
                            LiveStreamDataListFragment.newInstance(
                                ArrayList<Int>(
                                    campgnId
                                ), mPhaseName, data.displayAllFlag ?: false
                            )
                        )
                        "SUPPLIER" -> mFragments.add(
                            LivePavilionListFragment.newInstance(
                                ArrayList<Int>(
                                    campgnId
                                ), mActivityId, data.displayAllFlag ?: false,
                                ArrayList(datum.pavilionList), mPhaseName
                            )
                        )
                        "PRODUCT" -> {
                            mFragments.add(
                                LiveExhibitorProductFragment.newInstance(
                                    ArrayList<Int>(campgnId), mActivityId, data.displayAllFlag
                                        ?: false, mPhaseName
                                )
                            )
                        }

                        "BRAND_NEW" -> mFragments.add(
                            LivePavilionListFragment.newInstance(
                                ArrayList<Int>(
                                    campgnId
                                ), mActivityId, data.displayAllFlag ?: false,
                                ArrayList(datum.pavilionList), mPhaseName, "BRAND_NEW"
                            )
                        )
                        else -> {}
                    }

                }


            }
            // The adapter takes the fragments and titles built above and uses the child fragment
            // manager, so the pages belong to this fragment.
            mPagerAdapter = LiveStreamPagerAdapter(
                mFragments,
                childFragmentManager,
                titleList
            )
            mViewBinding.viewPager.adapter = mPagerAdapter
            // A limit equal to the title count keeps every page alive while the user switches
            // tabs.
            mViewBinding.viewPager.offscreenPageLimit = titleList.size
            // Opens the pager on the clamped index, which matches the tab added as selected.
            mViewBinding.viewPager.currentItem = index

        }
    }

    override fun initData() {
    }


}
