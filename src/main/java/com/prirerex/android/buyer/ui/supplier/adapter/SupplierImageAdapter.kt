/*
 * Shows each Image as a card with its picture and an optional caption. A tap opens
 * CommonPhotoPreviewActivity with every url in data, starting at the tapped one. Card width is one
 * of two lazily cached values, chosen by how many items the list holds.
 */
package com.prirerex.android.buyer.ui.supplier.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.common.CommonPhotoPreviewActivity
import com.prirerex.android.kotlin.buyer.resp.Image

class SupplierImageAdapter :
    BaseQuickAdapter<Image, BaseViewHolder>(R.layout.item_supplier_factory_image) {

    // 超过1张时，需要减去左右间距
    private val widthForMoreItem: Int by lazy {
        val screenWidth = DisplayUtil.getScreenWidth()
        val space = DisplayUtil.dpToPx(8f)
        // paddingLeft+paddingRight+2item之间的间距
        screenWidth - DisplayUtil.dpToPx(12f) - DisplayUtil.dpToPx(12f) - space - DisplayUtil.dpToPx(60f)
    }

    // 间距 paddingLeft+paddingRight
    private val widthOneItem: Int by lazy {
        DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(12f) - DisplayUtil.dpToPx(12f)
    }

    override fun convert(helper: BaseViewHolder, item: Image) {
        val layoutParams = helper.itemView.rootView.layoutParams
        // Width follows data.size at bind time, so holders bound earlier keep their width until
        // they are rebound.
        if (data.size > 1) {
            layoutParams.width = widthForMoreItem
        } else {
            layoutParams.width = widthOneItem
        }
        helper.itemView.rootView.layoutParams = layoutParams

        val ivImage = helper.getView<ImageView>(R.id.ivImage)
        ImageLoader.get().display(helper.getView(R.id.ivImage), item.url)
        if (item.context.isNullOrEmpty()) {
            helper.getView<TextView>(R.id.tvDesc).visibility = View.GONE
        } else {
            helper.getView<TextView>(R.id.tvDesc).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tvDesc).text = item.context
        }
        ivImage.setOnClickListener {
            val urls = data.map { it.url }
            // The index is read at tap time and headers are subtracted, so it matches the image's
            // place in data and in urls.
            CommonPhotoPreviewActivity.start(
                helper.itemView.context,
                helper.bindingAdapterPosition - headerLayoutCount,
                urls as ArrayList<String>
            )
        }
    }
}
