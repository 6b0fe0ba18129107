/*
 * Binds e-magazine entries to rows, painting a top background band whose colour cycles with the
 * row position and filling in the cover image, title and introduction.
 */
package com.prirerex.android.buyer.ui.main.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.main.data.DiscoverEmagazineData

class DiscoverEMagazineAdapter :
    BaseQuickAdapter<DiscoverEmagazineData, BaseViewHolder>(R.layout.item_discover_emagazine_layout) {
    override fun convert(holder: BaseViewHolder, item: DiscoverEmagazineData) {
        val topBgView = holder.getView<View>(R.id.topBgView)
        topBgView.setBackgroundColor(
            ActivityCompat.getColor(
                topBgView.context,
                when (holder.bindingAdapterPosition % 4) {
                    0 -> R.color.color_FCE9E9
                    1 -> {
                        R.color.color_E2ECF7
                    }

                    2 -> {
                        R.color.color_F6F2E4
                    }

                    else -> {
                        R.color.color_EBFAF4
                    }
                }
            )
        )

        val magazineIv = holder.getView<ImageView>(R.id.magazineIv)
        val magazineTitleTv = holder.getView<TextView>(R.id.magazineTitleTv)
        val magazineNameTv = holder.getView<TextView>(R.id.magazineNameTv)

        // The cover is loaded through the project ImageLoader with the base library's ic_error
        // mipmap passed for both fallback images.
        ImageLoader.get().display(
            magazineIv,
            item.coverUrl,
            com.example.ktbaselib.R.mipmap.ic_error,
            com.example.ktbaselib.R.mipmap.ic_error
        )
        magazineTitleTv.text = item.title
        // The name view shows the introduction field.
        magazineNameTv.text = item.introduction

    }

}
