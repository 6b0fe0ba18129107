/*
 * Shows a full-size overlay with a similar-items button and two toggle buttons, one for the
 * inquiry list and one for saving. The state lives in isAdded and isSaved. The show,
 * setInquiringList and setHasSave methods write that state and relabel the buttons, and the button
 * click handlers read it. Each toggle click passes the current flag to its listener, hides the
 * overlay and shows loading for 2000 ms. A listener that is not set is skipped.
 */
package com.prirerex.android.kotlin.buyer.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.ktbaselib.ext.hideLoading
import com.example.ktbaselib.ext.invisible
import com.example.ktbaselib.ext.showLoading
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.R

/**
 * des : 商品遮罩浮層
 */
class ProductMaskView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var onSimilarListener: (() -> Unit)? = null
    fun setOnSimilarListener(onSimilarListener: () -> Unit) {
        this.onSimilarListener = onSimilarListener
    }

    private var onAddedInquireListener: ((Boolean) -> Unit)? = null
    fun setOnAddedInquireListener(onAddedInquireListener: (Boolean) -> Unit) {
        this.onAddedInquireListener = onAddedInquireListener
    }

    private var onSaveProductListener: ((Boolean) -> Unit)? = null
    fun setOnSaveProductListener(onSaveProductListener: (Boolean) -> Unit) {
        this.onSaveProductListener = onSaveProductListener
    }

    private var isAdded = false
    private var isSaved = false

    /**
     * Sets both flags and relabels both buttons. The first label access also creates each lazy
     * button and attaches its click handler.
     */
    fun show(isAdded: Boolean = false, isSaved: Boolean = false) {
        this.isAdded = isAdded
        this.isSaved = isSaved
        mBtnAddedInquireList.text = if (isAdded) "Added to inquiry list" else "Add to inquiry list"
        mBtnSavedProduct.text = if (isSaved) "Unsave" else "Save Product"
    }

     /**
      * Re-applies the stored flags. For example, after setHasSave(true) the save button keeps the
      * "Unsave" label.
      */
     fun show() = show(isAdded,isSaved)

    fun setInquiringList(isAdded: Boolean = false) {
        this.isAdded = isAdded
        mBtnAddedInquireList.text = if (isAdded) "Added to inquiry list" else "Add to inquiry list"
    }

    fun setHasSave(isSaved: Boolean = false) {
        this.isSaved = isSaved
        mBtnSavedProduct.text = if (isSaved) "Unsave" else "Save Product"
    }

    fun hintMaskView() {
        invisible()
    }

    /**
     * This property is lazy, so the click handler exists only after show, setInquiringList or
     * setHasSave first touches it.
     */
    private val mBtnAddedInquireList by lazy {
        findViewById<TextView>(R.id.btnAddInquireList).apply {
            setOnClickListener(SingleClickListener {
                // Passes the state from before the click, for example true when the product is
                // already added. The flag is not flipped here.
                onAddedInquireListener?.invoke(isAdded)
                hintMaskView()
                context.showLoading()
                // Loading stays up for a fixed 2000 ms, however long the listener's work takes.
                postDelayed({ context.hideLoading() }, 2000)
            })
        }
    }

    private val mBtnSavedProduct by lazy {
        findViewById<TextView>(R.id.btnSavedProduct).apply {
            setOnClickListener(SingleClickListener {
                onSaveProductListener?.invoke(isSaved)
                hintMaskView()
                context.showLoading()
                postDelayed({ context.hideLoading() }, 2000)
            })
        }
    }


    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )

        // Inflation must come before every findViewById in this class, including the ones inside
        // the lazy properties.
        View.inflate(context, R.layout.view_product_mask, this)
        setBackgroundResource(R.drawable.bg_product_mask_view)

        // Tapping the mask outside the buttons hides it
        setOnClickListener {
            invisible()
        }

        // Hides the overlay before invoking the listener, so the listener runs with the mask
        // already invisible.
        findViewById<LinearLayout>(R.id.btnSimilar).setOnClickListener(SingleClickListener {
            invisible()
            onSimilarListener?.invoke()
        })
    }

}
