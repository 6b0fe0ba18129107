/*
 * Binds the home feed's show-genie row in one of two modes chosen by isShowLogin: a register panel
 * with a pulsing join-free label, or a banner image loaded from the stored NewConfigModel.
 * notifyLiveData only stores the config and the mode, and the next onBinderViewHolder reads them.
 * Both branches report taps to the single OnClickListener with the current mode, plus an analytics
 * click. The pulse animator is kept in the label's tag, so a later bind can cancel it.
 */
package com.prirerex.android.buyer.ui.main.binder

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.ktbaselib.base.NewConfigModel
import com.prirerex.android.baselib.adapter.CommonListAdapter
import com.prirerex.android.baselib.adapter.ItemViewBinder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.view.FontTextView
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.entity.HomeShowGenieEntity
import com.makeramen.roundedimageview.RoundedImageView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ShowGenieViewHolder :
    ItemViewBinder<HomeShowGenieEntity, ShowGenieViewHolder.ViewHolder>() {
    /**
     * Both click handlers dereference this with !!, so it must be set before the user can tap.
     */
    private var mClickListener: OnClickListener? = null
    /**
     * Written by notifyLiveData and read at bind time. When isShowLogin is false, this config and
     * its tsShowGenieVO must be non-null, because the image branch forces both.
     */
    private var mNewConfigModel: NewConfigModel? = null
    private var isShowLogin = false

    override fun onCreateViewHolder(convertView: View): ViewHolder {
        return ViewHolder(convertView)
    }

    override fun onBinderViewHolder(
        adapter: CommonListAdapter, holder: ViewHolder,
        item: HomeShowGenieEntity, position: Int
    ) {
        // In register mode the banner is hidden, the panel is shown, and the pulse restarts.
        if (isShowLogin) {
            holder.ivImg.visibility = View.GONE
            holder.clRegister.visibility = View.VISIBLE
            startJoinFreeAnimation(holder.tvJoinFree)
            // The lambda reads isShowLogin when the tap happens, not at bind time, so it reports
            // whatever mode notifyLiveData last stored.
            holder.clRegister.setOnClickListener { v: View ->
                mClickListener!!.onClick(isShowLogin)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        } else {
            holder.ivImg.visibility = View.VISIBLE
            holder.clRegister.visibility = View.GONE
            // Banner mode stops any pulse left from an earlier register-mode bind of this recycled
            // view.
            if (holder.tvJoinFree.tag is ObjectAnimator) {
                val objectAnimator = holder.tvJoinFree.tag as ObjectAnimator
                objectAnimator?.cancel()
            }
            ImageLoader.get().display(
                holder.ivImg,
                mNewConfigModel!!.tsShowGenieVO!!.showGenieKingKongBannerUrl
            )
            holder.ivImg.setOnClickListener { v: View ->
                mClickListener!!.onClick(isShowLogin)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    fun setClickListener(listener: OnClickListener?) {
        mClickListener = listener
    }

    interface OnClickListener {
        fun onClick(isShowLogin: Boolean)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivImg: RoundedImageView = itemView.findViewById(R.id.ivImg)
        var clRegister: ConstraintLayout = itemView.findViewById(R.id.clRegister)
        var tvJoinFree: FontTextView = itemView.findViewById(R.id.tvJoinFree)
    }

    override fun getItemViewId(): Int {
        return R.layout.view_home_show_genie
    }

    /**
     * Only stores the values; the row reflects them after its next bind.
     */
    fun notifyLiveData(newConfigModel: NewConfigModel?, isShowLogin: Boolean) {
        mNewConfigModel = newConfigModel
        this.isShowLogin = isShowLogin
    }

    private fun startJoinFreeAnimation(tvJoinFree: FontTextView) {
        // The previous animator is cancelled first so repeated binds do not stack infinite
        // animators on the same view.
        if (tvJoinFree.tag is ObjectAnimator) {
            val objectAnimator = tvJoinFree.tag as ObjectAnimator
            objectAnimator?.cancel()
        }
        // Both axes share the same keyframes. Over each 1000 ms cycle the scale grows from 1 to
        // 1.1 at 750 ms and returns to 1 at the end, then restarts indefinitely.
        val pvhX = PropertyValuesHolder.ofKeyframe(
            "scaleX", Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.75f, 1.1f), Keyframe.ofFloat(1f, 1f)
        )
        val pvhY = PropertyValuesHolder.ofKeyframe(
            "scaleY", Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.75f, 1.1f), Keyframe.ofFloat(1f, 1f)
        )
        val animator = ObjectAnimator.ofPropertyValuesHolder(tvJoinFree, pvhX, pvhY)
        animator.duration = 1000
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART
        // the view's tag keeps the running animator so a later bind can cancel it
        tvJoinFree.tag = animator
        animator.start()
    }
}
