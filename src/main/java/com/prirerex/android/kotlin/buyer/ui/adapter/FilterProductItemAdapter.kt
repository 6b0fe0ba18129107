/*
 * Shows up to four filter options as selectable chips labelled with value and count, e.g. "Red
 * (12)". Before any tap, selection comes from the saved key or from each item's own isSelect. Once
 * setSelectPosition is called, only the tapped position can stay selected, giving one choice per
 * group.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.view.TagTextView
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.ChildrenItemData

class FilterProductItemAdapter :
    BaseQuickAdapter<ChildrenItemData, BaseViewHolder>(R.layout.item_product_filter_more_item) {
    var mSelectPostion: Int? = -1
    var mSelectKey: String? = ""
    var mSelectSaveKey: String? = ""

    /**
     * Caps the visible chips at four even when data holds more.
     */
    override fun getItemCount(): Int {
        return if (data.size > 3) {
            4
        } else {
            data.size
        }
    }

    override fun convert(helper: BaseViewHolder, item: ChildrenItemData) {
        val tagTextView = helper.getView<TagTextView>(R.id.tvTagTextView)
        val value = String.format("%s (%s)", item.value, item.count)
        tagTextView.setText(value)
        // A position of -1 means no chip here has been tapped; setSelectSaveKey never resets the
        // position, so a saved key only takes effect before the first tap.
        if (mSelectPostion == -1) {
            /**
             * 二级页面已经保存过数据
             */
            if (mSelectSaveKey?.isNotNullEmpty() == true) {
                // Matching chips are selected and isSelect is written back, so the model agrees
                // with the saved key.
                if (mSelectSaveKey == item.value) {
                    tagTextView.setTagSelected(true)
                    LogUtil.d("tttttt", "${helper.adapterPosition} ${item.value}")
                    item.isSelect = true
                } else {
                    tagTextView.setTagSelected(false)
                    item.isSelect = false
                }
            } else {
                if (item.isSelect) {
                    tagTextView.setTagSelected(true)
                    LogUtil.d("ttt", "${helper.adapterPosition} ${item.value}")
                } else {
                    tagTextView.setTagSelected(false)
                }
            }
        } else {
            /**
             * 二级页面没有保存过数据，直接一级list操作
             */
            if (helper.adapterPosition == mSelectPostion) {
                if (item.isSelect) {
                    tagTextView.setTagSelected(true)
                    LogUtil.d("ttt", "${helper.adapterPosition} ${item.value}")
                } else {
                    tagTextView.setTagSelected(false)
                }
            } else {
                // Any other position is forced off, so tapping position 2 while 0 was selected
                // leaves only 2 marked after the full refresh.
                tagTextView.setTagSelected(false)
                item.isSelect = false
            }
        }
    }

    fun setSelectPosition(key: String, position: Int) {
        mSelectPostion = position
        mSelectKey = key
        // Toggles rather than sets, so a second tap on the same chip deselects it;
        // notifyDataSetChanged then rebinds every chip so the others are cleared.
        this.data[position].isSelect = !this.data[position].isSelect
        notifyDataSetChanged()
    }

    fun setSelectSaveKey(key: String) {
        mSelectSaveKey = key
        notifyDataSetChanged()
    }


}
