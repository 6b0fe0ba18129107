/*
 * Binds each supplier row of a visit plan: delete controls, note state, supplier badges, booth
 * tags, logo, an optional location button and a strip of up to three product thumbnails. convert
 * runs on recycled holders, so it rebuilds the booth tags on every bind and attaches the nested
 * thumbnail adapter only once per holder. Taps on the registered child views go out through the
 * base adapter's child-click listener. Long-presses on thumbnails go to the callback set through
 * onItemLongClickListener.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.ext.visibility
import com.prirerex.android.baselib.image.TransformationScaleReduce
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.main.adapter.ChoiceItemDecoration
import com.prirerex.android.kotlin.buyer.ui.adapter.TagSupplierNoteAdapter
import com.prirerex.android.kotlin.buyer.resp.VisitPlanListEntity
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.ui.tradeshow.view.TagsLayout
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView
import com.makeramen.roundedimageview.RoundedImageView

/**
 * isFromMyShowPlanner is fixed at construction and decides on every bind whether the location
 * button is hidden.
 */
class MyAssistantAdapter(private val isFromMyShowPlanner: Boolean) : BaseQuickAdapter<VisitPlanListEntity, BaseViewHolder>(R.layout.item_my_assistant_layout, null) {

    /**
     * Registers these buttons so taps reach the owner through the base adapter's child-click
     * listener; viewClickSupplier is also registered for child long-clicks.
     */
    init {
        addChildClickViewIds(R.id.clViewLocation)
        addChildClickViewIds(R.id.clEditNote)
        addChildClickViewIds(R.id.clDelete)
        addChildClickViewIds(R.id.tvDelete)
        addChildClickViewIds(R.id.viewClickSupplier)
        addChildLongClickViewIds(R.id.viewClickSupplier)
    }

    /**
     * Receives the outer row's position and stays null until onItemLongClickListener sets it;
     * while it is null, thumbnail long-presses are still consumed.
     */
    private var mItemLongClickListener:((Int)-> Unit) ?= null

    fun onItemLongClickListener(dismissListener:(Int)-> Unit){
        this.mItemLongClickListener = dismissListener
    }

