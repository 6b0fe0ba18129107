/*
 * Binds each recommended supplier row by filling its nested product strip first and then the
 * supplier header, which has the logo, the name, export markets, business types and a badge strip.
 * The Inquire button, the whole row and each product image each send an "SA_gsContentClick" event
 * through TrackApi and then open a screen: the inquiry, supplier detail or product detail screen.
 * CustomViewHolder works out text width caps from the screen width once per holder. setSupplier
 * then calls its check methods to reapply those caps on every bind.
 */
package com.prirerex.android.kotlin.buyer.ui.area.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.initG
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.subList
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.image.TransformationScaleReduce
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.SpaceItemDecoration
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.supplier.activity.NewSupplierDetailActivity
import com.prirerex.android.kotlin.buyer.resp.RecommendProductList
import com.prirerex.android.kotlin.buyer.resp.RecommendSupplier
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.ui.rfi.SupplierSendInquiryActivity
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView

class RecommendSupplierListAdapter : BaseQuickAdapter<RecommendSupplier, RecommendSupplierListAdapter.CustomViewHolder>(R.layout.item_recommend_supplier_list) {

    /**
     * Runs the product strip before the supplier fields, and both write to the same recycled
     * holder, so every view must be reset on every bind or it keeps values from a previous
     * supplier.
     */
    override fun convert(holder: CustomViewHolder, item: RecommendSupplier) {
        // Product List
        setProductList(holder, item.products)

        // supplier
        setSupplier(holder, item)

    }

    private fun setSupplier(holder: CustomViewHolder, item: RecommendSupplier) {
        // Loads the logo as a bitmap and gives it to TransformationScaleReduce with the avatar
        // view and a 48dp pixel size; the same supplier logo drawable is shown while loading and
        // on failure.
        Glide
                .with(context)
                .asBitmap()
                .load(item.logoUrl)
                .placeholder(R.mipmap.ic_supplier_logo_pro2)
                .error(R.mipmap.ic_supplier_logo_pro2) //load default pic if failed
                .into(
                        TransformationScaleReduce(
                                holder.getView<ImageView>(R.id.itemRecommendIvAvatar),
                                DisplayUtil.dpToPx(48f))
                )

        holder.setText(R.id.itemRecommendTvSupplierCompany, item.orgDisplayName.isDefaultValue())

        holder.mTvMainMarkets.text = item.exportMarket.isDefaultValue()
        holder.mTvBusinessTypes.text = item.businessTypes.isDefaultValue()
        // Hides the divider when either field has no value, so it shows only when both are
        // present; for example, markets set and types missing hides the line.
        holder.setGone(
                R.id.itemRecommendSupplierLine,
                !item.exportMarket.isNotNullValue() || !item.businessTypes.isNotNullValue()
        )
        // Hides the background only when both fields lack a value, so in that markets-only example
        // the background stays visible.
        holder.setGone(
                R.id.itemRecommendSupplierBg,
                !item.exportMarket.isNotNullValue() && !item.businessTypes.isNotNullValue()
        )
        // Both checks get true whatever the item holds, so every bind resets the paired caps
        // mTvMainMarketsW and mTvBusinessTypesW, and the maxW branches are not taken from here.
        holder.checkBusinessTypesIsNotNull(true)
        holder.checkMainMarketsIsNotNull(true)

        val mTvSupplierFlagView =
                holder.getView<SupplierFlagView>(R.id.itemRecommendSupplierFlagView)

        val flagView = SupplierFlagView.ConfigIcon().apply {
            showManufacturer(item.verifiedManufacture)
            showO2o(item.o2oFlag)
            showVerified(item.vrFlag)
            // supplierLevel is a string turned into an Int with toInt(); a non-empty value that is
            // not a number throws NumberFormatException during binding, and an empty value gives
            // level 0.
            showSupplierLevelP(if (item.supplierLevel.isNotNullEmpty()) item.supplierLevel.toInt() else 0, item.exhibitorIconFlag.isDefault())
            showSupplierYrs(item.yearInBusiness.isNotNullValue(), item.yearInBusiness.isDefaultValue())
        }
        // The badge settings are collected in a ConfigIcon first and then handed to the view in
        // one call to build the icons.
        mTvSupplierFlagView.onCreateIcon(flagView.createIcon())

        //Inquire Now
        holder.getView<View>(R.id.itemRecommendTvInquire).setOnClickListener(SingleClickListener() {
            // The event is tracked before the inquiry screen opens, so it is recorded even if
            // starting the screen fails.
            TrackApi.createTrack("SA_gsContentClick")
                .setModuleName("Recommended Suppliers")
                .setInfoType("Button")
                .setContentType("Button Name")
                .setContent("Inquire Now")
                .track()
            SupplierSendInquiryActivity.start(
                context,
                item.orgId.isDefaultValue()
            )
        })

        // SelectSupplier
        holder.itemView.setOnClickListener(SingleClickListener() {
            // Unlike the Inquire event, this one adds the supplier id, type and package.
            TrackApi.createTrack("SA_gsContentClick")
                .setModuleName("Recommended Suppliers")
                .setInfoType("Supplier")
                .setContentType("Supplier Name")
                .setSupplierId(item.orgId.isDefaultValue())
                .setSupplierType(item.supplierType)
                .setSupplierPackage(item.supplierType, item.supplierLevel)
                .track()
            // Casts the adapter context to Activity, so the adapter must be attached to a
            // RecyclerView whose context is an Activity, or this throws ClassCastException.
            NewSupplierDetailActivity.start(
                    context as Activity,
                    item.orgId.isDefaultValue(),
                    null,
                    true
            )

        })
    }

