/*
 * Shows an order's carrier and tracking number and lets the buyer copy the tracking number. The
 * view stays hidden from setupView until the shared view model's odShippingInfo emits. Each
 * emission makes it visible and rewrites both fields. The copy button reads whatever the tracking
 * field shows at the moment it is tapped.
 */
package com.prirerex.android.kotlin.buyer.ui.order.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.example.ktbaselib.ext.click2
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.value
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentOrderDetailShippedBinding

/**
 *    desc: 运输信息
 */
class ODShippedInfoFragment : ODBaseFragment(R.layout.fragment_order_detail_shipped) {
    private val mViewBinding by viewBinding2(FragmentOrderDetailShippedBinding::bind)

    override fun setupView() {
        // Hidden at setup, so the block stays off screen unless odShippingInfo emits.
        mViewBinding.root.gone()
    }

    override fun initData() {

    }

    override fun onNetworkRefresh() {

    }

    override fun onBindListener() {
        mViewBinding.orderDetailTvTrackingNumberCopy.click2 {
            // context is null once the fragment is detached, so a late click is ignored rather
            // than reaching getSystemService.
            context?.let { it1 ->
                val value = mViewBinding.orderDetailTvTrackingNumber.value
                val cd = it1.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cd.setPrimaryClip(
                    ClipData.newPlainText(
                        "Label",
                        value
                    )
                )
                // The toast is shown after setPrimaryClip returns, so it follows the clipboard
                // write.
                ToastUtil.show(it1.getString(R.string.str_copy_successful))
            }
        }
    }

    override fun onBindObserve() {
        mViewModel?.run {
            odShippingInfo.observe(this@ODShippedInfoFragment) { vo ->
                mViewBinding.run {
                    root.visible()
                    val shippingInfoVO = vo
                    orderDetailTvCarrier.setText(shippingInfoVO.carrier.isDefaultValue())
                    orderDetailTvTrackingNumber.setText(shippingInfoVO.trackingNum.isDefaultValue())
                }
            }
        }
    }
}
