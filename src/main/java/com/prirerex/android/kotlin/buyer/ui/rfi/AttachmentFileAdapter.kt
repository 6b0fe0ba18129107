/*
 * Lists attachment file paths in a SendInquiryActivity, one row per path. Each row shows the
 * file's name and a delete icon that hands the row's index to the activity's view model.
 */
package com.prirerex.android.kotlin.buyer.ui.rfi

import android.widget.ImageView
import android.widget.TextView
import com.prirerex.android.baselib.adapter.BaseCommonAdapter
import com.prirerex.android.baselib.adapter.ViewHolder
import com.prirerex.android.buyer.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.io.File

class AttachmentFileAdapter(
    private val activity: SendInquiryActivity,
    list: ArrayList<String>
) : BaseCommonAdapter<String>(activity, list, R.layout.item_attachment_file) {
    override fun convert(holder: ViewHolder, entity: String?, position: Int) {
        (holder.getView(R.id.fileTvName) as TextView).apply {
            // File.name keeps only the last path segment, so "/a/b/report.pdf" shows as
            // report.pdf; the file itself is never opened.
            text = File(getItem(position)).name
        }
        (holder.getView(R.id.fileIvDel) as ImageView).apply {
            setOnClickListener {
                // delFile receives the index captured when this row was bound.
                activity.mViewModel.delFile(position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }
}