    /**
     *  每个供应商底下的产品列表
     * 每个itemView产品列表有限的，只展示前三个。
     * */
    private fun setProductList(holder: BaseViewHolder, mutableList: List<RecommendProductList>) {
        //每个新供应商底下的第一行有三个产品列表
        val mRecyclerViewProductList =
                holder.getView<RecyclerView>(R.id.itemRecommendRLVProduct)

        // Creates the nested adapter only the first time a holder is bound; recycled holders reuse
        // it, so the item decoration is not added again on every bind.
        val productAdapter: RecommendSupplierListProductAdapter =
                if (mRecyclerViewProductList.adapter == null) {
                    mRecyclerViewProductList.initG(3, SpaceItemDecoration(8, 0, 0, 0, 3, false, false), false)
                    val adapter = RecommendSupplierListProductAdapter()
                    mRecyclerViewProductList.adapter = adapter
                    adapter
                } else {
                    mRecyclerViewProductList.adapter as RecommendSupplierListProductAdapter
                }
        // Trims with the ktbaselib single-argument subList extension and 3, in line with the
        // three-per-row setup on initG.
        val list = mutableList.subList(3)
        // setList replaces the nested data in full, so products from the holder's previous
        // supplier do not remain.
        productAdapter.setList(list)
    }


    class CustomViewHolder(view: View) : BaseViewHolder(view) {


        var mTvBusinessTypes: TextView = getView(R.id.itemRecommendSupplierTvBusinessTypes)

        var mTvMainMarkets: TextView = getView(R.id.itemRecommendSupplierTvMainMarkets)

        /**
         * Worked example: on a 1080px screen at density 3, 48dp is 144px, so maxW is 936.
         */
        var maxW = DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(48f)

        /**
         * With maxW 936, this is 936/3*2 - 96 = 528px. The integer division means the two caps add
         * up to at most maxW.
         */
        var mTvBusinessTypesW = maxW / 3 * 2 - DisplayUtil.dpToPx(32f)

        /**
         * With maxW 936, this is 312 + 96 = 408px, and 528 + 408 = 936.
         */
        var mTvMainMarketsW = maxW / 3 + DisplayUtil.dpToPx(32f)


        init {
            mTvBusinessTypes.maxWidth = mTvBusinessTypesW
            mTvMainMarkets.maxWidth = mTvMainMarketsW
        }


        /**
         * 检测BusinessTypesTextView 是否为null
         */
        fun checkBusinessTypesIsNotNull(isBusinessTypesNotNull: Boolean) {
            // When business types are shown, main markets keeps its share, for example 408px; when
            // they are hidden, it may use the whole maxW.
            mTvBusinessTypes.visibility(isBusinessTypesNotNull)
            if (isBusinessTypesNotNull) {
                mTvMainMarkets.maxWidth = mTvMainMarketsW
            } else {
                mTvMainMarkets.maxWidth = maxW
            }
        }

        /**
         * 检测MainMarkets 是否为null
         */
        fun checkMainMarketsIsNotNull(isMainMarketsNotNull: Boolean) {
            // This mirrors checkBusinessTypesIsNotNull: business types is limited to its
            // two-thirds share only while main markets is visible.
            mTvMainMarkets.visibility(isMainMarketsNotNull)
            if (isMainMarketsNotNull) {
                mTvBusinessTypes.maxWidth = mTvBusinessTypesW
            } else {
                mTvBusinessTypes.maxWidth = maxW
            }
        }


    }

    class RecommendSupplierListProductAdapter : BaseQuickAdapter<RecommendProductList, BaseViewHolder>(R.layout.item_recommended_suppliers_product2) {
        override fun convert(holder: BaseViewHolder, item: RecommendProductList) {
            val ivProduct = holder.getView<ImageView>(R.id.ivSuppliersProduct2)
            // ic_error from ktbaselib is used both as the placeholder and as the failure image.
            ImageLoader.get().displayThumbnail(
                ivProduct,
                item.imageUrl.isDefaultValue(),
                com.example.ktbaselib.R.mipmap.ic_error,
                com.example.ktbaselib.R.mipmap.ic_error
            )

            //tracking
            ivProduct.setOnClickListener(SingleClickListener() {
                // Category levels 1 to 4, the supplier id, the type and the package come from
                // productTrackingVO rather than from the product itself.
                TrackApi.createTrack("SA_gsContentClick")
                    .setModuleName("Recommended Suppliers")
                    .setInfoType("Product")
                    .setContentType("Product Image")
                    .setPPId(item.productId.isDefaultValue())
                    .setL1ID(item.productTrackingVO.l1CategoryId)
                    .setL2ID(item.productTrackingVO.l2CategoryId)
                    .setL3ID(item.productTrackingVO.l3CategoryId)
                    .setL4ID(item.productTrackingVO.l4CategoryId)
                    .setSupplierId(item.productTrackingVO.supplierId)
                    .setSupplierType(item.productTrackingVO.supplierType)
                    .setSupplierPackage(
                        item.productTrackingVO.supplierType,
                        item.productTrackingVO.supplierPackage
                    )
                    .track()
                // Starts from the image view's own context, because this nested adapter does not
                // use the outer adapter's context.
                ProductDetailActivity.start(
                    ivProduct.context,
                    item.productId.isDefaultValue()
                )
            })
        }
    }


}