    override fun convert(holder: BaseViewHolder, item: VisitPlanListEntity) {
        with(holder) {
            // Both delete controls show only when supplierNoteDelete.isDefault() is true, because
            // setGone(id, true) hides the view.
            setGone(R.id.clDelete, !item.supplierNoteDelete.isDefault())
            setGone(R.id.tvDelete, !item.supplierNoteDelete.isDefault())
            // The top spacer appears only on the first row.
            setGone(R.id.viewTop,bindingAdapterPosition != 0)
            //设置supplierName
            setText(R.id.tvSupplierName, item.supplierName)
            // The Noted label and the note button text both follow noteFlag; only an explicit true
            // picks the edit wording, so false and null get the add wording.
            setGone(R.id.tvNoted, !item.noteFlag.isDefault())
            if (item.noteFlag == true) {
                setText(R.id.tvEditNote, context.getString(R.string.tv_my_assist_visit_edit_note))
            } else {
                setText(R.id.tvEditNote, context.getString(R.string.tv_my_assist_add_note))
            }
            //配置icon
            val sfView = getView<SupplierFlagView>(R.id.sfView)
            // Each badge comes from its own flag; the years badge takes whether memberSince is
            // non-empty, plus its value.
            val configIcon = SupplierFlagView.ConfigIcon().apply {
                showO2o(item.o2oFlag.isDefault())
                showManufacturer(item.verifiedManufacturerFlag.isDefault())
                showVerified(item.verifiedSupplierFlag.isDefault())
                showSupplierYrs(!TextUtils.isEmpty(item.memberSince), item.memberSince.isDefaultValue())
            }
            with(sfView) {
                onCreateIcon(configIcon.createIcon())
                // The flag view is hidden when none of the same four badge conditions holds.
                if (item.o2oFlag.isDefault() ||item.verifiedManufacturerFlag.isDefault() || item.verifiedSupplierFlag.isDefault() || !TextUtils.isEmpty(item.memberSince)){
                    visible()
                } else {
                    gone()
                }
            }
            //设置booth
            val tagsLayout = getView<TagsLayout>(R.id.viewTag)
            if (item.hallBoothList.isNotNullAndNotEmpty()) {
                tagsLayout.visible()
                val hallBoothList: MutableList<String> = arrayListOf()
                // Clearing comes first because the holder is recycled; without it, the previous
                // supplier's booth tags would stay and the new ones would be appended after them.
                tagsLayout.removeAllViews()
                val params = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
                item.hallBoothList?.forEachIndexed { index, hallBoothentity ->
                    if(hallBoothentity.tsHall.startsWith("Phase")){
                        hallBoothList.add("Phase ${hallBoothentity.tsBoothNumber}")
                    }else{
                        hallBoothList.add("Hall: ${hallBoothentity.tsHall}, Booth: ${hallBoothentity.tsBoothNumber}")
                    }
                }
                // TagSupplierNoteAdapter only builds the tag views here; each one is made with a
                // null convert view and added with the same wrap-content params.
                val adapter = TagSupplierNoteAdapter()
                adapter.addTags(hallBoothList)
                val count = adapter.count
                for (i in 0 until count) {
                    tagsLayout.addView(adapter.getView(i, null, tagsLayout), params)
                }
            } else {
                tagsLayout.gone()
            }
            //设置LOGO
            Glide.with(getView<RoundedImageView>(R.id.ivLogo).context)
                .asBitmap()
                .load(item.supplierLogoUrl)
                .placeholder(R.mipmap.icon_logo2)
                .error(R.mipmap.icon_logo2)
                .into(TransformationScaleReduce(getView(R.id.ivLogo),
                    DisplayUtil.dpToPx(32f)))

            if (isFromMyShowPlanner) {
                getView<View>(R.id.clViewLocation).gone()
            } else {
                getView<View>(R.id.clViewLocation).visibility()
            }

            val rvPpPhoto = getView<RecyclerView>(R.id.rvPpPhoto)
            val ppPhotoAdapter:MyPlannerPpDetailAdapter
            val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            if (item.products.isNotNullAndNotEmpty()) {
                rvPpPhoto.visible()
                // The layout manager, the 8dp decoration and the nested adapter are set up only on
                // a holder's first bind with products, since adding the decoration on every bind
                // would stack the spacing. Later binds reuse the attached adapter.
                if(rvPpPhoto.adapter == null) {
                    rvPpPhoto.layoutManager = layoutManager
                    rvPpPhoto.addItemDecoration(ChoiceItemDecoration(DisplayUtil.dpToPx(8f)))
                    ppPhotoAdapter = MyPlannerPpDetailAdapter()
                    rvPpPhoto.adapter = ppPhotoAdapter
                }else{
                    ppPhotoAdapter = rvPpPhoto.adapter as MyPlannerPpDetailAdapter
                }
                // Listeners are set again on every bind so they capture the current item, not the
                // one this holder showed before.
                ppPhotoAdapter.setOnItemClickListener { _, _, position ->
                    if (item.products.isNotNullAndNotEmpty()) {
                        ProductDetailActivity.start(context, item.products?.get(position)?.productId.isDefaultValue())
                    }
                }
                // A thumbnail long-press reports the outer row's bindingAdapterPosition, not the
                // thumbnail's own position, and returns true to consume the event.
                ppPhotoAdapter.setOnItemLongClickListener { adapter, view, position ->
                    mItemLongClickListener?.invoke(bindingAdapterPosition)
                    return@setOnItemLongClickListener true
                }
                // At most three products are shown, which matches the three-across width in
                // MyPlannerPpDetailAdapter: 5 products give subList(0, 3), and 2 products are
                // passed as they are.
                ppPhotoAdapter.setList(if (item.products?.size ?: 0 > 3) item.products?.subList(0, 3) else item.products)
            } else {
                rvPpPhoto.gone()
            }
        }
    }
}
