/*
 * Renders a mixed home feed with four card types: product (0), supplier (1), banner (2) and
 * activity (3), each tied to its own layout in init. convert switches on the view type and hands
 * the entity to a createCard* helper, which fills the views and sets click listeners. After
 * binding, convert records an SA_gsFeedImpression event for positions below 200, and clicks send
 * SA_gsFeedClick with properties from the same HomeJustFoYouTrackModel builder. The
 * homeVpTopBanner field keeps the banner view bound most recently, and its current page is used
 * for banner impressions. Product and supplier cards share showSupplierLevel and the same supType
 * label logic.
 */
package com.prirerex.android.buyer.ui.main.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.initG
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.trackConfig.config.TrackConfig
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.SpaceItemDecoration
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.track.trackHomeSAEExposure
import com.prirerex.android.buyer.ui.common.CommonH5Activity
import com.prirerex.android.buyer.ui.main.binder.GridSpacingItemDecoration
import com.prirerex.android.buyer.ui.supplier.activity.NewSupplierDetailActivity
import com.prirerex.android.buyer.ui.view.SupplierViewP
import com.prirerex.android.buyer.util.ViewUtil
import com.prirerex.android.kotlin.buyer.resp.ActivityCard
import com.prirerex.android.kotlin.buyer.resp.ProductCard
import com.prirerex.android.kotlin.buyer.resp.RecommendProductEntity
import com.prirerex.android.kotlin.buyer.resp.RotateImageCard
import com.prirerex.android.kotlin.buyer.resp.RotateImageCardItem
import com.prirerex.android.kotlin.buyer.ui.flow.FeedFlowProductCardActivity
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView.ConfigIcon.SupplierMemberLevel
import com.prirerex.android.kotlin.buyer.viewmodel.HomeJustFoYouTrackModel
import com.zhpan.bannerview.BannerViewPager

import java.util.Locale

