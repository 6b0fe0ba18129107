/*
 * A selectable tag chip that inflates its own label and check icon into this ConstraintLayout.
 * When the selection changes, it switches the text color, the icon visibility and the background
 * drawable together. It starts unselected, and callers drive it through setText and
 * setTagSelected.
 */
package com.example.ktbaselib.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.ktbaselib.R

class TagTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Resolved on first use, so it only works after the inflate in init has added the child views.
     */
    private val tvTagName by lazy { findViewById<TextView>(R.id.tvTagName) }
    private val imgSelect by lazy { findViewById<ImageView>(R.id.imgSelect) }


    init {
        View.inflate(context, R.layout.ktb_view_tag_textview, this)
        setTagSelected(false)
    }

    fun setText(tagName: String?) {
        tvTagName.text = tagName ?: ""
    }

    fun setTagSelected(isSelect: Boolean) {
        if (isSelect) {
            tvTagName.setTextColor(Color.parseColor("#E72528"))
            imgSelect.visibility = View.VISIBLE
            setBackgroundResource(R.drawable.ktb_common_filter_label_sel)
        } else {
            tvTagName.setTextColor(Color.parseColor("#2D2D2D"))
            imgSelect.visibility = View.GONE
            setBackgroundResource(R.drawable.ktb_common_filter_label_def)
        }
    }
}
