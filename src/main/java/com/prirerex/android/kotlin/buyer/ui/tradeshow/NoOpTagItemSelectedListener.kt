/*
 * Tag selection listener whose three callbacks all do nothing, for a TagsLayout whose taps,
 * selections and limit events need no reaction.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow

import com.prirerex.android.kotlin.buyer.ui.tradeshow.view.TagsLayout

private class NoOpTagItemSelectedListener : TagsLayout.OnTagItemSelectedListener {
    override fun onCanNotSelectMore(selected: Boolean, currentSelected: Int, allSelected: MutableList<Int>?) {
    }

    override fun onItemClick(position: Int) {
    }

    override fun onSelected(selected: Boolean, currentSelected: Int, allSelected: MutableList<Int>?) {
    }
}
