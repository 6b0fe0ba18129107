/*
 * Binds each trade show exhibitor row: a grid of up to three products, a star rank view, one
 * verification icon, the company logo, name and key products, and one tag per booth. The grid and
 * booth tags are filled inside post callbacks, and the grid uses a column width that is computed
 * once and shared by every row. Row and product taps log an event and pass exhibitorId to
 * onClickSupplier through toSupplierId. Booth tag taps pass that booth's floorPlan to
 * onClickTagFlow, so mItemChildViewClickListener must be set for taps to do anything.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.ui.TagFlowLayout
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.entity.TradeShowExhibitorListEntity
import com.prirerex.android.buyer.tcagent.TCAgentStrategy
import com.prirerex.android.buyer.tcagent.event.TRecommendedForYouTSEvent
import com.prirerex.android.buyer.ui.view.SupplierViewP
import com.prirerex.android.uilib.view.MyGridView

/**
 *@describe:  展商列表
 */
class TradeShowExhibitorListAdapter : BaseQuickAdapter<TradeShowExhibitorListEntity, BaseViewHolder>(R.layout.item_trade_show_exhibitor_list) {
    /**
     * Product cell width, where 0 means not yet computed; it is set from the first laid-out grid
     * and reused for all rows, e.g. width 1000px with 16dp = 48px gives (1000 - 48) / 3 = 317 by
     * integer division.
     */
    private var itemWidth: Int = 0
    var mItemChildViewClickListener: ItemExhibitorChildViewClickListener? = null

    interface ItemExhibitorChildViewClickListener {
        fun onClickSupplier(supplierId: String)

        fun onClickProduct(productId: String)

        fun onClickTagFlow(floorPlan: String)
    }

