/*
 * Shows a vertical list of RfqDetailMessageListAdapter rows separated by a tinted divider.
 * setupView installs the divider and adapter inside root.post, which runs once the view has been
 * attached and laid out. initData fills the adapter with twenty empty strings, so twenty rows
 * appear regardless of content. The listener, observer and network-refresh hooks do nothing.
 */
package com.prirerex.android.kotlin.buyer.ui.rfq.fragment

import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.drawableColor
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentRfqDetailMessageBinding
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.kotlin.buyer.ui.rfq.adapter.RfqDetailMessageListAdapter

class RfqDetailMessageFragment : KBaseFragment(R.layout.fragment_rfq_detail_message) {

    private val mViewBinding: FragmentRfqDetailMessageBinding by viewBinding2(FragmentRfqDetailMessageBinding::bind)

    companion object {
        // Attaches an empty Bundle, so the fragment carries no arguments.
        fun newInstance(): RfqDetailMessageFragment {
            val args = Bundle()
            val fragment = RfqDetailMessageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Lazy, so initData and the posted setupView block share the same adapter whichever runs
     * first.
     */
    private val mAdapter by lazy {
        RfqDetailMessageListAdapter()
    }

    override fun setupView() {
        mViewBinding.root.post {
            val divider =
                MyDividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // The divider drawable is tinted with color_EEEEEE before being set on the decoration.
            val drawable = drawableColor(
                R.drawable.divider_item_drawble_12,
                resources.getColor(R.color.color_EEEEEE)
            )
            divider.setDrawable(drawable)
            mViewBinding.rfqDetailMessageRLV.initV(divider, false).adapter = mAdapter
        }
    }

    override fun initData() {
        val list = arrayListOf<String>()
        // Each empty string becomes one row, twenty in total.
        for (i in 0 until 20) {
            list.add("")
        }
        mAdapter.setNewInstance(list.toMutableList())
    }

    override fun onBindListener() {}
    override fun onBindObserve() {}
    override fun onNetworkRefresh() {}
}
