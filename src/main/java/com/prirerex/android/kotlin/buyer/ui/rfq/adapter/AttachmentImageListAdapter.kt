/*
 * Shows each attachment string as a picture tile, loaded either as a remote URL or as a local
 * file. Taps on the delete icon go to the registered item-child-click listener with the
 * header-adjusted data index. The nested holder fixes each tile's height once, when it is created.
 */
package com.prirerex.android.kotlin.buyer.ui.rfq.adapter

import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import java.io.File

class AttachmentImageListAdapter :
    BaseQuickAdapter<String, AttachmentImageListAdapter.AttachmentImageViewHolder>(R.layout.item_attachment_pic) {
    override fun convert(helper: AttachmentImageViewHolder, item: String) {

        // The prefix test ignores case, so http, https and upper-case schemes all go to the URL
        // loader with the error image. Any other string is read as a local file path and loaded
        // without those placeholders.
        if (item.startsWith("http",true)){
            ImageLoader.get().display(
                helper.getView<ImageView>(R.id.imageIvPic),
                item,
                com.example.ktbaselib.R.mipmap.ic_error,
                com.example.ktbaselib.R.mipmap.ic_error
            )
        }else{
            ImageLoader.get().display(
                helper.getView<ImageView>(R.id.imageIvPic),
                Uri.fromFile(File(item))
            )
        }

        helper.getView<View>(R.id.imageIvDel).setOnClickListener(SingleClickListener {
            getOnItemChildClickListener()?.also { l ->
                l.onItemChildClick(
                    this@AttachmentImageListAdapter,
                    it,
                    helper.bindingAdapterPosition - headerLayoutCount
                )
            }
        })
    }

    class AttachmentImageViewHolder(view: View) : BaseViewHolder(view) {
        init {
            // With a 1080 px screen and 96 px for 32 dp, the height is (1080 - 96) / 5 = 196.8,
            // truncated to 196 px. Only the height is changed; the width stays as the layout gives
            // it.
            val width = (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(32F)) / 5F
            itemView.layoutParams = (itemView.layoutParams as RecyclerView.LayoutParams).apply {
                height = width.toInt()
            }
        }
    }

}
