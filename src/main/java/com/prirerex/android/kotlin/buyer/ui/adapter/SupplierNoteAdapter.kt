/*
 * Binds each supplier note entity into one list row. The row has a header with the supplier logo,
 * name, flag icons and booth tags, then a body: quick notes show attachment photos and text, and
 * other notes show product thumbnails. Visibility rules at the end collapse empty sections. Taps
 * on the registered child ids go through the base adapter's listeners, while long presses in the
 * nested photo and product lists are forwarded to one callback with the outer row position.
 * Binding also mutates the entity by merging fileStringList strings into attachmentList.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isGone
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.visible
import com.prirerex.android.baselib.image.TransformationScaleReduce
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.main.adapter.ChoiceItemDecoration
import com.prirerex.android.kotlin.buyer.ui.adapter.TagSupplierNoteAdapter
import com.prirerex.android.kotlin.buyer.resp.SupplierFileParam
import com.prirerex.android.kotlin.buyer.roomlite.SupplierNoteEntity
import com.prirerex.android.kotlin.buyer.ui.photo.PreviewBigPictureFragment
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.ui.tradeshow.view.TagsLayout
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView
import com.makeramen.roundedimageview.RoundedImageView

/**
 * The activity is kept only so that tapping a photo can open the preview, which happens only when
 * it is a FragmentActivity.
 */
