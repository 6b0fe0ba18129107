/*
 * Shows a full-screen, non-looping pager of pictures from a list of URL strings passed as
 * arguments, starting at the given position. A "current/total" counter follows the selected page.
 * Tapping the close icon, the background or a picture pops the activity's fragment back stack.
 */
package com.prirerex.android.kotlin.buyer.ui.photo

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentPreviewBigPictureBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * @describe  预览大图
 */
class PreviewBigPictureFragment : KBaseFragment(R.layout.fragment_preview_big_picture), View.OnClickListener {
    private val mViewBinding by viewBinding2(FragmentPreviewBigPictureBinding::bind)

    companion object {
        const val ARG_BUNDLE_CURRENT_POSITION = "photoPosition"
        const val ARG_BUNDLE_PICTURE_LIST = "picList"
    }

    /**
     * If an argument is absent, these default to position 0 and an empty list.
     */
    private val currentPosition by argument(ARG_BUNDLE_CURRENT_POSITION, 0)
    private val picList by argument(ARG_BUNDLE_PICTURE_LIST, arrayListOf<String>())

    override fun setupView() {
        mViewBinding.pictureIvClose.setOnClickListener(this)
        mViewBinding.pictureConstraintLayout.setOnClickListener(this)
        mViewBinding.pictureBVP.let {
            it.setAutoPlay(false)
            it.setScrollDuration(500)
            it.setIndicatorVisibility(View.GONE)
            val picBigAdapter = PreviewBigPictureBVPAdapter()
            // 不循环滑动
            it.setCanLoop(false)
            // Tapping the picture itself closes the preview, just as the close icon does.
            picBigAdapter.setOnItemViewClickListener { _ -> activity?.supportFragmentManager?.popBackStack() }
            it.setAdapter(picBigAdapter)
            // The callback is registered before create() and setCurrentItem(), so the jump to the
            // start page also updates the counter.
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The position is zero-based, so page 2 of 5 shows "3/5".
                    mViewBinding.pictureTvCount.text = "${position + 1}/${picList.size}"
                }
            })
            it.create(picList)
            // Passing false jumps straight to the start page without a scroll animation.
            it.setCurrentItem(currentPosition, false)
        }
    }

    override fun onBindListener() {
    }

    override fun initData() {
        // Sets the counter from the start argument before any page-change callback fires, e.g.
        // start position 0 with 4 pictures shows "1/4".
        mViewBinding.pictureTvCount.text = "${currentPosition + 1}/${picList.size}"
    }

    override fun onBindObserve() {
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Both the close icon and the root layout close the preview. Tracking below runs for
            // every clicked view.
            R.id.pictureIvClose, R.id.pictureConstraintLayout -> {
                activity?.supportFragmentManager?.popBackStack()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onNetworkRefresh() {
    }
}
