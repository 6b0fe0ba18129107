/*
 * Picks which replay content fragment to host from the source-type argument and passes data
 * refreshes on to it. newInstance packs the detail data and source type into arguments. setupView
 * places a stream fragment for exactly "PLATFORM" and a supplier fragment for any other value,
 * each under its own tag. resetLiveView later finds the fragment by that same tag and notifies it.
 */
package com.prirerex.android.kotlin.buyer.ui.live.fragment.replay

import android.os.Bundle
import com.example.ktbaselib.ext.argument
import com.prirerex.android.kotlin.buyer.ui.live.base.BaseLiveFragment
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveDetailModelData

/**
 * Description : Hosts the replay content fragment chosen by the live source type
 */
class LiveReplayFragment : BaseLiveFragment() {


    /**
     * Defaults to an empty string when the argument is absent, which selects the supplier branch.
     */
    private val mLiveSourceType by argument(EXTRA_LIVE_SOURCE_TYPE, "")


    companion object {

        private const val TAG_FRAGMENT_LIVE_STREAM = "tag_fragment_live_stream"
        private const val TAG_FRAGMENT_LIVE_SUPPLIER = "tag_fragment_live_supplier"

        /** live source type */
        private const val EXTRA_LIVE_SOURCE_TYPE = "extra_live_source_type"

        fun newInstance(
            liveDetailData: LiveDetailModelData, liveSourceType: String
        ): LiveReplayFragment = LiveReplayFragment().apply {
            arguments = Bundle().apply {
                putParcelable("extra_live_detail_data", liveDetailData)
                putString(EXTRA_LIVE_SOURCE_TYPE, liveSourceType)
            }
        }

    }

    override fun setupView() {
        super.setupView()
        childFragmentManager.beginTransaction().apply {

            val fragment = if (mLiveSourceType == "PLATFORM") {
                LiveStreamReplayFragment.newInstance(mLiveDetailData)
            } else {
                LiveSpecialSupplierFragment.newInstance(mLiveDetailData)
            }

            val tag = if (mLiveSourceType == "PLATFORM") {
                TAG_FRAGMENT_LIVE_STREAM
            } else {
                TAG_FRAGMENT_LIVE_SUPPLIER
            }

            // Replace rather than add, so a repeated setupView leaves one child in the frame; the
            // commit may be lost if state was already saved.
            replace(mViewBinding.liveContentFrame.id, fragment, tag)
        }.commitAllowingStateLoss()
    }

    override fun resetLiveView() {
        val callback = if (mLiveSourceType == "PLATFORM") {
            // Nothing is notified if the tagged fragment is not attached yet or does not implement
            // OnLiveReplayCallback.
            childFragmentManager.findFragmentByTag(TAG_FRAGMENT_LIVE_STREAM) as? OnLiveReplayCallback
        } else {
            childFragmentManager.findFragmentByTag(TAG_FRAGMENT_LIVE_SUPPLIER) as? OnLiveReplayCallback
        }
        callback?.notifyLiveDetailSetChanged(mLiveDetailData)
    }


}
