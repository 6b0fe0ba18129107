package com.prirerex.android.kotlin.buyer.ui.tradeshow.view

import android.content.Context
import android.util.AttributeSet
import com.prirerex.android.uilib.view.TagLayout

/**
 * Flow layout of hall/booth tags (trade show notes and assistant lists); the tags come from a
 * BaseAdapter and wrap into rows as in [TagLayout].
 */
class TagsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TagLayout(context, attrs, defStyleAttr) {

    /**
     * Tag taps; every callback is optional. The selection callback also reaches
     * onSelected(isSelected, position) for listeners that only need the tapped tag.
     */
    interface OnTagItemSelectedListener : TagLayout.OnTagItemSelectedListener {
        fun onSelected(isSelected: Boolean, position: Int) {}

        override fun onSelected(isCancel: Boolean, selectedPosition: Int, selections: MutableList<Int>?) {
            onSelected(!isCancel, selectedPosition)
        }

        override fun onCanNotSelectMore(isCancel: Boolean, selectedPosition: Int, selections: MutableList<Int>?) {}

        override fun onItemClick(position: Int) {}
    }
}