    override fun convert(helper: BaseViewHolder, item: TradeShowExhibitorListEntity) {

        if (helper != null && item != null) {
            // BaseViewHolder.setGone shows the view when the flag is false, so tradeImgBg appears
            // only on the row at adapter position 0.
            helper.setGone(R.id.tradeImgBg, !(helper.adapterPosition == 0))
            //产品
            val gvProduct = helper.getView<MyGridView>(R.id.tradeGvProduct)
            // Deferred with post so that gvProduct.width is read after the grid has been measured
            // rather than as 0.
            gvProduct.post {
                if (itemWidth == 0) {
                    itemWidth = (gvProduct.width - DisplayUtil.dpToPx(16f)) / 3
                }
                if (item.listProduct.isNotEmpty()) {
                    gvProduct.visibility = View.VISIBLE
                    // A recycled row keeps its grid adapter, so it is only created once and later
                    // binds just swap in the new item's first three products.
                    if (gvProduct.adapter == null) {
                        gvProduct.adapter = TradeShowProductListAdapter(helper.itemView.context, itemWidth, item.listProduct.take(3))
                    } else {
                        (gvProduct.adapter as? TradeShowProductListAdapter)?.updateItems(item.listProduct.take(3))
                    }
                } else {
                    // Also clears the old product list so a recycled row shows nothing left over
                    // from a previous exhibitor.
                    gvProduct.visibility = View.GONE
                    (gvProduct.adapter as? TradeShowProductListAdapter)?.updateItems(emptyList())
                }
            }
            // Product taps open the supplier, not the product; the position is read when the tap
            // happens, not when the row is bound.
            gvProduct.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id -> toSupplierId(item.exhibitorId, helper.adapterPosition) }

            helper.getView<SupplierViewP>(R.id.tradeShowExhibitorViewP).run {
                text = item.exhibitorStarRank.toString()
            }
            // The rank view is shown only when exhibitorStarRank is above 0.
            helper.setGone(R.id.tradeShowExhibitorViewP, !(item.exhibitorStarRank > 0))

            //认证标签
            if (item.verifiedManufacturerIconImage.isNullOrEmpty()) {
                // The manufacturer icon takes priority; if neither image is set, the icon is left
                // unchanged but hidden by the next line.
                if (!item.verifiedSupplierIconImage.isNullOrEmpty()) {
                    helper.setImageResource(R.id.tradeImgManufacturer, R.mipmap.icon_verified)
                }
            } else {
                helper.setImageResource(R.id.tradeImgManufacturer, R.mipmap.icon_manufacturer)
            }
            helper.setGone(R.id.tradeImgManufacturer, !(!item.verifiedManufacturerIconImage.isNullOrEmpty() || !item.verifiedSupplierIconImage.isNullOrEmpty()))
            // The level layout is shown if any one of the three badges applies: rank above 0,
            // manufacturer or verified supplier.
            helper.setGone(R.id.tradeLevelLayout, !(item.exhibitorStarRank > 0 || !item.verifiedManufacturerIconImage.isNullOrEmpty() || !item.verifiedSupplierIconImage.isNullOrEmpty()))
            //展台公司信息
            ImageLoader.get().display(helper.getView<ImageView>(R.id.tradeIvCompany), item.exhibitorCompanyLogo, R.mipmap.icon_logo2, R.mipmap.icon_logo2)
            helper.setText(R.id.tradeTvCompany, item.exhibitorName)
            helper.setText(R.id.tradeTvKeyProductDesc, item.exhibitorKeyProducts)
            // Reads the visibility set just above, so it must stay after that line;
            // tradeTvCompanyTop is shown only when the level layout is gone.
            helper.setGone(R.id.tradeTvCompanyTop, !(helper.getView<View>(R.id.tradeLevelLayout).visibility == View.GONE))
            //展台
            val tagFlowLayout = helper.getView<TagFlowLayout>(R.id.tradeBooth)
            tagFlowLayout.post {
                if (item.listBooth.isNotEmpty()) {
                    tagFlowLayout.visibility = View.VISIBLE
                    val booth = arrayListOf<String>()
                    item.listBooth.forEach { entity ->
                        entity.run {
                            // For example, hall "A" and booth number "12" give "Hall:A Booth:12".
                            val boothText = "Hall:%1s Booth:%2s".format(exhibitorHall, exhibitorBoothNum)
                            booth.add(boothText)
                        }
                    }
                    tagFlowLayout.onItemCreateDrawableTag(booth, R.mipmap.icon_xiaojiantou, 4, DisplayUtil.dpToPx(4f))
                    tagFlowLayout.setSingleSelectClickListener(object : TagFlowLayout.OnSingleSelectClickListener {
                        override fun onClicked(position: Int, tag: String?) {
                            // The tag position matches the index in listBooth because the tags
                            // were built in that order.
                            toTagFlowSupplierId(item, position)
                        }
                    })
                } else {
                    tagFlowLayout.visibility = View.GONE
                }
            }
            // 防止快速双击
            helper.itemView.setOnClickListener {
                // Quick repeated taps are ignored so the supplier page is not opened twice.
                if (!KtBaseAppUtil.isFastDoubleClick()) {
                    toSupplierId(item.exhibitorId, helper.adapterPosition)
                }
            }
        }
    }

    /**
     * 去供应商详情页
     */
    private fun toSupplierId(id: String, position: Int) {
        // The event is logged before the id check, so taps with an empty id are tracked as well.
        TCAgentStrategy.newInstance().onTCAgentEvent(TRecommendedForYouTSEvent(position))
        if (!TextUtils.isEmpty(id)) {
            mItemChildViewClickListener?.onClickSupplier(id)
        } else {
            // With an empty id the listener is not called and the user sees a toast.
            ToastUtil.show(context.getString(R.string.error_str_not_supplier_id))
        }

    }

    /**
     * 点击展位标签，回调对应的楼层平面图
     */
    private fun toTagFlowSupplierId(entity: TradeShowExhibitorListEntity, position: Int) {
        if (entity.isNotNull()) {
            // Looks up the booth at the tapped tag index and passes its floorPlan.
            mItemChildViewClickListener?.onClickTagFlow(entity.listBooth[position].floorPlan)
        }
    }
}
