/*
 * Shows a bottom-anchored dialog that takes the user through four show-planner guide pages in a
 * fixed order. onCreateView builds fragmentList, and the pager adapter, the Next click handler and
 * updateNextButton all size themselves from it. Because swiping is disabled, the page moves only
 * when Next sets currentItem, and every move triggers onPageSelected, which rewrites the Next
 * label and toggles Skip. Pressing Next on the final page, or pressing Skip, logs a click event
 * and dismisses the dialog.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.example.ktbaselib.base.CommonDialogFragment
import com.example.ktbaselib.trackConfig.TrackApi
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentGuideBinding
import com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment.showplan.PlanGuideFourFragment
import com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment.showplan.PlanGuideOneFragment
import com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment.showplan.PlanGuideThreeFragment
import com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment.showplan.PlanGuideTwoFragment

class ShowPlanGuideDialogFragment : CommonDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * throws, which is why the listeners go through _binding with safe calls.
     */
    private var _binding: FragmentGuideBinding? = null
    private val binding get() = _binding!!
    /**
     * Ordered guide pages. The adapter's item count, the final-page test and the "n/total" counter
     * all come from its size.
     */
    val fragmentList: MutableList<Fragment> = ArrayList()

    companion object {
        // Sets the base dialog animation style, bottom placement, match-parent width with
        // wrap-content height, and an empty arguments bundle.
        fun newInstance(): ShowPlanGuideDialogFragment {
            return ShowPlanGuideDialogFragment()
                .apply {
                    setStyle(DialogFragment.STYLE_NORMAL, com.example.ktbaselib.R.style.BaseDialogAnim)
                    this.location(CommonDialogFragment.BOTTOM)
                    this.layoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    this.arguments = Bundle()
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentGuideBinding.inflate(inflater, container, false)
        val view = binding.root
        fragmentList.add(PlanGuideOneFragment.newInstance())
        fragmentList.add(PlanGuideTwoFragment.newInstance())
        fragmentList.add(PlanGuideThreeFragment.newInstance())
        fragmentList.add(PlanGuideFourFragment.newInstance())
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
    }

    private fun setupView() {
        _binding?.viewpager?.apply {
            // One page on each side of the current one stays created. Since user input is turned
            // off, page changes come only from the Next button.
            offscreenPageLimit = 1
            adapter = object : FragmentStateAdapter(this@ShowPlanGuideDialogFragment) {
                override fun getItemCount(): Int = fragmentList.size

                override fun createFragment(position: Int): Fragment = fragmentList[position]
            }

            isUserInputEnabled = false
        }

        _binding?.viewpager?.let {
            _binding?.indicator?.setupWithViewPager(it)
        }

        // Also fires for moves made by the Next handler, which keeps the label and Skip in step
        // with the pager.
        _binding?.viewpager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateNextButton(position)
            }
        })


        _binding?.tvNext?.setOnClickListener {
            // Four pages: at currentItem 3 (size - 1) the click is tracked as "Understand" and the
            // dialog closes. At currentItem 0 the pager moves to 1 and onPageSelected(1) updates
            // the button.
            val cur = _binding?.viewpager?.currentItem
            if (cur == fragmentList.size - 1) {
                trackTradePopupBtnClick("Understand")
                dismiss()
            } else {
                _binding?.viewpager?.currentItem = cur!! + 1
            }
        }

        _binding?.tvSkip?.setOnClickListener {
            trackTradePopupBtnClick("Skip")
            dismiss()
        }

        // Each post queues the animation to run after this setup pass finishes, so both views
        // scale and fade in from nothing.
        _binding?.viewpager?.post {
            playAnimation(_binding?.viewpager!!)
        }

        _binding?.tvNext?.post {
            playAnimation(_binding?.tvNext!!)
        }
    }

    /**
     * Four pages: position 0 yields the next-step text followed by "(1/4)" with Skip shown.
     * Position 3 swaps in the understand text and makes Skip invisible without collapsing its
     * space.
     */
    private fun updateNextButton(position: Int) {
        if (position == fragmentList.size - 1) {
            _binding?.tvSkip?.visibility = View.INVISIBLE
            _binding?.tvNext?.text = getString(R.string.str_understand)
        } else {
            _binding?.tvSkip?.visibility = View.VISIBLE
            _binding?.tvNext?.text =
                getString(R.string.str_next_step) + "(${position + 1}/${fragmentList.size})"
        }
    }

    /**
     * Animates alpha, scaleX and scaleY from 0 to 1 at the same time for 600 ms with
     * accelerate-decelerate easing.
     */
    fun playAnimation(view: View) {
        val fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
            duration = 600
        }

        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f).apply {
            duration = 600
        }

        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f).apply {
            duration = 600
        }

        AnimatorSet().apply {
            playTogether(fadeIn, scaleX, scaleY)
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }

    /**
     * Logs one SA_gsPopupBtnClick event carrying the pressed button as event_name and "Show
     * Planner" as popup_source.
     */
    private fun trackTradePopupBtnClick(eventName: String) {
        val trackConfig = TrackApi.createTrack("SA_gsPopupBtnClick")
        trackConfig.appendParams("event_name", eventName)
        trackConfig.appendParams("popup_source", "Show Planner")
        trackConfig.track()
    }
}
