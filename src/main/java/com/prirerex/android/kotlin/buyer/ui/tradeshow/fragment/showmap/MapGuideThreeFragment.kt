/*
 * Displays one fixed page of the show-map guide, whose layout comes from the constructor and whose
 * single text view setupView fills from a string resource.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment.showmap

import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.html
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentShowMapGuideThreeBinding

class MapGuideThreeFragment : KBaseFragment(R.layout.fragment_show_map_guide_three) {

    /**
     * Binding for the constructor's layout, produced by viewBinding2 using the generated bind
     * function; only setupView uses it.
     */
    private val viewBinding: FragmentShowMapGuideThreeBinding by viewBinding2(
        FragmentShowMapGuideThreeBinding::bind
    )


    override fun setupView() {
        viewBinding.apply {
            // The string is passed through the html() extension before it is shown, so any markup
            // it contains is handled there rather than appearing as raw text.
            tvContent.text = getString(R.string.determine_your_current_location).html()
        }
    }

    /**
     * Empty: there is no data to load, no listener to attach and nothing to observe for this page.
     */
    override fun initData() {
    }


    override fun onBindListener() {
    }

    override fun onBindObserve() {
    }


    companion object {

        /**
         * Creates an instance without arguments, so nothing varies between instances.
         */
        fun newInstance(): MapGuideThreeFragment {
            return MapGuideThreeFragment()
        }
    }
}
