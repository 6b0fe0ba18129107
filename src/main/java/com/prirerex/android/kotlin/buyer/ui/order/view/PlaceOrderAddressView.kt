/*
 * Card on the place-order screen that shows the chosen shipping address or an error tip. init
 * inflates the layout into this view. The three-argument constructor styles the card and hides it,
 * and it stays hidden until setData or showErrorTips runs. toEditAddress attaches the caller's
 * click action to the whole card.
 */
package com.prirerex.android.kotlin.buyer.ui.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isGone
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.order.model.ShippingAddress

class PlaceOrderAddressView : ConstraintLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Lazy because these properties are initialised before init inflates the layout; eager
     * findViewById calls would run too early and find nothing.
     */
    private val groupAddress by lazy { findViewById<Group>(R.id.groupAddress) }
    private val orderAddressInfo by lazy { findViewById<ConstraintLayout>(R.id.orderAddressInfo) }

    private val odTvContactName by lazy { findViewById<TextView>(R.id.odTvContactName) }
    private val odTvPhoneNumber by lazy { findViewById<TextView>(R.id.odTvPhoneNumber) }
    private val odTvAddress1 by lazy { findViewById<TextView>(R.id.odTvAddress1) }

    private val odTvAddress2 by lazy { findViewById<TextView>(R.id.odTvAddress2) }
    private val placeOrderTvErrorTips by lazy { findViewById<TextView>(R.id.placeOrderTvErrorTips) }

    init {
        // Runs before the secondary constructor body, so the children exist before styling and
        // gone().
        inflate(context, R.layout.view_place_order_add_address, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setBackgroundResource(R.drawable.common_bg_white_fillet)
        minimumHeight = DisplayUtil.dpToPx(88f)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // Starts hidden; setData and showErrorTips are what reveal the card.
        gone()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        onBindListener()
    }

    private fun onBindListener() {}

    fun toEditAddress(block: () -> Unit) {
        // Each call replaces any earlier click listener on the card.
        setOnClickListener(SingleClickListener {
            block.invoke()
        })
    }

    fun setData(mShippingAddress: ShippingAddress?) {
        // The card is shown even when the address is null; in that case the child views are left
        // as they were.
        visible()
        mShippingAddress?.let {
            groupAddress.visibility = GONE
            orderAddressInfo.visible()
            odTvContactName.text = it.recipientName.isDefaultValue()
            // For example, country code 1, area code 212 and number 5550100 produce "+1 + 212 +
            // 5550100".
            odTvPhoneNumber.text = "+${it.telCountryCode} + ${it.telAreaCode} + ${it.telNum}"
            odTvAddress1.visibility = if (it.addr_1.isNotNullValue()) View.VISIBLE else View.GONE
            // The "Address 1：" label appears only when a second line exists. With both lines
            // present, each is labelled; with only addr_1, it is shown unlabelled.
            odTvAddress1.text =
                if (it.addr_2.isNotNullValue()) "Address 1：${it.addr_1.isDefaultValue()}" else "${it.addr_1.isDefaultValue()}"
            odTvAddress2.visibility = if (it.addr_2.isNotNullValue()) View.VISIBLE else View.GONE
            odTvAddress2.text = "Address 2：${it.addr_2.isDefaultValue()}"
        }
    }

    // Shows the error tip and hides it again after three seconds
    fun showErrorTips(isShow: Boolean) {
        visible()
        // The isGone check keeps repeated calls from queuing extra hide timers while the tip is
        // already showing. Passing false does nothing and does not hide a visible tip early.
        if (placeOrderTvErrorTips.isGone() && isShow) {
            placeOrderTvErrorTips.visibility(isShow)
            // The hide runs on the view's message queue 3000 ms later.
            placeOrderTvErrorTips.postDelayed({
                placeOrderTvErrorTips.gone()
            }, 3000)
        }
    }
}
