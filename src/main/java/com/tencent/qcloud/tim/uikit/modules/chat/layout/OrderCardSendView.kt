/*
 * A dismissible order-card panel that inflates a send layout sized to fill its parent and shows
 * the OrderCardDetailEntity given to setData. It offers one callback for the send button and one
 * for tapping the card. Sending and the close icon both remove all child views, so the card
 * disappears while this view stays attached. Handlers are set in init and read the listener fields
 * and stored entity at tap time, so setData and the setters may run in any order. Taps before
 * setData call no listener.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirerex.android.baselib.image.ImageLoader
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.modules.entity.OrderCardDetailEntity

open class OrderCardSendView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Holds the return value of inflate, which with a non-null root is the root, meaning this view
     * itself.
     */
    private lateinit var view: View

    /**
     * Send callback; while it is null the send button does nothing, and the card is not removed
     * either.
     */
    private var mListeneSend: ((OrderCardDetailEntity) -> Unit?)? = null
    fun setSendClickListener(mListener: ((OrderCardDetailEntity) -> Unit)?) {
        this.mListeneSend = mListener
    }

    private var mListeneUrl: ((OrderCardDetailEntity) -> Unit?)? = null
    fun setOrderCardClickListener(mListener: ((OrderCardDetailEntity) -> Unit)?) {
        this.mListeneUrl = mListener
    }


    private val tv_ordercard_send_num by lazy { findViewById<TextView>(R.id.tv_ordercard_send_num) }
    private val tv_ordercard_send_date by lazy { findViewById<TextView>(R.id.tv_ordercard_send_date) }
    private val tv_ordercard_send_product by lazy { findViewById<TextView>(R.id.tv_ordercard_send_product) }
    private val tv_ordercard_send by lazy { findViewById<TextView>(R.id.tv_ordercard_send) }
    private val iv_ordercard_close by lazy { findViewById<ImageView>(R.id.iv_ordercard_close) }
    private val iv_ordercard_avatar by lazy { findViewById<ImageView>(R.id.iv_ordercard_avatar) }
    private val cl_ordercard_send by lazy { findViewById<ConstraintLayout>(R.id.cl_ordercard_send) }
    /**
     * Last entity passed to setData; null until then.
     */
    private var orderCardDetailEntity: OrderCardDetailEntity? = null
    fun setData(entity: OrderCardDetailEntity) {
        this.orderCardDetailEntity = entity
        with(entity) {
            tv_ordercard_send_num.text = orderId
            tv_ordercard_send_date.text = orderTime
            // An empty subject leaves the product text as it was, and the visibility of that row
            // is never changed here.
            if (this.subject.isNotEmpty()) {
                tv_ordercard_send_product.text = this.subject
            }
            val icError = com.example.ktbaselib.R.mipmap.ic_error
            ImageLoader.get().displayThumbnail(iv_ordercard_avatar, imageUrl, icError, icError)
        }
    }

    init {
        // Both dimensions are MATCH_PARENT; a parent that adds this view with its own params
        // replaces these.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        view = inflate(getContext(), R.layout.message_adapter_content_show_send_order_card, this)
        tv_ordercard_send.setOnClickListener {
            // Example: with a send listener set but setData never called, the tap still removes
            // the card but passes nothing to the listener.
            if (mListeneSend != null) {
                // Dismiss the card before handing it to the send listener
                this.removeAllViews()
                mListeneSend?.let { orderCardDetailEntity?.let { orderCard -> it(orderCard) } }
            }
        }

        cl_ordercard_send.setOnClickListener {
            if (mListeneUrl != null) {
                mListeneUrl?.let { orderCardDetailEntity?.let { orderCard -> it(orderCard) } }
            }
        }

        // Closing removes the children without calling any callback, so the owner is not told; the
        // empty view stays in place at its full size.
        iv_ordercard_close.setOnClickListener {
            this.removeAllViews()
        }
    }
}
