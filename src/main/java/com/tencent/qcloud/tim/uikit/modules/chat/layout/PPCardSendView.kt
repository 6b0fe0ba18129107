/*
 * Shows a product card waiting to be sent in a chat. The constructor inflates the card into this
 * view and wires three controls: the send button, the card body and the close icon. setData fills
 * the text fields and thumbnail and keeps the entity, which the send and card-tap callbacks
 * receive. Both send and close empty this view with removeAllViews, and nothing in this class
 * inflates the card again, so the card can be dismissed only once per instance.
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
import com.tencent.qcloud.tim.uikit.modules.entity.PPCardSendDetailEntity

open class PPCardSendView : ConstraintLayout {

    private val tv_ppcard_name by lazy { findViewById<TextView>(R.id.tv_ppcard_name) }
    private val tv_ppcard_price by lazy { findViewById<TextView>(R.id.tv_ppcard_price) }
    private val tv_ppcard_piece by lazy { findViewById<TextView>(R.id.tv_ppcard_piece) }
    private val tv_ppcard_send by lazy { findViewById<TextView>(R.id.tv_ppcard_send) }
    private val iv_pprd_close by lazy { findViewById<ImageView>(R.id.iv_pprd_close) }
    private val iv_ppcard_avatar by lazy { findViewById<ImageView>(R.id.iv_ppcard_avatar) }
    private val cl_ppcard_send by lazy { findViewById<ConstraintLayout>(R.id.cl_ppcard_send) }

    /**
     * Holds the result of View.inflate with this view as the root, which is this view itself
     * rather than the inflated child.
     */
    private var view: View? = null
    private var mListeneSend:((PPCardSendDetailEntity)->Unit) ?= null
    private var mListeneUrl:((PPCardSendDetailEntity)->Unit) ? = null
    private var ppCardSendEntitiy: PPCardSendDetailEntity? = null

    constructor(context: Context) : this(context,null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Fills the parent in both directions, unlike the message card, which only wraps its
        // width.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT
        )
        view = View.inflate(
            getContext(),R.layout.message_adapter_content_show_send_pp_card, this)

        // Without a send listener a tap does nothing, and the card stays visible.
        tv_ppcard_send.setOnClickListener {
            if (mListeneSend != null){
                // The card is removed before the callback runs, and it is removed even when no
                // entity has been set, in which case no callback follows.
                removeAllViews()
                ppCardSendEntitiy?.let { mListeneSend?.invoke(it) }
            }
        }

        cl_ppcard_send.setOnClickListener {
            if (mListeneUrl != null){
                ppCardSendEntitiy?.let { mListeneUrl?.invoke(it) }
            }
        }
        iv_pprd_close.setOnClickListener {
            // Closing only clears the views and notifies no callback, so the host cannot tell a
            // close from an unused card.
            removeAllViews()
        }
    }

    fun setSendClickListener(mListener:(PPCardSendDetailEntity)->Unit){
        this.mListeneSend = mListener
    }

    fun setPPCardClickListener(mListener:(PPCardSendDetailEntity)->Unit){
        this.mListeneUrl = mListener
    }

    /**
     * Keeps the entity for the send and card-tap callbacks, and passes the same ic_error drawable
     * for both of the loader's fallback images.
     */
    fun setData(ppCardEntity: PPCardSendDetailEntity){
        this.ppCardSendEntitiy = ppCardEntity
        tv_ppcard_name.text = ppCardEntity.productName
        tv_ppcard_price.text = ppCardEntity.fobPrice
        tv_ppcard_piece.text = ppCardEntity.minOrder
         ImageLoader.get().displayThumbnail(iv_ppcard_avatar,ppCardEntity.imageUrl,
             com.example.ktbaselib.R.mipmap.ic_error, com.example.ktbaselib.R.mipmap.ic_error)
    }

}
