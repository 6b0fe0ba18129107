/*
 * Shows a bottom-anchored dialog that walks the user through four show-map guide pages, one at a
 * time. onCreateView fills fragmentList, which the pager adapter, the Next handler and
 * updateNextButton all read. Swiping is off, so only Next changes the page, and each change fires
 * onPageSelected to relabel Next and show or hide Skip. Next on the last page and Skip both send a
 * click event and close the dialog.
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
import com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment.showmap.MapGuideFourFragment
import com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment.showmap.MapGuideOneFragment
import com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment.showmap.MapGuideThreeFragment
import com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment.showmap.MapGuideTwoFragment

class ShowMapGuideDialogFragment : CommonDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. The binding getter throws outside that
     * span, so the setup code uses null-safe _binding chains.
     */
    private var _binding: FragmentGuideBinding? = null
    private val binding get() = _binding!!
    /**
     * Guide pages in display order. Its size sets the adapter count, the last-page check and the
     * counter shown on Next.
     */
    val fragmentList: MutableList<Fragment> = mutableListOf()

    companion object {
        // Applies the base dialog animation style, passes BOTTOM to the base class's location, and
        // asks for full width with content height.
        fun newInstance(): ShowMapGuideDialogFragment {
            val args = Bundle()
            val fragment = ShowMapGuideDialogFragment()
            fragment.setStyle(DialogFragment.STYLE_NORMAL, com.example.ktbaselib.R.style.BaseDialogAnim)
            fragment.location(CommonDialogFragment.BOTTOM)
            fragment.layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentGuideBinding.inflate(inflater, container, false)
        val view = binding.root
        fragmentList.add(MapGuideOneFragment.newInstance())
        fragmentList.add(MapGuideTwoFragment.newInstance())
        fragmentList.add(MapGuideThreeFragment.newInstance())
        fragmentList.add(MapGuideFourFragment.newInstance())
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
    }

    private fun setupView(){
        _binding?.viewpager?.apply {
            // Keeps one neighbouring page on each side created. With user input disabled below,
            // only the Next handler moves between pages.
            offscreenPageLimit = 1
            adapter = object : FragmentStateAdapter(this@ShowMapGuideDialogFragment) {
                override fun getItemCount(): Int = fragmentList.size

                override fun createFragment(position: Int): Fragment = fragmentList[position]
            }

            isUserInputEnabled = false
        }

        _binding?.viewpager?.let {
            _binding?.indicator?.setupWithViewPager(it)
        }

        _binding?.viewpager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateNextButton(position)
            }
        })

        _binding?.tvNext?.setOnClickListener {
            // With four pages, currentItem 3 equals size - 1, so the click is tracked as
            // "Understand" and the dialog closes. currentItem 1 moves to 2, which fires
            // onPageSelected(2).
            val cur = _binding?.viewpager?.currentItem
            if (cur == fragmentList.size - 1){
                trackTradePopupBtnClick("Understand")
                dismiss()
            }else{
                _binding?.viewpager?.currentItem = cur!! + 1
            }
        }

        _binding?.tvSkip?.setOnClickListener {
            trackTradePopupBtnClick("Skip")
            dismiss()
        }

        // Posting runs each animation after this setup pass, so the pager and Next grow in from
        // zero.
        _binding?.viewpager?.post {
            playAnimation(_binding?.viewpager!!)
        }

        _binding?.tvNext?.post {
            playAnimation(_binding?.tvNext!!)
        }
    }

    /**
     * Runs alpha, scaleX and scaleY from 0 to 1 together over 600 ms on an ease-in-out curve.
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

    /**
     * With four pages, position 1 gives the next-step text plus "(2/4)" with Skip visible.
     * Position 3 shows the understand text and makes Skip invisible, though it still takes up its
     * space.
     */
    private fun updateNextButton(position: Int) {
        if (position == fragmentList.size - 1) {
            _binding?.tvSkip?.visibility = View.INVISIBLE
            _binding?.tvNext?.text = getString(R.string.str_understand)
        } else {
            _binding?.tvSkip?.visibility = View.VISIBLE
            _binding?.tvNext?.text = getString(R.string.str_next_step) + "(${position + 1}/${fragmentList.size})"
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
     * Sends one SA_gsPopupBtnClick event, with event_name set to the pressed button and
     * popup_source set to "Show Map".
     */
    private fun trackTradePopupBtnClick(eventName: String) {
        val trackConfig = TrackApi.createTrack("SA_gsPopupBtnClick")
        trackConfig.appendParams("event_name", eventName)
        trackConfig.appendParams("popup_source", "Show Map")
        trackConfig.track()
    }

}
