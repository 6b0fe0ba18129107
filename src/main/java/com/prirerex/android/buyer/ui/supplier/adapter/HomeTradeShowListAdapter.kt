/*
 * Binds each trade show to a card showing its image, a date•city line, hall/booth tags,
 * show-specific action buttons and a nested horizontal product list. The host sets optional
 * listener interfaces and supplier data through setters. The click lambdas read these fields at
 * tap time, so they can be set or replaced after cards are bound. Tapping a product in the nested
 * list opens its detail screen and sends a tracking event built from the supplier data. Card width
 * depends on how many shows the adapter holds, and each bind resets every visibility it controls,
 * so a recycled card keeps no state from an earlier item.
 */
package com.prirerex.android.buyer.ui.supplier.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.example.ktbaselib.ext.initH
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.trackConfig.config.TrackConfig
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.ui.TagFlowLayout
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.view.ChildRecyclerView
import com.prirerex.android.buyer.util.HorizontalItemDecoration
import com.prirerex.android.kotlin.buyer.resp.FutureGsTradeShowInfo
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType
import com.prirerex.android.kotlin.buyer.view.HalfCircleDashedView

class HomeTradeShowListAdapter :
    BaseQuickAdapter<FutureGsTradeShowInfo, BaseViewHolder>(R.layout.item_supplier_home_show,null) {
    /**
     * Matched as a substring of tsPeriod to decide whether a show gets the booth-location and
     * planner buttons or only View more.
     */
    private val HONG_KONG = "HK"
    private var mTagClickListener: OnTagClickListener? = null
    private var mBoothLocationClickListener: OnBoothLocationClickListener? = null
    private var mAddPlannerClickListener: OnAddPlannerClickListener? = null
    private var mAddedClickListener: OnAddedClickListener? = null
    private var mViewMoreClickListener: OnViewMoreClickListener? = null
    /**
     * Compared exactly, case included, with productListType to pick the nested list title.
     */
    private val RECOMMEND = "Recommend"
    /**
     * These stay null until setSupplierData is called, and only the product tracking event reads
     * them.
     */
    private var mSupplierId: String? = null
    private var mSupplierType: String? = null
    private var mSupplierPackage: String? = null

    init {
        addChildClickViewIds(R.id.llTradeShow)
    }

    /**
     * Computed once, on first use, as five sixths of the screen width. For example, 1080px gives
     * 1080 - 180 = 900px, which leaves part of the next card showing when several cards sit side
     * by side.
     */
    private val widthForMoreItem: Int by lazy {
        val currentScreenWidth = DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(0f)
        currentScreenWidth - currentScreenWidth / 6
    }

    override fun convert(helper: BaseViewHolder, item: FutureGsTradeShowInfo) {
        val itemView = helper.itemView.rootView
        val lp: ViewGroup.LayoutParams = itemView.layoutParams
        // With more than one show, each card gets the reduced width. A lone show fills the parent
        // width instead.
        if (data.size > 1) {
            lp.width = widthForMoreItem
            itemView.layoutParams = lp
        } else {
            val layoutParams = helper.itemView.layoutParams as? RecyclerView.LayoutParams
            layoutParams?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT;
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }?.also {
                helper.itemView.layoutParams = it
            }
        }

        val tradeShowTagFlowLayout = helper.getView<TagFlowLayout>(R.id.tradeShowTagFlowLayout)

        ImageLoader.get().display(
            helper.getView<ImageView>(R.id.showRIV),
            item.tsImageUrl, R.mipmap.home_banner, R.mipmap.home_banner
        )
        val showDate = if (TextUtils.isEmpty(item.showDate)) {
            ""
        } else {
            item.showDate
        }
        val address: String
        if (!TextUtils.isEmpty(item.tsCity)) {
            address = item.tsCity
        } else {
            address = ""
        }
        // Date and city are joined by a bullet, so "D" and "C" give "D•C". If both are empty, the
        // line shows only "•".
        val addressAndDate = java.lang.String.format("%s•%s", showDate, address)
        helper.setText(R.id.itemProductTvAddress, addressAndDate)
        if (!TextUtils.isEmpty(item.boothNum)) {
            tradeShowTagFlowLayout.visibility = View.VISIBLE
            // Booths and halls are paired by index. For example, boothNum "1A,2B" with hall "3"
            // yields the tags "Hall:3,Booth:1A" and "Booth:2B". An empty hall entry also yields a
            // tag with the booth alone.
            val boothNums = item.boothNum.split(",").toTypedArray()
            val hallNums = item.hall.split(",").toTypedArray()
            if (boothNums.isNotEmpty()) {
                var index = 0
                val tags: MutableList<String> = ArrayList()
                for (boothNum in boothNums) {
                    if (index < hallNums.size) {
                        val hall = hallNums[index]
                        if (!TextUtils.isEmpty(hall)) {
                            tags.add("Hall:$hall,Booth:$boothNum")
                        } else {
                            tags.add("Booth:$boothNum")
                        }
                    } else {
                        tags.add("Booth:$boothNum")
                    }

                    index++
                }
                tradeShowTagFlowLayout.onCreateTag(tags)
            }
            // The callback receives the tapped tag position and the whole comma-separated boothNum
            // string, not the tag's own text.
            tradeShowTagFlowLayout.setSingleSelectClickListener { position, _ ->
                mTagClickListener?.onTagClick(
                    position,
                    item.boothNum
                )
            }
        } else {
            tradeShowTagFlowLayout.visibility = View.GONE
        }
        // When no listener has been set, the click does nothing. The same holds for the three
        // buttons below.
        helper.getView<View>(R.id.llBoothLocation)
            .setOnClickListener(SingleClickListener {
                mBoothLocationClickListener?.apply {
                    onBoothLocationClick(item.boothNum, item.tsPeriod, item.tsPhase)
                }
            })
        helper.getView<View>(R.id.llAddToPlanner)
            .setOnClickListener(SingleClickListener {
                mAddPlannerClickListener?.apply {
                    onAddPlannerClick(item.tsPeriod, item.tsPhase)
                }
            })
        helper.getView<View>(R.id.llAdded)
            .setOnClickListener(SingleClickListener {
                mAddedClickListener?.apply {
                    onAddedClick()
                }
            })
        helper.getView<View>(R.id.tvViewMore)
            .setOnClickListener(SingleClickListener {
                mViewMoreClickListener?.apply {
                    onViewMoreClick()
                }
            })

        if (TextUtils.equals(RECOMMEND, item.productListType)) {
            helper.setText(R.id.tvListTitle, context.getString(R.string.str_supplier_exhibition_products))
        } else {
            helper.setText(R.id.tvListTitle, context.getString(R.string.home_new_products))
        }

        // Both branches set all four button visibilities, so a recycled card cannot keep buttons
        // left visible by a previous show. For shows that match, addVisitPlanFlag decides whether
        // Add to planner or Added is visible.
        if (item.tsPeriod.contains(HONG_KONG)) {
            helper.getView<TextView>(R.id.tvViewMore).visibility = View.GONE
            helper.getView<LinearLayout>(R.id.llBoothLocation).visibility = View.VISIBLE
            if (item.addVisitPlanFlag) {
                helper.getView<LinearLayout>(R.id.llAddToPlanner).visibility = View.GONE
                helper.getView<LinearLayout>(R.id.llAdded).visibility = View.VISIBLE
            } else {
                helper.getView<LinearLayout>(R.id.llAddToPlanner).visibility = View.VISIBLE
                helper.getView<LinearLayout>(R.id.llAdded).visibility = View.GONE
            }
        } else {
            helper.getView<TextView>(R.id.tvViewMore).visibility = View.VISIBLE
            helper.getView<LinearLayout>(R.id.llBoothLocation).visibility = View.GONE
            helper.getView<LinearLayout>(R.id.llAddToPlanner).visibility = View.GONE
            helper.getView<LinearLayout>(R.id.llAdded).visibility = View.GONE
        }

        val list = item.productList
        helper.getView<RecyclerView>(R.id.rvRecommend).let { recyclerView ->
            var adapter: HomeTradeShowSublistAdapter? = null
            // The sublist adapter is created only once per recycled view
            val ext = if (recyclerView.adapter == null) {
                val sublistAdapter = HomeTradeShowSublistAdapter()
                recyclerView.initH(
                    HorizontalItemDecoration(
                        false,
                        false,
                        DisplayUtil.dpToPx(0f),
                        DisplayUtil.dpToPx(0f),
                        DisplayUtil.dpToPx(6f)
                    )
                ).adapter = sublistAdapter
                adapter = sublistAdapter
                WithData(Unit)
            } else {
                Otherwise
            }
            when (ext) {
                is Otherwise -> adapter = recyclerView.adapter as HomeTradeShowSublistAdapter?
                is WithData -> Unit
            }
            // A copy of the product list is handed over. A null list is passed on as null.
            adapter?.setNewInstance(list?.toMutableList())
            // The listener is set again on every bind, so that the tapped position is looked up in
            // the products of the show currently bound to this card.
            adapter?.setOnItemClickListener { _, _, position ->
                val product = item.productList?.get(position)
                product?.let {
                    ProductDetailActivity.start(
                        context,
                        it.productId.toString(),
                        InquiryPathType.RFICTA_M_APP_SP_AND.type
                    )
                    trackTradeContentClick(it.productId.toString())
                }

            }
        }

        // With no products, the dashed divider, the title and the nested list are all hidden,
        // leaving only the show details.
        if (list.isNotNullAndNotEmpty()) {
            helper.getView<HalfCircleDashedView>(R.id.halfCircleDashedView).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tvListTitle).visibility = View.VISIBLE
            helper.getView<ChildRecyclerView>(R.id.rvRecommend).visibility = View.VISIBLE
        } else {
            helper.getView<HalfCircleDashedView>(R.id.halfCircleDashedView).visibility = View.GONE
            helper.getView<TextView>(R.id.tvListTitle).visibility = View.GONE
            helper.getView<ChildRecyclerView>(R.id.rvRecommend).visibility = View.GONE
        }
    }

    fun setTagClickListener(tagClickListener: OnTagClickListener?) {
        mTagClickListener = tagClickListener
    }

    fun setBoothLocationClickListener(boothLocationClickListener: OnBoothLocationClickListener?) {
        mBoothLocationClickListener = boothLocationClickListener
    }

    fun setAddPlannerClickListener(addPlannerClickListener: OnAddPlannerClickListener?) {
        mAddPlannerClickListener = addPlannerClickListener
    }

    fun setAddedClickListener(addedClickListener: OnAddedClickListener?) {
        mAddedClickListener = addedClickListener
    }

    fun setViewMoreClickListener(viewMoreClickListener: OnViewMoreClickListener?) {
        mViewMoreClickListener = viewMoreClickListener
    }

    /**
     * Must be called before any product in a nested list is tapped, since the tracking call
     * asserts that all three stored values are non-null.
     */
    fun setSupplierData(supplierId: String, supplierType: String, supplierPackage: String) {
        mSupplierId = supplierId
        mSupplierType = supplierType
        mSupplierPackage = supplierPackage
    }

    /**
     * 展会产品 产品点击埋点
     * ppId 产品id
     */
    private fun trackTradeContentClick(ppId : String) {
        // Builds the content-click event with a fixed module, info type and content type, then
        // adds the product id and the stored supplier fields before sending it.
        val config: TrackConfig = TrackApi.createTrack("SA_gsContentClick")
        config.setModuleName("Hong Kong Shows Products")
        config.setInfoType("Product")
        config.setContentType("Product Info")
        config.setPPId(ppId)
        config.setSupplierId(mSupplierId!!)
        config.setSupplierType(mSupplierType!!)
        config.setSupplierPackage(mSupplierType!!, mSupplierPackage!!)
        config.track(true)
    }

    /**
     * The tag argument carries the show's full boothNum string.
     */
    interface OnTagClickListener {
        fun onTagClick(position: Int, tag: String)
    }

    interface OnBoothLocationClickListener {
        fun onBoothLocationClick(boothNum: String, tsPeriod: String, tsPhase: String)
    }

    interface OnAddPlannerClickListener {
        fun onAddPlannerClick(tsPeriod: String, tsPhase: String)
    }

    interface OnAddedClickListener {
        fun onAddedClick()
    }

    interface OnViewMoreClickListener {
        fun onViewMoreClick()
    }
}
