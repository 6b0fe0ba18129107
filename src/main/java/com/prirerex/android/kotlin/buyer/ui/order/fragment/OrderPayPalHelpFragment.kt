/*
 * Shows a help panel on the order screen only for a cancelled order whose cancelledCode is 3.
 * setupView hides the root and sets up two links that open fixed help pages in the browser.
 * onBindObserve watches the view model's order detail and reveals the panel when a matching order
 * arrives.
 */
package com.prirerex.android.kotlin.buyer.ui.order.fragment

import androidx.lifecycle.Observer
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.LaunchUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentOrderPaypalHelpBinding
import com.prirerex.android.kotlin.buyer.ui.order.state.OrderState

// 订单已取消且取消码为 3 时显示 paypal 帮助
class OrderPayPalHelpFragment : ODBaseFragment(R.layout.fragment_order_paypal_help) {

    private val mViewBinding: FragmentOrderPaypalHelpBinding by viewBinding2(FragmentOrderPaypalHelpBinding::bind)

    override fun setupView() {
        // The panel starts hidden, and this is the only place it is hidden, so it stays hidden for
        // any order that does not match.
        mViewBinding.root.gone()
        // Each link handler is wrapped in SingleClickListener and opens its page through
        // LaunchUtil, using the host activity.
        mViewBinding.tvLearnMore.setOnClickListener(
            SingleClickListener {
                LaunchUtil.openBrowse(requireActivity(), URL_LEARN_MORE)
            }
        )
        mViewBinding.tvGoToPaypal.setOnClickListener(
            SingleClickListener {
                LaunchUtil.openBrowse(requireActivity(), URL_PAYPAL_HELP)
            }
        )

    }

    override fun initData() {
    }

    override fun onBindListener() {
    }

    override fun onBindObserve() {
        // If mViewModel is null, no observer is registered and the panel never appears. For
        // example, a cancelled order with cancelledCode 2 leaves the panel hidden, while code 3
        // shows it.
        mViewModel?.orderDetailData?.observe(this, Observer { data ->
            val orderStatus = OrderState.getOrderState(data.orderStatus)
            if (orderStatus == OrderState.CANCELLED) {
                if (data.cancelledCode == 3) {
                    mViewBinding.root.visible()
                }
            }
        })
    }

    companion object {
        private const val URL_LEARN_MORE =
            "https://www.paypal.com/disputes/"
        private const val URL_PAYPAL_HELP =
            "https://www.paypal.com/c2/webapps/mpp/seller-dispute-resolution?locale.x=en_C2"
    }
}
