/*
 * Renders each filter group as a titled row holding a two-column grid of option chips, backed by a
 * nested FilterProductItemAdapter that is reused across rebinds. The row's tip text shows the
 * group's type, or else the option saved for that group in the map given to setFilterMap. Tapping
 * a chip updates that tip and FilterProductMenuFragment.tempDynamicName before toggling the chip,
 * and clearStatus deselects the options of every group.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.otherwise
import com.example.ktbaselib.ext.yes
import com.example.ktbaselib.ext.initG
import com.example.ktbaselib.ext.isNotNullEmpty
import com.prirerex.android.baselib.util.SpaceItemDecoration
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.product.fragment.FilterProductMenuFragment
import com.prirerex.android.kotlin.buyer.model.AggItemData
import com.prirerex.android.kotlin.buyer.model.ChildrenItemData

class FilterProductAdapter :
    BaseQuickAdapter<AggItemData, BaseViewHolder>(R.layout.item_product_filter_more) {

    init {
        // Register the arrow and tip views so taps on them are delivered to the child-click
        // listener set by the host.
        addChildClickViewIds(R.id.ivProductFilterNext, R.id.tvProductFilterTip)
    }

    /**
     * Maps a group's value to its previously chosen option; it must be set through setFilterMap
     * before any group without a type is bound, or reading it throws.
     */
    private lateinit var hashMap: HashMap<String, String>

    fun setFilterMap(map: HashMap<String, String>) {
        this.hashMap = map
    }

    override fun convert(helper: BaseViewHolder, item: AggItemData) {
        helper.setText(R.id.tvProductFilterName, item.value)

        if (item.children != null) {
            ((item.children?.size ?: 0) > 4).yes {
                helper.setGone(R.id.ivProductFilterNext, false)
            }.otherwise {
                helper.setGone(R.id.ivProductFilterNext, true)
            }

            (item.children?.isNotEmpty() == true).yes {

                val rvChildContent: RecyclerView = helper.getView(R.id.rvProductFilterItem)
                rvChildContent.initG(
                    2,
                    SpaceItemDecoration(8, 8, 0, 0, 2, false, false)
                )

                val adapter: FilterProductItemAdapter

                // Reuse the grid's existing adapter on recycled rows; the click listener is set
                // again each time so it refers to this bind's item and holder.
                if (rvChildContent.adapter == null) {
                    adapter = FilterProductItemAdapter()
                    rvChildContent.adapter = adapter
                } else {
                    adapter = rvChildContent.adapter as FilterProductItemAdapter
                }
                adapter.setOnItemClickListener { baseAdapter, view, position ->
                    onFilterItemClick(adapter, item, helper, baseAdapter, view, position)
                }
                rvChildContent.visibility = View.VISIBLE

                adapter.setNewInstance(item.children?.toMutableList())

                // Clear the saved key first so a selection saved for another group bound earlier
                // to this row is not kept; it is set again below only when the map has a key equal
                // to this group's value.
                adapter.setSelectSaveKey("")
                (item.type?.isNotNullEmpty() == true).yes {
                    helper.setText(R.id.tvProductFilterTip, item.type)
                }.otherwise {
                    helper.setText(R.id.tvProductFilterTip, "")
                    for ((key, value) in hashMap) {
                        if (key == item.value) {
                            helper.setText(R.id.tvProductFilterTip, value)
                            adapter.setSelectSaveKey(value)
                        }
                    }
                }

            }.otherwise {
                helper.getView<View>(R.id.rvProductFilterItem).visibility = View.GONE
            }
        }

    }

    private fun onFilterItemClick(
        adapter: FilterProductItemAdapter,
        aggItem: AggItemData,
        holder: BaseViewHolder,
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // isSelect is read before setSelectPosition flips it, so tapping a selected chip clears
        // the tip and name, and tapping an unselected one sets both to its value.
        val productFilterItem = adapter.data[position]
        productFilterItem?.let {
            it.isSelect.yes {
                holder.setText(R.id.tvProductFilterTip, "")
                FilterProductMenuFragment.tempDynamicName = ""
            }.otherwise {
                holder.setText(R.id.tvProductFilterTip, it.value)
                FilterProductMenuFragment.tempDynamicName =
                    it.value
            }
        }
        adapter.setSelectPosition(aggItem.value, position)

    }

    fun clearStatus() {
        data?.let {
            for (fl in it) {
                // Groups with null children give an empty range and are skipped.
                for (i in fl.children?.indices ?: IntRange.EMPTY) {
                    fl.children!![i].isSelect = false
                }
            }
        }
        notifyDataSetChanged()
    }

    fun setAdapter(position: Int) {
        notifyItemChanged(position)
    }
}
