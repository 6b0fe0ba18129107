/*
 * Binds each locally stored scan record to one list row showing its scan time and ID.
 */
package com.prirerex.android.buyer.ui.scan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.util.KTimeUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.roomlite.ScanInfoEntity
import java.util.Date

class LocalScanHistoryAdapter : BaseQuickAdapter<ScanInfoEntity, BaseViewHolder>(
    R.layout.layout_item_local_scan_history
) {
    override fun convert(holder: BaseViewHolder, item: ScanInfoEntity) {
        // A null scanDate falls back to 0L, so the row then shows the epoch start rather than an
        // empty date.
        holder.setText(R.id.tvScanDate,
            KTimeUtil.dateToString(Date(item.scanDate?.toLong()?:0L), "yyyy-MM-dd HH:mm"))
        holder.setText(R.id.tvScanId, "Scanned data: ID ${item.id}")
    }
}
