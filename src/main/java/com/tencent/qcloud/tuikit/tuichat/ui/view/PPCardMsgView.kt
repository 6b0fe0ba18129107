/*
 * Shows a product card inside a chat message. setData fills the name, formatted FOB price, minimum
 * order and thumbnail from the entity's customDetail and keeps the entity. Taps and long presses
 * on the card container pass the entity to the callbacks registered through setPPCardClickListener
 * and setLongClickListener. The entity type is imported under the alias GSPPCardMessage. All setup
 * happens in one init block, where inflation comes before the listener setup first accesses the
 * lazy views.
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
import com.prirerex.android.buyer.ui.chat_new.entity.PPCardEntity as GSPPCardMessage

class PPCardMsgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val tv_ppcard_msg_name: TextView by lazy {
        findViewById(R.id.tv_ppcard_msg_name)
    }
    private val tv_ppcard_msg_price: TextView by lazy {
        findViewById(R.id.tv_ppcard_msg_price)
    }
    private val tv_ppcard_msg_piece: TextView by lazy {
        findViewById(R.id.tv_ppcard_msg_piece)
    }
    private val iv_ppcard_msg_avatar: ImageView by lazy {
        findViewById(R.id.iv_ppcard_msg_avatar)
    }
    private val cl_ppcard_msg: ConstraintLayout by lazy {
        findViewById(R.id.cl_ppcard_msg)
    }
    protected var mListener: ((View) -> Unit)? = null
    protected var mListeneUrl: ((GSPPCardMessage) -> Unit)? = null
    var mLongListene: ((GSPPCardMessage, View) -> Unit)? = null
    private var ppCardSendEntitiy: GSPPCardMessage? = null

    init {
        // 自身宽度wrap_content，高度match_parent
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.MATCH_PARENT
        )
        // Inflation has to come before the listeners are attached, because the first use of
        // cl_ppcard_msg resolves it with findViewById, which would fail before the layout exists.
        inflate(context, R.layout.message_adapter_content_show_msg_pp_card, this)
        // 将inflate得到的根视图设为wrap_content
        getChildAt(0).layoutParams =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        cl_ppcard_msg.setOnClickListener {
            ppCardSendEntitiy?.apply {
                mListeneUrl?.invoke(this)
            }
        }

        cl_ppcard_msg.setOnLongClickListener {
            ppCardSendEntitiy?.apply {
                mLongListene?.invoke(this, it)
            }
            // The long press is always consumed, so the normal click listener does not also run
            // for that gesture.
            return@setOnLongClickListener true
        }
    }

    fun setLongClickListener(mListener: (GSPPCardMessage, View) -> Unit) {
        mLongListene = mListener
    }

    fun setPPCardClickListener(mListener: ((GSPPCardMessage) -> Unit)) {
        mListeneUrl = mListener
    }

    fun setData(ppCardEntity: GSPPCardMessage) {
        ppCardSendEntitiy = ppCardEntity
        tv_ppcard_msg_name.text = ppCardEntity.customDetail.productName
        tv_ppcard_msg_price.text = ppCardEntity.customDetail.fobPrice.us()
        // Joins quantity and unit with one space; for example, minOrder 100 and minOrderUnit
        // "pieces" give "100 pieces".
        tv_ppcard_msg_piece.text =
            "${ppCardEntity.customDetail.minOrder} ${ppCardEntity.customDetail.minOrderUnit}"

        ImageLoader.get().displayThumbnail(
            iv_ppcard_msg_avatar,
            ppCardEntity.customDetail.imageUrl,
            com.example.ktbaselib.R.mipmap.ic_error,
            com.example.ktbaselib.R.mipmap.ic_error,
        )
    }
}
