/*
 * Binds certificate entries into tiles, each a quarter of the screen width minus 12dp, showing an
 * image and the standard's name. Margins depend on position. Entries whose certificate URL
 * contains ".pdf" load their thumbnail URL instead, and both cases share the same placeholder and
 * error image.
 */
package com.prirerex.android.buyer.ui.supplier.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.CertStandard

class CertificatesImgListAdapter :
    BaseQuickAdapter<CertStandard, BaseViewHolder>(R.layout.item_supplier_certificates_img_list) {

    override fun convert(helper: BaseViewHolder, item: CertStandard) {
        val layoutParams = helper.itemView.layoutParams as RecyclerView.LayoutParams
        // The first tile gets a 12dp left margin and no right margin. Later tiles get 8dp on the
        // left, and the last also gets 12dp on the right. A single item takes only the first
        // branch.
        if (helper.adapterPosition == 0) {
            layoutParams.leftMargin = DisplayUtil.dpToPx(12f)
            layoutParams.rightMargin = DisplayUtil.dpToPx(0f)
        } else if (helper.adapterPosition == (itemCount - 1)) {
            layoutParams.rightMargin = DisplayUtil.dpToPx(12f)
            layoutParams.leftMargin = DisplayUtil.dpToPx(8f)
        } else {
            layoutParams.leftMargin = DisplayUtil.dpToPx(8f)
            layoutParams.rightMargin = DisplayUtil.dpToPx(0f)
        }
        // At 1080px and 3x density: (1080-36)/4=261px per tile, before margins.
        layoutParams.width = (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(12f)) / 4
        helper.itemView.layoutParams = layoutParams
        // The match is on a substring, so ".pdf" anywhere in the URL selects the thumbnail, not
        // only a file ending in ".pdf".
        if (item.certificateImageUrl.contains(".pdf")){
            ImageLoader.get()
                .display(helper.getView<ImageView>(R.id.itemIvCertificates), item.certThumbImageUrl,
                    R.mipmap.cetifications_emptystate,
                    R.mipmap.cetifications_emptystate)
        }else{
            ImageLoader.get()
                .display(helper.getView<ImageView>(R.id.itemIvCertificates), item.certificateImageUrl,
                    R.mipmap.cetifications_emptystate,
                    R.mipmap.cetifications_emptystate)
        }


        helper.setText(R.id.tvCertification, item.standard)
    }
}
