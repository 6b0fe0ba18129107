/*
 * Shows an RFQ card that is waiting to be sent, with send, close and card-tap actions. setData
 * stores the entity and fills the name, thumbnail and price, and the handlers installed in init
 * read the stored entity. Send and close both remove the inflated children from this container,
 * which takes the card off screen. Only send notifies a callback, and card taps leave the views in
 * place.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.example.ktbaselib.ext.isDefaultValue
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.SpannableStringUtil
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.RFQDetailEntity

open class RFQCardSendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {
    private val tv_rfqcard_name: TextView by lazy { findViewById(R.id.tv_rfqcard_name) }
    private val tv_rfqcard_price: TextView by lazy { findViewById(R.id.tv_rfqcard_price) }
    private val tv_rfqcard_send: TextView by lazy { findViewById(R.id.tv_rfqcard_send) }
    private val iv_close: ImageView by lazy { findViewById(R.id.iv_close) }
    private val iv_rfqcard_avatar: ImageView by lazy { findViewById(R.id.iv_rfqcard_avatar) }
    private val cl_rfq_card_send: ConstraintLayout by lazy { findViewById(R.id.cl_rfq_card_send) }
    private var view: View
    private var mListeneSend: ((RFQDetailEntity) -> Unit)? = null
    private var mListeneUrl: ((RFQDetailEntity) -> Unit)? = null

    /**
     * 发送点击
     */
    fun setSendClickListener(mListener: ((RFQDetailEntity) -> Unit)) {
        this.mListeneSend = mListener
    }

    /**
     * 卡片点击
     */
    fun setRfqCardClickListener(mListener: ((RFQDetailEntity) -> Unit)) {
        this.mListeneUrl = mListener
    }

    private var rfqCardSendEntitiy: RFQDetailEntity? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
       view= inflate(getContext(), R.layout.message_adapter_content_show_send_rfq_card, this)

        // Nothing happens without a send callback. With one, the children are removed before it is
        // invoked, so the card disappears even when no entity was stored.
        tv_rfqcard_send.setOnClickListener {
            val mListener = this.mListeneSend
            if (mListener != null) {
                removeAllViews()
                rfqCardSendEntitiy?.let {
                    mListener.invoke(it)
                }
            }
        }

        cl_rfq_card_send.setOnClickListener {
            val mListener = this.mListeneUrl
            if (mListener != null) {
                rfqCardSendEntitiy?.let {
                    mListener.invoke(it)
                }
            }
        }
        // Dismisses the card without notifying any callback.
        iv_close.setOnClickListener {
            removeAllViews()
        }


    }

    fun setData(entity: RFQDetailEntity?) {
        // Stored before the null check, so passing null clears the entity. Later taps then stop
        // firing callbacks, while the old texts stay on screen.
        this.rfqCardSendEntitiy = entity

        entity ?: return
        tv_rfqcard_name.text = entity.rfqProductName
        // Overwrites the caller's entity field, and the offsets passed below depend on its length.
        entity.priceUnit = "(Unit Price)"
        //图片
        ImageLoader.get().displayThumbnail(
            iv_rfqcard_avatar,
            entity.rfqImageUrl.isDefaultValue(),
            com.example.ktbaselib.R.mipmap.ic_error,
            com.example.ktbaselib.R.mipmap.ic_error,
        )
        // For rfqPrice 12.5 this gives "US$ 12.5 (Unit Price)", 21 characters. With the
        // 12-character unit, the call gets 9 and 12, the position and length of the unit suffix.
        val price = "US$ ${entity.rfqPrice} ${entity.priceUnit}"
        //文字
        SpannableStringUtil.setText(
            tv_rfqcard_price,
            price,
            2,
            ContextCompat.getColor(context, R.color.color_999999),
            price.length - entity.priceUnit.isDefaultValue().length,
            entity.priceUnit.isDefaultValue().length
        )

    }
}
