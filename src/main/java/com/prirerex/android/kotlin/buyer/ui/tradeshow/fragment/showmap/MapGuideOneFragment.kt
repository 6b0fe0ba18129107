/*
 * Renders one fixed page of the show-map guide, setting its only text view from a string resource
 * when setupView runs.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment.showmap

import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.html
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentShowMapGuideOneBinding

class MapGuideOneFragment : KBaseFragment(R.layout.fragment_show_map_guide_one) {
    /**
     * Built by viewBinding2 from the generated bind function over the constructor's layout;
     * setupView is its only reader.
     */
    private val viewBinding: FragmentShowMapGuideOneBinding by viewBinding2(
        FragmentShowMapGuideOneBinding::bind
    )


    override fun setupView() {
        viewBinding.apply {
            // The text goes through the html() extension, so the string resource's markup is
            // handled there instead of being displayed literally.
            tvContent.text = getString(R.string.search_on_the_map).html()
        }
    }

    /**
     * Intentionally empty: the page fetches no data and reacts to no clicks or observed values.
     */
    override fun initData() {
    }

    override fun onBindListener() {
    }

    override fun onBindObserve() {
    }

    companion object {
        /**
         * No arguments, so no Bundle is set and each instance behaves the same.
         */
        fun newInstance(): MapGuideOneFragment {
            return MapGuideOneFragment()
        }
    }
}
