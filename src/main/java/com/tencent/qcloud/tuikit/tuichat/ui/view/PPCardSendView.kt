/*
 * Shows a product card preview in a chat screen, with send and close controls. setData stores an
 * entity and fills in the name, price, minimum order and thumbnail. The click handlers set up in
 * init pass that stored entity to the callbacks registered through setSendClickListener and
 * setPPCardClickListener. Sending or closing removes the view's children, so the card disappears
 * from this layout.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.ktbaselib.ext.us
import com.prirerex.android.baselib.image.ImageLoader
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.entity.PPCardSendDetailEntity

class PPCardSendView @JvmOverloads constructor(
    context:Context,
    attrs:AttributeSet?=null,
    defStyleAttr:Int = 0
):ConstraintLayout(context,attrs,defStyleAttr){

    /**
     * Child views are looked up lazily, so they resolve only after the inflate in init has
     * attached them.
     */
    private val tv_ppcard_name by lazy { findViewById<TextView>(R.id.tv_ppcard_name) }
    private val tv_ppcard_price by lazy { findViewById<TextView>(R.id.tv_ppcard_price) }
    private val tv_ppcard_piece by lazy { findViewById<TextView>(R.id.tv_ppcard_piece) }
    private val tv_ppcard_send by lazy { findViewById<TextView>(R.id.tv_ppcard_send) }
    private val iv_pprd_close  by lazy { findViewById<ImageView>(R.id.iv_pprd_close) }
    private val iv_ppcard_avatar  by lazy { findViewById<ImageView>(R.id.iv_ppcard_avatar) }
    private val cl_ppcard_send  by lazy { findViewById<ConstraintLayout>(R.id.cl_ppcard_send) }
    private var mListeneSend:((PPCardSendDetailEntity)->Unit)?=null

    private var mListeneUrl:((PPCardSendDetailEntity)->Unit)?=null
    private lateinit var view:View
    private var ppCardSendEntitiy:PPCardSendDetailEntity?=null
    init {
        layoutParams=LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // Inflating with this as the root attaches the layout's views directly to this view.
        view= View.inflate(context,R.layout.message_adapter_content_show_send_pp_card,this)
        tv_ppcard_send.setOnClickListener {
            // With no send callback, a tap does nothing and the card stays. With one, the card is
            // removed before the callback runs, even when no entity is set.
            if (mListeneSend!=null) {
                removeAllViews()
                ppCardSendEntitiy?.let{
                    mListeneSend?.invoke(it)
                }
            }
        }
        cl_ppcard_send.setOnClickListener {
            if (mListeneUrl!=null) {
                ppCardSendEntitiy?.let{
                    mListeneUrl?.invoke(it)
                }
            }
        }
        iv_pprd_close.setOnClickListener {
            removeAllViews()
        }
    }

    fun setSendClickListener(mListener:((PPCardSendDetailEntity)->Unit)?){
        this.mListeneSend=mListener
    }

    fun setPPCardClickListener(mListener:((PPCardSendDetailEntity)->Unit)?){
        this.mListeneUrl=mListener
    }

    /**
     * A null entity clears the stored one but leaves the previous text and image on screen, so
     * later clicks reach no callback.
     */
    fun setData(ppCardEntity:PPCardSendDetailEntity?){
        ppCardSendEntitiy=ppCardEntity
        ppCardEntity?.let{
            tv_ppcard_name.text=it.productName
            tv_ppcard_price.text=us(it.fobPrice)
            // For example, minOrder 100 with unit pieces shows "100 pieces".
            tv_ppcard_piece.text="${it.minOrder} ${it.minOrderUnit}"
            // The same error mipmap is passed in both image slots.
            ImageLoader.get().displayThumbnail(iv_ppcard_avatar,it.imageUrl,com.example.ktbaselib.R.mipmap.ic_error,com.example.ktbaselib.R.mipmap.ic_error)
        }
    }

}
