/*
 * Wraps a single image in a vertical LinearLayout for the discover screen. setImageUrl loads a
 * remote image with Glide into the bound ImageView, showing the same error icon while loading and
 * on failure. setOnClick stores a callback that the image's click listener calls, so taps before a
 * callback is set do nothing.
 */
package com.prirerex.android.buyer.ui.main.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.LayoutMainDiscoverImageWebViewBinding

class DiscoverImageWebView @JvmOverloads constructor(
    context: Context,
) : LinearLayout(context) {

    private val viewBinding = LayoutMainDiscoverImageWebViewBinding.inflate(
        LayoutInflater.from(context)
    )
    private var onClick: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        // The binding was inflated with no parent, so its root has no layout params; they are
        // given here to fill the width and wrap the height.
        addView(
            viewBinding.root,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        )

        with(viewBinding) {
            ivImage.setOnClickListener(
                SingleClickListener {
                    onClick?.invoke()
                }
            )
        }
    }


    fun setImageUrl(url: String? = "") {
        // Loading through the application instance ties the Glide request to the application's
        // lifecycle rather than to an activity's.
        Glide.with(GSApplication.getInstance()).load(url)
            .placeholder(R.mipmap.ic_error)
            .error(R.mipmap.ic_error)
            .into(viewBinding.ivImage)
    }


    fun setOnClick(onClick: () -> Unit) {
        this.onClick = onClick
    }

}
