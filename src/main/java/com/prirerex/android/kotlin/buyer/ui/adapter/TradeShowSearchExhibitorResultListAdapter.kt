/*
 * Binds exhibitor search results: supplier name, O2O and manufacturer badges, rating, years,
 * location, business types, main products and booth tags. Booth tags are built in a runnable
 * posted to the tag layout, and a tag check makes sure it still belongs to the same item before it
 * fills the labels. Each optional section is shown or removed depending on whether its data is
 * present.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.ui.TagFlowLayout
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.StringUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.view.SupplierViewP
import com.prirerex.android.buyer.ui.view.SupplierViewYrs
import com.prirerex.android.kotlin.buyer.model.TradeShowSearchExhibitorEntity

class TradeShowSearchExhibitorResultListAdapter: BaseQuickAdapter<TradeShowSearchExhibitorEntity, BaseViewHolder>(R.layout.item_trade_show_search_exhibitor_result_list) {

    override fun convert(helper: BaseViewHolder, item: TradeShowSearchExhibitorEntity) {
        helper?.let {
            item?.let {
                // 初始化评分及年限，判断是否有值进行动态显示
                (helper.getView<View>(R.id.supplierViewP) as SupplierViewP).setText("8")
                (helper.getView<View>(R.id.supplierViewYrs) as SupplierViewYrs).setText("8")
                val tagView = helper.getView<TagFlowLayout>(R.id.exhibitorTagFlowLayout)
                // Hidden first, so a recycled view does not show the previous item's booths before
                // the posted runnable runs; with null boothNums it stays hidden.
                tagView.visibility = View.GONE
                // Stores the item being bound so the delayed runnable can tell whether the view
                // was rebound meanwhile.
                tagView.setTag(R.id.exhibitorTagFlowLayout, it)
                tagView.post {
                    // An identity check: if the view has since been bound to another item, the
                    // runnable does nothing.
                    if (tagView.getTag(R.id.exhibitorTagFlowLayout) !== it) return@post
                    it.boothNums?.apply {
                        if (isNotEmpty()) {
                            tagView.visibility = View.VISIBLE
                            // One label per booth, built from its hall and number.
                            val dataSources: List<String> = it.boothNums.map { booth ->
                                String.format("Hall:%1s Booth:%2s", booth.hall, booth.number)
                            }
                            tagView.onItemCreateDrawableTag(
                                dataSources,
                                com.view.labelview.R.mipmap.icon_xiaojiantou,
                                4,
                                DisplayUtil.dpToPx(4f)
                            )
                        } else tagView.visibility = View.GONE
                    }
                }
                helper.setText(R.id.exhibitorTvTitle, it.supplierName)
                helper.setGone(R.id.supplierIvO2O, !it.o2OFlag)
                // setGone shows the view when the flag is false and removes it otherwise. The
                // rating therefore appears only when starRank is above zero.
                helper.setGone(R.id.supplierViewP, !(it.starRank > 0))
                // Years are shown only when yearSince is above zero.
                helper.setGone(R.id.supplierViewYrs, !(it.yearSince > 0))
                // Location is shown only when country is non-empty and is not the text "null" in
                // any letter case, so "NULL" is hidden too.
                helper.setGone(R.id.exhibitorTvLocationLayout, !((!it.country.isNullOrEmpty()) && (!"null".equals(it.country, true))))
                // Business type and main product sections are removed when their list is null or
                // empty.
                helper.setGone(R.id.exhibitorTvBusinessTypeLayout, it.businessTypeList.isNullOrEmpty())
                helper.setGone(R.id.exhibitorTvMainProductsLayout, it.topCategoryList.isNullOrEmpty())
                (helper.getView<View>(R.id.supplierViewP) as SupplierViewP).setText(it.starRank.toString())
                (helper.getView<View>(R.id.supplierViewYrs) as SupplierViewYrs).setText(it.yearSince.toString())
                // Manufacturers get the manufacturer icon and every other supplier gets the
                // verified icon.
                helper.setImageResource(R.id.supplierIvManufacturer, if (it.manufacturer) R.mipmap.icon_manufacturer else R.mipmap.icon_verified)
                helper.setText(R.id.exhibitorTvMainProducts, StringUtil.ListToString(it.topCategoryList, ","))
                helper.setText(R.id.exhibitorTvBusinessType, StringUtil.ListToString(it.businessTypeList, ","))
                helper.setText(R.id.exhibitorTvLocation, it.country)
            }
        }
    }
}
