/*
 * Shows a dismissable preview card for an RFIDetailEntity before it is sent in chat, in either an
 * RFI layout or a supplier layout. setData stores the entity and fills one of the two layouts. The
 * click handlers set up in init later pass that stored entity to the callbacks registered through
 * setSendClickListener and setPPCardClickListener. Sending or closing calls removeAllViews, which
 * drops the inflated card from this view while the lazy view fields keep referring to the detached
 * views.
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

class RFICardSendView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    // Entity from the latest setData call. The click handlers read it at click time, so listeners
    // registered before setData still receive the current entity.
    private var ppCardSendEntitiy : RFIDetailEntity?= null
    private var mListeneSend: ((RFIDetailEntity) -> Unit)? = null
    private var mListeneUrl: ((RFIDetailEntity) -> Unit)? = null
    private val tv_rficard_name: TextView by lazy {
        findViewById(R.id.tv_rficard_name)
    }

    private val tv_suppliercard_name: TextView by lazy {
        findViewById(R.id.tv_suppliercard_name)
    }
    private val tv_rficard_piece: TextView by lazy {
        findViewById(R.id.tv_rficard_piece)
    }
    private val tv_rficard_send: TextView by lazy {
        findViewById(R.id.tv_rficard_send)
    }
    private val tv_suppliercard_send: TextView by lazy {
        findViewById(R.id.tv_suppliercard_send)
    }
    private val iv_close: ImageView by lazy {
        findViewById(R.id.iv_close)
    }
    private val iv_rficard_avatar: ImageView by lazy {
        findViewById(R.id.iv_rficard_avatar)
    }
    private val supplierIvLogo: ImageView by lazy {
        findViewById(R.id.supplierIvLogo)
    }
    private val cl_rfi_card_send: ConstraintLayout by lazy {
        findViewById(R.id.cl_rfi_card_send)
    }
    private val clRfiCard: ConstraintLayout by lazy {
        findViewById(R.id.clRfiCard)
    }

    private val clSupplierCard:ConstraintLayout by lazy {
        findViewById(R.id.clSupplierCard)
    }

    private var view: View? = null
    init {
        // Makes the card fill its parent in both directions.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        view = inflate(
            context,
            R.layout.message_adapter_content_show_send_rfi_card, this
        )
        // Does nothing until a send listener is set. Once one is set, the card is removed before
        // the callback runs. If setData was never called or was given null, the card is still
        // removed but no callback fires.
        tv_rficard_send.setOnClickListener {
            mListeneSend?.let {
                removeAllViews()
                ppCardSendEntitiy?.let {entity->
                    it(entity)
                }

            }
        }
        // The supplier layout's send button behaves exactly like the RFI one.
        tv_suppliercard_send.setOnClickListener {
            mListeneSend?.let {
                removeAllViews()
                ppCardSendEntitiy?.let {entity->
                    it(entity)
                }
            }
        }
        // Tapping the card body passes the entity to the second callback and, unlike sending,
        // leaves the card on screen.
        cl_rfi_card_send.setOnClickListener {
           mListeneUrl?.let {
               ppCardSendEntitiy?.let {entity->
                   it(entity)
               }

           }
        }
        // Closing removes the card without invoking any callback.
        iv_close.setOnClickListener {
            removeAllViews()
        }
    }
    fun setSendClickListener(mListener: ((RFIDetailEntity) -> Unit)? = null) {
        mListeneSend = mListener
    }
    fun setPPCardClickListener(mListener: ((RFIDetailEntity) -> Unit)? = null) {
        mListeneUrl = mListener
    }
    // A null entity is stored, but the layout and texts from the previous call stay as they were.
    fun setData(entity:RFIDetailEntity?){
        ppCardSendEntitiy = entity
        entity?.let {
            // After this branch, exactly one of the two card layouts is visible.
            if (it.rfiIsSupplier){
                clRfiCard.gone()
                clSupplierCard.visible()
                ImageLoader.get().displayThumbnail(
                    supplierIvLogo,  it.rfiImageUrl.isDefaultValue(),
                    R.drawable.icon_logo2, R.drawable.icon_logo2
                )
                tv_suppliercard_name.text = it.rfiName
            }else{
                clRfiCard.visible()
                clSupplierCard.gone()
                tv_rficard_name.text = it.rfiName
                ImageLoader.get().displayThumbnail(
                    iv_rficard_avatar,  it.rfiImageUrl.isDefaultValue(),
                    com.example.ktbaselib.R.mipmap.ic_error, com.example.ktbaselib.R.mipmap.ic_error
                )
                // For example, 5 and pcs give "5 pcs (Quantity)". Here result.length-10 and 10
                // select the last ten characters, which are exactly "(Quantity)", and that range
                // is passed along with the grey colour.
                val result = "${it.rfiOrderNumber} ${it.rfiUnit} (Quantity)"
                SpannableStringUtil.setText(
                    tv_rficard_piece,
                    result,2,ContextCompat.getColor(context, R.color.color_999999),result.length-10,10
                )
            }
        }
    }
}
