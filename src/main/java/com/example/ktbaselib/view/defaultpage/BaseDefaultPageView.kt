/*
 * Base for full-screen placeholder pages: the subclass layout is inflated into this match-parent
 * container at construction, and subclasses call mListener from their buttons.
 */
package com.example.ktbaselib.view.defaultpage

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirerex.android.baselib.util.DisplayUtil

abstract class BaseDefaultPageView @JvmOverloads constructor(mContext: Context) : ConstraintLayout(mContext) {

    abstract fun getLayoutIds(): Int
    protected var mListener: ((view: View) -> Unit)? = null

    init {
        id = View.generateViewId()
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // Runs in the base constructor, so subclass init blocks already find these children with
        // findViewById.
        inflate(mContext, getLayoutIds(), this)
    }

    fun setOnRefreshClickListener(listener: ((view: View) -> Unit)?) {
        mListener = listener
    }

    fun setBackground(ids: Int) {
        setBackgroundResource(ids)
    }

    fun setTopPadding(padding: Float = 74f) {
        setPadding(0, DisplayUtil.dpToPx(padding), 0, 0)
    }
}
