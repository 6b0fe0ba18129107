/*
 * Shows a section title with an optional more icon in a vertical LinearLayout. Callers set the
 * text and its color, toggle the icon with showMore, and register a handler with setOnMoreClick
 * that the icon's click listener calls; taps before a handler is registered do nothing.
 */
package com.prirerex.android.buyer.ui.main.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.annotation.ColorRes
import androidx.core.app.ActivityCompat

import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.databinding.LayoutMainDiscoverItemTitleViewBinding

class DiscoverItemTitleView @JvmOverloads constructor(
    context: Context,
) : LinearLayout(context) {

    private val viewBinding = LayoutMainDiscoverItemTitleViewBinding.inflate(
        LayoutInflater.from(context)
    )
    private var onMoreClick: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        addView(
            viewBinding.root,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        )

        with(viewBinding) {
            ivMore.setOnClickListener(
                SingleClickListener {
                    onMoreClick?.invoke()
                }
            )
        }

    }

    fun setTitle(title: CharSequence) {
        viewBinding.tvTitle.text = title
    }

    /**
     * Takes a color resource id, not an ARGB value, and resolves it against this view's context.
     */
    fun setTitleColor(@ColorRes color:Int){
        viewBinding.tvTitle.setTextColor(ActivityCompat.getColor(context, color))
    }

    fun showMore(isShowMore:Boolean){
        // Uses GONE rather than INVISIBLE, so a hidden icon takes up no space in the layout.
        viewBinding.ivMore.visibility = if (isShowMore){ VISIBLE } else { GONE }
    }

    fun setOnMoreClick(onMoreClick: () -> Unit) {
        this.onMoreClick = onMoreClick
    }
}
