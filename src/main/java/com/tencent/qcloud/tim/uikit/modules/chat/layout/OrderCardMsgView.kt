/*
 * A chat-message view that inflates an order-card layout into itself, fills it from an
 * OrderCardDetailEntity passed to setData, and passes taps and long presses on the card container
 * to lambdas set by the caller. The click handlers are attached once in init and read the listener
 * fields and the stored entity only when an event arrives. Listeners can therefore be set or
 * replaced at any time. Before setData runs, taps call nothing.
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

class OrderCardMsgView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Long-press callback that receives the stored entity and the pressed view; it can be assigned
     * directly or through setLongClickListener.
     */
    var mLongListene: ((OrderCardDetailEntity, View) -> Unit?)? = null
    protected var mListener: ((View) -> Unit?)? = null
    protected var mListeneUrl: ((OrderCardDetailEntity) -> Unit?)? = null
    fun setLongClickListener(mListener: ((OrderCardDetailEntity, View) -> Unit)?) {
        this.mLongListene = mListener
    }

    fun setOrderCardClickListener(mListener: ((OrderCardDetailEntity) -> Unit)?) {
        this.mListeneUrl = mListener
    }

    /**
     * Each lookup runs on first access, so it must come after the inflate in init has added the
     * layout's children to this view.
     */
    private val tv_ordercard_number by lazy { findViewById<TextView>(R.id.tv_ordercard_number) }
    private val tv_ordercard_date by lazy { findViewById<TextView>(R.id.tv_ordercard_date) }
    private val tv_ordercard_order_product by lazy { findViewById<TextView>(R.id.tv_ordercard_order_product) }
    private val iv_ordercard_avatar by lazy { findViewById<ImageView>(R.id.iv_ordercard_avatar) }
    private val cl_ordercard_msg by lazy { findViewById<ConstraintLayout>(R.id.cl_ordercard_msg) }
    /**
     * The entity from the last setData call, read by both handlers; while it is null, taps and
     * long presses reach no listener.
     */
    private var orderCardSendEntitiy: OrderCardDetailEntity? = null
    fun setData(entity: OrderCardDetailEntity) {
        this.orderCardSendEntitiy = entity
        with(entity) {
            tv_ordercard_number.text = orderId
            tv_ordercard_date.text = orderTime
            // An empty subject sets the product row to GONE so it takes no space; a non-empty one
            // sets it VISIBLE again, which undoes an earlier hide when the view is reused.
            if (this.subject.isNotEmpty()) {
                tv_ordercard_order_product.text = this.subject
                tv_ordercard_order_product.visibility = View.VISIBLE
            } else {
                tv_ordercard_order_product.visibility = View.GONE
            }

            val icError = com.example.ktbaselib.R.mipmap.ic_error
            ImageLoader.get().displayThumbnail(iv_ordercard_avatar, imageUrl, icError, icError)
        }
    }

    init {
        // Inflating with this view as root attaches the layout's children here, where the lazy
        // lookups find them.
        inflate(getContext(), R.layout.message_adapter_content_show_msg_order_card, this)
        cl_ordercard_msg.setOnClickListener {
            mListeneUrl?.let {
                orderCardSendEntitiy?.let { orderCard ->
                    it(
                        orderCard
                    )
                }
            }

        }

        cl_ordercard_msg.setOnLongClickListener(OnLongClickListener { view ->
            orderCardSendEntitiy?.let { mLongListene?.invoke(it, view) }
            // Returning true consumes the long press, so Android does not also deliver a normal
            // click for the same gesture.
            true
        })
    }
}
