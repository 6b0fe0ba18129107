/*
 * Shows a mostly static panel whose only behaviour is three tappable text views that each open a
 * web page in CommonH5Activity. Every other lifecycle hook inherited from KBaseFragment is left
 * empty.
 */
package com.prirerex.android.kotlin.buyer.ui.area.fragment

import android.os.Bundle
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentReadyToOrderNotCouponBinding
import com.prirerex.android.buyer.ui.common.CommonH5Activity

class ReadyToOrderNotCouponFragment :
    KBaseFragment(R.layout.fragment_ready_to_order_not_coupon) {

    private val mViewBinding: FragmentReadyToOrderNotCouponBinding by viewBinding2(FragmentReadyToOrderNotCouponBinding::bind)

    companion object {
        // Attaches an empty Bundle, so arguments is non-null but carries no keys for this fragment
        // to read.
        fun newInstance(): ReadyToOrderNotCouponFragment {
            val args = Bundle()

            val fragment = ReadyToOrderNotCouponFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun setupView() {
    }

    override fun initData() {
    }

    override fun onBindListener() {
        // SingleClickListener wraps each handler. The first two views open the same handbook page
        // and the third opens the hot-picks page. requireActivity throws if a click arrives after
        // the fragment has detached.
        mViewBinding.couponContextTvHowItWork.setOnClickListener(SingleClickListener {
            CommonH5Activity.start(requireActivity(), "https://m.tradehub.example/handbook?platform=app")
        })

        mViewBinding.tvSourcingFestival.setOnClickListener(SingleClickListener {
            CommonH5Activity.start(requireActivity(), "https://m.tradehub.example/handbook?platform=app")
        })

        mViewBinding.tvViewHotPick.setOnClickListener(SingleClickListener {
            CommonH5Activity.start(requireActivity(), "https://m.tradehub.example/sourcingfestivalhotpicks?platform=app")
        })

    }

    override fun onBindObserve() {


    }

    override fun onNetworkRefresh() {
    }
}
