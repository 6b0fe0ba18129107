/*
 * Shows a product card inside a chat message. The constructor inflates the card layout into this
 * view and wires taps and long presses on the inner container. setData fills name, price, minimum
 * order and thumbnail from the entity's customDetail and keeps the entity. The click handlers hand
 * that stored entity to the registered callbacks, so taps do nothing until setData has run.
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
import com.tencent.qcloud.tim.uikit.modules.PPCardEntity

class PPCardMsgView : ConstraintLayout {


    /**
     * Each lookup runs on first use, which is after the constructor has inflated the layout these
     * ids belong to.
     */
    private val tv_ppcard_msg_name by lazy { findViewById<TextView>(R.id.tv_ppcard_msg_name) }
    private val tv_ppcard_msg_price by lazy { findViewById<TextView>(R.id.tv_ppcard_msg_price) }
    private val tv_ppcard_msg_piece by lazy { findViewById<TextView>(R.id.tv_ppcard_msg_piece) }
    private val iv_ppcard_msg_avatar by lazy { findViewById<ImageView>(R.id.iv_ppcard_msg_avatar) }
    private val cl_ppcard_msg by lazy { findViewById<ConstraintLayout>(R.id.cl_ppcard_msg) }

    protected var mListener:((View)->Unit) ?= null
    protected var mListeneUrl:((PPCardEntity)->Unit) ? = null
    private var ppCardSendEntitiy: PPCardEntity? = null
    public var mLongListene:((PPCardEntity,View)->Unit)? = null

    constructor(context: Context) : this(context,null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT
        )
        View.inflate(
            getContext(),R.layout.message_adapter_content_show_msg_pp_card, this)
        // Gives the inflated root wrap-content size, so the card takes the size of its content
        // rather than filling this view's height.
        getChildAt(0).layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT)

        // A tap is ignored when no entity has been set or no callback is registered.
        cl_ppcard_msg.setOnClickListener {
            if (ppCardSendEntitiy != null){
                mListeneUrl?.invoke(ppCardSendEntitiy!!)
            }
        }
        // Returning true consumes the long press even when nothing is invoked, so the normal click
        // handler does not also fire afterwards.
        cl_ppcard_msg.setOnLongClickListener {
            if (ppCardSendEntitiy != null && mLongListene != null){
                mLongListene?.invoke(ppCardSendEntitiy!!,it)
            }
            true
        }
    }

    fun setLongClickListener(mListener:(PPCardEntity,View)->Unit){
        this.mLongListene = mListener
    }

    fun setPPCardClickListener(mListener:(PPCardEntity)->Unit){
        this.mListeneUrl = mListener
    }

    /**
     * Keeps the entity for the tap and long-press callbacks, and passes the same ic_error drawable
     * for both of the loader's fallback images.
     */
    fun setData(ppCardEntity: PPCardEntity){
        this.ppCardSendEntitiy = ppCardEntity
        tv_ppcard_msg_name.text = ppCardEntity.customDetail.productName
        tv_ppcard_msg_price.text = ppCardEntity.customDetail.fobPrice
        tv_ppcard_msg_piece.text = ppCardEntity.customDetail.minOrder
        ImageLoader.get().displayThumbnail(iv_ppcard_msg_avatar,ppCardEntity.customDetail.imageUrl,
            com.example.ktbaselib.R.mipmap.ic_error, com.example.ktbaselib.R.mipmap.ic_error)
    }
}
