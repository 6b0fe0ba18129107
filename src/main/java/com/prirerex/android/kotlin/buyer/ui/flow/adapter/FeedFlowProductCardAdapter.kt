/*
 * Binds each feed product to a card with its name, price, minimum order, supplier badges, a
 * swipeable image pager with thumbnails and dot indicators, and chat, inquiry and start-order
 * buttons. Tapping the card opens product detail. For the first 200 positions, a tap also sends a
 * click event built by getSAEExposureProperties, which convert also uses for impression events.
 * The inner view holder owns two nested lists, a snapping big-image pager and a five-column
 * thumbnail grid. These stay in step with the dots through updateIndicators and the thumbnail
 * adapter's setSelected. setProductImageData rebuilds the pager, thumbnails and dots from one
 * capped image list on every bind.
 */
package com.prirerex.android.kotlin.buyer.ui.flow.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.bindGlideByScroll
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.trackConfig.config.TrackConfig
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.SpaceItemDecoration
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.track.trackSAEExposure
import com.prirerex.android.buyer.ui.view.SupplierViewP
import com.prirerex.android.kotlin.buyer.chat.ChatTools
import com.prirerex.android.kotlin.buyer.ui.flow.entity.FeedFlowProductData
import com.prirerex.android.kotlin.buyer.ui.flow.entity.ProductImage
import com.prirerex.android.kotlin.buyer.ui.order.fragment.StartOrderFragment
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.ui.rfi.SendInquiryActivity
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView
import com.tencent.qcloud.tuikit.tuichat.entity.PPCardSendDetailEntity
import org.json.JSONObject
import java.util.Locale

