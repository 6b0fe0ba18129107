/*
 * Binds each recommended video entry to a slide item: supplier logo and name, description, an
 * optional product card, and a follow button styled by collectFlag. Binding queues the item's
 * video URL in PreloadManager with its adapter position, and detaching the view removes that URL's
 * task, so preload work follows which items are on screen. Taps on the close, share, chat, header,
 * follow and product views reach the base adapter's child-click listener.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.isTrue
import com.example.ktbaselib.ext.otherwise
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.image.TransformationScaleReduce
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.SpannableStringUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.dkplayer.cache.PreloadManager
import com.prirerex.android.kotlin.buyer.resp.RecommendListData

class VideoSlideAdapter : BaseQuickAdapter<RecommendListData, BaseViewHolder>(R.layout.item_video_slide_play) {

    init {
        // Registers these view ids so the base adapter sends their taps to its child-click
        // listener; the close id comes from a scanner library's R class.
        addChildClickViewIds(
            com.maning.mlkitscanner.R.id.ivClose,
            R.id.tvShare,
            R.id.tvChat,
            R.id.clHead,
            R.id.tvFollow,
            R.id.view_product_info
        )
    }

    override fun convert(helper: BaseViewHolder, item: RecommendListData) {
        // Loads the logo as a Bitmap into a target sized by 35 dp converted to pixels, with the
        // placeholder shown while loading and the error drawable on failure.
        Glide.with(helper.itemView.context)
            .asBitmap()
            .load(item.supplierLogoUrl)
            .placeholder(R.mipmap.icon_logo2)
            .error(R.mipmap.ic_supplier_white_bg)
            .into(
                TransformationScaleReduce(
                    helper.getView(R.id.iv_platform_icon),
                    DisplayUtil.dpToPx(35f)
                )
            )
        helper.setText(R.id.tv_platform_name, item.supplierName)
        helper.setText(R.id.tv_des, item.videoDescription)
        // Preload is keyed by video URL, which is how onViewDetachedFromWindow finds and removes
        // this task later.
        PreloadManager.getInstance(helper.itemView.context).addPreloadTask(item.videoUrl, helper.adapterPosition)
        // The product card is shown only when the productId check passes and the id is not "0";
        // the else branch hides it, which a recycled view needs because the previous item may have
        // left it visible.
        if ((item.productId?.isNotNullEmpty()).isDefault()
            && "0" != item.productId) {
            helper.getView<ConstraintLayout>(R.id.view_product_info).visibility = View.VISIBLE
            ImageLoader.get().display(helper.getView<ImageView>(R.id.iv_product_icon), item.productImageUrl)
            helper.setText(R.id.tv_product_name, item.productName)
            helper.setText(
                R.id.tv_product_price,
                 item.productPrice.isNullOrEmpty().isTrue {
                    ""
                } otherwise {
                    "US$ " + item.productPrice
                }
            )
            // A quantity above 1 uses orderUnits, otherwise orderUom; a null quantity compares as
            // 0. For example, 10 with "pieces" gives "10 pieces (MOQ)".
            val moq =  if (item.minOrderQuantity?:0 > 1) {
                "${item.minOrderQuantity} ${item.orderUnits} (MOQ)"
            } else {
                "${item.minOrderQuantity} ${item.orderUom} (MOQ)"
            }
            // Restyles the trailing "(MOQ)" suffix
            SpannableStringUtil.setText(helper.getView<TextView>(R.id.tv_product_moq), moq,
                2, ContextCompat.getColor(context, com.example.ktbaselib.R.color.color_999999), moq.length - 6, 6)
        } else {
            helper.getView<ConstraintLayout>(R.id.view_product_info).visibility = View.GONE
        }

        helper.getView<TextView>(R.id.tvFollow).run {
            // Each branch sets the background, text colour and label together, so a recycled view
            // never keeps part of the other state.
            item.collectFlag.isTrue {
                background = ContextCompat.getDrawable(helper.itemView.context, R.drawable.bg_white_16)
                setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.color_CCCCCC))
                setText(R.string.following)
            } otherwise {
                background = ContextCompat.getDrawable(helper.itemView.context, R.drawable.bg_common_16_fc573f_e50113)
                setTextColor(ContextCompat.getColor(helper.itemView.context, com.example.ktbaselib.R.color.white))
                setText(R.string.follow)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        // bindingAdapterPosition is negative once the item is no longer in the adapter, so the
        // lookup is skipped and no preload task is removed for it.
        if (holder.bindingAdapterPosition >= 0) {
            val item = getItem(holder.bindingAdapterPosition)
            PreloadManager.getInstance(holder.itemView.context).removePreloadTask(item.videoUrl)
        }
        super.onViewDetachedFromWindow(holder)
    }
}
