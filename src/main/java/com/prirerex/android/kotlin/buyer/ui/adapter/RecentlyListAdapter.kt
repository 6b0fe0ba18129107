/*
 * Shows recently viewed products split into date groups, each drawn as a date header, product rows
 * and a footer. The owner supplies data through setGroupList, which replaces the list and redraws
 * everything. Follow taps and long presses are sent to callback lambdas set by the owner, with the
 * bound group and child positions. The "search more" button opens SimilarProductsActivity itself.
 * The footer shows the end marker only for the last group, and only while isShowEnd is set.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.RecentlyGroupEntity
import com.prirerex.android.kotlin.buyer.model.RecentlyProductEntity
import com.prirerex.android.kotlin.buyer.ui.home.SimilarProductsActivity

class RecentlyListAdapter(context: Context) : GroupedRecyclerViewAdapter(context) {

    /**
     * Read only when footers are bound, so changing it has no visible effect until the list is
     * redrawn.
     */
    var isShowEnd = false
    /**
     * A null list yields zero groups through getGroupCount.
     */
    var mGroupList: MutableList<RecentlyGroupEntity>? = mutableListOf()
    /**
     * Called on a long press of a product row; the adapter itself removes nothing.
     */
    var deleteRecentlyItemBlock: ((groupPosition: Int, childPosition: Int, productId: String?) -> Unit)? =
        null
    /**
     * The Boolean argument is the item's current follow state (true when followFlag is "y").
     */
    var followingBlock: ((groupPosition: Int, childPosition: Int, productId: String?, isAdd: Boolean) -> Unit)? =
        null

    /**
     * Stores the given list reference and rebuilds every position, so headers and footers are
     * rebound as well.
     */
    fun setGroupList(groupList: MutableList<RecentlyGroupEntity>?) {
        mGroupList = groupList
        notifyDataSetChanged()
    }

    override fun getGroupCount(): Int {
        return mGroupList?.size ?: 0
    }

    /**
     * A group whose dataList is null has no children but still gets its header and footer.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return mGroupList?.get(groupPosition)?.dataList?.size ?: 0
    }


    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return true
    }

    /**
     * viewType is ignored, so every group uses the same header and footer layouts.
     */
    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_recently_top_bottom
    }

    override fun getFooterLayout(viewType: Int): Int {
        return R.layout.view_list_end
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_recently_list
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
        holder?.setText(R.id.recentlyTvTime, mGroupList?.get(groupPosition)?.date)
        // The top group gets no divider line and a transparent background; later groups get the
        // divider and the F6F6F6 background.
        holder?.setVisible(R.id.groupLien, groupPosition > 0)
        holder?.itemView?.setBackgroundResource(if (groupPosition == 0) R.color.transparent else com.example.gsdb.R.color.color_F6F6F6)
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
        // Example: with 3 groups, only groupPosition 2 can show itemEnd, and only if isShowEnd is
        // true.
        holder?.setVisible(
            R.id.itemEnd,
            groupPosition == ((mGroupList?.size ?: 0) - 1) && isShowEnd
        )
    }

    override fun onBindChildViewHolder(
        holder: BaseViewHolder?,
        groupPosition: Int,
        childPosition: Int
    ) {
        holder?.let { baseViewHolder ->
            mGroupList?.let { groupList ->
                // Hide the divider below the last child of a group
                val isVisible =
                    (groupList[groupPosition].dataList?.size ?: 0) - 1 > childPosition
                // Example: in a group of 3 children, rows 0 and 1 keep the divider and row 2 hides
                // it. Rows of the first group are also pulled up by a -2dp top margin.
                baseViewHolder.get<ImageView>(R.id.itemLine).visibility =
                    if (isVisible) View.VISIBLE else View.GONE
                (baseViewHolder.itemView.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                    if (groupPosition == 0) DisplayUtil.dpToPx(-2f) else 0
                // If dataList or the entry is null, no fields or listeners are bound for this row.
                groupList[groupPosition].dataList?.get(childPosition)?.let { entity ->
                    baseViewHolder.get<ImageView>(R.id.recentlyImgPic).apply {
                        ImageLoader.get().displayThumbnail(
                            this, entity.imageURL,
                            com.example.ktbaselib.R.mipmap.ic_error, com.example.ktbaselib.R.mipmap.ic_error
                        )
                    }
                    baseViewHolder.setText(R.id.recentlyTvProductName, entity.veryShortDescription)
                    baseViewHolder.setText(R.id.recentlyTvPieces, entity.moq)
                    // The MOQ label is hidden when moq is null or empty.
                    baseViewHolder.setVisible(
                        R.id.recentlyTvPiecesMoq,
                        !TextUtils.isEmpty(entity.moq)
                    )
                    baseViewHolder.setText(R.id.recentlyTvPrice, entity.fob)
                    // followFlag is compared to "y" ignoring case; any other value, null included,
                    // shows the unselected icon.
                    baseViewHolder.setImageResource(
                        R.id.recentlyImgFollowing,
                        if ("y".equals(entity.followFlag, true)) R.mipmap.icon_r_favorite_sel else R.mipmap.icon_r_favorite_nol
                    )
                    // Listeners are replaced on every bind and capture this entity and these
                    // positions, so the positions they report are the ones from the last bind.
                    baseViewHolder.get<View>(R.id.recentlyBtnSearchMore).setOnClickListener {
                        // isFastDoubleClick drops rapid repeat taps before the similar-products
                        // screen is opened.
                        if (!KtBaseAppUtil.isFastDoubleClick()) {
                            val bundle = Bundle()
                            bundle.putString("key_recently_similar_category_id", entity.categoryId)
                            val intent = Intent(mContext, SimilarProductsActivity::class.java)
                            intent.putExtras(bundle)
                            mContext.startActivity(intent)
                        }
                    }
                    baseViewHolder.get<View>(R.id.recentlyImgFollowing).run {
                        setOnClickListener {
                            if (!KtBaseAppUtil.isFastDoubleClick()) {
                                followingBlock?.invoke(
                                    groupPosition,
                                    childPosition,
                                    entity.productId,
                                    "y".equals(entity.followFlag, true)
                                )
                            }
                        }
                    }
                    // Returns true whether or not a callback is set, so the long press is always
                    // consumed.
                    baseViewHolder.itemView.setOnLongClickListener {
                        deleteRecentlyItemBlock?.invoke(
                            groupPosition,
                            childPosition,
                            entity.productId
                        )
                        true
                    }
                }
            }
        }

    }
}
