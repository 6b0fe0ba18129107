/*
 * Inflates a guide layout into this ConstraintLayout and wires its link view to open an in-app web
 * page, with clicks passed through SingleClickListener. After the image has been laid out, a
 * posted task sets the link's bottom margin from the measured heights of both views.
 */
package com.prirerex.android.kotlin.buyer.ui.guide

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.common.CommonH5Activity

class GuidePPOrder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_guide_pp_order, this)
        val clickToLearnMore = this.findViewById<View>(R.id.clickToLearnMore)
        clickToLearnMore.setOnClickListener(SingleClickListener {
            CommonH5Activity.start(context, "https://www.prirerex.com/SITE/DIRECTORDER.HTM")
        })
        val tvClick = this.findViewById<View>(R.id.clickToLearnMore)
        val ivView = this.findViewById<ImageView>(R.id.ivView)
        // Once measured, lift the link so its vertical centre sits on the image's top edge
        ivView.post {
            // This block runs through post, after layout, so the measured heights hold real sizes;
            // read any earlier, both would still be zero.
            val layoutParams: ViewGroup.MarginLayoutParams =
                tvClick.layoutParams as ViewGroup.MarginLayoutParams
            // For a 200 px image and a 40 px link, the margin becomes 200 - 20 = 180.
            layoutParams.bottomMargin = ivView.measuredHeight - (tvClick.measuredHeight / 2) + 0
            // Assigning layoutParams back requests a new layout, which is what makes the changed
            // margin take effect.
            tvClick.layoutParams = layoutParams
        }
    }
}
