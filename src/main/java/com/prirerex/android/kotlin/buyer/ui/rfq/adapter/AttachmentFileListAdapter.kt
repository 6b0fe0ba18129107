/*
 * Binds each local file path to a row of name, format and size, and forwards taps on the row's
 * delete icon to the caller's item-child-click listener.
 */
package com.prirerex.android.kotlin.buyer.ui.rfq.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.util.KFileUtils
import java.io.File

class AttachmentFileListAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_attachment_file2) {
    override fun convert(helper: BaseViewHolder, item: String) {
        // The format text is removed from the name with replace, which drops every occurrence of
        // it, not only the trailing one.
        helper.setText(
            R.id.fileTvName,
            KFileUtils.getFileName(item).replace(KFileUtils.getFileFormat(item).isDefaultValue(), "")
        )
        helper.setText(R.id.fileTvUnit, KFileUtils.getFileFormat(item))
        helper.setText(R.id.fileTvSize, KFileUtils.byteToMB(File(item).length()))

        helper.getView<View>(R.id.fileIvDel).setOnClickListener(SingleClickListener {
            // Headers are subtracted so the listener gets the data index: with one header, the row
            // at adapter position 3 reports 2. If no listener is set, the tap does nothing.
            getOnItemChildClickListener()?.also { l ->
                l.onItemChildClick(
                    this@AttachmentFileListAdapter,
                    it,
                    helper.bindingAdapterPosition - headerLayoutCount
                )
            }
        })
    }
}
