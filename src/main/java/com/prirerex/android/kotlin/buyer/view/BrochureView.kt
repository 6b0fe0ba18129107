/*
 * Shows a brochure file's name and size in a card built on ConstraintLayout. The constructor sets
 * the layout params and background, then inflates the content layout into this view. After that,
 * the text setters fill the two TextViews, either together from an entity or one at a time.
 */
package com.prirerex.android.kotlin.buyer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.PdfCataLogEntity

class BrochureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Width follows the parent and height wraps the inflated rows.
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,// 父视图的宽
            ViewGroup.LayoutParams.WRAP_CONTENT// 父视图的高
        )
        setBackgroundResource(R.drawable.bg_f6f6f6_4)
        LayoutInflater.from(context).inflate(R.layout.view_brochure, this)
    }

    /**
     * These lazy lookups run on first use, after init has inflated the layout into this view.
     */
    private val tvFileName by lazy { findViewById<TextView>(R.id.tvFileName) }
    private val tvFileSize by lazy { findViewById<TextView>(R.id.tvFileSize) }

    fun setBrochureInfo(pdfBrochurs: PdfCataLogEntity?) {
        // A null entity leaves both texts as they were.
        pdfBrochurs?.let {
            tvFileName.text = it.fileName
            tvFileSize.text = it.fileSize
        }
    }

    fun setFileName(fileName: String) {
        tvFileName.text = fileName
    }

    fun setFileSize(fileSize: String) {
        tvFileSize.text = fileSize
    }
}
