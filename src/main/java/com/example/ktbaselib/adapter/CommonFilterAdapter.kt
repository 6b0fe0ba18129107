/*
 * Shows a list of filter tabs as tag labels in a RecyclerView. setNewFilterData swaps in the list
 * and redraws every row. Each bind asks commonFilterCreateListener for the tab's title and count,
 * and reflects the tab's isSelect flag. A click marks that tab selected and hands it to
 * onClickBlock. The listener and callback are read at bind time, so ones set later reach only rows
 * bound afterwards.
 */
package com.example.ktbaselib.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.ktbaselib.R
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.inter.CommonFilterCreateListener
import com.example.ktbaselib.model.FilterTabEntity
import com.example.ktbaselib.view.TagTextView

class CommonFilterAdapter(val mContext: Context) :
    RecyclerView.Adapter<CommonFilterAdapter.ViewHolder>() {

    private var filterLabelList: List<FilterTabEntity>? = emptyList()

    var onClickBlock: ((FilterTabEntity?) -> Unit)? = null

    var commonFilterCreateListener: CommonFilterCreateListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.ktb_item_filter_label, parent, false)
        )
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so no binding happens.
        return filterLabelList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        filterLabelList?.let {
            if (it.isNotNullEmpty()) {
                WithData(holder.mtvLabel?.apply {
                    //设置选中
                    val title = commonFilterCreateListener?.getLabelTitle(filterLabelList?.get(position))
                    val labelCount = commonFilterCreateListener?.getLabelCount(filterLabelList?.get(position))
                    isSelected = filterLabelList?.get(position)?.isSelect == true
                    // The title and count are joined with no separator, so each row shows whatever
                    // the listener returns, back to back.
                    setText("$title$labelCount")
                    this.setTagSelected(isSelected)
                    setOnClickListener {
                        // The position here is the one captured at bind time. Nothing here rebinds
                        // rows after the flags change.
                        filterLabelList?.get(position)?.selectPosition = position
                        filterLabelList?.get(position)?.isSelect = true
                        onClickBlock?.invoke(filterLabelList?.get(position))
                    }
                })
            } else {
                Otherwise
            }
        }
    }



    fun setNewFilterData(newFilterLabelList: List<FilterTabEntity>?) {
        this.filterLabelList = newFilterLabelList
        // Every row is rebound, since the old and new lists are not compared.
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @get:JvmName("getItemView")
        @set:JvmName("setItemView")
        var holderView: View = itemView
        /**
         * Stays null if the layout lacks this id, and then the apply block in onBindViewHolder is
         * skipped.
         */
        var mtvLabel: TagTextView? = itemView.findViewById(R.id.tvTagTextView)

    }
}
