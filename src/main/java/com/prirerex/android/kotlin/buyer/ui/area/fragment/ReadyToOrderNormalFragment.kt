/*
 * Provides the banner content for the ready-to-order area, and its only behavior is a click
 * handler on the "how it works" view that opens a fixed handbook web page in CommonH5Activity.
 * newInstance attaches an empty argument bundle, and the lifecycle hooks other than onBindListener
 * do nothing.
 */
package com.prirerex.android.kotlin.buyer.ui.area.fragment

import android.os.Bundle
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentReadyToOrderNromalBinding
import com.prirerex.android.buyer.ui.common.CommonH5Activity

class ReadyToOrderNormalFragment : KBaseFragment(layoutId = R.layout.fragment_ready_to_order_nromal) {

    /**
     * The binding is created lazily from the fragment's inflated layout through viewBinding2.
     */
    private val mViewBinding by viewBinding2(FragmentReadyToOrderNromalBinding::bind)

    companion object {
        fun newInstance() = ReadyToOrderNormalFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    override fun setupView() {
    }

    override fun initData() {
    }

    override fun onBindListener() {
        mViewBinding.couponContextTvHowItWork.setOnClickListener(SingleClickListener {
            // requireActivity throws if the fragment is detached when the click is handled.
            CommonH5Activity.start(requireActivity(), "https://m.marketplace.example/handbook?platform=app")
        })
    }

    override fun onNetworkRefresh() {

    }

    override fun onBindObserve() {
    }

}
