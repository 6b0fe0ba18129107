/*
 * Abstract ConstraintLayout that, while being constructed, inflates a subclass-chosen layout into
 * a subclass-chosen parent, then sets itself to full width, wrap-content height and a white
 * background.
 */
package com.example.ktbaselib.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.example.ktbaselib.R

abstract class BaseConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Runs from init, before subclass fields are initialized, so both overrides must not read
        // subclass state.
        inflate(context, getLayoutId(), getViewGroup())
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.color.ktb_white)
    }

    /**
     * 子类要实现该方法，返回自己的布局id
     *
     * @return 布局id
     */
    abstract fun getLayoutId(): Int

    abstract fun getViewGroup(): ViewGroup
}
