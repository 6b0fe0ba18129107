/*
 * Shows at most one product tag icon in a wrap-content frame, or hides itself when no tag applies.
 * The layout is inflated once during construction, and the image view inside it is looked up on
 * the first call to either show overload. Both overloads pick a single icon by a fixed priority,
 * and the four-flag version puts the coupon flag ahead of the others.
 */
package com.prirerex.android.buyer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.prirerex.android.buyer.R

class ProductTagView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Resolved lazily, so the lookup happens only after init has inflated the layout that contains
     * this id.
     */
    private val ivProductTag: ImageView by lazy { findViewById(R.id.ivProductTag) }

    // <editor-fold defaultstate="collapsed" desc="Override">
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        inflate(getContext(), R.layout.view_product_tag, this)
    }
    // </editor-fold>

    fun show(isACTag: Boolean, isOrderTag: Boolean, isNewTag: Boolean) {
        // When no flag is set the view is hidden and the previous icon is left in place.
        if (!isACTag && !isOrderTag && !isNewTag) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            // Only the first true flag in the order AC, order, new is shown; for example, isACTag
            // and isNewTag both true shows only the AC icon.
            if (isACTag) {
                ivProductTag.setImageResource(R.mipmap.ic_prod_ac)
            } else if (isOrderTag) {
                ivProductTag.setImageResource(R.mipmap.ic_product_order)
            } else if (isNewTag) {
                ivProductTag.setImageResource(R.mipmap.ic_product_new)
            }
        }
    }

    fun show(isCoupon: Boolean, isACTag: Boolean, isOrderTag: Boolean, isNewTag: Boolean) {
        // A coupon overrides every other flag, so the view is shown with the coupon icon even when
        // the three tag flags are false.
        if (isCoupon) {
            visibility = VISIBLE
            ivProductTag.setImageResource(R.mipmap.ic_coupon_flag)
        } else if (!isACTag && !isOrderTag && !isNewTag) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            if (isACTag) {
                ivProductTag.setImageResource(R.mipmap.ic_prod_ac)
            } else if (isOrderTag) {
                ivProductTag.setImageResource(R.mipmap.ic_product_order)
            } else if (isNewTag) {
                ivProductTag.setImageResource(R.mipmap.ic_product_new)
            }
        }
    }
}
