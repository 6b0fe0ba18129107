/*
 * Shows attached image paths as square thumbnails, sized so five fit across the screen, each
 * loaded through ImageLoader. A delete icon on each passes the row's index to the activity's view
 * model.
 */
package com.prirerex.android.kotlin.buyer.ui.rfi

import android.widget.AbsListView
import android.widget.ImageView
import com.prirerex.android.baselib.adapter.BaseCommonAdapter
import com.prirerex.android.baselib.adapter.ViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.makeramen.roundedimageview.RoundedImageView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AttachmentPicAdapter(
    private val activity: SendInquiryActivity,
    list: ArrayList<String>
) : BaseCommonAdapter<String>(activity, list, R.layout.item_attachment_pic) {
    override fun convert(holder: ViewHolder, entity: String?, position: Int) {
        // Screen width minus two 16dp side margins and four 10dp gaps, split five ways. On a
        // 1080px screen where dpToPx gives 48 and 30, (1080 - 96 - 120) / 5 = 172.8, truncated
        // below to 172px.
        val itemSize =
            (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(16f) * 2 - DisplayUtil.dpToPx(10f) * 4) / 5f
        (holder.getView<android.view.View>(R.id.imageFl).layoutParams as AbsListView.LayoutParams).apply {
            height = itemSize.toInt()
            width = itemSize.toInt()
            // Assigning layoutParams back makes the view request a new layout with the changed
            // width and height.
            holder.getView<android.view.View>(R.id.imageFl).layoutParams = this
        }
        (holder.getView(R.id.imageIvPic) as RoundedImageView).apply {
            ImageLoader.get().display(this, entity)
        }
        (holder.getView(R.id.imageIvDel) as ImageView).apply {
            setOnClickListener {
                activity.mViewModel.delImage(position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }
}
