/*
 * A chat message card that inflates its own layout and shows an RFIDetailEntity either as a
 * supplier card or as an RFI card with name, image and quantity line. setData stores the entity
 * and switches which of two inner containers is visible. Taps and long presses on the outer
 * container pass that stored entity to the callbacks set through setCardClickListener and
 * setLongClickListener, and they do nothing until setData has run.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.visible
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.SpannableStringUtil
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.RFIDetailEntity

class RFICardMsgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each lazy lookup runs on first use, which comes after init has inflated the layout, so the
     * ids resolve within this view's own children.
     */
    private val tv_rficard_msg_name by lazy {
        findViewById<TextView>(R.id.tv_rficard_msg_name)
    }

    private val tv_suppliercard_name by lazy {
        findViewById<TextView>(R.id.tv_suppliercard_name)
    }

    private val tv_rficard_msg_piece by lazy {
        findViewById<TextView>(R.id.tv_rficard_msg_piece)
    }

    private val iv_rficard_msg_avatar by lazy {
        findViewById<ImageView>(R.id.iv_rficard_msg_avatar)
    }

    private val supplierIvLogo by lazy {
        findViewById<ImageView>(R.id.supplierIvLogo)
    }

    private val cl_rfi_card_msg by lazy {
        findViewById<ConstraintLayout>(R.id.cl_rfi_card_msg)
    }
    private val clRfiCard by lazy {
        findViewById<ConstraintLayout>(R.id.clRfiCard)
    }

    private val clSupplierCard by lazy {
        findViewById<ConstraintLayout>(R.id.clSupplierCard)
    }

    /**
     * Entity from the latest setData call, null before it; both click handlers read it, so they
     * always act on the card currently shown.
     */
    private var ppCardSendEntitiy: RFIDetailEntity? = null


    init {
        // Full parent width with wrapped height, so the card stretches across the message row.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        inflate(getContext(), R.layout.message_adapter_content_show_msg_rfi_card, this)
        cl_rfi_card_msg.setOnClickListener {
            mListeneUrl?.let { listener ->
                ppCardSendEntitiy?.let { listener.invoke(it) }
            }
        }
        // Returning true consumes the long press, so no ordinary click fires after it, even when
        // no long-press callback is set.
        cl_rfi_card_msg.setOnLongClickListener { view ->
            ppCardSendEntitiy?.let { mLongListene?.invoke(it, view) }
            true
        }
    }

    var mLongListene: ((RFIDetailEntity, View) -> Unit)? = null

    fun setLongClickListener(mListener: ((RFIDetailEntity, View) -> Unit)?) {
        this.mLongListene = mListener
    }

    protected var mListener: ((View) -> Unit)? = null
    protected var mListeneUrl: ((RFIDetailEntity) -> Unit)? = null

    fun setCardClickListener(mListener: ((RFIDetailEntity) -> Unit)?) {
        this.mListeneUrl = mListener
    }

    fun setData(entity: RFIDetailEntity) {
        ppCardSendEntitiy = entity
        // Exactly one of the two containers is visible after this, so a recycled view reused for
        // the other kind of card shows no leftover content.
        if (entity.rfiIsSupplier) {
            clRfiCard.gone()
            clSupplierCard.visible()
            tv_suppliercard_name.text = entity.rfiName
            ImageLoader.get().displayThumbnail(
                supplierIvLogo,
                entity.rfiImageUrl.isDefaultValue(),
                R.drawable.icon_logo2,
                R.drawable.icon_logo2
            )
        } else {
            clRfiCard.visible()
            clSupplierCard.gone()
            tv_rficard_msg_name.text = entity.rfiName
            ImageLoader.get().displayThumbnail(
                iv_rficard_msg_avatar,
                entity.rfiImageUrl.isDefaultValue(),
                com.example.ktbaselib.R.mipmap.ic_error,
                com.example.ktbaselib.R.mipmap.ic_error
            )
            // For an order number of 5 and unit pcs this builds "5 pcs (Quantity)", 16 characters;
            // the label is 10 characters, so start 16 - 10 = 6 with length 10 covers exactly
            // "(Quantity)".
            val targetString = entity.rfiOrderNumber + " " + entity.rfiUnit + " " + "(Quantity)"
            // colour the trailing "(Quantity)" label grey
            SpannableStringUtil.setText(
                tv_rficard_msg_piece,
                targetString,
                2,
                ContextCompat.getColor(context, R.color.color_999999),
                targetString.length - 10,
                10
            )
        }
    }

}
