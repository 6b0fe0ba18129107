/*
 * Shows an order's shipping address from the activity-shared view model. The card starts hidden
 * and becomes visible on the first orderDetailShippingAddress value. It then fills in the name, a
 * formatted phone number and one or two address lines. Tapping the card opens
 * EditOrderAddressActivity with the current address value, which may be null before any value has
 * arrived.
 */
package com.prirerex.android.kotlin.buyer.ui.order.fragment

import android.view.View
import androidx.lifecycle.Observer
import com.example.ktbaselib.ext.click2
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentPlaceOrderAddAddressBinding
import com.prirerex.android.kotlin.buyer.ui.order.activity.EditOrderAddressActivity
import com.prirerex.android.kotlin.buyer.ui.order.model.ShippingAddress

class ODAddressFragment : ODBaseFragment(R.layout.fragment_place_order_add_address) {
    private val mViewBinding: FragmentPlaceOrderAddAddressBinding by viewBinding2(FragmentPlaceOrderAddAddressBinding::bind)

    override fun setupView() {
        // Stays hidden until onBindObserve receives an address, so no empty card is shown before
        // that.
        mViewBinding.root.gone()
    }

    override fun initData() {

    }

    override fun onBindListener() {
        mViewBinding.root.click2 {
            context?.apply {
                EditOrderAddressActivity.start(this,mViewModel?.orderDetailShippingAddress?.value)
            }
        }
    }

    override fun onBindObserve() {
        mViewModel?.orderDetailShippingAddress?.observe(this,object : Observer<ShippingAddress>{
            override fun onChanged(it: ShippingAddress) {
                mViewBinding.apply {
                    root.visible()
                    orderDetailTvContactName.text = it.recipientName.isDefaultValue()
                    orderDetailTvPhoneNumber.text = getPhoneNumber(it)
                    orderDetailTvAddress1.visibility = if (it.addr_1.isNotNullValue()) View.VISIBLE else View.GONE
                    // The "Address 1：" label is added only when a second line passes the check; a
                    // single line is shown without a label.
                    orderDetailTvAddress1.text = if (it.addr_2.isNotNullValue()) "Address 1：${it.addr_1.isDefaultValue()}" else it.addr_1.isDefaultValue()
                    orderDetailTvAddress2.visibility = if (it.addr_2.isNotNullValue()) View.VISIBLE else View.GONE
                    // The text is set even when addr_2 fails the check, and the GONE visibility
                    // keeps it off screen.
                    orderDetailTvAddress2.text = "Address 2：${it.addr_2.isDefaultValue()}"
                }
            }
        })
    }

    /**
     * Joins code, area and number with "-", adding "+" to a code that lacks it; for example, code
     * 86, area 10 and number 1234 give +86-10-1234.
     */
    private fun getPhoneNumber(address :ShippingAddress):CharSequence? {
        val buffer = StringBuffer()
        if (address.telCountryCode.isNotNull()){
            if (!address.telCountryCode!!.startsWith("+")){
                buffer.append("+"+address.telCountryCode)
            }else{
                buffer.append(address.telCountryCode)
            }
        }
        // Each later part is preceded by "-" whatever came before it, so without a country code
        // the text starts with "-".
        if (address.telAreaCode.isNotNullEmpty()){
            buffer.append("-").append(address.telAreaCode)
        }
        if (address.telNum.isNotNullEmpty()){
            buffer.append("-").append(address.telNum)
        }
        return buffer
    }
}
