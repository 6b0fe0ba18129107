/*
 * Fills the address card on the order detail page from an OrderDetailEntity. The contact name,
 * phone and first address line are always set. The second address line, province, city, country
 * and post code are each hidden when empty and shown otherwise, and their text is then set.
 */
package com.prirerex.android.kotlin.buyer.ui.order.fragment

import android.text.TextUtils
import android.view.View
import com.prirerex.android.buyer.databinding.ViewOrderDetailAddressBinding
import com.prirerex.android.kotlin.buyer.model.OrderDetailEntity

/**
 * Buyer trades in the detailed page address
 */
class OrderDetailAddressFragment : BaseOrderDetailFragment<ViewOrderDetailAddressBinding>() {

    override fun setOrderDetailInfo(orderDetailEntity: OrderDetailEntity) {
        mViewBinding.apply {
            // contact name
            odTvContactName.text = (orderDetailEntity.recipientName)
            // phone number
            odTvPhoneNumber.text=(("""+"""+orderDetailEntity.telCountryCode + """ """ + (orderDetailEntity.telNum).toString()))
            // Address line
            odTvAddress.text = "${orderDetailEntity.addr1}"
            // additional detail address

            arrayOf<View>(odTvAddress2).forEach {
                // TextUtils.isEmpty treats both null and "" as empty, so either value hides the
                // view. The one-element array form lets more views be toggled by the same check.
                view ->
                view.visibility = if (!TextUtils.isEmpty(orderDetailEntity.addr2)) View.VISIBLE else View.GONE
            }
            // A null addr2 is written as the text "null" here, but the check above has already
            // hidden the view in that case.
            odTvAddress2.text=("${orderDetailEntity.addr2}")
            // province
            arrayOf<View>(odTvAddressProvince).forEach {
                view ->
                view.visibility = if (!TextUtils.isEmpty(orderDetailEntity.stateDesc)) View.VISIBLE else View.GONE
            }
            // The text is set even while the view is hidden, so showing it again later does not
            // need another update.
            odTvAddressProvince.text=( orderDetailEntity.stateDesc)
            // city
            arrayOf<View>(odTvAddressCity).forEach {
                view ->
                view.visibility = if (!TextUtils.isEmpty(orderDetailEntity.city)) View.VISIBLE else View.GONE
            }
            odTvAddressCity.text=( orderDetailEntity.city)
            // country
            arrayOf<View>(odTvAddressCountry).forEach {view->
                view.visibility = if (!TextUtils.isEmpty(orderDetailEntity.country)) View.VISIBLE else View.GONE
            }
            odTvAddressCountry.text=( orderDetailEntity.country)
            // Post Code
            arrayOf<View>(odTvZipState).forEach {view->
                view.visibility = if (!TextUtils.isEmpty(orderDetailEntity.zipCode)) View.VISIBLE else View.GONE
            }
            // Like the fields above, the post code is set after its visibility, and each field's
            // visibility depends only on its own value.
            odTvZipState.text=(orderDetailEntity.zipCode)
        }

    }

}
