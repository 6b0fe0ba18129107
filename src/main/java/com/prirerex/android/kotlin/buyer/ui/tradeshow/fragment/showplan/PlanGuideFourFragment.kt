/*
 * Shows one fixed page of the show plan guide. The base-class constructor supplies the layout, and
 * setupView fills its one text view from a string resource.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment.showplan

import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.html
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentShowPlanGuideFourBinding

class PlanGuideFourFragment : KBaseFragment(R.layout.fragment_show_plan_guide_four) {

    companion object {
        fun newInstance() = PlanGuideFourFragment()
    }

    /**
     * Built through the generated bind method, which needs the inflated view, so read it only once
     * the layout exists, as setupView does.
     */
    private val viewBinding: FragmentShowPlanGuideFourBinding by viewBinding2(FragmentShowPlanGuideFourBinding::bind)

    override fun onBindObserve() {
    }

    override fun onBindListener() {
    }

    override fun setupView() {
        viewBinding.tvContent.text =
            getString(R.string.take_notes_for_the_exhibitors).html()
    }

    override fun initData() {
    }

}
