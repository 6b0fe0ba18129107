/*
 * Shows a single pager page that displays one schedule image, loaded from the URL handed in
 * through newInstance. onCreate reads the URL from the arguments, and setupView loads it with
 * Glide into the bound ImageView. The other base-class hooks are left empty.
 */
package com.prirerex.android.kotlin.buyer.ui.live.fragment

import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentTimeScheduleImageBinding

class TimeScheduleImageFragment : KBaseFragment(R.layout.fragment_time_schedule_image) {
    /**
     * Binds lazily to the view that the base class inflates from the layout id above.
     */
    private val mViewBinding: FragmentTimeScheduleImageBinding by viewBinding2 {
        FragmentTimeScheduleImageBinding.bind(it)
    }

    private lateinit var mImageUrl: String

    companion object {
        /**
         * The "imageUrl" key must match the key read in onCreate.
         */
        fun newInstance(imageUrl: String): TimeScheduleImageFragment {
            val fragment = TimeScheduleImageFragment()
            val args = Bundle()
            args.putString("imageUrl", imageUrl)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing URL becomes an empty string, so the lateinit field is always set before
        // setupView runs.
        mImageUrl = arguments?.getString("imageUrl", "") ?: ""
    }

    override fun setupView() {
        // Loads at high priority with no transform and no animation, decoded as ARGB_8888.
        // SIZE_ORIGINAL keeps the image's source pixel size instead of scaling it to the view.
        Glide.with(requireContext()).load(mImageUrl)
            .apply(
                RequestOptions.priorityOf(Priority.HIGH)
                    .dontTransform()
                    .dontAnimate()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .override(Target.SIZE_ORIGINAL)
            )
            .into(mViewBinding.ivTimeSchedule)
    }

    /**
     * This hook and the three below it have nothing to do on this page.
     */
    override fun onBindObserve() {
    }

    override fun onNetworkRefresh() {
    }

    override fun onBindListener() {
    }

    override fun initData() {
    }
}
