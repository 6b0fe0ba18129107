/*
 * Renders an RFQ card inside a chat message: the product name, either a thumbnail or a no-image
 * text, and a price with a bold amount followed by a grey unit label. setData stores the entity
 * and fills the views. The click and long-click handlers installed in init read that stored
 * entity, so taps do nothing until setData has run. Callbacks can be set before or after setData.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.visible
import com.prirerex.android.baselib.image.ImageLoader
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.RFQDetailEntity

class RFQCardMsgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {
    /**
     * Looked up lazily on first access, which comes after the layout is inflated in init, so the
     * lookup finds the inflated children.
     */
    private val tv_rfqcard_msg_name: TextView by lazy { findViewById(R.id.tv_rfqcard_msg_name) }
    private val tv_rfqcard_msg_price: TextView by lazy { findViewById(R.id.tv_rfqcard_msg_price) }
    private val iv_rfqcard_msg_avatar: ImageView by lazy { findViewById(R.id.iv_rfqcard_msg_avatar) }
    private val tv_no_image_provide: TextView by lazy { findViewById(R.id.tv_no_image_provide) }
    private val cl_rfq_card_msg: ConstraintLayout by lazy { findViewById(R.id.cl_rfq_card_msg) }
    protected var mListener: ((View) -> Unit)? = null
    protected var mListeneUrl: ((RFQDetailEntity) -> Unit)? = null
    /**
     * Stores into mLongListene, declared at the end of the class, which the long-click handler
     * reads.
     */
    fun setLongClickListener(mListener: ((RFQDetailEntity, View) -> Unit)) {
        this.mLongListene = mListener
    }

    fun setCardClickListener(mListener: ((RFQDetailEntity) -> Unit)) {
        this.mListeneUrl = mListener
    }

    private var ppCardSendEntitiy: RFQDetailEntity? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        inflate(getContext(), R.layout.message_adapter_content_show_msg_rfq_card, this)
        cl_rfq_card_msg.setOnClickListener {
            ppCardSendEntitiy?.let {
                mListeneUrl?.invoke(it)
            }
        }
        // Returns true even when no entity or callback is set, so every long press is consumed and
        // does not also trigger the click handler.
        cl_rfq_card_msg.setOnLongClickListener { view ->
            ppCardSendEntitiy?.let {
                mLongListene?.invoke(it, view)
            }
            true
        }
    }

    fun setData(entity: RFQDetailEntity) {
        this.ppCardSendEntitiy = entity
        tv_rfqcard_msg_name.text = entity.rfqProductName

        // Both are hidden first so that a view reused for another entity shows exactly one of the
        // image or the placeholder text.
        iv_rfqcard_msg_avatar.gone()
        tv_no_image_provide.gone()
        if (entity.rfqImageUrl.isNotNullEmpty()) {
            iv_rfqcard_msg_avatar.visible()
            //图片
            ImageLoader.get().displayThumbnail(
                iv_rfqcard_msg_avatar,
                entity.rfqImageUrl.isDefaultValue(),
                com.example.ktbaselib.R.mipmap.ic_error,
                com.example.ktbaselib.R.mipmap.ic_error,
            )
        } else {
            tv_no_image_provide.visible()
        }

        // Overwrites the caller's entity field, and both span offsets below are computed from this
        // value. For rfqPrice 12.5, price is "12.5 (Unit Price)", 17 characters. With the
        // 12-character unit, the grey span runs from 5 to 17 and the bold span from 0 to 5, which
        // includes the space.
        entity.priceUnit = "(Unit Price)"
        val price = "${entity.rfqPrice} ${entity.priceUnit}"

        val string = SpannableString(price)

        string.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_999999)),
            price.length - entity.priceUnit.isDefaultValue().length,
            price.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        string.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            price.length - entity.priceUnit.isDefaultValue().length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        tv_rfqcard_msg_price.text = string

    }

    var mLongListene: ((RFQDetailEntity, View) -> Unit)? = null

}
