/*
 * A reusable FrameLayout that shows the order's shipping address, or an add-address prompt. The
 * constructor inflates the layout into itself and attaches the root click listener. Callers set
 * the click block and push data through setViewData in any order, because the listener reads both
 * when the click happens. With a non-null address, the add-address group is hidden and the address
 * card is filled in. Each line of the card is hidden when its field is null or empty.
 */
package com.prirerex.android.kotlin.buyer.ui.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ViewPlaceOrderAddAddressBinding
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.model.OrderAddressEntity

class PlaceOrderAddressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {


    private var mViewBinding: ViewPlaceOrderAddAddressBinding? = null

    init {
        // The layout is a <merge>: inflating attaches its children to this view once.
        mViewBinding = ViewPlaceOrderAddAddressBinding.inflate(LayoutInflater.from(context), this)
        onBindListener()
    }


    /**
     * 点击地址信息进入新增/编辑地址操作块
     */
    private var onClickToAddressEditBlock: ((OrderAddressEntity?) -> Unit)? = null

    /**
     *设置点击进入地址编辑事件監聽
     *
     * @param onClickToAddressEditBlock
     */
    fun setClickToAddressEditBlock(onClickToAddressEditBlock: (OrderAddressEntity?) -> Unit) {
        // Only one block is kept; a later call replaces the earlier one.
        this.onClickToAddressEditBlock = onClickToAddressEditBlock
    }

    /**
     * 地址和操作事件監聽
     *
     */
    private fun onBindListener() {
        mViewBinding?.run {
            // Fast repeated clicks are ignored
            this.root.setOnClickListener {
                if (!KtBaseAppUtil.isFastDoubleClick()) {
                    // The address passed is the one stored by the latest setViewData call. It is
                    // null if none was set, so the block can tell adding from editing.
                    onClickToAddressEditBlock?.invoke(mOrderAddress)
                }
            }
        }
    }

    private var mOrderAddress: OrderAddressEntity? = null

    /**
     *设置view data
     *
     * @param mOrderAddress
     */
    fun setViewData(mOrderAddress: OrderAddressEntity?) {
        this.mOrderAddress = mOrderAddress
        mViewBinding?.run view@{
            mOrderAddress?.run address@{
                // A null address leaves visibility as it is; only the stored value is cleared.
                this@view.groupAddress.visibility = View.GONE
                this@view.orderAddressInfo.root.visibility = View.VISIBLE
                this@view.orderAddressInfo.run {
                    odTvContactName.text = recipientName
                    // With telCountryCode 86 and telNum 123, this shows "+86 123". A null part
                    // prints as the text "null".
                    odTvPhoneNumber.text = "+${telCountryCode} ${telNum}"
                    odTvAddress1.visibility =
                        if (!this@address.addr1.isNullOrEmpty()) View.VISIBLE else View.GONE
                    // Visibility checks only null or empty, while the text also rejects the
                    // literal "null" in any case. So an addr1 of "NULL" shows as a visible but
                    // empty line.
                    odTvAddress1.text = if (!this@address.addr1.isNullOrEmpty() && !"null".equals(
                            this@address.addr1,
                            true
                        )
                    ) this@address.addr1 else ""

                    odTvAddress2.visibility =
                        if (!this@address.addr2.isNullOrEmpty()) View.VISIBLE else View.GONE
                    odTvAddress2.text =
                        if (!this@address.addr2.isNullOrEmpty() && !"null".equals(
                                this@address.addr2,
                                true
                            )
                        ) this@address.addr2 else ""

                    odTvAddressCity.visibility =
                        if (!this@address.city.isNullOrEmpty()) View.VISIBLE else View.GONE
                    // Unlike the address lines, city, state and zip are shown as given, with no
                    // "null" text filter.
                    odTvAddressCity.text = this@address.city

                    odTvAddressProvince.visibility =
                        if (!this@address.stateDesc.isNullOrEmpty()) View.VISIBLE else View.GONE
                    odTvAddressProvince.text = this@address.stateDesc

                    odTvZipState.visibility =
                        if (!this@address.zipCode.isNullOrEmpty()) View.VISIBLE else View.GONE
                    odTvZipState.text = this@address.zipCode

                    odTvAddressCountry.visibility =
                        if (!this@address.countryCode.isNullOrEmpty()) View.VISIBLE else View.GONE
                    // The country is shown as a name looked up from its code, not as the raw code.
                    odTvAddressCountry.text =
                        CommonUtil.getCountryNameFromCode(this@address.countryCode)
                }
            }
        }
    }


}
