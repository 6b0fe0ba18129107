/*
 * Binds each ShareType to a row of item_share_type, putting its icon in ivShareType and its
 * display name in tvShareName.
 */
package com.prirerex.android.thirdparty.share.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.thirdparty.R
import com.prirerex.android.thirdparty.share.entity.ShareType

class ShareTypeAdapter : BaseQuickAdapter<ShareType, BaseViewHolder>(R.layout.item_share_type) {
    override fun convert(holder: BaseViewHolder, item: ShareType) {
        with(item) {
            // The image setter returns the holder, so the text setter chains onto it.
            holder.setImageResource(R.id.ivShareType, shareTypeRes)
                    .setText(R.id.tvShareName, shareName)
        }
    }


}
