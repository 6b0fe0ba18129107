/*
 * Builds an ordered queue of full-screen guide views and shows them one at a time on top of an
 * activity's content area. ConfigGuide collects views in call order: a given view, an inflated
 * layout, a plain image, or an image sized by an aspect ratio. Its show copies that list into the
 * single shared manager, replacing whatever that manager still had queued. The manager then adds
 * the first queued view over android.R.id.content. Each click removes the current view and adds
 * the next, until the queue is used up.
 */
package com.example.ktbaselib.util

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.prirerex.android.baselib.ui.BaseApplication
import java.lang.ref.WeakReference

/**
 * The private constructor means the only instance is the one created by the holder object below.
 */
class OperationGuideManage private constructor() {
    private val guideList = mutableListOf<View>()
    /**
     * Held weakly so this long-lived singleton does not keep the activity alive through this
     * field.
     */
    private var activityWeakReference: WeakReference<FragmentActivity>? = null

    /**
     * A Kotlin object is initialised on first access, so the shared instance is created the first
     * time a guide is shown.
     */
    private object OperationGuideManageH {
        val instance = OperationGuideManage()
    }

    class ConfigGuide {
        /**
         * This builder list is separate from the manager's field of the same name and is only
         * copied across in show.
         */
        private val guideList = mutableListOf<View>()
        fun add(view: View): ConfigGuide {
            guideList.add(view)
            return this
        }

        fun addLayout(layoutId: Int): ConfigGuide {
            // Inflating with a null root leaves the layout's own root params unused, so full-size
            // params are set explicitly below.
            val inflate = View.inflate(BaseApplication.getContext(), layoutId, null)
            inflate.setBackgroundColor(Color.parseColor("#BF000000"))
            inflate.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            guideList.add(inflate)
            return this
        }

        fun add(ids: Int): ConfigGuide {
            val imageView = ImageView(BaseApplication.getContext())
            imageView.setBackgroundColor(Color.parseColor("#BF000000"))
            imageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            imageView.setImageResource(ids)
            guideList.add(imageView)
            return this
        }

        /**
         * The ratio goes into dimensionRatio with height MATCH_CONSTRAINT, so height follows
         * width. For example, "16:9" on a 1080 px width gives about 607 px, pinned to the bottom.
         */
        fun add(ids: Int, ratio: String): ConfigGuide {
            val constraintLayout = ConstraintLayout(BaseApplication.getContext())
            constraintLayout.setBackgroundColor(Color.parseColor("#BF000000"))
            constraintLayout.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )

            val imageView = ImageView(BaseApplication.getContext())
            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            )
            layoutParams.dimensionRatio = ratio
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            imageView.layoutParams = layoutParams
            // FIT_XY stretches the image to fill exactly that ratio-sized box.
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            imageView.setImageResource(ids)
            constraintLayout.addView(imageView)

            guideList.add(constraintLayout)
            return this
        }

        // Hands the configured guide views to the shared manager and starts showing them
        fun show(activity: FragmentActivity) {
            OperationGuideManageH.instance.apply {
                // Clearing first keeps views from an earlier configuration out of the new
                // sequence.
                this.guideList.clear()
                this.guideList.addAll(this@ConfigGuide.guideList)
            }.show(activity)
        }
    }

    fun show(activity: FragmentActivity) {
        activityWeakReference = WeakReference(activity)
        // If the activity is already gone, or has no FrameLayout content view, nothing is shown.
        val flContent = this.activityWeakReference?.get()?.let { it.findViewById<FrameLayout>(android.R.id.content) }
        flContent?.let { addViewFl(it) }
    }

    // Shows the next guide view; clicking it removes it and shows the following one
    private fun addViewFl(flContent: FrameLayout) {
        if (guideList.isNotNullAndNotEmpty()) {
            val layout = guideList.first()
            // Each guide covers the whole content area on top of the existing views.
            flContent.addView(layout, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            // The view is removed from the queue before the click handler runs, so the recursive
            // call picks up the next one.
            guideList.remove(layout)
            layout.setOnClickListener(SingleClickListener {
                flContent.removeView(layout)
                // The recursion ends once the queue check fails, leaving the screen without a
                // guide.
                addViewFl(flContent)
            })

        }
    }
}
