/*
 * Binds each top-level sourcing-preference category row with a thumbnail from the category's image
 * URL, the category name, and a badge with the count of selected second-level categories. The
 * adapter only reads SPCategoryModel fields. For the badge to change, selectedL2Count must be
 * updated on the model and the row rebound.
 */
package com.prirerex.android.kotlin.buyer.ui.sourcingpreference.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.isDefaultValue
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.response.SPCategoryModel

/**
 * Sourcing preferences L1 Adapter
 */
class L1SourcingPreferenceAdapter :
    BaseQuickAdapter<SPCategoryModel, BaseViewHolder>(R.layout.item_sourcing_preference) {
    override fun convert(helper: BaseViewHolder, item: SPCategoryModel) {
        // The same icon_sp_one resource is passed for both drawable arguments after the URL.
        ImageLoader.get().displayThumbnail(
            helper.getView(R.id.spL1IvPic),
            item.categoryImageUrl.isDefaultValue(),
            R.mipmap.icon_sp_one,
            R.mipmap.icon_sp_one
        )
        helper.setText(R.id.spL1TvName, item.categoryName)
        // The badge shows only for a count above zero. For example, 3 shows "3", while 0 hides the
        // badge, although its text is still set to "0".
        helper.setVisible(R.id.spL1SelectedL2Count, item.selectedL2Count > 0)
        helper.setText(R.id.spL1SelectedL2Count, item.selectedL2Count.toString())
    }
}
