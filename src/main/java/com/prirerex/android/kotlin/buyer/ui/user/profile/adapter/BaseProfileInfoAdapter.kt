/*
 * Keeps the profile rows for a RecyclerView and sends a matching change notification for each list
 * edit, while subclasses create and bind the views. Subclass holders call bindOnItemClick once
 * when created. A click then passes the row and its position to the listener set with
 * setOnItemClickListener.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.adapter

import androidx.recyclerview.widget.RecyclerView

import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileUserInfoData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

abstract class BaseProfileInfoAdapter<T : RecyclerView.ViewHolder> :
    RecyclerView.Adapter<T>() {
    private var mOnItemClickListener: ((ProfileUserInfoData, Int) -> Unit)? =
        null
    private val mUserProfileDatas: MutableList<ProfileUserInfoData> =
        mutableListOf()

    fun setOnItemClickListener(onItemClickListener: (ProfileUserInfoData, Int) -> Unit) {
        mOnItemClickListener = onItemClickListener
    }


    protected fun bindOnItemClick(viewHolder: T) {
        viewHolder.itemView.setOnClickListener {
            // The position is read when the click happens, not when the row was bound, so earlier
            // inserts don't shift the row reported; an unbound holder gives NO_POSITION (-1),
            // which getItem turns into null.
            val adapterPosition = viewHolder.bindingAdapterPosition
            val item = getItem(adapterPosition)
            if (item == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            mOnItemClickListener?.invoke(item, adapterPosition)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun getItemCount(): Int {
        return mUserProfileDatas.size
    }

    fun getItem(position: Int): ProfileUserInfoData? {
        return mUserProfileDatas.getOrNull(position)
    }

    /**
     * Returns the backing list itself, so edits made through it send no change notification.
     */
    fun getDatas() = mUserProfileDatas

    fun addData(index: Int, personInfo: ProfileUserInfoData) {
        mUserProfileDatas.add(index, personInfo)
        notifyItemInserted(index)
    }

    /**
     * Replaces every row instead of appending, then redraws the whole list.
     */
    fun addDatas(userProfileDatas: List<ProfileUserInfoData>) {
        mUserProfileDatas.clear()
        mUserProfileDatas.addAll(userProfileDatas)
        notifyDataSetChanged()
    }

    /**
     * Swaps in personInfo for the row with the same type and refreshes only that position; nothing
     * happens if no row has that type.
     */
    fun notifyItem(personInfo: ProfileUserInfoData) {
        val firstOrNull =
            mUserProfileDatas.firstOrNull { it.type == personInfo.type }
                ?: return

        val index = mUserProfileDatas.indexOf(firstOrNull)
        mUserProfileDatas[index] = personInfo
        notifyItemChanged(index)
    }

}
