/*
 * Binds each SupplierInfo in a horizontal supplier carousel. convert first sizes the row through
 * initLayout, then fills the logo, name, flag icons, hall and booth text and assistant buttons,
 * and last fills a nested horizontal list of product images. The nested RecyclerView gets its
 * layout manager, decoration, click listener and ProductImageAdapter only the first time a holder
 * is bound; later binds reuse that adapter and only replace its data. A supplier with no products
 * gets one SupplierProduct with productId 0, which ProductImageAdapter draws with the default
 * product image and the click listener ignores.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.visible
import com.prirerex.android.baselib.image.TransformationScaleReduce
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.main.adapter.ChoiceItemDecoration
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.SupplierInfo
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.SupplierProduct
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView

/**
 * 横向展商选择列表适配器
 */
class HorizontalSupplierSelectAdapter :
    BaseQuickAdapter<SupplierInfo, BaseViewHolder>(R.layout.item_horizontal_supplier_list) {

    /**
     * 设置item布局
     */
    private fun initLayout(baseViewHolder: BaseViewHolder, position: Int) {
        // Row width depends on the whole list size, not just this item, so every bind recomputes
        // it. A lone supplier gets the dp_351 width centred by a left margin of half the spare
        // screen width: a 1080px screen and a 1053px width give (1080 - 1053) / 2 = 13px. With two
        // or more suppliers, each row is dp_332 wide and only the first gets a dp_12 left margin.
        val currentLayoutParams =
            baseViewHolder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        if (data.size == 1) {
            val width: Float = context.resources.getDimension(com.example.ktbaselib.R.dimen.dp_351)
            currentLayoutParams.width = width.toInt()
            currentLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val screenWidth = DisplayUtil.getScreenWidth()
            currentLayoutParams.leftMargin = ((screenWidth - width) / 2).toInt()
            // Assigning the params back makes the view request a new layout with the changed width
            // and margin.
            baseViewHolder.itemView.layoutParams = currentLayoutParams
        } else {
            currentLayoutParams.width =
                context.resources.getDimension(com.example.ktbaselib.R.dimen.dp_332).toInt()
            currentLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // The zero margin in the else branch matters because a recycled holder may have been
            // the first row or the centred single row before.
            if (position == 0) {
                currentLayoutParams.leftMargin =
                    context.resources.getDimension(com.example.ktbaselib.R.dimen.dp_12).toInt()
            } else {
                currentLayoutParams.leftMargin = 0
            }
            baseViewHolder.itemView.layoutParams = currentLayoutParams
        }
    }

    override fun convert(holder: BaseViewHolder, item: SupplierInfo) {
        // The position comes from looking the item up in data rather than from the holder.
        initLayout(holder, getItemPosition(item))
        // The logo loads as a bitmap into TransformationScaleReduce with 48dp converted to pixels,
        // and the default logo stands in while loading and on error.
        Glide.with(holder.getView<ImageView>(R.id.ivSupplierLogo).context)
            .asBitmap()
            .load(item.logoUrl)
            .placeholder(R.mipmap.icon_logo2)
            .error(R.mipmap.icon_logo2)
            .into(TransformationScaleReduce(holder.getView(R.id.ivSupplierLogo), DisplayUtil.dpToPx(48f)))
        holder.setText(R.id.tvSupplierName, item.supplierName)
        val fvSupplier = holder.getView<SupplierFlagView>(R.id.fvSupplier)
        val configIcon = SupplierFlagView.ConfigIcon()
        configIcon.showVerified(item.vsFlag)
        configIcon.showManufacturer(item.vmFlag)
        configIcon.showO2o(item.o2oFlag)
        // The years badge shows only when gsYears is non-empty; a null value is passed on as an
        // empty string.
        configIcon.showSupplierYrs(
            !item.gsYears.isNullOrEmpty(), item.gsYears ?: ""
        )
        fvSupplier.onCreateIcon(configIcon.createIcon())
        // Lists are comma-joined, so halls [3, 5] and booths [A12] give "Hall:3,5, Booth:A12".
        val hallsString = item.hallNums?.joinToString(",")
        val boothsString = item.boothNums?.joinToString(",")
        holder.setText(R.id.tvTagFlowLayout, "Hall:${hallsString}, Booth:${boothsString}")
        // Both branches set all four views because a recycled holder keeps whatever visibility the
        // previous supplier left.
        if (item.assistantFlag) {
            holder.getView<View>(R.id.flAddAssistant).gone()
            holder.getView<View>(R.id.tvChat).gone()
            holder.getView<View>(R.id.flAdded).visible()
            holder.getView<View>(R.id.flChat).visible()
        } else {
            holder.getView<View>(R.id.flAddAssistant).visible()
            holder.getView<View>(R.id.tvChat).visible()
            holder.getView<View>(R.id.flAdded).gone()
            holder.getView<View>(R.id.flChat).gone()
        }
        //产品列表
        var productImageAdapter: ProductImageAdapter
        // Setup runs once per holder. The decoration and click listener are added only here, so
        // rebinding never stacks duplicates, and a reused holder's adapter is read back by cast
        // because this branch is where it was assigned.
        if (holder.getView<RecyclerView>(R.id.rvProducts).adapter == null) {
            productImageAdapter =
                ProductImageAdapter(context.resources.getDimension(com.example.ktbaselib.R.dimen.dp_95))
            initRecycleView(
                holder.itemView.context,
                holder.getView(R.id.rvProducts),
                productImageAdapter,
                data.size
            )
        } else {
            productImageAdapter =
                holder.getView<RecyclerView>(R.id.rvProducts).adapter as ProductImageAdapter
        }
        // One filler product keeps the inner row from being empty; its productId 0 marks it as not
        // a real product.
        if (!item.products.isNullOrEmpty() && item.products.size >= 1) {
            productImageAdapter.setNewInstance(item.products)
        } else {
            val list = ArrayList<SupplierProduct>()
            val supplierProduct = SupplierProduct("", 0L, "")
            list.add(supplierProduct)
            productImageAdapter.setNewInstance(list)
        }
    }

    private fun initRecycleView(
        context: Context,
        recyclerView: RecyclerView,
        productAdapter: BaseQuickAdapter<SupplierProduct, BaseViewHolder>,
        itemSize: Int
    ) {
        recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Up to three off-screen product views stay cached for quick rebinding. Nested scrolling
        // is off, so the inner row does not dispatch nested scroll events to scrolling parents,
        // and fixed size tells RecyclerView that data changes leave its own size alone.
        recyclerView.setItemViewCacheSize(3)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = productAdapter
        recyclerView.addItemDecoration(
            ChoiceItemDecoration(
                context.resources.getDimension(com.example.ktbaselib.R.dimen.dp_8).toInt()
            )
        )
        // Taps on the filler item (productId 0) do nothing; real products open
        // ProductDetailActivity with the id as a string, using the context captured at first
        // setup.
        productAdapter.setOnItemClickListener { adapter, view, position ->
            val product = productAdapter.getItem(position)
            if (product.productId != 0L) {
                ProductDetailActivity.start(context, product.productId.toString())
            }
        }
    }
}
