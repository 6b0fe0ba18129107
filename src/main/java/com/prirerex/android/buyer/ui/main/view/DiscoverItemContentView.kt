/*
 * Shows a horizontal RecyclerView inside an over-scroll layout, forming one row of a discover
 * section. The list and its spacing decoration are set up once in init; callers then attach an
 * adapter with addAdapter and choose with setCanSrcollSlide whether over-scrolling is allowed,
 * which starts disabled. When the over-scroll layout reports a release, the callback stored by
 * setOnOverScrollReleaseListener runs; it can be set at any time, because the field is read only
 * when the release happens.
 */
package com.prirerex.android.buyer.ui.main.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirerex.android.buyer.databinding.LayoutMainDiscoverItemViewBinding
import com.prirerex.android.buyer.ui.main.viewholder.DisconverItemDecoration

class DiscoverItemContentView @JvmOverloads constructor(
    context: Context,
) : LinearLayout(context) {

    private val viewBinding =
        LayoutMainDiscoverItemViewBinding.inflate(LayoutInflater.from(context))
    private var onOverScrollRelease: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        addView(
            viewBinding.root,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        )

        initRecyleView()

        viewBinding.overScrollLayout.disableOverScroll()
        viewBinding.overScrollLayout.setOnOverScrollReleaseListener {
            onOverScrollRelease?.invoke()
        }


    }

    fun setOnOverScrollReleaseListener(onOverScrollRelease: () -> Unit) {
        this.onOverScrollRelease = onOverScrollRelease
    }

    private fun initRecyleView() {
        viewBinding.apply {
            itemRv.run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                addItemDecoration(DisconverItemDecoration())
                // Stops the list from passing nested scroll events up to a nested-scrolling
                // parent.
                isNestedScrollingEnabled = false
            }
        }
    }

    /**
     * Replaces any adapter set before; the generic bound accepts any RecyclerView adapter type.
     */
    fun <T : RecyclerView.Adapter<*>> addAdapter(adapter: T) {
        viewBinding.run {
            itemRv.adapter = adapter
        }
    }

    fun setCanSrcollSlide(isCanSlide: Boolean) {
        viewBinding.overScrollLayout.run {
            if (isCanSlide) {
                enableOverScroll()
            } else {
                disableOverScroll()
            }
        }


    }

}
