package com.prirerex.android.kotlin.buyer.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.ImageView
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.entity.TradeShowExhibitorListEntity

/**
 * Product cells of an exhibitor row's grid: one square image (itemWidth wide) per product. Rows
 * are recycled, so the items are swapped with updateItems.
 */
class TradeShowProductListAdapter(
    private val context: Context,
    private val itemWidth: Int,
    items: List<TradeShowExhibitorListEntity.ListProductBean>
) : BaseAdapter() {

    private val items = ArrayList(items)

    fun updateItems(newItems: List<TradeShowExhibitorListEntity.ListProductBean>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): TradeShowExhibitorListEntity.ListProductBean = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val imageView = convertView as? ImageView ?: ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            layoutParams = AbsListView.LayoutParams(itemWidth, itemWidth)
        }
        ImageLoader.get().display(
            imageView,
            getItem(position).productImage,
            com.example.ktbaselib.R.mipmap.ic_error,
            com.example.ktbaselib.R.mipmap.ic_error
        )
        return imageView
    }
}
