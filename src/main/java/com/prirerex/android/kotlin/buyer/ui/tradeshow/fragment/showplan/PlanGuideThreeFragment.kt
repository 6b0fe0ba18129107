/*
 * Shows one fixed show plan guide page. The base class gets the layout id, and setupView puts a
 * string resource into the content text view through the view binding.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment.showplan

import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.html
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentShowPlanGuideThreeBinding

class PlanGuideThreeFragment : KBaseFragment(R.layout.fragment_show_plan_guide_three) {

    companion object {
        fun newInstance() = PlanGuideThreeFragment()
    }

    private val viewBinding: FragmentShowPlanGuideThreeBinding by viewBinding2(
        FragmentShowPlanGuideThreeBinding::bind
    )

    override fun onBindObserve() {
    }

    override fun onBindListener() {
    }

    override fun setupView() {
        viewBinding.tvContent.text =
            getString(R.string.filter_exhibitors_that).html()
    }

    override fun initData() {
    }

}
