/*
 * Binds each second-level category row with a thumbnail, a name, and a checkbox image. The
 * checkbox is checked when SelectedCategoryUntil reports the parentId and categoryId pair as
 * selected. Selection is looked up on each bind and is not stored on the item. After the selection
 * changes, the affected rows must be rebound before their checkboxes update.
 */
package com.prirerex.android.kotlin.buyer.ui.sourcingpreference.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.example.ktbaselib.ext.isDefaultValue
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.response.SPCategoryModel
import com.prirerex.android.kotlin.buyer.ui.sourcingpreference.SelectedCategoryUntil

/**
 * Sourcing preferences L2 Adapter
 */
class L2SourcingPreferenceAdapter :
    BaseQuickAdapter<SPCategoryModel, BaseViewHolder>(R.layout.item_sourcing_preference2) {
    override fun convert(helper: BaseViewHolder, item: SPCategoryModel) {

        // The library's ic_error image is used for both drawable arguments, unlike the L1 row's
        // category icon.
        ImageLoader.get().displayThumbnail(
            helper.getView(R.id.spL2IvPic),
            item.categoryImageUrl.isDefaultValue(),
            com.example.ktbaselib.R.mipmap.ic_error,
            com.example.ktbaselib.R.mipmap.ic_error
        )
        // The lookup uses the parent id together with the category id, so the same categoryId
        // under a different parent can differ in state.
        val ext = if (SelectedCategoryUntil.isSelected(
                item.parentId.isDefaultValue(),
                item.categoryId.isDefaultValue()
            )
        ) {
            WithData(R.mipmap.checkbox_cover)
        } else {
            Otherwise
        }
        // Otherwise maps to the unchecked checkbox_line image. WithData supplies the resource it
        // carries, which is checkbox_cover.
        helper.getView<ImageView>(R.id.spL2IvRight).setImageResource(
            when (ext) {
                is Otherwise -> R.mipmap.checkbox_line
                is WithData -> ext.data
            }
        )
        helper.setText(R.id.spL2TvName, item.categoryName)
    }
}
