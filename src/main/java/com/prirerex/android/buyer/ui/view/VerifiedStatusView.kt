/*
 * Provides a full-width block that shows a single line of text. Each constructor sets MATCH_PARENT
 * width and WRAP_CONTENT height and inflates the same layout into the view, so setText can be
 * called right after construction.
 */
package com.prirerex.android.buyer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirerex.android.buyer.R

class VerifiedStatusView : ConstraintLayout {
    /**
     * Looked up on the first setText call, after a constructor has inflated the layout that
     * contains it.
     */
    private val tvView: TextView by lazy { findViewById(R.id.tvHomeFeedVerifiedDes) }

    // <editor-fold defaultstate="collapsed" desc="Override">
    constructor(context: Context) : super(context) {
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        inflate(getContext(), R.layout.view_home_feed_verified_status, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        inflate(getContext(), R.layout.view_home_feed_verified_status, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        inflate(getContext(), R.layout.view_home_feed_verified_status, this)
    }
    // </editor-fold>

    fun setText(word: String) {
        // Replaces the whole text each time it is called.
        tvView.setText(word)
    }
}
