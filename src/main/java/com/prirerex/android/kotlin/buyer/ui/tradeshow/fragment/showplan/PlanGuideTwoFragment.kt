/*
 * Shows the show plan guide page for R.string.view_the_exhibitor. The base class gets the layout,
 * and setupView copies the processed string into the bound text view; the other hooks are left
 * empty.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment.showplan

import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.html
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentShowPlanGuideTwoBinding

class PlanGuideTwoFragment : KBaseFragment(R.layout.fragment_show_plan_guide_two) {

    companion object {
        fun newInstance() = PlanGuideTwoFragment()
    }

    /**
     * Made from the generated bind method, so it is valid only while the fragment's view exists.
     */
    private val viewBinding: FragmentShowPlanGuideTwoBinding by viewBinding2(FragmentShowPlanGuideTwoBinding::bind)

    override fun onBindObserve() {
    }

    override fun onBindListener() {
    }

    override fun setupView() {
        viewBinding.tvContent.text =
            getString(R.string.view_the_exhibitor).html()
    }

    override fun initData() {
    }

}
