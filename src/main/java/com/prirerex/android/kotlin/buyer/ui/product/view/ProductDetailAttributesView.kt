/*
 * Shows a product's attributes as a short inline list and, when there are more than three, makes
 * the block open a bottom dialog listing all of them with the product picture, MOQ and price. The
 * view starts hidden, and setAttributeData makes it visible, fills the inline list and decides
 * whether the arrow and tap target are active. setProductInfo only stores the picture, price and
 * MOQ strings, and the dialog reads them when its view is created. The open dialog is kept in a
 * field so the close actions and onDetachedFromWindow can dismiss it.
 */
package com.prirerex.android.kotlin.buyer.ui.product.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.ktbaselib.base.CommonDialogFragment
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.findViewId
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.subList
import com.example.ktbaselib.ext.us
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.ProductAttribute
import com.prirerex.android.kotlin.buyer.ui.product.apdater.ProductDetailAttributeAdapter

class ProductDetailAttributesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned in setAttributeData and read by the dialog; the dialog can only be opened through
     * the listener that method attaches, so it is set by then.
     */
    private lateinit var attributesList: MutableList<ProductAttribute>

    // ----------------- list 规格 start -----------------
    private val mRLVList: RecyclerView by findViewId(R.id.productDetailAttributesRLV)

    private val productDetailIvRight: ImageView by findViewId(id = R.id.productDetailIvRight)

    /**
     * This is the inline adapter. The dialog uses a second instance built with an extra argument
     * of 1, so the two lists hold separate data.
     */
    private val mAdapter by lazy { ProductDetailAttributeAdapter(R.layout.item_product_detail_attributes_list) }
    // ----------------- list 规格 end -----------------

    // ----------------- dialog 规格 start -----------------
    private val mDialogAttributeAdapter by lazy { ProductDetailAttributeAdapter(R.layout.item_product_detail_dialog_attributes_list, 1) }
    /**
     * This is replaced on every tap that opens the dialog. The close actions dismiss it but keep
     * the reference, and only onDetachedFromWindow sets it to null.
     */
    private var attributeDialog: CommonDialogFragment? = null
    // ----------------- dialog 规格 end -----------------

    private var productPictureUrl: String = ""
    private var productPrice: String = ""
    private var productMoq: String = ""

    /**
     * The view starts gone, and only setAttributeData makes it visible; the 16dp bottom padding is
     * applied in pixels through DisplayUtil.
     */
    init {
        val lp = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        this.layoutParams = lp
        inflate(context, R.layout.view_product_detail_attributes, this)
        this.setPadding(0, 0, 0, DisplayUtil.dpToPx(16f))
        gone()
    }

    /**
     * The framework calls onFinishInflate only when this view is inflated from XML, so the adapter
     * is attached here only in that case.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        mRLVList.initV().apply {
            adapter = mAdapter
            isNestedScrollingEnabled = false
        }
    }

    fun setAttributeData(list: MutableList<ProductAttribute>) {
        this.visible()
        attributesList = list

        // The inline list receives list.subList(3) as a fresh mutable copy, while the full list
        // stays in attributesList for the dialog.
        mAdapter.setNewInstance(list.subList(3).toMutableList())

        // For example, 3 attributes hide the arrow, attach no tap listener and call
        // setSingleLine(false). 5 attributes show the arrow, make the block open the dialog and
        // call setSingleLine(true).
        if (list.size <= 3) {
            productDetailIvRight.gone()
            mAdapter.setSingleLine(false)
        } else {
            productDetailIvRight.visible()
            // Each tap that passes SingleClickListener builds a new dialog fragment instead of
            // reusing the previous one.
            findViewById<View>(R.id.productDetailView).setOnClickListener(SingleClickListener {
                showAttributeDialog()
            })
            mAdapter.setSingleLine(true)
        }
    }

    /**
     * This only stores the values. The dialog reads them when its view is created, so values set
     * while it is open appear at the next opening.
     */
    fun setProductInfo(productPictureUrl: String, productPrice: String, productMoq: String) {
        this.productPictureUrl = productPictureUrl
        this.productPrice = productPrice
        this.productMoq = productMoq
    }

    // 弹出规格 dialog
    private fun showAttributeDialog() {
        attributeDialog = CommonDialogFragment.newInstance(com.example.ktbaselib.R.style.BaseDialogAnim).apply {
            layoutRes(R.layout.dialog_product_detail_attribute)
            location(CommonDialogFragment.BOTTOM)
            layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setOnViewCreatedListener(object : CommonDialogFragment.OnViewCreatedListener {
                override fun onViewCreated(rootView: View?) {

                    rootView?.apply {
                        // attribute rlv
                        findViewById<RecyclerView>(R.id.dialogProductAttributeRLV).initV().apply {
                            adapter = mDialogAttributeAdapter
                        }
                        // The dialog gets a copy of the full list, not the inline subset.
                        mDialogAttributeAdapter.setNewInstance(attributesList.toMutableList())

                        // close btn
                        findViewById<View>(R.id.dialogProductAttributeIvClose).setOnClickListener {
                            // Dismissing and clearing the view-created listener go together; the
                            // same pair runs for a tap on the dialog's root view and on detach.
                            attributeDialog?.dismissAllowingStateLoss()
                            attributeDialog?.setOnViewCreatedListener(null)
                        }

                        // picture
                        findViewById<ImageView>(R.id.dialogProductAttributeIvPicture).let {
                            ImageLoader.get().display(
                                it,
                                productPictureUrl,
                                com.example.ktbaselib.R.mipmap.ic_error,
                                com.example.ktbaselib.R.mipmap.ic_error
                            )
                        }

                        // moq & price
                        findViewById<TextView>(R.id.dialogProductAttributeTvMoq).text = productMoq
                        findViewById<TextView>(R.id.dialogProductAttributeTvPrice).text =
                            us(productPrice)
                    }

                    // click area
                    rootView?.setOnClickListener {
                        attributeDialog?.dismissAllowingStateLoss()
                        attributeDialog?.setOnViewCreatedListener(null)
                    }
                }
            })
        }

        (context as? FragmentActivity)?.apply {
            // The dialog is shown only when the context is a FragmentActivity; otherwise the
            // fragment is built but never shown.
            attributeDialog?.show(supportFragmentManager, "")
        }
    }

    /**
     * Any open dialog is dismissed and its reference dropped when the view leaves the window,
     * before the superclass call.
     */
    override fun onDetachedFromWindow() {
        attributeDialog?.dismissAllowingStateLoss()
        attributeDialog?.setOnViewCreatedListener(null)
        attributeDialog = null
        super.onDetachedFromWindow()
    }
}