class SupplierNoteAdapter(private val activity: Activity) :
    BaseQuickAdapter<SupplierNoteEntity, BaseViewHolder>(R.layout.item_supplier_note_layout) {
    /**
     * Holds one callback, which each new call to onItemLongClickListener replaces; null until set.
     * The nested lists invoke it with the outer row's bindingAdapterPosition, not the index inside
     * the nested list.
     */
    private var mItemLongClickListener: ((position: Int) -> Unit)? = null
    fun onItemLongClickListener(dismissListener: ((position: Int) -> Unit)) {
        mItemLongClickListener = dismissListener
    }

    init {
        // These ids must exist in item_supplier_note_layout; their taps are delivered to the base
        // adapter's child click listener, not handled here.
        addChildClickViewIds(R.id.llEditNote, R.id.ivSelect, R.id.viewAll, R.id.clDelete, R.id.tvDelete, R.id.viewClickSupplier)
        // Long presses on these ids go to the base adapter's child long-click listener, which is
        // separate from mItemLongClickListener.
        addChildLongClickViewIds(R.id.clView, R.id.viewClickSupplier)
    }

    override fun convert(holder: BaseViewHolder, item: SupplierNoteEntity) {
        holder.setGone(R.id.clDelete, !item.supplierNoteDelete.isDefault())
        holder.setGone(R.id.tvDelete, !item.supplierNoteDelete.isDefault())
        // The top spacer is shown only on the first row.
        holder.setGone(R.id.viewTop, holder.bindingAdapterPosition != 0)
        holder.setText(R.id.tvSupplierName, item.supplierName)
        // A null name counts as empty, so the name view is hidden.
        holder.setGone(R.id.tvSupplierName, item.supplierName?.isEmpty() ?: true)

        // Glide loads the logo as a bitmap into a target given a 48dp size. The placeholder and
        // error drawable are the same icon, so a null or failing URL shows the default logo.
        Glide.with(holder.getView<RoundedImageView>(R.id.ivLogo).context)
            .asBitmap()
            .load(item.supplierLogoUrl)
            .placeholder(R.mipmap.icon_logo2)
            .error(R.mipmap.icon_logo2)
            .into(
                TransformationScaleReduce(
                    holder.getView(R.id.ivLogo),
                    DisplayUtil.dpToPx(48f)
                )
            )
        // The logo is hidden for a quick note with no supplier; the Profile block below applies
        // the same rule again.
        holder.setGone(R.id.ivLogo, item.supplierId.isNullOrEmpty() && item.isQuickNote())
        holder.setGone(R.id.ivSelect, !item.selectShow.isDefault())
        holder.setGone(R.id.viewAll, !item.selectShow.isDefault())
        // The shade is shown only when selectShow is exactly true, so null hides it.
        if (item.selectShow == true) {
            holder.getView<View>(R.id.vShade).visible()
        } else {
            holder.getView<View>(R.id.vShade).gone()
        }
        // 如果该项被选中，则设置选中状态为 true
        holder.getView<ImageView>(R.id.ivSelect).isSelected = item.select.isDefault()
        // takeIf passes only true; false or null runs the kotlin.run branch instead. In the
        // upload-tip case both selection controls are disabled, and the icon and tip group depend
        // on the selectShow check.
        item.isUploadTip?.takeIf { it }?.run {
            if (!item.selectShow.isDefault()) {
                holder.getView<View>(R.id.gpTip).gone()
                holder.getView<ImageView>(R.id.ivSelect)
                    .setImageDrawable(context.getDrawable(R.drawable.select_iv_select))
            } else {
                holder.getView<ImageView>(R.id.ivSelect).setImageResource(R.mipmap.gx_dis)
                holder.getView<View>(R.id.gpTip).visible()
            }
            holder.getView<ImageView>(R.id.ivSelect).isEnabled = false
            holder.getView<View>(R.id.viewAll).isEnabled = false
        } ?: kotlin.run {
            holder.getView<View>(R.id.gpTip).gone()
            holder.getView<ImageView>(R.id.ivSelect)
                .setImageDrawable(context.getDrawable(R.drawable.select_iv_select))
            holder.getView<ImageView>(R.id.ivSelect).isEnabled = true
            holder.getView<View>(R.id.viewAll).isEnabled = true
        }
        val sfView = holder.getView<SupplierFlagView>(R.id.sfView)
        // A fresh ConfigIcon is built on every bind, so no flags carry over from a recycled row.
        val configIcon = SupplierFlagView.ConfigIcon()
        configIcon.showO2o(item.o2oFlag.isDefault())
        configIcon.showManufacturer(item.verifiedManufacturerFlag.isDefault())
        configIcon.showVerified(item.verifiedSupplierFlag.isDefault())
        configIcon.showSupplierYrs(!item.memberSince.isNullOrEmpty(),item.memberSince.isDefaultValue())
        sfView.onCreateIcon(configIcon.createIcon())
        // The same four conditions passed to the config decide visibility; when all are false, the
        // flag view is hidden.
        if(item.o2oFlag.isDefault()||item.verifiedManufacturerFlag.isDefault()||
            item.verifiedSupplierFlag.isDefault()||!item.memberSince.isNullOrEmpty()){
            sfView.visible()
        }else{
            sfView.gone()
        }
        val viewTag = holder.getView<TagsLayout>(R.id.viewTag)
        if (item.hallBoothList.isNotNullAndNotEmpty()) {
            viewTag.visible()
            val arrayList = arrayListOf<String>()
            // Clears tags left from the previous item bound to this recycled holder before adding
            // new ones.
            viewTag.removeAllViews()
            val mParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            item.hallBoothList?.forEach {
                // A hall starting with Phase keeps only the booth number: hall "Phase 2", booth
                // "A12" gives "Phase A12", while hall "5.1", booth "A12" gives "Hall: 5.1, Booth:
                // A12".
                if (it.tsHall.startsWith("Phase")) {
                    arrayList.add("Phase ${it.tsBoothNumber}")
                } else {
                    arrayList.add("Hall: ${it.tsHall}, Booth: ${it.tsBoothNumber}")
                }

            }
            // A new tag adapter is made per bind; each of its views is created with a null
            // convertView and added once.
            val tagAdapter =
                TagSupplierNoteAdapter()
            tagAdapter.addTags(arrayList)
            for (i in 0 until tagAdapter.count) {
                viewTag.addView(tagAdapter.getView(i, null, viewTag), mParams)
            }
        } else {
            viewTag.gone()
        }


        val tvExhibitorNoted = holder.getView<TextView>(R.id.tvExhibitorNoted)
        val rvPpPhoto = holder.getView<RecyclerView>(R.id.rvPpPhoto)
        val rvPpDetail = holder.getView<RecyclerView>(R.id.rvPpDetail)
        // A new layout manager is created on every bind but attached only when the nested list has
        // no adapter yet; otherwise it goes unused.
        val layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        if (item.isQuickNote()) {
            rvPpDetail.gone()
            tvExhibitorNoted.text = context.getString(R.string.tv_quick_notes)
            tvExhibitorNoted.setTextColor(context.getColor(R.color.color_AF52DE))
            tvExhibitorNoted.setBackgroundResource(R.drawable.bg_10_af52de_top_right_bottom_left_8dp)
            // With no attachments and no file strings, both the photo list and the gap are hidden.
            if (item.attachmentList.isNullOrEmpty() && item.fileStringList.isNullOrEmpty()) {
                holder.setGone(R.id.viewGap, true)
                rvPpPhoto.gone()
            } else {
                rvPpPhoto.visible()
                val myPlannerPpPhotoAdapter: MyPlannerPpPhotoAdapter
                // The first bind on this holder attaches the layout manager, decoration and
                // adapter. Later binds reuse the existing adapter, which keeps decorations from
                // stacking; the cast expects a MyPlannerPpPhotoAdapter.
                if (rvPpPhoto.adapter == null) {
                    rvPpPhoto.layoutManager = layoutManager
                    rvPpPhoto.addItemDecoration(ChoiceItemDecoration(DisplayUtil.dpToPx(8.0f)))
                    myPlannerPpPhotoAdapter = MyPlannerPpPhotoAdapter()
                    rvPpPhoto.adapter = myPlannerPpPhotoAdapter

                } else {
                    myPlannerPpPhotoAdapter = rvPpPhoto.adapter as MyPlannerPpPhotoAdapter
                }
                // Listeners are set again on each bind so they capture the current item. The
                // preview uses only attachmentList URLs; the tapped position indexes the full list
                // because the shown list is its first three entries.
                myPlannerPpPhotoAdapter.setOnItemClickListener { adapter, view, position ->
                    if (item.attachmentList.isNotNullAndNotEmpty()) {
                        val list = arrayListOf<String>()
                        item.attachmentList?.forEach {
                            list.add(it.url.isDefaultValue())
                        }
                        showPreviewDialog(activity, position, list)

                    }
                }
                // Returning true consumes the long press after forwarding the outer row position.
                myPlannerPpPhotoAdapter.setOnItemLongClickListener { adapter, view, position ->
                    if (mItemLongClickListener != null) {
                        mItemLongClickListener!!.invoke(holder.bindingAdapterPosition)
                    }
                    true
                }
                holder.setGone(R.id.viewGap, false)
                if (item.fileStringList.isNotNullAndNotEmpty()) {
                    // Creates the list so that the file strings below have somewhere to be merged.
                    if (item.attachmentList == null) item.attachmentList = arrayListOf()
                    item.fileStringList?.forEach {
                        // Skips any file whose url is already in attachmentList, so rebinding the
                        // same item does not append duplicates. This mutates the entity, creating
                        // attachmentList when it is null.
                        if (item.attachmentList?.any { attachment -> attachment.url == it } != true) {
                            // Wraps a bare string as a SupplierFileParam whose other fields are
                            // empty strings and 0, with the string as the last argument.
                            val url = SupplierFileParam("", "", "", 0, it)
                            item.attachmentList?.add(url)
                        }
                    }
                }


                // Shows at most three photos: with 5 attachments, only indexes 0 to 2 are passed.
                // subList is a view over the entity's own list.
                myPlannerPpPhotoAdapter.setList(
                    item.attachmentList?.let {
                        if (it.size > 3) it.subList(0, 3) else it
                    }
                )

            }
        } else {
            rvPpPhoto.gone()
            tvExhibitorNoted.setTextColor(context.getColor(R.color.color_2874F0))
            tvExhibitorNoted.text = context.getString(R.string.tv_exhibitor_notes)
            tvExhibitorNoted.setBackgroundResource(R.drawable.bg_10_0078ff_top_right_bottom_left_8dp)
            // attachmentList is not created in this branch. When it is null, the ?. add does
            // nothing, so strings are merged only into an existing list.
            if (item.fileStringList.isNotNullAndNotEmpty()) {
                item.fileStringList?.forEach {
                    if (item.attachmentList?.any { attachment -> attachment.url == it } != true) {
                        val url = SupplierFileParam("", "", "", 0, it)
                        item.attachmentList?.add(url)
                    }
                }
            }
            // Product thumbnails are shown only for notes that are not quick notes and have at
            // least one product.
            if (item.products.isNotNullAndNotEmpty()) {
                rvPpDetail.visible()
                val myPlannerPpDetailAdapter: MyPlannerPpDetailAdapter
                // Same one-time setup as the photo list; the cast expects a
                // MyPlannerPpDetailAdapter.
                if (rvPpDetail.adapter == null) {
                    rvPpDetail.layoutManager = layoutManager
                    rvPpDetail.addItemDecoration(ChoiceItemDecoration(DisplayUtil.dpToPx(8.0f)))
                    myPlannerPpDetailAdapter = MyPlannerPpDetailAdapter()
                    rvPpDetail.adapter = myPlannerPpDetailAdapter
                } else {
                    myPlannerPpDetailAdapter =
                        rvPpDetail.adapter as MyPlannerPpDetailAdapter
                }
                // Opens the product at the tapped index. The displayed list is a prefix of
                // products, so the index lines up with the full list.
                myPlannerPpDetailAdapter.setOnItemClickListener { adapter, view, position ->
                    if (item.products.isNotNullAndNotEmpty()) {
                        ProductDetailActivity.start(
                            context,
                            item.products?.get(
                                position
                            )?.productId.isDefaultValue()
                        )
                    }
                }
                myPlannerPpDetailAdapter.setOnItemLongClickListener { adapter, view, position ->
                    if (mItemLongClickListener != null) {
                        mItemLongClickListener!!.invoke(holder.bindingAdapterPosition)
                    }
                    true
                }
                holder.setGone(R.id.viewGap, false)


                // Caps the thumbnails at three: 4 products show the first 3.
                item.products?.apply {
                    if (size > 3) {
                        myPlannerPpDetailAdapter.setList(subList(0, 3))
                    } else {
                        myPlannerPpDetailAdapter.setList(this)
                    }
                }
            } else {
                // With no products, the gap and the product list are both hidden.
                holder.setGone(R.id.viewGap, true)
                rvPpDetail.gone()
            }
        }

        //文本
        if (item.noteContent.isNotNullEmpty()) holder.setText(R.id.tvQuickNote, item.noteContent)

        // Notes that are not quick notes never show the text view.
        if (item.isQuickNote()) {
            holder.setGone(R.id.tvQuickNote, item.noteContent.isNotNullEmpty().not())
        } else {
            holder.setGone(R.id.tvQuickNote, true)
        }

        // The divider shows only for a quick note that has both a supplier and content.
        holder.setGone(
            R.id.viewLine,
            !(item.supplierId.isNotNullEmpty() && item.noteContent.isNotNullEmpty() && item.isQuickNote())
        )

        //quick note 整体
        if (holder.getView<View>(R.id.viewLine).isGone &&
            holder.getView<View>(R.id.rvPpPhoto).isGone &&
            holder.getView<View>(R.id.rvPpDetail).isGone &&
            holder.getView<View>(R.id.tvQuickNote).isGone
        ) {
            // The quick-note container hides only when all four children are gone. It reads the
            // visibility set above, so this check must stay after those steps.
            holder.getView<View>(R.id.llQuickNote).gone()
        } else {
            holder.getView<View>(R.id.llQuickNote).visible()
        }

        //Profile
        if (item.supplierId.isNullOrEmpty() && item.isQuickNote()) {
            // A quick note with no supplier hides the whole profile header, overriding the name,
            // flag and tag visibility set earlier.
            holder.getView<View>(R.id.ivLogo).gone()
            holder.getView<View>(R.id.tvSupplierName).gone()
            holder.getView<View>(R.id.sfView).gone()
            holder.getView<View>(R.id.viewTag).gone()
            holder.getView<View>(R.id.viewTopLine).gone()
        } else {
            // This branch does not re-show the name, flags or tags, so their earlier visibility
            // stands.
            holder.getView<View>(R.id.ivLogo).visible()
            holder.getView<View>(R.id.viewTopLine).visible()
        }
        if (holder.getView<View>(R.id.tvQuickNote).isGone) {
            // This overrides the line set in the block above: the top line simply follows whether
            // tvQuickNote is visible.
            holder.getView<View>(R.id.viewTopLine).gone()
        } else {
            holder.getView<View>(R.id.viewTopLine).visible()
        }
    }

    /**
     * Does nothing unless the activity is a FragmentActivity. It passes the tapped index as
     * photoPosition and the URL list as picList.
     */
    private fun showPreviewDialog(activity: Activity, position: Int, list: ArrayList<String>) {
        if (activity is FragmentActivity) {
            var bundle = Bundle()
            bundle.putInt("photoPosition", position)
            bundle.putStringArrayList("picList", list)
            // The fragment is created by class name through FragmentFactory.loadFragmentClass and
            // its no-argument constructor, which must therefore exist.
            val fragment = FragmentFactory.loadFragmentClass(
                activity.classLoader,
                PreviewBigPictureFragment::class.java.name
            ).getConstructor().newInstance()
            // The bundle's class loader is set to the fragment's, so the arguments are read with
            // the loader that defined the fragment class.
            bundle.classLoader = fragment.javaClass.classLoader
            fragment.arguments = bundle
            // Overlay the preview on top of the activity content and allow back navigation
            val transaction = activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment as PreviewBigPictureFragment, activity.javaClass.name)
            // The activity class name serves as both the tag and the back-stack name, so Back
            // removes the preview. commitAllowingStateLoss commits even after state is saved, but
            // the transaction may then be lost on restore.
            transaction.addToBackStack(activity.javaClass.name)
            transaction.commitAllowingStateLoss()
        }
    }
}
