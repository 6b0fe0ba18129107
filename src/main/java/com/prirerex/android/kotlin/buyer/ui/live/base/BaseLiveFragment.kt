/*
 * Base for live-stream fragments that use fragment_base_live. On creation it reads the live detail
 * from its arguments and gets LiveViewModel and LiveStreamViewModel scoped to the host activity,
 * so every fragment of that activity shares the same instances. Subclasses redraw in
 * resetLiveView, which notifyLiveDetailSetChanged calls after replacing the detail. Updates
 * arriving through updateLiveDetailData replace the stored detail only when the activityId
 * matches, and they do not trigger a redraw. Full-screen requests go to the activity when it
 * implements OnFullScreenCallback.
 */
package com.prirerex.android.kotlin.buyer.ui.live.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.viewBinding
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentBaseLiveBinding
import com.prirerex.android.kotlin.buyer.ui.live.callback.OnFullScreenCallback
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveDetailModelData
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LiveStreamViewModel
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LiveViewModel

abstract class BaseLiveFragment : KBaseFragment(R.layout.fragment_base_live) {

    companion object {
        const val EXTRA_LIVE_DETAIL_DATA = "extra_live_detail_data"
    }

    val mViewBinding: FragmentBaseLiveBinding by viewBinding(FragmentBaseLiveBinding::bind)

    lateinit var mLiveDetailData: LiveDetailModelData
    lateinit var mLiveDetailViewModel: LiveViewModel
    lateinit var mLiveStreamViewModel: LiveStreamViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            // The fragment must be created with arguments holding a LiveDetailModelData under
            // EXTRA_LIVE_DETAIL_DATA; a missing entry throws here.
            mLiveDetailData = getParcelable(EXTRA_LIVE_DETAIL_DATA)!!
        }

        mLiveDetailViewModel = ViewModelProviders.of(requireActivity())[LiveViewModel::class.java]
        mLiveStreamViewModel =
            ViewModelProviders.of(requireActivity())[LiveStreamViewModel::class.java]
    }

    override fun setupView() {

    }

    override fun initData() {}

    fun notifyLiveDetailSetChanged(liveDetailData: LiveDetailModelData) {
        mLiveDetailData = liveDetailData
        resetLiveView()
    }

    override fun onBindListener() {}

    abstract fun resetLiveView()

    override fun onBindObserve() {
        mLiveDetailViewModel.updateLiveDetailData.observe(this@BaseLiveFragment) {
            // Ignores updates for other live sessions; for example, id 7 arriving while id 5 is
            // shown is dropped.
            if (mLiveDetailData.activityId != it.activityId) {
                return@observe
            }

            mLiveDetailData = it
        }
    }

    override fun onNetworkRefresh() {}

    /**
     * Does nothing when the host activity does not implement OnFullScreenCallback.
     */
    fun toggleFullScreen(isFullScreen: Boolean) {
        (requireActivity() as? OnFullScreenCallback)?.apply {
            if (isFullScreen) {
                startFullScreen()
            } else {
                stopFullScreen()
            }
        }
    }

}