class HomeItemJustForYouAdapter :
    BaseMultiItemQuickAdapter<RecommendProductEntity, BaseViewHolder>(null) {
    /**
     * Reassigned inside createCardBanner each time a banner card binds. When several banner cards
     * exist, it refers only to the one bound last.
     */
    private var homeVpTopBanner: BannerViewPager<RotateImageCardItem>? = null

    init {
        // These type numbers must match the itemType values carried by RecommendProductEntity and
        // the branches in convert and in the item click listener below.
        addItemType(0, R.layout.view_home_item)
        addItemType(
            1,
            R.layout.item_home_feed_supplier
        )
        addItemType(
            2,
            R.layout.item_home_feed_banner
        )
        addItemType(
            3,
            R.layout.item_home_feed_activity
        )

        // The whole-item click handles only product cards. The other card types set listeners on
        // their inner views in the createCard* helpers, so here they fall into the empty else
        // branch.
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            when (item.itemType) {
                0 -> {
                    item.productCard.run {
                        FeedFlowProductCardActivity.start(
                            context,
                            categoryId,
                            productId
                        )
                        // Click tracking uses the same 200-position cap as impressions. For
                        // example, position 199 sends SA_gsFeedClick but position 200 does not.
                        if (isLessNum(position)) {
                            TrackConfig("SA_gsFeedClick").run {
                                appendParams(
                                    HomeJustFoYouTrackModel.initPPTrack(
                                        item.productCard,
                                        position
                                    )
                                )
                                track()
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * bindingAdapterPosition is read at bind time. It is both the cap check input and the position
     * passed into every tracking payload below.
     */
    override fun convert(holder: BaseViewHolder, item: RecommendProductEntity) {
        when (holder.itemViewType) {
            //Product
            0 -> {
                // The card is drawn before the impression is attached, so the tracked position
                // matches the content just bound.
                createCardProduct(holder, item.productCard)
                if (isLessNum(holder.bindingAdapterPosition)) {
                    holder.itemView.trackHomeSAEExposure(
                        trackId = "SA_gsFeedImpression",
                        properties = HomeJustFoYouTrackModel.initPPTrack(
                            item.productCard,
                            holder.bindingAdapterPosition
                        ),
                        position = holder.bindingAdapterPosition
                    )
                }
            }

            //Supplier
            1 -> {
                // Supplier impressions are built from supplierCard alone, not from the whole
                // entity that createCardSupplier receives.
                createCardSupplier(holder, item)
                if (isLessNum(holder.bindingAdapterPosition)) {
                    holder.itemView.trackHomeSAEExposure(
                        trackId = "SA_gsFeedImpression",
                        properties = HomeJustFoYouTrackModel.initSupTrack(
                            item.supplierCard,
                            holder.bindingAdapterPosition
                        ),
                        position = holder.bindingAdapterPosition
                    )
                }
            }

            //Banner
            2 -> {
                createCardBanner(holder, item)
                if (isLessNum(holder.bindingAdapterPosition)) {
                    // A null rotateImageCard is replaced by an empty card with an empty list, so
                    // initBannerTrack always gets a card. The page index comes from the banner
                    // view set by createCardBanner just above. It falls back to 1 only when that
                    // field is null.
                    holder.itemView.trackHomeSAEExposure(
                        trackId = "SA_gsFeedImpression",
                        properties = HomeJustFoYouTrackModel.initBannerTrack(
                            item.rotateImageCard ?: RotateImageCard(
                                mutableListOf(),
                                ""
                            ),
                            holder.bindingAdapterPosition,
                            homeVpTopBanner?.currentItem ?: 1
                        ),
                        position = holder.bindingAdapterPosition
                    )
                }
            }

            //Activity
            3 -> {
                // The activity impression uses the whole activityCard. Per-product clicks inside
                // the card report the same card-level properties.
                createCardActivity(holder, item.activityCard)
                if (isLessNum(holder.bindingAdapterPosition)) {
                    holder.itemView.trackHomeSAEExposure(
                        trackId = "SA_gsFeedImpression",
                        properties = HomeJustFoYouTrackModel.initActivityTrack(
                            item.activityCard,
                            holder.bindingAdapterPosition
                        ),
                        position = holder.bindingAdapterPosition
                    )
                }
            }
        }

    }

    // region 活动-卡片

    private fun createCardActivity(holder: BaseViewHolder, item: ActivityCard) {
        // The name and the view-more listener are set before the early return below, so they
        // update even when the product list is empty.
        holder.setText(R.id.rvHomeFeedAcDes, item.activityName)
        val isLimitDoubleClick = false
        holder.getView<View>(R.id.tvHomeFeedAcViewMore)
            .setOnClickListener {
                if (isLimitDoubleClick) {
                    if (KtBaseAppUtil.isFastDoubleClick()) {
                        return@setOnClickListener
                    }
                }
                // The view-more button opens the card's pageUrl in the web page screen. A click
                // then sends a click event if the card's position is under the cap.
                CommonH5Activity.start(
                    holder.itemView.context,
                    item.pageUrl
                )
                if (isLessNum(holder.bindingAdapterPosition)) {
                    TrackConfig("SA_gsFeedClick")
                        .run {
                            appendParams(
                                HomeJustFoYouTrackModel.initActivityTrack(
                                    item,
                                    holder.bindingAdapterPosition
                                )
                            )
                            track()
                        }
                }
            }
        val activityProducts = item.activityProducts
        // A non-empty list or a null list continues past this point. An empty list stops here, so
        // the top image, the grid and their listeners keep whatever an earlier bind set on this
        // recycled holder.
        if (activityProducts != null && activityProducts.isEmpty()){
            return
        }
        val ivHomeFeedAcTop: ImageView = holder.getView(R.id.ivHomeFeedAcTop)
        val productsForTopImage = item.activityProducts
        // With a null list, the top image gets no listener and no image load.
        if (productsForTopImage != null) {
            ivHomeFeedAcTop.setOnClickListener {
                if (isLimitDoubleClick) {
                    if (KtBaseAppUtil.isFastDoubleClick()) {
                        return@setOnClickListener
                    }
                }
                // opens the first product only
                for (product in productsForTopImage) {
                    FeedFlowProductCardActivity.start(
                        context,
                        productsForTopImage.first().categoryId.isDefaultValue(),
                        productsForTopImage.first().productId
                    )
                    // The click event carries card-level properties, not the clicked product, so
                    // it matches the view-more and grid clicks.
                    if (isLessNum(holder.bindingAdapterPosition)) {
                        TrackConfig("SA_gsFeedClick")
                            .run {
                                appendParams(
                                    HomeJustFoYouTrackModel.initActivityTrack(
                                        item,
                                        holder.bindingAdapterPosition
                                    )
                                )
                                track()
                            }
                    }
                    break
                }
            }
            // Loads the first product's primary image into the top view. If the URL is null, or
            // the load fails, the default error image is shown.
            Glide.with(context)
                .load(productsForTopImage.firstOrNull()?.primaryImageUrl)
                .placeholder(R.mipmap.ic_error_def)
                .error(R.mipmap.ic_error_def)
                .into(ivHomeFeedAcTop)
        }

        val rvHomeFeedAc: RecyclerView = holder.getView(R.id.rvHomeFeedAc)
        // The grid layout and its decoration are set only when the RecyclerView has no adapter
        // yet. A recycled holder keeps its adapter and does not get a second decoration.
        if (rvHomeFeedAc.adapter == null) {
            rvHomeFeedAc.initG(
                3,
                GridSpacingItemDecoration(3, DisplayUtil.dpToPx(8f), false)
            )
            rvHomeFeedAc.adapter = HomeJustForYouActivityAdapter()
        }
        // The cast holds because the only adapter ever assigned to this RecyclerView is set just
        // above.
        val adapter = rvHomeFeedAc.adapter as HomeJustForYouActivityAdapter
        val productsForGrid = item.activityProducts
        // The first product fills the top image and the rest fill the grid, e.g. 4 products give 3
        // grid cells and 1 product an empty grid. A null list leaves the grid list unchanged.
        if (productsForGrid != null && productsForGrid.isNotNullAndNotEmpty()) {
            // drop(1) gives a fresh list without the first element. For example, products A, B, C,
            // D put B, C, D into the grid.
            adapter.setList(productsForGrid.drop(1))
        }
        // The listener is replaced on every bind so it refers to the current item. Position
        // indexes adapter.data, which is the list after the drop, so grid cell 0 opens the second
        // activity product.
        adapter.setOnItemClickListener { _, _, position ->
            FeedFlowProductCardActivity.start(
                rvHomeFeedAc.context,
                adapter.data[position].categoryId.isDefaultValue(),
                adapter.data[position].productId.isDefaultValue()
            )
            if (isLessNum(holder.bindingAdapterPosition)) {
                TrackConfig("SA_gsFeedClick")
                    .run {
                        appendParams(
                            HomeJustFoYouTrackModel.initActivityTrack(
                                item,
                                holder.bindingAdapterPosition
                            )
                        )
                        track()
                    }
            }
        }
    }

    // endregion

    // region 轮播图-卡片

    private fun createCardBanner(
        holder: BaseViewHolder,
        item: RecommendProductEntity
    ) {
        // The view is looked up again on each bind and stored in the field that convert reads for
        // impression tracking.
        homeVpTopBanner = holder.getView(R.id.homeFeedBanner)
        homeVpTopBanner?.apply {
            // Pages advance every 5000 ms, and each page change animates over 200 ms.
            this.setInterval(5000)
            this.setAutoPlay(true)
            this.setIndicatorStyle(4)
            this.setIndicatorSlideMode(4)
            this.setScrollDuration(200)
            val list = item.rotateImageCard?.rotateImages ?: listOf()
            // The indicator is hidden when there are 0 or 1 images and shown otherwise. For
            // example, 1 image gives GONE and 3 images give VISIBLE.
            if (list.size < 2) {
                this.setIndicatorVisibility(View.GONE)
            } else {
                this.setIndicatorVisibility(View.VISIBLE)
            }
            // Auto-play stops while the banner is off the window, so hidden banners do not keep
            // paging.
            this.stopLoopWhenDetachedFromWindow(true)
            ViewUtil.setHomeJustForYouBannerIndicator(homeVpTopBanner)
            // A new page adapter is set on every bind, before create() builds the pages.
            this.setAdapter(HomeJustForYouBannerAdapter())
            // The page position indexes rotateImages directly. A missing card or list gives a null
            // item, and the web page then opens with an empty URL.
            this.setOnPageClickListener { _, position ->
                val bannerItem = item.rotateImageCard?.rotateImages?.get(position)
                CommonH5Activity.start(
                    this.context,
                    bannerItem?.linkUrl ?: ""
                )

                // Banner clicks report the clicked page position, while impressions report the
                // current page read from homeVpTopBanner.
                if (isLessNum(holder.bindingAdapterPosition)) {
                    TrackConfig("SA_gsFeedClick")
                        .run {
                            appendParams(
                                HomeJustFoYouTrackModel.initBannerTrack(
                                    item.rotateImageCard
                                        ?: RotateImageCard(
                                            mutableListOf(),
                                            ""
                                        ), holder.bindingAdapterPosition, position
                                )
                            )
                            track()
                        }
                }
            }
            // Called last, after the options, the adapter and the click listener are set. It
            // builds the pages from rotateImages, which may be null when the card has no images.
            this.create(item.rotateImageCard?.rotateImages)
        }
    }

    // endregion

    // region 供应商-卡片

    private fun createCardSupplier(
        holder: BaseViewHolder,
        item: RecommendProductEntity
    ) {
        holder.setText(R.id.supplierTvName, item.supplierCard.orgDisplayName)

        // The logo image is used both as the placeholder and as the fallback when the load fails.
        Glide.with(context)
            .load(item.supplierCard.logoUrl)
            .placeholder(R.mipmap.icon_logo2)
            .error(R.mipmap.icon_logo2)
            .into(holder.getView<ImageView>(R.id.supplierIvLogo))

        val isLimitDoubleClick = false
        holder.getView<View>(R.id.clHomeFeedSupplier)
            .setOnClickListener {

                if (isLimitDoubleClick) {
                    if (KtBaseAppUtil.isFastDoubleClick()) {
                        return@setOnClickListener
                    }
                }
                // Opens the supplier detail screen for orgId from any tap on the card container.
                NewSupplierDetailActivity.start(
                    context,
                    item.supplierCard.orgId
                )
                if (isLessNum(holder.bindingAdapterPosition)) {
                    TrackConfig("SA_gsFeedClick")
                        .run {
                            appendParams(
                                HomeJustFoYouTrackModel.initSupTrack(
                                    item.supplierCard,
                                    holder.bindingAdapterPosition
                                )
                            )
                            track()
                        }
                }
            }

        // The supplier level and exhibitor flag come from supplierCard. Product cards pass the
        // same fields from ProductCard instead.
        showSupplierLevel(
            item.supplierCard.supplierLevel,
            holder,
            item.supplierCard.exhibitorIconFlag.isDefault()
        )
        // The supType text and its divider are shown or hidden together. Both states are set
        // explicitly so a recycled holder does not keep the previous visibility.
        if (item.supplierCard.supType.isNotNullEmpty()) {
            holder.setText(R.id.tvManufacturer, item.supplierCard.supType)
            holder.setVisible(R.id.lineViewTwo, true)
            holder.setVisible(R.id.tvManufacturer, true)
        } else {
            holder.setVisible(R.id.lineViewTwo, false)
            holder.setVisible(R.id.tvManufacturer, false)
        }
        //产品、图片
        val supplierRv = holder.getView<RecyclerView>(R.id.rvHomeFeedSupplierImg)
        // Unlike the activity grid, a new adapter and a new initG setup are created on every bind,
        // with two columns.
        val supplierAdapter = HomeJustForYouSupplierItemAdapter()
        supplierRv.initG(
            2,
            SpaceItemDecoration(8, 8, 0, 0, 2, false, false),
            false
        ).adapter = supplierAdapter
        supplierAdapter.setList(item.supplierCard.products)
        // The click position indexes supplierCard.products, the same list given to setList, so
        // cell n opens product n's detail screen.
        supplierAdapter.setOnItemClickListener { _, _, position ->
            ProductDetailActivity.start(context, item.supplierCard.products[position].productId)
            if (isLessNum(holder.bindingAdapterPosition)) {
                TrackConfig("SA_gsFeedClick")
                    .run {
                        appendParams(
                            HomeJustFoYouTrackModel.initSupTrack(
                                item.supplierCard,
                                holder.bindingAdapterPosition
                            )
                        )
                        track()
                    }
            }
        }
    }

    // endregion

    // region 产品-卡片
    private fun createCardProduct(holder: BaseViewHolder, item: ProductCard?) {
        // A null product card leaves the holder's views as they were from an earlier bind.
        if (item == null) {
            return
        }
        ImageLoader.get().displayThumbnail(
            holder.getView(R.id.homeIvItemPic),
            item.productPrimaryImage
        )
        holder.setText(R.id.homeTvItemName, item.productName)
        //处理价格
        when {
            // 列表接口返回的价格
            !TextUtils.isEmpty(item.listVoShowPriceStr) -> {
                holder.setText(
                    R.id.homeTvItemPrice,
                    String.format("US$%s ", item.listVoShowPriceStr)
                )
            }

            // 计算出来的价格
            !TextUtils.isEmpty(item.productFOBMin) &&
                    !TextUtils.isEmpty(item.productFOBMax) &&
                    item.productFOBMin != item.productFOBMax &&
                    (item.productFOBMin.toDouble() > 0 || item.productFOBMax.toDouble() > 0) -> {
                // Example: min "1.2" and max "3.4" give "US$ 1.2 - 3.4". Equal values such as "2"
                // and "2" skip to the next branch and give "US$ 2".
                holder.setText(
                    R.id.homeTvItemPrice,
                    String.format(
                        "US$ %1s - %2s",
                        item.productFOBMin, item.productFOBMax
                    )
                )
            }

            // This branch also catches a range that failed above because both ends are zero or
            // negative. For example, min "0" and max "0" fail both checks and end in the empty
            // else branch.
            !TextUtils.isEmpty(item.productFOBMin) && item.productFOBMin.toDouble() > 0 -> {
                holder.setText(
                    R.id.homeTvItemPrice,
                    String.format("US$ %s", item.productFOBMin)
                )
            }

            else -> {
                holder.setText(
                    R.id.homeTvItemPrice, ""
                )
            }
        }

        // The text is empty only in the else branch, since every other branch adds a "US$" prefix.
        // So the price view is hidden exactly when no price could be shown.
        if (TextUtils.isEmpty(holder.getView<TextView>(R.id.homeTvItemPrice).text))
            holder.getView<View>(R.id.homeTvItemPrice).gone()
        else
            holder.getView<View>(R.id.homeTvItemPrice).visible()

        // Locale.US keeps the quantity in plain ASCII digits. For example, 100 with "pieces" gives
        // "100 pieces".
        holder.setText(
            R.id.homeTvItemCount,
            String.format(
                Locale.US, "%d %s", item.minOrderQuantity, item.minOrderUnit
            )
        )
        // The video icon shows when productVideos is a non-empty string.
        holder.setVisible(R.id.homeIvItemVideo, !TextUtils.isEmpty(item.productVideos))
        holder.setText(R.id.homeIvItemShowTime, item.exhibition)
        holder.getView<View>(R.id.homeIvItemShowTime).visibility =
            if (TextUtils.isEmpty(item.exhibition)) View.GONE else View.VISIBLE

        // The exhibition label and the past-show count are never shown together. The count appears
        // only when there is no exhibition text and pastTradeShowCount is above 0. For example, 3
        // gives "Exhibited at 3 GS shows" and 0 hides the view.
        if (holder.getView<View>(R.id.homeIvItemShowTime).visibility == View.VISIBLE)
            holder.getView<View>(R.id.homeIvItemShowCount).gone()
        else {
            holder.setText(
                R.id.homeIvItemShowCount,
                String.format(Locale.US, "Exhibited at %d GS shows", item.pastTradeShowCount)
            )
            holder.getView<View>(R.id.homeIvItemShowCount).visibility =
                if (item.pastTradeShowCount > 0) View.VISIBLE else View.GONE
        }
        showSupplierLevel(
            item.supplierLevel,
            holder, item.exhibitorIconFlag.isDefault()
        )
        if (item.supType.isNotNullEmpty()) {
            holder.setText(R.id.tvManufacturer, item.supType)
            holder.setVisible(R.id.lineViewTwo, true)
            holder.setVisible(R.id.tvManufacturer, true)
        } else {
            holder.setVisible(R.id.lineViewTwo, false)
            holder.setVisible(R.id.tvManufacturer, false)
        }
    }

    // endregion

    private fun showSupplierLevel(builder: Int, helper: BaseViewHolder, exhibitorIconFlag: Boolean = false) {
        // The level view is hidden first and shown again only for a recognized level, so a
        // recycled holder never keeps an earlier supplier's badge.
        helper.setGone(R.id.homeIvItemSupplierLevelView, true)
        val homeIvItemSupplierLevelView: SupplierViewP = helper.getView(R.id.homeIvItemSupplierLevelView)
        // Codes 1 and 2 both map to the basic level. Any code outside 0 to 6, such as -1 or 7,
        // maps to an empty string.
        val supType = when (builder) {
            0 -> SupplierMemberLevel.LEVEL_EXHIBITOR.supplierLevel
            2, 1 -> SupplierMemberLevel.LEVEL_BASIC.supplierLevel
            3 -> SupplierMemberLevel.LEVEL_STANDARD.supplierLevel
            4 -> SupplierMemberLevel.LEVEL_SENIOR.supplierLevel
            5 -> SupplierMemberLevel.LEVEL_SUPER.supplierLevel
            6 -> SupplierMemberLevel.LEVEL_EXTREME.supplierLevel
            else -> ""
        }
        // The badge gets the exhibitor flag and the level text only when isSupplierMemberLevel
        // accepts the mapped value.
        if (SupplierMemberLevel.isSupplierMemberLevel(supType)) {
            helper.setVisible(R.id.homeIvItemSupplierLevelView, true)
            homeIvItemSupplierLevelView.setExhibitorIconFlagStatus(exhibitorIconFlag)
            homeIvItemSupplierLevelView.setText(supType)
        }
    }

    /**
     * For product cards only, notInterestedFl is set to GONE when the card leaves the window. An
     * overlay opened on this view is then hidden when the view is reused.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder.itemViewType == 0) {
            holder.getView<View>(R.id.notInterestedFl).visibility = View.GONE
        }
    }

    /**
     * The comparison is strict, and every caller uses the default cap of 200. Positions 0 to 199
     * are tracked and position 200 onward is not.
     */
    private fun isLessNum(position: Int, num: Int = 200): Boolean {
        return position < num
    }
}
