/*
 * Shows one fixed page of the show-map guide: the constructor supplies the layout, and setupView
 * fills its single text view from a string resource.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment.showmap

import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.html
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentShowMapGuideFourBinding

class MapGuideFourFragment : KBaseFragment(R.layout.fragment_show_map_guide_four) {
    /**
     * Binding for the layout passed to the constructor, created by viewBinding2 from the generated
     * bind function; only setupView reads it.
     */
    private val viewBinding: FragmentShowMapGuideFourBinding by viewBinding2(FragmentShowMapGuideFourBinding::bind)


    override fun setupView() {
        viewBinding.apply {
            // The resource text is passed through the html() extension before display, so any
            // markup in the string is handled there rather than shown as plain text.
            tvContent.text = getString(R.string.click_on_the_booth).html()
        }
    }

    /**
     * Empty: this page loads no data, registers no listeners and observes nothing.
     */
    override fun initData() {
    }


    override fun onBindListener() {
    }

    override fun onBindObserve() {
    }

    companion object {
        /**
         * Takes no arguments, so every instance is the same.
         */
        fun newInstance(): MapGuideFourFragment {
            return MapGuideFourFragment()
        }
    }
}