class FeedFlowProductCardAdapter :
    BaseQuickAdapter<FeedFlowProductData, FeedFlowProductCardAdapter.FlowProductViewHolder>(R.layout.item_feed_flow_product_card) {

    init {
        // This listener also runs when a big image in the pager is tapped, because the view holder
        // forwards those taps here with the card's own position.
        setOnItemClickListener { _, _, i ->
            val item = getItem(i)
            ProductDetailActivity.start(
                context,
                item.productId
            )
            // 埋点
            // Only the first 200 items are tracked
            if (i < 200) {
                // SA_gsFeedClick
                TrackConfig("SA_gsFeedClick").apply {
                    appendParams(getSAEExposureProperties(item, i))
                }.track()
            }
        }

        // Fires only for the three view ids registered with addChildClickViewIds at the end of
        // this block.
        setOnItemChildClickListener { _, view, i ->
            val item = getItem(i)
            when (view.id) {
                R.id.productDetailBottomBtnToChat -> {
                    // The unit sent with the chat card depends on the minimum quantity: a quantity
                    // of 1 sends minOrderSingleUnit, while a quantity of 5 sends minOrderUnit.
                    val ppCardSendDetailEntity = PPCardSendDetailEntity(item.primaryImageUrl,
                        item.productName.isDefaultValue(),
                        item.listVoShowPriceStr.isDefaultValue(),
                        item.minOrderQuantity.toString(),
                        if (item.minOrderQuantity > 1) item.minOrderUnit.isDefaultValue() else item.minOrderSingleUnit.isDefaultValue(),
                        item.productId.isDefaultValue(),
                        "")
                    ChatTools.Config(
                        context,
                        item.productName,
                        ChatTools.ChatType.PRODUCT
                    )
                        .apply {
                            setProductCard(ppCardSendDetailEntity)
                            setProductId(item.productId)
                        }.toChat()

                }
                R.id.productDetailBottomBtnToSendInquiry -> {
                    SendInquiryActivity.start(
                        context,
                        productId = item.productId
                    )
                }
                R.id.productDetailBottomBtnToStartOrder -> {
                    StartOrderFragment.showStartOrder(
                        context,
                        item.productId,
                        item.minOrderQuantity,
                        item.listVoShowPriceStr,
                        ""
                    )
                }
            }
        }
        // Without this registration the three bottom buttons would not route their taps to the
        // child click listener above.
        addChildClickViewIds(
            R.id.productDetailBottomBtnToChat,
            R.id.productDetailBottomBtnToSendInquiry,
            R.id.productDetailBottomBtnToStartOrder
        )
    }

    /**
     * Holders are recycled, so each bind sets badge, image and start-order visibility both ways;
     * otherwise a card could keep the previous product's state.
     */
    override fun convert(holder: FlowProductViewHolder, item: FeedFlowProductData) {
        holder.setText(R.id.productNameTv, item.productName)
        // The price string is shown unchanged after the "US $" prefix, so "12.50" appears as "US
        // $12.50".
        holder.setText(R.id.priceTv, "US $" + item.listVoShowPriceStr)
        createSupplierConfig(holder, item)
        // Locale.US fixes number formatting whatever the device locale; quantity 10 with unit
        // "Pieces" gives "10 Pieces".
        val text = String.format(Locale.US, "%d %s", item.minOrderQuantity, item.minOrderUnit)
        holder.setText(R.id.piecesTv, text)
        holder.setProductImageData(item.primaryImageUrl, item.productImageList)
        showStartOrder(holder, item.directOrderFlag)
        holder.setVisible(R.id.productDetailBottomBtnGroup, true)

        // 埋点 SA_gsFeedImpression
        // Only the first 200 items are tracked
        if (holder.bindingAdapterPosition < 200) {
            holder.itemView.trackSAEExposure("SA_gsFeedImpression", getSAEExposureProperties(item, holder.bindingAdapterPosition), holder.bindingAdapterPosition)
        }
    }

    /**
     * Builds the property set shared by click and impression events. source_pp_id always comes
     * from the first item in the adapter's data, not from item, so every card reports the same
     * value. feed_pos is 1-based, so position 0 reports 1. prod_type is 1 only when adFlag is
     * exactly true, and 0 for false or null.
     */
    private fun getSAEExposureProperties(
        item: FeedFlowProductData,
        adapterPosition: Int
    ): JSONObject {
        val dataFirst = data.first()
        return JSONObject().apply {
            put("card_type", "Product")
            put("exposure_source", "SecFeed")
            put("source_pp_id", dataFirst.productId.isDefaultValue())
            put("event_card_id", item.productId)
            // Missing tracking data gives empty strings rather than dropping the key, so every
            // event carries the same set of fields.
            put("L4ID", item.productTrackingVO?.l4CategoryId ?: "")
            put("prod_name", item.productName)
            put("feed_pos", adapterPosition + 1)
            put(
                "prod_type",
                if (item.adFlag == true) 1 else 0
            )
            put("supplier_id", item.productTrackingVO?.supplierId ?: "")
            put(
                "supplier_package",
                getSupplierPackage(
                    item.productTrackingVO?.supplierType ?: "",
                    item.productTrackingVO?.supplierPackage ?: ""
                )
            )
            put(
                "supplier_type",
                item.productTrackingVO?.supplierType ?: ""
            )
        }
    }

    /**
     * Maps supplier type to the reported package value. ("ADV","Gold") gives "Gold",
     * ("AGG","Gold") gives "-1", ("FL","Gold") gives "-2", and any other type gives "". The empty
     * checks run first, so ("AGG","") gives "" rather than "-1".
     */
    private fun getSupplierPackage(
        supplierType: String,
        supplierPackage: String
    ): String {
        if (supplierPackage.isEmpty()) return ""
        if (supplierType.isEmpty()) return ""
        return when (supplierType) {
            "ADV" -> supplierPackage // 包名
            "AGG" -> "-1"
            "FL" -> "-2"
            else -> ""
        }
    }

    /**
     * Each badge and divider is hidden first and shown only when its condition holds, so a
     * recycled holder never keeps the previous supplier's badges. Each divider is driven by the
     * condition of the next badge: lineViewOne by the verified flags, lineViewTwo by supType, and
     * lineViewThree by the year.
     */
    private fun createSupplierConfig(holder: FlowProductViewHolder, item: FeedFlowProductData) {
        val isSupplierMemberLevel = SupplierFlagView.ConfigIcon.SupplierMemberLevel.isSupplierMemberLevel(
            item.memberTypeNum.toString()
        )
        holder.setGone(R.id.supplierView, true)
        holder.setGone(R.id.lineViewOne, true) // 用来显示左边icon或者文案，用来显示分割线
        if (isSupplierMemberLevel) {
            holder.setVisible(R.id.supplierView, true)
            val supplierViewP = holder.getView<SupplierViewP>(R.id.supplierView)
            supplierViewP.setExhibitorIconFlagStatus(item.exhibitorIconFlag.isDefault())
            supplierViewP.setText(item.memberTypeNum.toString())
        }
        holder.setGone(R.id.ivVerified, true)
        holder.setGone(R.id.lineViewTwo, true)
        // Either vsFlag or vmFlag alone is enough to show the verified icon.
        if (item.vsFlag || item.vmFlag) {
            holder.setVisible(R.id.ivVerified, true)
            holder.setVisible(R.id.lineViewOne, true)
        }
        holder.setGone(R.id.tvManufacturer, true)
        holder.setGone(R.id.lineViewThree, true)
        if (item.supType.isNotNullEmpty()) {
            holder.setVisible(R.id.tvManufacturer, true)
            holder.setText(R.id.tvManufacturer, item.supType)
            holder.setVisible(R.id.lineViewTwo, true) // 用来显示区分分割线
        }
        holder.setGone(R.id.tvYear, true)
        // Zero or negative years leave the label hidden; 1 gives "1 Year" and 3 gives "3 Years".
        if (item.gsYear > 0) {
            holder.setVisible(R.id.tvYear, true)
            holder.setVisible(R.id.lineViewThree, true) // 用来显示区分分割线
            if (item.gsYear > 1) {
                holder.setText(R.id.tvYear, "${item.gsYear} Years")
            } else {
                holder.setText(R.id.tvYear, "${item.gsYear} Year")
            }
        }
    }

    /**
     * With orderFlag true, the start-order button shows and the inquiry button gets the drawable
     * ending in left_bottom. With false, the start-order button is hidden and the inquiry button
     * gets the drawable ending in 22.
     */
    private fun showStartOrder(holder: FlowProductViewHolder, orderFlag: Boolean) {
        val productDetailBottomBtnToStartOrder =
            holder.getView<TextView>(R.id.productDetailBottomBtnToStartOrder) // 直接下单
        val productDetailBottomBtnToSendInquiry =
            holder.getView<TextView>(R.id.productDetailBottomBtnToSendInquiry) // 发送询盘

        // 根据是否可直接下单切换下单按钮和询盘按钮背景
        if (orderFlag) {
            productDetailBottomBtnToStartOrder.visible()
        } else {
            productDetailBottomBtnToStartOrder.gone()
        }
        if (!orderFlag) {
            productDetailBottomBtnToSendInquiry.background = ContextCompat.getDrawable(
                context,
                R.drawable.common_btn_fillet_fc573f_e50113_22
            )
        } else {
            productDetailBottomBtnToSendInquiry.background = ContextCompat.getDrawable(
                context,
                R.drawable.common_btn_fillet_fc573f_e50113_20_left_bottom
            )
        }
    }

    /**
     * The class is inner so the pager's click handler can reach the outer adapter's item click
     * listener and context. Each holder creates its big-image and thumbnail adapters once in init,
     * and setProductImageData only swaps their data on rebind.
     */
    inner class FlowProductViewHolder(view: View) : BaseViewHolder(view) {

        private val mProductBigImageRv: RecyclerView = getView(R.id.productBigImageRv)
        private val indicatorContainer: LinearLayout = getView(R.id.indicatorLayout)
        private val mProductImageRv: RecyclerView = getView(R.id.productImageRv)
        /**
         * Converted to pixels once per holder: the gap between dots and the height of each dot.
         */
        private val mIndicatorSpace = DisplayUtil.dpToPx(4f)
        private val mIndicatorHeight = DisplayUtil.dpToPx(3f)
        /**
         * Makes the big-image pager settle on one image per swipe; the scroll listener's
         * findSnapView depends on it to learn the current page.
         */
        private val mSnapHelper = PagerSnapHelper()
        private var mBigImageAdpater: FlowProductBigImageAdpater? = null
        private var mProductImageAdpater: FlowProductImageAdpater? = null

        init {
            mProductBigImageRv.layoutManager =
                LinearLayoutManager(
                    mProductBigImageRv.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )

            mBigImageAdpater = FlowProductBigImageAdpater().apply {
                // 点击大图等同于点击整个卡片
                setOnItemClickListener { adapter, view, position ->
                    this@FeedFlowProductCardAdapter.getOnItemClickListener()?.onItemClick(
                        this@FeedFlowProductCardAdapter,
                        itemView,
                        bindingAdapterPosition
                    )
                }
            }

            mProductBigImageRv.adapter = mBigImageAdpater
            mSnapHelper.attachToRecyclerView(mProductBigImageRv)
            mProductBigImageRv.bindGlideByScroll()
            // Only when scrolling settles and there is more than one image does it read the
            // snapped page and sync the dots and thumbnail selection.
            mProductBigImageRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if ((mBigImageAdpater?.itemCount ?: 0) > 1 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        mSnapHelper.findSnapView(mProductBigImageRv.layoutManager)
                            ?.let { snapView ->
                                val currentPosition: Int =
                                    mProductBigImageRv.layoutManager?.getPosition(snapView) ?: 0
                                updateIndicators(currentPosition)
                                mProductImageAdpater?.setSelected(currentPosition)
                            }
                    }
                }
            })
            // The five columns match the five-image cap in setProductImageData, so all thumbnails
            // fit in one row.
            mProductImageRv.layoutManager = GridLayoutManager(mProductImageRv.context, 5)
            val decoration = SpaceItemDecoration(4, 0, 0, 0, false, false)
            decoration.setSpanCount(5)
            mProductImageRv.addItemDecoration(decoration)
            mProductImageRv.bindGlideByScroll()
            mProductImageAdpater = FlowProductImageAdpater()
            mProductImageRv.adapter = mProductImageAdpater
            // A thumbnail tap scrolls the pager to the same index and marks the dot and thumbnail
            // at once, without waiting for the scroll listener.
            mProductImageAdpater?.setOnItemClickListener { adapter, view, position ->
                mProductBigImageRv.smoothScrollToPosition(position)
                mProductImageAdpater?.setSelected(position)
                updateIndicators(position)
            }
        }

        /**
         * Null or empty images fall back to a one-item list built from primaryImageUrl, and longer
         * lists are cut to the first five. Eight images give five pages, five thumbnails and five
         * dots. One image leaves the thumbnail row and the dots hidden.
         */
        fun setProductImageData(
            primaryImageUrl: String,
            images: List<ProductImage>?
        ) {
            val imagelist = if (images.isNullOrEmpty()) {
                arrayListOf<ProductImage>().apply {
                    add(ProductImage(primaryImageUrl, "", ""))
                }
            } else {
                if (images.size > 5) {
                    images.subList(0, 5)
                } else {
                    images
                }
            }

            // toMutableList gives each adapter a new list of its own, so the pager and the
            // thumbnails never share one list or hold a subList view of images.
            mBigImageAdpater?.setNewInstance(imagelist.toMutableList())
            mProductImageRv.gone()
            if (imagelist.size > 1) {
                mProductImageAdpater?.setNewInstance(imagelist.toMutableList())
                mProductImageRv.visible()
            }
            createIndicators(imagelist.size)
        }

        /**
         * Returns unchanged when the dots are hidden or the position is past the last dot, so
         * callers may pass any pager index.
         */
        fun updateIndicators(position: Int = 0) {
            if (indicatorContainer.visibility == View.GONE || position >= indicatorContainer.childCount) {
                return
            }
            for (i in 0 until indicatorContainer.childCount) {
                indicatorContainer.getChildAt(i).background =
                    if (position == i) ActivityCompat.getDrawable(
                        context,
                        R.drawable.shape_flow_product_indicator_selected
                    ) else ActivityCompat.getDrawable(
                        context,
                        R.drawable.shape_flow_product_indicator_unselected
                    )
            }
        }

        /**
         * The container is hidden first, so a single image leaves it gone. Its old dots stay as
         * children, but updateIndicators returns early while the container is gone. For more
         * images, weightSum equals the count and each dot has width 0 with weight 1. Three images
         * give three equal-width dots, each 3dp tall with a 4dp left gap except the first.
         */
        private fun createIndicators(indicatorSize: Int, selectPosition: Int = 0) {
            indicatorContainer.gone()
            if (indicatorSize <= 1) {
                return
            }
            indicatorContainer.removeAllViews()
            indicatorContainer.weightSum = indicatorSize.toFloat()
            for (i in 0 until indicatorSize) {
                val indicator = View(context)
                indicator.background = if (selectPosition == i) ActivityCompat.getDrawable(
                    context,
                    R.drawable.shape_flow_product_indicator_selected
                ) else ActivityCompat.getDrawable(
                    context,
                    R.drawable.shape_flow_product_indicator_unselected
                )
                val layoutParams =
                    LinearLayout.LayoutParams(
                        0,
                        mIndicatorHeight
                    )
                layoutParams.weight = 1f
                layoutParams.leftMargin = if (i > 0) mIndicatorSpace else 0
                indicator.layoutParams = layoutParams
                indicatorContainer.addView(indicator)
            }
            indicatorContainer.visible()
        }
    }
}
