/*
 * Supplies a list of tag strings to an AdapterView, one item_tag_show_list row per tag. The item
 * id is simply the position.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.prirerex.android.buyer.R

class TagShowListAdapter : BaseAdapter() {

    private val tags: MutableList<String> = mutableListOf()

    class ViewHolder() {
        var textTag: TextView? = null
    }

    /**
     * Appends to the tags already held and keeps duplicates. A null list is ignored, and nothing
     * is cleared or notified here.
     */
    fun addTags(tags: List<String>?) {
        tags?.let { this.tags.addAll(tags) }
    }

    override fun getCount(): Int {
        return tags.size
    }

    override fun getItem(position: Int): Any {
        return tags[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Inflates a fresh row on each call without reading convertView, so the holder stored in the
     * tag is only attached, not reused. Position must be below getCount().
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder = ViewHolder()
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tag_show_list, parent, false)
        holder.textTag = view?.findViewById(R.id.tvTag)
        view.tag = holder
        holder.textTag?.text = tags[position]
        return view
    }


}
