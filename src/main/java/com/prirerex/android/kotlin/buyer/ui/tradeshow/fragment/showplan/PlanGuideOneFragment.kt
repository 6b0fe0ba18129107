/*
 * Shows the show plan guide page whose text comes from R.string.add_exhibitors_you. The layout id
 * goes to the base class, and setupView writes the text into the bound content view.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment.showplan

import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.html
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentShowPlanGuideOneBinding

class PlanGuideOneFragment : KBaseFragment(R.layout.fragment_show_plan_guide_one) {

    companion object {
        /**
         * Takes no arguments, so every instance is the same and the page content depends only on
         * resources.
         */
        fun newInstance() = PlanGuideOneFragment()
    }

    private val viewBinding: FragmentShowPlanGuideOneBinding by viewBinding2(FragmentShowPlanGuideOneBinding::bind)

    override fun onBindObserve() {
    }

    override fun onBindListener() {
    }

    override fun setupView() {
        viewBinding.tvContent.text =
            getString(R.string.add_exhibitors_you).html()
    }

    override fun initData() {
    }

}
