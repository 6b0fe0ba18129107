/*
 * Shows an order card inside a chat message. setData copies the order number, order time, optional
 * subject and thumbnail into an inflated layout and keeps the message. Taps and long presses on
 * the card container hand that stored message to the callbacks set through
 * setOrderCardClickListener and setLongClickListener. The first init block inflates the layout,
 * and it must run before the second init block touches the lazy views, because each lookup
 * searches the inflated children.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.prirerex.android.baselib.image.ImageLoader
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.GSOrderCardMessage

class OrderCardMsgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.message_adapter_content_show_msg_order_card, this)
    }

    private val tv_ordercard_number: TextView by lazy {
        findViewById(R.id.tv_ordercard_number)
    }
    private val tv_ordercard_date: TextView by lazy {
        findViewById(R.id.tv_ordercard_date)
    }
    private val tv_ordercard_order_product: TextView by lazy {
        findViewById(R.id.tv_ordercard_order_product)
    }
    private val iv_ordercard_avatar: ImageView by lazy {
        findViewById(R.id.iv_ordercard_avatar)
    }
    private val cl_ordercard_msg: ConstraintLayout by lazy {
        findViewById(R.id.cl_ordercard_msg)
    }
    protected var mListener: ((View) -> Unit)? = null
    protected var mListeneUrl: ((GSOrderCardMessage) -> Unit)? = null
    var mLongListene: ((GSOrderCardMessage, View) -> Unit)? = null
    private var orderCardSendEntitiy: GSOrderCardMessage? = null

    init {
        // Until setData has run, the stored message is null, so a tap does nothing. A tap before a
        // listener is set is also ignored.
        cl_ordercard_msg.setOnClickListener {
            orderCardSendEntitiy?.apply {
                mListeneUrl?.invoke(this)
            }
        }
        cl_ordercard_msg.setOnLongClickListener {
            orderCardSendEntitiy?.apply {
                mLongListene?.invoke(this, it)
            }
            // Returning true consumes the long press in every case, even when there is no message
            // or listener, so the regular click handler does not also fire for the same gesture.
            return@setOnLongClickListener true
        }
    }

    fun setLongClickListener(mListener: (GSOrderCardMessage, View) -> Unit) {
        mLongListene = mListener
    }

    fun setOrderCardClickListener(mListener: ((GSOrderCardMessage) -> Unit)) {
        mListeneUrl = mListener
    }

    fun setData(entity: GSOrderCardMessage) {
        orderCardSendEntitiy = entity
        tv_ordercard_number.text = entity.orderId
        tv_ordercard_date.text = entity.orderTime
        // Both branches set visibility, so when an empty subject follows a non-empty one, the line
        // is hidden instead of staying visible.
        if (entity.subject.isNotEmpty()) {
            tv_ordercard_order_product.text = entity.subject
            tv_ordercard_order_product.visibility = VISIBLE
        } else {
            tv_ordercard_order_product.visibility = GONE
        }
        ImageLoader.get().displayThumbnail(
            iv_ordercard_avatar,
            entity.imageUrl,
            com.example.ktbaselib.R.mipmap.ic_error,
            com.example.ktbaselib.R.mipmap.ic_error
        )
    }
}
