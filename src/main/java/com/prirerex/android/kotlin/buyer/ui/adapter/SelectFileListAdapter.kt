/*
 * Binds file-picker rows from FileEntity items. Each row gets its name and time, then branches on
 * whether item.file is set. Folders show a folder icon and a child count, with no selection box.
 * Files show their size, a selected or unselected box, and an icon chosen from fileType, with
 * image files loaded from their path.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.net.Uri
import android.os.Build
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.FileEntity
import com.prirerex.android.kotlin.buyer.util.FileUtils
import java.io.File

class SelectFileListAdapter: BaseQuickAdapter<FileEntity, BaseViewHolder>(R.layout.item_select_file_recent_list) {
    override fun convert(helper: BaseViewHolder, item: FileEntity) {
        if (helper == null || item == null) return
        helper.setText(R.id.selectTvFileName, item.name)
        helper.setText(R.id.selectTvFileTime, item.date)
        // A non-null file marks a folder, so a childCount of 3 shows as "File 3".
        if (item.file!=null){
            //显示文件夹，各种box 隐藏
            helper.setImageResource(R.id.selectIvLog,R.mipmap.icon_file_folder)
            helper.setGone(R.id.selectBox,true)
            helper.setText(R.id.selectTvFileSize,"File ${item.childCount}")
        }else{
            //显示普通文件
            helper.setGone(R.id.selectBox,false)
            helper.setText(R.id.selectTvFileSize,item.size)
            helper.setImageResource(R.id.selectBox,if (item.isSelected)R.mipmap.icon_file_sel else R.mipmap.icon_file_multiple)
            //设置图标
            item.fileType?.apply {
                // A title matching IMG in any letter case is loaded as an image, and a null path
                // or the text "null" becomes an empty path.
                if (title.equals("IMG",true)){
                    //如果是图片类型
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M){
                        ImageLoader.get()
                            .display(helper.getView(R.id.selectIvLog), FileUtils.parUri(helper.itemView.context, File(item.path?.ifEmpty { "" }.takeIf { !"null".equals(it,true) }?:"")))
                    }else{
                        ImageLoader.get()
                            .display(helper.getView(R.id.selectIvLog),Uri.fromFile(File(item.path?.ifEmpty { "" }.takeIf { !"null".equals(it,true) }?:"")))
                    }
                }else{
                    // iconStyle is used as a drawable id only when it is positive.
                    if (iconStyle>0){
                        helper.setImageResource(R.id.selectIvLog, iconStyle)
                    }else{
                        helper.setImageResource(R.id.selectIvLog,R.mipmap.ic_file_def)
                    }
                }
            }?: helper.setImageResource(R.id.selectIvLog,R.mipmap.ic_file_def)
        }

    }
}
