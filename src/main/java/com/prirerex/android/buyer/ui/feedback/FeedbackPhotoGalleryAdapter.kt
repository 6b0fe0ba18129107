/*
 * Shows image sources as Glide-loaded thumbnails, each with a delete icon whose tap reports the
 * item's data index to an optional callback set through setOnItemDeleteClick.
 */
package com.prirerex.android.buyer.ui.feedback

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.buyer.R

class FeedbackPhotoGalleryAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_photo_feedback_photo) {
    private var mOnItemDeleteClick: ((position: Int) -> Unit)? = null
    fun setOnItemDeleteClick(onItemDeleteClick: (position: Int) -> Unit) {
        mOnItemDeleteClick = onItemDeleteClick
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setVisible(R.id.ivDelete, true)
        val imageView = holder.getView<ImageView>(R.id.ivThumbnail)
        Glide.with(imageView.context).load(item)
            .into(imageView)

        holder.getView<ImageView>(R.id.ivDelete).setOnClickListener {
            // The position is read when the icon is tapped and header rows are subtracted, so with
            // one header, adapter position 3 gives data index 2.
            mOnItemDeleteClick?.invoke(holder.bindingAdapterPosition - headerLayoutCount)
        }
    }
}
