/*
 * Shows one fixed page of the show-map guide, filling its only text view from a string resource in
 * setupView.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment.showmap

import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.html
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentShowMapGuideTwoBinding

class MapGuideTwoFragment : KBaseFragment(R.layout.fragment_show_map_guide_two) {
    /**
     * viewBinding2 builds this from the generated bind function over the constructor's layout, and
     * setupView is the only place that reads it.
     */
    private val viewBinding: FragmentShowMapGuideTwoBinding by viewBinding2(
        FragmentShowMapGuideTwoBinding::bind
    )


    override fun setupView() {
        viewBinding.apply {
            // html() is applied to the resource text before display, so markup in the string is
            // handled there rather than shown as plain characters.
            tvContent.text = getString(R.string.switch_to_pavilion_map).html()
        }
    }

    /**
     * Left empty: this page needs no data, listeners or observers.
     */
    override fun initData() {
    }

    override fun onBindListener() {
    }

    override fun onBindObserve() {
    }

    companion object {
        /**
         * Takes no arguments and sets no Bundle, so all instances are alike.
         */
        fun newInstance(): MapGuideTwoFragment {
            return MapGuideTwoFragment()
        }
    }
}
